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
 * The provider fields are declared with generic types, but the suppression keeps raw or unchecked
 * provider casts elsewhere in the component from raising compiler warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Every subcomponent below reads the service through this one field. It must be assigned before
  // any inject call runs, or the first get() throws a NullPointerException.
  private Provider<LunchOnService> provideLunchOnServiceProvider;
  // Shared by every fragment and dialog that takes a ViewModelFactory. Whether they get the same
  // instance depends on how this provider is bound, not on the code here.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Non-static inner class, so every nested factory and subcomponent can reach the outer
  // component's provider fields and homeRepository() without passing them around.
  private final class CheckoutActivitySubcomponentImpl
      implements ActivityModule_ContributeManageCheckoutActivity.CheckoutActivitySubcomponent {

    /**
     * Each factory builds one short-lived subcomponent per fragment instance. The argument is only
     * checked for null: the subcomponent keeps no reference to it, and the same object is passed
     * again to inject().
     */
    private final class HelpCategoriesFragmentSubcomponentFactory
        implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent create(HelpCategoriesFragment fragment) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException here, so a null fragment
        // fails at creation instead of during member injection.
        Preconditions.checkNotNull(fragment);
        return new HelpCategoriesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class UserCardsSheetDialogSubcomponentFactory
        implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory {
      @Override
      public FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent create(UserCardsSheetDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new UserCardsSheetDialogSubcomponentImpl(dialog);
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MapFragmentSubcomponentFactory
        implements FragmentModule_MapFragment.MapFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_MapFragment.MapFragmentSubcomponent create(MapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class UserSuggestionDialogSubcomponentFactory
        implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory {
      @Override
      public FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent create(UserSuggestionDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new UserSuggestionDialogSubcomponentImpl(dialog);
      }
    }

    private final class SavedAddressesFragmentSubcomponentFactory
        implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent create(SavedAddressesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SavedAddressesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OrderCancelledDialogSubcomponentFactory
        implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory {
      @Override
      public FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent create(OrderCancelledDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new OrderCancelledDialogSubcomponentImpl(dialog);
      }
    }

    private final class OfferSoldOutDialogSubcomponentFactory
        implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory {
      @Override
      public FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent create(OfferSoldOutDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new OfferSoldOutDialogSubcomponentImpl(dialog);
      }
    }

    private final class AppRatingDialogSubcomponentFactory
        implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory {
      @Override
      public FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent create(AppRatingDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new AppRatingDialogSubcomponentImpl(dialog);
      }
    }

    private final class CompanyDetailFragmentSubcomponentFactory
        implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent create(CompanyDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CompanyDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OrderConfirmationWithRecommendationsSubcomponentFactory
        implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory {
      @Override
      public FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent create(OrderConfirmationWithRecommendations recommendations) {
        Preconditions.checkNotNull(recommendations);
        return new OrderConfirmationWithRecommendationsSubcomponentImpl(recommendations);
      }
    }

    private final class CardCVVDialogSubcomponentFactory
        implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory {
      @Override
      public FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent create(CardCVVDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new CardCVVDialogSubcomponentImpl(dialog);
      }
    }

    private final class VerifyMadaCardOTPDialogSubcomponentFactory
        implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory {
      @Override
      public FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent create(VerifyMadaCardOTPDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new VerifyMadaCardOTPDialogSubcomponentImpl(dialog);
      }
    }

    private final class SelectHomeAddressFragmentSubcomponentFactory
        implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent create(SelectHomeAddressFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SelectHomeAddressFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeAddressDetailFragmentSubcomponentFactory
        implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent create(HomeAddressDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeAddressDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeAddressDetailFragmentSubcomponentImpl
        implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent {

      /**
       * The fragment is accepted only to match the factory signature. It is not stored, so this
       * subcomponent holds no reference to the fragment after creation.
       */
      private HomeAddressDetailFragmentSubcomponentImpl(HomeAddressDetailFragment fragment) {
      }

      @Override
      public void inject(HomeAddressDetailFragment fragment) {
        injectHomeAddressDetailFragment(fragment);
      }

      /**
       * The android injector comes from the checkout activity's subcomponent, not the app level.
       * Fragments or dialogs shown inside this fragment therefore resolve against the checkout
       * subcomponent's injector map.
       */
      private HomeAddressDetailFragment injectHomeAddressDetailFragment(HomeAddressDetailFragment fragment) {
        // DaggerFragment_MembersInjector takes a DaggerFragment, so this class must stay a
        // DaggerFragment subclass for this line to compile.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        HomeAddressDetailFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        // A new GeocodeRepository is built for this injection, so two instances of this fragment
        // never share one.
        HomeAddressDetailFragment_MembersInjector.injectGeocodeRepository(fragment, geocodeRepository());
        // The fragment receives the service directly as well as through the repository. Both come
        // from the same provider field.
        HomeAddressDetailFragment_MembersInjector.injectLunchOnService(fragment, provideLunchOnServiceProvider.get());
        return fragment;
      }

      /**
       * Builds a fresh repository on every call. This fragment, CompanyDetailFragment and
       * MapFragment each have their own copy of this method, so changing how the repository is
       * built means changing all three.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(provideLunchOnServiceProvider.get());
      }
    }

    private final class UserSuggestionDialogSubcomponentImpl
        implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent {

      private UserSuggestionDialogSubcomponentImpl(UserSuggestionDialog dialog) {
      }

      @Override
      public void inject(UserSuggestionDialog dialog) {
        injectUserSuggestionDialog(dialog);
      }

      private UserSuggestionDialog injectUserSuggestionDialog(UserSuggestionDialog instance) {
        // Injected through the dialog-fragment injector, so UserSuggestionDialog must remain a
        // DaggerDialogFragment subclass.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        UserSuggestionDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CompanyDetailFragmentSubcomponentImpl
        implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent {

      private CompanyDetailFragmentSubcomponentImpl(CompanyDetailFragment fragment) {
      }

      @Override
      public void inject(CompanyDetailFragment fragment) {
        injectCompanyDetailFragment(fragment);
      }

      /**
       * Same members as HomeAddressDetailFragment: android injector, view model factory, a fresh
       * GeocodeRepository and the shared service.
       */
      private CompanyDetailFragment injectCompanyDetailFragment(CompanyDetailFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        CompanyDetailFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        CompanyDetailFragment_MembersInjector.injectGeocodeRepository(fragment, geocodeRepository());
        CompanyDetailFragment_MembersInjector.injectLunchOnService(fragment, provideLunchOnServiceProvider.get());
        return fragment;
      }

      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(provideLunchOnServiceProvider.get());
      }
    }

    private final class OfferSoldOutDialogSubcomponentImpl
        implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent {

      private OfferSoldOutDialogSubcomponentImpl(OfferSoldOutDialog dialog) {
      }

      @Override
      public void inject(OfferSoldOutDialog dialog) {
        injectOfferSoldOutDialog(dialog);
      }

      /**
       * Only the android injector is set. The dialog gets no view model factory or service from
       * this subcomponent.
       */
      private OfferSoldOutDialog injectOfferSoldOutDialog(OfferSoldOutDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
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

      /**
       * Gets the checkout-level android injector and the shared view model factory, nothing else.
       */
      private HelpCategoriesFragment injectHelpCategoriesFragment(HelpCategoriesFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        HelpCategoriesFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }
    }

    private final class UserCardsSheetDialogSubcomponentImpl
        implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent {

      private UserCardsSheetDialogSubcomponentImpl(UserCardsSheetDialog dialog) {
      }

      @Override
      public void inject(UserCardsSheetDialog dialog) {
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

      /**
       * Only the android injector is set. Anything else this dialog needs must come from its host
       * or from the injector it receives.
       */
      private VerifyMadaCardOTPDialog injectVerifyMadaCardOTPDialog(VerifyMadaCardOTPDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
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
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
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
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class SelectHomeAddressFragmentSubcomponentImpl
        implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent {

      private SelectHomeAddressFragmentSubcomponentImpl(SelectHomeAddressFragment fragment) {
      }

      @Override
      public void inject(SelectHomeAddressFragment fragment) {
        injectSelectHomeAddressFragment(fragment);
      }

      /**
       * The home repository comes from the outer component through DaggerAppComponent.this, unlike
       * the geocode repository, which each subcomponent builds itself.
       */
      private SelectHomeAddressFragment injectSelectHomeAddressFragment(SelectHomeAddressFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Each call sets one member on its own, and none reads another, so the order of these
        // lines is not significant.
        SelectHomeAddressFragment_MembersInjector.injectHomeRepository(fragment, DaggerAppComponent.this.homeRepository());
        SelectHomeAddressFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }
    }

    private final class MapFragmentSubcomponentImpl
        implements FragmentModule_MapFragment.MapFragmentSubcomponent {

      private MapFragmentSubcomponentImpl(MapFragment fragment) {
      }

      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      /**
       * MapFragment takes a fresh GeocodeRepository but, unlike the address detail fragments, no
       * direct service reference.
       */
      private MapFragment injectMapFragment(MapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MapFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        MapFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        return instance;
      }

      /**
       * Same construction as the other geocodeRepository() methods: one new repository per
       * injection, wrapping the shared service.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(provideLunchOnServiceProvider.get());
      }
    }

    private final class OrderConfirmationWithRecommendationsSubcomponentImpl
        implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent {

      private OrderConfirmationWithRecommendationsSubcomponentImpl(OrderConfirmationWithRecommendations recommendations) {
      }

      @Override
      public void inject(OrderConfirmationWithRecommendations recommendations) {
        injectOrderConfirmationWithRecommendations(recommendations);
      }

      /**
       * Despite the name, this type is injected through DaggerDialogFragment_MembersInjector, so
       * it must stay a DaggerDialogFragment subclass. Moving it to a plain DaggerFragment would
       * break this call.
       */
      private OrderConfirmationWithRecommendations injectOrderConfirmationWithRecommendations(
          OrderConfirmationWithRecommendations instance) {
        // The dialog's own injector is the checkout-level one, so anything it shows in turn
        // resolves against the same subcomponent.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        OrderConfirmationWithRecommendations_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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

      /**
       * Only the android injector is set. The dialog receives no view model factory here.
       */
      private CardCVVDialog injectCardCVVDialog(CardCVVDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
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

      /**
       * Gets the checkout-level android injector and the shared view model factory, nothing else.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ProfileFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
      }
    }

    private final class SavedAddressesFragmentSubcomponentImpl
        implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent {

      private SavedAddressesFragmentSubcomponentImpl(SavedAddressesFragment fragment) {
      }

      @Override
      public void inject(SavedAddressesFragment fragment) {
        injectSavedAddressesFragment(fragment);
      }

      /**
       * Only the android injector is set. SavedAddressesFragment receives no repository, factory
       * or service from this subcomponent.
       */
      private SavedAddressesFragment injectSavedAddressesFragment(SavedAddressesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }
}
