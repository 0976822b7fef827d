package com.midelix.onapp.di;
import com.midelix.account.fragments.AccountFragment;
import com.midelix.account.fragments.AccountFragment_MembersInjector;
import com.midelix.account.fragments.ConnectHRFragment;
import com.midelix.account.fragments.ConnectHRFragment_MembersInjector;
import com.midelix.account.fragments.RegionAndLanguageFragment;
import com.midelix.account.fragments.RegionAndLanguageFragment_MembersInjector;
import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.customviews.FavouriteMessageDialog;
import com.midelix.munchonlib.customviews.MealRatingDialog;
import com.midelix.munchonlib.customviews.MealRatingDialog_MembersInjector;
import com.midelix.onapp.fragments.CommonCompanyHeaderFragment;
import com.midelix.onapp.fragments.FavoriteRestaurantFragment;
import com.midelix.onapp.fragments.FavoriteRestaurantFragment_MembersInjector;
import com.midelix.onapp.fragments.InActiveAddressBaseFragment;
import com.midelix.onapp.fragments.InActiveAddressBaseFragment_MembersInjector;
import com.midelix.onapp.fragments.NoInternetFragment;
import com.midelix.onapp.fragments.SampleMenuFragment;
import com.midelix.onapp.fragments.inactive.InactiveCompanyFragment;
import com.midelix.onapp.fragments.inactive.InactiveHomeFragment;
import com.midelix.onapp.fragments.menu.MenuFragment;
import com.midelix.onapp.fragments.menu.MenuFragment_MembersInjector;
import com.midelix.onapp.fragments.signup.FragmentCompanySelect;
import com.midelix.onapp.fragments.signup.FragmentCompanySelect_MembersInjector;
import com.midelix.onapp.fragments.signup.UserDetailsFragment;
import com.midelix.order.fragments.OrdersFragment;
import com.midelix.order.fragments.OrdersFragment_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Every nested subcomponent reaches its bindings through DaggerAppComponent.this,
 * so they all share this one provider and the repositories instead of holding copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every injection below reads this field. It has to be assigned before the first fragment is
   * injected, or get() throws a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Subcomponents for the fragments and dialogs hosted by the app launch activity.
  private final class AppLaunchActivitySubcomponentImpl implements ActivityModule_ContributeAppLaunchActivity.AppLaunchActivitySubcomponent {

    /**
     * There is one factory per fragment or dialog type this activity can inject. Each one checks
     * its argument and wraps it in the matching subcomponent; no other work happens at creation
     * time.
     */
    private final class AccountFragmentSubcomponentFactory implements FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_AccountFragment.AccountFragmentSubcomponent create(AccountFragment instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built. The same check repeats in every factory below.
        Preconditions.checkNotNull(instance);
        return new AccountFragmentSubcomponentImpl(instance);
      }
    }

    private final class ConnectHRFragmentSubcomponentFactory implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent create(ConnectHRFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ConnectHRFragmentSubcomponentImpl(instance);
      }
    }

    private final class RegionAndLanguageFragmentSubcomponentFactory implements FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent create(RegionAndLanguageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RegionAndLanguageFragmentSubcomponentImpl(instance);
      }
    }

    private final class FavoriteRestaurantFragmentSubcomponentFactory implements FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent create(FavoriteRestaurantFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FavoriteRestaurantFragmentSubcomponentImpl(instance);
      }
    }

    private final class MenuFragmentSubcomponentFactory implements FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_MenuFragment.MenuFragmentSubcomponent create(MenuFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MenuFragmentSubcomponentImpl(instance);
      }
    }

    private final class InactiveHomeFragmentSubcomponentFactory implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent create(InactiveHomeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InactiveHomeFragmentSubcomponentImpl(instance);
      }
    }

    private final class InactiveCompanyFragmentSubcomponentFactory implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent create(InactiveCompanyFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InactiveCompanyFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The two dialogs are declared in the same fragment module as the plain fragments and are
     * created through the same kind of factory.
     */
    private final class MealRatingDialogSubcomponentFactory implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory {
      @Override
      public FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent create(MealRatingDialog instance) {
        Preconditions.checkNotNull(instance);
        return new MealRatingDialogSubcomponentImpl(instance);
      }
    }

    private final class OrdersFragmentSubcomponentFactory implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_OrdersFragment.OrdersFragmentSubcomponent create(OrdersFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OrdersFragmentSubcomponentImpl(instance);
      }
    }

    private final class InActiveAddressBaseFragmentSubcomponentFactory implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent create(InActiveAddressBaseFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InActiveAddressBaseFragmentSubcomponentImpl(instance);
      }
    }

    private final class UserDetailsFragmentSubcomponentFactory implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent create(UserDetailsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new UserDetailsFragmentSubcomponentImpl(instance);
      }
    }

    private final class CommonCompanyHeaderFragmentSubcomponentFactory implements FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent create(CommonCompanyHeaderFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CommonCompanyHeaderFragmentSubcomponentImpl(instance);
      }
    }

    private final class FragmentCompanySelectSubcomponentFactory implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory {
      @Override
      public FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent create(FragmentCompanySelect instance) {
        Preconditions.checkNotNull(instance);
        return new FragmentCompanySelectSubcomponentImpl(instance);
      }
    }

    private final class FavouriteMessageDialogSubcomponentFactory implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory {
      @Override
      public FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent create(FavouriteMessageDialog instance) {
        Preconditions.checkNotNull(instance);
        return new FavouriteMessageDialogSubcomponentImpl(instance);
      }
    }

    private final class NoInternetFragmentSubcomponentFactory implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent create(NoInternetFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NoInternetFragmentSubcomponentImpl(instance);
      }
    }

    private final class SampleMenuFragmentSubcomponentFactory implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent create(SampleMenuFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SampleMenuFragmentSubcomponentImpl(instance);
      }
    }

    private final class AccountFragmentSubcomponentImpl implements FragmentModule_AccountFragment.AccountFragmentSubcomponent {
      /**
       * The fragment passed in is not stored. inject() receives it again, so the subcomponent
       * keeps no state tied to the instance it was built for.
       */
      private AccountFragmentSubcomponentImpl(AccountFragment fragment) {
      }

      /**
       * The fragment is filled in place and the same instance is returned. Callers may ignore the
       * return value, as inject() below does.
       */
      private AccountFragment injectAccountFragment(AccountFragment instance) {
        // This sets the injector the fragment passes on to fragments it hosts. Every injection in
        // this activity sets it first, except for FavouriteMessageDialog.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // get() is called again on each injection, so every fragment instance receives whatever
        // the provider yields at that moment. Whether that object is shared depends on how the
        // provider was bound.
        AccountFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(AccountFragment fragment) {
        injectAccountFragment(fragment);
      }
    }

    private final class ConnectHRFragmentSubcomponentImpl implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent {
      private ConnectHRFragmentSubcomponentImpl(ConnectHRFragment fragment) {
      }

      /**
       * Same two steps as AccountFragment: the Android injector, then the view-model factory.
       */
      private ConnectHRFragment injectConnectHRFragment(ConnectHRFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ConnectHRFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ConnectHRFragment fragment) {
        injectConnectHRFragment(fragment);
      }
    }

    private final class RegionAndLanguageFragmentSubcomponentImpl implements FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent {
      private RegionAndLanguageFragmentSubcomponentImpl(RegionAndLanguageFragment fragment) {
      }

      private RegionAndLanguageFragment injectRegionAndLanguageFragment(RegionAndLanguageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        RegionAndLanguageFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(RegionAndLanguageFragment fragment) {
        injectRegionAndLanguageFragment(fragment);
      }
    }

    private final class FavoriteRestaurantFragmentSubcomponentImpl implements FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent {
      private FavoriteRestaurantFragmentSubcomponentImpl(FavoriteRestaurantFragment fragment) {
      }

      private FavoriteRestaurantFragment injectFavoriteRestaurantFragment(FavoriteRestaurantFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        FavoriteRestaurantFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(FavoriteRestaurantFragment fragment) {
        injectFavoriteRestaurantFragment(fragment);
      }
    }

    private final class MenuFragmentSubcomponentImpl implements FragmentModule_MenuFragment.MenuFragmentSubcomponent {
      private MenuFragmentSubcomponentImpl(MenuFragment fragment) {
      }

      private MenuFragment injectMenuFragment(MenuFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        MenuFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MenuFragment fragment) {
        injectMenuFragment(fragment);
      }
    }

    private final class InactiveHomeFragmentSubcomponentImpl implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent {
      private InactiveHomeFragmentSubcomponentImpl(InactiveHomeFragment fragment) {
      }

      private InactiveHomeFragment injectInactiveHomeFragment(InactiveHomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // InactiveHomeFragment's view-model factory is set through InActiveAddressBaseFragment's
        // injector, not one of its own. This call compiles only while it remains assignable to
        // that class.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(InactiveHomeFragment fragment) {
        injectInactiveHomeFragment(fragment);
      }
    }

    private final class InactiveCompanyFragmentSubcomponentImpl implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent {
      private InactiveCompanyFragmentSubcomponentImpl(InactiveCompanyFragment fragment) {
      }

      private InactiveCompanyFragment injectInactiveCompanyFragment(InactiveCompanyFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // Like InactiveHomeFragment, this fragment is injected through the base class's injector.
        // Adding a field of its own would need its own injector call here.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(InactiveCompanyFragment fragment) {
        injectInactiveCompanyFragment(fragment);
      }
    }

    private final class MealRatingDialogSubcomponentImpl implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent {
      private MealRatingDialogSubcomponentImpl(MealRatingDialog dialog) {
      }

      private MealRatingDialog injectMealRatingDialog(MealRatingDialog instance) {
        // MealRatingDialog is a dialog, so its Android injector is set through the dialog-fragment
        // injector rather than the fragment injector used everywhere else. The two cannot be
        // swapped.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        MealRatingDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MealRatingDialog fragment) {
        injectMealRatingDialog(fragment);
      }
    }

    private final class OrdersFragmentSubcomponentImpl implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent {
      private OrdersFragmentSubcomponentImpl(OrdersFragment fragment) {
      }

      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        OrdersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(OrdersFragment fragment) {
        injectOrdersFragment(fragment);
      }
    }

    private final class InActiveAddressBaseFragmentSubcomponentImpl implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent {
      private InActiveAddressBaseFragmentSubcomponentImpl(InActiveAddressBaseFragment fragment) {
      }

      /**
       * The base class is also injectable directly. It receives the same two steps that its
       * inactive subtypes receive above.
       */
      private InActiveAddressBaseFragment injectInActiveAddressBaseFragment(InActiveAddressBaseFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(InActiveAddressBaseFragment fragment) {
        injectInActiveAddressBaseFragment(fragment);
      }
    }

    private final class UserDetailsFragmentSubcomponentImpl implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent {
      private UserDetailsFragmentSubcomponentImpl(UserDetailsFragment fragment) {
      }

      /**
       * UserDetailsFragment receives only the Android injector and no view-model factory. Anything
       * else it uses is not supplied by this component.
       */
      private UserDetailsFragment injectUserDetailsFragment(UserDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(UserDetailsFragment fragment) {
        injectUserDetailsFragment(fragment);
      }
    }

    private final class CommonCompanyHeaderFragmentSubcomponentImpl implements FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent {
      private CommonCompanyHeaderFragmentSubcomponentImpl(CommonCompanyHeaderFragment fragment) {
      }

      /**
       * CommonCompanyHeaderFragment receives only the Android injector.
       */
      private CommonCompanyHeaderFragment injectCommonCompanyHeaderFragment(CommonCompanyHeaderFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(CommonCompanyHeaderFragment fragment) {
        injectCommonCompanyHeaderFragment(fragment);
      }
    }

    private final class FragmentCompanySelectSubcomponentImpl implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent {
      private FragmentCompanySelectSubcomponentImpl(FragmentCompanySelect select) {
      }

      /**
       * This is the only fragment that gets repositories instead of a view-model factory. Both are
       * requested from the outer component on every injection.
       */
      private FragmentCompanySelect injectFragmentCompanySelect(FragmentCompanySelect instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        FragmentCompanySelect_MembersInjector.injectCompanyRepository(instance, DaggerAppComponent.this.companyRepository());
        FragmentCompanySelect_MembersInjector.injectHomeRepository(instance, DaggerAppComponent.this.homeRepository());
        return instance;
      }

      @Override
      public void inject(FragmentCompanySelect fragment) {
        injectFragmentCompanySelect(fragment);
      }
    }

    /**
     * Unlike MealRatingDialog, this dialog does not even get the Android injector set, so inject()
     * leaves the instance exactly as it was passed in.
     */
    private final class FavouriteMessageDialogSubcomponentImpl implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent {
      private FavouriteMessageDialogSubcomponentImpl(FavouriteMessageDialog dialog) {
      }

      // The dialog has no members to inject.
      @Override
      public void inject(FavouriteMessageDialog fragment) {
      }
    }

    private final class NoInternetFragmentSubcomponentImpl implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {
      }

      /**
       * NoInternetFragment receives only the Android injector.
       */
      private NoInternetFragment injectNoInternetFragment(NoInternetFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(NoInternetFragment fragment) {
        injectNoInternetFragment(fragment);
      }
    }

    private final class SampleMenuFragmentSubcomponentImpl implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent {
      private SampleMenuFragmentSubcomponentImpl(SampleMenuFragment fragment) {
      }

      /**
       * SampleMenuFragment receives only the Android injector and no view-model factory, unlike
       * MenuFragment.
       */
      private SampleMenuFragment injectSampleMenuFragment(SampleMenuFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(SampleMenuFragment fragment) {
        injectSampleMenuFragment(fragment);
      }
    }
  }
}
