package app.sdk;

import android.os.Build;

public final class VersionCheck {

  public static final boolean isAtLeastApi28() {
    return isAtLeastSdk(Build.VERSION_CODES.P);
  }

  public static final boolean isAtLeastApi21() {
    return isAtLeastSdk(Build.VERSION_CODES.LOLLIPOP);
  }
  public static final boolean isAtLeastApi17() {
    return isAtLeastSdk(Build.VERSION_CODES.JELLY_BEAN_MR1);
  }

  /**
   * Returns true if version number is greater than or equal to sdk int.
   */
  private static final boolean isAtLeastSdk(int sdkInt) {
    // Compares against the API level of the running device.
    return Build.VERSION.SDK_INT >= sdkInt;
  }

}
