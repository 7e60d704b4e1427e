/*
 * Builds blank PDFs with PDFBox and checks that PDFUtils writes one JPEG per page. A two-page file
 * gives name_1 and name_2, while a one-page file gives just name.jpg. A second test covers the
 * overload without a target folder, which writes under D:/tmp/.
 */
package io.afu.utils.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import io.afu.utils.files.FileUtils;
import io.afu.utils.files.FileUtilsTest;

import java.io.File;
import java.util.Arrays;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PDFUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String makePdf(String name, int pages) throws Exception {
        File file = new File(folder.getRoot(), name);
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                document.addPage(new PDPage());
            }
            document.save(file);
        }
        return file.getPath();
    }

    private static String[] sortedNames(File dir, final String prefix) {
        // Names are sorted because File.list returns them in no fixed order.
        String[] names = dir.list((d, name) -> name.startsWith(prefix) && name.endsWith(".jpg"));
        Arrays.sort(names);
        return names;
    }

    @Test
    public void eachPageGetsItsOwnImage() throws Exception {
        String imgDir = folder.newFolder("img").getPath() + "/";
        String twoPages = makePdf("two.pdf", 2);
        PDFUtils.convertToImg(twoPages, imgDir);
        // The source PDF must be closed after conversion.
        assertFalse(FileUtilsTest.heldOpen(new File(twoPages)));
        PDFUtils.convertToImg(makePdf("one.pdf", 1), imgDir);
        assertEquals(Arrays.asList("one.jpg", "two_1.jpg", "two_2.jpg"), Arrays.asList(sortedNames(new File(imgDir), "")));
    }

    @Test
    public void oneArgumentOverloadWritesUnderDTmp() throws Exception {
        // On Linux this is a relative folder named "D:" under the working directory.
        File dTmp = new File("D:/tmp/");
        boolean made = dTmp.mkdirs();
        try {
            PDFUtils.convertToImg(makePdf("pdfutilstest.pdf", 2));
            assertEquals(Arrays.asList("pdfutilstest_1.jpg", "pdfutilstest_2.jpg"), Arrays.asList(sortedNames(dTmp, "pdfutilstest")));
        } finally {
            for (String name : sortedNames(dTmp, "pdfutilstest")) {
                new File(dTmp, name).delete();
            }
            if (made) {
                // The whole "D:" tree is removed only when this test created the folder.
                FileUtils.deleteFile(new File("D:"));
            }
        }
    }
}
