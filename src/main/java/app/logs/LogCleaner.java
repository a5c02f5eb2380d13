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

  private static String buildErrorJson(String str){
    JSONObject json = new JSONObject();
    try {
      json.put("type", "id");

      // 错误内容
      json.put("error", str);
    } catch (Exception e) {
      return "";
    }
    return json.toString();
  }

  /**
   * Synchronized so cleanups started on separate threads never run at once.
   */
  final synchronized void cleanOldLogs() throws JSONException {
    if (null == logDir) {
      return;
    }
    if (!logDir.exists() || !logDir.isDirectory() || (logDir.list().length == 0)) {
      return;
    }

    // 日志文件列表
    final List<String> _fileNameList = new ArrayList<String>();
    for (String fileName : logDir.list()) {
      _fileNameList.add(fileName);
    }
    // Log names are eight date digits plus ".log", so name order is date order and the last name
    // is the newest.
    Collections.sort(_fileNameList);

    // 最近一天的文件名
    String _lastFile = _fileNameList.get(_fileNameList.size() - 1);

    // 需要删除的日志数量
    int retainCount = _fileNameList.size();

    // 当前日期
    final Date _now = Calendar.getInstance().getTime();
    final String _nowDate = new SimpleDateFormat("yyyyMMdd").format(_now) + ".log";

    // 最后一个文件是今天的日志时不处理它
    if (_lastFile.equals(_nowDate)) {
      if (_fileNameList.size() < 2) {
        return;
      }
      _lastFile = _fileNameList.get(_fileNameList.size() - 2);
      retainCount--;
    }

    final String lastDate = LogNameUtil.buildLogName(logDir.getAbsolutePath(), _lastFile);

    // 上报最近一天的日志，失败时保留该日志
    if (!reportSender.collectLog(buildErrorJson(lastDate))) {
      // Deletion covers the first retainCount names, so lowering it keeps the reported file. For
      // files A, B, C and today, the count goes 4 to 3, then to 2 on failure: A and B are deleted.
      retainCount--;
    }

    for (int i = 0; i < retainCount; ++i) {
      String _fileName = _fileNameList.get(i);
      File _logFile = new File(logDir, _fileName);
      _logFile.delete();
    }
  }

  /**
   * Each call starts its own thread; overlapping calls wait on the lock in cleanOldLogs.
   */
  public final void startCleanup() {
    new Thread(new CleanupTask(this)).start();
  }
}
