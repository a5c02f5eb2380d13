package app.report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** J48: reports go to the report service; when it fails the caller gets an unsuccessful answer at once. */
public class ReportClientTest extends AppTestCase {

    @Test
    public void aFailedReportEndsTheWaitWithAnUnsuccessfulResult() throws Exception {
        ReportClient client = ReportClient.getInstance(RuntimeEnvironment.getApplication(), App.server().baseUrl() + "/report/gateway");
        DataReportRequest request = new DataReportRequest();
        request.os = "android";
        request.bizType = "1";
        request.bizData = new HashMap<>();
        request.deviceData = new HashMap<>();

        long start = System.currentTimeMillis();
        DataReportResult result = client.sendReport(request);

        assertTrue("answered without waiting out the 300 s limit", System.currentTimeMillis() - start < 30_000);
        assertNotNull(result);
        assertFalse(result.success);
        assertFalse(client.collectLog("{\"type\":\"id\",\"error\":\"/logs/20240102.log\"}"));
    }
}
