/*
 * Pairs an integer code with text. The no-argument constructor leaves code at 0 and text null.
 */
package com.pelmevex.app69098.entity;

/**
 * 日志上传采集实体
 */
public class UploadLogEntity {
    public int code;
    public String text;
    public UploadLogEntity() {
    }


    public UploadLogEntity(int code, String text) {
        this.code = code;
        this.text = text;
    }
}
