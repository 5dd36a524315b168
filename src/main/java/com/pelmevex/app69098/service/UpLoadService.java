/*
 * Runs background upload and publish jobs. onHandleIntent reads an int "type" extra and per-job
 * extras into fields, then starts one routine for each kind of job: forum posts and replies, pai
 * posts with images or video, avatars, photos, audio, classified-info images, group covers and
 * attachments. Most routines fetch an upload token, then put each file through the shared Qiniu
 * UploadManager with a completion handler for that file. Each handler adds its result to a shared
 * collection and acts once the count reaches the expected total. Results go out as bus events,
 * greenDAO draft updates and uploadHandler messages. Bound clients reach the service through
 * LocalBinder and may register an UploadListener.
 */
package com.pelmevex.app69098.service;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.MyDraftActivity;
import com.pelmevex.app69098.base.http.HttpClientHelper;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.classify.entity.ClassifyQiNiuKeyEntity;
import com.pelmevex.app69098.classify.entity.CommitResultEntity;
import com.pelmevex.app69098.classify.entity.FieldsEntity;
import com.pelmevex.app69098.classify.entity.PublishCallBackEntity;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.entity.ResultCallback;
import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import com.pelmevex.app69098.entity.forum.ForumPublishEntity;
import com.pelmevex.app69098.entity.forum.ForumReplyEntity;
import com.pelmevex.app69098.entity.forum.ResultPublishForumEntity;
import com.pelmevex.app69098.entity.forum.ResultUploadImageEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.js.UploadTokenEntity;
import com.pelmevex.app69098.entity.my.AudioInfoEntity;
import com.pelmevex.app69098.entity.my.PhotoInfoEntity;
import com.pelmevex.app69098.entity.pai.Pai_PublishSuccessEntity;
import com.pelmevex.app69098.entity.pai.Pai_Publish_ImagesEntity;
import com.pelmevex.app69098.entity.service.ForumPublishUploadFileEntity;
import com.pelmevex.app69098.entity.service.ForumReplyUploadFileEntity;
import com.pelmevex.app69098.contact.ContactOption;
import com.pelmevex.app69098.contact.ContactSelection;
import com.pelmevex.app69098.forum.PostPublishForm;
import com.pelmevex.app69098.event.pai.ChipHolder;
import com.pelmevex.app69098.profile.UserProfileInfo;
import com.pelmevex.app69098.event.js.ForumReplySuccessEvent;
import com.pelmevex.app69098.event.publish.ForumPublishDraft;
import com.pelmevex.app69098.event.publish.PaiIdHolder;
import com.pelmevex.app69098.event.upload.UploadPaiFailedEvent;
import com.pelmevex.app69098.event.publish.ShareOptions;
import com.pelmevex.app69098.event.publish.TextHolder;
import com.pelmevex.app69098.event.publish.UploadPaiSuccessEvent;
import com.pelmevex.app69098.request.AppApi;
import com.pelmevex.app69098.request.InfoApi;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.scanner.util.QrDecoder;
import com.pelmevex.app69098.util.AtUserParser;
import com.pelmevex.app69098.util.DateUtils;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.DeviceInfo;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.util.ImageCompressor;
import com.pelmevex.app69098.util.ImageUtil;
import com.pelmevex.app69098.util.JsUploadHelper;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.util.VideoThumbUtils;
import com.pelmevex.app69098.util.VideoUtils;
import com.pelmevex.app69098.util.qiniu.QiniuTokenCallback;
import com.pelmevex.app69098.util.qiniu.QiniuTokenHelper;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.dialog.GoldTipDialog;
import com.greendao.ForumImagePathEntityDao;
import com.greendao.Forum_PublishEntityDao;
import com.greendao.ImagePathEntityDao;
import com.greendao.Pai_PublishEntityDao;
import com.greendao.PublishVideoEntityDao;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.model.AddImgTextEntity;
import com.wangjing.dbhelper.model.ClassifyHiddenDataEntity;
import com.wangjing.dbhelper.model.ClassifyPhotoEntity;
import com.wangjing.dbhelper.model.FieldsInfoEntity;
import com.wangjing.dbhelper.model.ForumImagePathEntity;
import com.wangjing.dbhelper.model.ForumQiNiuKeyEntity;
import com.wangjing.dbhelper.model.Forum_PublishEntity;
import com.wangjing.dbhelper.model.Pai_PublishEntity;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpLoadService extends IntentService {

    private final String tag = UpLoadService.class.getSimpleName();

    /**
     * 上传实体数据库id
     */
    private long uploadEntityId = -1L;
    /**
     * Avatar file for job type 4. It is MyApplication's initial avatar path when the INIT_AVATAR
     * extra is 8, otherwise AppConstants.FACE_IMAGE_PATH. The file is uploaded unchanged, and
     * AvatarUploadHandler decides afterwards whether to delete it.
     */
    private String localAvatarFilePath;
    /**
     * Refreshed from the audio_record_path preference at the start of every intent, whatever the
     * job type. Job type 6 therefore uploads the most recently saved recording path, not a path
     * passed in the intent.
     */
    private String audioRecordPath;
    private String extraValue;
    /**
     * Created on first use by requestWithParams, submitGroupRequest or submitGroupAction, then
     * reused for later group requests in the same service instance.
     */
    private SocialApi<BaseResultEntity> commonRequest;
    /**
     * The user's login token, not the upload token that the token request returns. It goes into
     * slot 0 of requestParams as the token form field of HttpClientHelper uploads. It is re-read
     * in prepareForumPublish and publishReply, so each of those jobs sends the current value.
     */
    private String uploadToken;
    /**
     * Created once in onCreate and shared by every Qiniu put in this service; each caller supplies
     * the token and completion handler for its put. If building it throws in onCreate, it stays
     * null for the life of the instance.
     */
    private UploadManager uploadManager;
    private Configuration uploadConfiguration;

    /**
     * 上传服务变量声明
     */
    private String uploadImgUrl = DensityUtil.getString(R.string.upload_img_url);
    /**
     * Multipart field name under which HttpClientHelper.uploadFile sends the image in forum post
     * and forum reply uploads. Both upload to uploadImgUrl.
     */
    private String attachmentFileKey = "attachment_file";
    /**
     * Form fields sent with every HttpClientHelper image upload. Slot 0 holds the login token and
     * slot 1 the attupload action, both set in onCreate. Slot 2 holds the fid and is set only when
     * a forum post job, or a reply job with images, starts. All jobs share the array, so each of
     * those jobs rewrites every slot before uploading.
     */
    private HttpClientHelper[] requestParams = new HttpClientHelper[3];
    /**
     * Index of the item the UI is sending, taken from each intent. It is echoed as arg1 of failure
     * codes 2 and 3 and in PaiIdHolder events. Several callbacks read this field when they finish
     * instead of a captured copy, so they see the value the latest intent stored.
     */
    private int publishItemSendingIndex = 0;
    /**
     * One client per endpoint family and response type, created with the service and reused by
     * every job of that kind.
     */
    private ThreadApi<ResultPublishForumEntity> forumPublishRequest = new ThreadApi<>();
    private PostApi2<Pai_PublishSuccessEntity> paiPublishRequest = new PostApi2<>();
    private InfoApi<PublishCallBackEntity> publishCallbackRequest = new InfoApi<>();
    private PostApi2<ModuleDataEntity> moduleDataRequest = new PostApi2<>();
    /**
     * Fetches the upload token that each UploadManager put in this class uses, except in
     * uploadPaiImages, which gets its token from QiniuTokenHelper.
     */
    private AppApi<UploadTokenEntity> uploadTokenRequest = new AppApi<>();

    /**
     * 被@用户的id
     */
    private int[] atUserIds;
    /**
     * Results from ForumPostImageUploadHandler for the current forum post. Cleared when
     * uploadForumPublishImages receives its token. Its size is compared with the post's image
     * total to detect the final upload.
     */
    private List<ForumQiNiuKeyEntity> forumQiniuKeys = new ArrayList<>();
    /**
     * Classified photos whose upload finished, added by ClassifyPhotoUploadHandler. Cleared just
     * before uploadSelectedImages starts its puts, so its size counts completions in that batch
     * and gives the progress ratio.
     */
    private List<ClassifyPhotoEntity> classifyPhotos = new ArrayList<>();
    private List<String> compressedVideoPaths = new ArrayList<>();
    /**
     * Optional observer registered by a bound client through setUploadListener. Every use checks
     * it for null first, so jobs run the same way without one.
     */
    private UploadListener uploadListener;
    /**
     * Coordinates from the latest intent, 0.0 when absent. They are sent as strings, together with
     * device information, with forum posts, forum replies and pai posts.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Chooses how a pai video is handled: compressAndUploadVideo transcodes before uploading,
     * while publishPaiVideo uploads the given file directly.
     */
    private boolean uploadAfterComp = false;
    /**
     * Reported by ClassifyCoverUploadHandler as the position of the uploaded classify cover, so
     * each cover key carries the option id from its intent.
     */
    private int optionId;
    /**
     * Local path of the classify cover for job type 10. An empty value makes uploadClassifyCover
     * do nothing once its token arrives.
     */
    private String classifyImage;
    /**
     * Copied into the name of every ShareOptions event that AvatarUploadHandler posts, on success
     * and failure alike.
     */
    private String fromType;
    /**
     * When true, uploadForumPublishImages reloads the blocks of draft postId from the database
     * into MyApplication's forum list before counting and uploading.
     */
    private boolean editPublishFailedForum;
    /**
     * Database id of the Forum_PublishEntity draft, read from the postid extra; -1 when absent.
     * publishForumContent and the token error path look the draft up by this id, and success
     * deletes it.
     */
    private Long postId;
    /**
     * One binder instance, returned from every onBind call.
     */
    private LocalBinder binder = new LocalBinder();
    /**
     * Company attachments whose upload finished, filled by AttachUploadHandler. The list is posted
     * as a whole once its size equals the batch size.
     */
    private List<CommonAttachEntity> attachResults = new ArrayList<>();
    /**
     * Attachments for job type 19. Each entry's url is treated as a local image path to compress
     * and upload.
     */
    private ArrayList<CommonAttachEntity> companyParams;
    /**
     * Field definitions for the category of commitResultEntity, loaded by uploadSelectedImages.
     * Kept as a field because ClassifyPhotoUploadHandler rebuilds every field value from it after
     * the last upload, reading the keys it wrote into those same photo entities.
     */
    private List<FieldsInfoEntity> fieldsInfo;
    /**
     * Form for job type 18, read from the field_value extra. Its cid selects the fields and hidden
     * data, and the form is posted back with fieldJson filled in.
     */
    private CommitResultEntity commitResultEntity;
    /**
     * Read from the classify_list_json preference right before each full forum post and sent with
     * it.
     */
    private String classifyListJson;
    /**
     * JSON of the post's blocks with their uploaded media, set just before publishForumContent is
     * called. publishForumContent reads it from this field rather than from a parameter.
     */
    private String imageTextJson;

    /**
     * Results for the pai post being uploaded, keyed by each image's index in the draft. The final
     * array therefore keeps draft order even though uploads finish in any order. The map is
     * cleared when the array is built, and comparing its size with the total decides when to
     * submit.
     */
    HashMap<Integer, Pai_Publish_ImagesEntity> paiImagesMap = new HashMap<>();

    /**
     * Local image paths of each reply job, keyed by the millisecond time the job started. The key
     * travels in ForumReplyUploadFileEntity, and replyImageHandler removes the entry when the job
     * ends.
     */
    private Map<Long, List<String>> forumReplyPathMap = new HashMap<>();

    /**
     * Image rows of each forum post job, keyed the same way as forumReplyPathMap.
     * forumImageHandler removes the entry when an upload fails.
     */
    private HashMap<Long, List<ForumImagePathEntity>> forumImagePathMap = new HashMap<>();

    /**
     * Attachment entities collected for each forum post job, under the same key as
     * forumImagePathMap. A job is finished when both lists have the same size.
     */
    private Map<Long, List<ForumPublishEntity>> forumImagePathResults = new HashMap<>();

    /**
     * Names the worker thread that IntentService creates for onHandleIntent.
     */
    public UpLoadService() {
        super("UpLoadIntentService");
    }

    /**
     * Builds the uploader (30 s connect, 120 s response timeouts) and the login-token form fields
     * before any job runs. Any exception is printed and swallowed, and super.onCreate still runs,
     * so the service starts even if setup failed.
     */
    @Override
    public void onCreate() {

        LogUtil.d(tag, "onCreate");
        try {
            uploadConfiguration = new Configuration.Builder()
                    .connectTimeout(30)//连接超时时间
                    .responseTimeout(120)//设置读写超时时间
                    .build();

            uploadManager = new UploadManager(uploadConfiguration);
            uploadToken = UserManager.getInstance().getToken();
            if (StringUtils.isEmpty(uploadToken)) {
                uploadToken = UserManager.getInstance().getCachedToken();
                if (StringUtils.isEmpty(uploadToken)) {
                    uploadToken = "";
                }
            }
            // Only slots 0 and 1 are filled here. Slot 2 stays null until a forum post job, or a
            // reply job with images, sets it.
            requestParams[0] = new HttpClientHelper("token", uploadToken);
            requestParams[1] = new HttpClientHelper("action", "attupload");

        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // IntentService's own onCreate starts the worker thread and its handler.
        super.onCreate();
    }

    /**
     * Only logs; IntentService then queues the intent for the worker thread.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.d(tag, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Runs on the worker thread, one intent at a time in arrival order. It copies extras into
     * fields, then dispatches on type. Most branches only start network requests, and their
     * callbacks finish the job after this method returns. Fields are overwritten for each intent,
     * so a job still waiting on callbacks can read values written for a later intent.
     * IntentService stops itself after the last queued intent unless a client is bound.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        LogUtil.d(tag, "onHandleIntent");
        int op_type;
        // Stays -1 unless the extra is present. Only the value 8 changes behaviour, and only in
        // job type 4.
        int avatarType = -1;
        try {
            // -1 marks a missing or unreadable type. It falls through to the default branch and
            // does nothing.
            op_type = intent.getIntExtra("type", -1);
            avatarType = intent.getIntExtra("INIT_AVATAR", -1);// 获取头像类型
            audioRecordPath = PreferenceHelper.getInstance().getString("audio_record_path", "");// 获取音频文件保存路径
            extraValue = intent.getStringExtra("");
            intent.getBooleanExtra("", false);
        } catch (Exception ex) {
            ex.printStackTrace();
            op_type = -1;
        }
        // If any of these reads throws, the id and index are reset and the type becomes 0, which
        // the switch treats as no job.
        try {
            uploadEntityId = intent.getLongExtra("upload_entity_id", -1L);// 获取实体ID
            // Re-read in cases 2 and 3, each with its own fallback value.
            publishItemSendingIndex = intent.getIntExtra("publish_item_sending_index", 0);
            optionId = intent.getIntExtra("option_id", 0);
            classifyImage = intent.getStringExtra("classify_image");
            fromType = intent.getStringExtra("from_type");
            editPublishFailedForum = intent.getBooleanExtra("editPublishFailedForum", false);
            uploadAfterComp = intent.getBooleanExtra("upload_after_comp", false);
            latitude = intent.getDoubleExtra("latitude", 0.0);
            longitude = intent.getDoubleExtra("longitude", 0.0);
            postId = intent.getLongExtra("postid", -1L);
            // Either cast throws ClassCastException if its extra has another type. The catch below
            // then turns the job into a no-op.
            commitResultEntity = (CommitResultEntity) intent.getSerializableExtra("field_value");
            companyParams = (ArrayList<CommonAttachEntity>) intent.getSerializableExtra("company_params");

        } catch (Exception ex) {
            ex.printStackTrace();
            uploadEntityId = -1L;
            publishItemSendingIndex = 0;
            op_type = 0;
        }

        switch (op_type) {   // 根据操作类型来进行后续处理
            case 1:// 回复帖子
                // The reply arrives as a Serializable. publishReply adds its uploaded attachments
                // to it before sending.
                ForumReplyEntity forumReplyEntity = (ForumReplyEntity) intent.getExtras().getSerializable("reply_content");
                publishReply(forumReplyEntity);
                break;
            case 2:// 发表论坛内容
                try {
                    // If this read fails, this case falls back to index 1, while case 3 falls back
                    // to 0.
                    publishItemSendingIndex = intent.getIntExtra("publish_item_sending_index", 0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    publishItemSendingIndex = 1;
                }
                // uploadEntityId is the id of the Forum_PublishEntity draft row.
                prepareForumPublish(uploadEntityId, publishItemSendingIndex);
                break;
            case 3: {// 发表圈子
                // A non-empty upload_video_path makes this a video post; otherwise the draft's
                // images decide the route.
                String uploadVideoPath;
                try {
                    publishItemSendingIndex = intent.getIntExtra("publish_item_sending_index", 0);
                    uploadVideoPath = intent.getStringExtra("upload_video_path");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    publishItemSendingIndex = 0;
                    uploadVideoPath = "";
                }
                try {
                    // Loads the pai draft row by id. When no row matches, unique() returns null
                    // and the calls below throw into the catch, so nothing is sent and nothing is
                    // reported.
                    Pai_PublishEntity publishEntity = DaoManager.getPaiPublishDao().queryBuilder()
                            .where(Pai_PublishEntityDao.Properties.Id.eq(Long.valueOf(uploadEntityId)), new WhereCondition[0]).unique();
                    // 判断是否有视频
                    if (!TextUtils.isEmpty(uploadVideoPath)) {
                        LogUtil.log("uploadItemDBId:" + uploadEntityId);
                        // upload_after_comp chooses transcoding before upload. Without it, the
                        // file at the given path is uploaded as it is.
                        if (!uploadAfterComp) {
                            publishPaiVideo(publishEntity, uploadEntityId, uploadVideoPath, publishItemSendingIndex);
                        } else {
                            compressAndUploadVideo(publishEntity, uploadEntityId, uploadVideoPath, publishItemSendingIndex);
                        }
                    } else {
                        // Drafts with images upload them first. Drafts without images go straight
                        // to submission with an empty image array.
                        if (publishEntity.getImagePath() != null & publishEntity.getImagePath().size() != 0) {
                            uploadPaiImages(publishEntity, uploadEntityId, publishItemSendingIndex);
                        } else {
                            // State 3 is set only on this in-memory entity and is not saved here.
                            // A failed submission saves state 4 instead.
                            publishEntity.setState(3);
                            // The final 15 is the delay in seconds before code 1101 deletes the
                            // published draft: 15 × 1000 = 15000 ms. Image and video uploads use 3
                            // s.
                            submitPaiPublish(publishEntity, "", uploadEntityId, publishItemSendingIndex, new JSONArray(), 15);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                break;
            }
            case 4:// 上传头像
                try {
                    if (avatarType == 8) {
                        localAvatarFilePath = MyApplication.getInit_avatar_path();
                    } else {
                        localAvatarFilePath = AppConstants.FACE_IMAGE_PATH;
                    }
                    LogUtil.d("UploadService", "localAvatarFilePath===>" + localAvatarFilePath);
                    // An empty path or any exception posts the same TextHolder failure text on the
                    // app bus. Once started, uploadAvatar reports through AvatarUploadHandler.
                    if (!StringUtils.isEmpty(localAvatarFilePath)) {
                        uploadAvatar(localAvatarFilePath);
                    } else {
                        MyApplication.getBus().post(new TextHolder("上传头像失败"));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    MyApplication.getBus().post(new TextHolder("上传头像失败"));
                }
                break;
            case 5:// 上传图片
                try {
                    // An exception while starting is reported as a UserProfileInfo with gender 19,
                    // the value this class posts on every photo upload failure.
                    uploadSelectedPhotos();
                } catch (Exception ex) {
                    UserProfileInfo userProfileInfo = new UserProfileInfo();
                    userProfileInfo.setGender(19);
                    MyApplication.getBus().post(userProfileInfo);
                }
                break;
            case 6://上传音频
                try {
                    // Uploads the path read from preferences above; errors are only printed.
                    uploadAudio(audioRecordPath);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 7:
                try {
                    // Same avatar route as type 4, using the synced avatar path held by
                    // MyApplication. Nothing is posted when the path is empty.
                    String sync_avatar_url = "" + MyApplication.getSync_avatar_path();
                    if (!StringUtils.isEmpty(sync_avatar_url)) {
                        uploadAvatar(sync_avatar_url);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 9:
                try {
                    // Forum post through the shared upload token and Qiniu, publishing once done.
                    // Case 2 differs: it uploads through HttpClientHelper and collects attachment
                    // ids.
                    uploadForumPublishImages();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 10:
                try {
                    // Uploads the classify cover at the path in classifyImage.
                    uploadClassifyCover();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 11:
                try {
                    // Uploads the media in MyApplication's forum list and posts each key
                    // separately.
                    uploadForumPtImages();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 15:
                try {
                    int groupId = intent.getIntExtra("", 0);
                    String name = intent.getStringExtra("name");
                    String cover = intent.getStringExtra("cover");
                    String desc = intent.getStringExtra("desc");
                    // Name, cover and description must all be non-empty; otherwise the job is
                    // dropped with a log line.
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(cover) && !TextUtils.isEmpty(desc)) {
                        // A cover that is already an http or https URL needs no upload and is sent
                        // as is. Any other value is taken as a local file and uploaded first.
                        if (!cover.startsWith("http://") && !cover.startsWith("https://")) {
                            uploadGroupAvatar(groupId, name, cover, desc);
                        } else {
                            submitGroupRequest(groupId, name, cover, desc);
                        }
                    } else {
                        LogUtil.d("UploadService", "上传群头像失败，name=" + name + ",cover=" + cover + ",desc=" + desc);
                        // return ends the job just as break would, since nothing follows the
                        // switch.
                        return;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 16:
                try {
                    int groupId = intent.getIntExtra("", 0);
                    String name = intent.getStringExtra("name");
                    String cover = intent.getStringExtra("cover");
                    String desc = intent.getStringExtra("desc");
                    // Same validation as type 15. This route updates group info and reports
                    // through ContactSelection instead of ContactOption.
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(cover) && !TextUtils.isEmpty(desc)) {
                        if (!cover.startsWith("http://") && !cover.startsWith("https://")) {
                            uploadGroupCover(groupId, name, cover, desc);
                        } else {
                            submitGroupAction(groupId, name, cover, desc);
                        }
                    } else {
                        LogUtil.d("UploadService", "上传群头像失败，name=" + name + ",cover=" + cover + ",desc=" + desc);
                        return;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 17:
                // JsUploadHelper handles the whole intent with this service as its context; this
                // class keeps no state for it.
                JsUploadHelper.dealCallBackData(this, intent, null);
                break;
            case 18:
                try {
                    uploadSelectedImages();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // A failure before any upload starts is reported with the image_upload_fail
                    // tag, the same tag a single failed upload uses.
                    PostPublishForm postPublishForm = new PostPublishForm();
                    postPublishForm.setTags("image_upload_fail");
                    MyApplication.getBus().post(postPublishForm);
                }
                break;
            case 19:
                try {
                    // Returns at once when company_params was absent or empty.
                    uploadCompanyAttachments();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Compresses and uploads every attachment in companyParams under one image upload token. Each
     * put gets its own AttachUploadHandler that knows the batch size. The handler whose result
     * brings attachResults to that size posts the whole list. A token request error is reported as
     * qiniu_image_fail; a non-zero ret ends the job without any report.
     */
    private void uploadCompanyAttachments() {
        if (companyParams == null || companyParams.size() == 0) {
            return;
        }

        // Token for the default upload type and image kind; every put in this batch uses the same
        // token.
        uploadTokenRequest.loadMineList(JsUploadHelper.defaultUploadType, JsUploadHelper.imageUploadType, new TypedResultCallback<UploadTokenEntity>() {
            @Override
            public void onSuccess(UploadTokenEntity uploadTokenEntity) {
                super.onSuccess(uploadTokenEntity);
                forumQiniuKeys.clear();
                if (uploadTokenEntity != null) {
                    try {
                        if (uploadTokenEntity.getRet() == 0) {
                            String token = "" + uploadTokenEntity.getData().getUpload_token();
                            for (int i = 0; i < companyParams.size(); i++) {
                                SimpleDateFormat dateFormater = new SimpleDateFormat("");
                                String imagePathTemp = companyParams.get(i)
                                        .getUrl();
                                String date = dateFormater.format(new Date());

                                String key;
                                // The key joins a date, the user id and the current millis. GIF
                                // paths keep a .gif suffix; other paths take the extension that
                                // ImageCompressor.getImageExtension derives.
                                if (imagePathTemp.endsWith(".gif")) {
                                    key = date + "_" + UserManager.getInstance().getUid() + "_"
                                            + System.currentTimeMillis() + ".gif";
                                } else {
                                    key = date + "_" + UserManager.getInstance().getUid() + "_"
                                            + System.currentTimeMillis()
                                            + ImageCompressor.getImageExtension(imagePathTemp);
                                }
                                String localImagePath;
                                try {
                                    // Writes a resized copy into TEMP_DIR, with the longest side
                                    // limited by the clamped image max side setting. If
                                    // compression fails, the path is null, new File(null) throws
                                    // NullPointerException, and the put receives a null
                                    // uploadFile.
                                    localImagePath = ImageCompressor.compressImage(imagePathTemp, AppConstants.TEMP_DIR,
                                            ImageCompressor.clampDimension(SettingManager.getInstance()
                                                    .getImageMaxSide()), 0);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    localImagePath = null;
                                }
                                File uploadFile;
                                try {
                                    uploadFile = new File(localImagePath);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    uploadFile = null;
                                }

                                // 上传文件
                                AttachUploadHandler attachUploadHandler = new AttachUploadHandler(key, localImagePath, companyParams.size());

                                // put starts asynchronously and the loop moves on. The handler
                                // carries the temp path to delete after completion and
                                // companyParams.size() as the number of results to wait for.
                                uploadManager.put(uploadFile, key, token, attachUploadHandler, null);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            // The token request failed, so nothing is uploaded and qiniu_image_fail is posted.
            @Override
            public void onError(Request request, Exception e, int i) {
                PostPublishForm postPublishForm = new PostPublishForm();
                postPublishForm.setTags("qiniu_image_fail");
                MyApplication.getBus().post(postPublishForm);
            }
        });
    }

    /**
     * 上传分类信息字段中的本地图片
     */
    private void uploadSelectedImages() {
        //获取字段内容
        fieldsInfo = CityDbService.listFieldsInfo(commitResultEntity.getCid().longValue());
        final List<ClassifyPhotoEntity> classifyPhotoList = new ArrayList<>();
        int imageTotal;
        /* 将字段中的值为image类型的放到classifyPhotoList */
        for (int i = 0; i < fieldsInfo.size(); i++) {
            FieldsInfoEntity fieldsInfoEntity;
            fieldsInfoEntity = fieldsInfo.get(i);
            if ("image".equals(fieldsInfoEntity.getType())) {
                List<ClassifyPhotoEntity> imageResults = fieldsInfoEntity.getImages();
                if (imageResults != null && imageResults.size() > 0) {
                    for (int j = 0; j < imageResults.size(); j++) {
                        ClassifyPhotoEntity classifyPhotoEntity = imageResults.get(j);
                        if (!classifyPhotoEntity.getUrl().startsWith(
                                "http://")
                                && !classifyPhotoEntity.getUrl().startsWith(
                                "https://")) {
                            classifyPhotoList.add(classifyPhotoEntity);
                        }
                    }
                }
            }
        }
        // Worked count: two image fields holding [local, http] and [local] photos give imageTotal
        // 2. Two puts start, and the second completion submits the form.
        imageTotal = classifyPhotoList.size();
        if (imageTotal == 0) {// 如果没有图片
            // With no local images, field values are built here and posted with the
            // classify_qiniu_key tag. ClassifyPhotoUploadHandler uses the same tag after its last
            // upload, so the receiver gets the same kind of result either way.
            List<FieldsEntity> fieldResults = new ArrayList<>();
            // 字段
            for (int i = 0; i < fieldsInfo.size(); i++) {
                FieldsEntity fieldsEntity = new FieldsEntity();
                fieldsEntity.setField_id(fieldsInfo.get(i).getField_id());
                // An image field with no stored value is sent as a JSON empty array, which
                // fastjson writes as [].
                if ("image".equals(fieldsInfo.get(i).getType())) {
                    if (!StringUtils.isEmpty(fieldsInfo.get(i).getValue())) {
                        fieldsEntity.setValue(fieldsInfo.get(i).getValue());
                    } else {
                        fieldsEntity.setValue(JSON.toJSONString(new ArrayList<ClassifyQiNiuKeyEntity>()));
                    }
                } else {
                    fieldsEntity.setValue(fieldsInfo.get(i).getValue());
                }
                fieldResults.add(fieldsEntity);
            }
            // 隐形字段
            List<ClassifyHiddenDataEntity> DataEntityList = CityDbService.listHiddenData(commitResultEntity.getCid().longValue());
            // Hidden fields of the category are appended after all visible fields, each as a plain
            // field id and value pair.
            if (null != DataEntityList && DataEntityList.size() > 0) {
                for (int i = 0; i < DataEntityList.size(); i++) {
                    FieldsEntity entity = new FieldsEntity();
                    entity.setField_id(DataEntityList.get(i).getField_id());
                    entity.setValue(DataEntityList.get(i).getValue());
                    fieldResults.add(entity); // 将隐形字段也加入
                }
            }
            String fieldValue = JSON.toJSONString(fieldResults);// 将field字段转换为json
            commitResultEntity.setFieldJson(fieldValue);

            PostPublishForm postPublishForm = new PostPublishForm();
            postPublishForm.setTags("classify_qiniu_key");
            postPublishForm.setCommitResult(commitResultEntity);
            MyApplication.getBus().post(postPublishForm);
        } else {
            // The token is requested only when at least one photo must be uploaded.
            uploadTokenRequest.loadMineList(JsUploadHelper.defaultUploadType, JsUploadHelper.imageUploadType, new TypedResultCallback<UploadTokenEntity>() {
                @Override
                public void onSuccess(UploadTokenEntity uploadTokenEntity) {
                    super.onSuccess(uploadTokenEntity);
                    if (uploadTokenEntity != null) {
                        try {
                            if (uploadTokenEntity.getRet() == 0) {
                                // Cleared right before the puts start, so its size counts only
                                // this batch.
                                classifyPhotos.clear();
                                String token = "" + uploadTokenEntity.getData()
                                        .getUpload_token();
                                // Walks the fields in the same order and with the same filter as
                                // the counting loop. The number of puts started therefore matches
                                // classifyPhotoList.size(), unless an exception ends the loop
                                // early.
                                for (int i = 0; i < fieldsInfo.size(); ++i) {
                                    FieldsInfoEntity fieldsInfoEntity = fieldsInfo
                                            .get(i);
                                    if ("image".equals(fieldsInfoEntity.getType())) {
                                        // 当前字段的图片集合
                                        List<ClassifyPhotoEntity> imageResults = fieldsInfoEntity.getImages();
                                        if (imageResults != null && imageResults.size() > 0) {
                                            for (int j = 0; j < imageResults.size(); j++) {
                                                ClassifyPhotoEntity classifyPhotoEntity = imageResults.get(j);

                                                if (!classifyPhotoEntity
                                                        .getUrl()
                                                        .startsWith("http://")
                                                        && !classifyPhotoEntity
                                                        .getUrl()
                                                        .startsWith("https://")) {
                                                    SimpleDateFormat dateFormater = new SimpleDateFormat("");
                                                    String imagePathTemp = classifyPhotoEntity.getUrl();
                                                    String date = dateFormater.format(new Date());
                                                    // Same key scheme as the other image uploads: date,
                                                    // user id, current millis and a suffix, with .gif
                                                    // kept for GIFs.
                                                    String key;
                                                    if (imagePathTemp.endsWith(".gif")) {
                                                        key = date + "_" + UserManager.getInstance().getUid() + "_"
                                                                + System.currentTimeMillis()
                                                                + ".gif";
                                                    } else {
                                                        key = date + "_" + UserManager.getInstance().getUid() + "_"
                                                                + System.currentTimeMillis()
                                                                + ImageCompressor.getImageExtension(imagePathTemp);
                                                    }
                                                    File uploadFile = null;
                                                    String localImagePath;
                                                    try {
                                                        // Compressed copy limited by the image max side
                                                        // setting; null if compression fails.
                                                        localImagePath = ImageCompressor.compressImage(
                                                                imagePathTemp,
                                                                AppConstants.TEMP_DIR,
                                                                ImageCompressor
                                                                        .clampDimension(SettingManager
                                                                                .getInstance()
                                                                                .getImageMaxSide()), 0);
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                        localImagePath = null;
                                                    }
                                                    // If the path is null, new File throws, the catch
                                                    // prints the error, and uploadFile stays null. The
                                                    // handler built next receives the original photo
                                                    // entity and writes the key and size into it. That
                                                    // is how fieldsInfo ends up holding the uploaded
                                                    // keys.
                                                    try {
                                                        uploadFile = new File(
                                                                localImagePath);
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                    }

                                                    // 上传文件
                                                    ClassifyPhotoUploadHandler classifyPhotoUploadHandler = new ClassifyPhotoUploadHandler(key, localImagePath, fieldsInfoEntity.getField_id(), classifyPhotoList.size(),
                                                            classifyPhotoEntity);

                                                    // 上传
                                                    uploadManager.put(uploadFile,
                                                            key,
                                                            token,
                                                            classifyPhotoUploadHandler, null);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        } catch (Exception ex) {
                            // An exception while starting puts posts image_upload_fail. Puts
                            // already started still complete and report through their own
                            // handlers.
                            PostPublishForm postPublishForm = new PostPublishForm();
                            postPublishForm.setTags("image_upload_fail");
                            MyApplication.getBus().post(postPublishForm);
                        }
                    }
                }

                @Override
                public void onBefore(Request request) {
                    super.onBefore(request);
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                }

                @Override
                public void onError(Request request, Exception e, int i) {
                    // The token request failed, so nothing is uploaded and image_upload_fail is
                    // posted.
                    PostPublishForm postPublishForm = new PostPublishForm();
                    postPublishForm.setTags("image_upload_fail");
                    MyApplication.getBus().post(postPublishForm);
                }
            });
        }


    }

    /**
     * 压缩视频后再上传
     *
     * @param publishEntity
     * @param entityDbId
     * @param localFilePath
     * @param publishItemSendingIndex
     */
    private void compressAndUploadVideo(final Pai_PublishEntity publishEntity, final long entityDbId, final String localFilePath, final int publishItemSendingIndex) {
        // Transcodes the source into a new file in VIDEO_LOCAL_DIR, using a size and bitrate
        // computed from the source, then uploads it through publishPaiVideo. A failed or cancelled
        // transcode, or an exception during setup, saves state 4 on the draft. It also sends code
        // 3 after 1 s with the sending index, which shows a toast and posts UploadPaiFailedEvent.
        try {
            // Listener callbacks here and below identify the draft by its database id.
            if (uploadListener != null) {
                uploadListener.onVideoCompressStart(publishEntity.getId());
            }

            new File(getApplicationInfo().dataDir);
            // Creates the output directory when it is missing.
            File localFile = new File(AppConstants.VIDEO_LOCAL_DIR);
            if (!localFile.exists()) {
                localFile.mkdirs();
            }
            VideoUtils.logSource(localFilePath);
            // The name contains comp and the current millis, so each run writes a new file. The
            // comp part lets deleteCompressedVideo act on this path after publishing.
            final String outputPath = AppConstants.VIDEO_LOCAL_DIR + "crop_comp" + System.currentTimeMillis() + "";
            VideoUtils.getVideoThumbnail(localFilePath);
            PLShortVideoTranscoder transcoder = new PLShortVideoTranscoder(getApplicationContext(), localFilePath,
                    outputPath);
            PLMediaFile mediaFile = new PLMediaFile(localFilePath);
            // VideoUtils derives the target width and height from the source dimensions, and the
            // target bitrate from the source bitrate. The transcoder receives all three.
            Pair<Integer, Integer> pair = VideoUtils.computeTargetSize(mediaFile.getVideoWidth(), mediaFile.getVideoHeight());
            final int targetBitrate = VideoUtils.computeTargetBitrate(mediaFile.getVideoBitrate());
            LogUtil.log("targetWidth--->" + pair.first + "targetHeight--->" +
                    pair.second + "targetBitrate" + targetBitrate);
            // The listener drives the rest of the flow: success uploads the new file, failure or
            // cancellation marks the draft failed, and progress is forwarded.
            transcoder.transcode(pair.first, pair.second, targetBitrate, new PLVideoSaveListener() {
                @Override
                public void onSaveVideoSuccess(String s) {
                    DensityUtil.scanFile(AppConstants.VIDEO_LOCAL_DIR);
                    if (uploadListener != null) {
                        uploadListener.onVideoCompressFinish(publishEntity.getId());
                    }
                    // The draft now points at the transcoded file and is saved with state 2. If
                    // the service ends before the upload completes, onDestroy turns this into
                    // state 4.
                    publishEntity.getPublishVideoEntity().setUrl(outputPath);
                    publishEntity.setState(2);
                    DaoManager.getPaiPublishDao().insertOrReplace(publishEntity);
                    // publishPaiVideo only starts its token request here; the upload itself
                    // happens later in callbacks.
                    publishPaiVideo(publishEntity, entityDbId, outputPath, publishItemSendingIndex);
                    if (uploadListener != null) {
                        uploadListener.onVideoUploadStart(publishEntity.getId(), VideoThumbUtils.getThumbnail(outputPath, 2));
                    }
                }

                @Override
                public void onSaveVideoFailed(int i) {
                    // The failure code is only logged. The draft is saved as state 4, and code 3
                    // goes out after 1 s with the sending index.
                    publishEntity.setState(4);
                    DaoManager.getPaiPublishDao().insertOrReplace(publishEntity);
                    Message msg = new Message();
                    msg.what = 3;
                    msg.arg1 = publishItemSendingIndex;
                    msg.obj =
                            "";
                    Log.e("", "" + i);
                    uploadHandler.sendMessageDelayed(msg, 1000);
                }

                @Override
                public void onSaveVideoCanceled() {
                    // Cancellation is handled the same way as a transcoding failure.
                    publishEntity.setState(4);
                    DaoManager.getPaiPublishDao().insertOrReplace(publishEntity);
                    Message msg = new Message();
                    msg.what = 3;
                    msg.arg1 = publishItemSendingIndex;
                    msg.obj =
                            "";
                    uploadHandler.sendMessageDelayed(msg, 1000);
                }

                @Override
                public void onProgressUpdate(float progress) {

                    // Transcoder progress is forwarded to the listener together with the draft id.
                    LogUtil.log("" + progress);
                    if (uploadListener != null) {
                        uploadListener.onVideoCompressProgress(publishEntity.getId(), progress);
                    }
                }
            });
        } catch (Exception ex) {
            // An exception while preparing the transcode gets the same treatment as a transcoding
            // failure: state 4 is saved and code 3 follows after 1 s.
            publishEntity.setState(4);
            DaoManager.getPaiPublishDao().insertOrReplace(publishEntity);
            Message msg = new Message();
            msg.what = 3;
            msg.arg1 = publishItemSendingIndex;
            msg.obj =
                    "";
            uploadHandler.sendMessageDelayed(msg, 1000);
            ex.printStackTrace();
        }

    }

    /**
     * 上传分类信息的封面图片
     */
    private void uploadClassifyCover() {

        // Compresses the single cover in classifyImage and uploads it; ClassifyCoverUploadHandler
        // posts the key with optionId as its position. Compression clamps with the video max side
        // setting, as uploadForumImage and uploadReplyImage do, rather than the image max side.
        uploadTokenRequest.loadMineList(JsUploadHelper.defaultUploadType, JsUploadHelper.imageUploadType, new TypedResultCallback<UploadTokenEntity>() {

            @Override
            public void onSuccess(UploadTokenEntity uploadTokenEntity) {
                super.onSuccess(uploadTokenEntity);
                // A null entity or a non-zero ret ends the job without any report; only a request
                // error posts qiniu_image_fail.
                if (uploadTokenEntity != null && uploadTokenEntity.getRet() == 0) {
                    String token = "" + uploadTokenEntity.getData().getUpload_token();
                    if (!StringUtils.isEmpty(classifyImage)) {
                        SimpleDateFormat dateFormater = new SimpleDateFormat("");
                        String imagePathTemp = classifyImage;
                        String date = dateFormater.format(new Date());

                        String key;
                        if (imagePathTemp.endsWith(".gif")) {
                            key = date + "_" + UserManager.getInstance().getUid() + "_"
                                    + System.currentTimeMillis() + ".gif";
                        } else {
                            key = date + "_" + UserManager.getInstance().getUid() + "_"
                                    + System.currentTimeMillis()
                                    + ImageCompressor.getImageExtension(imagePathTemp);
                        }
                        File uploadFile = null;
                        String localImagePath;
                        try {
                            localImagePath = ImageCompressor.compressImage(imagePathTemp,
                                    AppConstants.TEMP_DIR, ImageCompressor.clampDimension(SettingManager.getInstance()
                                            .getVideoMaxSide()), 0);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            localImagePath = null;
                        }
                        try {
                            uploadFile = new File(localImagePath);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // If the upload file's name contains characters that
                        // StringUtils.containsSpecialChars flags, the original image at
                        // imagePathTemp is copied to a file named by the current millis in the
                        // same directory. When the copy succeeds, that copy is uploaded instead.
                        if (!uploadFile.exists()) {
                            LogUtil.info("");
                        } else {
                            LogUtil.info("");
                            if (StringUtils.containsSpecialChars(uploadFile.getName())) {
                                String validFileName = uploadFile.getParent() + "/" + System.currentTimeMillis() + "";
                                boolean success = FileUtils.copyFile(imagePathTemp, validFileName);
                                if (success) {
                                    uploadFile = new File(validFileName);
                                }
                            }
                        }
                        // The handler gets the compressed path to delete after completion, plus
                        // the original path.
                        ClassifyCoverUploadHandler classifyCoverUploadHandler = new ClassifyCoverUploadHandler(
                                key, localImagePath, imagePathTemp);


                        uploadManager.put(uploadFile, key, token, classifyCoverUploadHandler, null);
                    }

                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int i) {
                PostPublishForm postPublishForm = new PostPublishForm();
                postPublishForm.setTags("qiniu_image_fail");
                MyApplication.getBus().post(postPublishForm);
            }
        });
    }

    /**
     * 上传发表帖子的图片
     */
    private void uploadForumPublishImages() {


        // Uploads every image or video in the blocks of MyApplication.getForumPTList() under one
        // token, then publishForumContent sends the post. Each put carries its block index j and
        // its order i inside the block. The handler whose result brings forumQiniuKeys up to the
        // image total regroups all keys by block and publishes. A post without media is assembled
        // and published directly.
        uploadTokenRequest.loadMineList(JsUploadHelper.defaultUploadType, JsUploadHelper.imageUploadType, new TypedResultCallback<UploadTokenEntity>() {
            @Override
            public void onSuccess(UploadTokenEntity uploadTokenEntity) {
                super.onSuccess(uploadTokenEntity);
                // Emptied as soon as the token arrives, so its size counts only this post's
                // uploads.
                forumQiniuKeys.clear();
                if (uploadTokenEntity != null) {
                    try {
                        if (uploadTokenEntity.getRet() == 0) {
                            String token = "" + uploadTokenEntity.getData()
                                    .getUpload_token(); // 上传token

                            if (editPublishFailedForum) { // 若是编辑失败的发帖
                                // Rebuilds the block list from the failed draft. Each stored block
                                // gets its image list from the database, and the result replaces
                                // MyApplication's forum list, which everything below reads.
                                Forum_PublishEntity forumPublishEntity = DaoManager.getForumPublishDao()
                                        .queryBuilder()
                                        .where(Forum_PublishEntityDao.Properties.Id.eq(postId),
                                                new WhereCondition[0])
                                        .unique();
                                if (forumPublishEntity != null) {
                                    List<AddImgTextEntity> addImgTextEntityList = CityDbService.listImgText(forumPublishEntity.getId());
                                    if (addImgTextEntityList != null && addImgTextEntityList.size() > 0) {
                                        for (int i = 0; i < addImgTextEntityList.size(); i++) {
                                            AddImgTextEntity addImgTextEntity = addImgTextEntityList.get(i);
                                            addImgTextEntity.setImagePath(CityDbService.listImagePaths(addImgTextEntity.getId()));
                                        }
                                    }
                                    MyApplication.getForumPTList().clear();
                                    MyApplication.getForumPTList().addAll(addImgTextEntityList);
                                }
                            }

                            // First pass: totals the images across all blocks, which the handlers
                            // compare with forumQiniuKeys, and collects the @-user ids parsed from
                            // each block's at-content.
                            int count = MyApplication.getForumPTList().size();
                            List<String> atUserIdsList = new ArrayList<String>();
                            int imageTotal = 0;
                            for (int j = 0; j < count; j++) {
                                List<ForumQiNiuKeyEntity> imagePath = MyApplication.getForumPTList().get(j).getImagePath();
                                if (imagePath != null && imagePath.size() > 0) {
                                    imageTotal += imagePath.size();
                                }
                                atUserIdsList.addAll(AtUserParser.parseAtUserIds(MyApplication.getForumPTList().get(j).getAtContent()));
                            }
                            // The array lives in a field that publishForumContent and
                            // handleReplyUploaded both send. A non-numeric id makes
                            // Integer.valueOf throw, which aborts this method into the catch.
                            atUserIds = new int[atUserIdsList.size()];
                            if (atUserIdsList.size() > 0) {
                                for (int i = 0; i < atUserIdsList.size(); i++) {
                                    atUserIds[i] = Integer.valueOf(atUserIdsList.get(i));
                                }
                            }

                            // Second pass: one asynchronous put per media file. Completions may
                            // arrive while this loop is still running.
                            for (int j = 0; j < count; j++) {
                                List<ForumQiNiuKeyEntity> imagePath = MyApplication.getForumPTList().get(j).getImagePath();

                                if (imagePath != null && imagePath.size() > 0) {
                                    for (int i = 0; i < imagePath.size(); i++) {
                                        SimpleDateFormat dateFormater = new SimpleDateFormat("");
                                        String imagePathTemp = imagePath.get(i)
                                                .getUrl();
                                        String date = dateFormater
                                                .format(new Date());
                                        // The stored width and height are passed on for media
                                        // whose size the handler does not read from the response.
                                        int width = imagePath.get(i).getWidth();
                                        int height = imagePath.get(i).getHeight();
                                        String key;
                                        String localImagePath;
                                        File uploadFile;
                                        if (imagePathTemp.endsWith("")) {

                                            if (imagePathTemp.endsWith("comp.mp4")) {
                                                compressedVideoPaths
                                                        .add(imagePathTemp);
                                            }

                                            key = date
                                                    + "_"
                                                    + UserManager
                                                    .getInstance()
                                                    .getUid()
                                                    + "_"
                                                    + System.currentTimeMillis()
                                                    + "";

                                            if (imagePathTemp
                                                    .startsWith("file://")) {
                                                imagePathTemp = imagePathTemp
                                                        .replace("file://",
                                                                "");
                                            }

                                            uploadFile = new File(imagePathTemp);
                                            // With no temp copy, deleteLocalFile in the handler
                                            // deletes nothing for this upload.
                                            localImagePath = null;

                                        } else {
                                            // Images are compressed into TEMP_DIR first, and the
                                            // handler deletes that copy afterwards.
                                            if (imagePathTemp.endsWith(".gif")) {
                                                key = date + "_" + UserManager.getInstance().getUid() + "_"
                                                        + System.currentTimeMillis() + ".gif";
                                            } else {
                                                key = date + "_" + UserManager.getInstance().getUid() + "_"
                                                        + System.currentTimeMillis()
                                                        + ImageCompressor.getImageExtension(imagePathTemp);
                                            }
                                            try {
                                                localImagePath = ImageCompressor.compressImage(imagePathTemp, AppConstants.TEMP_DIR,
                                                        ImageCompressor.clampDimension(SettingManager.getInstance()
                                                                .getImageMaxSide()), 0);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                localImagePath = null;
                                            }

                                            try {
                                                uploadFile = new File(localImagePath);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                uploadFile = null;
                                            }
                                        }
                                        // If the name contains special characters, the original is
                                        // copied to a file named by millis beside the upload file,
                                        // and the copy is sent.
                                        if (!uploadFile.exists()) {
                                            LogUtil.info("");
                                        } else {
                                            LogUtil.info("");
                                            if (StringUtils.containsSpecialChars(uploadFile.getName())) {
                                                String validFileName = uploadFile.getParent() + "/" + System.currentTimeMillis() + "";
                                                boolean success = FileUtils.copyFile(imagePathTemp, validFileName);
                                                if (success) {
                                                    uploadFile = new File(validFileName);
                                                }
                                            }
                                        }

                                        // tempPath is the compressed copy or null, position j is
                                        // the block, urlIndex i is the order within the block, and
                                        // imageTotal is the number of completions to wait for.
                                        ForumPostImageUploadHandler forumImagePathUploadHandler = new ForumPostImageUploadHandler(
                                                key, localImagePath, imagePathTemp, j, imageTotal, width, height, i);

                                        // 上传
                                        uploadManager.put(uploadFile, key, token,
                                                forumImagePathUploadHandler, null);
                                    }
                                }
                            }

                            // With no media, the blocks become text entries and are published at
                            // once. forumQiniuKeys was emptied above, so the attach loop below
                            // adds no images.
                            if (imageTotal == 0) {
                                List<AddImgTextEntity> imgTextList = new ArrayList<AddImgTextEntity>();
                                for (int i = 0; i < MyApplication.getForumPTList().size(); i++) {
                                    AddImgTextEntity addImgTextEntity = new AddImgTextEntity();
                                    // When @-mention content is present, it is sent in place of
                                    // the plain input text.
                                    String atContent = MyApplication.getForumPTList().get(i).getAtContent();
                                    if (!StringUtils.isEmpty(atContent)) {
                                        addImgTextEntity.setInputContent(atContent);
                                    } else {
                                        addImgTextEntity.setInputContent(MyApplication.getForumPTList().get(i).getInputContent());
                                    }
                                    addImgTextEntity.setPosition(i);
                                    imgTextList.add(addImgTextEntity);
                                }

                                for (int n = 0; n < forumQiniuKeys.size(); n++) {
                                    ForumQiNiuKeyEntity qiniuKey = forumQiniuKeys.get(n);
                                    for (int i = 0; i < imgTextList.size(); i++) {
                                        AddImgTextEntity addImgTextEntity = imgTextList.get(i);
                                        addImgTextEntity.setPosition(i);
                                        if (qiniuKey.getPosition() == i) {
                                            addImgTextEntity.addImage(qiniuKey);
                                        }
                                    }
                                }

                                // publishForumContent reads this field as the thread body.
                                imageTextJson = JSON.toJSONString(imgTextList);
                                publishForumContent();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            // Token failure posts qiniu_image_fail. If draft postId exists, it also shows the post
            // failure toast (code 9), marks the draft failed by its cid, and posts PaiIdHolder
            // with the sending index.
            @Override
            public void onError(Request request, Exception e, int i) {
                PostPublishForm postPublishForm = new PostPublishForm();
                postPublishForm.setTags("qiniu_image_fail");
                MyApplication.getBus().post(postPublishForm);
                Forum_PublishEntity forumPublishEntity = DaoManager.getForumPublishDao()
                        .queryBuilder()
                        .where(Forum_PublishEntityDao.Properties.Id.eq(postId),
                                new WhereCondition[0])
                        .unique();
                if (forumPublishEntity == null) {
                    LogUtil.d("forum_publish", "Forum_PublishEntity bean select from db is null");
                    return;
                }
                // A draft without a cid uses cache id 0; a non-numeric cid makes Long.valueOf
                // throw.
                Long cacheId = StringUtils.isEmpty(forumPublishEntity.getCid()) ? 0L : Long.valueOf(forumPublishEntity.getCid()).longValue();
                Message msg = new Message();
                msg.what = 9;
                uploadHandler.sendMessage(msg);
                CityDbService.updatePublishFailed(0, cacheId);
                MyApplication.getBus().post(new PaiIdHolder(publishItemSendingIndex));
            }
        });

    }

    /**
     * 发表帖子
     */
    private void publishForumContent() {
        // Sends the assembled forum post for draft postId. Success removes the draft and its
        // cached data, deletes compressed videos, posts ForumPublishDraft, shows server tips and
        // may show the red packet hint. A non-zero ret resets the publish state and sends code 14.
        // A request error shows the failure toast (code 9), marks the draft failed and posts
        // PaiIdHolder.
        Forum_PublishEntity forumPublishEntity = DaoManager.getForumPublishDao()
                .queryBuilder()
                .where(Forum_PublishEntityDao.Properties.Id.eq(postId),
                        new WhereCondition[0])
                .unique();
        // If the draft is missing, the fact is logged and nothing is sent.
        if (forumPublishEntity == null) {
            LogUtil.d("forum_publish", "Forum_PublishEntity bean select from db is null");
            return;
        }
        Long cid;
        // The draft's cid selects the cached rows to clear; 0 when it is empty.
        if (StringUtils.isEmpty(forumPublishEntity.getCid())) {
            cid = 0L;
        } else {
            cid = Long.valueOf(forumPublishEntity.getCid());
        }
        final Long cacheId = cid;
        final String fid = String.valueOf(forumPublishEntity.getFid());
        final String title = forumPublishEntity.getForumTitle();
        classifyListJson = PreferenceHelper.getInstance().getString("classify_list_json", "");

        // The thread body is imageTextJson and the mention list is atUserIds, both fields filled
        // before this call. Type, sort, classify JSON, location and device details are sent
        // alongside.
        forumPublishRequest.postThreadFull(fid, title, imageTextJson, forumPublishEntity.getTypeid(), forumPublishEntity.getSortid(), classifyListJson, 0, String.valueOf(latitude), String.valueOf(longitude), DeviceInfo.getDeviceModel(), DeviceInfo.getSystemVersion(), MyApplication.getNetworkName(), "500", atUserIds, new TypedResultCallback<ResultPublishForumEntity>() {
            @Override
            public void onSuccess(ResultPublishForumEntity resultPublishForumEntity) {
                super.onSuccess(resultPublishForumEntity);
                if (resultPublishForumEntity != null) {
                    if (resultPublishForumEntity.getRet() == 0) {// 成功
                        // Removes the image-text rows stored under this cid one by one. It then
                        // removes the draft, its hidden data, drafts by cid, and the form cache
                        // for this fid and post id.
                        List<AddImgTextEntity> publishedAddImgTexts = CityDbService.listImgTextByCid(cacheId);
                        if (publishedAddImgTexts != null && publishedAddImgTexts.size() > 0) {
                            for (int i = 0; i < publishedAddImgTexts.size(); i++) {// 每一条数据
                                CityDbService.deleteImgText(publishedAddImgTexts.get(i).getId());// 删除已发表的内容
                            }
                        }
                        CityDbService.deleteForumDraft(postId);// 删除草稿帖子表对应的数据
                        CityDbService.clearHiddenData(cacheId);// 清除隐藏数据
                        CityDbService.deleteDraftByCid(cacheId);
                        CityDbService.deleteFormCache(fid, String.valueOf(postId));// 清除缓存

                        // Clears the saved classify JSON and the app-wide image list.
                        PreferenceHelper.getInstance().putString("classify_json", "");
                        MyApplication.getAllImageList().clear();

                        for (int i = 0; i < compressedVideoPaths.size(); i++) {
                            FileUtils.deleteFile(compressedVideoPaths.get(i)
                                    .replace("file://", ""));// 删除压缩的视频文件
                        }

                        // The event carries the new thread id and the sending index, with the fid
                        // as icon and the title as subtitle.
                        ForumPublishDraft forumPublishDraft = new ForumPublishDraft("" + resultPublishForumEntity.getData()
                                .getTid(), publishItemSendingIndex);
                        LogUtil.d("onResponse", "发布帖子成功");
                        forumPublishDraft.setIcon(fid);
                        forumPublishDraft.setSubtitle(title);
                        MyApplication.getBus().post(forumPublishDraft);
                        if (resultPublishForumEntity.getData() != null) {
                            if (!StringUtils.isEmpty(resultPublishForumEntity.getData()
                                    .getTips())) {
                                // Server tips, when present, are shown as a long toast through
                                // code 2104.
                                Message msg = new Message();
                                msg.what = 2104;
                                msg.obj = resultPublishForumEntity.getData()
                                        .getTips();
                                uploadHandler.sendMessage(msg);
                            }
                        }

                        AppContext.getCurrentActivity();
                        // Offers the one-time red packet hint after a successful post.
                        showRedPacketHint();
                    } else {//失败
                        // On a failed ret, the publish state is reset by cid, and code 14 posts
                        // PaiIdHolder after 1 s.
                        CityDbService.resetPublishState(0,
                                cacheId);
                        Message msg = new Message();
                        msg.what = 14;
                        msg.obj = resultPublishForumEntity.getText();

                        uploadHandler.sendMessageDelayed(msg, 1000);
                        DensityUtil.dismissLoading();
                    }
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int i) {
                // On a request error, the failure toast (code 9) is shown at once, the draft is
                // marked failed by its cid, and PaiIdHolder is posted.
                Message msg = new Message();
                msg.what = 9;
                uploadHandler.sendMessage(msg);
                CityDbService.updatePublishFailed(0,
                        cacheId);
                MyApplication
                        .getBus()
                        .post(new PaiIdHolder(
                                publishItemSendingIndex));
            }

        });
    }

    /**
     * 上传图文内容中的图片
     */
    private void uploadForumPtImages() {
        // Uploads every media item in MyApplication's forum list under one token and posts each
        // key separately through ForumCommentImageUploadHandler. Unlike uploadForumPublishImages,
        // it neither counts completions nor publishes anything.
        uploadTokenRequest.loadMineList(JsUploadHelper.defaultUploadType, JsUploadHelper.imageUploadType, new TypedResultCallback<UploadTokenEntity>() {
            @Override
            public void onSuccess(UploadTokenEntity uploadTokenEntity) {
                super.onSuccess(uploadTokenEntity);
                if (uploadTokenEntity != null && uploadTokenEntity.getRet() == 0) {
                    String token = "" + uploadTokenEntity.getData().getUpload_token();
                    for (int j = 0; j < MyApplication.getForumPTList().size(); j++) {
                        List<ForumQiNiuKeyEntity> imagePath = MyApplication.getForumPTList().get(j).getImagePath();
                        if (imagePath != null && imagePath.size() > 0) {
                            for (int i = 0; i < imagePath.size(); i++) {
                                SimpleDateFormat dateFormater = new SimpleDateFormat("");
                                String imagePathTemp = imagePath.get(i).getUrl();
                                int width = imagePath.get(i).getWidth();
                                int height = imagePath.get(i).getHeight();
                                String date = dateFormater.format(new Date());

                                String key;
                                File uploadFile;
                                if (imagePathTemp.endsWith("")) {
                                    key = date + "_" + UserManager.getInstance().getUid() + "_"
                                            + System.currentTimeMillis() + "";

                                    if (imagePathTemp.startsWith("file://")) {
                                        imagePathTemp = imagePathTemp.replace("file://", "");
                                    }
                                    uploadFile = new File(imagePathTemp);

                                    if (!uploadFile.exists()) {
                                        LogUtil.info("");
                                    } else {
                                        LogUtil.info("");
                                    }
                                } else {
                                    if (imagePathTemp.endsWith(".gif")) {
                                        key = date + "_" + UserManager.getInstance().getUid() + "_"
                                                + System.currentTimeMillis() + ".gif";
                                    } else {
                                        key = date + "_" + UserManager.getInstance().getUid() + "_"
                                                + System.currentTimeMillis()
                                                + ImageCompressor.getImageExtension(imagePathTemp);
                                    }

                                    String localImagePath;
                                    try {
                                        localImagePath = ImageCompressor.compressImage(imagePathTemp, AppConstants.TEMP_DIR, ImageCompressor.clampDimension(SettingManager.getInstance()
                                                .getImageMaxSide()), 0);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        localImagePath = null;
                                    }

                                    try {
                                        uploadFile = new File(localImagePath);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        uploadFile = null;
                                    }
                                }

                                if (!uploadFile.exists()) {
                                    LogUtil.info("");
                                } else {
                                    LogUtil.info("");
                                    // If the name contains special characters, the original is
                                    // copied under a millis name and the copy is sent.
                                    if (StringUtils.containsSpecialChars(uploadFile.getName())) {
                                        String validFileName = uploadFile.getParent() + "/" + System.currentTimeMillis() + "";
                                        boolean success = FileUtils.copyFile(imagePathTemp, validFileName);
                                        if (success) {
                                            uploadFile = new File(validFileName);
                                        }
                                    }
                                }

                                // The handler gets the block index j and the stored width and
                                // height. It reports these for media whose size it does not read
                                // from the response.
                                ForumCommentImageUploadHandler forumImagePathUploadHandler = new ForumCommentImageUploadHandler(
                                        key, imagePathTemp, j, width, height);

                                // 上传
                                uploadManager.put(uploadFile, key, token, forumImagePathUploadHandler, null);

                            }

                        }
                    }
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int i) {
                PostPublishForm postPublishForm = new PostPublishForm();
                postPublishForm.setTags("qiniu_image_fail");
                MyApplication.getBus().post(postPublishForm);
            }
        });
    }

    /**
     * 上传音频
     */
    private void uploadAudio(final String audioRecordPath) {
        // Uploads the recording at audioRecordPath with a token for the video upload type. The
        // completion handler posts a UserProfileInfo with gender 15 carrying the key and duration,
        // built from the key without reading the response. There is no onError override here, so a
        // token request error reaches only the base callback.
        uploadTokenRequest.loadMineList(JsUploadHelper.defaultUploadType, JsUploadHelper.videoUploadType, new TypedResultCallback<UploadTokenEntity>() {
            @Override
            public void onSuccess(UploadTokenEntity uploadTokenEntity) {
                super.onSuccess(uploadTokenEntity);
                if (uploadTokenEntity != null) {
                    try {
                        if (uploadTokenEntity.getRet() == 0) {
                            String token = "" + uploadTokenEntity.getData().getUpload_token();


                            SimpleDateFormat dateFormater = new SimpleDateFormat("");
                            String date = dateFormater.format(new Date());
                            // The key is date, user id and current millis. It is final so the
                            // completion handler can report it.
                            final String key = date + "_" + UserManager.getInstance().getUid() + "_"
                                    + System.currentTimeMillis() + "";
                            File uploadFile;
                            try {
                                uploadFile = new File(audioRecordPath);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                uploadFile = null;
                            }
                            // 上传
                            uploadManager.put(uploadFile, key, token, new UpCompletionHandler() {
                                @Override
                                public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                                    AudioInfoEntity audioInfoEntity = new AudioInfoEntity();
                                    audioInfoEntity.setUrl(key);
                                    // The duration comes from the audio_record_time preference, 0
                                    // when unset, not from the file.
                                    audioInfoEntity.setAttach_time(PreferenceHelper.getInstance().getInt("audio_record_time", 0));

                                    UserProfileInfo userProfileInfo = new UserProfileInfo();
                                    userProfileInfo.setGender(15);
                                    userProfileInfo.setAudioInfo(audioInfoEntity);
                                    MyApplication.getBus().post(userProfileInfo);
                                }
                            }, null);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

        });
    }

    /**
     * 上传已选择的图片
     */
    private void uploadSelectedPhotos() {
        // Uploads each path in MyApplication.getmSeletedImg() under one token, each with its own
        // PhotoInfoUploadHandler, which posts gender 12 with the photo. A null entity, non-zero
        // ret, exception or request error posts gender 19 once for the whole batch.
        uploadTokenRequest.loadMineList(JsUploadHelper.defaultUploadType, JsUploadHelper.imageUploadType, new TypedResultCallback<UploadTokenEntity>() {
            @Override
            public void onSuccess(UploadTokenEntity uploadTokenEntity) {
                super.onSuccess(uploadTokenEntity);
                try {
                    if (uploadTokenEntity != null && uploadTokenEntity.getRet() == 0) {
                        String token = "" + uploadTokenEntity.getData().getUpload_token();
                        for (int i = 0; i < MyApplication.getmSeletedImg().size(); i++) {
                            SimpleDateFormat dateFormater = new SimpleDateFormat("");
                            String imagePathTemp = MyApplication.getmSeletedImg().get(i);
                            String date = dateFormater.format(new Date());
                            boolean endsWith = imagePathTemp.endsWith("");
                            File uploadFile = null;
                            String localImagePath;
                            String key;
                            if (endsWith) {
                                key = date + "_" + UserManager.getInstance().getUid() + "_"
                                        + System.currentTimeMillis() + "";
                                if (imagePathTemp.startsWith("file://")) {
                                    localImagePath = imagePathTemp.replace("file://", "");
                                } else {
                                    localImagePath = imagePathTemp;
                                }
                                uploadFile = new File(localImagePath);
                                if (!uploadFile.exists()) {
                                    LogUtil.info("");
                                } else {
                                    LogUtil.info("");
                                }
                            } else {
                                if (imagePathTemp.endsWith(".gif")) {
                                    key = date + "_" + UserManager.getInstance().getUid() + "_"
                                            + System.currentTimeMillis() + ".gif";
                                } else {
                                    key = date + "_" + UserManager.getInstance().getUid() + "_"
                                            + System.currentTimeMillis()
                                            + ImageCompressor.getImageExtension(imagePathTemp);
                                }
                                try {
                                    localImagePath = ImageCompressor.compressImage(imagePathTemp, AppConstants.TEMP_DIR,
                                            ImageCompressor.clampDimension(SettingManager.getInstance()
                                                    .getImageMaxSide()), 0);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    localImagePath = null;
                                }
                                try {
                                    uploadFile = new File(localImagePath);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            // The handler gets localImagePath for deletion and the original path,
                            // which it reports as the photo's local url.
                            PhotoInfoUploadHandler photoInfoUploadHandler = new PhotoInfoUploadHandler(key, localImagePath, imagePathTemp);
                            uploadManager.put(uploadFile, key, token, photoInfoUploadHandler, null);
                        }
                    } else {
                        UserProfileInfo userProfileInfo = new UserProfileInfo();
                        userProfileInfo.setGender(19);
                        MyApplication.getBus().post(userProfileInfo);
                    }
                } catch (Exception ex) {
                    UserProfileInfo userProfileInfo = new UserProfileInfo();
                    userProfileInfo.setGender(19);
                    MyApplication.getBus().post(userProfileInfo);
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int i) {
                UserProfileInfo userProfileInfo = new UserProfileInfo();
                userProfileInfo.setGender(19);
                MyApplication.getBus().post(userProfileInfo);
            }
        });
    }

    /**
     * 上传修改或注册头像
     */
    private void uploadAvatar(final String localAvatarPath) {

        // Uploads the avatar file itself, uncompressed, under an image token; AvatarUploadHandler
        // then posts a ShareOptions event with the key. A non-zero ret, or an exception while
        // starting, deletes the local file through deleteLocalFile. There is no onError override,
        // so a request error reports nothing here.
        uploadTokenRequest.loadMineList(JsUploadHelper.defaultUploadType, JsUploadHelper.imageUploadType, new TypedResultCallback<UploadTokenEntity>() {
            @Override
            public void onSuccess(UploadTokenEntity uploadTokenEntity) {
                super.onSuccess(uploadTokenEntity);
                LogUtil.d("" + tag, "request qiniu bucket response===>" + uploadTokenEntity.getText());
                if (uploadTokenEntity != null) {
                    if (uploadTokenEntity.getRet() == 0) {
                        String token = "" + uploadTokenEntity.getData().getUpload_token();
                        LogUtil.d("localAvatarPath", "localAvatarPath==>" + localAvatarPath);

                        SimpleDateFormat dateFormater = new SimpleDateFormat("");
                        String date = dateFormater.format(new Date());
                        String key;
                        // GIF avatars keep .gif; others take the extension ImageCompressor derives
                        // from the path.
                        if (localAvatarPath.endsWith(".gif")) {
                            key = date + "_" + UserManager.getInstance().getUid() + "_"
                                    + System.currentTimeMillis() + ".gif";
                        } else {
                            key = date + "_" + UserManager.getInstance().getUid() + "_"
                                    + System.currentTimeMillis() + ImageCompressor.getImageExtension(localAvatarPath);
                        }
                        LogUtil.d("remoteAvatar", "remoteAvatar==>" + key);
                        try {
                            File uploadFile = new File(localAvatarPath);

                            // The handler gets the local path so it can delete crop or download
                            // temp files afterwards.
                            AvatarUploadHandler avatarUploadHandler = new AvatarUploadHandler(localAvatarPath, key);
                            // 上传
                            uploadManager.put(uploadFile, key, token, avatarUploadHandler, null);
                        } catch (Exception ex) {
                            deleteLocalFile(localAvatarPath);
                            ex.printStackTrace();
                        }
                    } else {
                        deleteLocalFile(localAvatarPath);
                    }
                }

            }
        });
    }

    /**
     * Starts the HttpClientHelper-based forum post for draft row entityDbId. It refreshes the
     * login-token form fields and wraps the draft in a job entity. A draft with no images is
     * submitted at once; otherwise its image list is stored under a new key and image 0 is
     * uploaded. ForumPublishImageCallback and forumImageHandler then chain the remaining images
     * one at a time.
     */
    private void prepareForumPublish(long entityDbId, int publish_index) {
        LogUtil.d("Service_forum_publish", "publish_index: " + publish_index);
        Forum_PublishEntity forumPublishEntity;
        forumPublishEntity = DaoManager.getForumPublishDao()
                .queryBuilder()
                .where(Forum_PublishEntityDao.Properties.Id.eq(Long.valueOf(entityDbId)),
                        new WhereCondition[0])
                .unique();

        // If the draft row is missing, this is logged and appended to the file log, and the job
        // ends.
        if (forumPublishEntity == null) {
            LogUtil.d("forum_publish", "Forum_PublishEntity bean select from db is null");
            try {
                FileUtils.writeLog(DateUtils.getNow() + "\n" + tag + "\nforum_publish\nForum_PublishEntity bean select from db is null");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return;
        }

        // The token is re-read for each job instead of reusing the value from onCreate.
        uploadToken = UserManager.getInstance().getToken();
        if (StringUtils.isEmpty(uploadToken)) {
            uploadToken = UserManager.getInstance().getCachedToken();
            if (StringUtils.isEmpty(uploadToken)) {
                uploadToken = "";
            }
        }
        requestParams[0] = new HttpClientHelper("token", uploadToken);
        requestParams[1] = new HttpClientHelper("action", "attupload");
        // Slot 2 carries this draft's fid for the upload endpoint.
        requestParams[2] = new HttpClientHelper("", "" + forumPublishEntity.getFid());

        List<ForumImagePathEntity> forumImagePathList = forumPublishEntity.getImagePathList();

        final ForumPublishUploadFileEntity forumPublishUploadFileEntity = new ForumPublishUploadFileEntity();
        forumPublishUploadFileEntity.setForumPublishEntity(forumPublishEntity);
        forumPublishUploadFileEntity.setEntityDBId(entityDbId);
        forumPublishUploadFileEntity.setPublish_index(publish_index);

        // A draft with no images is submitted immediately, and no map entries are created.
        if (forumImagePathList == null || forumImagePathList.size() == 0) {
            submitForumPublish(forumPublishUploadFileEntity);
        } else {
            // The current millis keys this job in both maps and travels in the job entity, so each
            // callback finds the right lists.
            Long mapKey = System.currentTimeMillis();

            forumImagePathMap.put(mapKey, forumImagePathList);
            forumImagePathResults.put(mapKey, new ArrayList<ForumPublishEntity>());

            forumPublishUploadFileEntity.setForumImagePathListIndex(0);
            forumPublishUploadFileEntity.setForumImagePathMapKey(mapKey);
            uploadForumImage(forumPublishUploadFileEntity); // 上传发布的图片
        }
    }

    /**
     * 上传发表帖子所需的图片
     *
     * @param forumPublishUploadFileEntity
     */
    private void uploadForumImage(
            final ForumPublishUploadFileEntity forumPublishUploadFileEntity) {
        // Handles the image at the job's current index. An image without an aid is compressed and
        // uploaded, and ForumPublishImageCallback stores the returned aid and moves on. An image
        // that already has an aid adds it to the results directly, and submits the post if that
        // completes the list.
        final Long mapKey = forumPublishUploadFileEntity.getForumImagePathMapKey();
        final int imagePathListIndex = forumPublishUploadFileEntity.getForumImagePathListIndex();

        ForumImagePathEntity forumImagePathEntity = forumImagePathMap.get(mapKey).get(imagePathListIndex);

        // An aid is present when an earlier attempt already uploaded this image, because
        // ForumPublishImageCallback saves the aid into the image row.
        if (StringUtils.isEmpty(forumImagePathEntity.getAid())) {
            String localCompressionPath = ImageCompressor.compressImage("" + forumImagePathEntity.getLocalImagePath(), AppConstants.TEMP_DIR,
                    ImageCompressor.clampDimension(SettingManager.getInstance()
                            .getVideoMaxSide()), 0);
            // Kept on the job so forumImageHandler can delete this compressed copy later.
            forumPublishUploadFileEntity
                    .setLocalCompressionPath(localCompressionPath);

            File uploadFile = new File("" + localCompressionPath);
            ForumPublishImageCallback forumPublishImageCallback = new ForumPublishImageCallback(forumPublishUploadFileEntity);
            // The callback receives the job entity, so the index and temp path travel with it.
            new HttpClientHelper().uploadFile(uploadImgUrl, attachmentFileKey, uploadFile,
                    requestParams, forumPublishImageCallback, null);
        } else {
            LogUtil.d("localImagePath", "image path has aid");
            Long forumResultsMapKey = forumPublishUploadFileEntity.getForumImagePathMapKey();
            ForumPublishEntity fpe = new ForumPublishEntity();
            fpe.setAid("" + forumImagePathEntity.getAid());
            forumImagePathResults.get(forumResultsMapKey).add(fpe);
            if (forumImagePathMap.get(forumResultsMapKey).size() == forumImagePathResults
                    .get(forumResultsMapKey).size()) {
                submitForumPublish(forumPublishUploadFileEntity); // 向服务器发表帖子
            }
        }
    }

    /**
     * 向服务器提交帖子内容
     *
     * @param forumPublishUploadFileEntity
     */
    private void submitForumPublish(
            final ForumPublishUploadFileEntity forumPublishUploadFileEntity) {
        // Posts the draft's fid, title and content with the collected aids. Success shows a toast
        // through code 1110, deletes the draft after 1 s (1102) and posts ForumPublishDraft. A
        // failed ret or request error shows a toast through code 2 with the sending index, marks
        // the draft failed after 1 s (1103) and writes a file log.
        final Forum_PublishEntity forumPublishEntity = forumPublishUploadFileEntity.getForumPublishEntity();

        // A post with no images has no entry in the results map, so upResults is null and an empty
        // array is sent.
        final List<ForumPublishEntity> upResults = forumImagePathResults.get(forumPublishUploadFileEntity.getForumImagePathMapKey());
        final int publish_index = forumPublishUploadFileEntity.getPublish_index();

        JSONArray results = new JSONArray();

        if (upResults != null && upResults.size() > 0) {
            results.addAll(upResults);
        }

        forumPublishRequest.postThread("" + forumPublishEntity.getFid(),
                forumPublishEntity.getForumTitle(),
                forumPublishEntity.getForumContent(),
                results,
                new TypedResultCallback<ResultPublishForumEntity>() {
                    @Override
                    public void onSuccess(ResultPublishForumEntity resultPublishForumEntity) {
                        super.onSuccess(resultPublishForumEntity);
                        if (resultPublishForumEntity != null) {
                            if (resultPublishForumEntity.getRet() == 0) {
                                // hasaffair travels as arg2; code 1110 shows the success toast
                                // only for type 2 with hasaffair 0.
                                int hasaffair = MyApplication.getHasaffair();
                                Message msg = new Message();
                                msg.what = 1110;
                                msg.arg1 = 2;
                                msg.arg2 = hasaffair;
                                uploadHandler.sendMessage(msg);

                                // Deleting the draft waits 1 s, by which time the success event
                                // below has been posted.
                                Message msgDelete = new Message();
                                msgDelete.what = 1102;
                                msgDelete.obj = forumPublishEntity.getId();
                                uploadHandler.sendMessageDelayed(msgDelete, 1000);

                                ForumPublishDraft forumPublishDraft = new ForumPublishDraft("" + resultPublishForumEntity.getData().getTid(), publish_index);
                                LogUtil.d("onResponse", "发布帖子成功");
                                // The aid entities are attached to the event as its items.
                                forumPublishDraft.setItems(upResults);
                                forumPublishDraft.setIcon("" + forumPublishEntity.getFid());
                                forumPublishDraft.setSubtitle("" + forumPublishEntity.getForumTitle());
                                MyApplication.getBus().post(forumPublishDraft);
                            } else {
                                LogUtil.d("onResponse", "发布帖子失败，error code: " + resultPublishForumEntity.getText());
                                Message msg = new Message();
                                msg.what = 2;
                                msg.obj = resultPublishForumEntity.getText();
                                msg.arg1 = publish_index;
                                uploadHandler.sendMessageDelayed(msg, 1000);

                                Message msgDelete = new Message();
                                msgDelete.what = 1103;
                                msgDelete.obj = forumPublishEntity.getId();
                                uploadHandler.sendMessageDelayed(msgDelete, 1000);
                                try {
                                    FileUtils.writeLog(DateUtils.getNow() + "\n" + tag + "\nrequestPublishForumContent-onResponse\n" + resultPublishForumEntity.toString());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        Message msg = new Message();
                        msg.what = 2103;
                        msg.obj = forumPublishUploadFileEntity;
                        forumImageHandler.sendMessage(msg);
                    }

                    @Override
                    public void onError(Request request, Exception e, int i) {
                        // On a request error, the failure text comes from a string resource.
                        String errorMsg = getString(R.string.http_request_failed);
                        LogUtil.d("onError", errorMsg);
                        Message msg = new Message();
                        msg.what = 2;
                        msg.arg1 = publish_index;
                        msg.obj = "" + errorMsg;
                        uploadHandler.sendMessageDelayed(msg, 1000);

                        Message msgDelete = new Message();
                        msgDelete.what = 1103;
                        msgDelete.obj = forumPublishEntity.getId();
                        uploadHandler.sendMessageDelayed(msgDelete, 1000);

                        try {
                            FileUtils.writeLog(DateUtils.getNow() + "\n" + tag + "\nrequestPublishForumContent-onError\n" + e.toString());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * 解码图片
     * @param localImagePath
     * @return
     */
    private String decodeQrImage(String localImagePath) {
        // Decodes the image file into a bitmap and runs QrDecoder on it; any exception yields
        // null. ForumReplyImageCallback stores the result as the reply image's binary content.
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(localImagePath);
            return QrDecoder.decode(bitmap);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Sends a forum reply, first giving it fresh empty attachment and image lists. With selected
     * images, their paths are copied under a new key and uploaded one at a time. Each aid is
     * appended until all are in, then handleReplyUploaded sends the reply. Without images, the
     * reply is sent at once with a null attachment list.
     */
    private void publishReply(
            final ForumReplyEntity forumReplyEntity) {
        ForumReplyUploadFileEntity forumReplyUploadFileEntity = new ForumReplyUploadFileEntity();

        ArrayList<ForumReplyEntity.FlashAttEntity> flashattList = new ArrayList<>();
        ArrayList<ForumReplyEntity.ReplyImageEntity> replyImageEntities = new ArrayList<>();

        forumReplyEntity.setFlashatt(flashattList);
        forumReplyEntity.setReplyImageList(replyImageEntities);

        forumReplyUploadFileEntity.setForumReplyEntity(forumReplyEntity);


        if (MyApplication.getmSeletedImg() != null
                && MyApplication.getmSeletedImg().size() > 0) {

            uploadToken = UserManager.getInstance().getToken();
            if (StringUtils.isEmpty(uploadToken)) {
                uploadToken = UserManager.getInstance().getCachedToken();
                if (StringUtils.isEmpty(uploadToken)) {
                    uploadToken = "";
                }
            }
            requestParams[0] = new HttpClientHelper("token", uploadToken);
            requestParams[1] = new HttpClientHelper("action", "attupload");
            // Slot 2 carries the reply's fid; slots 0 and 1 are refreshed with the current login
            // token.
            requestParams[2] = new HttpClientHelper("", "" + forumReplyEntity.getFid());
            LogUtil.d("replyThread",
                    "hasImage====>fid===>" + forumReplyEntity.getFid() + "\nparams[2]===>" + requestParams[2]);

            // Copying the selected paths keeps this job's list unaffected by later changes to the
            // shared selection.
            Long mapKey = System.currentTimeMillis();
            List<String> replyImgList = new ArrayList<>();
            replyImgList.addAll(MyApplication.getmSeletedImg());

            forumReplyPathMap.put(mapKey, replyImgList);

            LogUtil.d("ReplyThreadService", "ImageSize===>" + replyImgList.size() +
                    "\nselectImageSize===>" + MyApplication.getmSeletedImg().size()
                    + "\ncontent===>" + replyImgList.toString()
                    + "\nforumReplyPathMap===>" + forumReplyPathMap.toString());

            forumReplyUploadFileEntity.setForumReplyPathMapKey(mapKey);
            forumReplyUploadFileEntity.setForumReplyPathListIndex(0);
            uploadReplyImage(forumReplyUploadFileEntity);
            // The shared selection is cleared after only the first upload has started; later
            // uploads read from the copy.
            MyApplication.removemSeletedImg();

        } else {
            LogUtil.d("replyThread",
                    "not hasImage====>fid===>" + forumReplyEntity.getFid());
            // handleReplyUploaded treats a null attachment list as having no attachments.
            forumReplyEntity.setFlashatt(null);
            handleReplyUploaded(forumReplyUploadFileEntity);
        }

    }

    /**
     * 上传回复帖子的图片
     *
     * @param forumReplyUploadFileEntity
     */
    private void uploadReplyImage(
            final ForumReplyUploadFileEntity forumReplyUploadFileEntity) {
        // Compresses the path at the job's current index into TEMP_DIR, clamped by the video max
        // side setting, and uploads it through HttpClientHelper. ForumReplyImageCallback advances
        // the index, and replyImageHandler deletes this copy before the next upload.
        Long mapKey = forumReplyUploadFileEntity.getForumReplyPathMapKey();
        int imagePathListIndex = forumReplyUploadFileEntity
                .getForumReplyPathListIndex();

        String localImagePath = forumReplyPathMap.get(mapKey).get(
                imagePathListIndex);
        String localCompressionPath = ImageCompressor.compressImage("" + localImagePath, AppConstants.TEMP_DIR,
                ImageCompressor.clampDimension(SettingManager.getInstance()
                        .getVideoMaxSide()), 0);
        // Stored on the job so the callback can QR-decode it and the handler can delete it.
        forumReplyUploadFileEntity.setLocalCompressionPath(localCompressionPath);

        File uploadFile = new File(localCompressionPath);
        // Constructing the callback decodes the compressed file synchronously on this thread,
        // because its constructor calls decodeQrImage.
        ForumReplyImageCallback forumReplyImageCallback = new ForumReplyImageCallback(forumReplyUploadFileEntity);

        new HttpClientHelper().uploadFile(uploadImgUrl, attachmentFileKey, uploadFile,
                requestParams, forumReplyImageCallback, null);


    }

    /**
     * 发布圈子的图片
     *
     * @param publishEntity
     * @param uploadItemDBId
     * @param publishItemSendingIndex
     */
    private void uploadPaiImages(final Pai_PublishEntity publishEntity, final long uploadItemDBId, final int publishItemSendingIndex) {

        // Fetches a token through QiniuTokenHelper, then handles each image of the draft. An
        // http(s) URL is reused by extracting its key, width and height; a local file is
        // compressed and uploaded with a PaiImageUploadHandler. Every result goes into
        // paiImagesMap by index. The loop here submits when every image was a URL; otherwise the
        // handler that fills the last slot submits, with a 3 s deletion delay.
        QiniuTokenHelper.requestToken(new QiniuTokenCallback() {

            @Override
            public void onFailure(String errorMsg) {
                // Token failure notifies the listener and shows the draft dialog. It also shows a
                // toast of the pai name plus the reason after 1 s (code 3), and marks the draft
                // failed with ChipHolder posted (code 1104).
                if (uploadListener != null) {
                    uploadListener.onPublishFailure();
                }
                showPublishFailed();
                // Uses the request-failed string resource when the helper supplies no message.
                String reason = TextUtils.isEmpty(errorMsg)
                        ? getString(R.string.http_request_failed) : "" + errorMsg;
                LogUtil.d("onError", "publish Service onError");
                Message msg = new Message();
                msg.what = 3;
                msg.arg1 = publishItemSendingIndex;
                msg.obj = "" + ConfigHelper.getPaiName(AppContext.getContext())
                        + "" + reason;
                uploadHandler.sendMessageDelayed(msg, 1000);

                Message msgDelete = new Message();
                msgDelete.what = 1104;
                msgDelete.obj = uploadItemDBId;
                uploadHandler.sendMessageDelayed(msgDelete, 1000);
            }

            @Override
            public void onSuccess(UploadTokenEntity uploadTokenEntity) {
                try {
                    String token = "" + uploadTokenEntity.getData()
                            .getUpload_token();
                    int size = publishEntity.getImagePath().size();
                    LogUtil.d("onResponse", "size==>" + size);
                    for (int i = 0; i < size; i++) {
                        String path;
                        try {
                            // A broken image entry stops the whole loop after reporting failure;
                            // puts already started keep running.
                            path = publishEntity.getImagePath().get(i).getPath();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Message msg = new Message();
                            msg.what = 3;
                            msg.arg1 = publishItemSendingIndex;
                            msg.obj = "";
                            uploadHandler.sendMessageDelayed(msg, 1000);
                            LogUtil.d("complete", "上传图片失败");
                            Message msgDelete = new Message();
                            msgDelete.what = 1104;
                            msgDelete.obj = uploadItemDBId;
                            uploadHandler.sendMessageDelayed(msgDelete, 1000);
                            return;
                        }
                        // startsWith http also matches https URLs.
                        if (path.startsWith("http")) {
                            // 已是网络图片，直接从地址中取出文件名和宽高
                            Pai_Publish_ImagesEntity imagesEntity = new Pai_Publish_ImagesEntity();
                            imagesEntity.setUrl(extractImageKey(path));
                            imagesEntity.setH(parseHeight(path));
                            imagesEntity.setW(parseWidth(path));
                            paiImagesMap.put(i, imagesEntity);
                        } else {
                            LogUtil.d("localFile_", "localFile_==>" + path);
                            String date = new SimpleDateFormat("").format(new Date());
                            String key;
                            if (path.endsWith(".gif")) {
                                key = date + "_" + UserManager.getInstance().getUid() + "_"
                                        + System.currentTimeMillis() + ".gif";
                            } else {
                                key = date + "_" + UserManager.getInstance().getUid() + "_"
                                        + System.currentTimeMillis()
                                        + ImageCompressor.getImageExtension(path);
                            }
                            LogUtil.d("filename", "filename==>" + key);
                            String localImagePath;
                            try {
                                localImagePath = ImageCompressor.compressImage(path, AppConstants.TEMP_DIR,
                                        ImageCompressor.clampDimension(SettingManager.getInstance()
                                                .getImageMaxSide()), 0);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                LogUtil.d("aaa", "lalala");
                                localImagePath = null;
                            }
                            File uploadFile;
                            try {
                                uploadFile = new File(localImagePath);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                LogUtil.d("aaa", "");
                                uploadFile = null;
                            }

                            // Index i puts the result in the same slot, and size tells the handler
                            // how many results to wait for.
                            PaiImageUploadHandler paiImageUploadHandler = new PaiImageUploadHandler(
                                    key, i, size, uploadItemDBId,
                                    publishEntity, localImagePath);

                            // 上传
                            uploadManager.put(uploadFile, key, token, paiImageUploadHandler, null);
                        }
                    }
                    // Covers drafts whose images were all URLs: no put was started, the map is
                    // already full here, and the post is submitted directly.
                    if (paiImagesMap.size() == size) {
                        JSONArray imagePathJsonArray = new JSONArray();
                        // Reads slots 0 to size-1 in order, so the array follows the draft's image
                        // order.
                        for (int j = 0; j < paiImagesMap.size(); j++) {
                            imagePathJsonArray.add(paiImagesMap.get(j));
                        }
                        paiImagesMap.clear();
                        // The final 3 is the deletion delay in seconds: 3 × 1000 = 3000 ms.
                        submitPaiPublish(publishEntity, "", uploadItemDBId, publishItemSendingIndex, imagePathJsonArray, 3);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }

    /**
     * 上传视频封面和视频后发布圈子
     *
     * @param publishEntity         发布的实体
     * @param entityDbId            数据库中的id
     * @param localFilePath
     * @param publishItemSendingIndex
     */
    private void publishPaiVideo(final Pai_PublishEntity publishEntity, final long entityDbId, final String localFilePath, final int publishItemSendingIndex) {
        // Uploads a JPEG cover and then the video under one token, and submits the post with the
        // cover as its only image. When the video entity already has a Qiniu key, only the cover
        // is uploaded and that key becomes the video url. Failures reported here go through codes
        // 3 and 1104, and most of them also save state 4.
        if (uploadListener == null) {
            LogUtil.log("本地圈发布视频 uploadlistener为空");
        } else {
            LogUtil.log("本地圈发布视频 uploadlistener不为空");
        }
        uploadTokenRequest.loadMineList(JsUploadHelper.defaultUploadType, JsUploadHelper.imageUploadType, new TypedResultCallback<UploadTokenEntity>() {
            @Override
            public void onSuccess(UploadTokenEntity uploadTokenEntity) {
                super.onSuccess(uploadTokenEntity);
                try {
                    if (uploadTokenEntity.getRet() == 0) {
                        final String token = "" + uploadTokenEntity.getData().getUpload_token();
                        String date = new SimpleDateFormat("").format(new Date());
                        // The video and cover keys share the date and user id but come from
                        // separate currentTimeMillis calls; the cover key ends in .jpg.
                        final String videoKey = date + "_" + UserManager.getInstance().getUid() + "_"
                                + System.currentTimeMillis() + "";
                        final String coverKey = date + "_" + UserManager.getInstance().getUid() + "_"
                                + System.currentTimeMillis() + ".jpg";
                        LogUtil.d("filename", "filename==>" + videoKey);
                        String cover = publishEntity.getPublishVideoEntity().getCover();
                        File videoFile;
                        try {
                            videoFile = new File(localFilePath);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            LogUtil.d("aaa", "");
                            videoFile = null;
                        }
                        // Uses the saved cover if that file exists, otherwise a thumbnail taken
                        // from the video. The bitmap is JPEG-encoded at quality 100 into memory
                        // and uploaded as bytes.
                        Bitmap bitmap = !StringUtils.isEmpty(cover) && new File(cover).exists() ? ImageUtil.getBitmap(cover)
                                : VideoUtils.getVideoThumbnail(videoFile.getPath());
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        final File finalVideoFile = videoFile;
                        // 先上传封面，再上传视频
                        uploadManager.put(stream.toByteArray(), coverKey, token, new UpCompletionHandler() {
                            @Override
                            public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                                if (responseInfo.isOK()) {
                                    // The image array holds only the cover, sized with the video's
                                    // own width and height. It is final so the nested video
                                    // callback can submit it.
                                    final JSONArray jsonArray = new JSONArray();
                                    Pai_Publish_ImagesEntity imagesEntity = new Pai_Publish_ImagesEntity();
                                    LogUtil.log("qiniu cover path:" + coverKey);
                                    imagesEntity.setUrl(coverKey);
                                    imagesEntity.setH(publishEntity.getPublishVideoEntity().getH());
                                    imagesEntity.setW(publishEntity.getPublishVideoEntity().getW());
                                    jsonArray.add(imagesEntity);
                                    String qiNiukey = publishEntity.getPublishVideoEntity().getQiNiukey();
                                    // Reusing an existing key skips the video upload; the listener
                                    // still receives onVideoUploadFinish.
                                    if (!StringUtils.isEmpty(qiNiukey)) {
                                        publishEntity.getPublishVideoEntity().setUrl(qiNiukey);
                                        submitPaiPublish(publishEntity, localFilePath, entityDbId, publishItemSendingIndex, jsonArray, 3);
                                        if (uploadListener != null) {
                                            uploadListener.onVideoUploadFinish(publishEntity.getId());
                                        }
                                    } else {
                                        // Video upload with progress forwarded to the listener. On
                                        // success the key is stored as the video url and the post
                                        // is submitted.
                                        uploadManager.put(finalVideoFile, videoKey, token, new UpCompletionHandler() {
                                            @Override
                                            public void complete(String key, ResponseInfo videoInfo, JSONObject videoResponse) {
                                                if (videoInfo.isOK()) {
                                                    LogUtil.log("qiniu video path:" + videoKey);
                                                    publishEntity.getPublishVideoEntity().setUrl(videoKey);
                                                    // Passing localFilePath as videoCoverPath lets
                                                    // submitPaiPublish clear that path's video cache and
                                                    // call deleteCompressedVideo after success.
                                                    submitPaiPublish(publishEntity, localFilePath, entityDbId, publishItemSendingIndex, jsonArray, 3);
                                                    if (uploadListener != null) {
                                                        uploadListener.onVideoUploadFinish(publishEntity.getId());
                                                    }
                                                } else {
                                                    if (uploadListener != null) {
                                                        uploadListener.onPublishFailure();
                                                    }
                                                    showPublishFailed();
                                                    Message msg = new Message();
                                                    msg.what = 3;
                                                    msg.arg1 = publishItemSendingIndex;
                                                    msg.obj = ""
                                                            + ConfigHelper.getPaiName(AppContext.getContext())
                                                            + ""
                                                            + getString(R.string.http_request_failed)
                                                            + "";
                                                    uploadHandler.sendMessageDelayed(msg, 1000);
                                                    Message msgDelete = new Message();
                                                    msgDelete.what = 1104;
                                                    msgDelete.obj = entityDbId;
                                                    uploadHandler.sendMessageDelayed(msgDelete, 1000);
                                                }
                                            }
                                        }, new UploadOptions(null, null, false, new UpProgressHandler() {
                                            // The UploadOptions only add this progress handler;
                                            // percent is passed on as reported.
                                            @Override
                                            public void progress(String key, double percent) {
                                                Log.i("", "upload video" + key + ": " + percent);
                                                if (uploadListener != null) {
                                                    uploadListener.onVideoUploadProgress(publishEntity.getId(), percent);
                                                } else {
                                                    LogUtil.log("uploadListener为空");
                                                }
                                            }
                                        }, null));
                                    }
                                } else {
                                    if (uploadListener != null) {
                                        uploadListener.onPublishFailure();
                                    }
                                    showPublishFailed();
                                    // If the cover upload failed, the draft is saved as state 4
                                    // and the failure is reported.
                                    publishEntity.setState(4);
                                    DaoManager.getPaiPublishDao().insertOrReplace(publishEntity);
                                    Message msg = new Message();
                                    msg.what = 3;
                                    msg.arg1 = publishItemSendingIndex;
                                    msg.obj = ""
                                            + ConfigHelper.getPaiName(AppContext.getContext())
                                            + ""
                                            + getString(R.string.http_request_failed)
                                            + "";
                                    uploadHandler.sendMessageDelayed(msg, 1000);
                                    Message msgDelete = new Message();
                                    msgDelete.what = 1104;
                                    msgDelete.obj = entityDbId;
                                    uploadHandler.sendMessageDelayed(msgDelete, 1000);
                                }
                            }
                        }, null);
                    } else {
                        // On a non-zero ret, state 4 is saved and the server text is shown after
                        // the pai name. The listener and the draft dialog are not called on this
                        // path.
                        publishEntity.setState(4);
                        DaoManager.getPaiPublishDao().insertOrReplace(publishEntity);
                        Message msg = new Message();
                        msg.what = 3;
                        msg.arg1 = publishItemSendingIndex;
                        msg.obj = "" + ConfigHelper.getPaiName(AppContext.getContext())
                                + "" + uploadTokenEntity.getText();
                        uploadHandler.sendMessageDelayed(msg, 1000);
                        Message msgDelete = new Message();
                        msgDelete.what = 1104;
                        msgDelete.obj = entityDbId;
                        uploadHandler.sendMessageDelayed(msgDelete, 1000);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int i) {
                // On a request error, the listener is notified, the draft dialog is shown, codes 3
                // and 1104 are sent, and state 4 is saved.
                if (uploadListener != null) {
                    uploadListener.onPublishFailure();
                }
                showPublishFailed();
                LogUtil.d("onError", "publish Service onError");
                Message msg = new Message();
                msg.what = 3;
                msg.arg1 = publishItemSendingIndex;
                msg.obj = "" + ConfigHelper.getPaiName(AppContext.getContext())
                        + ""
                        + getString(R.string.http_request_failed);
                uploadHandler.sendMessageDelayed(msg, 1000);
                Message msgDelete = new Message();
                msgDelete.what = 1104;
                msgDelete.obj = entityDbId;
                uploadHandler.sendMessageDelayed(msgDelete, 1000);
                publishEntity.setState(4);
                DaoManager.getPaiPublishDao().insertOrReplace(publishEntity);
            }
        });
    }

    /**
     * 提交圈子内容
     *
     * @param publishEntity
     * @param videoCoverPath
     * @param dbId
     * @param publishItemSendingIndex
     * @param jsonArray
     * @param timeDelaySeconds
     */
    private void submitPaiPublish(
            final Pai_PublishEntity publishEntity,
            final String videoCoverPath,
            final long dbId,
            final int publishItemSendingIndex,
            final JSONArray jsonArray,
            final int timeDelaySeconds) {
        // Sends the pai post: content, location and address from the draft, the image array, the
        // video entity, @ ids, the edit flag, and the intent coordinates with device info. On ret
        // 0 it requests module data for the new id, sends code 1110 (no toast for type 3), removes
        // the draft's image, video and draft rows, posts UploadPaiSuccessEvent and notifies the
        // listener. A failed ret or request error saves state 4, reports through codes 3 and 1104
        // and shows the draft dialog.
        try {
            paiPublishRequest.publishPost("" + publishEntity.getContent(),
                    "" + publishEntity.getLongitude(),
                    "" + publishEntity.getLatitude(),
                    "" + publishEntity.getAddress(),
                    jsonArray,
                    // 发视频
                    publishEntity.getPublishVideoEntity(),
                    publishEntity.getAtUserIdsArray(),
                    publishEntity.isFromEdit(),
                    String.valueOf(latitude),
                    String.valueOf(longitude),
                    DeviceInfo.getDeviceModel(),
                    DeviceInfo.getSystemVersion(),
                    MyApplication.getNetworkName(),
                    "500",
                    new TypedResultCallback<Pai_PublishSuccessEntity>() {
                        @Override
                        public void onSuccess(Pai_PublishSuccessEntity pai_PublishSuccessEntity) {
                            super.onSuccess(pai_PublishSuccessEntity);
                            // The shared image selection is cleared on every response, success or
                            // error.
                            MyApplication.removemSeletedImg();
                            if (pai_PublishSuccessEntity.getRet() == 0) {
                                // Module data for the new post goes to the listener's onDataReturn
                                // when it arrives.
                                fetchVideoPublishData(pai_PublishSuccessEntity.getData().getId());
                                int hasaffair = MyApplication.getHasaffair();
                                Message msg = new Message();
                                msg.what = 1110;
                                msg.arg1 = 3;
                                msg.arg2 = hasaffair;
                                uploadHandler.sendMessage(msg);

                                Message msgDelete = new Message();
                                msgDelete.what = 1101;
                                msgDelete.obj = dbId;
                                LogUtil.d("Publish_Pai_Success", "timeDelaySeconds==>" + timeDelaySeconds);
                                // Draft deletion runs after timeDelaySeconds: 3 gives 3000 ms and
                                // 15 gives 15000 ms. The rows are also deleted right away below,
                                // so when code 1101 runs, its query normally finds nothing and
                                // only markPublish has an effect.
                                uploadHandler.sendMessageDelayed(msgDelete, timeDelaySeconds * 1000);

                                // positionIndex is the draft's index among the user's drafts
                                // ordered by id descending, taken before the row is deleted below.
                                // Example: ids 9, 7, 4 while publishing 7 gives 1. It is 0 if the
                                // draft is absent.
                                List<Pai_PublishEntity> publishEntities = DaoManager.getPaiPublishDao().queryBuilder()
                                        .where(Pai_PublishEntityDao.Properties.Uid.eq(Integer.valueOf(UserManager.getInstance().getUid())), new WhereCondition[0])
                                        .orderDesc(new Property[]{Pai_PublishEntityDao.Properties.Id})
                                        .list();
                                int positionIndex = 0;
                                if (publishEntities != null) {
                                    for (int i = 0; i < publishEntities.size(); i++) {
                                        if (publishEntities.get(i).getId().equals(publishEntity.getId())) {
                                            positionIndex = i;
                                            break;
                                        }
                                    }
                                }
                                UploadPaiSuccessEvent uploadPaiSuccessEvent = new UploadPaiSuccessEvent(pai_PublishSuccessEntity.getData()
                                        .getId(),
                                        "" + pai_PublishSuccessEntity.getData()
                                                .getShare_url(),
                                        "" + pai_PublishSuccessEntity.getData()
                                                .getShare_img(),
                                        pai_PublishSuccessEntity.getData()
                                                .getDirect()
                                );
                                uploadPaiSuccessEvent.setPaiPublishAgainIndex(positionIndex);
                                uploadPaiSuccessEvent.setVideoUrl(videoCoverPath);
                                uploadPaiSuccessEvent.setCoverUrl(videoCoverPath.replace("", "jpg"));
                                Pai_PublishEntity pai_PublishEntity = publishEntity;
                                // The query by draft id returns at most this draft. Its image rows
                                // (by PaiId) and its video row are deleted before the draft
                                // itself.
                                List<Pai_PublishEntity> imageList = DaoManager.getPaiPublishDao().queryBuilder()
                                        .where(Pai_PublishEntityDao.Properties.Id.eq(pai_PublishEntity.getId()), new WhereCondition[0])
                                        .list();
                                if (imageList != null && !imageList.isEmpty()) {
                                    for (int i = 0; i < imageList.size(); i++) {
                                        LogUtil.log("" + imageList.get(i).toString());
                                        DaoManager.getImagePathDao().queryBuilder()
                                                .where(ImagePathEntityDao.Properties.PaiId.eq(imageList.get(i)
                                                                .getId()),
                                                        new WhereCondition[0])
                                                .buildDelete()
                                                .executeDeleteWithoutDetachingEntities();


                                        DaoManager.getPublishVideoDao().queryBuilder()
                                                .where(PublishVideoEntityDao.Properties.Id.eq(imageList.get(i)
                                                        .getVideo()), new WhereCondition[0]).buildDelete().executeDeleteWithoutDetachingEntities();
                                        LogUtil.log("" + imageList.get(i).getVideo());
                                        DaoManager.getPaiPublishDao().delete(imageList.get(i));
                                    }
                                }

                                LogUtil.log("" + pai_PublishEntity.getId());

                                CityDbService.clearVideoCache(videoCoverPath);
                                MyApplication.getBus().post(uploadPaiSuccessEvent);
                                // Only a non-empty video path triggers deletion of the compressed
                                // file.
                                if (!StringUtils.isEmpty(videoCoverPath)) {
                                    deleteCompressedVideo(videoCoverPath);
                                }
                                // Offers the one-time red packet hint after a successful pai post.
                                showRedPacketHint();

                                if (uploadListener != null) {
                                    uploadListener.onPublishSuccess(pai_PublishSuccessEntity.getData());
                                }
                            } else {
                                // On a failed ret: a toast of the server text after 1 s, the draft
                                // marked failed, state 4 saved, the listener notified, and the
                                // draft dialog shown with the server text.
                                Message msgFailed = new Message();
                                msgFailed.what = 3;
                                msgFailed.arg1 = publishItemSendingIndex;
                                msgFailed.obj = pai_PublishSuccessEntity
                                        .getText();
                                uploadHandler.sendMessageDelayed(msgFailed, 1000);

                                Message msgDelete = new Message();
                                msgDelete.what = 1104;
                                msgDelete.obj = dbId;
                                uploadHandler.sendMessageDelayed(msgDelete, 1000);

                                publishEntity.setState(4);
                                DaoManager.getPaiPublishDao().insertOrReplace(publishEntity);

                                if (uploadListener != null) {
                                    uploadListener.onPublishFailure();
                                }
                                showDraftDialog(pai_PublishSuccessEntity.getText());
                            }
                        }

                        @Override
                        public void onBefore(Request request) {
                            super.onBefore(request);
                        }

                        @Override
                        public void onAfter() {
                            super.onAfter();

                        }

                        @Override
                        public void onError(Request request, Exception e, int i) {
                            // A request error gets the same handling as a failed ret, using the
                            // generic request-failed text.
                            MyApplication.removemSeletedImg();
                            Message msg = new Message();
                            msg.what = 3;
                            msg.arg1 = publishItemSendingIndex;
                            msg.obj = "" + ConfigHelper.getPaiName(AppContext.getContext()) + ""
                                    + getString(R.string.http_request_failed);
                            uploadHandler.sendMessageDelayed(msg, 1000);

                            Message msgDelete = new Message();
                            msgDelete.what = 1104;
                            msgDelete.obj = dbId;
                            uploadHandler.sendMessageDelayed(msgDelete, 1000);

                            publishEntity.setState(4);
                            DaoManager.getPaiPublishDao().insertOrReplace(publishEntity);
                            if (uploadListener != null) {
                                uploadListener.onPublishFailure();
                            }

                            showPublishFailed();
                        }

                    });
        } catch (Exception ex) {
            // If building the request throws, code 3 is sent with the sending index and state 4 is
            // saved.
            ex.printStackTrace();
            Message message = new Message();
            message.what = 3;
            message.arg1 = publishItemSendingIndex;
            uploadHandler.sendMessageDelayed(message, 1000);
            publishEntity.setState(4);
            DaoManager.getPaiPublishDao().insertOrReplace(publishEntity);
        }

    }

    /**
     * 请求发布视频后的模块数据
     *
     * @param id
     */
    private void fetchVideoPublishData(int id) {
        // Requests module data of type video-publish for the new post. It passes the data to
        // onDataReturn only when ret is 0 and a listener is set.
        moduleDataRequest.loadReplies(1, "" + id, 0, "video-publish", new TypedResultCallback<ModuleDataEntity>() {
            @Override
            public void onSuccess(ModuleDataEntity moduleDataEntity) {
                super.onSuccess(moduleDataEntity);
                if (moduleDataEntity.getRet() == 0 && uploadListener != null) {
                    uploadListener.onDataReturn(moduleDataEntity.getData());
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int i) {
                super.onError(request, e, i);
            }
        });

    }

    /**
     * 删除压缩前的原视频文件
     *
     * @param videoPath
     */
    private void deleteCompressedVideo(String videoPath) {
        // Acts only on paths containing comp. Every occurrence of comp is removed and the file at
        // the resulting path is deleted: /v/a_comp.mp4 deletes /v/a_.mp4. The result of the delete
        // is only logged.
        LogUtil.log("--------video\u3000path:" + videoPath);
        if (videoPath != null && videoPath.contains("comp")) {
            File video = new File(videoPath.replace("comp", ""));
            boolean delete = video.delete();
            LogUtil.log("" + delete);
        }

    }

    /**
     * 首次发布后提示可设置红包促进分享
     */
    private void showRedPacketHint() {

        // Shown only when the share_red_packet_hint preference is unset, the red packet status is
        // 1 and an activity is current. The flag is set as soon as the dialog has been set up, so
        // the hint appears at most once while that preference persists.
        if (!PreferenceHelper.getInstance().getBoolean("share_red_packet_hint", false) && SettingManager.getInstance()
                .getRedPacketStatus() == 1) {
            final Activity currentActivity = AppContext.getCurrentActivity();

            if (currentActivity != null) {
                final GoldTipDialog goldTipDialog = new GoldTipDialog(currentActivity);
                goldTipDialog.showInfo("", "在发布的内容中，设置红包促进内容分享", "", "");
                goldTipDialog.getTitleView().getPaint().setFakeBoldText(true);
                goldTipDialog.setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirm opens the red packet explanation page under the host string
                        // resource, then dismisses the dialog.
                        UrlOpener.openUrl(currentActivity, DensityUtil.getString(R.string.host) + "html/package_explain.php", null);
                        goldTipDialog.dismiss();
                    }
                });
                goldTipDialog.setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goldTipDialog.dismiss();
                    }
                });
                PreferenceHelper.getInstance().putBoolean("share_red_packet_hint", true);
            }
        }

    }

    @Override
    public void onDestroy() {
        // When the service is destroyed, the user's pai drafts still in state 1 or 2 are saved as
        // state 4. IntentService stops after its last queued intent when no client is bound, so
        // drafts whose uploads were still waiting on callbacks can be marked here too.
        LogUtil.d(tag, "upLoadService onDestroy");
        List<Pai_PublishEntity> pai_publishEntities;
        pai_publishEntities = DaoManager.getPaiPublishDao()
                .queryBuilder()
                .where(Pai_PublishEntityDao.Properties.Uid.eq(Integer.valueOf(UserManager.getInstance().getUid())),
                        new WhereCondition[0])
                .orderDesc(new Property[]{Pai_PublishEntityDao.Properties.Id})
                .list();
        if (pai_publishEntities != null) {
            for (Pai_PublishEntity pai_publishEntity : pai_publishEntities) {
                if (pai_publishEntity.getState() == 1 || pai_publishEntity.getState() == 2) {
                    pai_publishEntity.setState(4);// 未完成的改为发送失败
                    DaoManager.getPaiPublishDao().insertOrReplace(pai_publishEntity);
                }
            }
        }

        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.d(tag, "upLoadService onUnbind");
        return super.onUnbind(intent);
    }


    /**
     * Created while the service is constructed on the main thread, so its messages run on the main
     * looper and can show toasts whichever thread sends them. Codes: 2 forum post failure, 3 pai
     * failure, 9/12/13 fixed toasts, 14 PaiIdHolder, 1030 reply failure, 1101/1102 remove
     * published pai/forum drafts, 1103/1104 mark forum/pai drafts failed, 1110 success, 2104
     * server tips.
     */
    Handler uploadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            LogUtil.d("UploadServiceHandler", "msg===>" + msg.toString());
            switch (msg.what) {
                // Forum post failure: posts PaiIdHolder with arg1, then a long toast of the text,
                // or of a fixed failure text when the text is empty.
                case 2:
                    MyApplication.getBus().post(
                            new PaiIdHolder(msg.arg1));
                    String publishResult = (String) msg.obj;
                    LogUtil.d("uploadServiceHandler", "result===>" + publishResult);
                    if (StringUtils.isEmpty(publishResult)) {
                        publishResult = "发布帖子失败！";
                    }
                    Toast.makeText(getApplicationContext(), "" + publishResult, Toast.LENGTH_LONG).show();
                    break;
                // Pai failure: a toast of the text, or of the pai name when the text is empty,
                // then UploadPaiFailedEvent with the sending index taken from arg1.
                case 3:
                    String result = (String) msg.obj;
                    if (StringUtils.isEmpty(result)) {
                        result = "" + ConfigHelper.getPaiName(AppContext.getContext()) + "";
                    }
                    Toast.makeText(getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                    MyApplication.getBus().post(
                            new UploadPaiFailedEvent(msg.arg1));
                    break;
                case 4:
                    MyApplication.getBus().post(new ShareOptions());
                    break;
                // Also dismisses the loading indicator before the toast.
                case 9:
                    DensityUtil.dismissLoading();
                    Toast.makeText(getApplicationContext(), "发布帖子失败", Toast.LENGTH_LONG).show();
                    break;
                case 12:
                    Toast.makeText(getApplicationContext(), "图片上传失败", Toast.LENGTH_LONG).show();
                    break;
                case 13:
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.forum_message_publish_success), Toast.LENGTH_LONG).show();
                    break;
                // Posts PaiIdHolder with the service's current sending index rather than arg1.
                case 14:
                    MyApplication.getBus().post(new PaiIdHolder(publishItemSendingIndex));
                    String failedText = (String) msg.obj;
                    break;
                // Reply failure: a long toast of the text, or of a fixed reply failure text when
                // the text is empty.
                case 1030:
                    String replyResult = (String) msg.obj;
                    if (StringUtils.isEmpty(replyResult)) {
                        replyResult = "回复帖子失败";
                    }
                    Toast.makeText(getApplicationContext(), "" + replyResult, Toast.LENGTH_LONG).show();
                    break;
                case 1101:
                    try {
                        // obj must be a boxed Long; any other type throws into the catch and
                        // nothing is deleted.
                        long db_pai_publish_id = (Long) msg.obj;
                        LogUtil.d("Publish_Pai_Success", "UploadService===>>publish pai success===>delete db data" + db_pai_publish_id);
                        // Marks the pai draft published, then deletes its image rows, video row
                        // and draft row if they still exist.
                        CityDbService.markPublish(1, Long.valueOf(db_pai_publish_id));

                        List<Pai_PublishEntity> publishEntities =
                                DaoManager.getPaiPublishDao().queryBuilder()
                                        .where(Pai_PublishEntityDao.Properties.Id.eq(Long.valueOf(db_pai_publish_id)), new WhereCondition[0])
                                        .list();
                        if (publishEntities != null && !publishEntities.isEmpty()) {
                            for (int i = 0; i < publishEntities.size(); i++) {
                                DaoManager.getImagePathDao().queryBuilder()
                                        .where(ImagePathEntityDao.Properties.PaiId.eq(publishEntities.get(i).getId()), new WhereCondition[0]).buildDelete()
                                        .executeDeleteWithoutDetachingEntities();
                                DaoManager.getPublishVideoDao().queryBuilder()
                                        .where(PublishVideoEntityDao.Properties.Id.eq(publishEntities.get(i).getVideo()), new WhereCondition[0]).buildDelete()
                                        .executeDeleteWithoutDetachingEntities();
                                DaoManager.getPaiPublishDao().delete(publishEntities.get(i));
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case 1102:
                    try {
                        long forumPublishDbId = (Long) msg.obj;
                        // The forum draft is marked published, then its row is deleted.
                        CityDbService.markPublish(0, Long.valueOf(forumPublishDbId));
                        DaoManager.getForumPublishDao().queryBuilder()
                                .where(Forum_PublishEntityDao.Properties.Id.eq(Long.valueOf(forumPublishDbId)), new WhereCondition[0]).buildDelete()
                                .executeDeleteWithoutDetachingEntities();
                        LogUtil.d("UploadService", "Publish_Forum_Success===>>delete db data" + forumPublishDbId);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case 1103:
                    try {
                        long forumFailedDbId = (Long) msg.obj;
                        // The first argument is 0 on every forum path and 1 on every pai path in
                        // this class.
                        CityDbService.updatePublishFailed(0, Long.valueOf(forumFailedDbId));// 更新标记为发表失败
                        Log.e("UploadService", "" + forumFailedDbId + "");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case 1104:
                    try {
                        long paiFailedDbId = (Long) msg.obj;
                        CityDbService.updatePublishFailed(1, Long.valueOf(paiFailedDbId));
                        // ChipHolder is posted together with the pai failure mark.
                        MyApplication.getBus().post(new ChipHolder());
                        Log.e("UploadService", "" + paiFailedDbId + "");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case 1110:
                    int type; // 2:帖子;3:圈子
                    int hasaffair;
                    type = msg.arg1;
                    hasaffair = msg.arg2;
                    // Only forum posts (type 2) with hasaffair 0 get a toast; pai success (type 3)
                    // shows nothing here.
                    if (type == 2 && hasaffair == 0) {
                        Toast.makeText(getApplicationContext(), "发布帖子成功", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 2104:
                    String tips = (String) msg.obj;
                    Toast.makeText(getApplicationContext(), tips, Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
            // Returning false lets Handler.handleMessage run as well, which does nothing for a
            // plain Handler.
            return false;
        }
    });

    /**
     * Deletes a temp file after its upload. Empty paths and missing files are skipped, a file for
     * which ImageUtil.getImageDegree returns 1 is kept, and any exception is printed and
     * swallowed.
     */
    private void deleteLocalFile(String localImagePath) {
        try {
            if (!StringUtils.isEmpty(localImagePath)) {
                File localImageFile = new File(localImagePath);
                if (localImageFile.exists()) {
                    if (ImageUtil.getImageDegree(localImageFile.getPath()) == 1) {
                        return;
                    }
                    localImageFile.delete();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the same LocalBinder every time, so an in-process client can get this instance and
     * set the listener.
     */
    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.d(tag, "onBind");
        return binder;

    }


    //监听用的回调方法
    public static interface UploadListener {
        /**
         * Callbacks receive the pai draft's database id. They are called from
         * compressAndUploadVideo, publishPaiVideo, uploadPaiImages and submitPaiPublish.
         */
        void onVideoCompressStart(long dbId);

        /**
         * Transcoder progress, as reported by its listener.
         */
        void onVideoCompressProgress(long dbId, double progress);

        void onVideoCompressFinish(long dbId);

        void onVideoUploadStart(long dbId, double progress);

        /**
         * Qiniu upload percentage for the video.
         */
        void onVideoUploadProgress(long dbId, double progress);

        void onVideoUploadFinish(long dbId);

        /**
         * Receives the server's data for the new pai post.
         */
        void onPublishSuccess(Pai_PublishSuccessEntity.DataEntity dataEntity);

        /**
         * Carries no detail; failure messages reach the user through uploadHandler and the draft
         * dialog.
         */
        void onPublishFailure();

        /**
         * Module data fetched after a successful pai post.
         */
        void onDataReturn(ModuleDataEntity.DataEntity dataEntity);
    }

    /**
     * Holds a single listener; a new call replaces the previous one, and every use checks for
     * null.
     */
    public void setUploadListener(UploadListener uploadListener) {
        LogUtil.log("成功设置了上传的监听");
        this.uploadListener = uploadListener;
    }

    /**
     * Shows the draft dialog with the default text.
     */
    private void showPublishFailed() {
        showDraftDialog("");
    }

    /**
     * Builds the message, putting showMsg first when given. If an activity is current, it shows a
     * ConfirmDialog on that activity's UI thread, so callers on any thread can use it. Confirm
     * opens MyDraftActivity; cancel only dismisses.
     */
    private void showDraftDialog(final String showMsg) {


        final Activity currentActivity = AppContext
                .getCurrentActivity();

        final String msg;
        if (TextUtils.isEmpty(showMsg)) {
            msg = "内容发送失败,您可前往草稿箱查看";
        } else {
            msg = showMsg + "，内容发送失败,您可前往草稿箱查看";
        }

        if (currentActivity != null) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final ConfirmDialog confirmDialog = new ConfirmDialog(
                            currentActivity);

                    confirmDialog.showInfo(msg, "", "");

                    confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(currentActivity, MyDraftActivity.class);
                            currentActivity.startActivity(intent);
                            confirmDialog.dismiss();
                        }
                    });

                    confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    });
                }
            });


        }
    }

    /**
     * 从七牛图片地址中截取文件名
     */
    private String extractImageKey(String url) {
        if (url == null) {
            return "";
        }
        int end;
        if (url.contains(".jpg")) {
            end = url.indexOf(".jpg");
            end += 4;
        } else if (url.contains(".png")) {
            end = url.indexOf(".png");
            end += 4;
        } else if (!url.contains(".gif")) {
            end = 0;
        } else {
            end = url.indexOf(".gif");
            end += 4;
        }
        return url.substring(url.substring(0, end).lastIndexOf("/") + 1, end);
    }

    /**
     * 从图片地址的 width/.../height 段中取宽度
     */
    private static int parseWidth(String url) {
        // Worked example: …/width/640/height/480 yields 640. Missing markers make substring or
        // parseInt throw.
        return Integer.parseInt(url.substring(url.indexOf("width/") + 6, url.indexOf("/height")));
    }

    /**
     * 从图片地址的 height/... 段中取高度
     */
    private static int parseHeight(String url) {
        // Takes everything after height/ up to the end of the string: …/height/480 yields 480, and
        // any trailing text makes parseInt throw.
        return Integer.parseInt(url.substring(url.indexOf("height/") + 7, url.length()));
    }

    /**
     * Uploads a local group avatar unchanged under an image token. On success it creates the group
     * when groupId is 0 and otherwise modifies it, passing the uploaded key as the avatar. An
     * upload failure, a non-zero ret or an exception posts ContactOption with false and the group
     * id; the last two also delete the local file.
     */
    private void uploadGroupAvatar(final int groupId, final String name, final String cover, final String desc) {
        uploadTokenRequest.loadMineList(JsUploadHelper.defaultUploadType, JsUploadHelper.imageUploadType, new TypedResultCallback<UploadTokenEntity>() {
            @Override
            public void onSuccess(UploadTokenEntity uploadTokenEntity) {
                super.onSuccess(uploadTokenEntity);
                LogUtil.d("" + tag, "request qiniu bucket response===>" + uploadTokenEntity.getText());
                if (uploadTokenEntity != null) {
                    if (uploadTokenEntity.getRet() == 0) {
                        String token = "" + uploadTokenEntity.getData().getUpload_token();
                        LogUtil.d("localAvatarPath", "localAvatarPath==>" + cover);

                        SimpleDateFormat dateFormater = new SimpleDateFormat("");
                        String date = dateFormater.format(new Date());
                        String key;
                        if (cover.endsWith(".gif")) {
                            key = date + "_" + UserManager.getInstance().getUid() + "_"
                                    + System.currentTimeMillis() + ".gif";
                        } else {
                            key = date + "_" + UserManager.getInstance().getUid() + "_"
                                    + System.currentTimeMillis() + ImageCompressor.getImageExtension(cover);
                        }
                        LogUtil.d("remoteAvatar", "remoteAvatar==>" + key);
                        try {
                            File uploadFile = new File(cover);
                            uploadManager.put(uploadFile, key, token, new UpCompletionHandler() {
                                @Override
                                public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                                    if (responseInfo.isOK()) {// 成功
                                        if (groupId == 0) {// 创建群组
                                            requestWithParams(name, s, desc);
                                        } else {
                                            submitGroupRequest(groupId, name, s, desc);
                                        }
                                    } else {
                                        MyApplication.getBus().post(new ContactOption(false, "上传群头像失败", groupId));
                                    }
                                }
                            }, null);
                        } catch (Exception ex) {
                            MyApplication.getBus().post(new ContactOption(false, "上传群头像失败", groupId));
                            deleteLocalFile(cover);
                            ex.printStackTrace();
                        }
                    } else {
                        deleteLocalFile(cover);
                        MyApplication.getBus().post(new ContactOption(false, "上传群头像失败", groupId));
                    }
                }

            }
        });

    }

    /**
     * Same upload as uploadGroupAvatar, except that success always calls submitGroupAction and
     * failures post ContactSelection.
     */
    private void uploadGroupCover(final int groupId, final String name, final String cover, final String desc) {
        uploadTokenRequest.loadMineList(JsUploadHelper.defaultUploadType, JsUploadHelper.imageUploadType, new TypedResultCallback<UploadTokenEntity>() {
            @Override
            public void onSuccess(UploadTokenEntity uploadTokenEntity) {
                super.onSuccess(uploadTokenEntity);
                LogUtil.d("" + tag, "request qiniu bucket response===>" + uploadTokenEntity.getText());
                if (uploadTokenEntity != null) {
                    if (uploadTokenEntity.getRet() == 0) {
                        String token = "" + uploadTokenEntity.getData().getUpload_token();
                        LogUtil.d("localAvatarPath", "localAvatarPath==>" + cover);

                        SimpleDateFormat dateFormater = new SimpleDateFormat("");
                        String date = dateFormater.format(new Date());
                        String key;
                        if (cover.endsWith(".gif")) {
                            key = date + "_" + UserManager.getInstance().getUid() + "_"
                                    + System.currentTimeMillis() + ".gif";
                        } else {
                            key = date + "_" + UserManager.getInstance().getUid() + "_"
                                    + System.currentTimeMillis() + ImageCompressor.getImageExtension(cover);
                        }
                        LogUtil.d("remoteAvatar", "remoteAvatar==>" + key);
                        try {
                            File uploadFile = new File(cover);
                            uploadManager.put(uploadFile, key, token, new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo responseInfo, JSONObject jsonObject) {
                                    if (responseInfo.isOK()) {// 修改群
                                        submitGroupAction(groupId, name, key, desc);
                                    } else {
                                        MyApplication.getBus().post(new ContactSelection(false, "上传群头像失败", groupId));
                                    }
                                }
                            }, null);
                        } catch (Exception ex) {
                            MyApplication.getBus().post(new ContactSelection(false, "上传群头像失败", groupId));
                            deleteLocalFile(cover);
                            ex.printStackTrace();
                        }
                    } else {
                        deleteLocalFile(cover);
                        MyApplication.getBus().post(new ContactSelection(false, "上传群头像失败", groupId));
                    }

                }
            }
        });
    }

    /*
     * 创建群
     */
    private void requestWithParams(String groupName, String groupAvatar, String desc) {
        // Creates a group from the name, avatar key and description; the result is posted as
        // ContactOption with id 0.
        if (commonRequest == null) {
            commonRequest = new SocialApi<>();
        }
        commonRequest.createGroup(groupName, groupAvatar, desc, new TypedResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntity) {
                super.onSuccess(baseResultEntity);
                if (baseResultEntity.getRet() == 0) {
                    MyApplication.getBus().post(new ContactOption(true, "", 0));
                } else {
                    MyApplication.getBus().post(new ContactOption(false, baseResultEntity.getText(), 0));
                }
            }

            @Override
            public void onError(Request request, Exception ex, int code) {
                super.onError(request, ex, code);
                MyApplication.getBus().post(new ContactOption(false, "", 0));
            }
        });
    }

    /**
     * Modifies group id; on a failed ret, ContactOption carries the server text.
     */
    private void submitGroupRequest(final int id, final String name, String avatar, String desc) {
        if (commonRequest == null) {
            commonRequest = new SocialApi<>();
        }
        commonRequest.modifyGroup(id, name, avatar, desc, new TypedResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntity) {
                super.onSuccess(baseResultEntity);
                if (baseResultEntity.getRet() == 0) {
                    MyApplication.getBus().post(new ContactOption(true, "", id));
                } else {
                    MyApplication.getBus().post(new ContactOption(false, baseResultEntity.getText(), id));
                }
            }

            @Override
            public void onError(Request request, Exception ex, int code) {
                super.onError(request, ex, code);
                MyApplication.getBus().post(new ContactOption(false, "", id));
            }
        });

    }

    /**
     * 提交修改信息
     *
     * @param groupId
     * @param groupName
     * @param groupAvatar
     * @param desc
     */
    private void submitGroupAction(final int groupId, final String groupName, String groupAvatar, String desc) {
        // Updates the info of group groupId and reports through ContactSelection.
        if (commonRequest == null) {
            commonRequest = new SocialApi<>();
        }
        commonRequest.updateGroupInfo(groupId, groupName, groupAvatar, desc, new TypedResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntity) {
                super.onSuccess(baseResultEntity);
                if (baseResultEntity.getRet() == 0) {
                    MyApplication.getBus().post(new ContactSelection(true, "", groupId));
                } else {
                    MyApplication.getBus().post(new ContactSelection(false, baseResultEntity.getText(), groupId));
                }
            }

            @Override
            public void onError(Request request, Exception ex, int code) {
                super.onError(request, ex, code);
                MyApplication.getBus().post(new ContactSelection(false, "", groupId));
            }
        });
    }

    /**
     * Sends the reply with the collected aids as flashatt, plus location, device info and
     * atUserIds. Success posts ForumReplySuccessEvent with tid, content and type 0; a failed ret
     * or request error shows a toast through code 1030. onAfter always sends 2103 to
     * replyImageHandler, which deletes the job's last compressed file and drops its path list.
     */
    private void handleReplyUploaded(
            final ForumReplyUploadFileEntity forumReplyUploadFileEntity) {
        final ForumReplyEntity forumReplyEntity = forumReplyUploadFileEntity.getForumReplyEntity();
        JSONArray flashatt = new JSONArray();
        if (forumReplyEntity.getFlashatt() != null) {
            flashatt.addAll(forumReplyEntity.getFlashatt());
        }
        new ThreadApi<BaseResultEntity>().postReplyFull("" + forumReplyEntity.getFid(), "" + forumReplyEntity.getTid(),
                forumReplyEntity.getThreadtitle(), "" + forumReplyEntity.getPid(), forumReplyEntity.getTouid(),
                forumReplyEntity.getContent(), forumReplyEntity.getQuoteuid(), flashatt, 0,
                String.valueOf(latitude), String.valueOf(longitude), DeviceInfo.getDeviceModel(),
                DeviceInfo.getSystemVersion(), MyApplication.getNetworkName(), "500", atUserIds,
                new TypedResultCallback<BaseResultEntity>() {
                    @Override
                    public void onSuccess(BaseResultEntity baseResultEntity) {
                        super.onSuccess(baseResultEntity);
                        if (baseResultEntity != null) {
                            if (baseResultEntity.getRet() == 0) {
                                ForumReplySuccessEvent forumReplySuccessEvent = new ForumReplySuccessEvent();
                                forumReplySuccessEvent.setTid("" + forumReplyEntity.getTid());
                                forumReplySuccessEvent.setContent(forumReplyEntity.getContent());
                                forumReplySuccessEvent.setType(0);
                                MyApplication.getBus().post(forumReplySuccessEvent);
                            } else {
                                Message msg = new Message();
                                msg.what = 1030;
                                msg.obj = baseResultEntity.getText();
                                uploadHandler.sendMessage(msg);
                            }
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        Message msg = new Message();
                        msg.what = 2103;
                        msg.obj = forumReplyUploadFileEntity;
                        replyImageHandler.sendMessage(msg);
                    }

                    @Override
                    public void onError(Request request, Exception e, int i) {
                        Message msg = new Message();
                        msg.what = 1030;
                        msg.obj = "";
                        uploadHandler.sendMessage(msg);
                    }
                });
    }

    /**
     * 处理发帖图片的逐张上传与清理
     */
    Handler forumImageHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // obj must be the job entity; every code this handler acts on uses it.
            ForumPublishUploadFileEntity forumPublishUploadFileEntity = (ForumPublishUploadFileEntity) msg.obj;
            switch (msg.what) {
                case 2101:// 继续上传下一张图片

                    // Deletes the previous image's compressed copy, then uploads the image at the
                    // index the callback has already advanced.
                    if (forumPublishUploadFileEntity != null) {
                        String localCompressionPath = forumPublishUploadFileEntity
                                .getLocalCompressionPath();
                        if (!StringUtils.isEmpty(localCompressionPath)) {
                            deleteLocalFile(localCompressionPath);
                        }

                        uploadForumImage(forumPublishUploadFileEntity);

                    }
                    break;
                case 2102:
                    // On failure, deletes the current compressed copy and removes the job from
                    // both maps, which ends it.
                    if (forumPublishUploadFileEntity != null) {
                        String localCompressionPath = forumPublishUploadFileEntity
                                .getLocalCompressionPath();
                        if (!StringUtils.isEmpty(localCompressionPath)) {
                            deleteLocalFile(localCompressionPath);
                        }

                        Long mapKey = forumPublishUploadFileEntity.getForumImagePathMapKey();
                        if (mapKey != null && forumImagePathMap.containsKey(mapKey)) {

                            forumImagePathMap.remove(mapKey);
                            forumImagePathResults.remove(mapKey);
                        }
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Drives the reply image chain. Code 2101 deletes the previous compressed copy and uploads the
     * next image. Codes 2102 (upload failure) and 2103 (from handleReplyUploaded's onAfter) delete
     * the current copy and drop the job's path list. It is created on the main thread, like
     * uploadHandler.
     */
    public Handler replyImageHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {


            ForumReplyUploadFileEntity forumReplyUploadFileEntity = (ForumReplyUploadFileEntity) msg.obj;
            switch (msg.what) {
                case 2101:


                    if (forumReplyUploadFileEntity != null) {
                        String localCompressionPath = forumReplyUploadFileEntity
                                .getLocalCompressionPath();
                        if (!StringUtils.isEmpty(localCompressionPath)) {
                            deleteLocalFile(localCompressionPath);
                        }
                        uploadReplyImage(forumReplyUploadFileEntity);

                    }
                    break;
                case 2102:
                case 2103:
                    if (forumReplyUploadFileEntity != null) {
                        String localCompressionPath = forumReplyUploadFileEntity
                                .getLocalCompressionPath();
                        if (!StringUtils.isEmpty(localCompressionPath)) {
                            deleteLocalFile(localCompressionPath);
                        }

                        Long mapKey = forumReplyUploadFileEntity.getForumReplyPathMapKey();
                        if (mapKey != null && forumReplyPathMap.containsKey(mapKey)) {

                            forumReplyPathMap.remove(mapKey);

                        }
                    }
                    break;

                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Gives an in-process client this service instance after binding.
     */
    public class LocalBinder extends Binder {
        public UpLoadService getService() {
            return UpLoadService.this;
        }

    }

    /**
     * 发布圈子图片的七牛上传回调
     */
    class PaiImageUploadHandler implements UpCompletionHandler {
        /**
         * Key chosen before the upload; stored as the image url.
         */
        private String key;
        /**
         * Slot in paiImagesMap, equal to the image's position in the draft.
         */
        private int index;
        /**
         * Number of images in the draft; the post is submitted once the map holds this many.
         */
        private int totalCount;
        /**
         * Draft id used to mark failure (code 1104) and to delete the draft after success.
         */
        private long dbId;
        private Pai_PublishEntity publishEntity;
        /**
         * Compressed copy, deleted after completion whether or not the upload succeeded.
         */
        private String tempFilePath;

        public PaiImageUploadHandler(String key, int index, int totalCount, long dbId, Pai_PublishEntity publishEntity, String tempFilePath) {
            this.key = key;
            this.index = index;
            this.totalCount = totalCount;
            this.dbId = dbId;
            this.publishEntity = publishEntity;
            this.tempFilePath = tempFilePath;
        }

        @Override
        public void complete(String key, ResponseInfo info,
                             JSONObject response) {
            synchronized (this) {
                // On success, the key and size go into the image's slot; filling the last slot
                // triggers submission.
                if (info.isOK()) {
                    try {
                        LogUtil.d("MyUpCompletionHandler", "response==>" + response.toString());
                        Pai_Publish_ImagesEntity paiPublishImagesEntity = new Pai_Publish_ImagesEntity();

                        paiPublishImagesEntity.setUrl(this.key);
                        paiPublishImagesEntity.setW(response.getInt(""));
                        paiPublishImagesEntity.setH(response.getInt(""));
                        paiImagesMap.put(index, paiPublishImagesEntity);// 放进哈希map里

                        if (paiImagesMap.size() == this.totalCount) {
                            JSONArray imagePathJsonArray = new JSONArray();
                            for (int j = 0; j < paiImagesMap.size(); j++) {
                                imagePathJsonArray.add(paiImagesMap.get(j));
                            }
                            // Cleared before submitting, so the map is empty for the next pai job.
                            paiImagesMap.clear();


                            // publishItemSendingIndex is the service field as it stands at
                            // completion time; the 3 sets a 3 s deletion delay.
                            submitPaiPublish(publishEntity, "", dbId, publishItemSendingIndex, imagePathJsonArray, 3);
                        }
                    } catch (JSONException e) {
                        // If reading the size from the response throws JSONException, it is
                        // reported as an upload failure.
                        e.printStackTrace();
                        Message msg = new Message();
                        msg.what = 3;
                        msg.arg1 = publishItemSendingIndex;
                        msg.obj = "";
                        uploadHandler.sendMessageDelayed(msg, 1000);
                        LogUtil.d("complete", "上传图片失败");

                        Message msgDelete = new Message();
                        msgDelete.what = 1104;
                        msgDelete.obj = dbId;
                        uploadHandler.sendMessageDelayed(msgDelete, 1000);
                    }

                } else {
                    // Upload failed: the listener is notified, the draft dialog is shown, and
                    // codes 3 and 1104 follow after 1 s.
                    if (uploadListener != null) {
                        uploadListener.onPublishFailure();
                    }
                    showPublishFailed();

                    Message msg = new Message();
                    msg.what = 3;
                    msg.arg1 = publishItemSendingIndex;
                    msg.obj = "";
                    uploadHandler.sendMessageDelayed(msg, 1000);
                    LogUtil.d("complete", "上传图片失败");

                    Message msgDelete = new Message();
                    msgDelete.what = 1104;
                    msgDelete.obj = dbId;
                    uploadHandler.sendMessageDelayed(msgDelete, 1000);

                }
                deleteLocalFile(tempFilePath);

            }
        }
    }

    /**
     * Completion for one company attachment. It appends the key and size to attachResults, and
     * posts the list with classify_qiniu_key once its size equals imageNum. A failure posts
     * image_upload_fail, and the temp file is deleted either way.
     */
    class AttachUploadHandler implements UpCompletionHandler {
        private String fileName;
        private String tempPath;
        /**
         * Batch size, compared with the size of the shared attachResults list.
         */
        private int imageNum;


        public AttachUploadHandler(String fileName, String tempPath, int imageNum) {
            this.fileName = fileName;
            this.tempPath = tempPath;
            this.imageNum = imageNum;
        }

        @Override
        public void complete(String key, ResponseInfo info,
                             JSONObject response) {
            synchronized (this) {
                if (info.isOK()) {
                    LogUtil.info(this.fileName + "");

                    try {
                        CommonAttachEntity attachEntity = new CommonAttachEntity();

                        // The callback's key argument becomes the attachment url.
                        attachEntity.setUrl(key);
                        attachEntity.setHeight(response.getInt(""));
                        attachEntity.setWidth(response.getInt(""));

                        attachResults.add(attachEntity);

                        if (attachResults.size() == imageNum) {
                            PostPublishForm postPublishForm = new PostPublishForm();
                            postPublishForm.setTags("classify_qiniu_key");
                            postPublishForm.setAttachments(attachResults);
                            MyApplication.getBus().post(postPublishForm);
                        }
                    } catch (Exception ex) {

                        PostPublishForm postPublishForm = new PostPublishForm();
                        postPublishForm.setTags("image_upload_fail");
                        MyApplication.getBus().post(postPublishForm);
                    }
                } else {

                    PostPublishForm postPublishForm = new PostPublishForm();
                    postPublishForm.setTags("image_upload_fail");
                    MyApplication.getBus().post(postPublishForm);
                }
                //删除掉本地图片
                deleteLocalFile(tempPath);
            }

        }
    }

    /**
     * Completion for one classified photo. It writes the key and size into the shared photo
     * entity, adds it to classifyPhotos and posts progress. After the last photo it rebuilds all
     * field values and posts the form.
     */
    class ClassifyPhotoUploadHandler implements UpCompletionHandler {
        private String fileName;
        private String tempPath;
        private int fieldId;
        /**
         * Number of photos in the batch; both the progress denominator and the completion target.
         */
        private int imageNum;
        private ClassifyPhotoEntity classifyPhotoEntity;

        public ClassifyPhotoUploadHandler(String fileName, String tempPath,
                                          int fieldId, int imageNum, ClassifyPhotoEntity classifyPhotoEntity) {
            this.fileName = fileName;
            this.tempPath = tempPath;
            this.fieldId = fieldId;
            this.imageNum = imageNum;
            this.classifyPhotoEntity = classifyPhotoEntity;
        }

        @Override
        public void complete(String key, ResponseInfo info,
                             JSONObject response) {
            synchronized (this) {
                if (info.isOK()) {
                    LogUtil.info(this.fileName + "");

                    try {
                        // Written into the entity held by fieldsInfo, so the rebuild below sees
                        // the uploaded key.
                        classifyPhotoEntity.setKey(key);
                        classifyPhotoEntity.setHeight(response.getInt(""));
                        classifyPhotoEntity.setWidth(response.getInt(""));

                        classifyPhotos.add(classifyPhotoEntity);
                        Log.e("LUYS", "imageTotal：" + imageNum + "：" + " 已上传的图片数量：" + classifyPhotos.size());
                        PostPublishForm postPublishForm = new PostPublishForm();
                        postPublishForm.setTags("upload_image_progress");
                        // Progress ratio as a double: 3 done out of 4 gives 0.75. Without the
                        // cast, integer division would give 0.
                        postPublishForm.setRatio(classifyPhotos.size() / (double) imageNum);
                        MyApplication.getBus().post(postPublishForm);


                        // imageNum > 0 keeps an empty batch from counting as complete.
                        if (imageNum > 0 && classifyPhotos.size() == imageNum) {

                            List<FieldsEntity> fieldResults = new ArrayList<>();
                            // 字段
                            for (int i = 0; i < fieldsInfo.size(); i++) {
                                FieldsEntity fieldsEntity = new FieldsEntity();
                                FieldsInfoEntity fieldsInfoEntity = fieldsInfo.get(i);
                                fieldsEntity.setField_id(fieldsInfoEntity.getField_id());
                                // Image fields are rebuilt from every image in the field as url,
                                // width and height entries, then serialized with fastjson.
                                if ("image".equals(fieldsInfoEntity.getType())) {
                                    List<ClassifyPhotoEntity> imageResults = fieldsInfoEntity.getImages();
                                    List<ClassifyQiNiuKeyEntity> classifyQiniuKeyEntities = new ArrayList<ClassifyQiNiuKeyEntity>();
                                    for (int j = 0; j < imageResults.size(); j++) {
                                        ClassifyQiNiuKeyEntity classifyQiniuKeyEntit = new ClassifyQiNiuKeyEntity();
                                        classifyQiniuKeyEntit.setHeight(imageResults.get(j).getHeight());
                                        classifyQiniuKeyEntit.setWidth(imageResults.get(j).getWidth());
                                        classifyQiniuKeyEntit.setUrl(imageResults.get(j).getKey());
                                        classifyQiniuKeyEntities.add(classifyQiniuKeyEntit);
                                    }

                                    fieldsEntity.setValue(JSON.toJSONString(classifyQiniuKeyEntities));
                                } else {
                                    fieldsEntity.setValue(fieldsInfoEntity.getValue());
                                }
                                fieldResults.add(fieldsEntity);
                            }

                            // 隐形字段
                            List<ClassifyHiddenDataEntity> DataEntityList = CityDbService.listHiddenData(commitResultEntity.getCid().longValue());
                            // Hidden fields are appended after the visible ones, as in the
                            // no-image path of uploadSelectedImages.
                            if (null != DataEntityList && DataEntityList.size() > 0) {
                                for (int i = 0; i < DataEntityList.size(); i++) {
                                    FieldsEntity entity = new FieldsEntity();
                                    entity.setField_id(DataEntityList.get(i).getField_id());
                                    entity.setValue(DataEntityList.get(i).getValue());
                                    fieldResults.add(entity);
                                }
                            }
                            String fieldValue = JSON.toJSONString(fieldResults);
                            commitResultEntity.setFieldJson(fieldValue);
                            PostPublishForm postPublishForm2 = new PostPublishForm();
                            postPublishForm2.setTags("classify_qiniu_key");
                            postPublishForm2.setCommitResult(commitResultEntity);

                            MyApplication.getBus().post(postPublishForm2);
                        }
                    } catch (Exception ex) {

                        PostPublishForm postPublishForm = new PostPublishForm();
                        postPublishForm.setTags("image_upload_fail");
                        MyApplication.getBus().post(postPublishForm);
                    }
                } else {

                    PostPublishForm postPublishForm = new PostPublishForm();
                    postPublishForm.setTags("image_upload_fail");
                    MyApplication.getBus().post(postPublishForm);
                }
                //删除掉本地图片
                deleteLocalFile(tempPath);
            }
        }
    }

    /*
     * 上传评论所需要的图像
     */
    class ForumCommentImageUploadHandler implements UpCompletionHandler {
        /**
         * key is the key chosen at upload time, position is the block index, and width and height
         * are the stored size.
         */
        private String key;
        private String tempPath;
        private int position;
        private int height;
        private int width;


        public ForumCommentImageUploadHandler(String key, String tempPath,
                                              int position, int width,
                                              int height) {
            this.key = key;
            this.tempPath = tempPath;
            this.position = position;
            this.height = height;
            this.width = width;
        }

        @Override
        public void complete(String key, ResponseInfo info,
                             JSONObject response) {
            synchronized (this) {
                if (info.isOK()) {
                    LogUtil.info(this.key + "");

                    try {
                        ForumQiNiuKeyEntity forumQiniuKey = new ForumQiNiuKeyEntity();
                        forumQiniuKey.setPosition(position);
                        forumQiniuKey.setUrl(key);
                        // One kind of upload takes its size from the response and type 0; the
                        // other reports the stored width and height with type 1.
                        if (!this.key.endsWith("")) {
                            forumQiniuKey.setHeight(response.getInt(""));
                            forumQiniuKey.setWidth(response.getInt(""));
                            forumQiniuKey.setType(0);
                        } else {
                            forumQiniuKey.setHeight(height);
                            forumQiniuKey.setWidth(width);
                            forumQiniuKey.setType(1);
                        }

                        PostPublishForm postPublishForm = new PostPublishForm();
                        postPublishForm.setTags("qiniu_image_key");
                        postPublishForm.setUploadKey(forumQiniuKey);
                        MyApplication.getBus().post(postPublishForm);
                        // Empties the comment video compression directory after each successful
                        // upload.
                        FileUtils.deleteDir(new File(AppConstants.COMMENT_COMPRESS_VIDEO_DIR));
                    } catch (Exception ex) {
                        ex.printStackTrace();

                        // Failures here use the comment_image_fail tag, unlike the forum post
                        // flow.
                        PostPublishForm postPublishForm = new PostPublishForm();
                        postPublishForm.setTags("comment_image_fail");
                        MyApplication.getBus().post(postPublishForm);
                    }
                } else {

                    PostPublishForm postPublishForm = new PostPublishForm();
                    postPublishForm.setTags("comment_image_fail");
                    MyApplication.getBus().post(postPublishForm);
                }


                //删除掉本地图片
                deleteLocalFile(tempPath);
            }
        }
    }

    /**
     * key is the chosen key, tempPath the compressed copy or null, position the block index,
     * imageNum the post's media total, and urlIndex the order inside the block.
     */
    class ForumPostImageUploadHandler implements UpCompletionHandler {
        private String key;
        private String tempPath;
        private String fileName;
        private int position;
        private int imageNum;
        private int height;
        private int width;
        private int urlIndex;

        public ForumPostImageUploadHandler(String key, String tempPath,
                                           String fileName, int position, int imageNum, int width,
                                           int height, int urlIndex) {
            this.key = key;
            this.tempPath = tempPath;
            this.fileName = fileName;
            this.position = position;
            this.imageNum = imageNum;
            this.height = height;
            this.width = width;
            this.urlIndex = urlIndex;

        }

        @Override
        public void complete(String key, ResponseInfo info,
                             JSONObject response) {
            synchronized (this) {
                if (info.isOK()) {
                    LogUtil.info(this.key + "");

                    try {
                        ForumQiNiuKeyEntity forumQiniuKey = new ForumQiNiuKeyEntity();
                        forumQiniuKey.setPosition(position);
                        forumQiniuKey.setUrl(key);
                        forumQiniuKey.setUrlIndex(urlIndex);
                        if (!this.key.endsWith("")) {
                            forumQiniuKey.setHeight(response.getInt(""));
                            forumQiniuKey.setWidth(response.getInt(""));
                            forumQiniuKey.setType(0);
                        } else {
                            forumQiniuKey.setHeight(height);
                            forumQiniuKey.setWidth(width);
                            forumQiniuKey.setType(1);
                        }

                        // A list shared by all of this post's handlers; when its size reaches
                        // imageNum, the last completion has arrived.
                        forumQiniuKeys.add(forumQiniuKey);

                        LogUtil.info("key:" + key + "---Height:"
                                + forumQiniuKey.getHeight() + "---Width:"
                                + forumQiniuKey.getWidth());
                        Log.e("LUYS", "imageNum：" + imageNum + "：" + " 已上传的图片数量：" + forumQiniuKeys.size());
                        // The last completion builds one text entry per block, preferring
                        // @-content over the plain input.
                        if (imageNum > 0 && forumQiniuKeys.size() == imageNum) {
                            List<AddImgTextEntity> imgTextList = new ArrayList<AddImgTextEntity>();
                            for (int i = 0; i < MyApplication.getForumPTList().size(); i++) {
                                AddImgTextEntity addImgTextEntity = new AddImgTextEntity();
                                String atContent = MyApplication.getForumPTList().get(i).getAtContent();
                                if (!StringUtils.isEmpty(atContent)) {
                                    addImgTextEntity.setInputContent(atContent);
                                } else {
                                    addImgTextEntity.setInputContent(MyApplication.getForumPTList().get(i).getInputContent());
                                }
                                addImgTextEntity.setPosition(i);
                                imgTextList.add(addImgTextEntity);
                            }

                            // Sorting by urlIndex, then appending each key to its block, keeps
                            // each block's images in their selected order. Example: arrivals
                            // (block 1, idx 0), (block 0, idx 1), (block 0, idx 0) sort so that
                            // block 0 receives idx 0 then idx 1, and block 1 receives idx 0.
                            Collections.sort(forumQiniuKeys, new Comparator() {

                                @Override
                                public int compare(Object o1, Object o2) {
                                    ForumQiNiuKeyEntity u1 = (ForumQiNiuKeyEntity) o1;
                                    ForumQiNiuKeyEntity u2 = (ForumQiNiuKeyEntity) o2;
                                    return u1.getUrlIndex() > u2.getUrlIndex() ? 1
                                            : -1;
                                }
                            });

                            for (int n = 0; n < forumQiniuKeys.size(); n++) {
                                ForumQiNiuKeyEntity qiniuKey = forumQiniuKeys.get(n);
                                for (int i = 0; i < imgTextList.size(); i++) {
                                    AddImgTextEntity addImgTextEntity = imgTextList.get(i);
                                    addImgTextEntity.setPosition(i);
                                    if (qiniuKey.getPosition() == i) {
                                        addImgTextEntity.addImage(qiniuKey);
                                    }
                                }
                            }

                            imageTextJson = JSON.toJSONString(imgTextList);
                            // Publishes from inside this callback; imageTextJson is a field, so it
                            // is set first.
                            publishForumContent();
                            LogUtil.info("===imageTextJson====" + imageTextJson);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();

                        PostPublishForm postPublishForm = new PostPublishForm();
                        postPublishForm.setTags("qiniu_image_fail");
                        MyApplication.getBus().post(postPublishForm);
                    }
                } else {

                    PostPublishForm postPublishForm = new PostPublishForm();
                    postPublishForm.setTags("qiniu_image_fail");
                    MyApplication.getBus().post(postPublishForm);
                }


                //删除掉本地图片
                deleteLocalFile(tempPath);
            }
        }
    }

    /**
     * key is only logged, and localImagePath is the compressed copy to delete.
     */
    class ClassifyCoverUploadHandler implements UpCompletionHandler {
        private String key;
        private String localImagePath;
        private String fileName;

        public ClassifyCoverUploadHandler(String key, String localImagePath, String fileName) {
            this.key = key;
            this.localImagePath = localImagePath;
            this.fileName = fileName;
        }

        @Override
        public void complete(String key, ResponseInfo info,
                             JSONObject response) {
            synchronized (this) {
                if (info.isOK()) {
                    LogUtil.info(this.key + "");

                    try {

                        ForumQiNiuKeyEntity forumQiniuKey = new ForumQiNiuKeyEntity();
                        // The optionId from the latest intent becomes the position of the cover
                        // key.
                        forumQiniuKey.setPosition(optionId);
                        forumQiniuKey.setUrl(key);
                        forumQiniuKey.setHeight(response.getInt(""));
                        forumQiniuKey.setWidth(response.getInt(""));

                        PostPublishForm postPublishForm = new PostPublishForm();
                        postPublishForm.setTags("classify_qiniu_image_key");
                        postPublishForm.setUploadKey(forumQiniuKey);
                        MyApplication.getBus().post(postPublishForm);

                    } catch (Exception ex) {
                        ex.printStackTrace();

                        PostPublishForm postPublishForm = new PostPublishForm();
                        postPublishForm.setTags("qiniu_image_fail");
                        MyApplication.getBus().post(postPublishForm);
                    }

                } else {

                    PostPublishForm postPublishForm = new PostPublishForm();
                    postPublishForm.setTags("qiniu_image_fail");
                    MyApplication.getBus().post(postPublishForm);
                }


                //删除掉本地图片
                deleteLocalFile(localImagePath);

            }
        }
    }

    /**
     * Completion for one selected photo, reporting through UserProfileInfo gender values.
     */
    class PhotoInfoUploadHandler implements UpCompletionHandler {
        private String key;
        private String localImagePath;
        private String fileName;

        public PhotoInfoUploadHandler(String key, String localImagePath, String fileName) {
            this.key = key;
            this.localImagePath = localImagePath;
            this.fileName = fileName;
        }

        @Override
        public void complete(String key, ResponseInfo info,
                             JSONObject response) {
            synchronized (this) {
                if (info.isOK()) {
                    LogUtil.info(this.key + "");

                    try {
                        // url and key both hold the upload key, the local url keeps the original
                        // path, and the id is 0.
                        PhotoInfoEntity photoInfoEntity = new PhotoInfoEntity();
                        photoInfoEntity.setUrl(this.key);
                        photoInfoEntity.setLoaclUrl(fileName);
                        photoInfoEntity.setKey(key);
                        photoInfoEntity.setId(0);
                        if (!this.key.endsWith("")) {
                            photoInfoEntity.setWidth(response.getInt(""));
                            photoInfoEntity.setHeight(response.getInt(""));
                        }
                        // Gender 12 carries the uploaded photo; failures post 19.
                        UserProfileInfo userProfileInfo = new UserProfileInfo();
                        userProfileInfo.setGender(12);
                        userProfileInfo.setPhotoInfo(photoInfoEntity);
                        MyApplication.getBus().post(userProfileInfo);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        UserProfileInfo userProfileInfo = new UserProfileInfo();
                        userProfileInfo.setGender(19);
                        MyApplication.getBus().post(userProfileInfo);
                    }

                } else {

                    UserProfileInfo userProfileInfo = new UserProfileInfo();
                    userProfileInfo.setGender(19);
                    MyApplication.getBus().post(userProfileInfo);
                }


                // Deletion is skipped under the same condition uploadSelectedPhotos uses to choose
                // the uncompressed branch, where localImagePath is the original file.
                if (!localImagePath.endsWith("")) {
                    //删除掉本地图片
                    deleteLocalFile(localImagePath);
                }
            }
        }
    }

    /**
     * 发布帖子所需的图片回调
     */
    class ForumPublishImageCallback extends ResultCallback<ResultUploadImageEntity> {
        /**
         * Job entity shared with uploadForumImage and forumImageHandler; this callback advances
         * its index in place.
         */
        private ForumPublishUploadFileEntity forumPublishUploadFileEntity;

        @Override
        public void onSuccess(ResultUploadImageEntity resultUploadImageEntity) {
            // On success, saves the aid into the image's database row so a retried job skips
            // re-uploading it, then adds the aid to the job's results.
            if (resultUploadImageEntity != null) {

                if (resultUploadImageEntity.getRet() == 0) {
                    LogUtil.d("uploadImageOperation", "Upload Image success... entityId: " + forumPublishUploadFileEntity.getEntityDBId() + "" + resultUploadImageEntity.getData().getAid());
                    List<ForumImagePathEntity> imagePathList = DaoManager.getForumImagePathDao()
                            .queryBuilder()
                            .where(ForumImagePathEntityDao.Properties.Id.eq(forumImagePathMap.get(forumPublishUploadFileEntity.getForumImagePathMapKey())
                                            .get(forumPublishUploadFileEntity.getForumImagePathListIndex()).getId()),
                                    new WhereCondition[0])
                            .list();
                    if (imagePathList != null) {
                        for (int i = 0; i < imagePathList.size(); i++) {
                            imagePathList.get(i).setAid(resultUploadImageEntity.getData().getAid());
                        }
                        // All matching rows are saved in one transaction.
                        DaoManager.getForumImagePathDao().insertOrReplaceInTx(imagePathList);
                    }

                    ForumPublishEntity forumPublishEntity = new ForumPublishEntity();
                    forumPublishEntity.setAid("" + resultUploadImageEntity.getData().getAid());
                    Long forumResultsMapKey = forumPublishUploadFileEntity
                            .getForumImagePathMapKey();
                    forumImagePathResults.get(forumResultsMapKey).add(forumPublishEntity);
                    int size = forumImagePathMap.get(forumResultsMapKey).size();
                    // Every image now has an aid, so the post is submitted.
                    if (size == forumImagePathResults.get(forumResultsMapKey)
                            .size()) {
                        submitForumPublish(forumPublishUploadFileEntity); // 发表带图的json体
                    } else {
                        int imagePathListIndex = forumPublishUploadFileEntity
                                .getForumImagePathListIndex();

                        // Advances the index, capped at the last image: with 3 images, 0 becomes
                        // 1, 1 becomes 2, and 2 stays 2.
                        if (imagePathListIndex < (size - 1)) {
                            forumPublishUploadFileEntity
                                    .setForumImagePathListIndex(imagePathListIndex + 1);
                        } else {
                            forumPublishUploadFileEntity
                                    .setForumImagePathListIndex(size - 1);
                        }

                        // Chained through forumImageHandler, which deletes this copy and uploads
                        // the next image, rather than calling uploadForumImage from inside this
                        // callback.
                        Message msg = new Message();
                        msg.what = 2101;
                        msg.obj = forumPublishUploadFileEntity;
                        forumImageHandler.sendMessage(msg);
                    }

                } else {
                    // On a failed ret: a toast through code 2 with the sending index, the draft
                    // marked failed (1103), the job ended through 2102, and a file log written.
                    LogUtil.d("uploadImageOperation", "Upload Image error :" + resultUploadImageEntity.getText());
                    Message msg = new Message();
                    msg.what = 2;
                    msg.arg1 = publishItemSendingIndex;
                    msg.obj = resultUploadImageEntity.getText();
                    uploadHandler.sendMessageDelayed(msg, 1000);

                    Message msgDelete = new Message();
                    msgDelete.what = 1103;
                    msgDelete.obj = forumPublishUploadFileEntity.getEntityDBId();
                    uploadHandler.sendMessageDelayed(msgDelete, 1000);

                    Message msgError = new Message();
                    msgError.what = 2102;
                    msgError.obj = forumPublishUploadFileEntity;
                    forumImageHandler.sendMessage(msgError);

                    try {
                        FileUtils.writeLog(DateUtils.getNow() + "\n" + tag + "\nForumPublishUploadFileCallback-onResponse\n" + resultUploadImageEntity.toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }

        public ForumPublishImageCallback(
                ForumPublishUploadFileEntity forumPublishUploadFileEntity) {
            this.forumPublishUploadFileEntity = forumPublishUploadFileEntity;
        }


        @Override
        public void onError(Request request, Exception e, int i) {
            // A request error is reported the same way as a failed ret, but without server text.
            LogUtil.d("uploadImageOperation", "Upload Image Error ");
            Message msg = new Message();
            msg.what = 2;
            msg.arg1 = publishItemSendingIndex;
            uploadHandler.sendMessageDelayed(msg, 1000);

            Message msgDelete = new Message();
            msgDelete.what = 1103;
            msgDelete.obj = forumPublishUploadFileEntity.getEntityDBId();
            uploadHandler.sendMessageDelayed(msgDelete, 1000);

            Message msgError = new Message();
            msgError.what = 2102;
            msgError.obj = forumPublishUploadFileEntity;
            forumImageHandler.sendMessage(msgError);

            FileUtils.writeLog(DateUtils.getNow() + "\n" + tag + "\nForumPublishUploadFileCallback-onError\n" + e.toString());
        }
    }

    /**
     * Callback for one reply image, constructed per upload with the job's key, index and the QR
     * decode of the compressed file.
     */
    class ForumReplyImageCallback extends ResultCallback<ResultUploadImageEntity> {
        private String pid;
        private ForumReplyUploadFileEntity forumReplyUploadFileEntity;
        private Long mapKey;
        private int imagePathListIndex;
        /**
         * QR decode of the compressed image, attached as the reply image's binary content.
         */
        private String binaryContent;

        @Override
        public void onSuccess(ResultUploadImageEntity resultUploadImageEntity) {
            try {
                if (resultUploadImageEntity.getRet() == 0) {
                    ForumReplyEntity.FlashAttEntity flashAttEntity = new ForumReplyEntity.FlashAttEntity();
                    flashAttEntity.setAid("" + resultUploadImageEntity.getData().getAid());
                    // Appended to the reply's attachment list, whose size counts the finished
                    // uploads.
                    forumReplyUploadFileEntity.getForumReplyEntity().getFlashatt().add(flashAttEntity);

                    ForumReplyEntity.ReplyImageEntity replyImageEntity = new ForumReplyEntity.ReplyImageEntity();

                    replyImageEntity.setFlashAttEntity(flashAttEntity);
                    replyImageEntity.setBinary(binaryContent);

                    LogUtil.d("replyThread_uploadImage", "" + resultUploadImageEntity.getData()
                            .getAid() + "\nimagePathListIndex===>" + imagePathListIndex + "\nmapKey===>"
                            + mapKey + "\nmapSize===>" + forumReplyPathMap.get(mapKey).size() + "\nApplicationImageSize===>" + MyApplication.getmSeletedImg().size());
                    // The original path at this index is kept on the reply image.
                    String localImagePath = forumReplyPathMap.get(mapKey)
                            .get(imagePathListIndex);
                    replyImageEntity.setPath(localImagePath);

                    forumReplyUploadFileEntity.getForumReplyEntity().getReplyImageList().add(replyImageEntity);

                    int aidSize = forumReplyUploadFileEntity.getForumReplyEntity().getFlashatt().size();

                    int rSize = forumReplyPathMap.get(mapKey).size();

                    // Every path now has an aid, so the reply is sent with them.
                    if (aidSize == rSize) {
                        // 发表带图的内容
                        handleReplyUploaded(forumReplyUploadFileEntity);
                    } else {
                        // Advances the index, capped at the last path, then lets replyImageHandler
                        // delete this copy and upload the next image.
                        if (imagePathListIndex < (rSize - 1)) {
                            forumReplyUploadFileEntity
                                    .setForumReplyPathListIndex(imagePathListIndex + 1);
                        } else {

                            forumReplyUploadFileEntity
                                    .setForumReplyPathListIndex(rSize - 1);
                        }

                        Message msg = new Message();
                        msg.what = 2101;
                        msg.obj = forumReplyUploadFileEntity;
                        replyImageHandler.sendMessage(msg);
                    }
                } else {
                    // On a failed ret, shows a toast through 1030 and ends the job through 2102.
                    Message msg = new Message();
                    msg.what = 1030;
                    msg.obj = "" + resultUploadImageEntity.getText();

                    uploadHandler.sendMessage(msg);
                    LogUtil.d("reply_upload_image_response_error", "" + resultUploadImageEntity.getText());

                    Message msgError = new Message();
                    msgError.what = 2102;
                    msgError.obj = forumReplyUploadFileEntity;
                    replyImageHandler.sendMessage(msgError);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        public ForumReplyImageCallback(
                ForumReplyUploadFileEntity forumReplyUploadFileEntity) {
            this.pid = "" + forumReplyUploadFileEntity.getForumReplyEntity().getPid();
            this.forumReplyUploadFileEntity = forumReplyUploadFileEntity;
            this.mapKey = forumReplyUploadFileEntity.getForumReplyPathMapKey();
            this.imagePathListIndex = forumReplyUploadFileEntity.getForumReplyPathListIndex();
            this.binaryContent = decodeQrImage(forumReplyUploadFileEntity.getLocalCompressionPath());
        }

        @Override
        public void onError(Request request, Exception e, int i) {
            LogUtil.d("reply_upload_image_error", "" + request.toString());

            Message msg = new Message();
            msg.what = 1030;
            msg.obj = "";
            uploadHandler.sendMessage(msg);

            // On a request error, shows a toast through 1030 and clears the shared selection.
            MyApplication.getmSeletedImg().clear();

        }
    }

    /**
     * Completion for an avatar upload. It posts ShareOptions enabled with the key as label on
     * success, and disabled otherwise; both carry fromType as the name.
     */
    private class AvatarUploadHandler implements UpCompletionHandler {
        private String tempPath;
        private String fileName;

        public AvatarUploadHandler(String tempPath, String fileName) {
            this.tempPath = tempPath;
            this.fileName = fileName;
        }

        @Override
        public void complete(String key, ResponseInfo info,
                             JSONObject response) {
            if (info.isOK()) {
                try {
                    // Level and mode come from ints in the response; if either read throws, the
                    // disabled event is posted instead.
                    ShareOptions shareOptions = new ShareOptions();
                    shareOptions.setLevel(response.getInt(""));
                    shareOptions.setMode(response.getInt(""));
                    shareOptions.setName(fromType);
                    shareOptions.setLabel(key);
                    shareOptions.setEnabled(true);
                    MyApplication.getBus().post(shareOptions);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ShareOptions shareOptions = new ShareOptions();
                    shareOptions.setEnabled(false);
                    shareOptions.setName(fromType);
                    MyApplication.getBus().post(shareOptions);
                }
            } else {
                ShareOptions shareOptions = new ShareOptions();
                shareOptions.setEnabled(false);
                shareOptions.setName(fromType);
                MyApplication.getBus().post(shareOptions);
            }
            if (!StringUtils.isEmpty(tempPath)) {
                // Only files whose names end in _crop.jpg or _download.jpg are deleted; other
                // avatar sources are kept.
                if (tempPath.endsWith("_crop.jpg")
                        || tempPath.endsWith("_download.jpg")) {
                    deleteLocalFile(tempPath);
                }
            }
        }
    }

}
