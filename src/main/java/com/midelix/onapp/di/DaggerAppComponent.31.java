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
 * This component implementation owns the view-model factory provider shared by all activity and
 * fragment subcomponents nested inside it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One provider serves every subcomponent below, and get() runs at each injection. Whether
   * fragments end up sharing one ViewModelFactory depends on how this provider is bound, not on
   * anything in these classes.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Every fragment subcomponent is an inner, non-static class. Through this activity subcomponent
   * and the outer component, it reaches viewModelFactoryProvider and
   * dispatchingAndroidInjectorOfObject() without holding its own copies.
   */
  private final class OrderDetailsActivitySubcomponentImpl
      implements ActivityModule_ContributeOrderDetails.OrderDetailsActivitySubcomponent {

    private final class MealRatingDialogSubcomponentImpl
        implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent {
      /**
       * The dialog handed to create is not kept. inject receives the same object again and does
       * all the work.
       */
      private MealRatingDialogSubcomponentImpl(MealRatingDialog dialog) {
      }

      @Override
      public void inject(MealRatingDialog dialog) {
        // The returned instance is ignored; injection works purely by mutating the argument.
        injectMealRatingDialog(dialog);
      }

      /**
       * The base-class member (android injector) goes in first, then the dialog's own view-model
       * factory. The instance is returned unchanged.
       */
      private MealRatingDialog injectMealRatingDialog(MealRatingDialog instance) {
        // The dialog is filled through DaggerDialogFragment's injector, not DaggerFragment's,
        // because its android-injector field comes from the dialog base type. Swapping the two
        // would not type-check.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        MealRatingDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * One factory per dialog type; each create call yields a new subcomponent, so nothing carries
     * over between two dialogs.
     */
    private final class MealRatingDialogSubcomponentFactory
        implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory {
      @Override
      public FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent create(MealRatingDialog dialog) {
        // A null dialog fails here with a NullPointerException, before any subcomponent is built,
        // so inject never sees null from this path.
        Preconditions.checkNotNull(dialog);
        return new MealRatingDialogSubcomponentImpl(dialog);
      }
    }

    private final class SampleMenuFragmentSubcomponentImpl
        implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent {
      private SampleMenuFragmentSubcomponentImpl(SampleMenuFragment fragment) {
      }

      @Override
      public void inject(SampleMenuFragment fragment) {
        injectSampleMenuFragment(fragment);
      }

      /**
       * The sample menu fragment needs only the android injector; it gets no view-model factory.
       */
      private SampleMenuFragment injectSampleMenuFragment(SampleMenuFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class SampleMenuFragmentSubcomponentFactory
        implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent create(SampleMenuFragment fragment) {
        // As with every factory here, a null argument stops at checkNotNull, and the subcomponent
        // keeps no reference to the fragment.
        Preconditions.checkNotNull(fragment);
        return new SampleMenuFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MenuFragmentSubcomponentImpl
        implements FragmentModule_MenuFragment.MenuFragmentSubcomponent {
      private MenuFragmentSubcomponentImpl(MenuFragment fragment) {
      }

      @Override
      public void inject(MenuFragment fragment) {
        injectMenuFragment(fragment);
      }

      /**
       * Android injector first, then the menu fragment's own view-model factory.
       */
      private MenuFragment injectMenuFragment(MenuFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        MenuFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
      private CommonCompanyHeaderFragmentSubcomponentImpl(CommonCompanyHeaderFragment fragment) {
      }

      @Override
      public void inject(CommonCompanyHeaderFragment fragment) {
        injectCommonCompanyHeaderFragment(fragment);
      }

      /**
       * Only the android injector is set, so this header fragment cannot rely on a
       * ViewModelFactory from here.
       */
      private CommonCompanyHeaderFragment injectCommonCompanyHeaderFragment(
          CommonCompanyHeaderFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class CommonCompanyHeaderFragmentSubcomponentFactory
        implements FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent create(
          CommonCompanyHeaderFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CommonCompanyHeaderFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InActiveAddressBaseFragmentSubcomponentImpl
        implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent {
      private InActiveAddressBaseFragmentSubcomponentImpl(InActiveAddressBaseFragment fragment) {
      }

      @Override
      public void inject(InActiveAddressBaseFragment fragment) {
        injectInActiveAddressBaseFragment(fragment);
      }

      /**
       * The base fragment gets the same two members that its inactive subclasses receive further
       * down.
       */
      private InActiveAddressBaseFragment injectInActiveAddressBaseFragment(
          InActiveAddressBaseFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class InActiveAddressBaseFragmentSubcomponentFactory
        implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent create(
          InActiveAddressBaseFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InActiveAddressBaseFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NoInternetFragmentSubcomponentImpl
        implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {
      }

      @Override
      public void inject(NoInternetFragment fragment) {
        injectNoInternetFragment(fragment);
      }

      /**
       * The no-internet fragment gets only the android injector.
       */
      private NoInternetFragment injectNoInternetFragment(NoInternetFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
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

    private final class OrdersFragmentSubcomponentImpl
        implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent {
      private OrdersFragmentSubcomponentImpl(OrdersFragment fragment) {
      }

      @Override
      public void inject(OrdersFragment fragment) {
        injectOrdersFragment(fragment);
      }

      /**
       * Android injector, then the orders fragment's view-model factory.
       */
      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        OrdersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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

    private final class FragmentCompanySelectSubcomponentImpl
        implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent {
      private FragmentCompanySelectSubcomponentImpl(FragmentCompanySelect select) {
      }

      @Override
      public void inject(FragmentCompanySelect select) {
        injectFragmentCompanySelect(select);
      }

      /**
       * The android injector is set before the repositories, so both are in place by the time
       * inject returns.
       */
      private FragmentCompanySelect injectFragmentCompanySelect(FragmentCompanySelect instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // FragmentCompanySelect takes two repositories instead of a view-model factory. Each
        // injection calls companyRepository() and homeRepository() again.
        FragmentCompanySelect_MembersInjector.injectCompanyRepository(instance, companyRepository());
        FragmentCompanySelect_MembersInjector.injectHomeRepository(instance, homeRepository());
        return instance;
      }
    }

    private final class FragmentCompanySelectSubcomponentFactory
        implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory {
      @Override
      public FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent create(
          FragmentCompanySelect select) {
        // A null FragmentCompanySelect is rejected before any repository is requested.
        Preconditions.checkNotNull(select);
        return new FragmentCompanySelectSubcomponentImpl(select);
      }
    }

    private final class FavouriteMessageDialogSubcomponentImpl
        implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent {
      private FavouriteMessageDialogSubcomponentImpl(FavouriteMessageDialog dialog) {
      }

      /**
       * Nothing is set on FavouriteMessageDialog; this method only satisfies the subcomponent
       * contract. A new injected member on that dialog would stay null until a matching injector
       * call is added here.
       */
      @Override
      public void inject(FavouriteMessageDialog dialog) {
      }
    }

    private final class FavouriteMessageDialogSubcomponentFactory
        implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory {
      @Override
      public FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent create(
          FavouriteMessageDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new FavouriteMessageDialogSubcomponentImpl(dialog);
      }
    }

    private final class AccountFragmentSubcomponentImpl
        implements FragmentModule_AccountFragment.AccountFragmentSubcomponent {
      private AccountFragmentSubcomponentImpl(AccountFragment fragment) {
      }

      @Override
      public void inject(AccountFragment fragment) {
        injectAccountFragment(fragment);
      }

      /**
       * Android injector, then the account fragment's view-model factory.
       */
      private AccountFragment injectAccountFragment(AccountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        AccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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

    private final class RegionAndLanguageFragmentSubcomponentImpl
        implements FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent {
      private RegionAndLanguageFragmentSubcomponentImpl(RegionAndLanguageFragment fragment) {
      }

      @Override
      public void inject(RegionAndLanguageFragment fragment) {
        injectRegionAndLanguageFragment(fragment);
      }

      /**
       * Android injector, then the region-and-language fragment's view-model factory.
       */
      private RegionAndLanguageFragment injectRegionAndLanguageFragment(
          RegionAndLanguageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        RegionAndLanguageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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

    private final class ConnectHRFragmentSubcomponentImpl
        implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent {
      private ConnectHRFragmentSubcomponentImpl(ConnectHRFragment fragment) {
      }

      @Override
      public void inject(ConnectHRFragment fragment) {
        injectConnectHRFragment(fragment);
      }

      /**
       * Android injector, then ConnectHRFragment's view-model factory.
       */
      private ConnectHRFragment injectConnectHRFragment(ConnectHRFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ConnectHRFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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

    private final class FavoriteRestaurantFragmentSubcomponentImpl
        implements FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent {
      private FavoriteRestaurantFragmentSubcomponentImpl(FavoriteRestaurantFragment fragment) {
      }

      @Override
      public void inject(FavoriteRestaurantFragment fragment) {
        injectFavoriteRestaurantFragment(fragment);
      }

      /**
       * Android injector, then the favourite-restaurant fragment's view-model factory.
       */
      private FavoriteRestaurantFragment injectFavoriteRestaurantFragment(
          FavoriteRestaurantFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        FavoriteRestaurantFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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

    private final class UserDetailsFragmentSubcomponentImpl
        implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent {
      private UserDetailsFragmentSubcomponentImpl(UserDetailsFragment fragment) {
      }

      @Override
      public void inject(UserDetailsFragment fragment) {
        injectUserDetailsFragment(fragment);
      }

      /**
       * The user-details fragment gets only the android injector, with no view-model factory.
       */
      private UserDetailsFragment injectUserDetailsFragment(UserDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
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

    private final class InactiveHomeFragmentSubcomponentImpl
        implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent {
      private InactiveHomeFragmentSubcomponentImpl(InactiveHomeFragment fragment) {
      }

      @Override
      public void inject(InactiveHomeFragment fragment) {
        injectInactiveHomeFragment(fragment);
      }

      private InactiveHomeFragment injectInactiveHomeFragment(InactiveHomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // InactiveHomeFragment receives its view-model factory through
        // InActiveAddressBaseFragment_MembersInjector, so the field filled here is the one
        // declared on that base class. If InactiveHomeFragment stops being a subtype of
        // InActiveAddressBaseFragment, this call no longer compiles.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
      private InactiveCompanyFragmentSubcomponentImpl(InactiveCompanyFragment fragment) {
      }

      @Override
      public void inject(InactiveCompanyFragment fragment) {
        injectInactiveCompanyFragment(fragment);
      }

      private InactiveCompanyFragment injectInactiveCompanyFragment(
          InactiveCompanyFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // InactiveCompanyFragment uses the same base-class injector as InactiveHomeFragment. Any
        // change to the shared base's factory field affects all three inactive-address fragments.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class InactiveCompanyFragmentSubcomponentFactory
        implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent create(
          InactiveCompanyFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InactiveCompanyFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
