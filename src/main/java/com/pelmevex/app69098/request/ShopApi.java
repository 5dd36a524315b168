package com.pelmevex.app69098.request;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.base.BaseHttpRequest;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.callback.TypedResultCallback;

/**
 * 商城 服务
 */
public class ShopApi<T> extends BaseHttpRequest<T> {

    /**
     *  商品列表
     * @param callback
     */
    public void loadAll(TypedResultCallback<T> callback){
        // This endpoint takes no arguments, but an empty object is still passed to request rather
        // than null.
        JSONObject params=new JSONObject();
        request(ApiPath.ApiUrls2.SHOP_LOAD_ALL,params,callback);
    }

    /**
     * 商品列表 分页
     * @param page
     * @param type
     * @param callback
     */
    public void loadPageByType(final int page, final int type, final TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        // fastjson's JSONObject.put declares no checked exception, so this catch only sees runtime
        // errors. If one is thrown, the request below is still sent with whatever keys were added
        // before it.
        try {
            params.put("page",page);
            params.put("type",type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.SHOP_PAGE_BY_TYPE,params,callback);
    }

    /**
     * 过滤后的 商品列表 分页
     * @param page
     * @param type
     * @param callback
     */
    public void loadFilteredPage(final int page, final int type, final TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            params.put("page",page);
            params.put("type",type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.SHOP_FILTERED_PAGE,params,callback);
    }

    /**
     *  商品摘要
     * @param callback
     */
    public void loadSummary(final TypedResultCallback<T> callback){
        // As with loadAll, an empty parameter object is passed.
        JSONObject params=new JSONObject();
        request(ApiPath.ApiUrls2.SHOP_SUMMARY,params,callback);
    }

    /**
     *  商品详细 获取
     * @param id
     * @param callback
     */
    public void loadById(final int id, final TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            params.put("id",id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.SHOP_DETAIL,params,callback);
    }

    /**
     *  商品详细 aid
     * @param aid
     * @param callback
     */
    public void loadByAid(final int aid, final TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            params.put("aid",aid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.SHOP_DETAIL_BY_AID,params,callback);
    }

    /**
     * 增加 地址
     * @param name
     * @param phone
     * @param province
     * @param type 是否默认地址
     * @param city
     * @param area
     * @param detail_address
     * @param callback
     */
    public void addAddress(final String name, final String phone, final String province, final int type, final String city, final String area, final String detail_address, final TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            params.put("name",name);
            params.put("mobile",phone);
            params.put("province",province);
            // The default-address flag is sent as "is_default", the phone as "mobile" and the
            // street part as "detail". Key order differs from updateAddress, but a JSON object
            // does not depend on order.
            params.put("is_default",type);
            params.put("city",city);
            params.put("area",area);
            params.put("detail",detail_address);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.ADDRESS_ADD,params,callback);
    }

