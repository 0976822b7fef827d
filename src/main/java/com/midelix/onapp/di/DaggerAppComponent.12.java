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
 * The application-wide component. Its view model factory provider is shared by every fragment and
 * dialog subcomponent below, which reach it through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * get() is called once per injected fragment, so whether fragments share one factory instance
   * depends on how this provider is bound, not on the subcomponents.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds the fragment and dialog subcomponents that are available inside the dine-in offer details activity.
   */
  private final class DineInOfferDetailsActivitySubcomponentImpl implements ActivityModule_ContributeDineInOfferDetailsActivity.DineInOfferDetailsActivitySubcomponent {

    /**
     * Each create call builds a fresh subcomponent and caches nothing, so every fragment instance
     * gets its own short-lived subcomponent.
     */
    private final class SampleMenuFragmentSubcomponentFactory implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent create(SampleMenuFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent exists,
        // rather than later inside inject.
        Preconditions.checkNotNull(fragment);
        return new SampleMenuFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SampleMenuFragmentSubcomponentImpl implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent {
      /**
       * The fragment argument is not kept. The subcomponent holds no state, and injection works
       * only on the instance passed to inject.
       */
      private SampleMenuFragmentSubcomponentImpl(SampleMenuFragment fragment) {


      }

      @Override
      public void inject(SampleMenuFragment fragment) {
        injectSampleMenuFragment(fragment);
      }

      /**
       * Only the Android injector is set, because this fragment declares no other injected
       * members.
       */
      private SampleMenuFragment injectSampleMenuFragment(SampleMenuFragment instance) {
        // Child fragments look up their factories in this activity's injector, so any fragment
        // nested here must also be registered in this activity subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DineInOfferDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class OrdersFragmentSubcomponentFactory implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_OrdersFragment.OrdersFragmentSubcomponent create(OrdersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrdersFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OrdersFragmentSubcomponentImpl implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent {
      private OrdersFragmentSubcomponentImpl(OrdersFragment fragment) {


      }

      @Override
      public void inject(OrdersFragment fragment) {
        injectOrdersFragment(fragment);
      }

      /**
       * The two assignments are independent field writes and neither reads the other, so their
       * order carries no meaning. The fragment's own lifecycle code must not use either field
       * before inject has run.
       */
      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DineInOfferDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // A fresh get() is made at injection time, not when the subcomponent is built, so it
        // reflects the provider's current binding.
        OrdersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NoInternetFragmentSubcomponentFactory implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent create(NoInternetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NoInternetFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NoInternetFragmentSubcomponentImpl implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent {
      private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {


      }

      @Override
      public void inject(NoInternetFragment fragment) {
        injectNoInternetFragment(fragment);
      }

      private NoInternetFragment injectNoInternetFragment(NoInternetFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DineInOfferDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class InactiveHomeFragmentSubcomponentFactory implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent create(InactiveHomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InactiveHomeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InactiveHomeFragmentSubcomponentImpl implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent {
      private InactiveHomeFragmentSubcomponentImpl(InactiveHomeFragment fragment) {


      }

      @Override
      public void inject(InactiveHomeFragment fragment) {
        injectInactiveHomeFragment(fragment);
      }

      /**
       * The view model factory field is declared on InActiveAddressBaseFragment, so this subclass
       * is filled through the base class's injector. Adding a field on the subclass alone would
       * leave it unset.
       */
      private InactiveHomeFragment injectInactiveHomeFragment(InactiveHomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DineInOfferDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class InactiveCompanyFragmentSubcomponentFactory implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent create(InactiveCompanyFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InactiveCompanyFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InactiveCompanyFragmentSubcomponentImpl implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent {
      private InactiveCompanyFragmentSubcomponentImpl(InactiveCompanyFragment fragment) {


      }

      @Override
      public void inject(InactiveCompanyFragment fragment) {
        injectInactiveCompanyFragment(fragment);
      }

      /**
       * Uses the same base-class injector as the home variant, so both inactive screens receive
       * the factory through the one inherited field.
       */
      private InactiveCompanyFragment injectInactiveCompanyFragment(InactiveCompanyFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DineInOfferDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class InActiveAddressBaseFragmentSubcomponentFactory implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent create(InActiveAddressBaseFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InActiveAddressBaseFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InActiveAddressBaseFragmentSubcomponentImpl implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent {
      private InActiveAddressBaseFragmentSubcomponentImpl(InActiveAddressBaseFragment fragment) {


      }

      @Override
      public void inject(InActiveAddressBaseFragment fragment) {
        injectInActiveAddressBaseFragment(fragment);
      }

      /**
       * The base class is also registered on its own, so a plain InActiveAddressBaseFragment
       * instance is injected the same way as its subclasses.
       */
      private InActiveAddressBaseFragment injectInActiveAddressBaseFragment(InActiveAddressBaseFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DineInOfferDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FavoriteRestaurantFragmentSubcomponentFactory implements FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent create(FavoriteRestaurantFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FavoriteRestaurantFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FavoriteRestaurantFragmentSubcomponentImpl implements FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent {
      private FavoriteRestaurantFragmentSubcomponentImpl(FavoriteRestaurantFragment fragment) {


      }

      @Override
      public void inject(FavoriteRestaurantFragment fragment) {
        injectFavoriteRestaurantFragment(fragment);
      }

      private FavoriteRestaurantFragment injectFavoriteRestaurantFragment(FavoriteRestaurantFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DineInOfferDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        FavoriteRestaurantFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConnectHRFragmentSubcomponentFactory implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent create(ConnectHRFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConnectHRFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConnectHRFragmentSubcomponentImpl implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent {
      private ConnectHRFragmentSubcomponentImpl(ConnectHRFragment fragment) {


      }

      @Override
      public void inject(ConnectHRFragment fragment) {
        injectConnectHRFragment(fragment);
      }

      private ConnectHRFragment injectConnectHRFragment(ConnectHRFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DineInOfferDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ConnectHRFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RegionAndLanguageFragmentSubcomponentFactory implements FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent create(RegionAndLanguageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegionAndLanguageFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegionAndLanguageFragmentSubcomponentImpl implements FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent {
      private RegionAndLanguageFragmentSubcomponentImpl(RegionAndLanguageFragment fragment) {


      }

      @Override
      public void inject(RegionAndLanguageFragment fragment) {
        injectRegionAndLanguageFragment(fragment);
      }

      private RegionAndLanguageFragment injectRegionAndLanguageFragment(RegionAndLanguageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DineInOfferDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        RegionAndLanguageFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MenuFragmentSubcomponentFactory implements FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_MenuFragment.MenuFragmentSubcomponent create(MenuFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MenuFragmentSubcomponentImpl(fragment);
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
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DineInOfferDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MenuFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CommonCompanyHeaderFragmentSubcomponentFactory implements FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent create(CommonCompanyHeaderFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CommonCompanyHeaderFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CommonCompanyHeaderFragmentSubcomponentImpl implements FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent {
      private CommonCompanyHeaderFragmentSubcomponentImpl(CommonCompanyHeaderFragment fragment) {


      }

      @Override
      public void inject(CommonCompanyHeaderFragment fragment) {
        injectCommonCompanyHeaderFragment(fragment);
      }

      /**
       * Like the sample menu and no-internet screens, this header gets only the Android injector
       * and no view model factory.
       */
      private CommonCompanyHeaderFragment injectCommonCompanyHeaderFragment(CommonCompanyHeaderFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DineInOfferDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class FavouriteMessageDialogSubcomponentFactory implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory {
      @Override
      public FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent create(FavouriteMessageDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new FavouriteMessageDialogSubcomponentImpl(dialog);
      }
    }

    private final class FavouriteMessageDialogSubcomponentImpl implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent {
      private FavouriteMessageDialogSubcomponentImpl(FavouriteMessageDialog dialog) {


      }

      /**
       * Unlike MealRatingDialog, not even the Android injector is set here, so this dialog cannot
       * inject child fragments through it.
       */
      @Override
      public void inject(FavouriteMessageDialog dialog) {
        // The dialog has no injected members.
      }
    }

    private final class MealRatingDialogSubcomponentFactory implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory {
      @Override
      public FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent create(MealRatingDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new MealRatingDialogSubcomponentImpl(dialog);
      }
    }

    private final class MealRatingDialogSubcomponentImpl implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent {
      private MealRatingDialogSubcomponentImpl(MealRatingDialog dialog) {


      }

      @Override
      public void inject(MealRatingDialog dialog) {
        injectMealRatingDialog(dialog);
      }

      /**
       * A dialog uses the DaggerDialogFragment injector rather than the DaggerFragment one,
       * because the androidInjector field lives on a different base class.
       */
      private MealRatingDialog injectMealRatingDialog(MealRatingDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DineInOfferDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MealRatingDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AccountFragmentSubcomponentFactory implements FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_AccountFragment.AccountFragmentSubcomponent create(AccountFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AccountFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AccountFragmentSubcomponentImpl implements FragmentModule_AccountFragment.AccountFragmentSubcomponent {
      private AccountFragmentSubcomponentImpl(AccountFragment fragment) {


      }

      @Override
      public void inject(AccountFragment fragment) {
        injectAccountFragment(fragment);
      }

      private AccountFragment injectAccountFragment(AccountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DineInOfferDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        AccountFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class UserDetailsFragmentSubcomponentFactory implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent create(UserDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new UserDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class UserDetailsFragmentSubcomponentImpl implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent {
      private UserDetailsFragmentSubcomponentImpl(UserDetailsFragment fragment) {


      }

      @Override
      public void inject(UserDetailsFragment fragment) {
        injectUserDetailsFragment(fragment);
      }

      /**
       * No view model factory is supplied, so any view model this screen uses must be obtained
       * some other way.
       */
      private UserDetailsFragment injectUserDetailsFragment(UserDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DineInOfferDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class FragmentCompanySelectSubcomponentFactory implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory {
      @Override
      public FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent create(FragmentCompanySelect select) {
        Preconditions.checkNotNull(select);
        return new FragmentCompanySelectSubcomponentImpl(select);
      }
    }

    private final class FragmentCompanySelectSubcomponentImpl implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent {
      private FragmentCompanySelectSubcomponentImpl(FragmentCompanySelect select) {


      }

      @Override
      public void inject(FragmentCompanySelect select) {
        injectFragmentCompanySelect(select);
      }

      /**
       * This is the only screen here that receives repositories directly instead of a view model
       * factory. Both are fetched from the application component at injection time.
       */
      private FragmentCompanySelect injectFragmentCompanySelect(FragmentCompanySelect instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DineInOfferDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // companyRepository() and homeRepository() are each called once per injection. Whether two
        // company-select screens share an instance depends on those methods, not on this
        // subcomponent.
        FragmentCompanySelect_MembersInjector.injectCompanyRepository(instance, DaggerAppComponent.this.companyRepository());
        FragmentCompanySelect_MembersInjector.injectHomeRepository(instance, DaggerAppComponent.this.homeRepository());
        return instance;
      }
    }
  }
}
