/*
 * Fixed integer ids, 0 through 3, for four bindable property names used by data binding in this
 * module.
 */
package com.midelix.dinein;

public class BR {
  public static final int _all = 0;

  public static final int deliveryFeeGreaterThanZero = 1;

  public static final int deliveryFeesGreaterThanZero = 2;

  public static final int regionConfigs = 3;
}
