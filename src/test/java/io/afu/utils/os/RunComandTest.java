package io.afu.utils.os;

import static org.junit.Assert.assertEquals;

import io.afu.common.exception.BaseException;

import org.junit.Test;

public class RunComandTest {

    @Test
    public void runsProgramAndGivesItsOutput() throws Exception {
        assertEquals("a b\n", RunComand.runCMD(new String[]{"echo", "a b"}));
    }

    @Test(expected = BaseException.class)
    public void missingProgramThrows() throws Exception {
        RunComand.runCMD(new String[]{"no-such-program-afu"});
    }
}
