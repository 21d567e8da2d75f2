package cn.bravidor.www.nggf;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.bravidor.www.sg";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sg";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.1.0";
  public static final String Version = "phone";
}
