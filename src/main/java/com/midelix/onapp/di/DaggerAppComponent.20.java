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

// Generated dependency-injection component. The subscription details activity's subcomponent
// holds the subcomponent implementations and factories for the fragments and dialogs it hosts.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by every nested subcomponent that needs the service; whether repeated get() calls return
   * one object depends on how this provider is scoped.
   */
  private Provider<LunchOnService> provideLunchOnServiceProvider;

  /**
   * Each fragment or dialog below that takes a view-model factory calls get() once per injection.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Inner, non-static class, so it and every class nested in it reach the outer component's
   * provider fields directly. Its factories below create one child subcomponent per fragment or
   * dialog injection.
   */
  private final class SubscriptionDetailsActivitySubcomponentImpl
      implements ActivityModule_ContributeSubscriptionDetailsActivity.SubscriptionDetailsActivitySubcomponent {

    private final class OfferSoldOutDialogSubcomponentImpl
        implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent {
      /**
       * The argument is neither stored nor read; the same instance has to be passed again to
       * inject.
       */
      private OfferSoldOutDialogSubcomponentImpl(OfferSoldOutDialog dialog) {
      }

      @Override
      public void inject(OfferSoldOutDialog dialog) {
        // The helper's return value is discarded; inject is called only for its effect on the
        // dialog's fields.
        injectOfferSoldOutDialog(dialog);
      }

      private OfferSoldOutDialog injectOfferSoldOutDialog(OfferSoldOutDialog instance) {
        // DaggerDialogFragment_MembersInjector accepts only a DaggerDialogFragment, so
        // OfferSoldOutDialog must keep that base type; moving it to a plain fragment base means
        // switching this call to DaggerFragment_MembersInjector.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class HelpCategoriesFragmentSubcomponentImpl
        implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent {
      private HelpCategoriesFragmentSubcomponentImpl(HelpCategoriesFragment fragment) {
      }

      @Override
      public void inject(HelpCategoriesFragment fragment) {
        injectHelpCategoriesFragment(fragment);
      }

      private HelpCategoriesFragment injectHelpCategoriesFragment(HelpCategoriesFragment instance) {
        // These setters are independent of one another, so their order does not change the result;
        // the fragment sees all its fields only after inject returns.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // The provider is asked again on every injection, so a recreated fragment gets whatever
        // the provider hands out at that moment.
        HelpCategoriesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OrderCancelledDialogSubcomponentImpl
        implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent {
      private OrderCancelledDialogSubcomponentImpl(OrderCancelledDialog dialog) {
      }

      @Override
      public void inject(OrderCancelledDialog dialog) {
        injectOrderCancelledDialog(dialog);
      }

      private OrderCancelledDialog injectOrderCancelledDialog(OrderCancelledDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class UserSuggestionDialogSubcomponentImpl
        implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent {
      private UserSuggestionDialogSubcomponentImpl(UserSuggestionDialog userSuggestionDialog) {
      }

      @Override
      public void inject(UserSuggestionDialog userSuggestionDialog) {
        injectUserSuggestionDialog(userSuggestionDialog);
      }

      private UserSuggestionDialog injectUserSuggestionDialog(UserSuggestionDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // UserSuggestionDialog is the only dialog here that also takes a view-model factory
        // besides the Android injector.
        UserSuggestionDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentImpl
        implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class VerifyMadaCardOTPDialogSubcomponentImpl
        implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent {
      private VerifyMadaCardOTPDialogSubcomponentImpl(VerifyMadaCardOTPDialog dialog) {
      }

      @Override
      public void inject(VerifyMadaCardOTPDialog dialog) {
        injectVerifyMadaCardOTPDialog(dialog);
      }

      private VerifyMadaCardOTPDialog injectVerifyMadaCardOTPDialog(VerifyMadaCardOTPDialog instance) {
        // Only the Android injector is set; VerifyMadaCardOTPDialog has no other members injected
        // here.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class CardCVVDialogSubcomponentImpl
        implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent {
      private CardCVVDialogSubcomponentImpl(CardCVVDialog dialog) {
      }

      @Override
      public void inject(CardCVVDialog dialog) {
        injectCardCVVDialog(dialog);
      }

      private CardCVVDialog injectCardCVVDialog(CardCVVDialog instance) {
        // CardCVVDialog likewise receives only the Android injector.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class UserCardsSheetDialogSubcomponentImpl
        implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent {
      private UserCardsSheetDialogSubcomponentImpl(UserCardsSheetDialog userCardsSheetDialog) {
      }

      // This dialog has no members to inject.
      @Override
      public void inject(UserCardsSheetDialog userCardsSheetDialog) {
      }
    }

    private final class HomeAddressDetailFragmentSubcomponentImpl
        implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent {
      private HomeAddressDetailFragmentSubcomponentImpl(HomeAddressDetailFragment homeAddressDetailFragment) {
      }

      /**
       * Builds a new GeocodeRepository on every call, and the injection helper below calls it once
       * per injection, so each fragment instance gets its own repository rather than a shared one.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(HomeAddressDetailFragment homeAddressDetailFragment) {
        injectHomeAddressDetailFragment(homeAddressDetailFragment);
      }

      private HomeAddressDetailFragment injectHomeAddressDetailFragment(
          HomeAddressDetailFragment instance) {
        // The three further setters each draw from the providers afresh; none of them is cached by
        // this subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        HomeAddressDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The repository and the field each call provideLunchOnServiceProvider.get(); they hold
        // the same service object only if that provider returns a cached instance.
        HomeAddressDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        HomeAddressDetailFragment_MembersInjector.injectLunchOnService(instance, provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class CompanyDetailFragmentSubcomponentImpl
        implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent {
      private CompanyDetailFragmentSubcomponentImpl(CompanyDetailFragment fragment) {
      }

      /**
       * Same unshared construction as in the home-address subcomponent, so CompanyDetailFragment
       * and HomeAddressDetailFragment never share a repository through this code.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(CompanyDetailFragment fragment) {
        injectCompanyDetailFragment(fragment);
      }

      private CompanyDetailFragment injectCompanyDetailFragment(CompanyDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        CompanyDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        CompanyDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        CompanyDetailFragment_MembersInjector.injectLunchOnService(instance, provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class SelectHomeAddressFragmentSubcomponentImpl
        implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent {
      private SelectHomeAddressFragmentSubcomponentImpl(SelectHomeAddressFragment selectHomeAddressFragment) {
      }

      @Override
      public void inject(SelectHomeAddressFragment selectHomeAddressFragment) {
        injectSelectHomeAddressFragment(selectHomeAddressFragment);
      }

      private SelectHomeAddressFragment injectSelectHomeAddressFragment(
          SelectHomeAddressFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // The home repository comes from the application component itself, not from a provider
        // field, so the call is qualified with DaggerAppComponent.this to reach the outer class's
        // method.
        SelectHomeAddressFragment_MembersInjector.injectHomeRepository(instance, DaggerAppComponent.this.homeRepository());
        SelectHomeAddressFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MapFragmentSubcomponentImpl implements FragmentModule_MapFragment.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragment mapFragment) {
      }

      /**
       * MapFragment also gets a fresh repository per injection; unlike the two address fragments
       * it takes no LunchOnService field, only the one wrapped inside the repository.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(MapFragment mapFragment) {
        injectMapFragment(mapFragment);
      }

      private MapFragment injectMapFragment(MapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        MapFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        MapFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        return instance;
      }
    }

    private final class AppRatingDialogSubcomponentImpl
        implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent {
      private AppRatingDialogSubcomponentImpl(AppRatingDialog dialog) {
      }

      @Override
      public void inject(AppRatingDialog dialog) {
        injectAppRatingDialog(dialog);
      }

      private AppRatingDialog injectAppRatingDialog(AppRatingDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class OrderConfirmationWithRecommendationsSubcomponentImpl
        implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent {
      private OrderConfirmationWithRecommendationsSubcomponentImpl(
          OrderConfirmationWithRecommendations orderConfirmationWithRecommendations) {
      }

      @Override
      public void inject(OrderConfirmationWithRecommendations orderConfirmationWithRecommendations) {
        injectOrderConfirmationWithRecommendations(orderConfirmationWithRecommendations);
      }

      private OrderConfirmationWithRecommendations injectOrderConfirmationWithRecommendations(
          OrderConfirmationWithRecommendations instance) {
        // OrderConfirmationWithRecommendations sits in a menu package but is injected through the
        // dialog-fragment injector, so it must keep a DaggerDialogFragment base for this call to
        // compile.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        OrderConfirmationWithRecommendations_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SavedAddressesFragmentSubcomponentImpl
        implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent {
      private SavedAddressesFragmentSubcomponentImpl(SavedAddressesFragment savedAddressesFragment) {
      }

      @Override
      public void inject(SavedAddressesFragment savedAddressesFragment) {
        injectSavedAddressesFragment(savedAddressesFragment);
      }

      private SavedAddressesFragment injectSavedAddressesFragment(SavedAddressesFragment instance) {
        // Only the Android injector is set; SavedAddressesFragment takes no view-model factory or
        // repository here.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Each create call returns a new subcomponent, so nothing is cached between injections of the
     * same dialog type.
     */
    private final class OfferSoldOutDialogSubcomponentFactory
        implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory {
      @Override
      public FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent create(OfferSoldOutDialog arg) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException for a null argument, so
        // a null dialog never reaches the subcomponent constructor.
        Preconditions.checkNotNull(arg);
        return new OfferSoldOutDialogSubcomponentImpl(arg);
      }
    }

    private final class HelpCategoriesFragmentSubcomponentFactory
        implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent create(HelpCategoriesFragment arg) {
        Preconditions.checkNotNull(arg);
        return new HelpCategoriesFragmentSubcomponentImpl(arg);
      }
    }

    private final class OrderCancelledDialogSubcomponentFactory
        implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory {
      @Override
      public FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent create(OrderCancelledDialog arg) {
        Preconditions.checkNotNull(arg);
        return new OrderCancelledDialogSubcomponentImpl(arg);
      }
    }

    private final class UserSuggestionDialogSubcomponentFactory
        implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory {
      @Override
      public FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent create(UserSuggestionDialog arg) {
        Preconditions.checkNotNull(arg);
        return new UserSuggestionDialogSubcomponentImpl(arg);
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment arg) {
        Preconditions.checkNotNull(arg);
        return new ProfileFragmentSubcomponentImpl(arg);
      }
    }

    private final class VerifyMadaCardOTPDialogSubcomponentFactory
        implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory {
      @Override
      public FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent create(VerifyMadaCardOTPDialog arg) {
        Preconditions.checkNotNull(arg);
        return new VerifyMadaCardOTPDialogSubcomponentImpl(arg);
      }
    }

    private final class CardCVVDialogSubcomponentFactory
        implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory {
      @Override
      public FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent create(CardCVVDialog arg) {
        Preconditions.checkNotNull(arg);
        return new CardCVVDialogSubcomponentImpl(arg);
      }
    }

    private final class UserCardsSheetDialogSubcomponentFactory
        implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory {
      @Override
      public FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent create(UserCardsSheetDialog arg) {
        Preconditions.checkNotNull(arg);
        // The argument is still checked for null even though the resulting inject leaves the
        // dialog untouched.
        return new UserCardsSheetDialogSubcomponentImpl(arg);
      }
    }

    private final class HomeAddressDetailFragmentSubcomponentFactory
        implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent create(HomeAddressDetailFragment arg) {
        Preconditions.checkNotNull(arg);
        // A new subcomponent per call means each HomeAddressDetailFragment injection builds its
        // own GeocodeRepository.
        return new HomeAddressDetailFragmentSubcomponentImpl(arg);
      }
    }

    private final class CompanyDetailFragmentSubcomponentFactory
        implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent create(CompanyDetailFragment arg) {
        Preconditions.checkNotNull(arg);
        return new CompanyDetailFragmentSubcomponentImpl(arg);
      }
    }

    private final class SelectHomeAddressFragmentSubcomponentFactory
        implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent create(SelectHomeAddressFragment arg) {
        Preconditions.checkNotNull(arg);
        // The returned subcomponent reads homeRepository from the outer component on every inject
        // call rather than holding its own copy.
        return new SelectHomeAddressFragmentSubcomponentImpl(arg);
      }
    }

    private final class MapFragmentSubcomponentFactory
        implements FragmentModule_MapFragment.MapFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_MapFragment.MapFragmentSubcomponent create(MapFragment arg) {
        Preconditions.checkNotNull(arg);
        return new MapFragmentSubcomponentImpl(arg);
      }
    }

    private final class AppRatingDialogSubcomponentFactory
        implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory {
      @Override
      public FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent create(AppRatingDialog arg) {
        Preconditions.checkNotNull(arg);
        return new AppRatingDialogSubcomponentImpl(arg);
      }
    }

    private final class OrderConfirmationWithRecommendationsSubcomponentFactory
        implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory {
      @Override
      public FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent create(
          OrderConfirmationWithRecommendations arg) {
        Preconditions.checkNotNull(arg);
        return new OrderConfirmationWithRecommendationsSubcomponentImpl(arg);
      }
    }

    private final class SavedAddressesFragmentSubcomponentFactory
        implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent create(SavedAddressesFragment arg) {
        Preconditions.checkNotNull(arg);
        return new SavedAddressesFragmentSubcomponentImpl(arg);
      }
    }
  }
}
