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
import com.midelix.onapp.fragments.SavedAddressesFragment;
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
 * Root component; other components reach the shared viewModelFactoryProvider through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This field is read by every fragment subcomponent below that needs a ViewModelFactory. It must
   * be assigned before any of them injects, or get() will fail on a null provider.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Activity-level subcomponent for the sign-up screen. The fragment subcomponents nested in it
   * are inner classes, so each can reach this activity's injector and the root component's
   * bindings.
   */
  private final class SignUpActivitySubcomponentImpl implements ActivityModule_ContributeSignUpActivity.SignUpActivitySubcomponent {

    /**
     * Builds one UserDetailsFragment subcomponent for each fragment instance handed to the Android
     * injector.
     */
    private final class UserDetailsFragmentSubcomponentFactory implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent create(UserDetailsFragment instance) {
        // A null fragment fails here with a NullPointerException, so a subcomponent is never built
        // without an instance.
        Preconditions.checkNotNull(instance);
        return new UserDetailsFragmentSubcomponentImpl(instance);
      }
    }

    private final class UserDetailsFragmentSubcomponentImpl implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent {
      /**
       * The constructor does not keep the instance. Only the object later passed to inject()
       * receives fields, so one subcomponent could populate any UserDetailsFragment given to it.
       */
      private UserDetailsFragmentSubcomponentImpl(UserDetailsFragment instance) {


      }

      @Override
      public void inject(UserDetailsFragment instance) {
        injectUserDetailsFragment(instance);
      }

      /**
       * The returned instance is the argument itself. inject() ignores it, so callers see the
       * changes only through the object they passed in.
       */
      private UserDetailsFragment injectUserDetailsFragment(UserDetailsFragment instance) {
        // Each fragment gets the sign-up activity's dispatching injector. Anything the fragment
        // injects in turn is therefore resolved against the bindings of this activity
        // subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class FragmentCompanySelectSubcomponentImpl implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent {
      private FragmentCompanySelectSubcomponentImpl(FragmentCompanySelect instance) {


      }

      @Override
      public void inject(FragmentCompanySelect instance) {
        injectFragmentCompanySelect(instance);
      }

      private FragmentCompanySelect injectFragmentCompanySelect(FragmentCompanySelect instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The repositories are read from the app-level component, not from this activity
        // subcomponent. They come from the same source every other part of the app uses.
        FragmentCompanySelect_MembersInjector.injectCompanyRepository(instance, DaggerAppComponent.this.companyRepository());
        // This is a separate call from the companyRepository() call above, so the two repositories
        // are obtained independently.
        FragmentCompanySelect_MembersInjector.injectHomeRepository(instance, DaggerAppComponent.this.homeRepository());
        return instance;
      }
    }

    /**
     * One MenuFragment subcomponent is created per create() call; nothing is cached between
     * fragments.
     */
    private final class MenuFragmentSubcomponentFactory implements FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_MenuFragment.MenuFragmentSubcomponent create(MenuFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MenuFragmentSubcomponentImpl(instance);
      }
    }

    private final class MenuFragmentSubcomponentImpl implements FragmentModule_MenuFragment.MenuFragmentSubcomponent {
      private MenuFragmentSubcomponentImpl(MenuFragment instance) {


      }

      @Override
      public void inject(MenuFragment instance) {
        injectMenuFragment(instance);
      }

      /**
       * MenuFragment needs both the activity injector and a ViewModelFactory. Both are set before
       * inject() returns.
       */
      private MenuFragment injectMenuFragment(MenuFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // get() is called once for each inject call, not once per subcomponent. Whether fragments
        // share one ViewModelFactory depends on how viewModelFactoryProvider was bound.
        MenuFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RegionAndLanguageFragmentSubcomponentFactory implements FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent create(RegionAndLanguageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RegionAndLanguageFragmentSubcomponentImpl(instance);
      }
    }

    private final class RegionAndLanguageFragmentSubcomponentImpl implements FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent {
      private RegionAndLanguageFragmentSubcomponentImpl(RegionAndLanguageFragment instance) {


      }

      @Override
      public void inject(RegionAndLanguageFragment instance) {
        injectRegionAndLanguageFragment(instance);
      }

      /**
       * Sets the same two members as MenuFragment: the activity's Android injector and the shared
       * ViewModelFactory.
       */
      private RegionAndLanguageFragment injectRegionAndLanguageFragment(RegionAndLanguageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        RegionAndLanguageFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConnectHRFragmentSubcomponentFactory implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent create(ConnectHRFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ConnectHRFragmentSubcomponentImpl(instance);
      }
    }

    private final class ConnectHRFragmentSubcomponentImpl implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent {
      private ConnectHRFragmentSubcomponentImpl(ConnectHRFragment instance) {


      }

      @Override
      public void inject(ConnectHRFragment instance) {
        injectConnectHRFragment(instance);
      }

      /**
       * ConnectHRFragment receives the activity injector and a ViewModelFactory and nothing else.
       */
      private ConnectHRFragment injectConnectHRFragment(ConnectHRFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ConnectHRFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AccountFragmentSubcomponentFactory implements FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_AccountFragment.AccountFragmentSubcomponent create(AccountFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AccountFragmentSubcomponentImpl(instance);
      }
    }

    private final class AccountFragmentSubcomponentImpl implements FragmentModule_AccountFragment.AccountFragmentSubcomponent {
      private AccountFragmentSubcomponentImpl(AccountFragment instance) {


      }

      @Override
      public void inject(AccountFragment instance) {
        injectAccountFragment(instance);
      }

      /**
       * AccountFragment receives the activity injector and a ViewModelFactory.
       */
      private AccountFragment injectAccountFragment(AccountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        AccountFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MealRatingDialogSubcomponentFactory implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory {
      @Override
      public FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent create(MealRatingDialog instance) {
        Preconditions.checkNotNull(instance);
        return new MealRatingDialogSubcomponentImpl(instance);
      }
    }

    private final class MealRatingDialogSubcomponentImpl implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent {
      private MealRatingDialogSubcomponentImpl(MealRatingDialog instance) {


      }

      @Override
      public void inject(MealRatingDialog instance) {
        injectMealRatingDialog(instance);
      }

      private MealRatingDialog injectMealRatingDialog(MealRatingDialog instance) {
        // MealRatingDialog is a dialog fragment, so its Android injector is set through the
        // DaggerDialogFragment injector rather than the DaggerFragment one. Picking the wrong one
        // would not match the dialog's base class.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MealRatingDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FavouriteMessageDialogSubcomponentFactory implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory {
      @Override
      public FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent create(FavouriteMessageDialog instance) {
        Preconditions.checkNotNull(instance);
        return new FavouriteMessageDialogSubcomponentImpl(instance);
      }
    }

    private final class FavouriteMessageDialogSubcomponentImpl implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent {
      private FavouriteMessageDialogSubcomponentImpl(FavouriteMessageDialog instance) {


      }

      @Override
      public void inject(FavouriteMessageDialog instance) {
      }
    }

    private final class CommonCompanyHeaderFragmentSubcomponentFactory implements FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent create(CommonCompanyHeaderFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CommonCompanyHeaderFragmentSubcomponentImpl(instance);
      }
    }

    private final class CommonCompanyHeaderFragmentSubcomponentImpl implements FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent {
      private CommonCompanyHeaderFragmentSubcomponentImpl(CommonCompanyHeaderFragment instance) {


      }

      @Override
      public void inject(CommonCompanyHeaderFragment instance) {
        injectCommonCompanyHeaderFragment(instance);
      }

      /**
       * CommonCompanyHeaderFragment gets only the Android injector; it is given no
       * ViewModelFactory or repository here.
       */
      private CommonCompanyHeaderFragment injectCommonCompanyHeaderFragment(CommonCompanyHeaderFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class FavoriteRestaurantFragmentSubcomponentFactory implements FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent create(FavoriteRestaurantFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FavoriteRestaurantFragmentSubcomponentImpl(instance);
      }
    }

    private final class FavoriteRestaurantFragmentSubcomponentImpl implements FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent {
      private FavoriteRestaurantFragmentSubcomponentImpl(FavoriteRestaurantFragment instance) {


      }

      @Override
      public void inject(FavoriteRestaurantFragment instance) {
        injectFavoriteRestaurantFragment(instance);
      }

      /**
       * FavoriteRestaurantFragment is set through its own members injector, unlike the inactive
       * fragments below, which share their base class's injector.
       */
      private FavoriteRestaurantFragment injectFavoriteRestaurantFragment(
          FavoriteRestaurantFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        FavoriteRestaurantFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class InActiveAddressBaseFragmentSubcomponentFactory implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent create(InActiveAddressBaseFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InActiveAddressBaseFragmentSubcomponentImpl(instance);
      }
    }

    private final class InActiveAddressBaseFragmentSubcomponentImpl implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent {
      private InActiveAddressBaseFragmentSubcomponentImpl(InActiveAddressBaseFragment instance) {


      }

      @Override
      public void inject(InActiveAddressBaseFragment instance) {
        injectInActiveAddressBaseFragment(instance);
      }

      /**
       * The base class is injected directly here. The two inactive subclasses below reuse this
       * same injector for the factory field.
       */
      private InActiveAddressBaseFragment injectInActiveAddressBaseFragment(
          InActiveAddressBaseFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class InactiveCompanyFragmentSubcomponentFactory implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent create(InactiveCompanyFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InactiveCompanyFragmentSubcomponentImpl(instance);
      }
    }

    private final class InactiveCompanyFragmentSubcomponentImpl implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent {
      private InactiveCompanyFragmentSubcomponentImpl(InactiveCompanyFragment instance) {


      }

      @Override
      public void inject(InactiveCompanyFragment instance) {
        injectInactiveCompanyFragment(instance);
      }

      private InactiveCompanyFragment injectInactiveCompanyFragment(
          InactiveCompanyFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // InactiveCompanyFragment is set through InActiveAddressBaseFragment's members injector,
        // so its view-model factory field comes from that base class. This call only compiles
        // while it remains a subclass of InActiveAddressBaseFragment.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class InactiveHomeFragmentSubcomponentFactory implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent create(InactiveHomeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InactiveHomeFragmentSubcomponentImpl(instance);
      }
    }

    private final class InactiveHomeFragmentSubcomponentImpl implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent {
      private InactiveHomeFragmentSubcomponentImpl(InactiveHomeFragment instance) {


      }

      @Override
      public void inject(InactiveHomeFragment instance) {
        injectInactiveHomeFragment(instance);
      }

      private InactiveHomeFragment injectInactiveHomeFragment(InactiveHomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Like InactiveCompanyFragment, InactiveHomeFragment takes its view-model factory through
        // the base class's injector. Renaming or moving that field in InActiveAddressBaseFragment
        // changes all three fragments at once.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NoInternetFragmentSubcomponentFactory implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent create(NoInternetFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NoInternetFragmentSubcomponentImpl(instance);
      }
    }

    private final class NoInternetFragmentSubcomponentImpl implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment instance) {


      }

      @Override
      public void inject(NoInternetFragment instance) {
        injectNoInternetFragment(instance);
      }

      /**
       * NoInternetFragment receives only the Android injector.
       */
      private NoInternetFragment injectNoInternetFragment(NoInternetFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * A new OrdersFragment subcomponent is built for each fragment instance; state is not carried
     * from one to the next.
     */
    private final class OrdersFragmentSubcomponentFactory implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_OrdersFragment.OrdersFragmentSubcomponent create(OrdersFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OrdersFragmentSubcomponentImpl(instance);
      }
    }

    private final class OrdersFragmentSubcomponentImpl implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent {
      private OrdersFragmentSubcomponentImpl(OrdersFragment instance) {


      }

      @Override
      public void inject(OrdersFragment instance) {
        injectOrdersFragment(instance);
      }

      /**
       * OrdersFragment receives the activity injector and a ViewModelFactory.
       */
      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        OrdersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SampleMenuFragmentSubcomponentFactory implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent create(SampleMenuFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SampleMenuFragmentSubcomponentImpl(instance);
      }
    }

    private final class SampleMenuFragmentSubcomponentImpl implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent {
      private SampleMenuFragmentSubcomponentImpl(SampleMenuFragment instance) {


      }

      @Override
      public void inject(SampleMenuFragment instance) {
        injectSampleMenuFragment(instance);
      }

      /**
       * SampleMenuFragment receives only the Android injector, unlike MenuFragment, which also
       * takes a ViewModelFactory.
       */
      private SampleMenuFragment injectSampleMenuFragment(SampleMenuFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Each SavedAddressesFragment instance is given its own short-lived subcomponent by this
     * factory.
     */
    private final class SavedAddressesFragmentSubcomponentFactory implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent create(SavedAddressesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SavedAddressesFragmentSubcomponentImpl(instance);
      }
    }

    private final class SavedAddressesFragmentSubcomponentImpl implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent {
      private SavedAddressesFragmentSubcomponentImpl(SavedAddressesFragment instance) {


      }

      @Override
      public void inject(SavedAddressesFragment instance) {
        injectSavedAddressesFragment(instance);
      }

      /**
       * SavedAddressesFragment receives only the Android injector.
       */
      private SavedAddressesFragment injectSavedAddressesFragment(SavedAddressesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignUpActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }
}
