/*
 * Plain bean for one mounted file system. Every column is held as a String, with no numeric
 * parsing here, so sizes and usage keep whatever text they were given.
 */
package io.afu.utils.os.linux.obj;

/**
 * df 输出的一行：一个已挂载的文件系统
 */
public class LinuxDisk {
    private String fileSysType;
    private String capacity;
    private String used;
    private String available;
    /**
     * Kept as a String like the other columns, so comparing or summing usage needs parsing by the
     * caller.
     */
    private String usage;
    private String mountPoint;

    public String getFileSysType() {
        return fileSysType;
    }

    public void setFileSysType(String fileSysType) {
        this.fileSysType = fileSysType;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getMountPoint() {
        return mountPoint;
    }

    public void setMountPoint(String mountPoint) {
        this.mountPoint = mountPoint;
    }
}
