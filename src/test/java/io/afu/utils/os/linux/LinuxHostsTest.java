/*
 * Drives the Linux helpers for firewall rules, disk listing and systemd units. Effects are read
 * from files under the folders named by the FIREWALL_CMD_STATE and SYSTEMCTL_STATE environment
 * variables. The unit test writes into /etc/systemd/system.
 */
package io.afu.utils.os.linux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.afu.common.constant.ConstantEnum;
import io.afu.common.exception.BaseException;
import io.afu.utils.os.linux.obj.LinuxDisk;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

public class LinuxHostsTest {

    private static List<String> stateLines(String variable, String file) throws Exception {
        // Paths.get throws when the variable is unset, since getenv then returns null.
        return Files.readAllLines(Paths.get(System.getenv(variable), file), StandardCharsets.UTF_8);
    }

    @Test
    public void openThenClosePort() throws Exception {
        String rule = "rule family=\"ipv4\" source address=\"127.0.0.2\" port protocol=\"tcp\" port=\"8080\" accept";
        FirewallCmd.openPortFor("8080", "127.0.0.2");
        assertTrue(stateLines("FIREWALL_CMD_STATE", "active").contains(rule));
        FirewallCmd.closeAccessForPort("8080", "127.0.0.2");
        assertFalse(stateLines("FIREWALL_CMD_STATE", "active").contains(rule));
    }

    @Test
    public void diskPartitionsHaveNoHeader() throws Exception {
        // Each entry's mount point must start with "/", so a header row left in the list would
        // fail the check.
        List<LinuxDisk> disks = LDiskUtil.getLinuxDiskPart();
        assertFalse(disks.isEmpty());
        for (LinuxDisk disk : disks) {
            assertTrue(disk.getMountPoint(), disk.getMountPoint().startsWith("/"));
        }
    }

    @Test
    public void addServiceWritesUnitAndReloads() throws Exception {
        File dir = new File("/etc/systemd/system");
        // made records whether the folders were created here, so cleanup removes only what this
        // test added.
        boolean made = dir.mkdirs();
        File unit = new File(dir, "afu-utils-test.service");
        try {
            Systemctl.addService("afu-utils-test", "/usr/bin/sleep 1");
            String text = new String(Files.readAllBytes(unit.toPath()), StandardCharsets.UTF_8);
            // The unit text must hold ExecStart followed by an Install section wanting
            // multi-user.target.
            assertTrue(text, text.contains("[Service]\nExecStart=/usr/bin/sleep 1\n[Install]\nWantedBy=multi-user.target\n"));
            assertTrue(stateLines("SYSTEMCTL_STATE", "loaded-units").contains("afu-utils-test.service"));
            try {
                // A relative command is refused with the message of
                // SERVICE_EXECUTE_PATH_MUST_BE_ABSOLUTE_PATH.
                Systemctl.addService("afu-utils-test", "sleep 1");
                fail();
            } catch (BaseException e) {
                assertEquals(ConstantEnum.SERVICE_EXECUTE_PATH_MUST_BE_ABSOLUTE_PATH.getMsg(), e.getMessage());
            }
        } finally {
            unit.delete();
            if (made) {
                dir.delete();
                dir.getParentFile().delete();
            }
        }
    }
}
