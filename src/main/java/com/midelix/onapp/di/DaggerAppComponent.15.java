package com.midelix.onapp.di;
import com.midelix.account.fragments.ProfileFragment;
import com.midelix.account.fragments.ProfileFragment_MembersInjector;
import com.midelix.card.bottomsheets.CardCVVDialog;
import com.midelix.card.bottomsheets.UserCardsSheetDialog;
import com.midelix.card.dialogs.VerifyMadaCardOTPDialog;
import com.midelix.csautomation.fragments.HelpCategoriesFragment;
import com.midelix.csautomation.fragments.HelpCategoriesFragment_MembersInjector;
import com.midelix.dinein.OfferSoldOutDialog;
import com.midelix.lib.ViewModelFactory;
import com.midelix.lib.ui.AppRatingDialog;
import com.midelix.lib.ui.OrderCancelledDialog;
import com.midelix.onapp.dialogs.UserSuggestionDialog;
import com.midelix.onapp.dialogs.UserSuggestionDialog_MembersInjector;
import com.midelix.onapp.fragments.CompanyDetailFragment;
import com.midelix.onapp.fragments.CompanyDetailFragment_MembersInjector;
import com.midelix.onapp.fragments.HomeAddressDetailFragment;
import com.midelix.onapp.fragments.HomeAddressDetailFragment_MembersInjector;
import com.midelix.onapp.fragments.MapFragment;
import com.midelix.onapp.fragments.MapFragment_MembersInjector;
import com.midelix.onapp.fragments.SavedAddressesFragment;
import com.midelix.onapp.fragments.SelectHomeAddressFragment;
import com.midelix.onapp.fragments.SelectHomeAddressFragment_MembersInjector;
import com.midelix.onapp.fragments.menu.OrderConfirmationWithRecommendations;
import com.midelix.onapp.fragments.menu.OrderConfirmationWithRecommendations_MembersInjector;
import com.midelix.onapp.repo.GeocodeRepository;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-wide component. Every nested subcomponent reaches these providers through
 * DaggerAppComponent.this, so each fragment below takes its view-model factory and service from
 * the same source.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each injection calls get() on this provider; nothing below keeps the result. Whether repeated
   * calls return one object depends on how the provider is bound.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Used in two ways: injected directly, and passed to the constructor of each GeocodeRepository
   * built below.
   */
  private Provider<LunchOnService> provideLunchOnServiceProvider;

  /**
   * Subcomponent for the offer-redeemed activity. Each fragment or dialog type it hosts has an
   * Impl that does the injection and a Factory that builds the Impl. Every Impl gives its target
   * this activity's dispatching injector, so anything the target injects in turn resolves through
   * this subcomponent.
   */
  private final class OfferRedeemedActivitySubcomponentImpl
      implements ActivityModule_ContributeOfferRedeemedActivity.OfferRedeemedActivitySubcomponent {

    private final class OfferSoldOutDialogSubcomponentImpl
        implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent {
      /**
       * The instance argument is not stored, so the subcomponent keeps no state for any one
       * target. Every Impl below follows this pattern.
       */
      private OfferSoldOutDialogSubcomponentImpl(OfferSoldOutDialog instance) {}

      @Override
      public void inject(OfferSoldOutDialog instance) {
        // The private method returns the same object that was passed in, and inject discards it.
        injectOfferSoldOutDialog(instance);
      }

      /**
       * Targets that extend the dagger dialog base class get their injector through
       * DaggerDialogFragment_MembersInjector. DaggerFragment subclasses use the fragment variant
       * instead. The injector class must match the target's base class.
       */
      private OfferSoldOutDialog injectOfferSoldOutDialog(OfferSoldOutDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
            OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * A null target is rejected before any subcomponent exists. A missing instance therefore fails
     * at creation, not later during injection. All factories below follow this rule.
     */
    private final class OfferSoldOutDialogSubcomponentFactory
        implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory {
      @Override
      public FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent create(OfferSoldOutDialog instance) {
        // Throws NullPointerException on null. This check is the only use of the argument, because
        // the Impl constructor ignores it.
        Preconditions.checkNotNull(instance);
        return new OfferSoldOutDialogSubcomponentImpl(instance);
      }
    }

    private final class HelpCategoriesFragmentSubcomponentImpl
        implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent {
      private HelpCategoriesFragmentSubcomponentImpl(HelpCategoriesFragment instance) {}

      @Override
      public void inject(HelpCategoriesFragment instance) {
        injectHelpCategoriesFragment(instance);
      }

      /**
       * Each step sets a separate member from its own source, and no step reads a member set by
       * another.
       */
      private HelpCategoriesFragment injectHelpCategoriesFragment(HelpCategoriesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Each injection makes a new get() call. A fragment that is injected again receives
        // whatever the provider returns at that time.
        HelpCategoriesFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class HelpCategoriesFragmentSubcomponentFactory
        implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent create(HelpCategoriesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HelpCategoriesFragmentSubcomponentImpl(instance);
      }
    }

    private final class OrderCancelledDialogSubcomponentImpl
        implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent {
      private OrderCancelledDialogSubcomponentImpl(OrderCancelledDialog instance) {}

      @Override
      public void inject(OrderCancelledDialog instance) {
        injectOrderCancelledDialog(instance);
      }

      /**
       * Only the android injector is set here. VerifyMadaCardOTPDialog, CardCVVDialog and
       * AppRatingDialog likewise receive nothing else from this subcomponent.
       */
      private OrderCancelledDialog injectOrderCancelledDialog(OrderCancelledDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
            OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class OrderCancelledDialogSubcomponentFactory
        implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory {
      @Override
      public FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent create(OrderCancelledDialog instance) {
        Preconditions.checkNotNull(instance);
        return new OrderCancelledDialogSubcomponentImpl(instance);
      }
    }

    private final class UserSuggestionDialogSubcomponentImpl
        implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent {
      private UserSuggestionDialogSubcomponentImpl(UserSuggestionDialog instance) {}

      @Override
      public void inject(UserSuggestionDialog instance) {
        injectUserSuggestionDialog(instance);
      }

      /**
       * Unlike OrderCancelledDialog, this dialog also receives a view-model factory, which comes
       * from the app component.
       */
      private UserSuggestionDialog injectUserSuggestionDialog(UserSuggestionDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
            OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        UserSuggestionDialog_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class UserSuggestionDialogSubcomponentFactory
        implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory {
      @Override
      public FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent create(UserSuggestionDialog instance) {
        Preconditions.checkNotNull(instance);
        return new UserSuggestionDialogSubcomponentImpl(instance);
      }
    }

    private final class ProfileFragmentSubcomponentImpl
        implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment instance) {}

      @Override
      public void inject(ProfileFragment instance) {
        injectProfileFragment(instance);
      }

      /**
       * Uses the fragment variant of the injector, because ProfileFragment is injected as a
       * DaggerFragment.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ProfileFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class VerifyMadaCardOTPDialogSubcomponentImpl
        implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent {
      private VerifyMadaCardOTPDialogSubcomponentImpl(VerifyMadaCardOTPDialog instance) {}

      @Override
      public void inject(VerifyMadaCardOTPDialog instance) {
        injectVerifyMadaCardOTPDialog(instance);
      }

      private VerifyMadaCardOTPDialog injectVerifyMadaCardOTPDialog(VerifyMadaCardOTPDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
            OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class VerifyMadaCardOTPDialogSubcomponentFactory
        implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory {
      @Override
      public FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent create(VerifyMadaCardOTPDialog instance) {
        Preconditions.checkNotNull(instance);
        return new VerifyMadaCardOTPDialogSubcomponentImpl(instance);
      }
    }

    private final class CardCVVDialogSubcomponentImpl
        implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent {
      private CardCVVDialogSubcomponentImpl(CardCVVDialog instance) {}

      @Override
      public void inject(CardCVVDialog instance) {
        injectCardCVVDialog(instance);
      }

      private CardCVVDialog injectCardCVVDialog(CardCVVDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
            OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class CardCVVDialogSubcomponentFactory
        implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory {
      @Override
      public FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent create(CardCVVDialog instance) {
        Preconditions.checkNotNull(instance);
        return new CardCVVDialogSubcomponentImpl(instance);
      }
    }

    private final class UserCardsSheetDialogSubcomponentImpl
        implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent {
      private UserCardsSheetDialogSubcomponentImpl(UserCardsSheetDialog instance) {}

      // The dialog has no injected members.
      @Override
      public void inject(UserCardsSheetDialog instance) {}
    }

    private final class UserCardsSheetDialogSubcomponentFactory
        implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory {
      @Override
      public FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent create(UserCardsSheetDialog instance) {
        Preconditions.checkNotNull(instance);
        return new UserCardsSheetDialogSubcomponentImpl(instance);
      }
    }

    private final class HomeAddressDetailFragmentSubcomponentImpl
        implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent {
      private HomeAddressDetailFragmentSubcomponentImpl(HomeAddressDetailFragment instance) {}

      /**
       * Builds a new repository on every call and caches nothing here, so each injected
       * HomeAddressDetailFragment gets its own GeocodeRepository.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(DaggerAppComponent.this.provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(HomeAddressDetailFragment instance) {
        injectHomeAddressDetailFragment(instance);
      }

      /**
       * Sets four members: injector, view-model factory, geocode repository and service. Removing
       * one leaves that member unset on the fragment.
       */
      private HomeAddressDetailFragment injectHomeAddressDetailFragment(HomeAddressDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        HomeAddressDetailFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        // The repository and the fragment's own service come from two separate get() calls on the
        // same provider.
        HomeAddressDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        HomeAddressDetailFragment_MembersInjector.injectLunchOnService(instance,
            DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class HomeAddressDetailFragmentSubcomponentFactory
        implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent create(HomeAddressDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeAddressDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class CompanyDetailFragmentSubcomponentImpl
        implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent {
      private CompanyDetailFragmentSubcomponentImpl(CompanyDetailFragment instance) {}

      /**
       * Built the same way as in HomeAddressDetailFragmentSubcomponentImpl: one new repository for
       * each injected CompanyDetailFragment.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(DaggerAppComponent.this.provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(CompanyDetailFragment instance) {
        injectCompanyDetailFragment(instance);
      }

      /**
       * Injects the same four members in the same order as the home-address detail fragment.
       */
      private CompanyDetailFragment injectCompanyDetailFragment(CompanyDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        CompanyDetailFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        CompanyDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        CompanyDetailFragment_MembersInjector.injectLunchOnService(instance,
            DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class CompanyDetailFragmentSubcomponentFactory
        implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent create(CompanyDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CompanyDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class SelectHomeAddressFragmentSubcomponentImpl
        implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent {
      private SelectHomeAddressFragmentSubcomponentImpl(SelectHomeAddressFragment instance) {}

      @Override
      public void inject(SelectHomeAddressFragment instance) {
        injectSelectHomeAddressFragment(instance);
      }

      /**
       * The home repository is injected before the view-model factory. Neither call depends on the
       * other.
       */
      private SelectHomeAddressFragment injectSelectHomeAddressFragment(SelectHomeAddressFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The home repository comes from a method on the app component, not from a provider field
        // held here.
        SelectHomeAddressFragment_MembersInjector.injectHomeRepository(instance,
            DaggerAppComponent.this.homeRepository());
        SelectHomeAddressFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SelectHomeAddressFragmentSubcomponentFactory
        implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent create(SelectHomeAddressFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SelectHomeAddressFragmentSubcomponentImpl(instance);
      }
    }

    private final class MapFragmentSubcomponentImpl implements FragmentModule_MapFragment.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragment instance) {}

      /**
       * One new GeocodeRepository for each injection. The repository still uses the app-wide
       * service, even though this fragment gets no service member of its own.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(DaggerAppComponent.this.provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(MapFragment instance) {
        injectMapFragment(instance);
      }

      /**
       * Unlike the address-detail fragments, MapFragment receives no LunchOnService directly.
       */
      private MapFragment injectMapFragment(MapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MapFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        MapFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        return instance;
      }
    }

    private final class MapFragmentSubcomponentFactory
        implements FragmentModule_MapFragment.MapFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_MapFragment.MapFragmentSubcomponent create(MapFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MapFragmentSubcomponentImpl(instance);
      }
    }

    private final class AppRatingDialogSubcomponentImpl
        implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent {
      private AppRatingDialogSubcomponentImpl(AppRatingDialog instance) {}

      @Override
      public void inject(AppRatingDialog instance) {
        injectAppRatingDialog(instance);
      }

      private AppRatingDialog injectAppRatingDialog(AppRatingDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
            OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class AppRatingDialogSubcomponentFactory
        implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory {
      @Override
      public FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent create(AppRatingDialog instance) {
        Preconditions.checkNotNull(instance);
        return new AppRatingDialogSubcomponentImpl(instance);
      }
    }

    private final class OrderConfirmationWithRecommendationsSubcomponentImpl
        implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent {
      private OrderConfirmationWithRecommendationsSubcomponentImpl(OrderConfirmationWithRecommendations instance) {}

      @Override
      public void inject(OrderConfirmationWithRecommendations instance) {
        injectOrderConfirmationWithRecommendations(instance);
      }

      private OrderConfirmationWithRecommendations injectOrderConfirmationWithRecommendations(OrderConfirmationWithRecommendations instance) {
        // This target lives in the menu fragments package but is injected as a dialog fragment.
        // The injector helper follows the base class, not the package.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
            OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        OrderConfirmationWithRecommendations_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OrderConfirmationWithRecommendationsSubcomponentFactory
        implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory {
      @Override
      public FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent create(OrderConfirmationWithRecommendations instance) {
        Preconditions.checkNotNull(instance);
        return new OrderConfirmationWithRecommendationsSubcomponentImpl(instance);
      }
    }

    /**
     * The last fragment type this activity subcomponent can build. Adding a type means adding both
     * an Impl and a Factory in this class.
     */
    private final class SavedAddressesFragmentSubcomponentImpl
        implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent {
      private SavedAddressesFragmentSubcomponentImpl(SavedAddressesFragment instance) {}

      @Override
      public void inject(SavedAddressesFragment instance) {
        injectSavedAddressesFragment(instance);
      }

      /**
       * Only the android injector is set. This fragment receives no view-model factory from this
       * subcomponent.
       */
      private SavedAddressesFragment injectSavedAddressesFragment(SavedAddressesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OfferRedeemedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class SavedAddressesFragmentSubcomponentFactory
        implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent create(SavedAddressesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SavedAddressesFragmentSubcomponentImpl(instance);
      }
    }
  }
}
