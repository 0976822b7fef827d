package com.midelix.onapp.di;
import com.midelix.account.fragments.ProfileFragment;
import com.midelix.account.fragments.ProfileFragment_MembersInjector;
import com.midelix.card.bottomsheets.CardCVVDialog;
import com.midelix.card.bottomsheets.UserCardsSheetDialog;
import com.midelix.card.dialogs.VerifyMadaCardOTPDialog;
import com.midelix.csautomation.fragments.HelpCategoriesFragment;
import com.midelix.csautomation.fragments.HelpCategoriesFragment_MembersInjector;
import com.midelix.dinein.OfferSoldOutDialog;
import com.midelix.dinein.fragments.RedeemedOfferFragment;
import com.midelix.dinein.fragments.RedeemedOfferFragment_MembersInjector;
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
 * Root component. It owns the providers that every nested subcomponent reads through
 * DaggerAppComponent.this. Both provider fields must be assigned before any inject method below
 * runs, because every injection calls get() on them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the address and map subcomponents, both for direct injection and for each new
   * GeocodeRepository. Whether those calls yield one shared service object depends on how this
   * provider is built.
   */
  private Provider<LunchOnService> provideLunchOnServiceProvider;
  /**
   * Each injection calls get() on this provider rather than caching the result. Whether two
   * screens share one factory depends on this provider.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * An inner (non-static) class, so each fragment subcomponent can reach both this activity
   * subcomponent's dispatchingAndroidInjectorOfObject() and the root component's providers. A
   * fragment injected here can therefore resolve its own children through the same dispatching
   * injector.
   */
  private final class MenuDetailsWithAddOnsActivitySubcomponentImpl
      implements ActivityModule_ContributeMenuDetailsWithAddOnsActivity.MenuDetailsWithAddOnsActivitySubcomponent {

    private final class RedeemedOfferFragmentSubcomponentFactory
        implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent create(RedeemedOfferFragment instance) {
        // A null fragment fails here with a NullPointerException before any subcomponent object
        // exists.
        Preconditions.checkNotNull(instance);
        return new RedeemedOfferFragmentSubcomponentImpl(instance);
      }
    }

    private final class RedeemedOfferFragmentSubcomponentImpl
        implements FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent {
      /**
       * The instance is not kept. Members are set only later through inject(), so the same
       * subcomponent object holds no reference to the fragment.
       */
      private RedeemedOfferFragmentSubcomponentImpl(RedeemedOfferFragment instance) {
      }

      @Override
      public void inject(RedeemedOfferFragment fragment) {
        // The returned instance is discarded. The fragment passed in is updated in place.
        injectRedeemedOfferFragment(fragment);
      }

      private RedeemedOfferFragment injectRedeemedOfferFragment(RedeemedOfferFragment instance) {
        // The AndroidInjector is set first so the fragment can inject its own child fragments
        // through the activity-level dispatcher. Only after that is the view-model factory set.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The view-model factory comes from the root component, not from this activity
        // subcomponent, so all screens draw from the same provider.
        RedeemedOfferFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OfferSoldOutDialogSubcomponentFactory
        implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory {
      @Override
      public FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent create(
          OfferSoldOutDialog instance) {
        // Same null rule as every factory here: a null dialog throws before a subcomponent is
        // created.
        Preconditions.checkNotNull(instance);
        return new OfferSoldOutDialogSubcomponentImpl(instance);
      }
    }

    private final class OfferSoldOutDialogSubcomponentImpl
        implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent {
      private OfferSoldOutDialogSubcomponentImpl(OfferSoldOutDialog instance) {
      }

      @Override
      public void inject(OfferSoldOutDialog dialog) {
        injectOfferSoldOutDialog(dialog);
      }

      private OfferSoldOutDialog injectOfferSoldOutDialog(OfferSoldOutDialog instance) {
        // Dialog types go through DaggerDialogFragment_MembersInjector rather than
        // DaggerFragment_MembersInjector. The injector must accept the target's type, so swapping
        // them would not compile. This dialog receives only the AndroidInjector and no view-model
        // factory.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(
            instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class HelpCategoriesFragmentSubcomponentFactory
        implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent create(
          HelpCategoriesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HelpCategoriesFragmentSubcomponentImpl(instance);
      }
    }

    private final class HelpCategoriesFragmentSubcomponentImpl
        implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent {
      private HelpCategoriesFragmentSubcomponentImpl(HelpCategoriesFragment instance) {
      }

      @Override
      public void inject(HelpCategoriesFragment fragment) {
        injectHelpCategoriesFragment(fragment);
      }

      private HelpCategoriesFragment injectHelpCategoriesFragment(HelpCategoriesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        HelpCategoriesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OrderCancelledDialogSubcomponentFactory
        implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory {
      @Override
      public FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent create(
          OrderCancelledDialog instance) {
        Preconditions.checkNotNull(instance);
        return new OrderCancelledDialogSubcomponentImpl(instance);
      }
    }

    private final class OrderCancelledDialogSubcomponentImpl
        implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent {
      private OrderCancelledDialogSubcomponentImpl(OrderCancelledDialog instance) {
      }

      @Override
      public void inject(OrderCancelledDialog dialog) {
        injectOrderCancelledDialog(dialog);
      }

      private OrderCancelledDialog injectOrderCancelledDialog(OrderCancelledDialog instance) {
        // Only the AndroidInjector is set. Any other field on this dialog is left at whatever the
        // dialog itself assigns.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(
            instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class UserSuggestionDialogSubcomponentFactory
        implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory {
      @Override
      public FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent create(
          UserSuggestionDialog instance) {
        Preconditions.checkNotNull(instance);
        return new UserSuggestionDialogSubcomponentImpl(instance);
      }
    }

    private final class UserSuggestionDialogSubcomponentImpl
        implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent {
      private UserSuggestionDialogSubcomponentImpl(UserSuggestionDialog instance) {
      }

      @Override
      public void inject(UserSuggestionDialog dialog) {
        injectUserSuggestionDialog(dialog);
      }

      private UserSuggestionDialog injectUserSuggestionDialog(UserSuggestionDialog instance) {
        // The AndroidInjector is set before the view-model factory, matching the order used for
        // every other screen in this class.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(
            instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        UserSuggestionDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class ProfileFragmentSubcomponentImpl
        implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment instance) {
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class VerifyMadaCardOTPDialogSubcomponentFactory
        implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory {
      @Override
      public FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent create(
          VerifyMadaCardOTPDialog instance) {
        Preconditions.checkNotNull(instance);
        return new VerifyMadaCardOTPDialogSubcomponentImpl(instance);
      }
    }

    private final class VerifyMadaCardOTPDialogSubcomponentImpl
        implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent {
      private VerifyMadaCardOTPDialogSubcomponentImpl(VerifyMadaCardOTPDialog instance) {
      }

      @Override
      public void inject(VerifyMadaCardOTPDialog dialog) {
        injectVerifyMadaCardOTPDialog(dialog);
      }

      private VerifyMadaCardOTPDialog injectVerifyMadaCardOTPDialog(
          VerifyMadaCardOTPDialog instance) {
        // Only the AndroidInjector is set. This dialog receives no view-model factory and no
        // service from this graph.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(
            instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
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

    private final class CardCVVDialogSubcomponentImpl
        implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent {
      private CardCVVDialogSubcomponentImpl(CardCVVDialog instance) {
      }

      @Override
      public void inject(CardCVVDialog dialog) {
        injectCardCVVDialog(dialog);
      }

      private CardCVVDialog injectCardCVVDialog(CardCVVDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(
            instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class UserCardsSheetDialogSubcomponentFactory
        implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory {
      @Override
      public FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent create(
          UserCardsSheetDialog instance) {
        Preconditions.checkNotNull(instance);
        return new UserCardsSheetDialogSubcomponentImpl(instance);
      }
    }

    private final class UserCardsSheetDialogSubcomponentImpl
        implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent {
      private UserCardsSheetDialogSubcomponentImpl(UserCardsSheetDialog instance) {
      }

      @Override
      public void inject(UserCardsSheetDialog dialog) {
      }
    }

    private final class HomeAddressDetailFragmentSubcomponentFactory
        implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent create(
          HomeAddressDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeAddressDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeAddressDetailFragmentSubcomponentImpl
        implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent {
      private HomeAddressDetailFragmentSubcomponentImpl(HomeAddressDetailFragment instance) {
      }

      @Override
      public void inject(HomeAddressDetailFragment fragment) {
        injectHomeAddressDetailFragment(fragment);
      }

      private HomeAddressDetailFragment injectHomeAddressDetailFragment(
          HomeAddressDetailFragment instance) {
        // Four members are set in this order: the AndroidInjector, the view-model factory, a fresh
        // GeocodeRepository, and the LunchOnService. The repository and the direct service each
        // call provideLunchOnServiceProvider.get() separately.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        HomeAddressDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        // geocodeRepository() builds a new object on every call, so each injected fragment gets
        // its own repository instance.
        HomeAddressDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        HomeAddressDetailFragment_MembersInjector.injectLunchOnService(instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return instance;
      }

      /**
       * This is unscoped: it creates a new GeocodeRepository each time. It is duplicated in each
       * subcomponent that needs one, so a change in how the repository is built must be made in
       * every copy.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(DaggerAppComponent.this.provideLunchOnServiceProvider.get());
      }
    }

    private final class CompanyDetailFragmentSubcomponentFactory
        implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent create(
          CompanyDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CompanyDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class CompanyDetailFragmentSubcomponentImpl
        implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent {
      private CompanyDetailFragmentSubcomponentImpl(CompanyDetailFragment instance) {
      }

      @Override
      public void inject(CompanyDetailFragment fragment) {
        injectCompanyDetailFragment(fragment);
      }

      private CompanyDetailFragment injectCompanyDetailFragment(CompanyDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        CompanyDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        // The CompanyDetail screen receives the same set of members, in the same order, as
        // HomeAddressDetailFragment.
        CompanyDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        CompanyDetailFragment_MembersInjector.injectLunchOnService(instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return instance;
      }

      /**
       * This is a separate copy of the repository builder. It returns a new GeocodeRepository per
       * call and shares no instance with the other address screens.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(DaggerAppComponent.this.provideLunchOnServiceProvider.get());
      }
    }

    private final class SelectHomeAddressFragmentSubcomponentFactory
        implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent create(
          SelectHomeAddressFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SelectHomeAddressFragmentSubcomponentImpl(instance);
      }
    }

    private final class SelectHomeAddressFragmentSubcomponentImpl
        implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent {
      private SelectHomeAddressFragmentSubcomponentImpl(SelectHomeAddressFragment instance) {
      }

      @Override
      public void inject(SelectHomeAddressFragment fragment) {
        injectSelectHomeAddressFragment(fragment);
      }

      private SelectHomeAddressFragment injectSelectHomeAddressFragment(
          SelectHomeAddressFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Unlike GeocodeRepository, the home repository comes from the root component's
        // homeRepository(), not from a builder in this subcomponent. It is set before the
        // view-model factory.
        SelectHomeAddressFragment_MembersInjector.injectHomeRepository(instance, DaggerAppComponent.this.homeRepository());
        SelectHomeAddressFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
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

    private final class MapFragmentSubcomponentImpl
        implements FragmentModule_MapFragment.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragment instance) {
      }

      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      private MapFragment injectMapFragment(MapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MapFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        // MapFragment gets a fresh GeocodeRepository but no LunchOnService field. The service
        // reaches it only inside the repository.
        MapFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        return instance;
      }

      /**
       * A third copy of the per-call repository builder, with the same rule: one new instance per
       * injection.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(DaggerAppComponent.this.provideLunchOnServiceProvider.get());
      }
    }

    private final class AppRatingDialogSubcomponentFactory
        implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory {
      @Override
      public FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent create(
          AppRatingDialog instance) {
        Preconditions.checkNotNull(instance);
        return new AppRatingDialogSubcomponentImpl(instance);
      }
    }

    private final class AppRatingDialogSubcomponentImpl
        implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent {
      private AppRatingDialogSubcomponentImpl(AppRatingDialog instance) {
      }

      @Override
      public void inject(AppRatingDialog dialog) {
        injectAppRatingDialog(dialog);
      }

      private AppRatingDialog injectAppRatingDialog(AppRatingDialog instance) {
        // Only the AndroidInjector is set for the rating dialog.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(
            instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class OrderConfirmationWithRecommendationsSubcomponentFactory
        implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory {
      @Override
      public FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent create(
          OrderConfirmationWithRecommendations instance) {
        Preconditions.checkNotNull(instance);
        return new OrderConfirmationWithRecommendationsSubcomponentImpl(instance);
      }
    }

    private final class OrderConfirmationWithRecommendationsSubcomponentImpl
        implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent {
      private OrderConfirmationWithRecommendationsSubcomponentImpl(
          OrderConfirmationWithRecommendations instance) {
      }

      @Override
      public void inject(OrderConfirmationWithRecommendations dialog) {
        injectOrderConfirmationWithRecommendations(dialog);
      }

      /**
       * Although named like a screen, this target goes through the dialog injector. It must stay
       * compatible with DaggerDialogFragment_MembersInjector.
       */
      private OrderConfirmationWithRecommendations injectOrderConfirmationWithRecommendations(
          OrderConfirmationWithRecommendations instance) {
        // The AndroidInjector is set first, then the view-model factory. This order is the same as
        // for the fragment subcomponents above.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(
            instance, MenuDetailsWithAddOnsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        OrderConfirmationWithRecommendations_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
