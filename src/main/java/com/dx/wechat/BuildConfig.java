package com.dx.wechat;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dx.wechat";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jietuwang";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
