/*
 * Registers a systemd service by writing a minimal unit file to /etc/systemd/system. It then runs
 * daemon-reload so systemd rereads its unit files. The unit is neither enabled nor started here.
 */
package io.afu.utils.os.linux;

import io.afu.common.constant.ConstantEnum;
import io.afu.common.exception.BaseException;
import io.afu.utils.files.FileUtils;
import io.afu.utils.os.RunComand;

public class Systemctl {

    public static void reloadDaemon() throws BaseException {
        String[] cmd = new String[]{
                "systemctl",
                "daemon-reload"
        };
        RunComand.runCMD(cmd);
    }

    public static void addService(String serviceName, String startCmd) throws BaseException {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[Unit]\n");
        String description = "Description=" + serviceName + " Service" + "\n";
        stringBuilder.append(description);
        stringBuilder.append("After=syslog.target\n");
        // Checked before the file is written, so a relative command leaves no unit file behind.
        if (!startCmd.startsWith("/")) {
            throw new BaseException(ConstantEnum.SERVICE_EXECUTE_PATH_MUST_BE_ABSOLUTE_PATH);
        }
        stringBuilder.append("[Service]\n");
        stringBuilder.append("ExecStart=" + startCmd + "\n");
        stringBuilder.append("[Install]\n");
        stringBuilder.append("WantedBy=multi-user.target\n");
        // With serviceName "demo" the unit is written to /etc/systemd/system/demo.service.
        FileUtils.writeStringToFile("/etc/systemd/system/" + serviceName + ".service", stringBuilder.toString());
        reloadDaemon();

    }


}
