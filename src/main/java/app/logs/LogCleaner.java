/*
 * Deletes old log files from one directory after trying to report the newest finished one through
 * a ReportSender. startCleanup launches a new thread each call, while cleanOldLogs does the
 * listing, reporting and deleting under the object's lock, so overlapping runs on one cleaner wait
 * for each other instead of deleting the same files.
 */
package app.logs;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.report.sender.ReportSender;
import app.util.LogNameUtil;

public final class LogCleaner {
  private File logDir = null;
  private ReportSender reportSender = null;

  public LogCleaner(String logDir, ReportSender reportSender) {
    this.logDir = new File(logDir);
    this.reportSender = reportSender;
  }

  /**
   * Wraps the given path in a JSON object with a fixed type; if building it throws, an empty
   * string is passed on instead.
   */
  private static String buildErrorJson(String error){
    JSONObject json = new JSONObject();
    try {
      json.put("type", "id");

      // 错误内容
      json.put("error", error);
    } catch (Exception e) {
      return "";
    }
    return json.toString();
  }

  final synchronized void cleanOldLogs() throws JSONException {
    if (null == logDir) {
      return;
    }
    if (!logDir.exists() || !logDir.isDirectory() || (logDir.list().length == 0)) {
      return;
    }

    // 日志文件列表
    final List<String> fileNames = new ArrayList<String>();
    for (String fileName : logDir.list()) {
      fileNames.add(fileName);
    }
    // Names sort as plain text, so date-named logs end up oldest first and newest last; deletion
    // later walks from the front of this list.
    Collections.sort(fileNames);

    // 最近一天的文件名
    String lastFile = fileNames.get(fileNames.size() - 1);

    // 需要删除的日志数量
    int deleteCount = fileNames.size();

    // 当前日期
    final Date now = Calendar.getInstance().getTime();
    final String todayFileName = new SimpleDateFormat("yyyyMMdd").format(now) + ".log";

    // 最后一个文件是今天的日志时不处理它
    if (lastFile.equals(todayFileName)) {
      if (fileNames.size() < 2) {
        return;
      }
      lastFile = fileNames.get(fileNames.size() - 2);
      deleteCount--;
    }

    final String lastLogPath = LogNameUtil.buildLogName(logDir.getAbsolutePath(), lastFile);

    // 上报最近一天的日志，失败时保留该日志
    if (!reportSender.collectLog(buildErrorJson(lastLogPath))) {
      deleteCount--;
    }

    // Example: with sorted names a, b and today's log, deleteCount drops to 2 and b is reported;
    // success deletes a and b, failure keeps b and deletes only a.
    for (int i = 0; i < deleteCount; ++i) {
      String fileName = fileNames.get(i);
      File logFile = new File(logDir, fileName);
      logFile.delete();
    }
  }

  public final void startCleanup() {
    new Thread(new CleanupTask(this)).start();
  }
}
