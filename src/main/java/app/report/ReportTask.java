package app.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * Sends one report on its own thread; ReportClient.sendReport waits for lastResult.
 */
final class ReportTask implements Runnable {
  private final ReportClient client;
  private final DataReportRequest request;

  ReportTask(ReportClient client, DataReportRequest request) {
    this.client = client;
    this.request = request;
  }

  @Override
  public void run() {
    try {
      // The result goes through the shared static lastResult, so reports are expected one at a
      // time.
      ReportClient.lastResult = client.dataReportService.reportData(request);
    } catch (Throwable e) {
      // A failed call still ends the caller's wait, with an unsuccessful result.
      DataReportResult result = new DataReportResult();
      result.success = false;
      // String.valueOf keeps resultCode non-null: a null message becomes the text "null".
      result.resultCode = String.valueOf(e.getMessage());
      ReportClient.lastResult = result;
    }
  }
}
