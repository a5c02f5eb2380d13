package app.report.sender;

import org.json.JSONException;

/**
 * Sends a collected log to the report service; true when the service took it.
 */
public interface ReportSender {
  /**
   * Declares JSONException so implementations may build JSON parameters without catching it.
   */
  boolean collectLog(String logName) throws JSONException;
}
