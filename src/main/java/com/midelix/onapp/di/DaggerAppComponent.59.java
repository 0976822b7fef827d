package com.midelix.onapp.di;
import com.midelix.account.ChangeEmailActivity;
import com.midelix.account.ChangePasswordActivity;
import com.midelix.account.ChangeUserNameActivity;
import com.midelix.account.ForgotPasswordActivity;
import com.midelix.account.ManageNotificationsActivity;
import com.midelix.account.ManageOtherNotifications;
import com.midelix.account.MealPreferenceActivity;
import com.midelix.lib.GeneralWebViewActivity;
import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.onapp.activities.CheckoutActivity;
import com.midelix.onapp.activities.DinnerOnBoardingActivity;
import com.midelix.onapp.fragments.landing.LandingPageFragment;
import com.midelix.onapp.fragments.landing.LandingPageFragment_MembersInjector;
import com.midelix.onapp.fragments.landing.OnBoardingFragment;
import com.midelix.onapp.fragments.landing.RegionSelectionFragment;
import com.midelix.onapp.fragments.landing.RegionSelectionFragment_MembersInjector;
import com.midelix.ops.StartChatActivity;
import com.midelix.phone.ChangePhoneNumberActivity;
import com.midelix.phone.ChangePhoneNumberActivity_MembersInjector;
import com.midelix.phone.VerifyPhoneNumberActivity;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Top-level injector for the app. Each contributed screen has a Factory that rejects a null
 * argument and an Impl that assigns that screen's fields. Every Impl reads the two providers
 * below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every injection calls get() on this provider. Whether two screens share one service therefore
   * depends on how the provider was built, not on the injecting code.
   */
  private Provider<LunchOnService> provideLunchOnServiceProvider;

  /**
   * Read by nearly every Impl below. The web view activity and the onboarding fragment are the
   * only screens that never receive a factory from it.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class CheckoutActivitySubcomponentFactory implements ActivityModule_ContributeManageCheckoutActivity.CheckoutActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeManageCheckoutActivity.CheckoutActivitySubcomponent create(CheckoutActivity instance) {
      // checkNotNull throws NullPointerException here. A null activity is rejected before any
      // subcomponent exists, rather than partway through assigning its fields.
      Preconditions.checkNotNull(instance);
      return new CheckoutActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Holds the fragment subcomponents that live under the checkout activity. Those fragments
   * resolve their own children through this object via CheckoutActivitySubcomponentImpl.this.
   */
  private final class CheckoutActivitySubcomponentImpl implements ActivityModule_ContributeManageCheckoutActivity.CheckoutActivitySubcomponent {
    /**
     * Nested inside the checkout subcomponent, so its Impl can reach both this enclosing instance
     * and the outer component's providers.
     */
    private final class LandingPageFragmentSubcomponentFactory implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent create(LandingPageFragment instance) {
        // Same null rule as the activity factories: a null fragment fails here, before an Impl is
        // built.
        Preconditions.checkNotNull(instance);
        return new LandingPageFragmentSubcomponentImpl(instance);
      }
    }

    private final class LandingPageFragmentSubcomponentImpl implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent {
      /**
       * The constructor argument is discarded. Injection acts only on the object later passed to
       * inject, which need not be this one.
       */
      private LandingPageFragmentSubcomponentImpl(LandingPageFragment instance) {
      }

      @Override
      public void inject(LandingPageFragment fragment) {
        // The returned instance is the same object that was passed in, and the result is
        // discarded.
        injectLandingPageFragment(fragment);
      }

      private LandingPageFragment injectLandingPageFragment(LandingPageFragment instance) {
        // Passes the checkout subcomponent's dispatching injector, not the app-level one. Anything
        // this fragment injects for its own children is then looked up through the checkout
        // activity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The view model factory and the service come from the outer component's fields. Fragments
        // under checkout therefore draw from the same providers as every activity here.
        LandingPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        LandingPageFragment_MembersInjector.injectLunchOnService(instance, provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class RegionSelectionFragmentSubcomponentFactory implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent create(RegionSelectionFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RegionSelectionFragmentSubcomponentImpl(instance);
      }
    }

    private final class RegionSelectionFragmentSubcomponentImpl implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent {
      private RegionSelectionFragmentSubcomponentImpl(RegionSelectionFragment instance) {
      }

      @Override
      public void inject(RegionSelectionFragment fragment) {
        injectRegionSelectionFragment(fragment);
      }

      private RegionSelectionFragment injectRegionSelectionFragment(RegionSelectionFragment instance) {
        // Like the landing page fragment, this uses the checkout subcomponent's injector, so its
        // children resolve through the checkout bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Receives the same pair as the landing page fragment: the view model factory first, then
        // the service.
        RegionSelectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        RegionSelectionFragment_MembersInjector.injectLunchOnService(instance, provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class OnBoardingFragmentSubcomponentFactory implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent create(OnBoardingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OnBoardingFragmentSubcomponentImpl(instance);
      }
    }

    private final class OnBoardingFragmentSubcomponentImpl implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent {
      /**
       * The argument is ignored here as well. Only the fragment given to inject is touched.
       */
      private OnBoardingFragmentSubcomponentImpl(OnBoardingFragment instance) {
      }

      @Override
      public void inject(OnBoardingFragment fragment) {
        injectOnBoardingFragment(fragment);
      }

      private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {
        // This fragment receives only the android injector. An injected field added to
        // OnBoardingFragment stays null until a matching assignment is added here.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CheckoutActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  private final class StartChatActivitySubcomponentFactory implements ActivityModule_ContributeStartChatActivity.StartChatActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeStartChatActivity.StartChatActivitySubcomponent create(StartChatActivity instance) {
      Preconditions.checkNotNull(instance);
      return new StartChatActivitySubcomponentImpl(instance);
    }
  }

  private final class StartChatActivitySubcomponentImpl implements ActivityModule_ContributeStartChatActivity.StartChatActivitySubcomponent {
    private StartChatActivitySubcomponentImpl(StartChatActivity instance) {
    }

    @Override
    public void inject(StartChatActivity activity) {
      // Delegates to the private helper, which returns the same activity. Keeping the assignments
      // in one helper lets each screen's field list be read in one place.
      injectStartChatActivity(activity);
    }

    private StartChatActivity injectStartChatActivity(StartChatActivity instance) {
      // The base-class injector field is set first and the MunchOnActivity view model factory
      // second. None of these assignments reads another. Every Impl here keeps this
      // superclass-before-subclass order.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // get() runs on every injection. Recreating the activity fetches a fresh value from the
      // provider rather than reusing the previous one.
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ManageOtherNotificationsSubcomponentFactory implements ActivityModule_ContributeManageOtherNotifications.ManageOtherNotificationsSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeManageOtherNotifications.ManageOtherNotificationsSubcomponent create(ManageOtherNotifications instance) {
      Preconditions.checkNotNull(instance);
      return new ManageOtherNotificationsSubcomponentImpl(instance);
    }
  }

  private final class ManageOtherNotificationsSubcomponentImpl implements ActivityModule_ContributeManageOtherNotifications.ManageOtherNotificationsSubcomponent {
    private ManageOtherNotificationsSubcomponentImpl(ManageOtherNotifications instance) {
    }

    @Override
    public void inject(ManageOtherNotifications activity) {
      injectManageOtherNotifications(activity);
    }

    private ManageOtherNotifications injectManageOtherNotifications(ManageOtherNotifications instance) {
      // Same two assignments as the chat activity: the android injector, then the view model
      // factory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class VerifyPhoneNumberActivitySubcomponentFactory implements ActivityModule_ContributeVerifyPhoneNumberActivity.VerifyPhoneNumberActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeVerifyPhoneNumberActivity.VerifyPhoneNumberActivitySubcomponent create(VerifyPhoneNumberActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VerifyPhoneNumberActivitySubcomponentImpl(instance);
    }
  }

  private final class VerifyPhoneNumberActivitySubcomponentImpl implements ActivityModule_ContributeVerifyPhoneNumberActivity.VerifyPhoneNumberActivitySubcomponent {
    private VerifyPhoneNumberActivitySubcomponentImpl(VerifyPhoneNumberActivity instance) {
    }

    @Override
    public void inject(VerifyPhoneNumberActivity activity) {
      injectVerifyPhoneNumberActivity(activity);
    }

    private VerifyPhoneNumberActivity injectVerifyPhoneNumberActivity(VerifyPhoneNumberActivity instance) {
      // Same two assignments as the chat activity. Verifying a number needs no service field on
      // this screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChangePhoneNumberActivitySubcomponentFactory implements ActivityModule_ContributeChangePhoneNumberActivity.ChangePhoneNumberActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeChangePhoneNumberActivity.ChangePhoneNumberActivitySubcomponent create(ChangePhoneNumberActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChangePhoneNumberActivitySubcomponentImpl(instance);
    }
  }

  private final class ChangePhoneNumberActivitySubcomponentImpl implements ActivityModule_ContributeChangePhoneNumberActivity.ChangePhoneNumberActivitySubcomponent {
    private ChangePhoneNumberActivitySubcomponentImpl(ChangePhoneNumberActivity instance) {
    }

    @Override
    public void inject(ChangePhoneNumberActivity activity) {
      injectChangePhoneNumberActivity(activity);
    }

    private ChangePhoneNumberActivity injectChangePhoneNumberActivity(ChangePhoneNumberActivity instance) {
      // The base-class injector comes first, as in every activity Impl.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Of the activities here, only this one also gets the LunchOnService. The other account
      // screens receive just the injector and the view model factory.
      ChangePhoneNumberActivity_MembersInjector.injectLunchOnService(instance, provideLunchOnServiceProvider.get());
      return instance;
    }
  }

  private final class ForgotPasswordActivitySubcomponentFactory implements ActivityModule_ContributeForgotPassword.ForgotPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeForgotPassword.ForgotPasswordActivitySubcomponent create(ForgotPasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordActivitySubcomponentImpl(instance);
    }
  }

  private final class ForgotPasswordActivitySubcomponentImpl implements ActivityModule_ContributeForgotPassword.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivity instance) {
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      // Only the injector and the view model factory are set. This screen has no service field to
      // fill.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DinnerOnBoardingActivitySubcomponentFactory implements ActivityModule_ContributeDinnerOnBoardingActivity.DinnerOnBoardingActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeDinnerOnBoardingActivity.DinnerOnBoardingActivitySubcomponent create(DinnerOnBoardingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DinnerOnBoardingActivitySubcomponentImpl(instance);
    }
  }

  private final class DinnerOnBoardingActivitySubcomponentImpl implements ActivityModule_ContributeDinnerOnBoardingActivity.DinnerOnBoardingActivitySubcomponent {
    private DinnerOnBoardingActivitySubcomponentImpl(DinnerOnBoardingActivity instance) {
    }

    @Override
    public void inject(DinnerOnBoardingActivity activity) {
      injectDinnerOnBoardingActivity(activity);
    }

    private DinnerOnBoardingActivity injectDinnerOnBoardingActivity(DinnerOnBoardingActivity instance) {
      // Same pair as the other account screens. This activity is not related to the onboarding
      // fragment under checkout.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChangePasswordActivitySubcomponentFactory implements ActivityModule_ContributeChangePassword.ChangePasswordActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeChangePassword.ChangePasswordActivitySubcomponent create(ChangePasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChangePasswordActivitySubcomponentImpl(instance);
    }
  }

  private final class ChangePasswordActivitySubcomponentImpl implements ActivityModule_ContributeChangePassword.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity instance) {
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      // Same pair of assignments as the other account screens.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChangeEmailActivitySubcomponentFactory implements ActivityModule_ContributeChangeEmail.ChangeEmailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeChangeEmail.ChangeEmailActivitySubcomponent create(ChangeEmailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChangeEmailActivitySubcomponentImpl(instance);
    }
  }

  private final class ChangeEmailActivitySubcomponentImpl implements ActivityModule_ContributeChangeEmail.ChangeEmailActivitySubcomponent {
    private ChangeEmailActivitySubcomponentImpl(ChangeEmailActivity instance) {
    }

    @Override
    public void inject(ChangeEmailActivity activity) {
      injectChangeEmailActivity(activity);
    }

    private ChangeEmailActivity injectChangeEmailActivity(ChangeEmailActivity instance) {
      // Same pair of assignments as the other account screens.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChangeUserNameActivitySubcomponentFactory implements ActivityModule_ContributeChangeUserNameActivity.ChangeUserNameActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeChangeUserNameActivity.ChangeUserNameActivitySubcomponent create(ChangeUserNameActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChangeUserNameActivitySubcomponentImpl(instance);
    }
  }

  private final class ChangeUserNameActivitySubcomponentImpl implements ActivityModule_ContributeChangeUserNameActivity.ChangeUserNameActivitySubcomponent {
    private ChangeUserNameActivitySubcomponentImpl(ChangeUserNameActivity instance) {
    }

    @Override
    public void inject(ChangeUserNameActivity activity) {
      injectChangeUserNameActivity(activity);
    }

    private ChangeUserNameActivity injectChangeUserNameActivity(ChangeUserNameActivity instance) {
      // Same pair of assignments as the other account screens.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class GeneralWebViewActivitySubcomponentFactory implements ActivityModule_ContributeGeneralWebViewActivity.GeneralWebViewActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeGeneralWebViewActivity.GeneralWebViewActivitySubcomponent create(GeneralWebViewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GeneralWebViewActivitySubcomponentImpl(instance);
    }
  }

  private final class GeneralWebViewActivitySubcomponentImpl implements ActivityModule_ContributeGeneralWebViewActivity.GeneralWebViewActivitySubcomponent {
    private GeneralWebViewActivitySubcomponentImpl(GeneralWebViewActivity instance) {
    }

    @Override
    public void inject(GeneralWebViewActivity activity) {
      injectGeneralWebViewActivity(activity);
    }

    private GeneralWebViewActivity injectGeneralWebViewActivity(GeneralWebViewActivity instance) {
      // Unlike the other activities, this one receives no view model factory; only the android
      // injector is set.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class MealPreferenceActivitySubcomponentFactory implements ActivityModule_ContributeMealPreference.MealPreferenceActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeMealPreference.MealPreferenceActivitySubcomponent create(MealPreferenceActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MealPreferenceActivitySubcomponentImpl(instance);
    }
  }

  private final class MealPreferenceActivitySubcomponentImpl implements ActivityModule_ContributeMealPreference.MealPreferenceActivitySubcomponent {
    private MealPreferenceActivitySubcomponentImpl(MealPreferenceActivity instance) {
    }

    @Override
    public void inject(MealPreferenceActivity activity) {
      injectMealPreferenceActivity(activity);
    }

    private MealPreferenceActivity injectMealPreferenceActivity(MealPreferenceActivity instance) {
      // Same pair of assignments as the other account screens.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ManageNotificationsActivitySubcomponentFactory implements ActivityModule_ContributeManageNotifications.ManageNotificationsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeManageNotifications.ManageNotificationsActivitySubcomponent create(ManageNotificationsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ManageNotificationsActivitySubcomponentImpl(instance);
    }
  }

  private final class ManageNotificationsActivitySubcomponentImpl implements ActivityModule_ContributeManageNotifications.ManageNotificationsActivitySubcomponent {
    private ManageNotificationsActivitySubcomponentImpl(ManageNotificationsActivity instance) {
    }

    @Override
    public void inject(ManageNotificationsActivity activity) {
      injectManageNotificationsActivity(activity);
    }

    private ManageNotificationsActivity injectManageNotificationsActivity(ManageNotificationsActivity instance) {
      // Same pair of assignments as the other activities. ManageOtherNotifications has its own
      // Impl above, although its assignments are identical to these.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
