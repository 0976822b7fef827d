package com.midelix.onapp.di;

import android.app.Application;
import com.midelix.account.SavingsActivity;
import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.MunchOnActivity;
import com.midelix.munchonlib.MunchOnActivity_MembersInjector;
import com.midelix.onapp.activities.AppOnBoardingActivity;
import com.midelix.onapp.activities.LoginActivity;
import com.midelix.onapp.activities.LoginActivity_MembersInjector;
import com.midelix.onapp.activities.SplashActivity;
import com.midelix.onapp.activities.SplashActivity_MembersInjector;
import com.midelix.onapp.fragments.landing.LandingPageFragment;
import com.midelix.onapp.fragments.landing.LandingPageFragment_MembersInjector;
import com.midelix.onapp.fragments.landing.OnBoardingFragment;
import com.midelix.onapp.fragments.landing.RegionSelectionFragment;
import com.midelix.onapp.fragments.landing.RegionSelectionFragment_MembersInjector;
import com.midelix.restapi.retrofit.apiservice.LunchOnService;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph: one activity subcomponent per screen, and fragment subcomponents
 * nested inside the onboarding activity's, so the fragments read the two provider fields below.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  private Provider<LunchOnService> provideLunchOnServiceProvider;

  /**
   * Both setters must be called before build(); the order of the calls does not matter.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public DaggerAppComponent.Builder appModule(AppModule appModule) {
      // Rejects null at once with a NullPointerException, so a missing module is reported at the
      // call site rather than later inside build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming the type if its setter was never called; the
      // application is checked before the module.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule, application);
    }
  }

  /**
   * Each factory accepts only a non-null screen instance and returns a new subcomponent per call,
   * so subcomponents are never shared between screens.
   */
  private final class AppOnBoardingActivitySubcomponentFactory
      implements ActivityModule_ContributeAppOnBoardingActivity.AppOnBoardingActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeAppOnBoardingActivity.AppOnBoardingActivitySubcomponent create(
        AppOnBoardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AppOnBoardingActivitySubcomponentImpl(activity);
    }
  }

  private final class SavingsActivitySubcomponentFactory
      implements ActivityModule_ContributeSavingsActivity.SavingsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSavingsActivity.SavingsActivitySubcomponent create(
        SavingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavingsActivitySubcomponentImpl(activity);
    }
  }

  private final class LoginActivitySubcomponentFactory
      implements ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent create(
        LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  private final class MunchOnActivitySubcomponentFactory
      implements ActivityModule_ContributeMunchOnActivity.MunchOnActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeMunchOnActivity.MunchOnActivitySubcomponent create(
        MunchOnActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MunchOnActivitySubcomponentImpl(activity);
    }
  }

  private final class SplashActivitySubcomponentFactory
      implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Owns the three fragment factories, so these fragments can only be injected while hosted under
   * this activity's subcomponent.
   */
  private final class AppOnBoardingActivitySubcomponentImpl
      implements ActivityModule_ContributeAppOnBoardingActivity.AppOnBoardingActivitySubcomponent {

    private final class OnBoardingFragmentSubcomponentFactory
        implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent create(
          OnBoardingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OnBoardingFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegionSelectionFragmentSubcomponentFactory
        implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent create(
          RegionSelectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegionSelectionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LandingPageFragmentSubcomponentFactory
        implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent create(
          LandingPageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LandingPageFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OnBoardingFragmentSubcomponentImpl
        implements FragmentModule_OnBoardingFragment.OnBoardingFragmentSubcomponent {
      private OnBoardingFragmentSubcomponentImpl(OnBoardingFragment fragment) {


      }

      @Override
      public void inject(OnBoardingFragment fragment) {
        injectOnBoardingFragment(fragment);
      }

      private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {
        // The qualified this picks the enclosing onboarding subcomponent's injector, so anything
        // this fragment injects in turn is resolved through the activity's bindings, not the
        // app-level ones.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppOnBoardingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class RegionSelectionFragmentSubcomponentImpl
        implements FragmentModule_RegionSelectionFragment.RegionSelectionFragmentSubcomponent {
      private RegionSelectionFragmentSubcomponentImpl(RegionSelectionFragment fragment) {


      }

      @Override
      public void inject(RegionSelectionFragment fragment) {
        injectRegionSelectionFragment(fragment);
      }

      private RegionSelectionFragment injectRegionSelectionFragment(
          RegionSelectionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppOnBoardingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Each injection calls get() again, so every fragment instance gets whatever the provider
        // hands out at that moment; sharing depends on how the provider is scoped.
        RegionSelectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Unlike OnBoardingFragment, this fragment also receives the service, so it depends on
        // provideLunchOnServiceProvider being set when the fragment attaches.
        RegionSelectionFragment_MembersInjector.injectLunchOnService(instance, provideLunchOnServiceProvider.get());
        return instance;
      }
    }

    private final class LandingPageFragmentSubcomponentImpl
        implements FragmentModule_LandingPageFragment.LandingPageFragmentSubcomponent {
      private LandingPageFragmentSubcomponentImpl(LandingPageFragment fragment) {


      }

      @Override
      public void inject(LandingPageFragment fragment) {
        injectLandingPageFragment(fragment);
      }

      private LandingPageFragment injectLandingPageFragment(LandingPageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppOnBoardingActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        LandingPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        LandingPageFragment_MembersInjector.injectLunchOnService(instance, provideLunchOnServiceProvider.get());
        return instance;
      }
    }
  }

  private final class SavingsActivitySubcomponentImpl
      implements ActivityModule_ContributeSavingsActivity.SavingsActivitySubcomponent {
    private SavingsActivitySubcomponentImpl(SavingsActivity activity) {


    }

    @Override
    public void inject(SavingsActivity activity) {
      injectSavingsActivity(activity);
    }

    private SavingsActivity injectSavingsActivity(SavingsActivity instance) {
      // The activity's own injector comes first, so the screen can hand injection on to its
      // fragments; this is the only injector applied to every screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The view model factory field is declared on MunchOnActivity, so this screen's inherited
      // field is set through that class's injector rather than one of its own.
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentImpl
      implements ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {


    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Login gets the same two members as MunchOnActivity plus the service; removing the third call
     * would leave that field unset without any error at this point.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LoginActivity_MembersInjector.injectLunchOnService(instance, provideLunchOnServiceProvider.get());
      return instance;
    }
  }

  private final class MunchOnActivitySubcomponentImpl
      implements ActivityModule_ContributeMunchOnActivity.MunchOnActivitySubcomponent {
    private MunchOnActivitySubcomponentImpl(MunchOnActivity activity) {


    }

    @Override
    public void inject(MunchOnActivity activity) {
      injectMunchOnActivity(activity);
    }

    private MunchOnActivity injectMunchOnActivity(MunchOnActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {


    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Splash is set up the same way as Login, with the shared factory field first and the
      // service last.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MunchOnActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SplashActivity_MembersInjector.injectLunchOnService(instance, provideLunchOnServiceProvider.get());
      return instance;
    }
  }
}
