/*
 * Derives a file's parent folder by cutting the string, without touching the file system.
 */
package io.afu.utils.os.path;

public class PathUtils {

    /**
     * 获取文件所在的目录，分隔符的选择与 FileUtils.getFileNameByFilePath 相同，末尾的一个分隔符忽略
     */
    public static String getFatherPathForFile(String path) {
        String separator = path.contains("\\") ? "\\" : "/";
        String trimmed = path.endsWith(separator) ? path.substring(0, path.length() - 1) : path;
        // Example: "D:\tmp\a.pdf" cuts at the last backslash to give "D:\tmp". With no separator,
        // Math.max turns -1 into 0 and the result is "".
        return trimmed.substring(0, Math.max(trimmed.lastIndexOf(separator), 0));
    }
}
