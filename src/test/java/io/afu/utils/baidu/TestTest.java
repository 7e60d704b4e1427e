/*
 * Runs Test.main with System.out swapped for a buffer and checks that the only printed text,
 * trimmed, is "False".
 */
package io.afu.utils.baidu;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TestTest {

    @Test
    public void mainPrintsFalse() {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured));
        try {
            io.afu.utils.baidu.Test.main(new String[0]);
        } finally {
            // Restored in finally so later tests print normally even if main throws.
            System.setOut(out);
        }
        assertEquals("False", captured.toString().trim());
    }
}
