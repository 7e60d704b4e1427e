/*
 * Adds or removes a permanent firewalld rich rule that accepts TCP traffic from one IPv4 source
 * address to one port. Each change then reloads firewalld so the permanent configuration takes
 * effect. Both directions build the rule text with the same helper, so a removal matches the rule
 * added for the same port and address.
 */
package io.afu.utils.os.linux;

import io.afu.common.exception.BaseException;
import io.afu.utils.os.RunComand;

public class FirewallCmd {

    public static void openPortFor(String port, String accessIP) throws BaseException {
        String[] cmd = new String[]{
                "firewall-cmd",
                "--permanent",
                "--add-rich-rule=" + richRule(port, accessIP)
        };
        RunComand.runCMD(cmd);
        reloadFirewalld();
    }

    public static void closeAccessForPort(String port, String accessIP) throws BaseException {
        String[] cmd = new String[]{
                "firewall-cmd",
                "--permanent",
                "--remove-rich-rule=" + richRule(port, accessIP)
        };
        RunComand.runCMD(cmd);
        reloadFirewalld();
    }


    /**
     * The arguments are inserted as given; for port 22 the rule ends with port protocol="tcp"
     * port="22" accept.
     */
    private static String richRule(String port, String accessIP) {
        return "rule family=\"ipv4\" source address=\"" + accessIP
                + "\" port protocol=\"tcp\" port=\"" + port + "\" accept";
    }

    public static void reloadFirewalld() throws BaseException {
        String[] cmd = new String[]{
                "firewall-cmd",
                "--reload"
        };
        RunComand.runCMD(cmd);
    }

}
