/*
 * Lists mounted filesystems by running df and turning each data row of its output into a
 * LinuxDisk. Each row is split on spaces, blank tokens are dropped, and the six remaining columns
 * map in order to the object's fields.
 */
package io.afu.utils.os.linux;

import io.afu.common.exception.BaseException;
import io.afu.utils.os.RunComand;
import io.afu.utils.os.linux.obj.LinuxDisk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 磁盘工具
 * */
public class LDiskUtil  {
    public static List<LinuxDisk> getLinuxDiskPart() throws BaseException {
        // -P gives the POSIX layout with one filesystem per line, so each row holds all six
        // columns; -h makes sizes human-readable strings such as 50G.
        String[] cmd = new String[]{
                "df",
                "-h",
                "-P"
        };
        String out = RunComand.runCMD(cmd);
        System.out.println(out);
        List <LinuxDisk> linuxDisks = new ArrayList<>();
        // Empty output splits to a single empty string, so the copy from index 1 is empty and an
        // empty list is returned.
        String[] lines = out.split("\n");
        // 第一行为表头，任何语言环境下都去除
        for (String line : Arrays.copyOfRange(lines, 1, lines.length)) {
            if(line==null){
                continue;
            }
            String[] params = line.split(" ");
            // For example, "/dev/sda1   50G  20G  30G  40% /" becomes the six tokens /dev/sda1,
            // 50G, 20G, 30G, 40% and /.
            params = removeEmpty(params);
            LinuxDisk linuxDisk = new LinuxDisk();
            linuxDisk.setFileSysType(params[0]);
            linuxDisk.setCapacity(params[1]);
            linuxDisk.setUsed(params[2]);
            linuxDisk.setAvailable(params[3]);
            linuxDisk.setUsage(params[4]);
            linuxDisk.setMountPoint(params[5]);
            linuxDisks.add(linuxDisk);
        }
        return linuxDisks;
    }

    /**
     * Trims every token and keeps only the non-blank ones, in their original order.
     */
    public static String[] removeEmpty(String[] params) {
        List<String> strs = new ArrayList<>();
        for (String str : params) {
            str = str.trim();
            if (!"".equals(str)) {
                strs.add(str);
            }
        }
        return strs.toArray(new String[strs.size()]);
    }

    public static void main(String[] args) throws BaseException {
        getLinuxDiskPart();
    }
}
