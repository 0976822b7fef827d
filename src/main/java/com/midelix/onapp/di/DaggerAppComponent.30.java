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
 * Root component; the nested subcomponents read its provider fields directly through
 * DaggerAppComponent.this instead of holding their own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read on every injection that needs the service, both directly and through each new
   * GeocodeRepository, so it must be set before any subcomponent injects.
   */
  private Provider<LunchOnService> provideLunchOnServiceProvider;

  /**
   * Queried once per injection in every fragment or dialog that takes a view model factory;
   * whether callers share one factory depends on how this provider is bound.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for the order details activity; its nested subcomponents inject dialogs and
   * fragments with the shared Android injector and, where needed, the view model factory.
   */
  private final class OrderDetailsActivitySubcomponentImpl implements ActivityModule_ContributeOrderDetails.OrderDetailsActivitySubcomponent {
    /**
     * Each Factory/Impl pair below follows one pattern: the factory rejects null, and the Impl's
     * inject method sets that type's fields.
     */
    private final class OfferSoldOutDialogSubcomponentFactory implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory {
      @Override
      public FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent create(
          OfferSoldOutDialog instance) {
        // A null dialog throws NullPointerException here, at subcomponent creation, rather than
        // later inside inject.
        Preconditions.checkNotNull(instance);
        return new OfferSoldOutDialogSubcomponentImpl(instance);
      }
    }

    /**
     * Holds no state, so one instance could inject any OfferSoldOutDialog; the dialog passed to
     * create is not used for injection.
     */
    private final class OfferSoldOutDialogSubcomponentImpl implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent {
      /**
       * The instance argument is accepted only to match the factory call and is not stored.
       */
      private OfferSoldOutDialogSubcomponentImpl(OfferSoldOutDialog instance) {
      }

      @Override
      public void inject(OfferSoldOutDialog instance) {
        injectOfferSoldOutDialog(instance);
      }

      /**
       * Only the base-class Android injector is set; this dialog gets no other injected members
       * here.
       */
      private OfferSoldOutDialog injectOfferSoldOutDialog(OfferSoldOutDialog instance) {
        // Every fragment and dialog in this activity receives the activity subcomponent's
        // dispatching injector, so anything they inject in turn resolves against the same
        // activity-level map of factories.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class HelpCategoriesFragmentSubcomponentFactory implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent create(
          HelpCategoriesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HelpCategoriesFragmentSubcomponentImpl(instance);
      }
    }

    private final class HelpCategoriesFragmentSubcomponentImpl implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent {
      private HelpCategoriesFragmentSubcomponentImpl(HelpCategoriesFragment instance) {
      }

      @Override
      public void inject(HelpCategoriesFragment instance) {
        injectHelpCategoriesFragment(instance);
      }

      /**
       * Sets the base-class injector before the subclass field, keeping the base-first order used
       * for every type in this subcomponent.
       */
      private HelpCategoriesFragment injectHelpCategoriesFragment(HelpCategoriesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        HelpCategoriesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OrderCancelledDialogSubcomponentFactory implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory {
      @Override
      public FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent create(
          OrderCancelledDialog instance) {
        Preconditions.checkNotNull(instance);
        return new OrderCancelledDialogSubcomponentImpl(instance);
      }
    }

    private final class OrderCancelledDialogSubcomponentImpl implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent {
      private OrderCancelledDialogSubcomponentImpl(OrderCancelledDialog instance) {
      }

      @Override
      public void inject(OrderCancelledDialog instance) {
        injectOrderCancelledDialog(instance);
      }

      private OrderCancelledDialog injectOrderCancelledDialog(OrderCancelledDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class UserSuggestionDialogSubcomponentFactory implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory {
      @Override
      public FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent create(
          UserSuggestionDialog instance) {
        Preconditions.checkNotNull(instance);
        return new UserSuggestionDialogSubcomponentImpl(instance);
      }
    }

    private final class UserSuggestionDialogSubcomponentImpl implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent {
      private UserSuggestionDialogSubcomponentImpl(UserSuggestionDialog instance) {
      }

      @Override
      public void inject(UserSuggestionDialog instance) {
        injectUserSuggestionDialog(instance);
      }

      private UserSuggestionDialog injectUserSuggestionDialog(UserSuggestionDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        UserSuggestionDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Profile, help-category and address screens are bound under the order-details activity here,
     * so they are injectable only while hosted by that activity's injector.
     */
    private final class ProfileFragmentSubcomponentFactory implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment instance) {
      }

      @Override
      public void inject(ProfileFragment instance) {
        injectProfileFragment(instance);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Both card dialogs receive only the Android injector; card data they need is not provided by
     * this subcomponent.
     */
    private final class VerifyMadaCardOTPDialogSubcomponentFactory implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory {
      @Override
      public FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent create(
          VerifyMadaCardOTPDialog instance) {
        Preconditions.checkNotNull(instance);
        return new VerifyMadaCardOTPDialogSubcomponentImpl(instance);
      }
    }

    private final class VerifyMadaCardOTPDialogSubcomponentImpl implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent {
      private VerifyMadaCardOTPDialogSubcomponentImpl(VerifyMadaCardOTPDialog instance) {
      }

      @Override
      public void inject(VerifyMadaCardOTPDialog instance) {
        injectVerifyMadaCardOTPDialog(instance);
      }

      private VerifyMadaCardOTPDialog injectVerifyMadaCardOTPDialog(VerifyMadaCardOTPDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class CardCVVDialogSubcomponentFactory implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory {
      @Override
      public FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent create(CardCVVDialog instance) {
        Preconditions.checkNotNull(instance);
        return new CardCVVDialogSubcomponentImpl(instance);
      }
    }

    private final class CardCVVDialogSubcomponentImpl implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent {
      private CardCVVDialogSubcomponentImpl(CardCVVDialog instance) {
      }

      @Override
      public void inject(CardCVVDialog instance) {
        injectCardCVVDialog(instance);
      }

      private CardCVVDialog injectCardCVVDialog(CardCVVDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class UserCardsSheetDialogSubcomponentFactory implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory {
      @Override
      public FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent create(
          UserCardsSheetDialog instance) {
        Preconditions.checkNotNull(instance);
        return new UserCardsSheetDialogSubcomponentImpl(instance);
      }
    }

    private final class UserCardsSheetDialogSubcomponentImpl implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent {
      private UserCardsSheetDialogSubcomponentImpl(UserCardsSheetDialog instance) {
      }

      @Override
      public void inject(UserCardsSheetDialog instance) {
      }
    }

    private final class HomeAddressDetailFragmentSubcomponentFactory implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent create(
          HomeAddressDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeAddressDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeAddressDetailFragmentSubcomponentImpl implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent {
      private HomeAddressDetailFragmentSubcomponentImpl(HomeAddressDetailFragment instance) {
      }

      /**
       * Builds a new GeocodeRepository on every call, so each injected fragment gets its own
       * repository; only the service inside it comes from the shared provider.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(DaggerAppComponent.this.provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(HomeAddressDetailFragment instance) {
        injectHomeAddressDetailFragment(instance);
      }

      /**
       * This fragment gets the service twice: once wrapped in the repository and once directly,
       * each from a separate provider get() call.
       */
      private HomeAddressDetailFragment injectHomeAddressDetailFragment(
          HomeAddressDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        HomeAddressDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        // Calls geocodeRepository(), so a fresh repository is created for this injection.
        HomeAddressDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        HomeAddressDetailFragment_MembersInjector.injectLunchOnService(instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class CompanyDetailFragmentSubcomponentFactory implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent create(
          CompanyDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CompanyDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class CompanyDetailFragmentSubcomponentImpl implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent {
      private CompanyDetailFragmentSubcomponentImpl(CompanyDetailFragment instance) {
      }

      /**
       * Same construction as in the home-address fragment: one new repository per call, backed by
       * the app-level service provider.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(DaggerAppComponent.this.provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(CompanyDetailFragment instance) {
        injectCompanyDetailFragment(instance);
      }

      /**
       * Injects the same three members as the home-address fragment, in the same order: factory,
       * repository, then service.
       */
      private CompanyDetailFragment injectCompanyDetailFragment(CompanyDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        CompanyDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        CompanyDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        CompanyDetailFragment_MembersInjector.injectLunchOnService(instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class SelectHomeAddressFragmentSubcomponentFactory implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent create(
          SelectHomeAddressFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SelectHomeAddressFragmentSubcomponentImpl(instance);
      }
    }

    private final class SelectHomeAddressFragmentSubcomponentImpl implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent {
      private SelectHomeAddressFragmentSubcomponentImpl(SelectHomeAddressFragment instance) {
      }

      @Override
      public void inject(SelectHomeAddressFragment instance) {
        injectSelectHomeAddressFragment(instance);
      }

      /**
       * The home repository comes from a method on the root component, not from a field provider,
       * so its lifetime is decided there.
       */
      private SelectHomeAddressFragment injectSelectHomeAddressFragment(
          SelectHomeAddressFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Set before the view model factory; the order of these two setters is not used by any
        // shown code.
        SelectHomeAddressFragment_MembersInjector.injectHomeRepository(instance, DaggerAppComponent.this.homeRepository());
        SelectHomeAddressFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MapFragmentSubcomponentFactory implements FragmentModule_MapFragment.MapFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_MapFragment.MapFragmentSubcomponent create(MapFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MapFragmentSubcomponentImpl(instance);
      }
    }

    private final class MapFragmentSubcomponentImpl implements FragmentModule_MapFragment.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragment instance) {
      }

      /**
       * A new repository per injection here too. Unlike the two detail fragments, MapFragment does
       * not get the service injected on its own.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(DaggerAppComponent.this.provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(MapFragment instance) {
        injectMapFragment(instance);
      }

      private MapFragment injectMapFragment(MapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MapFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        MapFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        return instance;
      }
    }

    private final class SavedAddressesFragmentSubcomponentFactory implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent create(
          SavedAddressesFragment instance) {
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
       * Sets only the base-class injector; this fragment takes no view model factory or
       * repository.
       */
      private SavedAddressesFragment injectSavedAddressesFragment(SavedAddressesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class AppRatingDialogSubcomponentFactory implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory {
      @Override
      public FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent create(
          AppRatingDialog instance) {
        Preconditions.checkNotNull(instance);
        return new AppRatingDialogSubcomponentImpl(instance);
      }
    }

    private final class AppRatingDialogSubcomponentImpl implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent {
      private AppRatingDialogSubcomponentImpl(AppRatingDialog instance) {
      }

      @Override
      public void inject(AppRatingDialog instance) {
        injectAppRatingDialog(instance);
      }

      /**
       * Sets only the base-class injector; no view model factory is injected into this dialog.
       */
      private AppRatingDialog injectAppRatingDialog(AppRatingDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class OrderConfirmationWithRecommendationsSubcomponentFactory implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory {
      @Override
      public FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent create(
          OrderConfirmationWithRecommendations instance) {
        Preconditions.checkNotNull(instance);
        return new OrderConfirmationWithRecommendationsSubcomponentImpl(instance);
      }
    }

    private final class OrderConfirmationWithRecommendationsSubcomponentImpl implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent {
      private OrderConfirmationWithRecommendationsSubcomponentImpl(
          OrderConfirmationWithRecommendations instance) {
      }

      @Override
      public void inject(OrderConfirmationWithRecommendations instance) {
        injectOrderConfirmationWithRecommendations(instance);
      }

      private OrderConfirmationWithRecommendations injectOrderConfirmationWithRecommendations(
          OrderConfirmationWithRecommendations instance) {
        // Uses DaggerDialogFragment_MembersInjector, not DaggerFragment_MembersInjector; switching
        // the base class of this type would require switching this call.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, OrderDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The factory is fetched from the root provider at injection time, so it must be ready
        // before this dialog is attached.
        OrderConfirmationWithRecommendations_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
