/*
 * Lets Dagger-android inject RedeemedOfferFragment. The binds method puts the subcomponent's
 * factory into the map of injector factories, keyed by the fragment's class. A
 * DispatchingAndroidInjector built from that map creates a RedeemedOfferFragmentSubcomponent for
 * each instance it is asked to inject.
 */
package com.midelix.onapp.di;

import com.midelix.dinein.fragments.RedeemedOfferFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the RedeemedOfferFragment subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_RedeemedOfferActivity.RedeemedOfferFragmentSubcomponent.class)
public abstract class FragmentModule_RedeemedOfferActivity {

  /**
   * Never instantiated, since Dagger reads only the module's annotations and abstract method.
   */
  private FragmentModule_RedeemedOfferActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RedeemedOfferFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RedeemedOfferFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RedeemedOfferFragmentSubcomponent extends AndroidInjector<RedeemedOfferFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RedeemedOfferFragment> {}
  }
}
