/*
 * Integer ids for bindable properties, matching the names in DataBinderMapperImpl's reverse
 * lookup.
 */
package com.midelix.onapp;

public class BR {
  public static final int _all = 0;

  public static final int deliveryFeeGreaterThanZero = 1;

  public static final int deliveryFeesGreaterThanZero = 2;

  public static final int regionConfigs = 3;
}
