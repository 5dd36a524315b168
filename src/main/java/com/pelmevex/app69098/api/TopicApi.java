/*
 * Declares one form-encoded POST that fetches a topic list page, answered as a
 * ModuleDataEntity.DataEntity inside BaseResponseEntity.
 */
package com.pelmevex.app69098.api;

import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The topic column's list, made through HttpClient.create.
 */
public interface TopicApi {
    /**
     * Paging sends both a page number and a cursors string, and select_name and extra go along
     * unchanged.
     */
    @FormUrlEncoded
    @POST("side/topic-list")
    Call<BaseResponseEntity<ModuleDataEntity.DataEntity>> getTopicList(@Field("tab_id") int tabId, @Field("channel_id") int channelId, @Field("page") int page, @Field("cursors") String cursors, @Field("select_name") String selectName, @Field("extra") String extra);
}
