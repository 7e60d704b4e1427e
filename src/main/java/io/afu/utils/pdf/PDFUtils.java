/*
 * Renders every page of a PDF to a JPEG file named after the PDF. The one-argument form uses the
 * fixed folder D:/tmp/. The document is closed by try-with-resources even if rendering or writing
 * fails.
 */
package io.afu.utils.pdf;

import io.afu.utils.files.FileUtils;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PDFUtils {

    public static void convertToImg(String pdfSavePath) throws Exception {
        convertToImg(pdfSavePath, "D:/tmp/");
    }

    public static void convertToImg(String pdfSavePath, String imgSavePath) throws Exception {

        String fileNameWithoutSuffix = FileUtils.getFileNameWithoutSuffix(pdfSavePath);

        File pdfFile = new File(pdfSavePath);

        try (PDDocument document = PDDocument.load(pdfFile)) {
            PDFRenderer renderer = new PDFRenderer(document);
            int numPages = document.getNumberOfPages();

            if (numPages > 1) {
                // 处理多页
                for (int i = 0; i < numPages; i++) {
                    // A scale of 2 renders at twice PDFBox's base of 72 dpi, which is 144 dpi.
                    BufferedImage image = renderer.renderImage(i, 2);
                    // Pages are numbered from 1, so three pages with the base name report give
                    // report_1.jpg to report_3.jpg. The folder is joined by plain concatenation,
                    // so imgSavePath needs a trailing separator.
                    File imageFile = new File(imgSavePath + fileNameWithoutSuffix + "_" + (i + 1) + ".jpg");
                    ImageIO.write(image, "jpg", imageFile);
                }
            } else if (numPages == 1) {
                // 处理单页
                BufferedImage image = renderer.renderImage(0, 2);
                // A single page gets no number suffix; a document with zero pages writes nothing.
                File imageFile = new File(imgSavePath + fileNameWithoutSuffix + ".jpg");
                ImageIO.write(image, "jpg", imageFile);
            }
        }
    }
}
