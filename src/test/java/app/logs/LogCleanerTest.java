/*
 * Runs the log cleaner against a real logs directory of empty files, with a reporter that records
 * each JSON string passed to it and returns a fixed verdict, then checks which sorted names remain
 * and what was reported.
 */
package app.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.MIRIVO.sph.testing.AppTestCase;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** J48: the log cleaner keeps today's log, reports the latest older one and deletes what it may. */
public class LogCleanerTest extends AppTestCase {

    private static File logDir(String... names) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logs");
        dir.mkdirs();
        for (String name : names) {
            assertTrue(new File(dir, name).createNewFile());
        }
        return dir;
    }

    /**
     * Polls for up to 5 s until the entry count changes, since startCleanup is not awaited, then
     * waits 100 ms more for later deletions.
     */
    private static List<String> cleanUp(File dir, boolean reportAccepted, List<String> reported) throws Exception {
        new LogCleaner(dir.getPath(), logName -> {
            reported.add(logName);
            return reportAccepted;
        }).startCleanup();
        long end = System.currentTimeMillis() + 5000;
        int before = dir.list().length;
        while (dir.list().length == before && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        List<String> left = new ArrayList<>(Arrays.asList(dir.list()));
        left.sort(null);
        return left;
    }

    /**
     * The name the cleaner keeps: the current date as yyyyMMdd plus .log.
     */
    private static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log";
    }

    @Test
    public void keepsTodaysLogReportsTheLatestOlderOneAndDeletesTheOldOnes() throws Exception {
        // With reports accepted, only today's file stays, and the one report's error field is the
        // path of the newer of the two old logs.
        File dir = logDir("20240101.log", "20240102.log", today());
        List<String> reported = new ArrayList<>();

        List<String> left = cleanUp(dir, true, reported);

        assertEquals(Arrays.asList(today()), left);
        assertEquals(1, reported.size());
        JSONObject report = new JSONObject(reported.get(0));
        assertEquals(new File(dir, "20240102.log").getPath(), report.getString("error"));
    }

    @Test
    public void aLogTheServiceDidNotTakeIsKeptForTheNextRound() throws Exception {
        // With the report refused, the newer old log, the one reported, survives, while the older
        // one is still deleted.
        File dir = logDir("20240101.log", "20240102.log");
        List<String> reported = new ArrayList<>();

        List<String> left = cleanUp(dir, false, reported);

        assertEquals(Arrays.asList("20240102.log"), left);
        assertEquals(1, reported.size());
    }
}
