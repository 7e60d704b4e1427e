/*
 * Static helpers for file paths, file contents and content types. They split a file name or suffix
 * out of a path or URL, read and write whole files as bytes or strings, delete a file or a
 * directory tree, and scan a text file for lines with the lines read before them. getFileSuffix is
 * built on getFileNameByFilePath and getFileSuffixSubstringWay, and getFileType is built on
 * getFileSuffix to sort a name into video, audio, image or text labels using the lists in
 * FileConstant. Both string writers pass their bytes to writeBytesToFile, and the byte reader and
 * writer report every failure as BaseException, while findLine only prints its errors. No fields
 * are kept, so calls do not depend on each other or on their order.
 */
package io.afu.utils.files;

import io.afu.common.constant.FileConstant;
import io.afu.common.exception.BaseException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method is static and the class has no fields, so no instance is needed and nothing carries
 * over from one call to the next.
 */
public class FileUtils {

    /**
     * 根据完整的文件路径获取文件名（带后缀）
     * 
     * @param filePath
     * @return
     */
    public static String getFileNameByFilePath(String filePath) {
        String fileName = null;
        // The backslash test picks one separator for the whole path. If any backslash is present,
        // only backslashes are searched; otherwise only forward slashes are. A null path throws
        // NullPointerException from contains.
        if (filePath.contains("\\")) {
            // For C:\dir\a.txt the last backslash is at index 6, so the substring starts at 7 and
            // gives a.txt. A path that ends in a backslash gives an empty name.
            fileName = filePath.substring(filePath.lastIndexOf("\\") + 1, filePath.length());
        } else {
            // With no slash at all, lastIndexOf returns -1, so the start becomes 0 and a bare name
            // such as a.txt comes back whole. A path such as /tmp/x/ gives an empty string.
            fileName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
        }
        return fileName;
    }

    /**
     * 根据完整的文件路径获取文件名（不带后缀）
     * 
     * @param filePath
     * @return
     */
    public static String getFileNameWithoutSuffix(String filePath) {
        String nameWithoutSuffix = null;
        // The name is cut from the last path part first, so a dot in a folder name is never taken
        // as a suffix. For /v1.2/readme this step gives readme, which has no dot, so readme is
        // returned unchanged.
        String fileName = getFileNameByFilePath(filePath);
        // The text after the last dot is cut off, so "a.tar.gz" gives "a.tar". A name with no dot
        // is given back whole.
        int index = fileName.lastIndexOf(".");
        nameWithoutSuffix = index == -1 ? fileName : fileName.substring(0, index);
        return nameWithoutSuffix;
    }

    /**
     * 递归的删除文件
     * 
     * @param file
     */
    public static void deleteFile(File file) {
        // A path that does not exist is ignored without any error, so a second call on the same
        // path does nothing.
        if (file.exists()) {// 判断文件是否存在
            if (file.isFile()) {// 判断是否文件
                // A plain file ends the recursion here. Only directories go on to list and visit
                // their entries.
                file.delete();// 删除文件
            } else {// 否则视为目录
                // Anything that exists but is not a plain file is handled as a directory. Its
                // entries are listed so that each one can go back through this same method,
                // whether it is a file or a deeper directory.
                File[] files = file.listFiles();// 声明目录下所有的文件 files[];
                // Children are deleted before their directory, so it is empty by the time it is
                // deleted itself.
                for (File child : files) {// 遍历目录下所有的文件
                    deleteFile(child);// 把每个文件用这个方法进行迭代
                }
                // This delete runs only after the loop has returned from every child. For a tree
                // d/e/f.txt the order is f.txt, then e, then d, which is depth first with parents
                // last.
                file.delete();// 删除文件
            }
        }
    }

    /**
     * 根据链接获取文件名
     * 
     * @param url
     * @return
     */
    public static String getFileNameByUrl(String url) {
        // split takes a regular expression, so the question mark has to be escaped. Only the text
        // before the first question mark is kept, which drops any query string along with its own
        // slashes.
        String[] strs = url.split("\\?");
        String pureUrl = strs[0];
        // The name is whatever follows the last slash of that part. A value ending in
        // /img/a.png?w=1&h=2 gives a.png. A value ending in a slash, or an empty string, gives an
        // empty name, because lastIndexOf is then the end or -1.
        return pureUrl.substring(pureUrl.lastIndexOf("/") + 1, pureUrl.length());
    }

    /**
     * 根据文件路径读取文件，然后返回byte数组
     * 
     * @param filePath
     * @return
     * @throws BaseException
     */
    public static byte[] getBytesFromFilePath(String filePath) throws BaseException {
        // This stays null only if the try block fails, and in that case the method throws instead
        // of returning it. A successful read always replaces it with an array.
        byte[] buffer = null;
        // try-with-resources closes the input stream on both the normal and the failing path, and
        // it does so before the catch below wraps the error.
        try (FileInputStream fileInputStream = new FileInputStream(new File(filePath))) {
            // The output stream grows as needed. The 1000 is only its starting capacity, so larger
            // files still fit, limited only by what one byte array in memory can hold.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;
            // read returns how many bytes it filled, which can be fewer than the 1000 the buffer
            // holds, and -1 at end of file. Writing only the first n bytes keeps leftover bytes
            // from an earlier, fuller read out of the result. A 2500-byte file typically arrives
            // as 1000, 1000 and 500.
            while ((n = fileInputStream.read(b)) != -1) {
                byteArrayOutputStream.write(b, 0, n);
            }
            // Closing a ByteArrayOutputStream has no effect, and toByteArray still works
            // afterwards.
            byteArrayOutputStream.close();
            // toByteArray returns a new array sized to the content, so the 2500-byte example gives
            // exactly 2500 bytes. An empty file gives a zero-length array, not null.
            buffer = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            // Every failure is wrapped, including a missing file or a path that names a directory,
            // so callers handle only BaseException.
            throw new BaseException(e);
        }
        return buffer;
    }

