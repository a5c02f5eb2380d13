package app.util;

import java.io.File;

public final class LogNameUtil {

  /**
   * Full path of a log file in the log folder.
   */
  public static String buildLogName(String logDir, String fileName) {
    // Joins with the platform separator: "/data/logs" and "a.log" give "/data/logs/a.log".
    return logDir + File.separator + fileName;
  }
}
