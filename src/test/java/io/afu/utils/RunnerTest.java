/*
 * Checks that brace placeholder names come back in path order and that a stray "}" before the
 * first "{" is skipped, for both overloads.
 */
package io.afu.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class RunnerTest {

    @Test
    public void pathVariableNamesInOrder() {
        assertEquals(Arrays.asList("id", "testpathvar"), Runner.getUrlPathVarParamName("/api/test/{id}/{testpathvar}"));
        assertEquals(Arrays.asList("b"), Runner.getUrlPathVarParamName("a}{b}"));
        assertEquals(Arrays.asList("b"), Runner.getUrlPathVarParamName("a}{b}", new ArrayList<String>()));
    }
}
