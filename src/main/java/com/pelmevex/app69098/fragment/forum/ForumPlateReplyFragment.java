/*
 * Shows one forum board's thread feed in a RecyclerView and keeps a pending local post in it.
 * Pages come from ThreadApi using the current page, type id, forum id and filter, and the bus
 * handlers drive most reloads. A post stored in the local database is rebuilt into a placeholder
 * thread, then inserted into the page-1 list by refreshList, just below any type-116 items.
 * pageNo, dataList, publishThread, publishState and postState are shared by the network callback,
 * the scroll listener and the bus handlers. The fragment registers on the bus in initData and
 * onResume, and unregisters in onPause, onStop and onDestroy.
 */
package com.pelmevex.app69098.fragment.forum;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.activity.infoflow.GdtAdAdapter;
import com.pelmevex.app69098.activity.pai.list.ForumFeedAdapter;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.forum.ThreadCounter;
import com.pelmevex.app69098.forum.ForumIdHolder;
import com.pelmevex.app69098.forum.ForumTypeHolder;
import com.pelmevex.app69098.forum.ForumSearchFilter;
import com.pelmevex.app69098.forum.ModuleItemHolder;
import com.pelmevex.app69098.forum.ModuleRegistry;
import com.pelmevex.app69098.event.publish.PaiIdHolder;
import com.pelmevex.app69098.event.publish.ForumPublishDraft;
import com.pelmevex.app69098.entity.forum.ForumListActivityEntity;
import com.pelmevex.app69098.entity.home.InfoFlowEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.AdViewHelper;
import com.greendao.Forum_PublishEntityDao;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.ForumImagePathEntity;
import com.wangjing.dbhelper.model.Forum_PublishEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;
import com.pelmevex.app69098.callback.TypedResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForumPlateReplyFragment extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private VirtualLayoutManager layoutManager;
    private ForumFeedAdapter adapter;
    /**
     * Page 1 replaces the list and re-inserts the local post. Later pages are appended.
     */
    private int pageNo = 1;
    private int typeId = -1;
    /**
     * Set by ForumSearchFilter events and sent with every page request, together with filterValue.
     */
    private int filterType = 0;
    private String filterValue;
    private String forumId;
    //0 发送中; 1 发送成功; 2 发送失败
    private int publishState = 0;
    /**
     * Stays -1 until a ModuleItemHolder event sets it. Only the value 0 lets loadPostState,
     * ForumPublishDraft and PaiIdHolder show the local post.
     */
    private int postState = -1;
    /**
     * Null means refreshList shows dataList without a local post.
     */
    private ForumListActivityEntity.DataEntity.ThreadEntity publishThread;
    private ThreadApi<ModuleDataEntity> feedLoader;
    /**
     * The page-1 items, kept so the list can be rebuilt around the local post.
     */
    private List<ModuleItemEntity> dataList;
    /**
     * Database id read from the "fail_post_id" preference, or -1 when absent.
     */
    private long failPostId;

    @Override
    protected void initData() {
        // Both initData and onResume register, so each checks first and the fragment is registered
        // once.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        // Arguments must be present. "fid" is later parsed with Integer.valueOf, so it must be
        // numeric.
        Bundle args = getArguments();
        forumId = args.getString("fid");
        typeId = args.getInt("typeid", -1);

        // The adapter and layout manager must exist before the scroll listener, which uses both.
        // No request is sent here: loadData runs from the scroll listener or the bus handlers.
        initRecyclerView();
        setupScrollListener();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_forum_plate_reply;
    }

    private void initRecyclerView() {
        feedLoader = new ThreadApi<>();
        // 初始化列表的基础数据
        layoutManager = new VirtualLayoutManager(context);
        rv_content.setLayoutManager(layoutManager);

        adapter = new ForumFeedAdapter(context, rv_content.getRecycledViewPool(), layoutManager, true);
        rv_content.setAdapter(adapter);
        adapter.setMode(0);
    }

    private void loadData() {
        feedLoader.listThreadsWithTab(pageNo, typeId, forumId, 1, filterType, filterValue, new TypedResultCallback<ModuleDataEntity>() {

            @Override
            public void onSuccess(ModuleDataEntity response) {
                handleResult(response);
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
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
                // The retry click reruns loadData with the same pageNo.
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }

            // If ret is 0 and the feed is non-empty, status 1104 is set: page 1 replaces dataList
            // and rebuilds the list, while later pages append. An empty feed sets 1105 and clears
            // page 1. A nonzero ret or null data sets 3. Any exception is printed and swallowed.
            public void handleResult(ModuleDataEntity feed) {
                super.onSuccess(feed);
                try {
                    if (feed.getRet() == 0 && feed.getData() != null) {
                        if (feed.getData().getFeed() != null && feed.getData().getFeed().size() > 0) {
                            adapter.addStatus(1104);
                            if (pageNo == 1) {
                                dataList = feed.getData().getFeed();
                                adapter.clearItems();
                                // Resetting the state makes a re-inserted local post show the
                                // placeholder's replies text again.
                                publishState = 0;
                                // 中间添加new发表的帖子
                                refreshList(0);
                            } else {
                                adapter.addItems(feed.getData().getFeed());
                            }
                        } else {
                            if (pageNo == 1) {
                                adapter.clearItems();
                            }
                            adapter.addStatus(1105);
                        }
                    } else {
                        adapter.addStatus(3);
                    }

                    // Posted after every response that gets this far, including ones with a
                    // nonzero ret.
                    ModuleRegistry moduleRegistry = new ModuleRegistry();
                    MyApplication.getBus().post(moduleRegistry);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadPostState() {
        // Runs only from the ModuleItemHolder handler on page 1.
        adapter.clearItems();
        failPostId = PreferenceHelper.getInstance().getLong("fail_post_id", -1L);

        // If a post exists and postState is 0, it is inserted. If postState is 0 with no post,
        // dataList is shown as is. Any other postState resets paging, drops the local post and
        // reloads from the server.
        publishThread = buildFailedPostThread();
        if (publishThread != null && postState == 0) {
            publishState = 0;
            refreshList(0);
        } else {
            if (postState == 0) {
                adapter.addItems(dataList);
            } else {
                pageNo = 1;
                publishThread = null;
                loadData();
            }
        }
    }

    private void setupScrollListener() {
        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 最后一个可见的ITEM
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Example: with 20 items and last visible position 19, 19 + 1 == 20, so page 2 is
                // requested if the adapter reports more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    if (adapter.hasMoreItems()) {
                        // pageNo is advanced before the request, so the error retry asks for the
                        // same page again.
                        pageNo++;
                        adapter.addStatus(1103);
                        loadData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    //构建发帖失败的Thread;
    private ForumListActivityEntity.DataEntity.ThreadEntity buildFailedPostThread() {
        // Returns null when no user is logged in or no row matches both failPostId and the user's
        // id. The upload-failed list is cleared on each call while logged in.
        if (UserManager.getInstance().isLogin()) {
            MyApplication.getUploadFailedList().clear();
            String forumUid = UserManager.getInstance().getUserId() + "";
            Forum_PublishEntity publishEntity = DaoManager.getForumPublishDao().queryBuilder().where(
                    Forum_PublishEntityDao.Properties.Id.eq(failPostId), Forum_PublishEntityDao.Properties.Uid.eq(forumUid + "")).unique();
            ForumListActivityEntity.DataEntity.ThreadEntity threadEntity = new ForumListActivityEntity.DataEntity.ThreadEntity();
            if (publishEntity != null) {
                List<ForumImagePathEntity> imagePathList = publishEntity.getImagePathList();
                threadEntity.setUploadItemDBId(publishEntity.getId());
                threadEntity.setTid(0);
                // Throws NumberFormatException if "fid" is not numeric.
                threadEntity.setFid(Integer.valueOf(forumId));
                String title = publishEntity.getForumTitle() + "";
                if (!StringUtils.isEmpty(title.trim())) {
                    //去除filter的表情
                    Pattern p = Pattern.compile("\\[s:[0-9]+\\]");
                    Matcher matcher = p.matcher(title);
                    while (matcher.find()) {
                        title = title.replace(matcher.group(), "");
                    }
                    title = title.trim();
                    if (title.length() > 25) {
                        title = title.substring(0, 25);
                    }
                } else {
                    // With no usable title, the content is used instead. Under 6 characters gives
                    // the default "来自<user>的帖子" title, 6 to 25 is used whole, and longer text
                    // keeps its first 25 characters. Unlike the title, the content is not trimmed.
                    String forumContent = publishEntity.getForumContent();

                    //去除filter的表情
                    Pattern p = Pattern.compile("\\[s:[0-9]+\\]");
                    Matcher matcher = p.matcher(forumContent);
                    while (matcher.find()) {
                        forumContent = forumContent.replace(matcher.group(), "");
                    }

                    if (!StringUtils.isEmpty(forumContent)) {
                        if (forumContent.length() < 6) {
                            title = "来自" + UserManager.getInstance().getUserName() + "的帖子";
                        } else if (forumContent.length() >= 6 && forumContent.length() <= 25) {
                            title = forumContent + "";
                        } else {
                            title = forumContent.substring(0, 25);
                        }
                    }
                }
                // An empty result from either branch falls back to the default title.
                if (StringUtils.isEmpty(title)) {
                    title = "来自" + UserManager.getInstance().getUserName() + "的帖子";
                }
                threadEntity.setSubject(title);
                threadEntity.setAuthorid(UserManager.getInstance().getUserId());
                threadEntity.setAuthor(UserManager.getInstance().getUserName() + "");
                threadEntity.setPostdate("刚刚");
                threadEntity.setHits(0);
                // refreshList shows this text as the status label while publishState is 0.
                threadEntity.setReplies("发送中...");
                threadEntity.setIcon("");
                threadEntity.setFname("");
                threadEntity.setThreadtype(0);
                threadEntity.setLastdate("");
                threadEntity.setAttnum("0");

                // Only the first three local paths become thumbnails, but attnum keeps the full
                // count. Example: 5 images give attnum "5" and 3 imgs.
                List<ForumListActivityEntity.DataEntity.ThreadEntity.ImgsEntity> imgList = new ArrayList<>();
                if (imagePathList != null && imagePathList.size() > 0) {
                    int listSize;
                    int size = imagePathList.size();
                    //设置总图片数量
                    threadEntity.setAttnum(size + "");
                    LogUtil.debug("getUploadFailItemList", "imagePathSize: " + size + "");
                    listSize = size > 3 ? 3 : size;
                    for (int i = 0; i < listSize; i++) {
                        ForumListActivityEntity.DataEntity.ThreadEntity.ImgsEntity imgsEntity = new ForumListActivityEntity.DataEntity.ThreadEntity.ImgsEntity();
                        imgsEntity.setAttachurl(imagePathList.get(i).getLocalImagePath());
                        imgList.add(imgsEntity);
                    }
                }
                threadEntity.setImgs(imgList);

                return threadEntity;
            }
        }
        return null;
    }

    //refresh列表
    private void refreshList(int id) {
        // Type-116 items go to the top, then the local post, then the rest. Example: [A(116), B,
        // C] with one image gives [A, post(112), B, C]. If dataList is null, nothing is added even
        // when a local post exists.
        if (publishThread != null) {
            List<ModuleItemEntity> bodyList = new ArrayList<>();
            List<ModuleItemEntity> topList = new ArrayList<>();
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    ModuleItemEntity moduleItemEntity = dataList.get(i);
                    if (moduleItemEntity.getType() != 116) {
                        bodyList.add(moduleItemEntity);
                    } else {
                        topList.add(moduleItemEntity);
                    }

                }
                InfoFlowListEntity infoFlowListEntity = new InfoFlowListEntity();
                infoFlowListEntity.setTitle(publishThread.getSubject());
                infoFlowListEntity.setTime_text(publishThread.getPostdate());
                infoFlowListEntity.setDesc(publishThread.getAuthor());
                // buildFailedPostThread always sets attnum to a numeric string, so this parse
                // holds for threads it builds.
                infoFlowListEntity.setAttach_num(Integer.valueOf(publishThread.getAttnum()));
                // 0 shows the replies text, 1 shows an empty label, and any other value shows
                // "发送失败".
                if (publishState == 0) {
                    infoFlowListEntity.setPublishState(publishThread.getReplies());
                } else if (publishState == 1) {
                    infoFlowListEntity.setPublishState("");
                } else {
                    infoFlowListEntity.setPublishState("发送失败");
                }
                // id is 0, or the database id passed by the ForumPublishDraft handler.
                infoFlowListEntity.setId(id);
                List<InfoFlowEntity.AttacheEntity> attacheEntityList = new ArrayList<>();
                List<ForumListActivityEntity.DataEntity.ThreadEntity.ImgsEntity> list = publishThread.getImgs();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        ForumListActivityEntity.DataEntity.ThreadEntity.ImgsEntity imgsEntity = list.get(i);
                        InfoFlowEntity.AttacheEntity attacheEntity = new InfoFlowEntity.AttacheEntity();
                        // The prefix marks the attachment URL as a local file path rather than a
                        // network address.
                        attacheEntity.setUrl("file://" + imgsEntity.getAttachurl());
                        attacheEntity.setHeight(imgsEntity.getHeight());
                        attacheEntity.setWidth(imgsEntity.getWidth());
                        attacheEntityList.add(attacheEntity);
                    }
                }
                infoFlowListEntity.setAttaches(attacheEntityList);
                Object data = JSON.toJSON(infoFlowListEntity);
                ModuleItemEntity feedModuleEntity = new ModuleItemEntity();
                feedModuleEntity.setData(data);
                feedModuleEntity.setLine(2);
                int type;
                int size = attacheEntityList.size();
                // Image count picks the item type: 0 gives 111, 1 or 2 gives 112, and 3 or more
                // gives 113.
                if (size > 2) {
                    type = 113;
                } else if (size == 0) {
                    type = 111;
                } else {
                    type = 112;
                }
                feedModuleEntity.setType(type);
                bodyList.add(0, feedModuleEntity);
                bodyList.addAll(0, topList);
                adapter.addItems(bodyList);
            }
        } else {
            if (dataList != null) {
                adapter.addItems(dataList);
            }
        }
    }

    @Override
    public void onFirstLoad() {
        // The view may not be bound yet, in which case nothing happens.
        if (rv_content == null) {
            return;
        }
        // Jumping to 20 first keeps the smooth scroll short. Example: first visible at 150 jumps
        // to 20, then scrolls smoothly to 0.
        int top = layoutManager.findFirstVisibleItemPosition();
        if (top > 20) {
            rv_content.scrollToPosition(20);
        }
        rv_content.smoothScrollToPosition(0);
    }

    public void onEvent(ForumIdHolder idHolder) {
        // A forum id of 0 scrolls the list back to the top.
        if (idHolder.getForumId() == 0) {
            onFirstLoad();
        }
    }

    public void onEvent(ThreadCounter countHolder) {
        // A reply count of 0 releases ad views, then reloads page 1 with the local post dropped.
        if (countHolder.getReplyCount() == 0) {
            releaseImages(adapter);
            pageNo = 1;
            publishThread = null;
            loadData();
        }
    }

    public void onEvent(ForumSearchFilter filterHolder) {
        // Acts only on the "fliter_confirm" action (spelled as the sender posts it) with the
        // selected position equal to 0. The local post is kept.
        if ("fliter_confirm".equals(filterHolder.getTitle()) && filterHolder.getSelectedPosition() == 0) {
            // The event's page-size value becomes the filter type and its keyword becomes
            // filterValue. Paging then restarts at page 1.
            filterType = filterHolder.getPageSize();
            filterValue = filterHolder.getKeyword();
            pageNo = 1;
            loadData();
        }
    }

    public void onEvent(ForumTypeHolder typeHolder) {
        // Any type change reloads page 1. publishThread is left as is, so handleResult re-inserts
        // it.
        pageNo = 1;
        typeId = typeHolder.getTypeId();
        loadData();
    }

    public void onEvent(ModuleItemHolder moduleItemHolder) {
        // dataList is replaced even when the new list is null or the page is past 1. loadPostState
        // runs only for a non-null list on page 1.
        postState = moduleItemHolder.getPosition();
        adapter.addStatus(1104);
        dataList = moduleItemHolder.getModuleItems();
        if (dataList != null) {
            if (pageNo == 1) {
                loadPostState();
            }
        }
    }

    public void onEvent(ForumPublishDraft forumPublishDraft) {
        // Acts only when postState is 0. publishState 1 clears the status label.
        if (postState == 0) {
            adapter.clearItems();
            publishState = 1;
            String dbItemId = forumPublishDraft.getTitle();
            int id = 0;
            if (!StringUtils.isEmpty(dbItemId)) {
                // The event title carries the database id: "37" becomes 37, an empty title gives
                // 0, and non-numeric text throws.
                id = Integer.valueOf(dbItemId);
            }
            refreshList(id);
        }
    }

    public void onEvent(PaiIdHolder paiIdHolder) {
        // publishState 2 shows the "发送失败" label on the local post.
        if (postState == 0) {
            adapter.clearItems();
            publishState = 2;
            refreshList(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause unregisters, so returning to the screen registers again here.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ad views are detached before the fragment goes away.
        releaseImages(adapter);
        MyApplication.getBus().unregister(this);
    }

    /**
     * Removes the ad view from each GdtAdAdapter item whose view group holds one, then clears that
     * item's reference to the group. A null adapter or item list does nothing.
     */
    protected void releaseImages(ForumFeedAdapter fadapter) {
        if (fadapter == null || fadapter.getItems() == null) {
            return;
        }
        for (int i = 0; i < fadapter.getItems().size(); i++) {
            if (fadapter.getItems().get(i) instanceof GdtAdAdapter) {
                GdtAdAdapter gdtAdapter = (GdtAdAdapter) fadapter.getItems().get(i);
                if (null != gdtAdapter && gdtAdapter.getAdEntity() != null && gdtAdapter.getAdEntity().getViewGroup() != null) {
                    ViewGroup viewGroup = gdtAdapter.getAdEntity().getViewGroup();
                    if (viewGroup != null && AdViewHelper.hasAdView(viewGroup)) {
                        AdViewHelper.removeAd(viewGroup);
                        gdtAdapter.getAdEntity().setViewGroup(null);
                    }
                }
            }
        }
    }
}
