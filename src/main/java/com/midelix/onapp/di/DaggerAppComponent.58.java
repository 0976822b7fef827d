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
 * Root of the app's object graph. The nested checkout subcomponent and its fragment subcomponents
 * reach back into it for app-wide bindings such as the view model factory and the repositories.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every fragment subcomponent below. It must be assigned before any inject call runs,
   * because each injector reads it directly. A null here surfaces as a NullPointerException at
   * injection time, not at construction.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for the checkout activity. Each fragment or dialog injected within it has one
   * factory and one implementation class below. All of them draw their AndroidInjector from this
   * activity subcomponent.
   */
  private final class CheckoutActivitySubcomponentImpl
      implements ActivityModule_ContributeManageCheckoutActivity.CheckoutActivitySubcomponent {
    /**
     * Every factory below has this shape: reject a null fragment up front, then build a new
     * subcomponent for that one fragment.
     */
    private final class SampleMenuFragmentSubcomponentFactory
        implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent create(SampleMenuFragment instance) {
        // Fails fast with a NullPointerException, so a null fragment never reaches the
        // subcomponent constructor.
        Preconditions.checkNotNull(instance);
        // A new subcomponent on every call, so two fragments of the same type share no
        // subcomponent state.
        return new SampleMenuFragmentSubcomponentImpl(instance);
      }
    }



    private final class OrdersFragmentSubcomponentFactory
        implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_OrdersFragment.OrdersFragmentSubcomponent create(OrdersFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OrdersFragmentSubcomponentImpl(instance);
      }
    }



    private final class NoInternetFragmentSubcomponentFactory
        implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent create(NoInternetFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NoInternetFragmentSubcomponentImpl(instance);
      }
    }



    private final class InactiveHomeFragmentSubcomponentFactory
        implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent create(InactiveHomeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InactiveHomeFragmentSubcomponentImpl(instance);
      }
    }



    private final class InactiveCompanyFragmentSubcomponentFactory
        implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent create(InactiveCompanyFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InactiveCompanyFragmentSubcomponentImpl(instance);
      }
    }



    private final class InActiveAddressBaseFragmentSubcomponentFactory
        implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent create(InActiveAddressBaseFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InActiveAddressBaseFragmentSubcomponentImpl(instance);
      }
    }



    private final class FavoriteRestaurantFragmentSubcomponentFactory
        implements FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent create(FavoriteRestaurantFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FavoriteRestaurantFragmentSubcomponentImpl(instance);
      }
    }



    private final class ConnectHRFragmentSubcomponentFactory
        implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent create(ConnectHRFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ConnectHRFragmentSubcomponentImpl(instance);
      }
    }



    private final class RegionAndLanguageFragmentSubcomponentFactory
        implements FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent create(RegionAndLanguageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RegionAndLanguageFragmentSubcomponentImpl(instance);
      }
    }



    private final class MenuFragmentSubcomponentFactory
        implements FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_MenuFragment.MenuFragmentSubcomponent create(MenuFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MenuFragmentSubcomponentImpl(instance);
      }
    }



    private final class CommonCompanyHeaderFragmentSubcomponentFactory
        implements FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent create(CommonCompanyHeaderFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CommonCompanyHeaderFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Dialogs are created through the same factory shape as fragments, keyed by their own type.
     */
    private final class FavouriteMessageDialogSubcomponentFactory
        implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory {
      @Override
      public FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent create(FavouriteMessageDialog instance) {
        Preconditions.checkNotNull(instance);
        return new FavouriteMessageDialogSubcomponentImpl(instance);
      }
    }

    private final class MealRatingDialogSubcomponentFactory
        implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory {
      @Override
      public FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent create(MealRatingDialog instance) {
        Preconditions.checkNotNull(instance);
        return new MealRatingDialogSubcomponentImpl(instance);
      }
    }

    private final class AccountFragmentSubcomponentFactory
        implements FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_AccountFragment.AccountFragmentSubcomponent create(AccountFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AccountFragmentSubcomponentImpl(instance);
      }
    }

    private final class UserDetailsFragmentSubcomponentFactory
        implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent create(UserDetailsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new UserDetailsFragmentSubcomponentImpl(instance);
      }
    }

    private final class FragmentCompanySelectSubcomponentFactory
        implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory {
      @Override
      public FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent create(FragmentCompanySelect instance) {
        Preconditions.checkNotNull(instance);
        return new FragmentCompanySelectSubcomponentImpl(instance);
      }
    }

    /**
     * Receives only the AndroidInjector. This fragment gets no view model factory or repository
     * here.
     */
    private final class OnBoardingFragmentSubcomponentImpl
        implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent {
      /**
       * The fragment passed in is not stored. inject receives it again, so the subcomponent keeps
       * no reference to the fragment it was built for.
       */
      private OnBoardingFragmentSubcomponentImpl(OnBoardingFragment instance) {
      }

      @Override
      public void inject(OnBoardingFragment instance) {
        injectOnBoardingFragment(instance);
      }

      /**
       * Returns the same instance it was given; inject ignores the return value.
       */
      private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {
        // Gives the fragment the activity's dispatching injector, so any fragments nested inside
        // it are injected from the same bindings as the activity's own fragments.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class SampleMenuFragmentSubcomponentImpl
        implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent {
      private SampleMenuFragmentSubcomponentImpl(SampleMenuFragment instance) {
      }

      @Override
      public void inject(SampleMenuFragment instance) {
        injectSampleMenuFragment(instance);
      }

      private SampleMenuFragment injectSampleMenuFragment(SampleMenuFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class OrdersFragmentSubcomponentImpl
        implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent {
      private OrdersFragmentSubcomponentImpl(OrdersFragment instance) {
      }

      @Override
      public void inject(OrdersFragment instance) {
        injectOrdersFragment(instance);
      }

      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The provider is asked again on every injection rather than once per subcomponent.
        // Whether fragments end up sharing one factory depends on how the provider is bound.
        OrdersFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NoInternetFragmentSubcomponentImpl
        implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment instance) {
      }

      @Override
      public void inject(NoInternetFragment instance) {
        injectNoInternetFragment(instance);
      }

      private NoInternetFragment injectNoInternetFragment(NoInternetFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class InactiveHomeFragmentSubcomponentImpl
        implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent {
      private InactiveHomeFragmentSubcomponentImpl(InactiveHomeFragment instance) {
      }

      @Override
      public void inject(InactiveHomeFragment instance) {
        injectInactiveHomeFragment(instance);
      }

      private InactiveHomeFragment injectInactiveHomeFragment(InactiveHomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The view model factory is a member of InActiveAddressBaseFragment, so the base class's
        // injector sets it on this subclass. This call only compiles while InactiveHomeFragment
        // stays a subtype of that base.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class InactiveCompanyFragmentSubcomponentImpl
        implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent {
      private InactiveCompanyFragmentSubcomponentImpl(InactiveCompanyFragment instance) {
      }

      @Override
      public void inject(InactiveCompanyFragment instance) {
        injectInactiveCompanyFragment(instance);
      }

      private InactiveCompanyFragment injectInactiveCompanyFragment(InactiveCompanyFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Same base-class injector as the home fragment above. InactiveCompanyFragment must
        // likewise remain a subtype of InActiveAddressBaseFragment.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class InActiveAddressBaseFragmentSubcomponentImpl
        implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent {
      private InActiveAddressBaseFragmentSubcomponentImpl(InActiveAddressBaseFragment instance) {
      }

      @Override
      public void inject(InActiveAddressBaseFragment instance) {
        injectInActiveAddressBaseFragment(instance);
      }

      private InActiveAddressBaseFragment injectInActiveAddressBaseFragment(
          InActiveAddressBaseFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // When the base fragment is shown by itself, it receives the same two members as its
        // subclasses, in the same order.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FavoriteRestaurantFragmentSubcomponentImpl
        implements FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent {
      private FavoriteRestaurantFragmentSubcomponentImpl(FavoriteRestaurantFragment instance) {
      }

      @Override
      public void inject(FavoriteRestaurantFragment instance) {
        injectFavoriteRestaurantFragment(instance);
      }

      private FavoriteRestaurantFragment injectFavoriteRestaurantFragment(
          FavoriteRestaurantFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        FavoriteRestaurantFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConnectHRFragmentSubcomponentImpl
        implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent {
      private ConnectHRFragmentSubcomponentImpl(ConnectHRFragment instance) {
      }

      @Override
      public void inject(ConnectHRFragment instance) {
        injectConnectHRFragment(instance);
      }

      private ConnectHRFragment injectConnectHRFragment(ConnectHRFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ConnectHRFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RegionAndLanguageFragmentSubcomponentImpl
        implements FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent {
      private RegionAndLanguageFragmentSubcomponentImpl(RegionAndLanguageFragment instance) {
      }

      @Override
      public void inject(RegionAndLanguageFragment instance) {
        injectRegionAndLanguageFragment(instance);
      }

      private RegionAndLanguageFragment injectRegionAndLanguageFragment(
          RegionAndLanguageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        RegionAndLanguageFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MenuFragmentSubcomponentImpl
        implements FragmentModule_MenuFragment.MenuFragmentSubcomponent {
      private MenuFragmentSubcomponentImpl(MenuFragment instance) {
      }

      @Override
      public void inject(MenuFragment instance) {
        injectMenuFragment(instance);
      }

      private MenuFragment injectMenuFragment(MenuFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MenuFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CommonCompanyHeaderFragmentSubcomponentImpl
        implements FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent {
      private CommonCompanyHeaderFragmentSubcomponentImpl(CommonCompanyHeaderFragment instance) {
      }

      @Override
      public void inject(CommonCompanyHeaderFragment instance) {
        injectCommonCompanyHeaderFragment(instance);
      }

      private CommonCompanyHeaderFragment injectCommonCompanyHeaderFragment(
          CommonCompanyHeaderFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class FavouriteMessageDialogSubcomponentImpl
        implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent {
      private FavouriteMessageDialogSubcomponentImpl(FavouriteMessageDialog instance) {
      }

      /**
       * No members are set on this dialog; the call leaves the instance untouched.
       */
      @Override
      public void inject(FavouriteMessageDialog instance) {
      }
    }

    private final class MealRatingDialogSubcomponentImpl
        implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent {
      private MealRatingDialogSubcomponentImpl(MealRatingDialog instance) {
      }

      @Override
      public void inject(MealRatingDialog instance) {
        injectMealRatingDialog(instance);
      }

      private MealRatingDialog injectMealRatingDialog(MealRatingDialog instance) {
        // This uses the dialog-fragment injector rather than the fragment one, so MealRatingDialog
        // must remain a DaggerDialogFragment subtype for this call to compile.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
            CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Set after the AndroidInjector, matching every other injector in this class.
        MealRatingDialog_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AccountFragmentSubcomponentImpl
        implements FragmentModule_AccountFragment.AccountFragmentSubcomponent {
      private AccountFragmentSubcomponentImpl(AccountFragment instance) {
      }

      @Override
      public void inject(AccountFragment instance) {
        injectAccountFragment(instance);
      }

      private AccountFragment injectAccountFragment(AccountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        AccountFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class UserDetailsFragmentSubcomponentImpl
        implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent {
      private UserDetailsFragmentSubcomponentImpl(UserDetailsFragment instance) {
      }

      @Override
      public void inject(UserDetailsFragment instance) {
        injectUserDetailsFragment(instance);
      }

      private UserDetailsFragment injectUserDetailsFragment(UserDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class FragmentCompanySelectSubcomponentImpl
        implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent {
      private FragmentCompanySelectSubcomponentImpl(FragmentCompanySelect instance) {
      }

      @Override
      public void inject(FragmentCompanySelect instance) {
        injectFragmentCompanySelect(instance);
      }

      private FragmentCompanySelect injectFragmentCompanySelect(FragmentCompanySelect instance) {
        // Order is AndroidInjector, then company repository, then home repository.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Each repository comes from a call on the root component made at injection time. The
        // fragment holds whatever that call returns then; this subcomponent keeps no value of its
        // own.
        FragmentCompanySelect_MembersInjector.injectCompanyRepository(instance,
            DaggerAppComponent.this.companyRepository());
        FragmentCompanySelect_MembersInjector.injectHomeRepository(instance,
            DaggerAppComponent.this.homeRepository());
        return instance;
      }
    }
  }
}
