/*
 * Combines ReportSender's log collecting with sending one DataReportRequest for a
 * DataReportResult; callers must handle InterruptedException.
 */
package app.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import app.report.sender.ReportSender;

public interface ReportApi extends ReportSender {
  DataReportResult sendReport(DataReportRequest request) throws InterruptedException;
}
