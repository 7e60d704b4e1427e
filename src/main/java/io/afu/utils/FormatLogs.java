/*
 * Wraps a Juli Log so that each level method passes its message through makeMsg, which puts the
 * current time from TimeUtils in front of it. The logger has to be set through getInstant or
 * setLogger before any level method runs, or that call fails on the null field.
 */
package io.afu.utils;

import io.afu.utils.datetime.TimeUtils;

import org.apache.juli.logging.Log;
import org.apache.juli.logging.LogFactory;

public class FormatLogs {
    private Log logger;

    public Log getLogger() {
        return logger;
    }

    public void setLogger(Log logger) {
        this.logger = logger;
    }

    /**
     * Called on any instance, it returns a new wrapper for the given class and leaves the
     * receiver's logger unchanged.
     */
    public FormatLogs getInstant(Class clazz) {
        Log logger = LogFactory.getLog(clazz);
        FormatLogs formatLogs = new FormatLogs();
        formatLogs.setLogger(logger);
        return formatLogs;
    }

    public void trace(String msg) {
        this.logger.trace(makeMsg(msg));
    }

    public void debug(String msg) {
        this.logger.debug(makeMsg(msg));
    }

    public void info(String msg) {
        this.logger.info(makeMsg(msg));
    }

    public void warn(String msg) {
        this.logger.warn(makeMsg(msg));
    }


    public void error(String msg) {
        this.logger.error(makeMsg(msg));
    }


    public void fatal(String msg) {
        this.logger.fatal(makeMsg(msg));
    }


    public void off(String msg) {
        StringBuilder stringBuilder = new StringBuilder();

        this.logger.debug(stringBuilder);
    }


    /**
     * For msg "x", the result is "[日志时间为]:" followed by the time, a comma, "[日志消息体]:" and then
     * "x".
     */
    public String makeMsg(String msg) {
        String now = TimeUtils.getNow();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[日志时间为]:");
        stringBuilder.append(now);
        stringBuilder.append(",");
        stringBuilder.append("[日志消息体]:");
        stringBuilder.append(msg);
        return stringBuilder.toString();
    }

}
