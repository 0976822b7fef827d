/*
 * Integer ids for binding variables, used by setVariable and change notifications.
 */
package com.midelix.order;

public class BR {
  public static final int _all = 0;

  public static final int deliveryFeeGreaterThanZero = 1;

  public static final int deliveryFeesGreaterThanZero = 2;

  public static final int regionConfigs = 3;
}
