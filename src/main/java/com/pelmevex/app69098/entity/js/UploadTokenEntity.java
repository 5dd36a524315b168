/*
 * Holds an int ret, a free-text message and a nested Data block with an upload token, a host and
 * two int values, rename and secret. Data is null until set, and both ints inside it default to 0.
 */
package com.pelmevex.app69098.entity.js;

public class UploadTokenEntity {
    private int ret;
    private Data data;
    private String text;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Data's fields are only stored here; nothing in this class reads rename or secret or checks
     * upload_token against host.
     */
    public static class Data {
        private String upload_token;
        private int rename;
        private int secret;
        private String host;

        public String getUpload_token() {
            return upload_token;
        }

        public void setUpload_token(String upload_token) {
            this.upload_token = upload_token;
        }

        public int getRename() {
            return rename;
        }

        public void setRename(int rename) {
            this.rename = rename;
        }

        public int getSecret() {
            return secret;
        }

        public void setSecret(int secret) {
            this.secret = secret;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }
    }
}
