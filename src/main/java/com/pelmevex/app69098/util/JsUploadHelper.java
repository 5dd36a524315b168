/*
 * Uploads local images or one video picked for a web page to Qiniu storage, then reports the
 * outcome through the event bus and an optional UploadCallback. dealCallBackData reads the picker
 * result Intent and builds the path list. fetchUploadToken asks the app server for an upload
 * token, and startUpload uploads the files one after another, compressing images or transcoding
 * videos first. Once every file has a result, the collected keys either become public URLs built
 * from the token's host or are sent to the server to get private URLs. startUploadService instead
 * forwards the same Intent extras to UpLoadService.
 */
package com.pelmevex.app69098.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.AndroidException;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.js.JsUploadCallBack;
import com.pelmevex.app69098.entity.js.JsUploadOptions;
import com.pelmevex.app69098.entity.js.PrivateUrlsEntity;
import com.pelmevex.app69098.entity.js.UploadTokenEntity;
import com.pelmevex.app69098.event.qfh5.JsUploadEvent;
import com.pelmevex.app69098.request.AppApi;
import com.pelmevex.app69098.request.UploadApi;
import com.pelmevex.app69098.service.UpLoadService;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class JsUploadHelper {

    /**
     * 图片上传类型
     */
    public static  int imageUploadType = 0;
    /**
     * 视频上传类型
     */
    public static  int videoUploadType = 1;

    /**
     * Upload type sent with the private-URL request when no JsUploadOptions were given; it is
     * copied from imageUploadType when the class loads, so later changes to imageUploadType do not
     * reach it.
     */
    public static  int defaultUploadType = imageUploadType ;


    public static  int uploadMode = 1;


    /**
     * One UploadManager shared by every upload in the process; uploadToQiniu is static
     * synchronized, so calls from concurrent io threads reach put one at a time.
     */
    private static UploadManager uploadManager = new UploadManager();


    /**
     * Requests a token for jsType and uploadType, then passes the token data and every other
     * argument on to startUpload. Failures at this stage only notify callback, which may be null,
     * and post no JsUploadEvent, so the web page is not told.
     */
    public static void fetchUploadToken(final Context context, final int jsType, final int uploadType, final JsUploadOptions mjsUploadOption, final List<String> localPathList, final String callBackName, final String webviewTag, final UploadCallback callback) {
        new AppApi<UploadTokenEntity>().loadMineList(jsType, uploadType, new TypedResultCallback<UploadTokenEntity>() {
            @Override
            public void onSuccess(UploadTokenEntity result) {
                onTokenLoaded(result);
            }
            @Override
            public void onError(com.squareup.okhttp.Request request, Exception error, int id) {
                super.onError(request, error, id);
                if(callback != null)callback.onFailure("请求UploadToken接口失败");
            }
            public void onTokenLoaded(UploadTokenEntity result){
                super.onSuccess(result);
                // Only ret == 0 with non-null data counts as success; any other code, or missing
                // data, stops the flow before any file is read.
                if (result != null && result.getRet() == 0 && result.getData() != null ){
                    startUpload( context,  jsType,  mjsUploadOption,  localPathList,  callBackName,  webviewTag, result.getData(),  callback);
                }else{
                    if(callback != null)callback.onFailure("请求UploadToken接口失败返回数据为空");
                }
            }
        });
    }



    @SuppressLint("CheckResult")
    public static void startUpload(final Context context, final int jsType, final JsUploadOptions mjsUploadOptions, final List<String> localPathList, final String callBackName, final String webviewTag, final UploadTokenEntity.Data readTokenEntityData, final UploadCallback callback) {
        // Results collect here in input order, because concatMap subscribes to one file's upload
        // at a time and emits in list order.
        final List<JsUploadCallBack> jsuploadCallBack = new ArrayList<>(); //图片回调
        // An empty list completes without emitting, and since no completion handler is subscribed,
        // neither the callback nor any event fires.
        io.reactivex.Observable.fromIterable(localPathList)
                .concatMap(new io.reactivex.functions.Function<String, io.reactivex.ObservableSource<JsUploadCallBack>>() {
                    @Override
                    public io.reactivex.ObservableSource<JsUploadCallBack> apply(String s) throws Exception {
                        return uploadOne(s);
                    }

                    public io.reactivex.ObservableSource<JsUploadCallBack> uploadOne(final String s){
                        return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<JsUploadCallBack>() {
                            @Override
                            public void subscribe(final io.reactivex.ObservableEmitter<JsUploadCallBack> emitter) throws Exception {
                                // When the token asks for renaming (rename == 1), the key is a
                                // random UUID plus the source extension, so "/sdcard/a.jpg" gives
                                // "<uuid>.jpg"; otherwise null is passed to UploadManager.put as
                                // the key.
                                final String key = readTokenEntityData.getRename() == 1
                                        ? UUID.randomUUID().toString() + fileExtension(s) : null;
                                String strippedPath = s.startsWith("file://") ? s.replace("file://", "") : s;
                                // the "file:/" check runs on the original path
                                final String localPath = s.startsWith("file:/") ? s.replace("file:/", "") : strippedPath;

                                LogUtil.d("subscribe","key==>"+key+"\nlocalPath==>"+localPath);


                                // Videos are transcoded to a timestamped mp4 under VIDEO_LOCAL_DIR
                                // before upload, with target size and bitrate taken from
                                // VideoUtils based on the source's own dimensions and bitrate.
                                if(VideoUtils.isVideoFile(localPath)){
                                    //视频需要先转码
                                    final String saveTempVideo = AppConstants.VIDEO_LOCAL_DIR + "crop_comp" + System.currentTimeMillis() + ".mp4";
                                    PLShortVideoTranscoder shortVideoTranscoder = new PLShortVideoTranscoder(AppContext.getContext(), localPath, saveTempVideo);
                                    PLMediaFile mediaFile = new PLMediaFile(localPath);

                                    Pair<Integer, Integer> columnRow = VideoUtils
                                            .getTranscodeSize(mediaFile.getVideoWidth(), mediaFile.getVideoHeight());
                                    final int videoBirate = VideoUtils.getTranscodeBitrate(mediaFile.getVideoBitrate());
                                    shortVideoTranscoder.transcode(columnRow.first, columnRow.second, videoBirate, new PLVideoSaveListener() {
                                        @Override
                                        public void onSaveVideoSuccess(String dstPath) {
                                            // If transcoding reports success but the output file
                                            // is missing, the original is uploaded; a failed
                                            // transcode also falls back to the original, so a
                                            // transcode problem alone does not fail the upload.
                                            if (FileUtils.exists(saveTempVideo)) {
                                                StringUtils.refreshDirectory(AppConstants.VIDEO_LOCAL_DIR);

                                                uploadToQiniu(saveTempVideo, key, ""+readTokenEntityData.getUpload_token(),emitter);
                                            } else {
                                                uploadToQiniu(localPath, key, ""+readTokenEntityData.getUpload_token(),emitter);
                                            }
                                        }

                                        @Override
                                        public void onSaveVideoFailed(final int errorCode) {
                                            uploadToQiniu(localPath, key, ""+readTokenEntityData.getUpload_token(),emitter);
                                        }

                                        // Cancellation neither uploads nor signals the emitter, so
                                        // this file's Observable stays open and the files after it
                                        // in the list are not started.
                                        @Override
                                        public void onSaveVideoCanceled() {

                                        }

                                        @Override
                                        public void onProgressUpdate(float percentage) {
                                        }
                                    });
                                }else{

                                    //图片压缩
                                    String compressPath = AppConstants.TEMP_DIR;
                                    // Quality falls back to 80 and max size to 0 when no options
                                    // are given; both values go to ImageCompressor unchanged, so
                                    // it alone decides what 0 means.
                                    int compressQuality = 80;
                                    if(mjsUploadOptions==null){
                                        compressQuality = 80;
                                    }else{
                                        compressQuality = mjsUploadOptions.getCompressOption();
                                    }
                                    int picMaxSize = 0;
                                    if(mjsUploadOptions==null){
                                        picMaxSize = 0;
                                    }else{
                                        picMaxSize = mjsUploadOptions.getPicMaxSize();
                                    }
                                    // The path returned by the compressor is uploaded, not the
                                    // original.
                                    String result = ImageCompressor.compressImage(localPath,compressPath,compressQuality, picMaxSize);
                                    uploadToQiniu(result, key, ""+readTokenEntityData.getUpload_token(),emitter);
                                }
                            }

                        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    }
                })
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleResult((JsUploadCallBack) o);
                    }

                    // Runs once per uploaded file, and finishes the batch only when the collected
                    // count equals the input count. uploadToQiniu always emits a non-null result,
                    // so each success adds one; three paths finish on the third call.
                    public void handleResult(JsUploadCallBack jsUploadCallBack) throws Exception {
                        if(jsUploadCallBack != null) jsuploadCallBack.add(jsUploadCallBack);
                        if(jsuploadCallBack.size() == localPathList.size()){
                            // When secret == 1 the URLs are not built locally: the collected
                            // results go to UploadApi, and the server's url list is forwarded to
                            // the page as JSON with status 1.
                            if(readTokenEntityData.getSecret() == 1){
                                new UploadApi<PrivateUrlsEntity>().uploadFiles(jsType,mjsUploadOptions == null ? defaultUploadType : mjsUploadOptions.getUploadType(), jsuploadCallBack, new TypedResultCallback<PrivateUrlsEntity>() {
                                    @Override
                                    public void onSuccess(PrivateUrlsEntity result) {
                                        onPrivateUrls(result);
                                    }
                                    @Override
                                    public void onError(com.squareup.okhttp.Request request, Exception error, int id) {
                                        super.onError(request, error, id);
                                        // Both outcomes post a JsUploadEvent, with status 0 and a
                                        // message on failure, so the web page hears of it even
                                        // when callback is null.
                                        MyApplication.getBus().post(new JsUploadEvent(callBackName, webviewTag, "私人空间获取接口地址失败",0));
                                        if(callback != null)callback.onFailure("私人空间获取接口地址失败");
                                    }
                                    public void onPrivateUrls(PrivateUrlsEntity result){
                                        super.onSuccess(result);
                                        if (result != null && result.getRet() == 0 && result.getData() != null && result.getData().getUrls() != null){
                                            MyApplication.getBus().post(new JsUploadEvent(callBackName, webviewTag, JSON.toJSONString(result.getData().getUrls()),1));
                                            if(callback != null)callback.onSuccess();
                                        }else{
                                            MyApplication.getBus().post(new JsUploadEvent(callBackName, webviewTag, "请求私人空间获取Urls报错",0));
                                            if(callback != null)callback.onFailure("请求私人空间获取Urls报错");
                                        }
                                    }
                                });
                            }else {
                                // Public files get their url as host + "/" + each result's key, so
                                // host "H" and key "k.mp4" give "H/k.mp4". When the options'
                                // upload type is 1, a thumbnail URL is also set by appending a
                                // frame-capture query at offset 0.1.
                                if(!(jsuploadCallBack==null||jsuploadCallBack.isEmpty())){
                                    for (int i = 0; i < jsuploadCallBack.size(); i++) {
                                        jsuploadCallBack.get(i).setUrl(readTokenEntityData.getHost()+"/"+jsuploadCallBack.get(i).getKey());
                                        if(mjsUploadOptions != null && mjsUploadOptions.getUploadType()==1){
                                            jsuploadCallBack.get(i).setThumbnailUrl(jsuploadCallBack.get(i).getUrl()+"?vframe/jpg/offset/0.1");
                                        }
                                    }
                                }
                                LogUtil.d("JsonTOString","" + JSON.toJSONString(jsuploadCallBack));
                                // The whole result list is serialized with fastjson and posted as
                                // the event payload with status 1.
                                MyApplication.getBus().post(new JsUploadEvent(callBackName, webviewTag, JSON.toJSONString(jsuploadCallBack),1));
                                if(callback != null)callback.onSuccess();
                            }
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    // An error from any file ends the whole chain: later files are not uploaded,
                    // results already collected are dropped, and one generic failure is posted.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MyApplication.getBus().post(new JsUploadEvent(callBackName, webviewTag, "上传失败",0));
                        if(callback != null)callback.onFailure("上传失败");
                    }
                });
    }

    /**
     * Returns the suffix from the last dot, dot included, only when that dot lies after the last
     * slash. "/x/p.png" gives ".png"; "/a.b/c" gives "" because the dot (index 2) comes before the
     * slash (index 4); a path with no dot also gives "".
     */
    private static String fileExtension(String path) {
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') ? path.substring(dot) : "";
    }

    /**
     * Hands one file to the shared UploadManager and turns its completion into this file's single
     * result on the emitter.
     */
    private static synchronized void uploadToQiniu(String s, String key, String token, final io.reactivex.ObservableEmitter<JsUploadCallBack> emitter) {
        uploadManager.put(s, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(final String key, final ResponseInfo info, final JSONObject response) {
                        Log.e("complete","key==>"+key+"\ninfo==>"+info+"\nresponse==>"+response);


                        // On success the "name" field is required, and its absence becomes a
                        // format error on the emitter; a missing "w" or "h" only leaves that
                        // dimension at 0. The thumbnail path and key are always empty here.
                        if (info.isOK()) {
                            try {
                                String qiniuPath = response.getString("name");
                                String thumbPath = "";
                                String thumbKey = "";
                                int width = 0 ;
                                int height = 0 ;
                                try {
                                    width = response.getInt("w");
                                }catch (JSONException e){
                                    width = 0;
                                }
                                try {
                                    height = response.getInt("h");
                                }catch (JSONException e){
                                    height = 0;
                                }
                                JsUploadCallBack mUpResultInfo = new JsUploadCallBack(qiniuPath, width, height,thumbPath, thumbKey);
                                emitter.onNext(mUpResultInfo);
                                emitter.onComplete();
                            } catch (JSONException e) {
                                emitter.onError(new AndroidException("七牛返回数据格式出问题啦！"));
                            }
                        } else {
                            // Any non-OK response becomes an emitter error, which ends the whole
                            // batch in startUpload.
                            emitter.onError(new Exception("上传七牛失败"));
                        }


                    }
                }, null);
    }



    /**
     * Reads the picker's Intent: a non-empty VIDEOPATH means a single video upload, otherwise the
     * globally selected images are uploaded. Null data or an empty image selection returns without
     * calling callback.
     */
    public static void dealCallBackData(final Context context, final Intent data, final UploadCallback callback){
        if(data!=null){
            final int jstype = data.getIntExtra("JSTYPE", 0);
            final String callBackName = data.getStringExtra("JSCALLBACKNAME");
            final String webviewTag =  data.getStringExtra("WEBVIEW_TAG");
            final JsUploadOptions mjsUploadOption = (JsUploadOptions) data.getSerializableExtra("JsUploadOptions");
            String videoPath =  data.getStringExtra("VIDEOPATH");
            final List<String> localPathList;
            final int uploadType ;
            LogUtil.d("dealCallBackData","videoPath==>"+videoPath);
            if(TextUtils.isEmpty(videoPath)){
                // The copy is taken before removemSeletedImg clears the global selection, so the
                // list survives the clearing; the selection is cleared even when it turns out to
                // be empty.
                localPathList=new ArrayList<>(MyApplication.getmSeletedImg());
                MyApplication.removemSeletedImg();
                if(localPathList.isEmpty()){
                    return;
                }
                uploadType = imageUploadType;
            }else {
                localPathList = new ArrayList<>();
                localPathList.add(videoPath);
                uploadType = videoUploadType;
            }
            fetchUploadToken(context, jstype, uploadType, mjsUploadOption, localPathList, callBackName,  webviewTag,  callback);

        }
    }



    /**
     * Copies the JS upload extras into an Intent for UpLoadService, marks it as coming from JS,
     * sets type 17 and starts the service. It uploads nothing itself.
     */
    public static void startUploadService(Context context,Intent data){
        if(data!=null){
            String callBackName = data.getStringExtra("JSCALLBACKNAME");
            String webviewTag =  data.getStringExtra("WEBVIEW_TAG");
            Intent it = new Intent(context,UpLoadService.class);
            int jstype = data.getIntExtra("JSTYPE", 0);
            JsUploadOptions mjsUploadOption = (JsUploadOptions) data.getSerializableExtra("JsUploadOptions");
            String videoPath =  data.getStringExtra("VIDEOPATH");


            it.putExtra("JSTYPE", jstype);
            // Concatenation turns a null callback name into the string "null"; the other extras
            // are passed on as read.
            it.putExtra("JSCALLBACKNAME", "" + callBackName);
            it.putExtra("JsUploadOptions", mjsUploadOption);
            it.putExtra("WEBVIEW_TAG", webviewTag);


            it.putExtra("VIDEOPATH", videoPath);
            it.putExtra("ISFROMJS", true);

            it.putExtra("type", 17);
            context.startService(it);
        }

    }

    /**
     * onSuccess fires once after a batch's success event is posted; onFailure carries the message
     * for any failure the helper reports.
     */
    public interface UploadCallback{

        void onSuccess();

        void onFailure(String message);

    }
}
