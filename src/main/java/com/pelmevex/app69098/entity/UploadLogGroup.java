/*
 * Groups up to four UploadLogEntity results (error, login, http and zip) under one object, built
 * by either a four-argument or a three-argument constructor.
 */
package com.pelmevex.app69098.entity;

/**
 * 采集日志组
 */
public class UploadLogGroup {
    /**
     * The fields are package-private, so code in the same package can read or replace them without
     * going through the accessors.
     */
    UploadLogEntity erorLog;
    UploadLogEntity loginLog;
    UploadLogEntity httpLog;
    UploadLogEntity zipLog;

    public UploadLogGroup(UploadLogEntity erorLog, UploadLogEntity loginLog, UploadLogEntity httpLog, UploadLogEntity zipLog) {
        this.erorLog = erorLog;
        this.loginLog = loginLog;
        this.httpLog = httpLog;
        this.zipLog = zipLog;
    }

    public UploadLogEntity getErorLog() {
        return erorLog;
    }

    public UploadLogEntity getHttpLog() {
        return httpLog;
    }

    public UploadLogEntity getLoginLog() {
        return loginLog;
    }

    public void setErorLog(UploadLogEntity erorLog) {
        this.erorLog = erorLog;
    }

    public void setHttpLog(UploadLogEntity httpLog) {
        this.httpLog = httpLog;
    }

    public void setLoginLog(UploadLogEntity loginLog) {
        this.loginLog = loginLog;
    }

    /**
     * Leaves zipLog at its default of null. Use the four-argument constructor when a zip result
     * exists.
     */
    public UploadLogGroup(UploadLogEntity erorLog, UploadLogEntity loginLog, UploadLogEntity httpLog) {
        this.erorLog = erorLog;

        this.loginLog = loginLog;
        this.httpLog = httpLog;
    }
}
