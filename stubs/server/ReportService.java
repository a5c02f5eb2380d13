// Stand-in for Alipay's report service (its mobile RPC gateway), which can't be had: answers the two operations
// ReportClient calls through the Alipay SDK's RPC client, on the stand-in server, in the gateway's plain answer.
package server;

import static server.Store.obj;
import static server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * The RPC client posts a form of operationType, id and requestData (the call's arguments as a JSON array) to the URL
 * its caller names; the answer is {resultStatus, result, tips}: 1000 with the call's result, else the failure's tips.
 */
final class ReportService {
    private ReportService() { }

    /** Where the stand-in answers: the caller hands the RPC client this URL on the stand-in server. */
    static final String PATH = "/report/gateway";

    static final int OK = 1000, UNKNOWN_OPERATION = 3000, BAD_REQUEST = 3001;

    static JsonObject answer(Store st, Map<String, String> form) {
        JsonArray args;
        try {
            args = JsonParser.parseString(form.getOrDefault("requestData", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            return obj("resultStatus", BAD_REQUEST, "tips", "requestData is no JSON array");
        }
        if (args.isEmpty()) return obj("resultStatus", BAD_REQUEST, "tips", "no arguments");
        switch (form.getOrDefault("operationType", "")) {
            case "alipay.security.device.data.report": {
                // DataReportService.reportData(DataReportRequest): the device's data is kept; the device gets its id
                // (the same device data, the same id) and a token for this report
                JsonObject request = args.get(0).getAsJsonObject();
                String deviceData = String.valueOf(request.get("deviceData"));
                String apdid = UUID.nameUUIDFromBytes(deviceData.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
                String token = UUID.randomUUID().toString().replace("-", "");
                st.list("deviceReports").add(obj("apdid", apdid, "token", token, "os", str(request, "os"), "bizType", str(request, "bizType"),
                        "request", request, "time", Store.now()));
                return obj("resultStatus", OK, "result", obj("success", true, "resultCode", "SUCCESS",
                        "resultData", obj("apdid", apdid, "token", token, "lastTime", Store.now())));
            }
            case "alipay.security.errorLog.collect": {
                // BugTrackMessageService.logCollect(String): the collected log's description is kept
                st.list("errorLogs").add(obj("log", args.get(0).getAsString(), "time", Store.now()));
                return obj("resultStatus", OK, "result", obj("success", true));
            }
            default:
                return obj("resultStatus", UNKNOWN_OPERATION, "tips", "unknown operationType " + form.get("operationType"));
        }
    }
}
