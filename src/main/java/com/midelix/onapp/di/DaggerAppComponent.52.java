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
 * Generated component class. Holds the injector subcomponents that the order
 * tracking activity uses for its dialogs and fragments.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Shared by every fragment subcomponent below. Each get() call decides, by the provider's scope,
  // whether callers see one service or several.
  private Provider<LunchOnService> provideLunchOnServiceProvider;

  // Read on every injection rather than once per subcomponent, so fragments see whatever instance
  // this provider returns at that moment.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Activity-level subcomponent with one factory and one implementation per fragment or dialog
  // type that can be injected while the order tracking activity runs. Adding a new injectable type
  // means adding both a factory and an implementation here.
  private final class OrderTrackingActivitySubcomponentImpl implements ActivityModule_ContributeManageOrderTrackingActivity.OrderTrackingActivitySubcomponent {
    /**
     * Stateless factory. The dispatching injector calls create when a HelpCategoriesFragment
     * requests injection, and each call returns a fresh subcomponent.
     */
    private final class HelpCategoriesFragmentSubcomponentFactory implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory {
      private HelpCategoriesFragmentSubcomponentFactory() {}

      @Override
      public FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent create(
          HelpCategoriesFragment fragment) {
        // A null fragment is rejected at creation with a NullPointerException, so inject never
        // runs on a missing instance.
        Preconditions.checkNotNull(fragment);
        return new HelpCategoriesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OfferSoldOutDialogSubcomponentFactory implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory {
      private OfferSoldOutDialogSubcomponentFactory() {}

      @Override
      public FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent create(
          OfferSoldOutDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new OfferSoldOutDialogSubcomponentImpl(dialog);
      }
    }

    /**
     * Holds no state. The dialog given to the constructor is not kept, and inject works only on
     * the instance it receives.
     */
    private final class OfferSoldOutDialogSubcomponentImpl implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent {
      private OfferSoldOutDialogSubcomponentImpl(OfferSoldOutDialog dialog) {

      }

      @Override
      public void inject(OfferSoldOutDialog dialog) {
        injectOfferSoldOutDialog(dialog);
      }

      private OfferSoldOutDialog injectOfferSoldOutDialog(OfferSoldOutDialog instance) {
        // Dialogs receive the activity's dispatching injector. Any fragment or dialog they inject
        // in turn is resolved through the factories of this activity subcomponent. A type with no
        // factory here cannot be injected from inside it.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class OrderCancelledDialogSubcomponentFactory implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory {
      private OrderCancelledDialogSubcomponentFactory() {}

      @Override
      public FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent create(
          OrderCancelledDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new OrderCancelledDialogSubcomponentImpl(dialog);
      }
    }

    private final class UserSuggestionDialogSubcomponentFactory implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory {
      private UserSuggestionDialogSubcomponentFactory() {}

      @Override
      public FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent create(
          UserSuggestionDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new UserSuggestionDialogSubcomponentImpl(dialog);
      }
    }

    private final class ProfileFragmentSubcomponentFactory implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
      private ProfileFragmentSubcomponentFactory() {}

      @Override
      public FragmentModule_ProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class VerifyMadaCardOTPDialogSubcomponentFactory implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory {
      private VerifyMadaCardOTPDialogSubcomponentFactory() {}

      @Override
      public FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent create(
          VerifyMadaCardOTPDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new VerifyMadaCardOTPDialogSubcomponentImpl(dialog);
      }
    }

    private final class CardCVVDialogSubcomponentFactory implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory {
      private CardCVVDialogSubcomponentFactory() {}

      @Override
      public FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent create(CardCVVDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new CardCVVDialogSubcomponentImpl(dialog);
      }
    }

    private final class UserCardsSheetDialogSubcomponentFactory implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory {
      private UserCardsSheetDialogSubcomponentFactory() {}

      @Override
      public FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent create(
          UserCardsSheetDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new UserCardsSheetDialogSubcomponentImpl(dialog);
      }
    }

    private final class HomeAddressDetailFragmentSubcomponentFactory implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory {
      private HomeAddressDetailFragmentSubcomponentFactory() {}

      @Override
      public FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent create(
          HomeAddressDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeAddressDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CompanyDetailFragmentSubcomponentFactory implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory {
      private CompanyDetailFragmentSubcomponentFactory() {}

      @Override
      public FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent create(
          CompanyDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CompanyDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SelectHomeAddressFragmentSubcomponentFactory implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory {
      private SelectHomeAddressFragmentSubcomponentFactory() {}

      @Override
      public FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent create(
          SelectHomeAddressFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SelectHomeAddressFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MapFragmentSubcomponentFactory implements FragmentModule_MapFragment.MapFragmentSubcomponent.Factory {
      private MapFragmentSubcomponentFactory() {}

      @Override
      public FragmentModule_MapFragment.MapFragmentSubcomponent create(MapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AppRatingDialogSubcomponentFactory implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory {
      private AppRatingDialogSubcomponentFactory() {}

      @Override
      public FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent create(AppRatingDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new AppRatingDialogSubcomponentImpl(dialog);
      }
    }

    private final class OrderConfirmationWithRecommendationsSubcomponentFactory implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory {
      private OrderConfirmationWithRecommendationsSubcomponentFactory() {}

      @Override
      public FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent create(
          OrderConfirmationWithRecommendations recommendations) {
        Preconditions.checkNotNull(recommendations);
        return new OrderConfirmationWithRecommendationsSubcomponentImpl(recommendations);
      }
    }

    private final class SavedAddressesFragmentSubcomponentFactory implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory {
      private SavedAddressesFragmentSubcomponentFactory() {}

      @Override
      public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent create(
          SavedAddressesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SavedAddressesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no state. The fragment passed to the constructor is not kept, and inject receives it
     * again.
     */
    private final class HelpCategoriesFragmentSubcomponentImpl implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent {
      private HelpCategoriesFragmentSubcomponentImpl(HelpCategoriesFragment fragment) {

      }

      @Override
      public void inject(HelpCategoriesFragment fragment) {
        injectHelpCategoriesFragment(fragment);
      }

      /**
       * The android injector is set first, then the view model factory. All members are set before
       * inject returns, so the fragment must not read them before it has been injected.
       */
      private HelpCategoriesFragment injectHelpCategoriesFragment(HelpCategoriesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The fragment's view model factory. Whether fragments share one instance depends on the
        // provider's scope.
        HelpCategoriesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OrderCancelledDialogSubcomponentImpl implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent {
      private OrderCancelledDialogSubcomponentImpl(OrderCancelledDialog dialog) {

      }

      @Override
      public void inject(OrderCancelledDialog dialog) {
        injectOrderCancelledDialog(dialog);
      }

      /**
       * Sets only the android injector. This dialog has no members of its own to fill in.
       */
      private OrderCancelledDialog injectOrderCancelledDialog(OrderCancelledDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class UserSuggestionDialogSubcomponentImpl implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent {
      private UserSuggestionDialogSubcomponentImpl(UserSuggestionDialog dialog) {

      }

      @Override
      public void inject(UserSuggestionDialog dialog) {
        injectUserSuggestionDialog(dialog);
      }

      /**
       * Same dialog injector as the other dialogs, plus a view model factory. Dropping either call
       * leaves the matching field null after injection.
       */
      private UserSuggestionDialog injectUserSuggestionDialog(UserSuggestionDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        UserSuggestionDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {

      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * Sets the android injector and the view model factory, in that order, on the profile
       * fragment.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class VerifyMadaCardOTPDialogSubcomponentImpl implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent {
      private VerifyMadaCardOTPDialogSubcomponentImpl(VerifyMadaCardOTPDialog dialog) {

      }

      @Override
      public void inject(VerifyMadaCardOTPDialog dialog) {
        injectVerifyMadaCardOTPDialog(dialog);
      }

      private VerifyMadaCardOTPDialog injectVerifyMadaCardOTPDialog(VerifyMadaCardOTPDialog instance) {
        // Sets only the android injector. Nothing card-specific is supplied through injection
        // here.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class CardCVVDialogSubcomponentImpl implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent {
      private CardCVVDialogSubcomponentImpl(CardCVVDialog dialog) {

      }

      @Override
      public void inject(CardCVVDialog dialog) {
        injectCardCVVDialog(dialog);
      }

      private CardCVVDialog injectCardCVVDialog(CardCVVDialog instance) {
        // Sets only the android injector, like the one-time-password dialog above.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class UserCardsSheetDialogSubcomponentImpl implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent {
      private UserCardsSheetDialogSubcomponentImpl(UserCardsSheetDialog dialog) {

      }

      @Override
      public void inject(UserCardsSheetDialog dialog) {

      }
    }

    private final class HomeAddressDetailFragmentSubcomponentImpl implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent {
      private HomeAddressDetailFragmentSubcomponentImpl(HomeAddressDetailFragment fragment) {

      }

      /**
       * Builds a new GeocodeRepository on every call and caches nothing, so each injected fragment
       * gets its own repository. Whether two repositories share one LunchOnService depends on how
       * provideLunchOnServiceProvider is scoped.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(HomeAddressDetailFragment fragment) {
        injectHomeAddressDetailFragment(fragment);
      }

      /**
       * Order of setting: android injector, view model factory, geocode repository, then the
       * service. Every field is filled before inject returns.
       */
      private HomeAddressDetailFragment injectHomeAddressDetailFragment(
          HomeAddressDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        HomeAddressDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeAddressDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        // The fragment receives the service twice: once inside the repository built by the line
        // above and once directly. Each comes from its own get() call on the same provider, so
        // they are one object only if that provider returns a shared instance.
        HomeAddressDetailFragment_MembersInjector.injectLunchOnService(instance, provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class CompanyDetailFragmentSubcomponentImpl implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent {
      private CompanyDetailFragmentSubcomponentImpl(CompanyDetailFragment fragment) {

      }

      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(CompanyDetailFragment fragment) {
        injectCompanyDetailFragment(fragment);
      }

      /**
       * Same four members as the home address detail fragment, with its own freshly built geocode
       * repository.
       */
      private CompanyDetailFragment injectCompanyDetailFragment(CompanyDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        CompanyDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        CompanyDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        // Same double delivery of the service as in the home address detail fragment: once inside
        // the repository and once directly, from separate get() calls.
        CompanyDetailFragment_MembersInjector.injectLunchOnService(instance, provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class SelectHomeAddressFragmentSubcomponentImpl implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent {
      private SelectHomeAddressFragmentSubcomponentImpl(SelectHomeAddressFragment fragment) {

      }

      @Override
      public void inject(SelectHomeAddressFragment fragment) {
        injectSelectHomeAddressFragment(fragment);
      }

      private SelectHomeAddressFragment injectSelectHomeAddressFragment(
          SelectHomeAddressFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The home repository comes from the application component through
        // DaggerAppComponent.this, not from this subcomponent. It may therefore outlive the
        // fragment, unlike the geocode repositories that are built per fragment.
        SelectHomeAddressFragment_MembersInjector.injectHomeRepository(instance, DaggerAppComponent.this.homeRepository());
        SelectHomeAddressFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MapFragmentSubcomponentImpl implements FragmentModule_MapFragment.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragment fragment) {

      }

      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      /**
       * Receives a geocode repository but, unlike the two address detail fragments, no direct
       * service field.
       */
      private MapFragment injectMapFragment(MapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MapFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        MapFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        return instance;
      }
    }

    private final class AppRatingDialogSubcomponentImpl implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent {
      private AppRatingDialogSubcomponentImpl(AppRatingDialog dialog) {

      }

      @Override
      public void inject(AppRatingDialog dialog) {
        injectAppRatingDialog(dialog);
      }

      private AppRatingDialog injectAppRatingDialog(AppRatingDialog instance) {
        // Sets only the android injector. No view model factory is supplied to this dialog.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class OrderConfirmationWithRecommendationsSubcomponentImpl implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent {
      private OrderConfirmationWithRecommendationsSubcomponentImpl(
          OrderConfirmationWithRecommendations recommendations) {

      }

      @Override
      public void inject(OrderConfirmationWithRecommendations recommendations) {
        injectOrderConfirmationWithRecommendations(recommendations);
      }

      private OrderConfirmationWithRecommendations injectOrderConfirmationWithRecommendations(
          OrderConfirmationWithRecommendations instance) {
        // This type goes through the dialog-fragment injector even though it sits beside the
        // fragments. It must therefore stay a DaggerDialogFragment subtype. Moving it onto
        // DaggerFragment would need DaggerFragment_MembersInjector here instead.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        OrderConfirmationWithRecommendations_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SavedAddressesFragmentSubcomponentImpl implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent {
      private SavedAddressesFragmentSubcomponentImpl(SavedAddressesFragment fragment) {

      }

      @Override
      public void inject(SavedAddressesFragment fragment) {
        injectSavedAddressesFragment(fragment);
      }

      /**
       * Sets only the android injector. Any other state this fragment needs does not come from
       * this subcomponent.
       */
      private SavedAddressesFragment injectSavedAddressesFragment(SavedAddressesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OrderTrackingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }
}
