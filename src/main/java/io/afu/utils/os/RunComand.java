/*
 * Runs an external command given as an argument array and returns its text output. Standard output
 * is read to the end first, then standard error, and only after both does it wait for the process
 * to exit. The combined text is returned whatever the exit status. Any failure is rethrown as
 * BaseException carrying only the original message, and the process is destroyed on every path.
 */
package io.afu.utils.os;

import io.afu.common.exception.BaseException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class RunComand {

    public static String runCMD(String[] cmd) throws BaseException {
        Runtime runtime = Runtime.getRuntime();
        Process p = null;
        BufferedInputStream bufferedInputStream = null;
        BufferedReader bufferedReader = null;
        BufferedReader bufferedReaderErr = null;
        String result = "";
        try {
            // The array form passes each element as one argument with no shell parsing, so values
            // containing spaces or quotes reach the program intact.
            p = runtime.exec(cmd);
            bufferedInputStream = new BufferedInputStream(p.getInputStream());
            bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream));
            bufferedReaderErr = new BufferedReader(new InputStreamReader(p.getErrorStream(), StandardCharsets.UTF_8));
            StringBuilder stringBuilder = new StringBuilder();
            String lineStr;
            // Each stdout line gets a trailing newline, while the stderr lines below are appended
            // with no separator at all.
            while ((lineStr = bufferedReader.readLine()) != null)
                stringBuilder.append(lineStr + "\n");
            while ((lineStr = bufferedReaderErr.readLine()) != null) {
                stringBuilder.append(lineStr);
            }
            // Reached only after both streams hit end of file; its return value is ignored, so a
            // non-zero exit status does not raise an error.
            p.waitFor();
            result = stringBuilder.toString();
        } catch (Exception e) {
            throw new BaseException(e.getMessage());
        } finally {
            closeStream(bufferedReader);
            closeStream(bufferedInputStream);
            if (p != null) {
                p.destroy();
            }
        }
        return result;
    }

    /**
     * Ignores null and swallows close errors, so cleanup in the finally block cannot replace the
     * result or the original exception.
     */
    private static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
            }
        }
    }
}
