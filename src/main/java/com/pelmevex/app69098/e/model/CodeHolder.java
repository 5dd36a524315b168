package com.pelmevex.app69098.e.model;

public class CodeHolder {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
