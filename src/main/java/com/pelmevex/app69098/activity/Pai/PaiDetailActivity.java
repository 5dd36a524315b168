/*
 * Shows one post's detail, either from a locally stored publish record or from the server, and
 * hosts a video or an image detail fragment in fl_content. initData picks the source. An
 * "upload_entity_id" of 0 or more reads the database and builds a one-item feed. Otherwise the sid
 * comes from a VIEW link's query or from extras, and loadDetail fetches it. Both paths end in
 * showDetailFragment, which sets the slide-back gestures and status bar mode, creates or restores
 * the fragment, and dismisses the loading view when the fragment reports back. onSaveInstanceState
 * stores that fragment under currentTag so a recreated activity can restore it.
 */
package com.pelmevex.app69098.activity.Pai;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import com.pelmevex.app69098.entity.common.CommonUserEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiNewDetailEntity;
import com.pelmevex.app69098.fragment.pai.PaiDetailImageFragment;
import com.pelmevex.app69098.fragment.pai.PaiDetailVideoFragment;
import com.pelmevex.app69098.fragment.pai.listener.PaiActionCallback;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.StringUtils;
import com.greendao.Pai_PublishEntityDao;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.r0adkll.slidr.model.SlidrInterface;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.ImagePathEntity;
import com.wangjing.dbhelper.model.Pai_PublishEntity;
import com.wangjing.dbhelper.model.PublishVideoEntity;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 把图片详情和视频详情放到一个activity中，通过传fragment的方式显示
 */
public class PaiDetailActivity extends BaseActivity implements SlidrListener {


    /**
     * Extra key; when true, the video case installs no top or left slide gestures.
     */
    public static final String RECOMMEND_VIDEO = "recommend";

    public static final int REQUEST_CODE_SUPPORT = 564;
    /**
     * The single fragment in fl_content; onSaveInstanceState saves it and showDetailFragment reads
     * it back under currentTag.
     */
    private BaseFragment currentFragment;//当前的插入的fragment
    /**
     * Created only in the video case for non-recommended posts; the fragment's offset callback
     * locks and unlocks it.
     */
    private SlidrInterface topSlidr;//上拉手势

    /**
     * Created lazily on load errors and empty results, or by showDetailFragment, so a swipe from
     * the left can still close the screen.
     */
    private SlidrInterface leftSlidr;//左拉手势


    /**
     * Either "video_detail" or "image_detail"; also the key under which the fragment is put into
     * the saved state.
     */
    private String currentTag;//当前显示的fragment的tag

    public static final int TRYAGAIN = 1;
    public static final int RELAY_ONCLICK = 2;
    public static final String SOURCE_FROM_HOT_FRAGMENT = "source_from_hot_fragment";
    public static final String ID = "id";
    public static final String REPLY_ID = "replay_id";
    public static final String USER_NAME = "user_name";
    public static final String TO_REPLY_ID = "to_replay_id";
    public static final String POSITION = "position";
    public static final String DEFAULT_USERNAME = "我也说一句...";
    /**
     * Created in initData only when a sid is present; loadDetail depends on it.
     */
    private PostApi2<ModuleDataEntity> detailLoader;

    /**
     * Read from the "sid" link parameter or the ID extra; empty or null shows the empty view
     * without any request.
     */
    private String sid;    //信息流id

    private boolean isFromHotFragment = false;

    private boolean isRecommend;

    private int loadState = 0;

    private String scenario = "";

    /**
     * Makes back go to the main screen; set when a link opened this as the task root, or by the
     * "isGoToMain" extra.
     */
    private boolean isFromMain = false;

    /**
     * Stays 1, so every detail request asks for the first page.
     */
    private int pageNum = 1;

    /**
     * Passed unchanged to the image fragment; -1 when the launch gave no position.
     */
    private int position = -1;

    private String username = DEFAULT_USERNAME;

    /**
     * Parsed from the link's "reply_id"; 0 when that parameter is absent or on the extras path.
     */
    private int replyId;

    private boolean showBackSlide = true;


    /**
     * -1 means a normal server post; 0 or more selects the local record and is passed to both
     * fragments as the boolean entityId >= 0.
     */
    private long entityId;//本地发布内容的id

    private boolean showLoadingFlag = false;

