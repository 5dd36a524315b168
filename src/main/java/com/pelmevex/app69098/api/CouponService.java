/*
 * Declares the coupon requests as Retrofit calls; each sends its arguments as form fields in a
 * POST and returns a Call wrapping a BaseResponseEntity.
 */
package com.pelmevex.app69098.api;

import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.qianfanyun.base.entity.CouponBean;
import com.qianfanyun.base.entity.CouponEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Coupon lists and deletes, made through HttpClient.create.
 */
public interface CouponService {
    /**
     * Deletes the coupons named in ids, which is passed as one string field.
     */
    @FormUrlEncoded
    @POST("coupon/delete")
    Call<BaseResponseEntity<String>> deleteCoupon(@Field("ids") String ids);

    /**
     * One page of coupons filtered by type and filter_type.
     */
    @FormUrlEncoded
    @POST("coupon/list")
    Call<BaseResponseEntity<CouponEntity>> getCouponList(@Field("type") int type, @Field("filter_type") int filterType, @Field("page") int page);

    /**
     * One page of past coupons of the given type, as a plain list.
     */
    @FormUrlEncoded
    @POST("coupon/history")
    Call<BaseResponseEntity<List<CouponBean>>> getCouponHistory(@Field("type") int type, @Field("page") int page);
}
