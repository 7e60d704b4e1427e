/*
 * Exercises FileUtils in temporary folders. It covers name parsing from paths and URLs, overwrite
 * and append writes, reading back and recursive delete. It also covers type lookup by extension,
 * content types and line search. heldOpen is shared with other tests to check that readers close
 * their files.
 */
package io.afu.utils.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.afu.common.exception.BaseException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Whether this process still holds the file open (Linux: its descriptors under /proc/self/fd). */
    public static boolean heldOpen(File file) throws IOException {
        // Canonical path, so it matches the resolved targets that the descriptor links point to.
        Path target = file.getCanonicalFile().toPath();
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.anyMatch(fd -> {
                try {
                    return Files.readSymbolicLink(fd).equals(target);
                } catch (IOException gone) {
                    return false;
                }
            });
        }
    }

    @Test
    public void fileNamesAndSuffixes() {
        assertEquals("b.log", FileUtils.getFileNameByFilePath("/tmp/b.log"));
        assertEquals("a.txt", FileUtils.getFileNameByFilePath("C:\\dir\\a.txt"));
        // Without a dot the name comes back whole, and the substring form gives "" as the suffix.
        assertEquals("b", FileUtils.getFileNameWithoutSuffix("/tmp/b.log"));
        assertEquals("README", FileUtils.getFileNameWithoutSuffix("/tmp/README"));
        // The query string is dropped from a name taken from a URL.
        assertEquals("a.pdf", FileUtils.getFileNameByUrl("http://h/x/a.pdf?k=v"));
        assertEquals("log", FileUtils.getFileSuffix("/tmp/b.log"));
        assertEquals("log", FileUtils.getFileSuffixSubstringWay("b.log"));
        assertEquals("", FileUtils.getFileSuffixSubstringWay("README"));
    }

    @Test
    public void writeAppendAndReadBack() throws Exception {
        String path = new File(folder.getRoot(), "a.txt").getPath();
        // "old" is replaced by "ab", then "c" and "d" are appended, so the file ends as "abcd".
        FileUtils.writeStringToFile(path, "old");
        FileUtils.writeStringToFile(path, "ab");
        FileUtils.writeStringToFile(path, "c", true);
        FileUtils.writeBytesToFile(path, "d".getBytes(StandardCharsets.UTF_8), true);
        assertTrue(FileUtils.exist(path));
        assertEquals("abcd", new String(FileUtils.getBytesFromFilePath(path), StandardCharsets.UTF_8));
        try {
            // Reading a missing file throws BaseException and creates no file.
            FileUtils.getBytesFromFilePath(path + ".missing");
            fail();
        } catch (BaseException expected) {
            assertFalse(FileUtils.exist(path + ".missing"));
        }
    }

    @Test
    public void deleteFileRemovesTreeAtOnce() throws Exception {
        File dir = folder.newFolder("tree");
        new File(dir, "sub").mkdir();
        new File(dir, "sub/x.txt").createNewFile();
        new File(dir, "y.txt").createNewFile();
        // One call removes a folder with a nested subfolder and files.
        FileUtils.deleteFile(dir);
        assertFalse(dir.exists());
    }

    @Test
    public void fileTypes() {
        // Extension matching ignores case, so "MP4" counts as video; an unlisted extension such as
        // txt gives TYPE_TEXT_FILE.
        assertEquals("TYPE_VEDIO", FileUtils.getFileType("a.MP4"));
        assertEquals("TYPE_AUDIO", FileUtils.getFileType("a.mp3"));
        assertEquals("TYPE_IMAGE", FileUtils.getFileType("/x/a.png"));
        assertEquals("TYPE_TEXT_FILE", FileUtils.getFileType("a.txt"));
        assertTrue(FileUtils.isImg("jpg"));
        assertFalse(FileUtils.isImg("gif"));
    }

    @Test
    public void contentTypeIgnoresCase() {
        assertEquals("image/jpeg", FileUtils.getFileContentTypeBySuffix("jpg"));
        assertEquals("image/jpeg", FileUtils.getFileContentTypeBySuffix("JPG"));
        // Unknown suffixes and null both fall back to application/octet-stream.
        assertEquals("application/octet-stream", FileUtils.getFileContentTypeBySuffix("nosuch"));
        assertEquals("application/octet-stream", FileUtils.getFileContentTypeBySuffix(null));
    }

    @Test
    public void findLineGivesABlockForEachHit() throws Exception {
        String path = new File(folder.getRoot(), "log.txt").getPath();
        FileUtils.writeStringToFile(path, "a\nx hit 1\nb\nhit 2\nc\n");
        List<String> blocks = FileUtils.findLine(path, "hit");
        // Each hit yields a block of seven entries with the hit at position 5, so two hits give 14
        // entries, at indexes 5 and 7+5=12.
        assertEquals(14, blocks.size());
        assertEquals("x hit 1", blocks.get(5));
        assertEquals("hit 2", blocks.get(12));
        // findLine must have closed the file.
        assertFalse(heldOpen(new File(path)));
    }
}