    /**
     * 把本地发布的内容组装成详情数据
     */
    private ModuleDataEntity.DataEntity buildDetailEntity(Pai_PublishEntity publishingVideoEntity){
        ModuleDataEntity.DataEntity dataEntity = new ModuleDataEntity.DataEntity();
        ModuleItemEntity moduleItemEntity = new ModuleItemEntity();
        moduleItemEntity.setType(125);
        PaiNewDetailEntity paiNewDetailEntity = new PaiNewDetailEntity();
        paiNewDetailEntity.setId(0);
        CommonUserEntity commonUserEntity = new CommonUserEntity();
        commonUserEntity.setAvatar(UserManager.getInstance().getAvatar());
        commonUserEntity.setUid(UserManager.getInstance().getUid());
        commonUserEntity.setIs_followed(1);
        commonUserEntity.setGender(UserManager.getInstance().getGender());
        commonUserEntity.setUsername(UserManager.getInstance().getUsername());
        paiNewDetailEntity.setAuthor(commonUserEntity);
        if (publishingVideoEntity != null) {
            paiNewDetailEntity.setContent(publishingVideoEntity.getAtContent());
        }
        paiNewDetailEntity.setReply_num(0);
        paiNewDetailEntity.setLike_num(0);
        paiNewDetailEntity.setIs_liked(0);
        paiNewDetailEntity.setAddress(paiNewDetailEntity.getAddress());
        List<CommonAttachEntity> attachEntities = new ArrayList<>();
        if (publishingVideoEntity != null) {
            // The video comes first in the attachment list: cover as url, video address as
            // origin_url, and its stored width and height.
            PublishVideoEntity publishVideoEntity = publishingVideoEntity.getPublishVideoEntity();
            if (publishVideoEntity != null) {
                CommonAttachEntity attaches = new CommonAttachEntity();
                attaches.setUrl(publishVideoEntity.getCover());
                attaches.setOrigin_url(publishVideoEntity.getUrl());
                attaches.setWidth(publishVideoEntity.getW());
                attaches.setHeight(publishVideoEntity.getH());
                attachEntities.add(attaches);
            }
        }
        if (publishingVideoEntity != null && publishingVideoEntity.getImagePath() != null) {
            List<ImagePathEntity> imagePathEntities = publishingVideoEntity.getImagePath();
            // Each image is added after any video, with url and origin_url both set to the local
            // path and the size taken from ImageLoader.getImageSize.
            for (ImagePathEntity imagePathEntity : imagePathEntities) {
                CommonAttachEntity imagePathAttaches = new CommonAttachEntity();
                imagePathAttaches.setOrigin_url(imagePathEntity.getPath());
                imagePathAttaches.setUrl(imagePathEntity.getPath());
                Pair<Integer, Integer> imageSize = ImageLoader.getImageSize(imagePathEntity.getPath());
                imagePathAttaches.setWidth(imageSize.first);
                imagePathAttaches.setHeight(imageSize.second);
                attachEntities.add(imagePathAttaches);
            }
        }
        paiNewDetailEntity.setAttaches(attachEntities);
        // The detail is stored in JSON form, converted with fastjson's JSONObject.toJSON.
        moduleItemEntity.setData(JSONObject.toJSON(paiNewDetailEntity));
        moduleItemEntity.setLine(1);
        List<ModuleItemEntity> moduleItemEntityList = new ArrayList<>();
        moduleItemEntityList.add(moduleItemEntity);
        dataEntity.setFeed(moduleItemEntityList);
        return dataEntity;
    }


