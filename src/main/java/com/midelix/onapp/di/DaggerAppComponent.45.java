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
 * Application-wide component. Every fragment subcomponent below reads the view model factory and
 * the repositories from this instance through DaggerAppComponent.this, so one app component serves
 * all of them.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * This field is not final and is read only when a fragment is injected. It must be assigned
   * before the first injection, or every injector that uses it will throw a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Non-static inner class. Each fragment subcomponent nested here can reach both this activity
   * subcomponent's dispatching injector and the enclosing app component's bindings.
   */
  private final class FragmentContainerActivitySubcomponentImpl
      implements ActivityModule_ContributeFragmentContainerActivity
              .FragmentContainerActivitySubcomponent {
    /**
     * Each fragment type has a pair of classes: a subcomponent that performs field injection, and
     * a factory that creates one subcomponent per create() call. Adding a fragment means adding
     * both and keeping their interface types in step with FragmentModule.
     */
    private final class SampleMenuFragmentSubcomponentImpl
        implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent {
      /**
       * The fragment argument is neither stored nor used, and the instance passed to inject() is
       * the one that gets populated. The only check on it happens earlier, in the factory.
       */
      private SampleMenuFragmentSubcomponentImpl(SampleMenuFragment fragment) {}

      @Override
      public void inject(SampleMenuFragment fragment) {
        injectSampleMenuFragment(fragment);
      }

      private SampleMenuFragment injectSampleMenuFragment(SampleMenuFragment instance) {
        // The injector comes from the activity subcomponent, not from the app component. Child
        // fragments injected through it therefore resolve against this activity's bindings. It is
        // fetched again on every injection.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Dagger's support classes call this factory to get a subcomponent for a fragment instance.
     * Each call builds a new subcomponent, and nothing is cached between fragments.
     */
    private final class SampleMenuFragmentSubcomponentFactory
        implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent create(SampleMenuFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built.
        Preconditions.checkNotNull(fragment);
        return new SampleMenuFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OrdersFragmentSubcomponentImpl
        implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent {
      private OrdersFragmentSubcomponentImpl(OrdersFragment fragment) {}

      @Override
      public void inject(OrdersFragment fragment) {
        injectOrdersFragment(fragment);
      }

      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Each injection calls get() on the provider. Whether two fragments end up with the same
        // factory instance depends on how that provider is bound, not on anything in this class.
        OrdersFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OrdersFragmentSubcomponentFactory
        implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_OrdersFragment.OrdersFragmentSubcomponent create(OrdersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrdersFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NoInternetFragmentSubcomponentImpl
        implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {}

      @Override
      public void inject(NoInternetFragment fragment) {
        injectNoInternetFragment(fragment);
      }

      private NoInternetFragment injectNoInternetFragment(NoInternetFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class NoInternetFragmentSubcomponentFactory
        implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent create(NoInternetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NoInternetFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InactiveHomeFragmentSubcomponentImpl
        implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent {
      private InactiveHomeFragmentSubcomponentImpl(InactiveHomeFragment fragment) {}

      @Override
      public void inject(InactiveHomeFragment fragment) {
        injectInactiveHomeFragment(fragment);
      }

      private InactiveHomeFragment injectInactiveHomeFragment(InactiveHomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The view model factory field belongs to InActiveAddressBaseFragment, so the base class's
        // injector sets it for this subclass too. No injector specific to InactiveHomeFragment is
        // called.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class InactiveHomeFragmentSubcomponentFactory
        implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent create(InactiveHomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InactiveHomeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InactiveCompanyFragmentSubcomponentImpl
        implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent {
      private InactiveCompanyFragmentSubcomponentImpl(InactiveCompanyFragment fragment) {}

      @Override
      public void inject(InactiveCompanyFragment fragment) {
        injectInactiveCompanyFragment(fragment);
      }

      private InactiveCompanyFragment injectInactiveCompanyFragment(InactiveCompanyFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // As with InactiveHomeFragment, the field is set through the base class's injector. If
        // this subclass ever declares its own injected fields, it will need its own injector call
        // here as well.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class InactiveCompanyFragmentSubcomponentFactory
        implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent create(InactiveCompanyFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InactiveCompanyFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InActiveAddressBaseFragmentSubcomponentImpl
        implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent {
      private InActiveAddressBaseFragmentSubcomponentImpl(InActiveAddressBaseFragment fragment) {}

      @Override
      public void inject(InActiveAddressBaseFragment fragment) {
        injectInActiveAddressBaseFragment(fragment);
      }

      private InActiveAddressBaseFragment injectInActiveAddressBaseFragment(
          InActiveAddressBaseFragment instance
          ) {
        // The base fragment can also be injected directly as its own type. It receives the same
        // two members its two subclasses receive.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class InActiveAddressBaseFragmentSubcomponentFactory
        implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent create(InActiveAddressBaseFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InActiveAddressBaseFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FavoriteRestaurantFragmentSubcomponentImpl
        implements FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent {
      private FavoriteRestaurantFragmentSubcomponentImpl(FavoriteRestaurantFragment fragment) {}

      @Override
      public void inject(FavoriteRestaurantFragment fragment) {
        injectFavoriteRestaurantFragment(fragment);
      }

      private FavoriteRestaurantFragment injectFavoriteRestaurantFragment(FavoriteRestaurantFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        FavoriteRestaurantFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FavoriteRestaurantFragmentSubcomponentFactory
        implements FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent create(FavoriteRestaurantFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FavoriteRestaurantFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConnectHRFragmentSubcomponentImpl
        implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent {
      private ConnectHRFragmentSubcomponentImpl(ConnectHRFragment fragment) {}

      @Override
      public void inject(ConnectHRFragment fragment) {
        injectConnectHRFragment(fragment);
      }

      private ConnectHRFragment injectConnectHRFragment(ConnectHRFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ConnectHRFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConnectHRFragmentSubcomponentFactory
        implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent create(ConnectHRFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConnectHRFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegionAndLanguageFragmentSubcomponentImpl
        implements FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent {
      private RegionAndLanguageFragmentSubcomponentImpl(RegionAndLanguageFragment fragment) {}

      @Override
      public void inject(RegionAndLanguageFragment fragment) {
        injectRegionAndLanguageFragment(fragment);
      }

      private RegionAndLanguageFragment injectRegionAndLanguageFragment(
          RegionAndLanguageFragment instance
          ) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        RegionAndLanguageFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RegionAndLanguageFragmentSubcomponentFactory
        implements FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent create(RegionAndLanguageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegionAndLanguageFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MenuFragmentSubcomponentImpl
        implements FragmentModule_MenuFragment.MenuFragmentSubcomponent {
      private MenuFragmentSubcomponentImpl(MenuFragment fragment) {}

      @Override
      public void inject(MenuFragment fragment) {
        injectMenuFragment(fragment);
      }

      private MenuFragment injectMenuFragment(MenuFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MenuFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MenuFragmentSubcomponentFactory
        implements FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_MenuFragment.MenuFragmentSubcomponent create(MenuFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MenuFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CommonCompanyHeaderFragmentSubcomponentImpl
        implements FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent {
      private CommonCompanyHeaderFragmentSubcomponentImpl(CommonCompanyHeaderFragment fragment) {}

      @Override
      public void inject(CommonCompanyHeaderFragment fragment) {
        injectCommonCompanyHeaderFragment(fragment);
      }

      private CommonCompanyHeaderFragment injectCommonCompanyHeaderFragment(
          CommonCompanyHeaderFragment instance
          ) {
        // Only the Android injector is set. This fragment has no view model factory or other
        // injected members.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class CommonCompanyHeaderFragmentSubcomponentFactory
        implements FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent create(CommonCompanyHeaderFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CommonCompanyHeaderFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FavouriteMessageDialogSubcomponentImpl
        implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent {
      private FavouriteMessageDialogSubcomponentImpl(FavouriteMessageDialog dialog) {}

      // The dialog has no injected members.
      @Override
      public void inject(FavouriteMessageDialog dialog) {
      }
    }

    private final class FavouriteMessageDialogSubcomponentFactory
        implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory {
      @Override
      public FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent create(FavouriteMessageDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new FavouriteMessageDialogSubcomponentImpl(dialog);
      }
    }

    private final class MealRatingDialogSubcomponentImpl
        implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent {
      private MealRatingDialogSubcomponentImpl(MealRatingDialog dialog) {}

      @Override
      public void inject(MealRatingDialog dialog) {
        injectMealRatingDialog(dialog);
      }

      private MealRatingDialog injectMealRatingDialog(MealRatingDialog instance) {
        // MealRatingDialog goes through the dialog-fragment injector instead of DaggerFragment's.
        // The field being set is declared on Dagger's DaggerDialogFragment, not on DaggerFragment.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(
            instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // This dialog, like the fragments, receives a view model factory from the app component.
        // FavouriteMessageDialog, by contrast, receives nothing.
        MealRatingDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MealRatingDialogSubcomponentFactory
        implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory {
      @Override
      public FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent create(MealRatingDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new MealRatingDialogSubcomponentImpl(dialog);
      }
    }

    private final class AccountFragmentSubcomponentImpl
        implements FragmentModule_AccountFragment.AccountFragmentSubcomponent {
      private AccountFragmentSubcomponentImpl(AccountFragment fragment) {}

      @Override
      public void inject(AccountFragment fragment) {
        injectAccountFragment(fragment);
      }

      private AccountFragment injectAccountFragment(AccountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        AccountFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AccountFragmentSubcomponentFactory
        implements FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_AccountFragment.AccountFragmentSubcomponent create(AccountFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AccountFragmentSubcomponentImpl(fragment);
      }
    }

    private final class UserDetailsFragmentSubcomponentImpl
        implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent {
      private UserDetailsFragmentSubcomponentImpl(UserDetailsFragment fragment) {}

      @Override
      public void inject(UserDetailsFragment fragment) {
        injectUserDetailsFragment(fragment);
      }

      private UserDetailsFragment injectUserDetailsFragment(UserDetailsFragment instance) {
        // UserDetailsFragment gets only the Android injector. Any dependency it needs beyond that
        // must come through that injector or from outside Dagger.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class UserDetailsFragmentSubcomponentFactory
        implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent create(UserDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new UserDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FragmentCompanySelectSubcomponentImpl
        implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent {
      private FragmentCompanySelectSubcomponentImpl(FragmentCompanySelect select) {}

      @Override
      public void inject(FragmentCompanySelect select) {
        injectFragmentCompanySelect(select);
      }

      private FragmentCompanySelect injectFragmentCompanySelect(FragmentCompanySelect instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, FragmentContainerActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // This is the one fragment that takes repositories directly instead of a view model
        // factory. Each injection asks the app component for the company repository, so sharing
        // depends on that method.
        FragmentCompanySelect_MembersInjector.injectCompanyRepository(instance,
            DaggerAppComponent.this.companyRepository());
        // The home repository is requested separately from the company repository. The two are
        // independent calls on the app component, and their order carries no dependency between
        // them.
        FragmentCompanySelect_MembersInjector.injectHomeRepository(instance,
            DaggerAppComponent.this.homeRepository());
        return instance;
      }
    }

    private final class FragmentCompanySelectSubcomponentFactory
        implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory {
      @Override
      public FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent create(FragmentCompanySelect select) {
        // The same null rule applies here as in the other factories. A null argument throws before
        // the subcomponent exists, so inject() never sees null from this path.
        Preconditions.checkNotNull(select);
        return new FragmentCompanySelectSubcomponentImpl(select);
      }
    }
  }
}
