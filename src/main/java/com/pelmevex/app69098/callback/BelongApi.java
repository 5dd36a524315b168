/*
 * Each public method chains fixed key=value pairs onto ApiUrls2's url and opens the result through
 * sendRequest. The methods differ only in the belong_type value, which id goes into user_id, and
 * whether type is 2 with an extend_id. No '?' is inserted and values go in as written, with no
 * encoding. With base U, sendBelongTypeOne(ctx, 7, 9) opens
 * Ubelong_type=1&belong_id=7&user_id=9&type=1&.
 */
package com.pelmevex.app69098.callback;

import android.content.Context;

import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;
import com.pelmevex.app69098.util.UrlOpener;

/**
 * Builds a query of belong_type, belong_id, user_id and type on the API url and hands it to UrlOpener.
 */
public class BelongApi {

    /**
     * putString with "2" writes belong_type=2&, the same text putInt(…, 2) writes; adid becomes
     * user_id.
     */
    public static void sendBelongTypeTwo(Context context, int id, int adid) {
        ParamsFactory.ParamBuilder paramBuilder =
                BelongApi.ParamsFactory.create(ApiUrls2.getUrl() + "")
                        .putString("belong_type", "2")
                        .putInt("belong_id",id)
                        .putInt("user_id",adid)
                        .putInt("type",1);
        sendRequest(context,paramBuilder);
    }

    /**
     * The query's type is fixed at 2, and this method's own type argument is sent as extend_id.
     */
    public static void sendBelongTypeTwoWithExtend(Context context, int id, int adid,int type) {
        ParamsFactory.ParamBuilder paramBuilder =
                BelongApi.ParamsFactory.create(ApiUrls2.getUrl() + "")
                        .putInt("belong_type", 2)
                        .putInt("belong_id",id)
                        .putInt("user_id",adid)
                        .putInt("type",2)
                        .putInt("extend_id",type);
        sendRequest(context,paramBuilder);
    }

    public static void sendBelongTypeOne(Context context, int id, int adid) {
        ParamsFactory.ParamBuilder paramBuilder =
                BelongApi.ParamsFactory.create(ApiUrls2.getUrl() + "")
                        .putInt("belong_type", 1)
                        .putInt("belong_id",id)
                        .putInt("user_id",adid)
                        .putInt("type",1);
        sendRequest(context,paramBuilder);
    }

    public static void sendBelongTypeOneWithExtend(Context context, int id, int adid, int type) {
        ParamsFactory.ParamBuilder paramBuilder =
                BelongApi.ParamsFactory.create(ApiUrls2.getUrl() + "")
                        .putInt("belong_type", 1)
                        .putInt("belong_id",id)
                        .putInt("user_id",adid)
                        .putInt("type",2)
                        .putInt("extend_id",type);
        sendRequest(context,paramBuilder);
    }

    /**
     * The one id fills both belong_id and user_id: an id of 5 gives belong_id=5&user_id=5&.
     */
    public static void sendBelongTypeZero(Context context, int id) {
        ParamsFactory.ParamBuilder paramBuilder =
                BelongApi.ParamsFactory.create(ApiUrls2.getUrl() + "")
                        .putInt("belong_type", 0)
                        .putInt("belong_id",id)
                        .putInt("user_id",id)
                        .putInt("type",1);
        sendRequest(context,paramBuilder);
    }

    public static void sendBelongTypeThree(Context context,int id) {
        ParamsFactory.ParamBuilder paramBuilder =
                BelongApi.ParamsFactory.create(ApiUrls2.getUrl() + "")
                        .putInt("belong_type", 3)
                        .putInt("belong_id",id)
                        .putInt("user_id",id)
                        .putInt("type",1);
        sendRequest(context,paramBuilder);
    }

    /**
     * No user_id pair is added for belong_type 4.
     */
    public static void sendBelongTypeFour(Context context,int id) {
        ParamsFactory.ParamBuilder paramBuilder =
                BelongApi.ParamsFactory.create(ApiUrls2.getUrl() + "")
                        .putInt("belong_type", 4)
                        .putInt("belong_id",id)
                        .putInt("type",1);
        sendRequest(context,paramBuilder);
    }

    /**
     * The user id is a separate argument here, unlike the zero and three variants.
     */
    public static void sendBelongTypeFive(Context context,int id,int userId) {
        ParamsFactory.ParamBuilder paramBuilder =
                BelongApi.ParamsFactory.create(ApiUrls2.getUrl() + "")
                        .putInt("belong_type", 5)
                        .putInt("belong_id",id)
                        .putInt("user_id",userId)
                        .putInt("type",1);
        sendRequest(context,paramBuilder);
    }

    public static void sendBelongTypeSix(Context context, int id, int userId ) {
        ParamsFactory.ParamBuilder paramBuilder =
                BelongApi.ParamsFactory.create(ApiUrls2.getUrl() + "")
                        .putInt("belong_type",6)
                        .putInt("belong_id",id)
                        .putInt("user_id",userId)
                        .putInt("type",1);
        sendRequest(context,paramBuilder);
    }

    private static class ParamsFactory {

        public static ParamBuilder create(String url) {
            return new ParamBuilder(url);
        }


        /**
         * Builds by string concatenation, with each put returning this for chaining. Pairs appear
         * in call order, and a repeated key is appended again rather than replaced: a=1 then a=2
         * gives a=1&a=2&.
         */
        private static class ParamBuilder {
            private String query;

            public ParamBuilder(String url) {
                this.query = url;
            }

            public ParamBuilder putString(String key, String value) {
                query += key + "=" + value + "&";
                return this;
            }

            public ParamBuilder putInt(String key, int value) {
                query += key + "=" + value + "&";
                return this;
            }

            /**
             * Returns the accumulated text, including the trailing '&'.
             */
            public String toUrl() {
                return query;
            }
        }
    }

    /**
     * Starts a builder on the same base url the public methods use.
     */
    private static ParamsFactory.ParamBuilder newParamBuilder() {
        return BelongApi.ParamsFactory.create(ApiUrls2.getUrl() + "");
    }

    /**
     * Hands the finished url to UrlOpener together with the caller's context.
     */
    private static void sendRequest(Context context, ParamsFactory.ParamBuilder paramBuilder) {
        UrlOpener.openUrl(context, paramBuilder.toUrl());
    }
}
