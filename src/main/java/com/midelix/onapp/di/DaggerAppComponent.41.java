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
import com.midelix.onapp.fragments.signup.UserDetailsFragment;
import com.midelix.order.fragments.OrdersFragment;
import com.midelix.order.fragments.OrdersFragment_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Subcomponent implementations and factories for the fragments and dialogs under the menu
 * details with add-ons activity, and the code that injects their members.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read once per injection by every fragment or dialog below that takes a view model factory. It
   * must be assigned before the first such injection, or the get() call throws a
   * NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Inner, non-static class, so each fragment subcomponent can reach this activity's
   * dispatchingAndroidInjectorOfObject() and the outer component's viewModelFactoryProvider. Every
   * fragment and dialog injected here shares that one dispatching injector.
   */
  private final class MenuDetailsWithAddOnsActivitySubcomponentImpl implements ActivityModule_ContributeMenuDetailsWithAddOnsActivity.MenuDetailsWithAddOnsActivitySubcomponent {
    private final class SavedAddressesFragmentSubcomponentFactory implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent create(SavedAddressesFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent exists.
        // Every factory in this class applies the same rule to its argument.
        Preconditions.checkNotNull(fragment);
        return new SavedAddressesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SavedAddressesFragmentSubcomponentImpl implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent {
      /**
       * The fragment is not stored, so the instance has to be passed to inject() again. This holds
       * for every subcomponent in this class.
       */
      private SavedAddressesFragmentSubcomponentImpl(SavedAddressesFragment fragment) {
        
      }

      private SavedAddressesFragment injectSavedAddressesFragment(SavedAddressesFragment instance) {
        // Gives the fragment the activity's dispatching injector, so child fragments that ask
        // their parent for an injector are resolved through this activity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }

      /**
       * This subcomponent sets only the Android injector. It provides no view model factory to
       * SavedAddressesFragment.
       */
      @Override
      public void inject(SavedAddressesFragment fragment) {
        injectSavedAddressesFragment(fragment);
      }
    }

    private final class SampleMenuFragmentSubcomponentFactory implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent create(SampleMenuFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SampleMenuFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SampleMenuFragmentSubcomponentImpl implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent {
      private SampleMenuFragmentSubcomponentImpl(SampleMenuFragment fragment) {
        
      }

      private SampleMenuFragment injectSampleMenuFragment(SampleMenuFragment instance) {
        // SampleMenuFragment gets only the dispatching injector and no view model factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(SampleMenuFragment fragment) {
        injectSampleMenuFragment(fragment);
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

      /**
       * Two steps: the dispatching injector, then a view model factory taken fresh from the
       * provider. Whether repeated injections share one factory depends on how the provider is
       * scoped, not on this code.
       */
      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        OrdersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(OrdersFragment fragment) {
        injectOrdersFragment(fragment);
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

      /**
       * NoInternetFragment gets only the dispatching injector.
       */
      private NoInternetFragment injectNoInternetFragment(NoInternetFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(NoInternetFragment fragment) {
        injectNoInternetFragment(fragment);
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

      /**
       * The view model factory is set through the InActiveAddressBaseFragment injector, not one
       * named after InactiveHomeFragment. The field is declared on that base type, so a field
       * added only to this subclass would not be set here.
       */
      private InactiveHomeFragment injectInactiveHomeFragment(InactiveHomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(InactiveHomeFragment fragment) {
        injectInactiveHomeFragment(fragment);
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

      /**
       * Same as InactiveHomeFragment: the view model factory is set through the
       * InActiveAddressBaseFragment injector, so its field is declared on that type.
       */
      private InactiveCompanyFragment injectInactiveCompanyFragment(InactiveCompanyFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(InactiveCompanyFragment fragment) {
        injectInactiveCompanyFragment(fragment);
      }
    }

    private final class InActiveAddressBaseFragmentSubcomponentFactory implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent create(InActiveAddressBaseFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InActiveAddressBaseFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Binds the base type itself, separate from its two subclasses above. A fragment is injected
     * by whichever factory matches the class it is looked up by.
     */
    private final class InActiveAddressBaseFragmentSubcomponentImpl implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent {
      private InActiveAddressBaseFragmentSubcomponentImpl(InActiveAddressBaseFragment fragment) {
        
      }

      private InActiveAddressBaseFragment injectInActiveAddressBaseFragment(InActiveAddressBaseFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(InActiveAddressBaseFragment fragment) {
        injectInActiveAddressBaseFragment(fragment);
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

      /**
       * The dispatching injector is set first, then a view model factory from the provider. One
       * provider call per inject().
       */
      private FavoriteRestaurantFragment injectFavoriteRestaurantFragment(
          FavoriteRestaurantFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        FavoriteRestaurantFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(FavoriteRestaurantFragment fragment) {
        injectFavoriteRestaurantFragment(fragment);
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

      /**
       * Same two steps as the other view-model fragments. The view model factory comes from
       * ConnectHRFragment's own injector.
       */
      private ConnectHRFragment injectConnectHRFragment(ConnectHRFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ConnectHRFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ConnectHRFragment fragment) {
        injectConnectHRFragment(fragment);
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

      /**
       * The view model factory is set through RegionAndLanguageFragment's own injector. A new
       * provider get() happens on each inject().
       */
      private RegionAndLanguageFragment injectRegionAndLanguageFragment(
          RegionAndLanguageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        RegionAndLanguageFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(RegionAndLanguageFragment fragment) {
        injectRegionAndLanguageFragment(fragment);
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

      /**
       * MenuFragment receives the dispatching injector plus a view model factory from its own
       * injector.
       */
      private MenuFragment injectMenuFragment(MenuFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MenuFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MenuFragment fragment) {
        injectMenuFragment(fragment);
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

      /**
       * CommonCompanyHeaderFragment gets only the dispatching injector and no view model factory.
       */
      private CommonCompanyHeaderFragment injectCommonCompanyHeaderFragment(
          CommonCompanyHeaderFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(CommonCompanyHeaderFragment fragment) {
        injectCommonCompanyHeaderFragment(fragment);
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
      /**
       * The dialog is not kept. As with the fragments, the instance reaches only inject().
       */
      private FavouriteMessageDialogSubcomponentImpl(FavouriteMessageDialog dialog) {
        
      }

      /**
       * Does nothing: FavouriteMessageDialog receives neither a dispatching injector nor a view
       * model factory from this subcomponent. A null argument is accepted here, because only
       * create() checks for null.
       */
      @Override
      public void inject(FavouriteMessageDialog dialog) {
        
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

      /**
       * Uses the DaggerDialogFragment injector, not the DaggerFragment one, because the dialog's
       * androidInjector field comes from the dialog-fragment base. It also takes a view model
       * factory from the provider.
       */
      private MealRatingDialog injectMealRatingDialog(MealRatingDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MealRatingDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MealRatingDialog dialog) {
        injectMealRatingDialog(dialog);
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

      /**
       * AccountFragment gets the dispatching injector and a view model factory. One provider get()
       * happens per inject().
       */
      private AccountFragment injectAccountFragment(AccountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        AccountFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(AccountFragment fragment) {
        injectAccountFragment(fragment);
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

      /**
       * UserDetailsFragment gets only the dispatching injector. Any view model factory it uses
       * must come from somewhere other than this subcomponent.
       */
      private UserDetailsFragment injectUserDetailsFragment(UserDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(UserDetailsFragment fragment) {
        injectUserDetailsFragment(fragment);
      }
    }
  }
}