    //加载帖子详情
    private void loadDetail(final Bundle savedInstanceState) {
        // Shows loading, then asks for the first page of sid with replyId and scenario; each
        // outcome either hands off to showDetailFragment or replaces the loading with a failed or
        // empty state.
        loadingView.showLoading(false);
        detailLoader.loadReplies(pageNum, sid, replyId, scenario, new TypedResultCallback<ModuleDataEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);

            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                try {
                    // Installs the left swipe first if no gesture exists yet, so the failed screen
                    // can be swiped away.
                    if (leftSlidr == null) {
                        leftSlidr = setSlidrCanBack(SlidrPosition.LEFT, true, Color.BLACK, null);
                    }
                    if (loadingView.isShowing()) {
                        loadingView.dismissLoadingView();
                    }
                    loadingView.showFailed(id);
                    // Retry reruns the whole load with the same savedInstanceState, so a restore
                    // still reuses the saved fragment.
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadDetail(savedInstanceState);
                        }
                    });
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onSuccess(ModuleDataEntity moduleDataEntity) {
                super.onSuccess(moduleDataEntity);
                try {
                    // Only ret 0 with both data and ext present shows a fragment; if either is
                    // null nothing changes and the loading view stays up.
                    if (moduleDataEntity.getRet() == 0) {
                        if (moduleDataEntity.getData() != null) {
                            int type = 0;
                            if (moduleDataEntity.getData().getExt() != null) {
                                // ext's type picks the fragment: 1 opens the video detail and any
                                // other value opens the image detail.
                                type = moduleDataEntity.getData().getExt().getType();
                                showDetailFragment(type, savedInstanceState, moduleDataEntity.getData());
                            }
                        }

                    } else if (moduleDataEntity.getRet() == 1202 || moduleDataEntity.getRet() == 1203 || moduleDataEntity.getRet() == 1204 || moduleDataEntity.getRet() == 1205) {
                        // These four return codes show the server's text as an empty message, with
                        // no retry button.
                        if (loadingView.isShowing()) {
                            loadingView.dismissLoadingView();
                        }
                        loadingView.showEmptyMessage(false, moduleDataEntity.getText());
                        if (leftSlidr == null) {
                            leftSlidr = setSlidrCanBack(SlidrPosition.LEFT, true, Color.BLACK, null);
                        }
                    } else {
                        // Any other nonzero ret shows the failed view with that code and a retry
                        // that reloads.
                        if (loadingView.isShowing()) {
                            loadingView.dismissLoadingView();
                        }
                        loadingView.showFailed(moduleDataEntity.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadDetail(savedInstanceState);
                            }
                        });
                        if (leftSlidr == null) {
                            leftSlidr = setSlidrCanBack(SlidrPosition.LEFT, true, Color.BLACK, null);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    // type为1时显示视频详情，否则显示图片详情
    private void showDetailFragment(int type, Bundle savedInstanceState,ModuleDataEntity.DataEntity data) {
        // type 1 gives the video fragment with a dark status bar; anything else gives the image
        // fragment with a light one.
        switch (type) {
            case 1:
                if (!isRecommend) {
                    // Passing this as the listener routes the top slider's callbacks to the
                    // onSlide methods below.
                    topSlidr = setSlidrCanBack(SlidrPosition.TOP, false, Color.BLACK, this);
                    leftSlidr = setSlidrCanBack(SlidrPosition.LEFT, true, Color.BLACK, null);
                }
                currentTag = "video_detail";
                com.samluys.statusbar.StatusBarUtil.setDarkMode(this);
                // On recreation the fragment comes back from the saved bundle under the same tag,
                // instead of being built again from data.
                if (savedInstanceState != null) {
                    currentFragment = (PaiDetailVideoFragment) getSupportFragmentManager().getFragment(savedInstanceState, "video_detail");
                } else {
                    // The "serviceIntent" and target rectangle extras go to the video fragment;
                    // missing coordinates and sizes default to 0.
                    Intent intent = getIntent().getParcelableExtra("serviceIntent");
                    int x = getIntent().getIntExtra("target_x", 0);
                    int y = getIntent().getIntExtra("target_y", 0);
                    int width = getIntent().getIntExtra("target_width", 0);
                    int height = getIntent().getIntExtra("target_height", 0);
                    currentFragment = PaiDetailVideoFragment.newInstance(data,  scenario, replyId, isRecommend, entityId >= 0, intent, x, y, width, height);
                }
                if (currentFragment != null) {
                    ((PaiDetailVideoFragment) currentFragment).setOnOffsetChangedListener(new PaiDetailVideoFragment.OnOffsetChangedListener() {
                        @Override
                        public void onOffsetChanged(int offset) {
                            // Offset 0 unlocks the top swipe and any other offset locks it, so
                            // swiping down to close works only at offset 0.
                            if (offset == 0) {
                                if (topSlidr != null) {
                                    topSlidr.unlock();
                                }
                            } else {
                                if (topSlidr != null) {
                                    topSlidr.lock();
                                }
                            }
                        }
                    });
                }

                break;
            default:
                // The image case always creates a new left slider, even if an error path already
                // set one.
                leftSlidr = setSlidrCanBack(SlidrPosition.LEFT, true, Color.BLACK, null);
                currentTag = "image_detail";
                com.samluys.statusbar.StatusBarUtil.setLightMode(this);
                if (savedInstanceState != null) {
                    currentFragment = (PaiDetailImageFragment) getSupportFragmentManager().getFragment(savedInstanceState, "image_detail");
                } else {
                    Intent intent = getIntent().getParcelableExtra("serviceIntent");
                    currentFragment = PaiDetailImageFragment.newInstance(data,  sid, replyId, position, isFromHotFragment, entityId >= 0,intent);
                }
                break;
        }
        // A restored fragment may not report back through the listener set below, so loading is
        // dismissed now.
        if (savedInstanceState != null && loadingView != null) {
            loadingView.dismissLoadingView();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, currentFragment).commit();
        // The listener is set after the commit; when the fragment calls onResult the loading view
        // is dismissed.
        currentFragment.setListener(new PaiActionCallback() {
            @Override
            public void onResult() {
                LogUtil.debug("Fragment加载结束");
                if (loadingView != null) {
                    loadingView.dismissLoadingView();
                }
            }
        });
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pai_detail);
        isRecommend = getIntent().getBooleanExtra(RECOMMEND_VIDEO, false);
        String intentAction = getIntent().getAction();
        position = getIntent().getIntExtra(POSITION, -1);
        isFromHotFragment = getIntent().getBooleanExtra(SOURCE_FROM_HOT_FRAGMENT, false);

        // A local record id selects the database path and skips the link and extras parsing
        // entirely.
        entityId = getIntent().getLongExtra("upload_entity_id", -1L);
        if (entityId >= 0) {//显示本地发布的内容
            loadFromDb(entityId, savedInstanceState);
        } else {
            try {
                if (Intent.ACTION_VIEW.equals(intentAction)) {
                    Uri uri = getIntent().getData();
                    if (uri != null) {
                        sid = uri.getQueryParameter("sid");
                        scenario = uri.getQueryParameter("scenario");
                        String replyIdString = uri.getQueryParameter("reply_id");
                        // A missing reply_id becomes "0", so replyId is 0. A non-numeric one
                        // throws after sid was already set, and the catch resets sid to "" and
                        // shows the empty view.
                        replyIdString = StringUtils.isEmpty(replyIdString) ? "0" : replyIdString;
                        replyId = Integer.parseInt(replyIdString);
                        // A link that starts a new task has nothing beneath it, so back must go to
                        // the main screen.
                        if (isTaskRoot()) {
                            isFromMain = true;
                        } else {
                            isFromMain = false;
                        }
                    }
                } else {
                    // A missing extras bundle throws here, and the catch leaves sid empty.
                    isFromMain = getIntent().getExtras().getBoolean("isGoToMain", false);
                    sid = getIntent().getExtras().getString(ID, "");
                }
            } catch (Exception e) {
                sid = "";
                e.printStackTrace();
            }
            if (StringUtils.isEmpty(sid)) {
                loadingView.showEmpty();
            } else {

                loadingView.getLoadingRootView().setFitsSystemWindows(false);
                detailLoader = new PostApi2<>();
                loadDetail(savedInstanceState);
            }
        }
    }


    private void loadFromDb(long entityId, Bundle savedInstanceState){
        // unique() on the id gives the record or null. With null the built feed has no attachments
        // and the image fragment is shown.
        Pai_PublishEntity publishingVideoEntity = DaoManager.getInstance().getPaiPublishQueryBuilder()
                .where(Pai_PublishEntityDao.Properties.Id.eq(entityId))
                .unique();
        ModuleDataEntity.DataEntity entity = buildDetailEntity(publishingVideoEntity);
        // The video fragment is chosen only when the record holds a video entity; image-only
        // records use the image fragment.
        if(publishingVideoEntity!=null && publishingVideoEntity.getPublishVideoEntity()!=null){
            showDetailFragment(1, savedInstanceState, entity);
        }else{
            showDetailFragment(0, savedInstanceState, entity);
        }
    }


    @Override
    protected void setupLayout() {

    }

    @Override
    public void onBackPressed() {
        // isFromMain is true for task-root links or when "isGoToMain" was passed.
        if (isFromMain) {
            finishToMain();
        } else {
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing is saved before a fragment exists, for example while loading or after an error;
        // a later restore then finds no fragment and builds a new one.
        if (currentFragment != null) {
            getSupportFragmentManager().putFragment(outState, currentTag, currentFragment);
        }
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onSlideStateChanged(int state) {
        if (leftSlidr != null) {
            // During slide states 1 and 2 the left scrim is clear. Other states restore the black
            // scrim only when the top slider's decor view is back at y 0.
            if (state == 1 || state == 2) {
                leftSlidr.getSliderPanel().setScrimColor(Color.TRANSPARENT);
            } else {
                if (topSlidr.getSliderPanel().getDecorView().getY() == 0) {
                    leftSlidr.getSliderPanel().setScrimColor(Color.BLACK);
                }
            }
        }

    }

    @Override
    public void onSlideChange(float percent) {
        // Reapplies the status bar setup on every slide movement.
        com.samluys.statusbar.StatusBarUtil.init(this);
    }

    @Override
    public void onSlideOpened() {

    }

    @Override
    public void onSlideClosed() {

    }
}
