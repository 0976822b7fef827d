package com.midelix.onapp.di;

import com.midelix.account.AccountCreditsActivity;
import com.midelix.account.ReferAndEarnActivity;
import com.midelix.card.EditCardActivity;
import com.midelix.card.PaymentMethodsActivity;
import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.onapp.activities.SignUpActivity;
import com.midelix.promo.AddPromoActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph for the app. Each activity listed here gets a subcomponent and a factory nested in
 * this class. Those nested classes are inner (non-static) so they can reach
 * viewModelFactoryProvider and dispatchingAndroidInjectorOfObject() on this instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every activity subcomponent below. get() is called once per injection, so whether
   * activities share one ViewModelFactory depends on how that binding is scoped, not on this
   * field.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds no state of its own. The activity passed to the constructor is not kept, and every
   * dependency comes from the enclosing component.
   */
  private final class AccountCreditsActivitySubcomponentImpl implements ActivityModule_ContributeAccountCredits.AccountCreditsActivitySubcomponent {
    private AccountCreditsActivitySubcomponentImpl(AccountCreditsActivity instance) {

    }


    @Override
    public void inject(AccountCreditsActivity activity) {
      // The returned instance is dropped here. Callers only rely on the fields being set on the
      // activity they passed in.
      injectAccountCreditsActivity(activity);
    }

    /**
     * Sets two members on the same instance: the Android injector from the dagger-android base
     * activity, then the ViewModelFactory declared through MunchOnActivity. An activity type that
     * stops extending those bases would no longer match these static injector calls.
     */
    private AccountCreditsActivity injectAccountCreditsActivity(AccountCreditsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AccountCreditsActivitySubcomponentFactory implements ActivityModule_ContributeAccountCredits.AccountCreditsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeAccountCredits.AccountCreditsActivitySubcomponent create(AccountCreditsActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is created.
      // inject() therefore never sees a null instance that came through this factory.
      Preconditions.checkNotNull(activity);
      return new AccountCreditsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same shape as the AccountCreditsActivity subcomponent: no stored state, and both members are
   * read from the enclosing component.
   */
  private final class EditCardActivitySubcomponentImpl implements ActivityModule_ContributeEditCard.EditCardActivitySubcomponent {
    private EditCardActivitySubcomponentImpl(EditCardActivity instance) {

    }


    @Override
    public void inject(EditCardActivity activity) {
      injectEditCardActivity(activity);
    }

    /**
     * Same two members, in the same order, as the other activity injectors. A new binding added to
     * one activity should usually be added to all of them.
     */
    private EditCardActivity injectEditCardActivity(EditCardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class EditCardActivitySubcomponentFactory implements ActivityModule_ContributeEditCard.EditCardActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeEditCard.EditCardActivitySubcomponent create(EditCardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditCardActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Stateless subcomponent for AddPromoActivity. The constructor argument is unused.
   */
  private final class AddPromoActivitySubcomponentImpl implements ActivityModule_ContributeAddPromo.AddPromoActivitySubcomponent {
    private AddPromoActivitySubcomponentImpl(AddPromoActivity instance) {

    }


    @Override
    public void inject(AddPromoActivity activity) {
      injectAddPromoActivity(activity);
    }

    private AddPromoActivity injectAddPromoActivity(AddPromoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AddPromoActivitySubcomponentFactory implements ActivityModule_ContributeAddPromo.AddPromoActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeAddPromo.AddPromoActivitySubcomponent create(AddPromoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddPromoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Stateless subcomponent for ReferAndEarnActivity. The constructor argument is unused.
   */
  private final class ReferAndEarnActivitySubcomponentImpl implements ActivityModule_ContributeReferAndEarn.ReferAndEarnActivitySubcomponent {
    private ReferAndEarnActivitySubcomponentImpl(ReferAndEarnActivity instance) {

    }


    @Override
    public void inject(ReferAndEarnActivity activity) {
      injectReferAndEarnActivity(activity);
    }

    private ReferAndEarnActivity injectReferAndEarnActivity(ReferAndEarnActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ReferAndEarnActivitySubcomponentFactory implements ActivityModule_ContributeReferAndEarn.ReferAndEarnActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeReferAndEarn.ReferAndEarnActivitySubcomponent create(ReferAndEarnActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReferAndEarnActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Stateless subcomponent for PaymentMethodsActivity. The constructor argument is unused.
   */
  private final class PaymentMethodsActivitySubcomponentImpl implements ActivityModule_ContributePaymentMethods.PaymentMethodsActivitySubcomponent {
    private PaymentMethodsActivitySubcomponentImpl(PaymentMethodsActivity instance) {

    }


    @Override
    public void inject(PaymentMethodsActivity activity) {
      injectPaymentMethodsActivity(activity);
    }

    private PaymentMethodsActivity injectPaymentMethodsActivity(PaymentMethodsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PaymentMethodsActivitySubcomponentFactory implements ActivityModule_ContributePaymentMethods.PaymentMethodsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributePaymentMethods.PaymentMethodsActivitySubcomponent create(PaymentMethodsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaymentMethodsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Unlike the other activity subcomponents, this one carries state: one Provider per fragment or
   * dialog subcomponent factory. Fragments hosted by SignUpActivity are therefore resolved through
   * this subcomponent.
   */
  private final class SignUpActivitySubcomponentImpl implements ActivityModule_ContributeSignUpActivity.SignUpActivitySubcomponent {
    /**
     * Each fragment binding is held as a Provider of its factory rather than as the factory
     * itself. A factory is only obtained when a fragment of that type asks to be injected.
     */
    private Provider<FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory> appRatingDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory> cardCVVDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory> commonCompanyHeaderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent.Factory> companyDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory> connectHRFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent.Factory> dineInOffersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory> favoriteRestaurantFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory> favouriteMessageDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory> fragmentCompanySelectSubcomponentFactoryProvider;

    private Provider<FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent.Factory> helpCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_HomeAddressDetailFragment.HomeAddressDetailFragmentSubcomponent.Factory> homeAddressDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory> inActiveAddressBaseFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory> inactiveCompanyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory> inactiveHomeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory> landingPageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory> mealRatingDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory> offerSoldOutDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory> onBoardingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent.Factory> orderCancelledDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.Factory> orderConfirmationWithRecommendationsSubcomponentFactoryProvider;

    private Provider<FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory> ordersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.Factory> redeemedOfferFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory> regionAndLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory> regionSelectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory> sampleMenuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory> savedAddressesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_SelectHomeAddressFragment.SelectHomeAddressFragmentSubcomponent.Factory> selectHomeAddressFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent.Factory> userCardsSheetDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory> userDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent.Factory> userSuggestionDialogSubcomponentFactoryProvider;

    /**
     * The field order mirrors the FragmentModule entries. Adding a fragment means adding a field
     * here and assigning it in initialize().
     */
    private Provider<FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent.Factory> verifyMadaCardOTPDialogSubcomponentFactoryProvider;

    /**
     * Constructor work is delegated to initialize(). Every provider field above stays unset until
     * that call returns, so nothing may read them before construction finishes.
     */
    private SignUpActivitySubcomponentImpl(SignUpActivity instance) {
      initialize(instance);
    }

  }
}
