package app.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportUtil {

  public static boolean isBlank(String str) {
    // Null and whitespace-only strings are both blank.
    return str == null || str.trim().length() == 0;
  }

  /**
   * The parameter of BugTrackMessageService.logCollect: the log entry with the platform.
   */
  public static String buildCollectParam(String logName) throws JSONException {
    JSONObject param = new JSONObject();
    // Gives, for "a.log", {"os":"android","data":"a.log"}.
    param.put("os", "android");
    param.put("data", logName);
    return param.toString();
  }
}
