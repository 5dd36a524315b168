package com.pelmevex.app69098.util;

public class JsonUtil {

    /**
     * The JSON helpers under the name JsonUtil.JsonParser.
     */
    public static class JsonParser {
        public static <T> T parseObject(Object data, Class<T> type) {
            return com.pelmevex.app69098.util.json.JsonParser.fromJson(data, type);
        }
    }
}
