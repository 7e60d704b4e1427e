/*
 * Runs real programs through RunComand. Output comes back with its newlines, a 100000-line output
 * arrives whole within the timeout, and a program that cannot start throws BaseException.
 */
package io.afu.utils.os;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.afu.common.exception.BaseException;

import org.junit.Test;

public class RunComandTest {

    @Test(timeout = 10000)
    public void runsProgramAndGivesItsOutput() throws Exception {
        assertEquals("a b\n", RunComand.runCMD(new String[]{"echo", "a b"}));
        assertTrue(RunComand.runCMD(new String[]{"seq", "100000"}).endsWith("\n99999\n100000\n"));
    }

    @Test(expected = BaseException.class)
    public void missingProgramThrows() throws Exception {
        RunComand.runCMD(new String[]{"no-such-program-afu"});
    }
}
