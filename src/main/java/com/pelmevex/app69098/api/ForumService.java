/*
 * Declares the forum requests for Retrofit, each sending its arguments as form fields in a POST.
 * The first four return a Call, which runs once when executed or enqueued; the two publish
 * requests return an RxJava Observable instead, to be subscribed to.
 */
package com.pelmevex.app69098.api;

import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;
import com.qianfanyun.base.entity.my.CollectResponse;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Forum requests, made through HttpClient.create (Call) or HttpClient.getService (Observable).
 */
public interface ForumService {
    /**
     * Sends a like or unlike; is_liked and type are ints whose values the server defines.
     */
    @FormUrlEncoded
    @POST("forum/thumbs-up")
    Call<BaseResponseEntity<ThumbsUpEntity>> thumbsUp(@Field("is_liked") int isLiked, @Field("uid") String uid, @Field("target_id") String targetId, @Field("content") String content, @Field("type") int type);

    /**
     * Deletes a thread by tid within forum fid; only the response status carries information.
     */
    @FormUrlEncoded
    @POST("forum/delete-thread")
    Call<BaseResponseEntity<Void>> deleteThread(@Field("tid") String tid, @Field("fid") String fid);

    /**
     * Collects or uncollects a thread; tid is an int here, unlike the string ids in deleteThread.
     */
    @FormUrlEncoded
    @POST("forum/collect-thread")
    Call<BaseResponseEntity<CollectResponse>> collectThread(@Field("tid") int tid, @Field("is_collect") int isCollect);

    /**
     * Follows or unfollows a forum, selected by is_follow.
     */
    @FormUrlEncoded
    @POST("forum/follow-forum")
    Call<BaseResponseEntity<Void>> followForum(@Field("fid") String fid, @Field("is_follow") int isFollow);

    /**
     * Data for the publish page of the given type and thread.
     */
    @FormUrlEncoded
    @POST("forum/publish-data")
    Observable<BaseResponseEntity<PublishForumPageData>> getPublishForumData(@Field("type") int type, @Field("tid") int tid);

    /**
     * Publish settings for a forum and sort, with need_types as a form field.
     */
    @FormUrlEncoded
    @POST("forum/publish-init-config")
    Observable<BaseResponseEntity<PublishInitConfig>> getPublishInitConfig(@Field("fid") int fid, @Field("sort_id") int sortId, @Field("need_types") int needTypes);
}