    /**
     * 地址 更新
     * @param aid
     * @param name
     * @param phone
     * @param province
     * @param type 是否默认地址
     * @param city
     * @param area
     * @param detail_address
     * @param callback
     */
    public void updateAddress(final int aid, final String name, final String phone, final String province,final int type, final String city, final String area, final String detail_address, final TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            // aid selects the address to update. The remaining keys are the same as in addAddress.
            params.put("aid",aid);
            params.put("name",name);
            params.put("mobile",phone);
            params.put("is_default",type);
            params.put("province",province);
            params.put("city",city);
            params.put("area",area);
            params.put("detail",detail_address);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.ADDRESS_UPDATE,params,callback);
    }

    /**
     * 地址 删除
     * @param aid
     * @param callback
     */
    public void deleteAddress(final int aid, final TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            params.put("aid",aid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.ADDRESS_DELETE,params,callback);
    }

    /**
     * 地址 设为默认
     * @param aid
     * @param callback
     */
    public void setDefaultAddress(final int aid, final TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            params.put("aid",aid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.ADDRESS_SET_DEFAULT,params,callback);
    }

    /**
     * 地址 获取列表
     * @param callback
     */
    public void loadAddressList(final TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        request(ApiPath.ApiUrls2.ADDRESS_LIST,params,callback);
    }

    /**
     * 订单 根据ID 获取详细
     * @param id
     * @param callback
     */
    public void loadDetailById(int id, TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            // This uses the same "id" key as loadById but posts to ORDER_DETAIL, so the id here is
            // an order id, not a goods id.
            params.put("id",id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.ORDER_DETAIL,params,callback);
    }

    /**
     * 订单 根据ID 取消
     * @param id
     * @param callback
     */
    public void cancelById(int id, TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            params.put("id",id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.ORDER_CANCEL,params,callback);
    }

    /**
     * 提现 请求
     * @param payType 提现方式
     * @param amount 提现金额
     * @param key 验证 code
     * @param account 账号
     * @param accountName 账户名称
     * @param callback
     */
    public void withdraw(final int payType, final float amount, final String key, final String account,final String accountName, final TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            // The amount is sent as "amt" and payType as "type". Because amount is a float,
            // callers holding decimal money values must convert them before calling.
            params.put("amt",amount);
            params.put("key",key);
            params.put("type",payType);
            params.put("account",account);
            params.put("name",accountName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.WITHDRAW,params,callback);
    }

    /**
     * 提现 列表 分页
     * @param page
     * @param callback
     */
    public void loadPageList(final int page, final TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            params.put("page",page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.WITHDRAW_LIST,params,callback);
    }

    /**
     * 商城 主页
     * @param callback
     */
    public void loadHomeData(final TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        request(ApiPath.ApiUrls2.SHOP_HOME,params,callback);
    }

    /**
     * 商城 设置
     * @param callback
     */
    public void loadSettings(final TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        request(ApiPath.ApiUrls2.SHOP_SETTINGS,params,callback);
    }



    /**
     * 订单 根据ID 获取
     * @param orderId
     * @param callback
     */
    public void loadOrderById(final int orderId, final TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            // This method, loadOrderStatus, payOrder and reportPayResult send the order as
            // "order_id", while loadDetailById and cancelById send it as "id".
            params.put("order_id",orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.ORDER_BY_ID,params,callback);
    }

    /**
     * 黄金 兑换
     * @param number
     * @param callback
     */
    public void exchangeGold(final int number, final TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            // The count to exchange is sent under "gold".
            params.put("gold",number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.GOLD_EXCHANGE,params,callback);
    }

    /**
     * 商城 充值
     * @param amount 金额
     * @param callback
     */
    public void recharge(final float amount, final TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            // The amount is a float and goes out as a JSON number under "amount". The withdraw
            // call sends its amount under "amt" instead.
            params.put("amount",amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.RECHARGE,params,callback);
    }

    /**
     * 订单 支付
     * @param orderId 订单ID
     * @param addressId 地址ID
     * @param payWay 支付方式
     * @param password 支付密码
     * @param message 买家留言
     */
    public void payOrder(final int orderId, final int addressId, final int payWay, final String password, final String message, final TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            params.put("order_id",orderId);
            params.put("address_id",addressId);
            // The payment method is sent as "pay_type", the buyer message as "msg", and the
            // payment password in the same parameter object.
            params.put("pay_type",payWay);
            params.put("password",password);
            params.put("msg",message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.ORDER_PAY,params,callback);
    }


    /**
     *  改变密码
     * @param original
     * @param current
     * @param callback
     */
    public void changePassword(String original,String current, TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            // The current password goes as "old_pwd" and the new one as "new_pwd". Swapping the
            // two String arguments still compiles.
            params.put("old_pwd",original);
            params.put("new_pwd",current);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.PASSWORD_CHANGE,params,callback);
    }

    /**
     * 重置密码
     * @param userId auth_code
     * @param verifyCode 验证码
     * @param password 密码
     * @param callback
     */
    public void resetPassword(String userId,String verifyCode,String password, TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            // The userId argument is sent under "auth_code", not under a user id key. The code
            // goes as "sms_code" and the new password as "pwd".
            params.put("auth_code",userId);
            params.put("sms_code",verifyCode);
            params.put("pwd",password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.PASSWORD_RESET, params, callback);
    }

    /**
     * 核对Code
     * @param verifyCode
     */
    public void checkCode(String verifyCode,String type,TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            // Same endpoint shape as checkVerifyCode except that the code goes under "code".
            params.put("code",verifyCode);
            params.put("key",type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.CODE_CHECK, params, callback);
    }

    /**
     * 核对Code
     * @param verifyCode
     */
    public void checkVerifyCode(String verifyCode,String type,TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            // This sends the code as "verifyCode", while checkCode sends it as "code". Both send
            // the type as "key".
            params.put("verifyCode",verifyCode);
            params.put("key",type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.VERIFY_CODE_CHECK, params, callback);
    }

    /**
     *  绑定
     * @param verifyCodeType 验证code 类型
     * @param verifyCode 验证码
     * @param callback
     */
    public void bindCode(int verifyCodeType,String verifyCode, TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            // Binding sends the code type as "type" and the code as "code", the same keys
            // unbindCode and sendCode use.
            params.put("type",verifyCodeType);
            params.put("code",verifyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.CODE_BIND,params,callback);
    }

    /**
     *  解绑
     * @param verifyCodeType 验证code 类型
     * @param verifyCode 验证码
     * @param callback
     */
    public void unbindCode(int verifyCodeType,String verifyCode, TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            params.put("type",verifyCodeType);
            params.put("code",verifyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.CODE_UNBIND,params,callback);
    }

    /**
     *  发送 验证码
     * @param codeType 验证code 类型
     * @param code 核对
     * @param callback
     */
    public void sendCode(int codeType, String code, TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            params.put("type",codeType);
            params.put("code",code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.CODE_SEND,params,callback);
    }

    /**
     *  确认 验证码
     * @param verifyCode 验证码
     * @param callback
     */
    public void confirmVerifyCode(String verifyCode, TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            params.put("verifyCode",verifyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.VERIFY_CODE_CONFIRM,params,callback);
    }

    /**
     * 绑定 第三方
     * @param type 第三方类型
     * @param user_type 用户绑定类型
     * @param openId
     * @param unionId
     * @param nickname
     * @param callback
     */
    public void bindThirdParty(final int type, final int user_type, String openId,String unionId,String nickname,TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            // The third-party kind is sent as "third" and user_type as "type". openId, unionId and
            // nickname are put exactly as given, null included.
            params.put("third", type);
            params.put("type", user_type);
            params.put("openid", openId);
            params.put("unionid", unionId);
            params.put("nickname", nickname);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.THIRD_PARTY_BIND, params, callback);
    }

    /**
     * 获取订单状态
     * @param orderId 订单ID
     * @param callback
     */
    public void loadOrderStatus(final int orderId,final TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            params.put("order_id", orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.ORDER_STATUS, params, callback);
    }

    /**
     * 提交 订单
     * @param flag 类型
     * @param jsonString 商品数据
     * @param type 配送类型
     * @param address 地址
     * @param getWay 支付对象
     * @param payWay 允许的支付方式
     * @param callback
     */
    public void submitOrder(final int flag, final String jsonString, final int type, final String address, final int getWay, final int payWay, TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            // The flag argument is sent as "type" and the type argument as "send_type". Both are
            // ints, so swapping them at a call site still compiles but sends the wrong values.
            params.put("type",flag);
            // The goods data is put as a String, so it travels as an escaped JSON string inside
            // the body, not as a nested object. Callers must serialize it before passing it in.
            params.put("item",jsonString);
            params.put("send_type",type);
            params.put("address",address);
            // getWay goes out as "pay_target" and payWay as "allow_pay_type". The order of the
            // last two int arguments is the only thing that keeps them apart.
            params.put("pay_target",getWay);
            params.put("allow_pay_type",payWay);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.ORDER_SUBMIT, params, callback);
    }

    /**
     * 提交 表单json
     * @param jsonValue JSON 表单
     * @param callback
     */
    public void submitJson(String jsonValue, TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            // The form is put as a String under "json", so it reaches the server as escaped text
            // inside the body.
            params.put("json",jsonValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.JSON_SUBMIT, params, callback);
    }

    /**
     *  订单 支付之后 状态
     * @param orderId 订单ID
     * @param result 支付结果
     */
    public void reportPayResult(int orderId,int result,TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            // The payment outcome is sent as an int under "result", next to "order_id".
            params.put("order_id",orderId);
            params.put("result",result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.PAY_RESULT, params, callback);
    }

    // <<<<<<<<<<<<<<<<<<<<<<<<< 红包

    /**
     * 红包 记录 分页
     * @param packageId 红包ID
     * @param page 页数
     * @param userId 用户ID
     * @param callback
     */
    public void loadPackageRecords(int packageId, int page, int userId, TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            // The packet, page and user are sent as "package_id", "page" and "uid". All three are
            // ints, so a misordered call still compiles.
            params.put("package_id",packageId);
            params.put("page",page);
            params.put("uid",userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.PACKAGE_RECORDS, params, callback);
    }

    /**
     *   新增 红包
     * @param modelType 红包分类
     * @param sourceType 来源类型
     * @param source  来源ID
     * @param amount 红包个数
     * @param sum 红包金额
     * @param description 红包描述
     * @param callback
     */
    public void createReward(int modelType, int sourceType,int source,int amount,String sum,String description, TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            // modelType goes out as "type", sourceType as "source" and source as "source_id". The
            // "source" key carries the source type, not the source id.
            params.put("type",modelType);
            params.put("source",sourceType);
            params.put("source_id",source);
            params.put("num",amount);
            // sum is a String and num is an int, so the money amount is sent as text and the
            // packet count as a number.
            params.put("sum",sum);
            params.put("msg",description);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.PACKAGE_CREATE, params, callback);
    }

    /**
     * 红包详细信息
     * @param id 红包ID
     * @param callback
     */
    public void loadPackageById(int id, TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            params.put("package_id",id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.PACKAGE_DETAIL, params, callback);
    }

    /**
     * 领取红包
     * @param id 红包ID
     * @param callback
     */
    public void receivePackage(int id,TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            params.put("package_id",id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.PACKAGE_RECEIVE, params, callback);
    }

    /**
     * 红包领取/发送记录
     * @param accountType 记录类型
     * @param page 页数
     * @param callback
     */
    public void loadRecordsByType(int accountType,int page, TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            // The record type is sent as "type". Its values decide whether received or sent
            // packets are listed.
            params.put("type",accountType);
            params.put("page",page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.PACKAGE_RECORDS_BY_TYPE, params, callback);
    }

    /**
     * 购买会员
     * @param vipType 会员种类
     * @param vipTime 会员时间
     * @param callback
     */
    public void buyVip(final int vipType, final int vipTime, TypedResultCallback<T> callback){
        JSONObject params=new JSONObject();
        try {
            params.put("type",vipType);
            params.put("num",vipTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call passes a literal path rather than an ApiPath.ApiUrls2 constant, so changes
        // made to the endpoint list in ApiPath do not reach it. The duration goes under "num", the
        // same key createReward uses for the number of packets.
        request("meet/vip-buy", params, callback);
    }


}
