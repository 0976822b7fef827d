/*
 * Makes SplashWebView injectable: a subcomponent typed to it performs the injection, and its
 * factory is added to the injector-factory map under the SplashWebView class so the dispatching
 * injector can create it.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.activities.SplashWebView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeSplashWebView.SplashWebViewSubcomponent.class)
public abstract class ActivityModule_ContributeSplashWebView {

  private ActivityModule_ContributeSplashWebView() {}

  @Binds
  @IntoMap
  @ClassKey(SplashWebView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashWebViewSubcomponent.Factory builder);

  /**
   * Declares no modules of its own and resolves dependencies from its parent.
   */
  @Subcomponent
  public interface SplashWebViewSubcomponent extends AndroidInjector<SplashWebView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashWebView> {}
  }
}
