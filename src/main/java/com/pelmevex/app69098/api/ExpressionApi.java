/*
 * Declares two sticker requests as Retrofit calls, each sending the sticker's url as a form field
 * in a POST.
 */
package com.pelmevex.app69098.api;

import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionCollectionState;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Collected stickers (expressions) used in chat, made through HttpClient.create.
 */
public interface ExpressionApi {
    /**
     * Asks whether the sticker at url is already collected.
     */
    @FormUrlEncoded
    @POST("expression/collection-state")
    Call<BaseResponseEntity<ExpressionCollectionState>> getCollectionState(@Field("url") String url);

    /**
     * Collects the sticker at url and returns the stored sticker.
     */
    @FormUrlEncoded
    @POST("expression/collect")
    Call<BaseResponseEntity<EveryBigSmileExpression>> collectExpression(@Field("url") String url);
}