    /**
     * 向给定的文件写入byte数组
     * 
     * @param filePath
     * @param bytes
     * @param add true是末尾添加，false表示重新写入
     * @throws BaseException
     */
    public static void writeBytesToFile(String filePath, byte[] bytes, Boolean add) throws BaseException {
        // The add flag is unboxed into the append argument. true keeps the existing content and
        // writes at the end; false truncates the file first. Either way a missing file is created,
        // but its parent directories are not. A null add fails while unboxing inside the try
        // header, so it is wrapped like any other error.
        try (FileOutputStream fileOutputStream = new FileOutputStream(filePath, add);) {
            // The whole array is written in one call. An empty array still creates the file, or
            // empties it when add is false.
            fileOutputStream.write(bytes);
        } catch (Exception e) {
            // Write errors, and the NullPointerException from a null array, both reach the caller
            // as BaseException after the stream has been closed.
            throw new BaseException(e);
        }
    }

    /**
     * 向给定的文件写入字符串，重新写入
     * 
     * @param filePath
     * @param toWrite
     * @throws BaseException
     */
    public static void writeStringToFile(String filePath, String toWrite) throws BaseException {
        // getBytes without a charset uses the platform default encoding, so the bytes on disk
        // depend on the JVM's settings. A null string throws NullPointerException here, outside
        // any try, so it is not wrapped in BaseException.
        byte[] toWriteArray = toWrite.getBytes();
        // Passing false always overwrites. Writing abc over a 10-byte file leaves exactly 3 bytes.
        writeBytesToFile(filePath, toWriteArray, false);
    }

    /**
     * 向给定的文件写入字符串
     * 
     * @param filePath
     * @param toWrite
     * @param add true是末尾添加，false表示重新写入
     * @throws BaseException
     */
    public static void writeStringToFile(String filePath, String toWrite, Boolean add) throws BaseException {
        // This has the same encoding and null behaviour as the two-argument form; only the append
        // choice is passed through.
        byte[] toWriteArray = toWrite.getBytes();
        writeBytesToFile(filePath, toWriteArray, add);
    }

    /**
     * 获取文件的后缀名
     * 
     * @param fileNameOrPath
     * @return
     */
    public static String getFileSuffix(String fileNameOrPath) {
        // Null gives an empty suffix here, instead of failing in getFileNameByFilePath, which
        // calls contains on its argument.
        if (fileNameOrPath == null) {
            return "";
        }
        // Only the file name counts, so a dot in a folder's name gives no suffix: "a.tar.gz" gives
        // "gz", and a name with no dot or ending in a dot gives "".
        return getFileSuffixSubstringWay(getFileNameByFilePath(fileNameOrPath));
    }

    /**
     * 获取文件的后缀名
     * 
     * @param fileName 文件名
     * @return
     */
    public static String getFileSuffixSubstringWay(String fileName) {
        /* 声明变量*/
        String suffix = "";
        /* 获取 . 出现的位置 */
        int index = fileName.lastIndexOf(".");
        /* 判断文件是否有后缀 */
        if (index != -1) {
            // As in getFileSuffix, a name with no dot gives "", and "a." also gives "". A null
            // name throws NullPointerException here.
            suffix = fileName.substring(index + 1);
        }
        // The result is an empty string, never null, in each no-suffix case, so callers can
        // compare or lowercase it without a null check.
        return suffix;
    }

