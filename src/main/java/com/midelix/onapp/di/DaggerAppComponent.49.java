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
import com.midelix.onapp.fragments.landing.OnBoardingFragment;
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
 * Root component. Each fragment subcomponent below reaches the shared bindings through
 * DaggerAppComponent.this, so the component has to outlive every fragment it injects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by every fragment injector that takes a view model factory. It must be set before the
   * first such fragment is injected, or get() fails with a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Inner, non-static class so its fragment subcomponents can reach both this subcomponent's
   * dispatching injector and the outer component's providers. Every fragment listed here resolves
   * its own AndroidInjector through this subcomponent.
   */
  private final class DashboardSubcomponentImpl
      implements ActivityModule_ContributeDashboard.DashboardSubcomponent {

    private final class CommonCompanyHeaderFragmentSubcomponentFactory
        implements FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent
            .Factory {
      @Override
      public FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent
          create(CommonCompanyHeaderFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built.
        Preconditions.checkNotNull(fragment);
        return new CommonCompanyHeaderFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CommonCompanyHeaderFragmentSubcomponentImpl
        implements FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent {
      /**
       * The fragment given to create is not kept. inject works only on the instance passed to
       * inject, so that is the one that receives the fields.
       */
      private CommonCompanyHeaderFragmentSubcomponentImpl(CommonCompanyHeaderFragment fragment) {}

      @Override
      public void inject(CommonCompanyHeaderFragment fragment) {
        injectCommonCompanyHeaderFragment(fragment);
      }

      private CommonCompanyHeaderFragment injectCommonCompanyHeaderFragment(
          CommonCompanyHeaderFragment instance) {
        // This fragment receives only the AndroidInjector, so its child fragments can resolve
        // through this subcomponent. It gets no view model factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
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

    private final class MenuFragmentSubcomponentImpl
        implements FragmentModule_MenuFragment.MenuFragmentSubcomponent {
      private MenuFragmentSubcomponentImpl(MenuFragment fragment) {}

      @Override
      public void inject(MenuFragment fragment) {
        injectMenuFragment(fragment);
      }

      private MenuFragment injectMenuFragment(MenuFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // get() is called once per injection. Whether fragments share one factory or each gets its
        // own depends on how ViewModelFactory is bound.
        MenuFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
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

    private final class ConnectHRFragmentSubcomponentImpl
        implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent {
      private ConnectHRFragmentSubcomponentImpl(ConnectHRFragment fragment) {}

      @Override
      public void inject(ConnectHRFragment fragment) {
        injectConnectHRFragment(fragment);
      }

      private ConnectHRFragment injectConnectHRFragment(ConnectHRFragment instance) {
        // As in every injector here, both fields are set before inject returns, so the fragment
        // may read them only after its inject call.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ConnectHRFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RegionAndLanguageFragmentSubcomponentFactory
        implements FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent create(
          RegionAndLanguageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegionAndLanguageFragmentSubcomponentImpl(fragment);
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
          RegionAndLanguageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        RegionAndLanguageFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FavoriteRestaurantFragmentSubcomponentFactory
        implements FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent create(
          FavoriteRestaurantFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FavoriteRestaurantFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FavoriteRestaurantFragmentSubcomponentImpl
        implements FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent {
      private FavoriteRestaurantFragmentSubcomponentImpl(FavoriteRestaurantFragment fragment) {}

      @Override
      public void inject(FavoriteRestaurantFragment fragment) {
        injectFavoriteRestaurantFragment(fragment);
      }

      private FavoriteRestaurantFragment injectFavoriteRestaurantFragment(
          FavoriteRestaurantFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        FavoriteRestaurantFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class InActiveAddressBaseFragmentSubcomponentFactory
        implements FragmentModule_InActiveAddressBaseFragment
            .InActiveAddressBaseFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent
          create(InActiveAddressBaseFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InActiveAddressBaseFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InActiveAddressBaseFragmentSubcomponentImpl
        implements FragmentModule_InActiveAddressBaseFragment
            .InActiveAddressBaseFragmentSubcomponent {
      private InActiveAddressBaseFragmentSubcomponentImpl(InActiveAddressBaseFragment fragment) {}

      @Override
      public void inject(InActiveAddressBaseFragment fragment) {
        injectInActiveAddressBaseFragment(fragment);
      }

      private InActiveAddressBaseFragment injectInActiveAddressBaseFragment(
          InActiveAddressBaseFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Injected through InActiveAddressBaseFragment's own members injector, the same one the
        // two inactive subclasses below use.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class InactiveCompanyFragmentSubcomponentFactory
        implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent
            .Factory {
      @Override
      public FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent create(
          InactiveCompanyFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InactiveCompanyFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InactiveCompanyFragmentSubcomponentImpl
        implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent {
      private InactiveCompanyFragmentSubcomponentImpl(InactiveCompanyFragment fragment) {}

      @Override
      public void inject(InactiveCompanyFragment fragment) {
        injectInactiveCompanyFragment(fragment);
      }

      private InactiveCompanyFragment injectInactiveCompanyFragment(
          InactiveCompanyFragment instance) {
        // The inactive fragment subcomponents differ only in the type they accept. All three set
        // the same pair of fields.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Uses InActiveAddressBaseFragment_MembersInjector, not one named after
        // InactiveCompanyFragment. The view model factory is set through the base-class injector,
        // so changing how the base class receives it changes this fragment too.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class InactiveHomeFragmentSubcomponentFactory
        implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent create(
          InactiveHomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InactiveHomeFragmentSubcomponentImpl(fragment);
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
            instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Same base-class injector as InactiveCompanyFragment above. This fragment's factory comes
        // from the InActiveAddressBaseFragment member.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NoInternetFragmentSubcomponentFactory
        implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent create(
          NoInternetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NoInternetFragmentSubcomponentImpl(fragment);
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
        // Only the AndroidInjector is set. This fragment receives nothing from the outer
        // component.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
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

    private final class OrdersFragmentSubcomponentImpl
        implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent {
      private OrdersFragmentSubcomponentImpl(OrdersFragment fragment) {}

      @Override
      public void inject(OrdersFragment fragment) {
        injectOrdersFragment(fragment);
      }

      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Orders screen, wired like the menu: AndroidInjector first, then the shared view model
        // factory.
        OrdersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SampleMenuFragmentSubcomponentFactory
        implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent create(
          SampleMenuFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SampleMenuFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SampleMenuFragmentSubcomponentImpl
        implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent {
      private SampleMenuFragmentSubcomponentImpl(SampleMenuFragment fragment) {}

      @Override
      public void inject(SampleMenuFragment fragment) {
        injectSampleMenuFragment(fragment);
      }

      private SampleMenuFragment injectSampleMenuFragment(SampleMenuFragment instance) {
        // Only the AndroidInjector is set. No view model factory reaches this fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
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

    private final class AccountFragmentSubcomponentImpl
        implements FragmentModule_AccountFragment.AccountFragmentSubcomponent {
      private AccountFragmentSubcomponentImpl(AccountFragment fragment) {}

      @Override
      public void inject(AccountFragment fragment) {
        injectAccountFragment(fragment);
      }

      private AccountFragment injectAccountFragment(AccountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Account screen: AndroidInjector plus the shared view model factory.
        AccountFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FragmentCompanySelectSubcomponentFactory
        implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory {
      @Override
      public FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent create(
          FragmentCompanySelect fragment) {
        Preconditions.checkNotNull(fragment);
        return new FragmentCompanySelectSubcomponentImpl(fragment);
      }
    }

    private final class FragmentCompanySelectSubcomponentImpl
        implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent {
      private FragmentCompanySelectSubcomponentImpl(FragmentCompanySelect fragment) {}

      @Override
      public void inject(FragmentCompanySelect fragment) {
        injectFragmentCompanySelect(fragment);
      }

      /**
       * The only fragment here that receives repositories instead of a view model factory. Both
       * come from methods on the outer component, not from a stored Provider.
       */
      private FragmentCompanySelect injectFragmentCompanySelect(FragmentCompanySelect instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // companyRepository() and homeRepository() are each called once per injection. Whether two
        // fragments share an instance depends on those methods.
        FragmentCompanySelect_MembersInjector.injectCompanyRepository(instance, DaggerAppComponent.this.companyRepository());
        FragmentCompanySelect_MembersInjector.injectHomeRepository(instance, DaggerAppComponent.this.homeRepository());
        return instance;
      }
    }

    /**
     * Onboarding fragment subcomponent. Like the other subcomponents, it keeps no reference to the
     * fragment it was built for.
     */
    private final class OnBoardingFragmentSubcomponentImpl
        implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent {
      private OnBoardingFragmentSubcomponentImpl(OnBoardingFragment fragment) {}

      @Override
      public void inject(OnBoardingFragment fragment) {
        injectOnBoardingFragment(fragment);
      }

      private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {
        // Only the AndroidInjector is set. Onboarding receives no view model factory or
        // repositories.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class FavouriteMessageDialogSubcomponentFactory
        implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent
            .Factory {
      @Override
      public FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent create(
          FavouriteMessageDialog dialog) {
        // Null check on the dialog, the same as for the fragments. A null dialog throws here.
        Preconditions.checkNotNull(dialog);
        return new FavouriteMessageDialogSubcomponentImpl(dialog);
      }
    }

    private final class FavouriteMessageDialogSubcomponentImpl
        implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent {
      /**
       * The dialog argument is ignored. This subcomponent carries no state.
       */
      private FavouriteMessageDialogSubcomponentImpl(FavouriteMessageDialog dialog) {}

      /**
       * Does nothing. FavouriteMessageDialog receives no fields here, not even an AndroidInjector,
       * so it must not expect any injected member to be set.
       */
      @Override
      public void inject(FavouriteMessageDialog dialog) {}
    }

    private final class MealRatingDialogSubcomponentFactory
        implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory {
      @Override
      public FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent create(MealRatingDialog dialog) {
        // A null dialog throws here, before the subcomponent exists.
        Preconditions.checkNotNull(dialog);
        return new MealRatingDialogSubcomponentImpl(dialog);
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
        // Uses DaggerDialogFragment_MembersInjector rather than DaggerFragment_MembersInjector.
        // MealRatingDialog is injected as a dialog fragment, and the two injectors are not
        // interchangeable.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(
            instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The rating dialog also receives the shared view model factory, read from the outer
        // component's provider like the fragments above.
        MealRatingDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class UserDetailsFragmentSubcomponentFactory
        implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent create(
          UserDetailsFragment fragment) {
        // Null check before the signup user-details subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new UserDetailsFragmentSubcomponentImpl(fragment);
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
        // Only the AndroidInjector is set. Unlike FragmentCompanySelect in the same signup
        // package, this fragment receives no repositories.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }
}
