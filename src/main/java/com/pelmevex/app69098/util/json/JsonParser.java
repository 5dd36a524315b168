package com.pelmevex.app69098.util.json;

import com.alibaba.fastjson.JSON;

/**
 * Turns a JSON text or an already parsed JSON value into an entity; null when it does not fit.
 */
public class JsonParser {

    public static <T> T fromJson(Object data, Class<T> type) {
        if (data == null) {
            return null;
        }
        try {
            String text = data instanceof String ? (String) data : JSON.toJSONString(data);
            return JSON.parseObject(text, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T parse(Object data, Class<T> type) {
        return fromJson(data, type);
    }
}
