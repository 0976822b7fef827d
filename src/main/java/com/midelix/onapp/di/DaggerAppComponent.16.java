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
 * Builds the application's dependency graph. The nested types are non-static inner classes, so
 * each one reaches the provider field and helper methods of the instance that encloses it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment and dialog subcomponent below reads this field. It must be assigned before the
   * first injection, because each inject call reads it with get(), and a null field fails there
   * with a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponents that inject the fragments and dialogs hosted by the offer-redeemed activity.
   */
  private final class OfferRedeemedActivitySubcomponentImpl
      implements ActivityModule_ContributeOfferRedeemedActivity.OfferRedeemedActivitySubcomponent {

    private final class SampleMenuFragmentSubcomponentImpl
        implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent {
      /**
       * The fragment argument is not kept. The same instance is supplied again when inject is
       * called.
       */
      private SampleMenuFragmentSubcomponentImpl(SampleMenuFragment fragment) {

      }

      @Override
      public void inject(SampleMenuFragment fragment) {
        // The helper's return value is discarded because the fragment is changed in place.
        injectSampleMenuFragment(fragment);
      }

      private SampleMenuFragment injectSampleMenuFragment(SampleMenuFragment instance) {
        // Gives the fragment the activity subcomponent's dispatching injector, through which its
        // own child fragments are later injected. DaggerFragment requests injection in onAttach,
        // so the fields are set before any later lifecycle callback reads them.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class SampleMenuFragmentSubcomponentFactory
        implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent create(SampleMenuFragment fragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent is
        // created.
        Preconditions.checkNotNull(fragment);
        return new SampleMenuFragmentSubcomponentImpl(fragment);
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

      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // The android injector is set first and the view model factory second. get() is called
        // again for every injection, so whether fragments share one factory depends on how that
        // provider is bound.
        OrdersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OrdersFragmentSubcomponentFactory
        implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_OrdersFragment.OrdersFragmentSubcomponent create(OrdersFragment fragment) {
        // Rejects a null fragment with a NullPointerException, as every factory in this class
        // does.
        Preconditions.checkNotNull(fragment);
        return new OrdersFragmentSubcomponentImpl(fragment);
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

      private NoInternetFragment injectNoInternetFragment(NoInternetFragment instance) {
        // Only the android injector is set, because this fragment takes no view model factory.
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
        // InactiveHomeFragment goes through the base class's injector. It must therefore stay a
        // subtype of InActiveAddressBaseFragment, and its view model factory field is the one
        // declared in that base class.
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

      private InactiveCompanyFragment injectInactiveCompanyFragment(InactiveCompanyFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

        // Same base-class injector as the home fragment. If this fragment stopped extending
        // InActiveAddressBaseFragment, this call would no longer compile.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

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
      private InActiveAddressBaseFragmentSubcomponentImpl(InActiveAddressBaseFragment fragment) {

      }

      @Override
      public void inject(InActiveAddressBaseFragment fragment) {
        injectInActiveAddressBaseFragment(fragment);
      }

      private InActiveAddressBaseFragment injectInActiveAddressBaseFragment(InActiveAddressBaseFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // The base fragment gets the same two fields, in the same order, as its two subclasses
        // above.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
      private FavoriteRestaurantFragmentSubcomponentImpl(FavoriteRestaurantFragment fragment) {

      }

      @Override
      public void inject(FavoriteRestaurantFragment fragment) {
        injectFavoriteRestaurantFragment(fragment);
      }

      private FavoriteRestaurantFragment injectFavoriteRestaurantFragment(FavoriteRestaurantFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        FavoriteRestaurantFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
      private ConnectHRFragmentSubcomponentImpl(ConnectHRFragment fragment) {

      }

      @Override
      public void inject(ConnectHRFragment fragment) {
        injectConnectHRFragment(fragment);
      }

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

    private final class RegionAndLanguageFragmentSubcomponentImpl
        implements FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent {
      private RegionAndLanguageFragmentSubcomponentImpl(RegionAndLanguageFragment fragment) {

      }

      @Override
      public void inject(RegionAndLanguageFragment fragment) {
        injectRegionAndLanguageFragment(fragment);
      }

      private RegionAndLanguageFragment injectRegionAndLanguageFragment(RegionAndLanguageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        RegionAndLanguageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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

    private final class MenuFragmentSubcomponentImpl implements FragmentModule_MenuFragment.MenuFragmentSubcomponent {
      private MenuFragmentSubcomponentImpl(MenuFragment fragment) {

      }

      @Override
      public void inject(MenuFragment fragment) {
        injectMenuFragment(fragment);
      }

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

      private CommonCompanyHeaderFragment injectCommonCompanyHeaderFragment(CommonCompanyHeaderFragment instance) {
        // Only the android injector is set, with no view model factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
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
      private FavouriteMessageDialogSubcomponentImpl(FavouriteMessageDialog dialog) {

      }

      /**
       * Sets no fields. The dialog receives nothing from this subcomponent, so any field it marks
       * for injection keeps its default value.
       */
      @Override
      public void inject(FavouriteMessageDialog dialog) {
      }
    }

    private final class FavouriteMessageDialogSubcomponentFactory
        implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory {
      @Override
      public FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent create(FavouriteMessageDialog dialog) {
        // Checked even though the subcomponent injects nothing, so a null dialog still fails at
        // creation time.
        Preconditions.checkNotNull(dialog);
        return new FavouriteMessageDialogSubcomponentImpl(dialog);
      }
    }

    private final class MealRatingDialogSubcomponentImpl
        implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent {
      private MealRatingDialogSubcomponentImpl(MealRatingDialog dialog) {

      }

      @Override
      public void inject(MealRatingDialog dialog) {
        injectMealRatingDialog(dialog);
      }

      private MealRatingDialog injectMealRatingDialog(MealRatingDialog instance) {
        // This dialog goes through DaggerDialogFragment's injector rather than DaggerFragment's,
        // so it must extend DaggerDialogFragment. Its child injector still comes from the
        // enclosing activity subcomponent.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        MealRatingDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MealRatingDialogSubcomponentFactory
        implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory {
      @Override
      public FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent create(MealRatingDialog dialog) {
        // A null dialog fails here rather than later inside inject.
        Preconditions.checkNotNull(dialog);
        return new MealRatingDialogSubcomponentImpl(dialog);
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

      private AccountFragment injectAccountFragment(AccountFragment instance) {
        // The same two-field pattern as the orders fragment: injector first, then a fresh get()
        // from the shared provider.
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

    private final class UserDetailsFragmentSubcomponentImpl
        implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent {
      private UserDetailsFragmentSubcomponentImpl(UserDetailsFragment fragment) {

      }

      @Override
      public void inject(UserDetailsFragment fragment) {
        injectUserDetailsFragment(fragment);
      }

      private UserDetailsFragment injectUserDetailsFragment(UserDetailsFragment instance) {
        // Only the android injector is set. Sign-up details receive no repositories or factory
        // here.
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

    private final class FragmentCompanySelectSubcomponentImpl
        implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent {
      private FragmentCompanySelectSubcomponentImpl(FragmentCompanySelect select) {

      }

      @Override
      public void inject(FragmentCompanySelect fragment) {
        injectFragmentCompanySelect(fragment);
      }

      /**
       * The only injection in this class that uses repositories instead of the view model factory.
       */
      private FragmentCompanySelect injectFragmentCompanySelect(FragmentCompanySelect instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // Both repositories come from the enclosing activity subcomponent's methods on every
        // injection. This fragment receives no view model factory, unlike most of its siblings.
        FragmentCompanySelect_MembersInjector.injectCompanyRepository(instance, companyRepository());
        FragmentCompanySelect_MembersInjector.injectHomeRepository(instance, homeRepository());
        return instance;
      }
    }

    private final class FragmentCompanySelectSubcomponentFactory
        implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory {
      @Override
      public FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent create(FragmentCompanySelect select) {
        // The parameter is named select here, but it is the fragment instance, and null is
        // rejected.
        Preconditions.checkNotNull(select);
        return new FragmentCompanySelectSubcomponentImpl(select);
      }
    }
  }
}