    /**
     * 根据完整路径判断文件是否存在
     * 
     * @param filePath 文件完整路径
     * @return
     * @throws BaseException
     */
    public static Boolean exist(String filePath) throws BaseException {
        // new File does not touch the disk; only exists checks it, and exists is true for
        // directories as well as plain files. A null path throws NullPointerException from the
        // File constructor.
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * 通过文件名称获取此文件类型
     * 
     * @param fileNameOrPath 文件或者文件路劲或文件名
     * @return	返回类型
     */
    public static String getFileType(String fileNameOrPath) {
        // Null returns an empty string, which is none of the four type labels, so callers can tell
        // it apart from a name whose suffix matched nothing.
        if (fileNameOrPath == null) {
            return "";
        }
        // Going through getFileSuffix lets a full path work as well as a bare name, and the suffix
        // arrives without its dot.
        String suffix = FileUtils.getFileSuffix(fileNameOrPath);

        // The lists are tried in the order video, audio, image, and the first match returns. A
        // suffix in more than one list therefore takes the earlier list's label. Both sides are
        // compared upper-cased but only the suffix is trimmed, so for a name a.Mp4 followed by a
        // space, the suffix Mp4 would match an entry written mp4.
        for (String vedio : FileConstant.VEDIO_TYPE) {
            if (suffix.trim().toUpperCase().equals(vedio.toUpperCase())) {
                return "TYPE_VEDIO";
            }
        }
        // This runs only when no video entry matched.
        for (String audio : FileConstant.AUDIO_TYPE) {
            if (suffix.trim().toUpperCase().equals(audio.toUpperCase())) {
                return "TYPE_AUDIO";
            }
        }
        // This runs only when neither the video list nor the audio list matched.
        for (String img : FileConstant.IMAGE_TYPE) {
            if (suffix.trim().toUpperCase().equals(img.toUpperCase())) {
                return "TYPE_IMAGE";
            }
        }
        // Any suffix not found in the three lists, including the empty one of a name with no dot,
        // is classed as a text file.
        return "TYPE_TEXT_FILE";
    }

    /**
     * 根据后缀名获取文件的contentType
     * 
     * @param suffix		后缀名
     * @return	contentType	
     */
    public static String getFileContentTypeBySuffix(String suffix) {
        // The suffix is lower-cased once, so "JPG" matches "jpg". A null suffix never matches any
        // entry and gets the default.
        if (suffix != null) {
            suffix = suffix.toLowerCase();
        }
        // The tests run top to bottom and the first equal key returns, so an unknown suffix is
        // compared with every key before reaching the default at the end. Calling equals on the
        // literal, not on suffix, is what lets a null suffix pass through without an exception.
        // Every key literal is already lower case apart from IVF, so their toLowerCase calls leave
        // them as written.
        if ("tif".toLowerCase().equals(suffix)) {
            // 图片
            return "image/tiff";
        }
        // The suffix is expected without its dot. A leading dot or surrounding spaces are not
        // removed, so .jpg or a padded jpg falls through to the default.
        if ("001".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-001";
        }
        if ("301".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-301";
        }
        // 323 maps to a text type, while the other numeric keys, 001, 301, 906 and 907, map to
        // application/x- types or to drawing/907.
        if ("323".toLowerCase().equals(suffix)) {
            return "text/h323";
        }
        if ("906".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-906";
        }
        if ("907".toLowerCase().equals(suffix)) {
            // 图片
            return "drawing/907";
        }
        if ("a11".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-a11";
        }
        // acp is filed under an audio type, audio/x-mei-aac.
        if ("acp".toLowerCase().equals(suffix)) {
            return "audio/x-mei-aac";
        }
        if ("ai".toLowerCase().equals(suffix)) {
            // 图片
            return "application/postscript";
        }
        // aif, aifc and aiff are three spellings that all give audio/aiff.
        if ("aif".toLowerCase().equals(suffix)) {
            // 音频
            return "audio/aiff";
        }
        if ("aifc".toLowerCase().equals(suffix)) {
            // 音频
            return "audio/aiff";
        }
        if ("aiff".toLowerCase().equals(suffix)) {
            // 音频
            return "audio/aiff";
        }
        if ("anv".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-anv";
        }
        // asa and asp return text/asa and text/asp, types named after their own suffixes.
        if ("asa".toLowerCase().equals(suffix)) {
            // asa
            return "text/asa";
        }
        // asf here and asx a little further down both give video/x-ms-asf.
        if ("asf".toLowerCase().equals(suffix)) {
            // 视频
            return "video/x-ms-asf";
        }
        if ("asp".toLowerCase().equals(suffix)) {
            return "text/asp";
        }
        if ("asx".toLowerCase().equals(suffix)) {
            // 视频
            return "video/x-ms-asf";
        }
        if ("au".toLowerCase().equals(suffix)) {
            // 音频
            return "audio/basic";
        }
        if ("avi".toLowerCase().equals(suffix)) {
            // 视频
            return "video/avi";
        }
        if ("awf".toLowerCase().equals(suffix)) {
            return "application/vnd.adobe.workflow";
        }
        if ("biz".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        // bmp maps to application/x-bmp, not to an image/ type, so code that branches on an image/
        // prefix will not see it as a picture.
        if ("bmp".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-bmp";
        }
        if ("bot".toLowerCase().equals(suffix)) {
            return "application/x-bot";
        }
        if ("c4t".toLowerCase().equals(suffix)) {
            return "application/x-c4t";
        }
        if ("c90".toLowerCase().equals(suffix)) {
            return "application/x-c90";
        }
        if ("cal".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-cals";
        }
        if ("cat".toLowerCase().equals(suffix)) {
            return "application/vnd.ms-pki.seccat";
        }
        if ("cdf".toLowerCase().equals(suffix)) {
            // 三维图形
            return "application/x-netcdf";
        }
        if ("cdr".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-cdr";
        }
        if ("cel".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-cel";
        }
        // cer, crt and der all return application/x-x509-ca-cert.
        if ("cer".toLowerCase().equals(suffix)) {
            return "application/x-x509-ca-cert";
        }
        if ("cg4".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-g4";
        }
        if ("cgm".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-cgm";
        }
        if ("cit".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-cit";
        }
        if ("class".toLowerCase().equals(suffix)) {
            return "java/*";
        }
        if ("cml".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("cmp".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-cmp";
        }
        if ("cmx".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-cmx";
        }
        if ("cot".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-cot";
        }
        if ("crl".toLowerCase().equals(suffix)) {
            return "application/pkix-crl";
        }
        if ("crt".toLowerCase().equals(suffix)) {
            return "application/x-x509-ca-cert";
        }
        if ("csi".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-csi";
        }
        if ("css".toLowerCase().equals(suffix)) {
            // css
            return "text/css";
        }
        if ("cut".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-cut";
        }
        if ("dbf".toLowerCase().equals(suffix)) {
            return "application/x-dbf";
        }
        if ("dbm".toLowerCase().equals(suffix)) {
            // 数据库文件
            return "application/x-dbm";
        }
        if ("dbx".toLowerCase().equals(suffix)) {
            // 数据库文件
            return "application/x-dbx";
        }
        // dcd joins biz, cml, dtd, ent and fo in falling back to text/xml.
        if ("dcd".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("dcx".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-dcx";
        }
        if ("der".toLowerCase().equals(suffix)) {
            return "application/x-x509-ca-cert";
        }
        if ("dgn".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-dgn";
        }
        if ("dib".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-dib";
        }
        // dll and exe share application/x-msdownload.
        if ("dll".toLowerCase().equals(suffix)) {
            return "application/x-msdownload";
        }
        // doc, dot and wiz all return application/msword.
        if ("doc".toLowerCase().equals(suffix)) {
            // word文档
            return "application/msword";
        }
        if ("dot".toLowerCase().equals(suffix)) {
            // word文档
            return "application/msword";
        }
        if ("drw".toLowerCase().equals(suffix)) {
            return "application/x-drw";
        }
        if ("dtd".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("dwf".toLowerCase().equals(suffix)) {
            return "application/x-dwf";
        }
        // dwg, dxb and dxf each map to an application/x- type named after its own suffix.
        if ("dwg".toLowerCase().equals(suffix)) {
            // 三维文件
            return "application/x-dwg";
        }
        if ("dxb".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-dxb";
        }
        if ("dxf".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-dxf";
        }
        if ("edn".toLowerCase().equals(suffix)) {
            return "application/vnd.adobe.edn";
        }
        if ("emf".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-emf";
        }
        // eml, mht, mhtml and nws share message/rfc822.
        if ("eml".toLowerCase().equals(suffix)) {
            // eml
            return "message/rfc822";
        }
        if ("ent".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("epi".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-epi";
        }
        if ("eps".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-ps";
        }
        if ("etd".toLowerCase().equals(suffix)) {
            return "application/x-ebx";
        }
        if ("exe".toLowerCase().equals(suffix)) {
            return "application/x-msdownload";
        }
        if ("fax".toLowerCase().equals(suffix)) {
            // 图片
            return "image/fax";
        }
        if ("fdf".toLowerCase().equals(suffix)) {
            return "application/vnd.fdf";
        }
        if ("fif".toLowerCase().equals(suffix)) {
            return "application/fractals";
        }
        if ("fo".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("frm".toLowerCase().equals(suffix)) {
            return "application/x-frm";
        }
        if ("g4".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-g4";
        }
        if ("gbr".toLowerCase().equals(suffix)) {
            return "application/x-gbr";
        }
        // This key is the empty string. A name with no dot, whose getFileSuffix result is empty,
        // therefore gets application/x- here instead of the octet-stream default. Only null and
        // unlisted non-empty suffixes reach the end of the chain.
        if ("".toLowerCase().equals(suffix)) {
            return "application/x-";
        }
        if ("gif".toLowerCase().equals(suffix)) {
            // 图片
            return "image/gif";
        }
        if ("gl2".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-gl2";
        }
        if ("gp4".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-gp4";
        }
        if ("hgl".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-hgl";
        }
        if ("hmr".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-hmr";
        }
        if ("hpg".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-hpgl";
        }
        if ("hpl".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-hpl";
        }
        if ("hqx".toLowerCase().equals(suffix)) {
            return "application/mac-binhex40";
        }
        if ("hrf".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-hrf";
        }
        if ("hta".toLowerCase().equals(suffix)) {
            return "application/hta";
        }
        if ("htc".toLowerCase().equals(suffix)) {
            return "text/x-component";
        }
        // htm, html, htx, jsp, plg, stm and xhtml all give text/html.
        if ("htm".toLowerCase().equals(suffix)) {
            // html
            return "text/html";
        }
        if ("html".toLowerCase().equals(suffix)) {
            // html
            return "text/html";
        }
        if ("htt".toLowerCase().equals(suffix)) {
            return "text/webviewhtml";
        }
        if ("htx".toLowerCase().equals(suffix)) {
            // html
            return "text/html";
        }
        if ("icb".toLowerCase().equals(suffix)) {
            return "application/x-icb";
        }
        // ico returns image/x-icon, one of the few picture keys with an image/ prefix.
        if ("ico".toLowerCase().equals(suffix)) {
            return "image/x-icon";
        }
        if ("iff".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-iff";
        }
        if ("ig4".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-g4";
        }
        if ("igs".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-igs";
        }
        if ("iii".toLowerCase().equals(suffix)) {
            return "application/x-iphone";
        }
        if ("img".toLowerCase().equals(suffix)) {
            return "application/x-img";
        }
        if ("ins".toLowerCase().equals(suffix)) {
            return "application/x-internet-signup";
        }
        if ("isp".toLowerCase().equals(suffix)) {
            return "application/x-internet-signup";
        }
        // Lowercasing turns this key into "ivf", which matches "ivf" and "IVF" alike.
        if ("IVF".toLowerCase().equals(suffix)) {
            return "video/x-ivf";
        }
        if ("java".toLowerCase().equals(suffix)) {
            return "java/*";
        }
        // jfif, jpe, jpeg and jpg are four keys for image/jpeg. Because of the earlier
        // lowercasing, JPG and Jpeg match too.
        if ("jfif".toLowerCase().equals(suffix)) {
            // 图片
            return "image/jpeg";
        }
        if ("jpe".toLowerCase().equals(suffix)) {
            // 图片
            return "image/jpeg";
        }
        if ("jpeg".toLowerCase().equals(suffix)) {
            // 图片
            return "image/jpeg";
        }
        if ("jpg".toLowerCase().equals(suffix)) {
            // 图片
            return "image/jpeg";
        }
        // js, ls and mocha all return application/x-javascript.
        if ("js".toLowerCase().equals(suffix)) {
            // js
            return "application/x-javascript";
        }
        if ("jsp".toLowerCase().equals(suffix)) {
            // html
            return "text/html";
        }
        // la1, lavs and lmsff map to three different audio/x- types.
        if ("la1".toLowerCase().equals(suffix)) {
            return "audio/x-liquid-file";
        }
        if ("lar".toLowerCase().equals(suffix)) {
            return "application/x-laplayer-reg";
        }
        if ("latex".toLowerCase().equals(suffix)) {
            return "application/x-latex";
        }
        if ("lavs".toLowerCase().equals(suffix)) {
            return "audio/x-liquid-secure";
        }
        if ("lbm".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-lbm";
        }
        if ("lmsff".toLowerCase().equals(suffix)) {
            return "audio/x-la-lms";
        }
        if ("ls".toLowerCase().equals(suffix)) {
            // js
            return "application/x-javascript";
        }
        if ("ltr".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-ltr";
        }
        // m1v, m2v, mpe and mps give video/x-mpeg, mpeg, mpg and mpv give video/mpg, and mp2v and
        // mpv2 give video/mpeg. Similar suffixes therefore do not share one string.
        if ("m1v".toLowerCase().equals(suffix)) {
            // 视频
            return "video/x-mpeg";
        }
        if ("m2v".toLowerCase().equals(suffix)) {
            // 视频
            return "video/x-mpeg";
        }
        if ("m3u".toLowerCase().equals(suffix)) {
            return "audio/mpegurl";
        }
        if ("m4e".toLowerCase().equals(suffix)) {
            return "video/mpeg4";
        }
        if ("mac".toLowerCase().equals(suffix)) {
            return "application/x-mac";
        }
        if ("man".toLowerCase().equals(suffix)) {
            return "application/x-troff-man";
        }
        if ("math".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("mdb".toLowerCase().equals(suffix)) {
            // 数据库
            return "application/x-mdb";
        }
        if ("mfp".toLowerCase().equals(suffix)) {
            return "application/x-shockwave-flash";
        }
        if ("mht".toLowerCase().equals(suffix)) {
            // mht
            return "message/rfc822";
        }
        if ("mhtml".toLowerCase().equals(suffix)) {
            // mht
            return "message/rfc822";
        }
        if ("mi".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-mi";
        }
        // mid, midi and rmi all return audio/mid.
        if ("mid".toLowerCase().equals(suffix)) {
            // 音频
            return "audio/mid";
        }
        if ("midi".toLowerCase().equals(suffix)) {
            return "audio/mid";
        }
        if ("mil".toLowerCase().equals(suffix)) {
            return "application/x-mil";
        }
        if ("mml".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("mnd".toLowerCase().equals(suffix)) {
            return "audio/x-musicnet-download";
        }
        if ("mns".toLowerCase().equals(suffix)) {
            return "audio/x-musicnet-stream";
        }
        if ("mocha".toLowerCase().equals(suffix)) {
            return "application/x-javascript";
        }
        if ("movie".toLowerCase().equals(suffix)) {
            // 视频
            return "video/x-sgi-movie";
        }
        if ("mp1".toLowerCase().equals(suffix)) {
            // 音频
            return "audio/mp1";
        }
        if ("mp2".toLowerCase().equals(suffix)) {
            // 音频
            return "audio/mp2";
        }
        if ("mp2v".toLowerCase().equals(suffix)) {
            // 视频
            return "video/mpeg";
        }
        if ("mp3".toLowerCase().equals(suffix)) {
            // 音频
            return "audio/mp3";
        }
        if ("mp4".toLowerCase().equals(suffix)) {
            // 视频
            return "video/mp4";
        }
        if ("mpa".toLowerCase().equals(suffix)) {
            // 音频
            return "video/x-mpg";
        }
        // mpd, mpp, mpt, mpw and mpx all return application/vnd.ms-project.
        if ("mpd".toLowerCase().equals(suffix)) {
            return "application/vnd.ms-project";
        }
        if ("mpe".toLowerCase().equals(suffix)) {
            // 视频
            return "video/x-mpeg";
        }
        if ("mpeg".toLowerCase().equals(suffix)) {
            // 视频
            return "video/mpg";
        }
        if ("mpg".toLowerCase().equals(suffix)) {
            // 视频
            return "video/mpg";
        }
        if ("mpga".toLowerCase().equals(suffix)) {
            return "audio/rn-mpeg";
        }
        if ("mpp".toLowerCase().equals(suffix)) {
            return "application/vnd.ms-project";
        }
        if ("mps".toLowerCase().equals(suffix)) {
            // 视频
            return "video/x-mpeg";
        }
        if ("mpt".toLowerCase().equals(suffix)) {
            return "application/vnd.ms-project";
        }
        if ("mpv".toLowerCase().equals(suffix)) {
            // 视频
            return "video/mpg";
        }
        if ("mpv2".toLowerCase().equals(suffix)) {
            // 视频
            return "video/mpeg";
        }
        if ("mpw".toLowerCase().equals(suffix)) {
            return "application/vnd.ms-project";
        }
        if ("mpx".toLowerCase().equals(suffix)) {
            return "application/vnd.ms-project";
        }
        if ("mtx".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("mxp".toLowerCase().equals(suffix)) {
            return "application/x-mmxp";
        }
        if ("net".toLowerCase().equals(suffix)) {
            // 图片
            return "image/pnetvue";
        }
        if ("nrf".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-nrf";
        }
        if ("nws".toLowerCase().equals(suffix)) {
            // nws
            return "message/rfc822";
        }
        if ("odc".toLowerCase().equals(suffix)) {
            return "text/x-ms-odc";
        }
        if ("out".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-out";
        }
        // p10 to p7s map to PKCS types. p7c and p7m share application/pkcs7-mime, p7b and spc
        // share application/x-pkcs7-certificates, and p12 and pfx share application/x-pkcs12.
        if ("p10".toLowerCase().equals(suffix)) {
            return "application/pkcs10";
        }
        if ("p12".toLowerCase().equals(suffix)) {
            return "application/x-pkcs12";
        }
        if ("p7b".toLowerCase().equals(suffix)) {
            return "application/x-pkcs7-certificates";
        }
        if ("p7c".toLowerCase().equals(suffix)) {
            return "application/pkcs7-mime";
        }
        if ("p7m".toLowerCase().equals(suffix)) {
            return "application/pkcs7-mime";
        }
        if ("p7r".toLowerCase().equals(suffix)) {
            return "application/x-pkcs7-certreqresp";
        }
        if ("p7s".toLowerCase().equals(suffix)) {
            return "application/pkcs7-signature";
        }
        if ("pc5".toLowerCase().equals(suffix)) {
            return "application/x-pc5";
        }
        if ("pci".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-pci";
        }
        if ("pcl".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-pcl";
        }
        if ("pcx".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-pcx";
        }
        // pdf gives application/pdf, while pdx, xdp, xfd and xfdf each get a vnd.adobe type of
        // their own.
        if ("pdf".toLowerCase().equals(suffix)) {
            return "application/pdf";
        }
        if ("pdx".toLowerCase().equals(suffix)) {
            return "application/vnd.adobe.pdx";
        }
        if ("pfx".toLowerCase().equals(suffix)) {
            return "application/x-pkcs12";
        }
        if ("pgl".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-pgl";
        }
        if ("pic".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-pic";
        }
        if ("pko".toLowerCase().equals(suffix)) {
            return "application/vnd.ms-pki.pko";
        }
        if ("pl".toLowerCase().equals(suffix)) {
            // pl
            return "application/x-perl";
        }
        if ("plg".toLowerCase().equals(suffix)) {
            // html
            return "text/html";
        }
        if ("pls".toLowerCase().equals(suffix)) {
            // 音频
            return "audio/scpls";
        }
        if ("plt".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-plt";
        }
        // png gives image/png, while many keys marked as pictures give application/x- types
        // instead.
        if ("png".toLowerCase().equals(suffix)) {
            // 图片
            return "image/png";
        }
        // pot, ppa, pps and pwz return application/vnd.ms-powerpoint, whereas ppt returns
        // application/x-ppt.
        if ("pot".toLowerCase().equals(suffix)) {
            // ppt文档
            return "application/vnd.ms-powerpoint";
        }
        if ("ppa".toLowerCase().equals(suffix)) {
            // ppt文档
            return "application/vnd.ms-powerpoint";
        }
        if ("ppm".toLowerCase().equals(suffix)) {
            return "application/x-ppm";
        }
        if ("pps".toLowerCase().equals(suffix)) {
            // ppt文档
            return "application/vnd.ms-powerpoint";
        }
        if ("ppt".toLowerCase().equals(suffix)) {
            // ppt文档
            return "application/x-ppt";
        }
        if ("pr".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-pr";
        }
        if ("prf".toLowerCase().equals(suffix)) {
            return "application/pics-rules";
        }
        if ("prn".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-prn";
        }
        if ("prt".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-prt";
        }
        if ("ps".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-ps";
        }
        if ("ptn".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-ptn";
        }
        if ("pwz".toLowerCase().equals(suffix)) {
            return "application/vnd.ms-powerpoint";
        }
        if ("r3t".toLowerCase().equals(suffix)) {
            return "text/vnd.rn-realtext3d";
        }
        // ra gives audio/vnd.rn-realaudio, while ram and rmm share audio/x-pn-realaudio.
        if ("ra".toLowerCase().equals(suffix)) {
            // 音频
            return "audio/vnd.rn-realaudio";
        }
        if ("ram".toLowerCase().equals(suffix)) {
            // 音频
            return "audio/x-pn-realaudio";
        }
        if ("ras".toLowerCase().equals(suffix)) {
            // Ras
            return "application/x-ras";
        }
        if ("rat".toLowerCase().equals(suffix)) {
            return "application/rat-file";
        }
        if ("rdf".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("rec".toLowerCase().equals(suffix)) {
            return "application/vnd.rn-recording";
        }
        if ("red".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-red";
        }
        if ("rgb".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-rgb";
        }
        if ("rjs".toLowerCase().equals(suffix)) {
            return "application/vnd.rn-realsystem-rjs";
        }
        if ("rjt".toLowerCase().equals(suffix)) {
            return "application/vnd.rn-realsystem-rjt";
        }
        if ("rlc".toLowerCase().equals(suffix)) {
            // Rlc
            return "application/x-rlc";
        }
        if ("rle".toLowerCase().equals(suffix)) {
            return "application/x-rle";
        }
        // rm, rms and rmvb map to the realmedia, realmedia-secure and realmedia-vbr types under
        // application/vnd.rn.
        if ("rm".toLowerCase().equals(suffix)) {
            return "application/vnd.rn-realmedia";
        }
        if ("rmf".toLowerCase().equals(suffix)) {
            // Rmf
            return "application/vnd.adobe.rmf";
        }
        if ("rmi".toLowerCase().equals(suffix)) {
            return "audio/mid";
        }
        if ("rmj".toLowerCase().equals(suffix)) {
            return "application/vnd.rn-realsystem-rmj";
        }
        if ("rmm".toLowerCase().equals(suffix)) {
            return "audio/x-pn-realaudio";
        }
        if ("rmp".toLowerCase().equals(suffix)) {
            // Rmp
            return "application/vnd.rn-rn_music_package";
        }
        if ("rms".toLowerCase().equals(suffix)) {
            return "application/vnd.rn-realmedia-secure";
        }
        if ("rmvb".toLowerCase().equals(suffix)) {
            return "application/vnd.rn-realmedia-vbr";
        }
        if ("rmx".toLowerCase().equals(suffix)) {
            return "application/vnd.rn-realsystem-rmx";
        }
        if ("rnx".toLowerCase().equals(suffix)) {
            return "application/vnd.rn-realplayer";
        }
        if ("rp".toLowerCase().equals(suffix)) {
            return "image/vnd.rn-realpix";
        }
        if ("rpm".toLowerCase().equals(suffix)) {
            return "audio/x-pn-realaudio-plugin";
        }
        if ("rsml".toLowerCase().equals(suffix)) {
            return "application/vnd.rn-rsml";
        }
        if ("rt".toLowerCase().equals(suffix)) {
            return "text/vnd.rn-realtext";
        }
        if ("rtf".toLowerCase().equals(suffix)) {
            // rtf
            return "application/x-rtf";
        }
        if ("rv".toLowerCase().equals(suffix)) {
            return "video/vnd.rn-realvideo";
        }
        if ("sam".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-sam";
        }
        if ("sat".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-sat";
        }
        if ("sdp".toLowerCase().equals(suffix)) {
            return "application/sdp";
        }
        if ("sdw".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-sdw";
        }
        if ("sit".toLowerCase().equals(suffix)) {
            return "application/x-stuffit";
        }
        if ("slb".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-slb";
        }
        if ("sld".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-sld";
        }
        if ("slk".toLowerCase().equals(suffix)) {
            // 图片
            return "drawing/x-slk";
        }
        // smi and smil both give application/smil.
        if ("smi".toLowerCase().equals(suffix)) {
            return "application/smil";
        }
        if ("smil".toLowerCase().equals(suffix)) {
            return "application/smil";
        }
        if ("smk".toLowerCase().equals(suffix)) {
            return "application/x-smk";
        }
        if ("snd".toLowerCase().equals(suffix)) {
            // 音频
            return "audio/basic";
        }
        if ("sol".toLowerCase().equals(suffix)) {
            return "text/plain";
        }
        if ("sor".toLowerCase().equals(suffix)) {
            return "text/plain";
        }
        if ("spc".toLowerCase().equals(suffix)) {
            return "application/x-pkcs7-certificates";
        }
        if ("spl".toLowerCase().equals(suffix)) {
            return "application/futuresplash";
        }
        if ("spp".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("ssm".toLowerCase().equals(suffix)) {
            return "application/streamingmedia";
        }
        if ("sst".toLowerCase().equals(suffix)) {
            return "application/vnd.ms-pki.certstore";
        }
        if ("stl".toLowerCase().equals(suffix)) {
            return "application/vnd.ms-pki.stl";
        }
        if ("stm".toLowerCase().equals(suffix)) {
            return "text/html";
        }
        if ("sty".toLowerCase().equals(suffix)) {
            return "application/x-sty";
        }
        // svg returns text/xml, the same string as xml, xsd, xsl, wsdl and many other keys.
        if ("svg".toLowerCase().equals(suffix)) {
            // 图片
            return "text/xml";
        }
        if ("swf".toLowerCase().equals(suffix)) {
            return "application/x-shockwave-flash";
        }
        if ("tdf".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-tdf";
        }
        if ("tg4".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-tg4";
        }
        if ("tga".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-tga";
        }
        if ("tif".toLowerCase().equals(suffix)) {
            // 图片
            return "image/tiff";
        }
        if ("tiff".toLowerCase().equals(suffix)) {
            // 图片
            return "image/tiff";
        }
        if ("tld".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("top".toLowerCase().equals(suffix)) {
            // 图片
            return "drawing/x-top";
        }
        if ("torrent".toLowerCase().equals(suffix)) {
            // torrent
            return "application/x-bittorrent";
        }
        if ("tsd".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        // txt gives text/plain, as sol and sor do above.
        if ("txt".toLowerCase().equals(suffix)) {
            // txt
            return "text/plain";
        }
        if ("uin".toLowerCase().equals(suffix)) {
            return "application/x-icq";
        }
        if ("uls".toLowerCase().equals(suffix)) {
            return "text/iuls";
        }
        if ("vcf".toLowerCase().equals(suffix)) {
            return "text/x-vcard";
        }
        if ("vda".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-vda";
        }
        // vdx, vss, vsw, vsx and vtx share application/vnd.visio, while vsd and vst have their own
        // x- types.
        if ("vdx".toLowerCase().equals(suffix)) {
            // 图片
            return "application/vnd.visio";
        }
        if ("vml".toLowerCase().equals(suffix)) {
            // 图片
            return "text/xml";
        }
        if ("vpg".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-vpeg005";
        }
        if ("vsd".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-vsd";
        }
        if ("vss".toLowerCase().equals(suffix)) {
            // 图片
            return "application/vnd.visio";
        }
        if ("vst".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-vst";
        }
        if ("vsw".toLowerCase().equals(suffix)) {
            // 图片
            return "application/vnd.visio";
        }
        if ("vsx".toLowerCase().equals(suffix)) {
            // 图片
            return "application/vnd.visio";
        }
        if ("vtx".toLowerCase().equals(suffix)) {
            // 图片
            return "application/vnd.visio";
        }
        if ("vxml".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("wav".toLowerCase().equals(suffix)) {
            // 音频
            return "audio/wav";
        }
        if ("wax".toLowerCase().equals(suffix)) {
            // 音频
            return "audio/x-ms-wax";
        }
        if ("wb1".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-wb1";
        }
        if ("wb2".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-wb2";
        }
        if ("wb3".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-wb3";
        }
        if ("wbmp".toLowerCase().equals(suffix)) {
            return "image/vnd.wap.wbmp";
        }
        if ("wiz".toLowerCase().equals(suffix)) {
            return "application/msword";
        }
        if ("wk3".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-wk3";
        }
        if ("wk4".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-wk4";
        }
        if ("wkq".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-wkq";
        }
        if ("wks".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-wks";
        }
        // wm, wmv, wmx and wvx return video/x-ms- types, and wma returns audio/x-ms-wma.
        if ("wm".toLowerCase().equals(suffix)) {
            return "video/x-ms-wm";
        }
        if ("wma".toLowerCase().equals(suffix)) {
            return "audio/x-ms-wma";
        }
        if ("wmd".toLowerCase().equals(suffix)) {
            return "application/x-ms-wmd";
        }
        if ("wmf".toLowerCase().equals(suffix)) {
            return "application/x-wmf";
        }
        if ("wml".toLowerCase().equals(suffix)) {
            return "text/vnd.wap.wml";
        }
        if ("wmv".toLowerCase().equals(suffix)) {
            return "video/x-ms-wmv";
        }
        if ("wmx".toLowerCase().equals(suffix)) {
            return "video/x-ms-wmx";
        }
        if ("wmz".toLowerCase().equals(suffix)) {
            return "application/x-ms-wmz";
        }
        if ("wp6".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-wp6";
        }
        if ("wpd".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-wpd";
        }
        if ("wpg".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-wpg";
        }
        if ("wpl".toLowerCase().equals(suffix)) {
            return "application/vnd.ms-wpl";
        }
        if ("wq1".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-wq1";
        }
        if ("wr1".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-wr1";
        }
        if ("wri".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-wri";
        }
        if ("wrk".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-wrk";
        }
        // ws and ws2 both give application/x-ws.
        if ("ws".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-ws";
        }
        if ("ws2".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-ws";
        }
        if ("wsc".toLowerCase().equals(suffix)) {
            return "text/scriptlet";
        }
        if ("wsdl".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("wvx".toLowerCase().equals(suffix)) {
            return "video/x-ms-wvx";
        }
        if ("xdp".toLowerCase().equals(suffix)) {
            return "application/vnd.adobe.xdp";
        }
        if ("xdr".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("xfd".toLowerCase().equals(suffix)) {
            return "application/vnd.adobe.xfd";
        }
        if ("xfdf".toLowerCase().equals(suffix)) {
            return "application/vnd.adobe.xfdf";
        }
        if ("xhtml".toLowerCase().equals(suffix)) {
            // html
            return "text/html";
        }
        // xls and xlw give application/x-xls and application/x-xlw. There is no key for xlsx, so
        // that suffix gets the default.
        if ("xls".toLowerCase().equals(suffix)) {
            // 表格
            return "application/x-xls";
        }
        if ("xlw".toLowerCase().equals(suffix)) {
            // 表格
            return "application/x-xlw";
        }
        if ("xml".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("xpl".toLowerCase().equals(suffix)) {
            // 音频
            return "audio/scpls";
        }
        if ("xq".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("xql".toLowerCase().equals(suffix)) {
            // xql
            return "text/xml";
        }
        if ("xquery".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("xsd".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("xsl".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("xslt".toLowerCase().equals(suffix)) {
            return "text/xml";
        }
        if ("xwd".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-xwd";
        }
        // Keys with an underscore, x_b and x_t, still match a suffix as getFileSuffix returns it,
        // because that keeps every character after the last dot.
        if ("x_b".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-x_b";
        }
        // sis and sisx share application/vnd.symbian.install.
        if ("sis".toLowerCase().equals(suffix)) {
            // SIS
            return "application/vnd.symbian.install";
        }
        if ("sisx".toLowerCase().equals(suffix)) {
            // SISX
            return "application/vnd.symbian.install";
        }
        if ("x_t".toLowerCase().equals(suffix)) {
            // 图片
            return "application/x-x_t";
        }
        if ("ipa".toLowerCase().equals(suffix)) {
            // IPA
            return "application/vnd.iphone";
        }
        // apk gives the Android package type, and xap below gives application/x-silverlight-app.
        if ("apk".toLowerCase().equals(suffix)) {
            // Android 应用包文件
            return "application/vnd.android.package-archive";
        }
        if ("xap".toLowerCase().equals(suffix)) {
            // Windows Phone XAP包
            return "application/x-silverlight-app";
        }

        // This is reached for null and for any suffix not listed above, such as docx, or a suffix
        // that still carries its dot.
        return "application/octet-stream";
    }

    public static Boolean isImg(String suffix) {
        // The comparison is exact and case-sensitive, without the lowercasing used by
        // getFileContentTypeBySuffix. jpg, jpeg and png give true; JPG, gif or .png give false. A
        // null suffix throws NullPointerException.
        if (suffix.equals("jpg") || suffix.equals("jpeg") || suffix.equals("png")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Scans a file line by line and returns a block of held lines for each line that contains
     * toSearch. A missing or unreadable file gives an empty list, not an exception.
     */
    public static List<String> findLine(String filePath, String toSearch) {
        List<String> searchLine = new ArrayList<>();
        // The file is decoded as UTF-8 whatever the platform default is. try-with-resources closes
        // the reader even when the scan stops partway.
        try (BufferedReader bufferedReader =
                     new BufferedReader(new InputStreamReader(new FileInputStream(filePath), "UTF-8"))) {
            String line = null;
            // line0 to line4 form a five-slot window, oldest first, that ends with the line just
            // read.
            String line0 = null;
            String line1 = null;
            String line2 = null;
            String line3 = null;
            String line4 = null;
            // readLine strips the line terminator, so toSearch is matched within single lines only
            // and never against a line break.
            while ((line = bufferedReader.readLine()) != null) {
                // On the first line every slot is null, so each of the five blocks copies that
                // line in and the window becomes five copies of it. On later lines each slot takes
                // the value of the slot after it and the last slot takes the new line, which
                // shifts the window by one.
                if (line0 == null) {
                    line0 = line;
                } else {
                    // When two slots are already equal the copy is skipped, but the text is the
                    // same either way, so repeated lines still shift correctly. The slots must be
                    // updated in this order, line0 first, so that each one reads its neighbour
                    // before that neighbour moves on.
                    if (!line0.equals(line1)) {
                        line0 = line1;
                    }
                }

                // Traced with lines A to F: after A the window is A A A A A, after B it is A A A A
                // B, after C A A A B C, after E A B C D E, and after F B C D E F. A hit on the
                // third line therefore reports the first line three times, then the second and
                // third.
                if (line1 == null) {
                    line1 = line;
                } else {
                    if (!line1.equals(line2)) {
                        line1 = line2;
                    }
                }

                if (line2 == null) {
                    line2 = line;
                } else {
                    if (!line2.equals(line3)) {
                        line2 = line3;
                    }
                }


                if (line3 == null) {
                    line3 = line;
                } else {
                    if (!line3.equals(line4)) {
                        line3 = line4;
                    }
                }

                if (line4 == null) {
                    line4 = line;
                } else {
                    if (!line4.equals(line)) {
                        line4 = line;
                    }
                }

                // Each line that contains toSearch adds a separator, the five held line values and
                // a closing separator, so every hit yields seven entries.
                if (line.contains(toSearch)) {
                    // The matching line is always the last of the five, so a block shows up to
                    // four lines before the hit and none after it. Two hits close together repeat
                    // their shared lines in both blocks, and an empty toSearch matches every line.
                    searchLine.add("======================================");
                    searchLine.add(line0);
                    searchLine.add(line1);
                    searchLine.add(line2);
                    searchLine.add(line3);
                    searchLine.add(line4);
                    searchLine.add("------------------------------------");
                }
            }
        } catch (Exception e) {
            // Errors are printed, not thrown, so the list gathered before the failure is still
            // returned. A null toSearch throws NullPointerException at contains on the first line
            // read; that exception ends up here and leaves the list empty.
            e.printStackTrace();
        }
        return searchLine;
    }

}
