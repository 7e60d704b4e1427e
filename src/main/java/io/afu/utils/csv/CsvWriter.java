/*
 * WriteCsvToFile takes a path but has an empty body, so calling it writes nothing.
 */
package io.afu.utils.csv;

public class CsvWriter {
    public static void WriteCsvToFile(String filePath) {

    }
}
