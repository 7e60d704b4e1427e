/*
 * Holds standalone routines and small demonstrations. Some work on arrays in place: reversing
 * chars, moving zeroes to the end, checking a Sudoku grid and finding a pair that sums to a
 * target. Others call the date, file, download, path, PDF and HTTP helpers and print what they
 * return. The methods share no state. isValidSudoku passes each cell to markSeen, and
 * downloadFileAndConvertToImg converts only after its download returns.
 */
package io.afu.utils;

import io.afu.utils.datetime.DateUtils;
import io.afu.utils.files.FileUtils;
import io.afu.utils.http.Downloader;
import io.afu.utils.http.Request;
import io.afu.utils.os.path.PathUtils;
import io.afu.utils.pdf.PDFUtils;

import java.util.HashMap;
import java.util.Map;

public class AfuUtil {

    public static void main(String[] args) {
        // {2, 1} has no zero, so zeroPosition stays -1 and the array is left as it is.
        int[] nums = {2, 1};
        moveZeroes(nums);
    }

    // 反转字符串
    public static void reverseString(char[] s) {
        char temp;
        // Only the first half is walked, and each char is swapped with its mirror; for length 5,
        // indices 0↔4 and 1↔3 swap and index 2 stays.
        for (int i = 0; i < s.length / 2; i++) {
            temp = s[i];
            s[i] = s[s.length - 1 - i];
            s[s.length - 1 - i] = temp;
        }
    }

    public boolean isValidSudoku(char[][] board) {
        // Pass i checks row i, column i and box i, each with a fresh seen array.
        for (int i = 0; i < 9; i++) {
            char[] row = new char[9];
            char[] column = new char[9];
            char[] cube = new char[9];
            for (int j = 0; j < 9; j++) {
                // Box i's cell j is at row i/3*3 + j/3 and column i%3*3 + j%3; for i = 5 and j = 7
                // that gives row 5, column 7, inside the box covering rows 3-5 and columns 6-8.
                if (!markSeen(row, board[i][j]) || !markSeen(column, board[j][i])
                        || !markSeen(cube, board[i / 3 * 3 + j / 3][i % 3 * 3 + j % 3])) {
                    return false;
                }
            }
        }

        return true;

    }

    // 数字第一次出现时记在seen中并返回true，重复出现返回false，'.'为空格
    private static boolean markSeen(char[] seen, char c) {
        if (c == '.') {
            return true;
        }
        // Digits '1' to '9' map to slots 0 to 8, and a slot holds '\0' until its digit is stored,
        // so only a repeat matches; any other char indexes outside the array and throws.
        if (seen[c - '1'] == c) {
            return false;
        }
        seen[c - '1'] = c;
        return true;
    }


    public static void testSortByAscii() {
        Map<String, String> theStringMap = new HashMap<String, String>();
        theStringMap.put("a", "23333");
        theStringMap.put("b", "324523452");
        theStringMap.put("0", "bh2ui3b");
        String orderParams = CommonUtils.sortMapByAsciiToString(theStringMap);
        System.out.println(orderParams);
    }

    public static void getToday() {
        String date = DateUtils.getTodayByFormat("yyyyMMddhhmmss");
        System.out.println(date);
    }


    /**
     * Conversion runs only after the download returns. An exception from either step is passed on
     * to the caller.
     */
    public static void downloadFileAndConvertToImg(String url) throws Exception {
        // The PDF is saved in D:/tmp/ under the name taken from the URL, and the images go to the
        // same directory.
        String fileName = FileUtils.getFileNameByUrl(url);
        String savePath = "D:/tmp/";
        String realPath = savePath + fileName;
        String imgSavePath = "D:/tmp/";
        try {
            Downloader.d(url, realPath);
            try {
                PDFUtils.convertToImg(realPath, imgSavePath);
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public static void moveZeroes(int[] nums) {
        int zeroPosition = -1;
        boolean firstZero = true;
        // For [0, 1, 0, 3, 12], zeroPosition starts at 0; 1 fills slot 0, then 3 fills slot 1 and
        // 12 fills slot 2, because each time the next slot is already zero, which gives [1, 3, 12,
        // 0, 0].
        for (int i = 0; i < nums.length; i++) {
            if (nums[i] == 0) {
                if (firstZero) {
                    zeroPosition = i;
                    firstZero = false;
                }
            } else if (0 != i && zeroPosition >= 0) {
                nums[zeroPosition] = nums[i];
                nums[i] = 0;
                // If the next slot is not zero, zeroPosition moves to i, which now holds zero, and
                // firstZero lets the next zero found replace it.
                if (nums[zeroPosition + 1] == 0) {
                    zeroPosition++;
                } else {
                    zeroPosition = i;
                    firstZero = true;
                }
            }

        }
        System.out.println(1);
    }


    // 例如整数数组[2, 7, 11, 15]和目标值9，返回[0, 1]
    public int[] toSumV2(int[] nums, int target) {
        Map<Integer, Integer> container = new HashMap<>();
        for (int i = 0; i < nums.length; i++) {
            // hash为空的时候也是可以，不需要额外判断hash是否为空
            if (container.containsKey(target - nums[i])) {
                return new int[]{container.get(target - nums[i]), i};
            }
            // 这里是key，value
            container.put(nums[i], i);
        }
        return new int[0];
    }

    // 例如整数数组[2, 7, 11, 15]和目标值9，返回[0, 1]
    public int[] toSum(int[] nums, int target) {
        int[] result = new int[2];

        // Every ordered pair is tried, and each match overwrites result with the smaller index
        // first, so the last match wins; if there is no match, result stays [0, 0].
        for (int i = 0; i < nums.length; i++) {
            for (int j = 0; j < nums.length; j++) {
                if (!(i == j)) {
                    if (nums[i] + nums[j] == target) {
                        if (i < j) {
                            result[0] = i;
                            result[1] = j;
                        } else {
                            result[1] = i;
                            result[0] = j;
                        }
                    }
                }
            }
        }

        return result;
    }


    public static void downloadFile() {
        // Failures are only printed, so the caller never sees an exception.
        try {
            Downloader.d("http://203.0.113.1:8677/demo/files/valid/0972520718-81106033.pdf?AWSAccessKeyId=YOUR_ACCESS_KEY_ID&Expires=2145888000&Signature=YOUR_SIGNATURE"
                    , "D:\\tmp\\1505905380517992521.pdf");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void getFatherPathForFile() {
        String path = PathUtils.getFatherPathForFile("D:\\tmp\\");
        System.out.println(path);
    }

    public static void pdfConverter() {
        String pdf = "D:\\tmp\\6073500118-81106033.pdf";
        try {
            PDFUtils.convertToImg(pdf, "D:\\tmp\\");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void makeGetUrlTest() {
        // Any exception is caught and dropped without output.
        try {

            Map<String, String> params = new HashMap<>();

            params.put("q", "百度");
            String result = Request.makeGetUrl("http", "www.google.com", "/help", params);
            System.out.println("args = [" + result + "]");
        } catch (Exception e) {

        }
    }

    public static void useHttpGetRequest() {

        try {
            String content = Request.createDefault().setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/69.0.3497.100 Safari/537.36")
                    .get("https://www.site.example");
            System.out.println("args = [" + content + "]");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void useHttpPostRequest() {

    }

}
