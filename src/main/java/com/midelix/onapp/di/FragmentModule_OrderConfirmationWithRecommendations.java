/*
 * Makes OrderConfirmationWithRecommendations injectable by mapping its class to the factory of a
 * child subcomponent in the installing component. That factory creates a subcomponent for each
 * instance being injected.
 */
package com.midelix.onapp.di;

import com.midelix.onapp.fragments.menu.OrderConfirmationWithRecommendations;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the OrderConfirmationWithRecommendations subcomponent as a child of whichever component installs this module.
 */
@Module(subcomponents = FragmentModule_OrderConfirmationWithRecommendations.OrderConfirmationWithRecommendationsSubcomponent.class)
public abstract class FragmentModule_OrderConfirmationWithRecommendations {

  /**
   * Private constructor; the abstract module only carries the binding Dagger reads.
   */
  private FragmentModule_OrderConfirmationWithRecommendations() {}

  /**
   * Contributes the factory under the exact class key. A second entry for this class in one
   * component would fail compilation as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderConfirmationWithRecommendations.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderConfirmationWithRecommendationsSubcomponent.Factory builder);

  /**
   * Installs no modules, so injection uses the parent's bindings plus the instance.
   */
  @Subcomponent
  public interface OrderConfirmationWithRecommendationsSubcomponent extends AndroidInjector<OrderConfirmationWithRecommendations> {
    /**
     * Each create call builds one subcomponent bound to that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderConfirmationWithRecommendations> {}
  }
}
