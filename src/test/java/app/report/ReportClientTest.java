package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.FutureTask;

/** J48: a report goes through the Alipay SDK's RPC client to the report service, and its answer comes back. */
public class ReportClientTest extends AppTestCase {

    @Test
    public void aReportReachesTheReportServiceAndItsAnswerComesBack() throws Exception {
        // The report gateway of the test server started by App.
        ReportClient client = ReportClient.getInstance(RuntimeEnvironment.getApplication(), App.server().baseUrl() + "/report/gateway");
        DataReportRequest request = new DataReportRequest();
        request.os = "android";
        request.bizType = "1";
        request.bizData = new HashMap<>();
        request.deviceData = new HashMap<>();
        request.deviceData.put("AD1", "device-1");

        // sendReport returns the service's answer directly on this thread.
        DataReportResult result = client.sendReport(request);

        assertNotNull(result);
        // resultCode is shown as the failure message.
        assertTrue(result.resultCode, result.success);
        // the device id the service gave this device
        assertEquals(32, result.resultData.get("apdid").length());
        // a log is collected from the log cleaner's own thread (the RPC client calls from no main thread)
        FutureTask<Boolean> collect = new FutureTask<>(() -> client.collectLog("{\"type\":\"id\",\"error\":\"/logs/20240102.log\"}"));
        new Thread(collect).start();
        // get() waits for the thread and rethrows any exception it raised.
        assertTrue(collect.get());
    }
}
