package com.calvivo;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.calvivo";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 410;
  public static final String VERSION_NAME = "v4.1.0";
  public static final String OAK = "YOUR_OAK";
  public static final String UTSVersion = "36383045413939";
}
