package com.nornelin.kuaipaizhengjianzhao;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.nornelin.kuaipaizhengjianzhao";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mkhw";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String BASE_URL = System.getProperty("app.server.url", "https://api.example");
}
