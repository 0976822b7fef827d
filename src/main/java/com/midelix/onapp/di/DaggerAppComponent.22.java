package com.midelix.onapp.di;
import com.midelix.csautomation.activities.HelpAnswerActivity;
import com.midelix.csautomation.activities.HelpSuccessActivity;
import com.midelix.csautomation.activities.QuestionsActivity;
import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.onapp.activities.AppLaunchActivity;
import com.midelix.onapp.activities.FavouriteScreenActivity;
import com.midelix.onapp.fragments.landing.LandingPageFragment;
import com.midelix.onapp.fragments.landing.LandingPageFragment_MembersInjector;
import com.midelix.onapp.fragments.landing.OnBoardingFragment;
import com.midelix.onapp.fragments.landing.RegionSelectionFragment;
import com.midelix.onapp.fragments.landing.RegionSelectionFragment_MembersInjector;
import com.midelix.pro.MultipleSubscriptionsActivity;
import com.midelix.pro.SubscriptionDetailsActivity;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Each activity type gets its own subcomponent and factory pair. The fragment
 * subcomponents sit inside the activity subcomponent that hosts them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds nothing until assigned. Every inject method below calls get() on it, so it must be set
   * before any fragment that takes the service is injected.
   */
  private Provider<LunchOnService> provideLunchOnServiceProvider;

  /**
   * Read by every activity and fragment injector here, so it must be assigned before the first
   * inject call. get() runs at each injection; whether callers share one factory depends on how
   * this provider was built.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Activity-level subcomponent that owns the OnBoarding, RegionSelection and LandingPage fragment
   * subcomponents. Those fragments resolve their own injector through this instance, not through
   * the root.
   */
  private final class SubscriptionDetailsActivitySubcomponentImpl
      implements ActivityModule_ContributeSubscriptionDetailsActivity.SubscriptionDetailsActivitySubcomponent {

    /**
     * Sets only the Android injector on the fragment. It has no view model factory or service
     * fields to fill.
     */
    private final class OnBoardingFragmentSubcomponentImpl
        implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent {
      /**
       * The fragment argument is not stored. The instance passed to inject is the only one that
       * gets fields set.
       */
      private OnBoardingFragmentSubcomponentImpl(OnBoardingFragment fragment) {}

      @Override
      public void inject(OnBoardingFragment fragment) {
        injectOnBoardingFragment(fragment);
      }

      /**
       * Returns the same instance it received, with no copy. inject ignores the return value.
       */
      private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {
        // Uses the enclosing activity subcomponent's dispatcher, so child fragments of this
        // fragment are looked up in the activity's scope.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class OnBoardingFragmentSubcomponentFactory
        implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent create(
          OnBoardingFragment arg0) {
        // A null fragment throws NullPointerException here, before any subcomponent exists.
        Preconditions.checkNotNull(arg0);
        return new OnBoardingFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Unlike OnBoarding, this fragment also receives the view model factory and the service, both
     * from the root component.
     */
    private final class RegionSelectionFragmentSubcomponentImpl
        implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent {
      private RegionSelectionFragmentSubcomponentImpl(RegionSelectionFragment fragment) {}

      @Override
      public void inject(RegionSelectionFragment fragment) {
        injectRegionSelectionFragment(fragment);
      }

      /**
       * Fields are set one after another. If a provider's get() throws, the fields set before it
       * stay set and the rest stay unset.
       */
      private RegionSelectionFragment injectRegionSelectionFragment(
          RegionSelectionFragment instance) {
        // The dispatcher comes from the activity subcomponent, while the next two values come from
        // the root component's providers.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Fetched at injection time, so a factory that is reassigned later is not seen by
        // fragments injected earlier.
        RegionSelectionFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        // Throws NullPointerException if the service provider has not been assigned yet.
        RegionSelectionFragment_MembersInjector.injectLunchOnService(
            instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class RegionSelectionFragmentSubcomponentFactory
        implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent create(
          RegionSelectionFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RegionSelectionFragmentSubcomponentImpl(arg0);
      }
    }

    private final class LandingPageFragmentSubcomponentImpl
        implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent {
      private LandingPageFragmentSubcomponentImpl(LandingPageFragment fragment) {}

      @Override
      public void inject(LandingPageFragment fragment) {
        injectLandingPageFragment(fragment);
      }

      /**
       * Sets the same three fields as the RegionSelection injector, in the same order, through the
       * LandingPage injector type.
       */
      private LandingPageFragment injectLandingPageFragment(LandingPageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        LandingPageFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        LandingPageFragment_MembersInjector.injectLunchOnService(
            instance, DaggerAppComponent.this.provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class LandingPageFragmentSubcomponentFactory
        implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent create(
          LandingPageFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LandingPageFragmentSubcomponentImpl(arg0);
      }
    }
  }

  /**
   * Creates one new subcomponent per call, so two activity instances never share fragment
   * subcomponents.
   */
  private final class SubscriptionDetailsActivitySubcomponentFactory
      implements ActivityModule_ContributeSubscriptionDetailsActivity.SubscriptionDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSubscriptionDetailsActivity.SubscriptionDetailsActivitySubcomponent create(
        SubscriptionDetailsActivity arg0) {
      // Rejects a null activity before construction.
      Preconditions.checkNotNull(arg0);
      return new SubscriptionDetailsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * The activity-only subcomponents below, from here to QuestionsActivity, all follow one pattern.
   * Each sets the Android injector from the root, then the view model factory, and holds no
   * fragment factories of its own.
   */
  private final class MultipleSubscriptionsActivitySubcomponentImpl
      implements ActivityModule_ContributeMultipleSubscriptionsActivity.MultipleSubscriptionsActivitySubcomponent {
    /**
     * The activity argument is dropped. Only inject touches the instance.
     */
    private MultipleSubscriptionsActivitySubcomponentImpl(MultipleSubscriptionsActivity activity) {}

    @Override
    public void inject(MultipleSubscriptionsActivity activity) {
      injectMultipleSubscriptionsActivity(activity);
    }

    private MultipleSubscriptionsActivity injectMultipleSubscriptionsActivity(
        MultipleSubscriptionsActivity instance) {
      // Activities get the root component's dispatcher, so fragments they host resolve through the
      // root's bindings, not a per-activity one.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // The view model factory is set through MunchOnActivity_MembersInjector, not an injector
      // named for this activity type.
      MunchOnActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MultipleSubscriptionsActivitySubcomponentFactory
      implements ActivityModule_ContributeMultipleSubscriptionsActivity.MultipleSubscriptionsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeMultipleSubscriptionsActivity.MultipleSubscriptionsActivitySubcomponent create(
        MultipleSubscriptionsActivity arg0) {
      // A null activity throws NullPointerException here.
      Preconditions.checkNotNull(arg0);
      return new MultipleSubscriptionsActivitySubcomponentImpl(arg0);
    }
  }

  private final class FavouriteScreenActivitySubcomponentImpl
      implements ActivityModule_ContributeFavouriteScreenActivity.FavouriteScreenActivitySubcomponent {
    private FavouriteScreenActivitySubcomponentImpl(FavouriteScreenActivity activity) {}

    @Override
    public void inject(FavouriteScreenActivity activity) {
      injectFavouriteScreenActivity(activity);
    }

    private FavouriteScreenActivity injectFavouriteScreenActivity(
        FavouriteScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FavouriteScreenActivitySubcomponentFactory
      implements ActivityModule_ContributeFavouriteScreenActivity.FavouriteScreenActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeFavouriteScreenActivity.FavouriteScreenActivitySubcomponent create(
        FavouriteScreenActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FavouriteScreenActivitySubcomponentImpl(arg0);
    }
  }

  private final class HelpSuccessActivitySubcomponentImpl
      implements ActivityModule_ContributeHelpSuccessActivity.HelpSuccessActivitySubcomponent {
    private HelpSuccessActivitySubcomponentImpl(HelpSuccessActivity activity) {}

    @Override
    public void inject(HelpSuccessActivity activity) {
      injectHelpSuccessActivity(activity);
    }

    private HelpSuccessActivity injectHelpSuccessActivity(HelpSuccessActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class HelpSuccessActivitySubcomponentFactory
      implements ActivityModule_ContributeHelpSuccessActivity.HelpSuccessActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeHelpSuccessActivity.HelpSuccessActivitySubcomponent create(
        HelpSuccessActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HelpSuccessActivitySubcomponentImpl(arg0);
    }
  }

  private final class HelpAnswerActivitySubcomponentImpl
      implements ActivityModule_ContributeHelpAnswerActivity.HelpAnswerActivitySubcomponent {
    private HelpAnswerActivitySubcomponentImpl(HelpAnswerActivity activity) {}

    @Override
    public void inject(HelpAnswerActivity activity) {
      injectHelpAnswerActivity(activity);
    }

    private HelpAnswerActivity injectHelpAnswerActivity(HelpAnswerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class HelpAnswerActivitySubcomponentFactory
      implements ActivityModule_ContributeHelpAnswerActivity.HelpAnswerActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeHelpAnswerActivity.HelpAnswerActivitySubcomponent create(
        HelpAnswerActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HelpAnswerActivitySubcomponentImpl(arg0);
    }
  }

  private final class QuestionsActivitySubcomponentImpl
      implements ActivityModule_ContributeQuestionsActivity.QuestionsActivitySubcomponent {
    private QuestionsActivitySubcomponentImpl(QuestionsActivity activity) {}

    @Override
    public void inject(QuestionsActivity activity) {
      injectQuestionsActivity(activity);
    }

    private QuestionsActivity injectQuestionsActivity(QuestionsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class QuestionsActivitySubcomponentFactory
      implements ActivityModule_ContributeQuestionsActivity.QuestionsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeQuestionsActivity.QuestionsActivitySubcomponent create(
        QuestionsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new QuestionsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Activity subcomponent that holds one factory provider per fragment or dialog type it can
   * inject. LandingPage, OnBoarding and RegionSelection appear here too, separately from the ones
   * inside the SubscriptionDetails subcomponent.
   */
  private final class AppLaunchActivitySubcomponentImpl
      implements ActivityModule_ContributeAppLaunchActivity.AppLaunchActivitySubcomponent {

    /**
     * Each provider yields a factory, not a subcomponent. A fresh subcomponent is made only when a
     * factory's create is called for a specific fragment.
     */
    private Provider<
            FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory>
        accountFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_AppRatingDialog.AppRatingDialogSubcomponent.Factory>
        appRatingDialogSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_CardCVVDialog.CardCVVDialogSubcomponent.Factory>
        cardCVVDialogSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_CommonCompanyHeaderFragment
                .CommonCompanyHeaderFragmentSubcomponent
                .Factory>
        commonCompanyHeaderFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_CompanyDetailFragment.CompanyDetailFragmentSubcomponent
                .Factory>
        companyDetailFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory>
        connectHRFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_DineInOffersFragment.DineInOffersFragmentSubcomponent
                .Factory>
        dineInOffersFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_FavoriteRestaurantFragment
                .FavoriteRestaurantFragmentSubcomponent
                .Factory>
        favoriteRestaurantFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent
                .Factory>
        favouriteMessageDialogSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent
                .Factory>
        fragmentCompanySelectSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_HelpCategoriesFragment.HelpCategoriesFragmentSubcomponent
                .Factory>
        helpCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_HomeAddressDetailFragment
                .HomeAddressDetailFragmentSubcomponent
                .Factory>
        homeAddressDetailFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_InActiveAddressBaseFragment
                .InActiveAddressBaseFragmentSubcomponent
                .Factory>
        inActiveAddressBaseFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent
                .Factory>
        inactiveCompanyFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent
                .Factory>
        inactiveHomeFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent
                .Factory>
        landingPageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MapFragment.MapFragmentSubcomponent.Factory>
        mapFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory>
        mealRatingDialogSubcomponentFactoryProvider;

    private Provider<FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory>
        menuFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory>
        noInternetFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_OfferSoldOutDialog.OfferSoldOutDialogSubcomponent.Factory>
        offerSoldOutDialogSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory>
        onBoardingFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_OrderCancelledDialog.OrderCancelledDialogSubcomponent
                .Factory>
        orderCancelledDialogSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_OrderConfirmationWithRecommendations
                .OrderConfirmationWithRecommendationsSubcomponent
                .Factory>
        orderConfirmationWithRecommendationsSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory>
        ordersFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider;

    /**
     * The module name says Activity while the subcomponent name says Fragment. Both are used as
     * declared.
     */
    private Provider<
            FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent
                .Factory>
        redeemedOfferFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_RegionAndLanguageFragment
                .RegionAndLanguageFragmentSubcomponent
                .Factory>
        regionAndLanguageFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent
                .Factory>
        regionSelectionFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory>
        sampleMenuFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_SavedAddressesFragment
                .SavedAddressesFragmentSubcomponent
                .Factory>
        savedAddressesFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_SelectHomeAddressFragment
                .SelectHomeAddressFragmentSubcomponent
                .Factory>
        selectHomeAddressFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_UserCardsSheetDialog.UserCardsSheetDialogSubcomponent
                .Factory>
        userCardsSheetDialogSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent
                .Factory>
        userDetailsFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_UserSuggestionDialog.UserSuggestionDialogSubcomponent
                .Factory>
        userSuggestionDialogSubcomponentFactoryProvider;

    private Provider<
            FragmentModule_VerifyMadaCardOTP.VerifyMadaCardOTPDialogSubcomponent
                .Factory>
        verifyMadaCardOTPDialogSubcomponentFactoryProvider;

    /**
     * The constructor does nothing itself and hands the activity straight to initialize.
     */
    private AppLaunchActivitySubcomponentImpl(AppLaunchActivity appLaunchActivityParam) {
      // Every provider field above stays null until something assigns it. No injection through
      // this subcomponent can work before that happens.
      initialize(appLaunchActivityParam);
    }
  }
}
