package com.landetix.elastic;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.landetix.elastic";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1647523676;
  public static final String VERSION_NAME = "6.2.7";
}
