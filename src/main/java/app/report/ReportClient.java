/*
 * Sends data reports and log-collection requests through two remote services set up in the private
 * constructor of a process-wide singleton. sendReport runs the request on a new thread and polls
 * the shared static lastResult until it is set or a time limit passes, while collectLog calls the
 * bug-track service directly and reads a success flag from its JSON reply.
 */
package app.report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ReportUtil;

public class ReportClient implements ReportApi {

  /**
   * Static and volatile so a value written on the sending thread becomes visible to the polling
   * loop in sendReport.
   */
  static volatile DataReportResult lastResult;

  private static ReportClient instance;

  private w rpcFactory = null;

  private BugTrackMessageService bugTrackService = null;

  DataReportService dataReportService = null;

  private ReportClient(Context context, String host) {
    aa rpcConfig = new aa();
    rpcConfig.a(host);

    this.rpcFactory = new h(context);
    this.bugTrackService = this.rpcFactory.a(BugTrackMessageService.class, rpcConfig);
    this.dataReportService = this.rpcFactory.a(DataReportService.class, rpcConfig);
  }

  /**
   * Only the first call's context and host are used; later calls return the same instance whatever
   * they pass.
   */
  public static synchronized ReportClient getInstance(Context context, String host) {
    if (instance == null) {
      instance = new ReportClient(context, host);
    }
    return instance;
  }

  @Override
  public synchronized DataReportResult sendReport(DataReportRequest request) throws InterruptedException {
    if (null == request) {
      return null;
    }

    if (dataReportService != null) {
      lastResult = null;
      Thread sendThread = new Thread(new ReportTask(this, request));
      sendThread.start();
      // Budget in milliseconds: 300000 spent 50 per sleep allows about five minutes, after which
      // null is returned if no result arrived.
      int lifeTime = 300000;
      while (lastResult == null && lifeTime >= 0) {
        Thread.sleep(50);
        lifeTime -= 50;
      }
    }
    return lastResult;
  }

  @Override
  public boolean collectLog(String logName) throws JSONException {
    if (ReportUtil.isBlank(logName)) {
      return false;
    }

    String jsonResult = null;
    if (bugTrackService != null) {
      try {
        // Any failure in the call is swallowed, leaving jsonResult null so the method returns
        // false.
        jsonResult = bugTrackService.logCollect(ReportUtil.buildCollectParam(logName));
      } catch (Throwable ignored) {
      }

      if (!ReportUtil.isBlank(jsonResult)) {
        // A reply without a success key makes get throw JSONException to the caller.
        return (Boolean) (new JSONObject(jsonResult)).get("success");
      }
    }
    return false;
  }
}
