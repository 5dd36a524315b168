/*
 * Builds request bodies for app-level server calls such as share reports, configuration, channel
 * and version reports, lookups by name, statistics upload, word search and the mine list. Every
 * method fills a fastjson JSONObject with its arguments under fixed keys. It then passes that
 * object, with an ApiUrls2 path and the caller's callback, to the inherited request method. No
 * fields are kept, so calls need no particular order.
 */
package com.pelmevex.app69098.request;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.base.BaseHttpRequest;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.wangjing.dbhelper.model.StatisticsEntity;

import java.util.List;

/**
 * The type parameter ties every call on one instance to TypedResultCallback<T>, so a caller
 * expecting different result types needs separate instances.
 */
public class AppApi<T> extends BaseHttpRequest<T> {


    /**
     * Key names differ from parameter names: splatformType is sent as share_type and status as
     * type. Renaming a parameter therefore leaves the wire format unchanged, but renaming a key
     * string changes it.
     */
    public void reportShare(String postId, int splatformType, int status, String shareUrl, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", postId);
            params.put("share_type", splatformType);
            params.put("type", status);
            params.put("url", shareUrl);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // If a put throws, the trace is printed and the request still goes out. For example, a
        // failure on the third put would send only id and share_type.
        request(ApiUrls2.REPORT_SHARE, params, responseListener);
    }

    public void loadAppConfig(TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        // Sends an empty body, so the path alone selects what the server returns.
        request(ApiUrls2.APP_CONFIG, params, responseListener);
    }

    public void reportChannel(String channelName, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        params.put("channel", channelName);
        request(ApiUrls2.REPORT_CHANNEL, params, responseListener);
    }

    public void checkVersion(String packageVersionCode, String outerVersionCode, String androidVersionCode, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        // The three version codes are strings and go out unchanged, each under its own key.
        params.put("version_code_pack", packageVersionCode);
        params.put("version_code_out", outerVersionCode);
        params.put("version_code_android", androidVersionCode);
        request(ApiUrls2.CHECK_VERSION, params, responseListener);
    }

    public void loadTopicByName(String topicName, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        params.put("name", topicName);
        request(ApiUrls2.TOPIC_BY_NAME, params, responseListener);
    }


    public void loadBoardByName(String forumName, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        params.put("name", forumName);
        request(ApiUrls2.BOARD_BY_NAME, params, responseListener);
    }

    public void loadSubjectByName(String subjectName, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        params.put("name", subjectName);
        request(ApiUrls2.SUBJECT_BY_NAME, params, responseListener);
    }

    public void uploadStatistics(List<StatisticsEntity> statisticsList, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        // The whole statistics list travels as one value under info_list rather than as one
        // request per entry.
        params.put("info_list", statisticsList);
        request(ApiUrls2.UPLOAD_STATISTICS, params, responseListener);
    }

    public void searchWord(String word, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        params.put("word", word);

        // The search word is sent exactly as passed, with no trimming or empty check.
        request(ApiUrls2.SEARCH_WORD, params, responseListener);
    }

    public void loadMineList(int type, int mineType, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {

            params.put("type", type);
            // Both values are ints and go under type and mine_type to the MINE_LIST path.
            params.put("mine_type", mineType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        request(ApiUrls2.MINE_LIST, params, responseListener);
    }
}
