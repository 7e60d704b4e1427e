/*
 * Captures what FormatLogs sends to java.util.logging. A handler is attached to the logger named
 * after this class, and one message is logged at each of six levels. The records are then checked
 * for the mapped level and a fixed message layout with a timestamp.
 */
package io.afu.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

public class FormatLogsTest {

    @Test
    public void eachLevelLogsTheMadeMessage() {
        final List<LogRecord> records = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                records.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger logger = Logger.getLogger(FormatLogsTest.class.getName());
        // Level.ALL lets the FINER and FINE records through; the inherited INFO threshold would
        // drop the trace and debug calls.
        logger.setLevel(Level.ALL);
        logger.addHandler(handler);
        try {
            FormatLogs logs = new FormatLogs().getInstant(FormatLogsTest.class);
            logs.trace("m0");
            logs.debug("m1");
            logs.info("m2");
            logs.warn("m3");
            logs.error("m4");
            logs.fatal("m5");
        } finally {
            logger.removeHandler(handler);
        }
        // Expected mapping: trace to FINER, debug to FINE, and both error and fatal to SEVERE.
        Level[] levels = {Level.FINER, Level.FINE, Level.INFO, Level.WARNING, Level.SEVERE, Level.SEVERE};
        assertEquals(levels.length, records.size());
        for (int i = 0; i < levels.length; i++) {
            assertEquals(levels[i], records.get(i).getLevel());
            // Message i must be the two bracketed labels, a yyyy-MM-dd HH:mm:ss time, then "m"
            // plus i.
            assertTrue(records.get(i).getMessage().matches("\\[日志时间为]:\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d,\\[日志消息体]:m" + i));
        }
    }
}
