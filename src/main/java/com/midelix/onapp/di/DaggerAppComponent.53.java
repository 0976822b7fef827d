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
 * Root component. It owns the view model factory provider and the repositories that the order
 * tracking activity's fragment subcomponents reach through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment subcomponent below reads this provider with get() at injection time. It must be
   * assigned before the first fragment is injected, or that call throws NullPointerException.
   * Whether fragments share one factory instance depends on how the provider was built.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent of the order tracking activity; its fragment and dialog subcomponents inject
   * the shared view model factory and repositories.
   */
  private final class OrderTrackingActivitySubcomponentImpl
      implements ActivityModule_ContributeManageOrderTrackingActivity.OrderTrackingActivitySubcomponent {

    /**
     * Each factory builds a fresh subcomponent on every create call. The subcomponents keep no
     * state, so one per injection is enough.
     */
    private final class SampleMenuFragmentSubcomponentFactory
        implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent create(SampleMenuFragment instance) {
        // Throws NullPointerException for a null fragment before any subcomponent is built, so
        // inject never runs with nothing to fill.
        Preconditions.checkNotNull(instance);
        return new SampleMenuFragmentSubcomponentImpl(instance);
      }
    }

    private final class SampleMenuFragmentSubcomponentImpl
        implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent {
      /**
       * The fragment is not stored. inject receives it again and does all the work.
       */
      private SampleMenuFragmentSubcomponentImpl(SampleMenuFragment instance) {

      }

      @Override
      public void inject(SampleMenuFragment fragment) {
        // The helper returns the same object it was given, so its result is dropped.
        injectSampleMenuFragment(fragment);
      }

      private SampleMenuFragment injectSampleMenuFragment(SampleMenuFragment instance) {
        // The injector comes from the enclosing activity subcomponent. Fragments nested inside
        // this one are therefore resolved against the same fragment factories that this class
        // defines.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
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

    private final class OrdersFragmentSubcomponentImpl
        implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent {
      private OrdersFragmentSubcomponentImpl(OrdersFragment instance) {

      }

      @Override
      public void inject(OrdersFragment fragment) {
        injectOrdersFragment(fragment);
      }

      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        // The Android injector is set first, then the view model factory. Both are plain
        // assignments on the same instance and do not depend on each other.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The factory comes from the root component, not the activity subcomponent, so every
        // fragment here draws from the one root-level provider.
        OrdersFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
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

    private final class NoInternetFragmentSubcomponentImpl
        implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment instance) {

      }

      @Override
      public void inject(NoInternetFragment fragment) {
        injectNoInternetFragment(fragment);
      }

      private NoInternetFragment injectNoInternetFragment(NoInternetFragment instance) {
        // NoInternetFragment receives only the Android injector and no view model factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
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

    private final class InactiveHomeFragmentSubcomponentImpl
        implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent {
      private InactiveHomeFragmentSubcomponentImpl(InactiveHomeFragment instance) {

      }

      @Override
      public void inject(InactiveHomeFragment fragment) {
        injectInactiveHomeFragment(fragment);
      }

      private InactiveHomeFragment injectInactiveHomeFragment(InactiveHomeFragment instance) {
        // The Android injector is set before the base class factory, as in the other fragments
        // here.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // InactiveHomeFragment is injected through InActiveAddressBaseFragment's members injector,
        // so the factory it receives lands in the field declared on that base class. A field
        // declared only on the subclass would not be set by this method.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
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

    private final class InactiveCompanyFragmentSubcomponentImpl
        implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent {
      private InactiveCompanyFragmentSubcomponentImpl(InactiveCompanyFragment instance) {

      }

      @Override
      public void inject(InactiveCompanyFragment fragment) {
        injectInactiveCompanyFragment(fragment);
      }

      private InactiveCompanyFragment injectInactiveCompanyFragment(InactiveCompanyFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // InactiveCompanyFragment also goes through the base class injector, so it shares the same
        // factory field as InactiveHomeFragment.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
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

    private final class InActiveAddressBaseFragmentSubcomponentImpl
        implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent {
      private InActiveAddressBaseFragmentSubcomponentImpl(InActiveAddressBaseFragment instance) {

      }

      @Override
      public void inject(InActiveAddressBaseFragment fragment) {
        injectInActiveAddressBaseFragment(fragment);
      }

      private InActiveAddressBaseFragment injectInActiveAddressBaseFragment(
          InActiveAddressBaseFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The base fragment is bound in its own right here, so it can be injected directly as well
        // as through its two subclasses above.
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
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

    private final class FavoriteRestaurantFragmentSubcomponentImpl
        implements FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent {
      private FavoriteRestaurantFragmentSubcomponentImpl(FavoriteRestaurantFragment instance) {

      }

      @Override
      public void inject(FavoriteRestaurantFragment fragment) {
        injectFavoriteRestaurantFragment(fragment);
      }

      private FavoriteRestaurantFragment injectFavoriteRestaurantFragment(
          FavoriteRestaurantFragment instance) {
        // FavoriteRestaurantFragment takes the view model factory through its own injector, not
        // through a base class.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        FavoriteRestaurantFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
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

    private final class ConnectHRFragmentSubcomponentImpl
        implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent {
      private ConnectHRFragmentSubcomponentImpl(ConnectHRFragment instance) {

      }

      @Override
      public void inject(ConnectHRFragment fragment) {
        injectConnectHRFragment(fragment);
      }

      private ConnectHRFragment injectConnectHRFragment(ConnectHRFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // ConnectHRFragment receives the same two members as the other account fragments: the
        // Android injector and the view model factory.
        ConnectHRFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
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

    private final class RegionAndLanguageFragmentSubcomponentImpl
        implements FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent {
      private RegionAndLanguageFragmentSubcomponentImpl(RegionAndLanguageFragment instance) {

      }

      @Override
      public void inject(RegionAndLanguageFragment fragment) {
        injectRegionAndLanguageFragment(fragment);
      }

      private RegionAndLanguageFragment injectRegionAndLanguageFragment(
          RegionAndLanguageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // RegionAndLanguageFragment gets its factory from the same root provider as the account
        // fragment.
        RegionAndLanguageFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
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

    private final class MenuFragmentSubcomponentImpl implements FragmentModule_MenuFragment.MenuFragmentSubcomponent {
      private MenuFragmentSubcomponentImpl(MenuFragment instance) {

      }

      @Override
      public void inject(MenuFragment fragment) {
        injectMenuFragment(fragment);
      }

      private MenuFragment injectMenuFragment(MenuFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // MenuFragment's factory is obtained again on each injection, so a recreated fragment asks
        // the provider afresh.
        MenuFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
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

    private final class CommonCompanyHeaderFragmentSubcomponentImpl
        implements FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent {
      private CommonCompanyHeaderFragmentSubcomponentImpl(CommonCompanyHeaderFragment instance) {

      }

      @Override
      public void inject(CommonCompanyHeaderFragment fragment) {
        injectCommonCompanyHeaderFragment(fragment);
      }

      private CommonCompanyHeaderFragment injectCommonCompanyHeaderFragment(
          CommonCompanyHeaderFragment instance) {
        // CommonCompanyHeaderFragment receives only the Android injector. Any view model it uses
        // cannot come from this subcomponent's factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class FavouriteMessageDialogSubcomponentFactory
        implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory {
      @Override
      public FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent create(FavouriteMessageDialog instance) {
        Preconditions.checkNotNull(instance);
        return new FavouriteMessageDialogSubcomponentImpl(instance);
      }
    }

    private final class FavouriteMessageDialogSubcomponentImpl
        implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent {
      private FavouriteMessageDialogSubcomponentImpl(FavouriteMessageDialog instance) {

      }

      /**
       * Nothing is set on the dialog here. It receives neither an Android injector nor a view
       * model factory from this subcomponent.
       */
      @Override
      public void inject(FavouriteMessageDialog dialog) {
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

    private final class MealRatingDialogSubcomponentImpl
        implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent {
      private MealRatingDialogSubcomponentImpl(MealRatingDialog instance) {

      }

      @Override
      public void inject(MealRatingDialog dialog) {
        injectMealRatingDialog(dialog);
      }

      private MealRatingDialog injectMealRatingDialog(MealRatingDialog instance) {
        // MealRatingDialog is injected through DaggerDialogFragment's injector, not
        // DaggerFragment's, because the call only accepts a DaggerDialogFragment. Changing the
        // dialog's base class means changing this call too.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
            OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The dialog takes the view model factory through its own injector, after the
        // dialog-fragment Android injector.
        MealRatingDialog_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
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

    private final class AccountFragmentSubcomponentImpl
        implements FragmentModule_AccountFragment.AccountFragmentSubcomponent {
      private AccountFragmentSubcomponentImpl(AccountFragment instance) {

      }

      @Override
      public void inject(AccountFragment fragment) {
        injectAccountFragment(fragment);
      }

      private AccountFragment injectAccountFragment(AccountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // AccountFragment receives the Android injector and the view model factory, in that order.
        AccountFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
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

    private final class UserDetailsFragmentSubcomponentImpl
        implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent {
      private UserDetailsFragmentSubcomponentImpl(UserDetailsFragment instance) {

      }

      @Override
      public void inject(UserDetailsFragment fragment) {
        injectUserDetailsFragment(fragment);
      }

      private UserDetailsFragment injectUserDetailsFragment(UserDetailsFragment instance) {
        // UserDetailsFragment receives only the Android injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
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

    private final class FragmentCompanySelectSubcomponentImpl
        implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent {
      private FragmentCompanySelectSubcomponentImpl(FragmentCompanySelect instance) {

      }

      @Override
      public void inject(FragmentCompanySelect fragment) {
        injectFragmentCompanySelect(fragment);
      }

      private FragmentCompanySelect injectFragmentCompanySelect(FragmentCompanySelect instance) {
        // The Android injector is set before the repositories, matching the order used by the
        // other fragments here.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // FragmentCompanySelect gets two repositories straight from the root component and no view
        // model factory. Both are requested again on every injection, company repository first.
        FragmentCompanySelect_MembersInjector.injectCompanyRepository(instance,
            DaggerAppComponent.this.companyRepository());
        FragmentCompanySelect_MembersInjector.injectHomeRepository(instance,
            DaggerAppComponent.this.homeRepository());
        return instance;
      }
    }
  }
}
