/*
 * Lowercase extensions without leading dots, in one public array each for video, audio and image
 * files.
 */
package io.afu.common.constant;

public class FileConstant {
    public static final String[] VEDIO_TYPE = {"mp4", "avi", "mkv", "mov", "wmv", "flv", "rmvb", "mpg", "mpeg", "3gp"};
    public static final String[] AUDIO_TYPE = {"mp3", "wav", "wma", "aac", "flac", "ogg", "ape", "m4a", "mid"};
    public static final String[] IMAGE_TYPE = {"jpg", "jpeg", "png", "gif", "bmp", "tif", "tiff", "webp"};
}
