/*
 * Drives Logger through test sinks built on FilteredLogger and through the application's own
 * logger. The tests pin down the level threshold and how the optional prefix and stack trace
 * appear in a line. They also show which calls format their arguments and how an allowed-tags list
 * filters only debug messages.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.alnovel.mygedictionaryfree.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

    /** A log device that keeps the formatted lines that reach it. */
    private static final class Recorder extends FilteredLogger {
        final List<String> lines = new ArrayList<>();

        Recorder(Level minLevel, List<String> allowedTags) {
            super(minLevel, allowedTags);
        }

        /**
         * Formats lines as level/tag: message, so each expected string below shows exactly what
         * reached the write methods.
         */
        @Override
        protected String formatMessage(Level level, String tag, String message, long time) {
            return level + "/" + tag + ": " + message;
        }

        @Override
        protected void writeError(String tag, String message) {
            lines.add(message);
        }

        @Override
        protected void writeWarn(String tag, String message) {
            lines.add(message);
        }

        @Override
        protected void writeInfo(String tag, String message) {
            lines.add(message);
        }

        @Override
        protected void writeDebug(String tag, String message) {
            lines.add(message);
        }
    }

    @Test
    public void theApplicationLogsExceptionsToTheAndroidLog() {
        // Goes through MyApplication's static logger; ShadowLog records what android.util.Log
        // received under that logger's tag.
        MyApplication.logException(new IllegalStateException("boom"));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("MyGeDictionary").get(0);
        assertEquals(Log.ERROR, item.type);
        assertTrue(item.msg, item.msg.startsWith("ERROR Unexpected exception\njava.lang.IllegalStateException: boom"));
    }

    @Test
    public void levelsAndDebugTagsFilterWhatIsWritten() {
        Recorder info = new Recorder(LogSink.Level.INFO, null);
        Logger net = new Logger(info, "net", "Net");
        // Below the INFO threshold, so it is never formatted or written.
        net.debugFormat("skipped %d", 1);
        // info takes its text as it is, so "%d" is not replaced.
        net.info("up %d");
        net.warn("slow");
        net.error("down", new RuntimeException("cause"));
        // The Logger's third argument shows up as a "Net - " prefix after the tag.
        assertEquals("INFO/net: Net - up %d", info.lines.get(0));
        assertEquals("WARN/net: Net - slow", info.lines.get(1));
        // An error line continues after a newline with the throwable's stack trace.
        assertTrue(info.lines.get(2).startsWith("ERROR/net: Net - down\njava.lang.RuntimeException: cause"));
        assertEquals(3, info.lines.size());

        // Allowed tags filter debug lines only: the ui debug line is dropped while the ui warning
        // passes.
        Recorder tagged = new Recorder(LogSink.Level.DEBUG, List.of("net"));
        new Logger(tagged, "net").debugFormat("n=%d", 5);
        new Logger(tagged, "ui").debugFormat("dropped");
        new Logger(tagged, "ui").warn("kept");
        assertEquals(List.of("DEBUG/net: n=5", "WARN/ui: kept"), tagged.lines);

        // An empty list drops every debug line, whereas null allows every tag.
        Recorder none = new Recorder(LogSink.Level.DEBUG, List.of());
        new Logger(none, "net").debugFormat("dropped");
        Recorder all = new Recorder(LogSink.Level.DEBUG, null);
        // A null throwable adds nothing after the message.
        new Logger(all, "any").debug("d", null);
        assertEquals(List.of(), none.lines);
        assertEquals(List.of("DEBUG/any: d"), all.lines);
    }
}
