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
 * Root component. Fragment and dialog subcomponents are nested inside the activity subcomponent
 * and reach these providers through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every nested subcomponent reads this provider at injection time, so it must be assigned before
   * any inject call, or get() throws a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  /**
   * Read by the geocode repository builders and by direct service injection. It must be set before
   * any fragment that needs the service is injected.
   */
  private Provider<LunchOnService> provideLunchOnServiceProvider;

  /**
   * One factory and one implementation per fragment or dialog type shown in this activity. Each
   * factory checks its argument and returns a fresh subcomponent.
   */
  private final class DineInOfferDetailsActivitySubcomponentImpl implements ActivityModule_ContributeDineInOfferDetailsActivity.DineInOfferDetailsActivitySubcomponent {

    private final class CardCVVDialogSubcomponentFactory implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory {

      @Override
      public FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent create(
		  CardCVVDialog dialog) {
        // A null dialog fails here with a NullPointerException, before any subcomponent is built.
        Preconditions.checkNotNull(dialog);
        return new CardCVVDialogSubcomponentImpl(dialog);
      }
    }

    private final class CardCVVDialogSubcomponentImpl implements FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent {
      /**
       * The dialog is not stored. The subcomponent keeps no per-instance state and only acts when
       * inject is called.
       */
      private CardCVVDialogSubcomponentImpl(CardCVVDialog cardCVVDialog) {
      }

      @Override
      public void inject(CardCVVDialog dialog) {
        injectCardCVVDialog(dialog);
      }

      /**
       * Returns the same instance it was given, after setting its AndroidInjector field.
       */
      private CardCVVDialog injectCardCVVDialog(CardCVVDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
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

    private final class VerifyMadaCardOTPDialogSubcomponentImpl implements FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent {
      private VerifyMadaCardOTPDialogSubcomponentImpl(
		  VerifyMadaCardOTPDialog verifyMadaCardOTPDialog) {
      }

      @Override
      public void inject(VerifyMadaCardOTPDialog dialog) {
        injectVerifyMadaCardOTPDialog(dialog);
      }

      private VerifyMadaCardOTPDialog injectVerifyMadaCardOTPDialog(VerifyMadaCardOTPDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class UserCardsSheetDialogSubcomponentFactory implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory {

      @Override
      public FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent create(
		  UserCardsSheetDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new UserCardsSheetDialogSubcomponentImpl(dialog);
      }
    }

    private final class UserCardsSheetDialogSubcomponentImpl implements FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent {

      private UserCardsSheetDialogSubcomponentImpl(UserCardsSheetDialog userCardsSheetDialog) {
      }

      @Override
      public void inject(UserCardsSheetDialog dialog) {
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

    private final class OrderCancelledDialogSubcomponentImpl implements FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent {
      private OrderCancelledDialogSubcomponentImpl(
          OrderCancelledDialog orderCancelledDialog) {
      }

      @Override
      public void inject(OrderCancelledDialog dialog) {
        injectOrderCancelledDialog(dialog);
      }

      private OrderCancelledDialog injectOrderCancelledDialog(
          OrderCancelledDialog instance) {
        // Sets only the AndroidInjector. The dialog gets no view model factory from this
        // subcomponent.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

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

    private final class OfferSoldOutDialogSubcomponentImpl implements FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent {
      private OfferSoldOutDialogSubcomponentImpl(OfferSoldOutDialog offerSoldOutDialog) {
      }

      @Override
      public void inject(OfferSoldOutDialog dialog) {
        injectOfferSoldOutDialog(dialog);
      }

      private OfferSoldOutDialog injectOfferSoldOutDialog(OfferSoldOutDialog instance) {
        // Same single member as the other plain dialogs: the AndroidInjector and nothing else.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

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

    private final class UserSuggestionDialogSubcomponentImpl implements FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent {
      private UserSuggestionDialogSubcomponentImpl(UserSuggestionDialog userSuggestionDialog) {
      }

      @Override
      public void inject(UserSuggestionDialog dialog) {
        injectUserSuggestionDialog(dialog);
      }

      private UserSuggestionDialog injectUserSuggestionDialog(UserSuggestionDialog instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // The view model factory is taken from the provider on each injection. Whether two dialogs
        // share one factory depends on how that provider is bound.
        UserSuggestionDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

        return instance;
      }
    }

    private final class AppRatingDialogSubcomponentFactory implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory {

      @Override
      public FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent create(
		  AppRatingDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new AppRatingDialogSubcomponentImpl(dialog);
      }
    }

    private final class AppRatingDialogSubcomponentImpl implements FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent {
      private AppRatingDialogSubcomponentImpl(AppRatingDialog appRatingDialog) {
      }

      @Override
      public void inject(AppRatingDialog dialog) {
        injectAppRatingDialog(dialog);
      }

      private AppRatingDialog injectAppRatingDialog(AppRatingDialog instance) {
        // Sets only the AndroidInjector, matching the order-cancelled and sold-out dialogs.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentFactory implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {

      @Override
      public FragmentModule_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
        // A null fragment is rejected here, so inject never sees a subcomponent built for null.
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements FragmentModule_ProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment profileFragment) {
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * Sets the AndroidInjector first and then the view model factory. Both must be present
       * before the fragment uses either.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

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

    private final class HelpCategoriesFragmentSubcomponentImpl implements FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent {
      private HelpCategoriesFragmentSubcomponentImpl(
          HelpCategoriesFragment helpCategoriesFragment) {
      }

      @Override
      public void inject(HelpCategoriesFragment fragment) {


		  injectHelpCategoriesFragment(fragment);
      }

      private HelpCategoriesFragment injectHelpCategoriesFragment(
		  HelpCategoriesFragment instance) {

        // The fragment injector is used here, not the dialog one, because this type is handled as
        // a plain fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

		  HelpCategoriesFragment_MembersInjector.injectViewModelFactory(instance,
				  viewModelFactoryProvider.get());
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

    private final class CompanyDetailFragmentSubcomponentImpl implements FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent {

		private CompanyDetailFragmentSubcomponentImpl(
				CompanyDetailFragment companyDetailFragment) {
      }

      /**
       * Builds a new GeocodeRepository on every call, so each CompanyDetailFragment gets its own
       * instance and none is shared with other fragments.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(CompanyDetailFragment fragment) {

		  injectCompanyDetailFragment(fragment);
      }

      /**
       * Four members are set: AndroidInjector, view model factory, a fresh GeocodeRepository and
       * the service. Removing one leaves that field unset in the fragment.
       */
      private CompanyDetailFragment injectCompanyDetailFragment(CompanyDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

        CompanyDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

        CompanyDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        // This get() is a second call on the same provider used inside geocodeRepository(). The
        // fragment and its repository hold the same LunchOnService only if that provider returns
        // one shared object.
        CompanyDetailFragment_MembersInjector.injectLunchOnService(instance, provideLunchOnServiceProvider.get());

        return instance;
      }
    }

    private final class SelectHomeAddressFragmentSubcomponentFactory implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory {

      @Override
      public FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent create(
		  SelectHomeAddressFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SelectHomeAddressFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SelectHomeAddressFragmentSubcomponentImpl implements FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent {
      private SelectHomeAddressFragmentSubcomponentImpl(
          SelectHomeAddressFragment selectHomeAddressFragment) {
      }

      @Override
      public void inject(SelectHomeAddressFragment fragment) {
        injectSelectHomeAddressFragment(fragment);
      }

      /**
       * Mixes sources: the home repository comes from the outer component, the view model factory
       * from the shared provider.
       */
      private SelectHomeAddressFragment injectSelectHomeAddressFragment(
          SelectHomeAddressFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // The home repository comes from the outer DaggerAppComponent, not from this activity
        // subcomponent, so it is shared at that level rather than built per fragment.
        SelectHomeAddressFragment_MembersInjector.injectHomeRepository(instance, DaggerAppComponent.this.homeRepository());

        SelectHomeAddressFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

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

    private final class MapFragmentSubcomponentImpl implements FragmentModule_MapFragment.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragment mapFragment) {
      }

      /**
       * Same as in the company-detail subcomponent: a new GeocodeRepository per call, wrapping
       * whatever provideLunchOnServiceProvider returns at that moment.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      /**
       * Only the view model factory and a fresh GeocodeRepository are set. This fragment does not
       * get the service directly.
       */
      private MapFragment injectMapFragment(MapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

        MapFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

        MapFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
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

    private final class HomeAddressDetailFragmentSubcomponentImpl implements FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent {

		private HomeAddressDetailFragmentSubcomponentImpl(
				HomeAddressDetailFragment homeAddressDetailFragment) {
      }

      /**
       * A new GeocodeRepository per injection, not cached in this subcomponent.
       */
      private GeocodeRepository geocodeRepository() {
        return new GeocodeRepository(provideLunchOnServiceProvider.get());
      }

      @Override
      public void inject(HomeAddressDetailFragment fragment) {


		  injectHomeAddressDetailFragment(fragment);
      }

      /**
       * Same set of members as CompanyDetailFragment, through its own members injector class.
       */
      private HomeAddressDetailFragment injectHomeAddressDetailFragment(
          HomeAddressDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

        HomeAddressDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

        HomeAddressDetailFragment_MembersInjector.injectGeocodeRepository(instance, geocodeRepository());
        // As in the company-detail fragment, the service reaches the fragment twice, once directly
        // and once inside the repository, through two separate get() calls.
        HomeAddressDetailFragment_MembersInjector.injectLunchOnService(instance, provideLunchOnServiceProvider.get());

        return instance;
      }
    }

    private final class OrderConfirmationWithRecommendationsSubcomponentFactory implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory {

      @Override
      public FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent create(
          OrderConfirmationWithRecommendations recommendations) {
        // A null argument fails here, like every other factory in this activity subcomponent.
        Preconditions.checkNotNull(recommendations);
        return new OrderConfirmationWithRecommendationsSubcomponentImpl(recommendations);
      }
    }

    private final class OrderConfirmationWithRecommendationsSubcomponentImpl implements FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent {

		private OrderConfirmationWithRecommendationsSubcomponentImpl(
				OrderConfirmationWithRecommendations orderConfirmationWithRecommendations) {

      }

      @Override
      public void inject(OrderConfirmationWithRecommendations recommendations) {
        injectOrderConfirmationWithRecommendations(recommendations);
      }

      private OrderConfirmationWithRecommendations injectOrderConfirmationWithRecommendations(
          OrderConfirmationWithRecommendations instance) {
        // This type goes through the dialog-fragment members injector even though it sits with the
        // fragments. Switching it to DaggerFragment_MembersInjector would only fit if its base
        // class changed too.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());

        OrderConfirmationWithRecommendations_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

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

    private final class SavedAddressesFragmentSubcomponentImpl implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent {

		private SavedAddressesFragmentSubcomponentImpl(
				SavedAddressesFragment savedAddressesFragment) {
      }

      @Override
      public void inject(SavedAddressesFragment fragment) {
        injectSavedAddressesFragment(fragment);
      }

      /**
       * Only the AndroidInjector is set. A view model factory or repository field added to this
       * fragment needs a matching line here.
       */
      private SavedAddressesFragment injectSavedAddressesFragment(SavedAddressesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }
}
