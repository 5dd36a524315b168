package com.pelmevex.app69098.entity.pai;

public class PaiChatEntity {
    private int ret;
    private PaiChatData data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public PaiChatData getData() {
        return data;
    }

    public void setData(PaiChatData data) {
        this.data = data;
    }

    public static class PaiChatData {
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
