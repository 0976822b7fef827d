/*
 * Integer ids for named properties, with _all at 0 and the rest numbered from 1.
 */
package com.midelix.csautomation;

public class BR {
  public static final int _all = 0;

  public static final int deliveryFeeGreaterThanZero = 1;

  public static final int deliveryFeesGreaterThanZero = 2;

  public static final int regionConfigs = 3;
}
