/*
 * Checks parents of slash and backslash paths; a trailing backslash is dropped first, so "D:\tmp\"
 * gives "D:".
 */
package io.afu.utils.os.path;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PathUtilsTest {

    @Test
    public void folderOfAFile() {
        assertEquals("/tmp/a", PathUtils.getFatherPathForFile("/tmp/a/b.txt"));
        assertEquals("D:\\tmp", PathUtils.getFatherPathForFile("D:\\tmp\\a.pdf"));
        assertEquals("D:", PathUtils.getFatherPathForFile("D:\\tmp\\"));
    }
}
