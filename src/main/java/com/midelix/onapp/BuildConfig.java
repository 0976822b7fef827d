package com.midelix.onapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.midelix.onapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 137;
  public static final String VERSION_NAME = "3.18.0.8";
  public static final String UAE_PIN1 = "sha256/T6dit7nLCjz8FhxyDRB+zZqhE3W488sCbMq0XmqeeHs=";
  public static final String UAE_PIN2 = "sha256/FEzVOUp4dF3gI0ZVPRJhFbSJVXR+uQmMH65xhs1glH4=";
  public static final String UAE_PIN3 = "sha256/Y9mvm0exBk1JoQ57f9Vm28jKo5lFm/woKcVxrYxu80o=";
}
