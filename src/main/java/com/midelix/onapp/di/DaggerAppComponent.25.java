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

/*
 * Wires the app's activity, fragment and dialog subcomponents and injects their members.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the API service to every geocode repository and to the fragments that take the
   * service directly. It is not final and not assigned here, so it must be set before any
   * subcomponent below injects, or the get() calls throw NullPointerException.
   */
  private Provider<LunchOnService> provideLunchOnServiceProvider;

  /**
   * Shared source of the view-model factory for every fragment and dialog that injects one. Like
   * the service provider, it must be assigned before the first injection.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Groups the fragment and dialog subcomponents created under the app launch activity. Each one
   * hands its target the activity's dispatching injector, so injectors for nested fragments are
   * looked up through this activity.
   */
  private final class AppLaunchActivitySubcomponentImpl implements ActivityModule_ContributeAppLaunchActivity.AppLaunchActivitySubcomponent {

    /**
     * Injects only the dispatching injector, because this dialog asks for no other members.
     */
    private final class AppRatingDialogSubcomponentImpl implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent {
      /**
       * The dialog is taken only to match the factory's signature. It is neither stored nor read,
       * so one instance holds no per-dialog state.
       */
      private AppRatingDialogSubcomponentImpl(AppRatingDialog dialog) {
      }

      @Override
      public void inject(AppRatingDialog dialog) {
        injectAppRatingDialog(dialog);
      }

      /**
       * Returns the same instance it was given. The public inject() discards that return value, so
       * callers rely only on the side effects.
       */
      private AppRatingDialog injectAppRatingDialog(AppRatingDialog instance) {
        // The dialog-fragment variant of the member injector is used here, while plain fragments
        // below use the fragment variant. Each must match the base class of its target.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, AppLaunchActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Builds a new subcomponent per dialog. Nothing is cached, so two calls give two independent
     * subcomponents.
     */
    private final class AppRatingDialogSubcomponentFactory implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory {
      @Override
      public FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent create(
          AppRatingDialog dialog) {
        // Rejects a null dialog with NullPointerException before any subcomponent exists. This is
        // the only place the argument is checked, since the constructor ignores it.
        Preconditions.checkNotNull(dialog);
        return new AppRatingDialogSubcomponentImpl(dialog);
      }
    }

    private final class OrderConfirmationWithRecommendationsSubcomponentImpl implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent {
      private OrderConfirmationWithRecommendationsSubcomponentImpl(OrderConfirmationWithRecommendations recommendations) {
      }

      @Override
      public void inject(OrderConfirmationWithRecommendations recommendations) {
        injectOrderConfirmationWithRecommendations(recommendations);
      }

      private OrderConfirmationWithRecommendations injectOrderConfirmationWithRecommendations(OrderConfirmationWithRecommendations instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, AppLaunchActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The view-model factory is fetched at injection time, not when the subcomponent is built.
        // A change to the provider after create() but before inject() is therefore still seen.
        OrderConfirmationWithRecommendations_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OrderConfirmationWithRecommendationsSubcomponentFactory implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory {
      @Override
      public FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent create(
          OrderConfirmationWithRecommendations recommendations) {
        Preconditions.checkNotNull(recommendations);
        return new OrderConfirmationWithRecommendationsSubcomponentImpl(recommendations);
      }
    }

    private final class SavedAddressesFragmentSubcomponentImpl implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent {
      private SavedAddressesFragmentSubcomponentImpl(SavedAddressesFragment fragment) {
      }

      @Override
      public void inject(SavedAddressesFragment fragment) {
        injectSavedAddressesFragment(fragment);
      }

      private SavedAddressesFragment injectSavedAddressesFragment(SavedAddressesFragment instance) {
        // The saved-addresses fragment receives only the dispatching injector, and no view-model
        // factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppLaunchActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class SavedAddressesFragmentSubcomponentFactory implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent create(
          SavedAddressesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SavedAddressesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OfferSoldOutDialogSubcomponentImpl implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent {
      private OfferSoldOutDialogSubcomponentImpl(OfferSoldOutDialog dialog) {
      }

      @Override
      public void inject(OfferSoldOutDialog dialog) {
        injectOfferSoldOutDialog(dialog);
      }

      private OfferSoldOutDialog injectOfferSoldOutDialog(OfferSoldOutDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, AppLaunchActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class OfferSoldOutDialogSubcomponentFactory implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory {
      @Override
      public FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent create(
          OfferSoldOutDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new OfferSoldOutDialogSubcomponentImpl(dialog);
      }
    }

    private final class OrderCancelledDialogSubcomponentImpl implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent {
      private OrderCancelledDialogSubcomponentImpl(OrderCancelledDialog dialog) {
      }

      @Override
      public void inject(OrderCancelledDialog dialog) {
        injectOrderCancelledDialog(dialog);
      }

      private OrderCancelledDialog injectOrderCancelledDialog(OrderCancelledDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, AppLaunchActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class OrderCancelledDialogSubcomponentFactory implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory {
      @Override
      public FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent create(
          OrderCancelledDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new OrderCancelledDialogSubcomponentImpl(dialog);
      }
    }

    private final class MapFragmentSubcomponentImpl implements FragmentModule_MapFragment.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragment fragment) {
      }

      /**
       * Builds a new repository on every call. Each injection gets its own GeocodeRepository,
       * which wraps whatever the service provider returns at that moment.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      /**
       * The order is dispatching injector, then view-model factory, then repository. Each step
       * only writes a field, so no step reads a value set by an earlier one.
       */
      private MapFragment injectMapFragment(MapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppLaunchActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        MapFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Calls geocodeRepository(), so this fragment never shares its repository with another
        // fragment.
        MapFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        return instance;
      }
    }

    private final class MapFragmentSubcomponentFactory implements FragmentModule_MapFragment.MapFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_MapFragment.MapFragmentSubcomponent create(MapFragment fragment) {
        // Each map fragment gets its own subcomponent, and through it a fresh geocode repository
        // on injection.
        Preconditions.checkNotNull(fragment);
        return new MapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class UserSuggestionDialogSubcomponentImpl implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent {
      private UserSuggestionDialogSubcomponentImpl(UserSuggestionDialog dialog) {
      }

      @Override
      public void inject(UserSuggestionDialog dialog) {
        injectUserSuggestionDialog(dialog);
      }

      private UserSuggestionDialog injectUserSuggestionDialog(UserSuggestionDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, AppLaunchActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The suggestion dialog gets the view-model factory in addition to the dispatching
        // injector.
        UserSuggestionDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class UserSuggestionDialogSubcomponentFactory implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory {
      @Override
      public FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent create(
          UserSuggestionDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new UserSuggestionDialogSubcomponentImpl(dialog);
      }
    }

    private final class CompanyDetailFragmentSubcomponentImpl implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent {
      private CompanyDetailFragmentSubcomponentImpl(CompanyDetailFragment fragment) {
      }

      /**
       * Same construction as in the map fragment's subcomponent. A change to how the repository is
       * built must be repeated in all three copies.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(CompanyDetailFragment fragment) {
        injectCompanyDetailFragment(fragment);
      }

      /**
       * The service provider's get() is called twice here: once inside geocodeRepository() and
       * once for the direct field. Whether both fields see the same service object depends only on
       * that provider.
       */
      private CompanyDetailFragment injectCompanyDetailFragment(CompanyDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppLaunchActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        CompanyDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        CompanyDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        // The fragment receives the service directly as well as through the repository.
        CompanyDetailFragment_MembersInjector.injectLunchOnService(instance, provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class CompanyDetailFragmentSubcomponentFactory implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent create(
          CompanyDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CompanyDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeAddressDetailFragmentSubcomponentImpl implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent {
      private HomeAddressDetailFragmentSubcomponentImpl(HomeAddressDetailFragment fragment) {
      }

      /**
       * A third copy of the repository construction, kept in step with the map and company-detail
       * subcomponents.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(HomeAddressDetailFragment fragment) {
        injectHomeAddressDetailFragment(fragment);
      }

      /**
       * Same member set and order as the company-detail fragment. The service provider is
       * consulted once for the repository and once for the direct field.
       */
      private HomeAddressDetailFragment injectHomeAddressDetailFragment(HomeAddressDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppLaunchActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        HomeAddressDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeAddressDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        HomeAddressDetailFragment_MembersInjector.injectLunchOnService(instance, provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class HomeAddressDetailFragmentSubcomponentFactory implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent create(
          HomeAddressDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeAddressDetailFragmentSubcomponentImpl(fragment);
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
        // The CVV dialog receives only the dispatching injector.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, AppLaunchActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class CardCVVDialogSubcomponentFactory implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory {
      @Override
      public FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent create(CardCVVDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new CardCVVDialogSubcomponentImpl(dialog);
      }
    }

    private final class UserCardsSheetDialogSubcomponentImpl implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent {
      private UserCardsSheetDialogSubcomponentImpl(UserCardsSheetDialog dialog) {
      }

      @Override
      public void inject(UserCardsSheetDialog dialog) {
      }
    }

    /**
     * Null-checks the sheet dialog like the other factories, even though the matching
     * subcomponent's inject() sets no members.
     */
    private final class UserCardsSheetDialogSubcomponentFactory implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory {
      @Override
      public FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent create(
          UserCardsSheetDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new UserCardsSheetDialogSubcomponentImpl(dialog);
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
        // The OTP dialog receives only the dispatching injector.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, AppLaunchActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class VerifyMadaCardOTPDialogSubcomponentFactory implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory {
      @Override
      public FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent create(
          VerifyMadaCardOTPDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new VerifyMadaCardOTPDialogSubcomponentImpl(dialog);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // Only the dispatching injector and the view-model factory are set for the profile
        // fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppLaunchActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentFactory implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SelectHomeAddressFragmentSubcomponentImpl implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent {
      private SelectHomeAddressFragmentSubcomponentImpl(SelectHomeAddressFragment fragment) {
      }

      @Override
      public void inject(SelectHomeAddressFragment fragment) {
        injectSelectHomeAddressFragment(fragment);
      }

      private SelectHomeAddressFragment injectSelectHomeAddressFragment(SelectHomeAddressFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppLaunchActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The home repository comes from the outer component rather than from a provider field on
        // this subcomponent. It is the only member in this class resolved that way, and it is set
        // before the view-model factory, unlike the other fragments.
        SelectHomeAddressFragment_MembersInjector.injectHomeRepository(instance, DaggerAppComponent.this.homeRepository());
        SelectHomeAddressFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SelectHomeAddressFragmentSubcomponentFactory implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent create(
          SelectHomeAddressFragment fragment) {
        // The null check runs before the subcomponent, which reads the outer component's home
        // repository only later at inject().
        Preconditions.checkNotNull(fragment);
        return new SelectHomeAddressFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HelpCategoriesFragmentSubcomponentImpl implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent {
      private HelpCategoriesFragmentSubcomponentImpl(HelpCategoriesFragment fragment) {
      }

      @Override
      public void inject(HelpCategoriesFragment fragment) {
        injectHelpCategoriesFragment(fragment);
      }

      private HelpCategoriesFragment injectHelpCategoriesFragment(HelpCategoriesFragment instance) {
        // Only the dispatching injector and view-model factory are set. This fragment takes no
        // repository or service.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppLaunchActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        HelpCategoriesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class HelpCategoriesFragmentSubcomponentFactory implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent create(
          HelpCategoriesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HelpCategoriesFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
