package ph.dramevio.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ph.dramevio.app";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.36.0";
  public static final int VERSION_CODE = 30360;
}
