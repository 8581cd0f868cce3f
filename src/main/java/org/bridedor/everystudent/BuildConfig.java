package org.bridedor.everystudent;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.bridedor.everystudent.questionsdevie";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "french";
  public static final int VERSION_CODE = 1008;
  public static final String VERSION_NAME = "1.2";
}
