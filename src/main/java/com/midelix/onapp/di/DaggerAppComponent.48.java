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
import com.midelix.onapp.fragments.SampleMenuFragment;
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
 * Root implementation of AppComponent. The two providers below are shared by every nested
 * subcomponent, which reach them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Source of LunchOnService for every injection that needs it, including each GeocodeRepository
   * built below.
   */
  private Provider<LunchOnService> provideLunchOnServiceProvider;

  /**
   * Source of ViewModelFactory for every screen that takes one.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Dashboard-level subcomponent. Each screen has an Impl that fills its members and a Factory
   * that builds the Impl. A new screen needs both, named after its FragmentModule_ entry.
   */
  private final class DashboardSubcomponentImpl implements ActivityModule_ContributeDashboard.DashboardSubcomponent {

    private final class OfferSoldOutDialogSubcomponentImpl implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent {

      /**
       * The fragment argument is not stored. Only the instance later passed to inject receives
       * members, and this holds for every subcomponent below.
       */
      private OfferSoldOutDialogSubcomponentImpl(OfferSoldOutDialog fragment) {}

      @Override
      public void inject(OfferSoldOutDialog fragment) {
        injectOfferSoldOutDialog(fragment);
      }

      /**
       * Returns the same instance it was given. inject discards the result.
       */
      private OfferSoldOutDialog injectOfferSoldOutDialog(OfferSoldOutDialog instance) {
        // Dialogs go through the DaggerDialogFragment injector and plain fragments through the
        // DaggerFragment one. If a screen changes its base class, this call must change with it,
        // or the parameter type no longer matches. The dispatching injector belongs to the
        // dashboard subcomponent, so anything this dialog injects later resolves against the
        // dashboard's bindings.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * create only checks the argument and allocates. Repeated calls yield separate subcomponents
     * that share no state of their own.
     */
    private final class OfferSoldOutDialogSubcomponentFactory implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory {
      @Override
      public FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent create(OfferSoldOutDialog fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new OfferSoldOutDialogSubcomponentImpl(fragment);
      }
    }

    private final class HelpCategoriesFragmentSubcomponentImpl implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent {
      private HelpCategoriesFragmentSubcomponentImpl(HelpCategoriesFragment fragment) {}

      @Override
      public void inject(HelpCategoriesFragment fragment) {
        injectHelpCategoriesFragment(fragment);
      }

      private HelpCategoriesFragment injectHelpCategoriesFragment(HelpCategoriesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The view model factory is taken from the app-wide provider on each injection, not from
        // anything held by this subcomponent.
        HelpCategoriesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class HelpCategoriesFragmentSubcomponentFactory implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent create(HelpCategoriesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HelpCategoriesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OrderCancelledDialogSubcomponentImpl implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent {

      private OrderCancelledDialogSubcomponentImpl(OrderCancelledDialog fragment) {}

      @Override
      public void inject(OrderCancelledDialog fragment) {
        injectOrderCancelledDialog(fragment);
      }

      /**
       * Only the Android injector is set for this dialog.
       */
      private OrderCancelledDialog injectOrderCancelledDialog(OrderCancelledDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class OrderCancelledDialogSubcomponentFactory implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory {
      @Override
      public FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent create(OrderCancelledDialog fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderCancelledDialogSubcomponentImpl(fragment);
      }
    }

    private final class UserSuggestionDialogSubcomponentImpl implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent {

      private UserSuggestionDialogSubcomponentImpl(UserSuggestionDialog fragment) {}

      @Override
      public void inject(UserSuggestionDialog fragment) {
        injectUserSuggestionDialog(fragment);
      }

      private UserSuggestionDialog injectUserSuggestionDialog(UserSuggestionDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Besides the injector, this dialog also receives the view model factory from the app-wide
        // provider.
        UserSuggestionDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class UserSuggestionDialogSubcomponentFactory implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory {
      @Override
      public FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent create(UserSuggestionDialog fragment) {
        Preconditions.checkNotNull(fragment);
        return new UserSuggestionDialogSubcomponentImpl(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // Fragment path of the injector, followed by the view model factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentFactory implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VerifyMadaCardOTPDialogSubcomponentImpl implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent {

      private VerifyMadaCardOTPDialogSubcomponentImpl(VerifyMadaCardOTPDialog fragment) {}

      @Override
      public void inject(VerifyMadaCardOTPDialog fragment) {
        injectVerifyMadaCardOTPDialog(fragment);
      }

      /**
       * Only the Android injector is set. No view model factory or repository reaches this dialog
       * through this path.
       */
      private VerifyMadaCardOTPDialog injectVerifyMadaCardOTPDialog(VerifyMadaCardOTPDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class VerifyMadaCardOTPDialogSubcomponentFactory implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory {
      @Override
      public FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent create(VerifyMadaCardOTPDialog fragment) {
        Preconditions.checkNotNull(fragment);
        return new VerifyMadaCardOTPDialogSubcomponentImpl(fragment);
      }
    }

    private final class CardCVVDialogSubcomponentImpl implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent {

      private CardCVVDialogSubcomponentImpl(CardCVVDialog fragment) {}

      @Override
      public void inject(CardCVVDialog fragment) {
        injectCardCVVDialog(fragment);
      }

      /**
       * Only the Android injector is set for this dialog.
       */
      private CardCVVDialog injectCardCVVDialog(CardCVVDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class CardCVVDialogSubcomponentFactory implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory {
      @Override
      public FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent create(CardCVVDialog fragment) {
        Preconditions.checkNotNull(fragment);
        return new CardCVVDialogSubcomponentImpl(fragment);
      }
    }

    private final class UserCardsSheetDialogSubcomponentImpl implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent {

      private UserCardsSheetDialogSubcomponentImpl(UserCardsSheetDialog fragment) {}

      /**
       * Nothing is written into this dialog here: neither the Android injector nor a view model
       * factory is set, so its members keep whatever values they held before this call.
       */
      @Override
      public void inject(UserCardsSheetDialog fragment) {}
    }

    private final class UserCardsSheetDialogSubcomponentFactory implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory {
      @Override
      public FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent create(UserCardsSheetDialog fragment) {
        Preconditions.checkNotNull(fragment);
        return new UserCardsSheetDialogSubcomponentImpl(fragment);
      }
    }

    private final class HomeAddressDetailFragmentSubcomponentImpl implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent {

      private HomeAddressDetailFragmentSubcomponentImpl(HomeAddressDetailFragment fragment) {}

      /**
       * Builds a new GeocodeRepository on every call, with no cached copy in this subcomponent.
       * Each injected fragment therefore gets its own repository, wrapping whatever LunchOnService
       * the shared provider returns.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(DaggerAppComponent.this.provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(HomeAddressDetailFragment fragment) {
        injectHomeAddressDetailFragment(fragment);
      }

      /**
       * Four members are set: the Android injector, the view model factory, a freshly built
       * geocode repository and the service.
       */
      private HomeAddressDetailFragment injectHomeAddressDetailFragment(HomeAddressDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        HomeAddressDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        HomeAddressDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        // The service is fetched from the provider a second time, separately from the one wrapped
        // by the repository on the line above. Both come from the same app-wide provider.
        HomeAddressDetailFragment_MembersInjector.injectLunchOnService(instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class HomeAddressDetailFragmentSubcomponentFactory implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent create(HomeAddressDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeAddressDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CompanyDetailFragmentSubcomponentImpl implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent {

      private CompanyDetailFragmentSubcomponentImpl(CompanyDetailFragment fragment) {}

      /**
       * Same per-call construction as in the home address subcomponent: one new repository per
       * injection.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(DaggerAppComponent.this.provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(CompanyDetailFragment fragment) {
        injectCompanyDetailFragment(fragment);
      }

      /**
       * Same four members as the home address detail fragment, taken from the same sources.
       */
      private CompanyDetailFragment injectCompanyDetailFragment(CompanyDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        CompanyDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        CompanyDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        CompanyDetailFragment_MembersInjector.injectLunchOnService(instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class CompanyDetailFragmentSubcomponentFactory implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent create(CompanyDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CompanyDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Needs the home repository and the view model factory but no geocode repository.
     */
    private final class SelectHomeAddressFragmentSubcomponentImpl implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent {
      private SelectHomeAddressFragmentSubcomponentImpl(SelectHomeAddressFragment fragment) {}

      @Override
      public void inject(SelectHomeAddressFragment fragment) {
        injectSelectHomeAddressFragment(fragment);
      }

      private SelectHomeAddressFragment injectSelectHomeAddressFragment(SelectHomeAddressFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The home repository comes from a method on the outer component, unlike the geocode
        // repository that the address, company and map subcomponents build locally.
        SelectHomeAddressFragment_MembersInjector.injectHomeRepository(instance, DaggerAppComponent.this.homeRepository());
        SelectHomeAddressFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SelectHomeAddressFragmentSubcomponentFactory implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent create(SelectHomeAddressFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SelectHomeAddressFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MapFragmentSubcomponentImpl implements FragmentModule_MapFragment.MapFragmentSubcomponent {

      private MapFragmentSubcomponentImpl(MapFragment fragment) {}

      /**
       * One new repository per injection. This fragment gets only the repository, not the service
       * directly.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(DaggerAppComponent.this.provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      private MapFragment injectMapFragment(MapFragment instance) {
        // The injector is set first, then the view model factory, then the repository from the
        // local builder above.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MapFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        MapFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        return instance;
      }
    }

    private final class MapFragmentSubcomponentFactory implements FragmentModule_MapFragment.MapFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_MapFragment.MapFragmentSubcomponent create(MapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AppRatingDialogSubcomponentImpl implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent {

      private AppRatingDialogSubcomponentImpl(AppRatingDialog fragment) {}

      @Override
      public void inject(AppRatingDialog fragment) {
        injectAppRatingDialog(fragment);
      }

      /**
       * Only the Android injector is set for this dialog.
       */
      private AppRatingDialog injectAppRatingDialog(AppRatingDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class AppRatingDialogSubcomponentFactory implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory {
      @Override
      public FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent create(AppRatingDialog fragment) {
        Preconditions.checkNotNull(fragment);
        return new AppRatingDialogSubcomponentImpl(fragment);
      }
    }

    private final class OrderConfirmationWithRecommendationsSubcomponentImpl implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent {

      private OrderConfirmationWithRecommendationsSubcomponentImpl(OrderConfirmationWithRecommendations fragment) {}

      @Override
      public void inject(OrderConfirmationWithRecommendations fragment) {
        injectOrderConfirmationWithRecommendations(fragment);
      }

      private OrderConfirmationWithRecommendations injectOrderConfirmationWithRecommendations(OrderConfirmationWithRecommendations instance) {
        // This screen sits among the fragments, but it is injected as a DaggerDialogFragment, so
        // it must keep that base class.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        OrderConfirmationWithRecommendations_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OrderConfirmationWithRecommendationsSubcomponentFactory implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory {
      @Override
      public FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent create(OrderConfirmationWithRecommendations fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderConfirmationWithRecommendationsSubcomponentImpl(fragment);
      }
    }

    /**
     * Only the Android injector is set for this fragment.
     */
    private final class SavedAddressesFragmentSubcomponentImpl implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent {
      private SavedAddressesFragmentSubcomponentImpl(SavedAddressesFragment fragment) {}

      @Override
      public void inject(SavedAddressesFragment fragment) {
        injectSavedAddressesFragment(fragment);
      }

      private SavedAddressesFragment injectSavedAddressesFragment(SavedAddressesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class SavedAddressesFragmentSubcomponentFactory implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent create(SavedAddressesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SavedAddressesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SampleMenuFragmentSubcomponentImpl implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent {
      private SampleMenuFragmentSubcomponentImpl(SampleMenuFragment fragment) {}

      @Override
      public void inject(SampleMenuFragment fragment) {
        injectSampleMenuFragment(fragment);
      }

      /**
       * Only the Android injector is set. No view model factory or repository is provided.
       */
      private SampleMenuFragment injectSampleMenuFragment(SampleMenuFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DashboardSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }
}
