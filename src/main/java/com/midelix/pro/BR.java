/*
 * Declares four fixed int constants, numbered 0 to 3, each keyed by a property name.
 */
package com.midelix.pro;

public class BR {
  public static final int _all = 0;

  public static final int deliveryFeeGreaterThanZero = 1;

  public static final int deliveryFeesGreaterThanZero = 2;

  public static final int regionConfigs = 3;
}
