/*
 * Checks CsvReader's quoting: commas and line breaks inside double quotes stay in one field with
 * the quotes kept, and ReadCsv closes its file.
 */
package io.afu.utils.csv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import io.afu.utils.files.FileUtils;
import io.afu.utils.files.FileUtilsTest;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CsvReaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void quotedFieldsKeepCommasAndLineBreaks() throws Exception {
        String path = new File(folder.getRoot(), "a.csv").getPath();
        FileUtils.writeStringToFile(path, "1,\"x,y\",z\n2,\"line one\nline two\",w\n");
        List<List<String>> records = CsvReader.ReadCsv(path, "UTF-8");
        assertEquals(Arrays.asList(
                Arrays.asList("1", "\"x,y\"", "z"),
                Arrays.asList("2", "\"line one\nline two\"", "w")), records);
        // Fails if ReadCsv left the file open.
        assertFalse(FileUtilsTest.heldOpen(new File(path)));
    }

    /**
     * The 10-second timeout makes a scan that never ends fail instead of hanging.
     */
    @Test(timeout = 10000)
    public void dealLineKeepsQuotedLastField() throws Exception {
        assertEquals(Arrays.asList("a", "\"b,c,d\""), CsvReader.dealLine("a,\"b,c,d\""));
        // An unclosed quote runs to the end of the line and still becomes one field.
        assertEquals(Arrays.asList("a", "\"b,c"), CsvReader.dealLine("a,\"b,c"));
        // A trailing comma yields a final empty field.
        assertEquals(Arrays.asList("a", "b", ""), CsvReader.dealLine("a,b,"));
    }
}
