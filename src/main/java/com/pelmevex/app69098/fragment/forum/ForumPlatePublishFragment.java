/*
 * Shows a forum's thread list in a RecyclerView and, when a post that failed to upload is saved
 * locally, puts a placeholder item for it into the first page. Pages come from
 * ThreadApi.listThreadsWithTab using page, typeId, fid, filterType and filterText. Scrolling to
 * the last item while more pages exist increments page and fetches again. Event-bus handlers
 * either reset these fields and reload, or hand over a ready item list that makes loadDraft
 * rebuild the placeholder from the database row whose id is stored under "fail_post_id". Later
 * events change publishState and rebuild the list so the placeholder's status text follows the
 * upload.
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
import com.pelmevex.app69098.activity.infoflow.GdtAdAdapter;
import com.pelmevex.app69098.activity.pai.list.ForumFeedAdapter;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.forum.ForumListActivityEntity;
import com.pelmevex.app69098.entity.home.InfoFlowEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.forum.ForumIdHolder;
import com.pelmevex.app69098.forum.ForumSearchFilter;
import com.pelmevex.app69098.forum.ForumTypeHolder;
import com.pelmevex.app69098.forum.ModuleItemHolder;
import com.pelmevex.app69098.forum.ModuleRegistry;
import com.pelmevex.app69098.forum.ThreadCounter;
import com.pelmevex.app69098.event.publish.ForumPublishDraft;
import com.pelmevex.app69098.event.publish.PaiIdHolder;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.util.AdViewHelper;
import com.pelmevex.app69098.util.StringUtils;
import com.greendao.Forum_PublishEntityDao;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.ForumImagePathEntity;
import com.wangjing.dbhelper.model.Forum_PublishEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForumPlatePublishFragment extends BaseFragment {

    /**
     * Set by the generated binding class and null again after unbind, which is why onFirstLoad
     * checks it.
     */
    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    private ForumFeedAdapter adapter;

    /**
     * One-based page sent to the server; page 1 means a fresh list, the only case where the draft
     * placeholder is inserted.
     */
    private int page = 1;

    /**
     * Stays -1 when the arguments carry no "typeid"; replaced by ForumTypeHolder events.
     */
    private int typeId = -1;

    private VirtualLayoutManager layoutManager;

    private String fid;

    private ThreadApi<ModuleDataEntity> feedLoader;

    /**
     * Set only by a confirmed ForumSearchFilter event; until then the request carries null and 0.
     */
    private String filterText = null;

    private int filterType = 0;

    /**
     * Selects the placeholder's status text in appendDraftItem: 0 uses the draft's replies text, 1
     * shows nothing, any other value (PaiIdHolder sets 2) shows the failed text.
     */
    private int publishState = 0;

    /**
     * Null when the user is logged out, when no saved post matches failedPostId, or after a reload
     * event clears it; appendDraftItem inserts a placeholder only when it is non-null.
     */
    private ForumListActivityEntity.DataEntity.ThreadEntity draftThread;

    private long failedPostId;

    /**
     * Last first-page items, from the server or from a ModuleItemHolder event; kept so status
     * events can rebuild the list without a new request.
     */
    private List<ModuleItemEntity> feedItems;

    /**
     * Position carried by the last ModuleItemHolder; the draft and status handlers act only when
     * it is 1, and it stays -1 until such an event arrives.
     */
    private int loadState = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forum_plate_reply;
    }

    @Override
    protected void initData() {
        // Guarded because onResume registers too, so the fragment is never registered twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        // The fragment needs arguments with a "fid"; buildDraftThread later parses it as an
        // integer.
        Bundle arguments = getArguments();
        fid = arguments.getString("fid");
        typeId = arguments.getInt("typeid", -1);
        initAdapter();
        // Must follow initAdapter, since the scroll listener reads adapter and layoutManager.
        addScrollListener();
    }

    private void initAdapter() {
        feedLoader = new ThreadApi<>();
        layoutManager = new VirtualLayoutManager(context);
        rv_content.setLayoutManager(layoutManager);

        adapter = new ForumFeedAdapter(context, rv_content.getRecycledViewPool(), layoutManager, true);

        rv_content.setAdapter(adapter);

        adapter.setMode(1);
    }

    private void loadFeed() {

        // initData never calls this; the first request comes from an event handler or loadDraft.
        // Results go through handleFeed.
        feedLoader.listThreadsWithTab(page, typeId, fid, 2, filterType, filterText, new TypedResultCallback<ModuleDataEntity>() {

            public void onSuccess(ModuleDataEntity response) {
                handleFeed(response);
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
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
                // Retry uses the current page, so a failed next-page load is requested again at
                // the already incremented number.
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadFeed();
                    }
                });
            }

            // With items on page 1 the list is replaced, publishState goes back to 0 and
            // appendDraftItem rebuilds it, so a placeholder stays on top. Later pages are
            // appended. An empty feed clears page 1 and adds status 1105; a nonzero ret or missing
            // data adds status 3.
            public void handleFeed(ModuleDataEntity response) {
                super.onSuccess(response);
                try {
                    if (response.getRet() == 0 && response.getData() != null) {
                        if (response.getData().getFeed() != null && response.getData().getFeed().size() > 0) {
                            adapter.addStatus(1104);
                            if (page == 1) {
                                feedItems = response.getData().getFeed();
                                adapter.clearItems();
                                publishState = 0;
                                appendDraftItem(0);
                            } else {
                                adapter.addItems(response.getData().getFeed());
                            }
                        } else {
                            if (page == 1) {
                                adapter.clearItems();
                            }
                            adapter.addStatus(1105);
                        }
                    } else {
                        adapter.addStatus(3);
                    }
                    // Posted whatever the response held, unless an earlier step threw.
                    ModuleRegistry registry = new ModuleRegistry();
                    MyApplication.getBus().post(registry);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void addScrollListener() {
        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Updated on every scroll and read once the list stops, e.g. with 30 items a last
            // visible position of 29 gives 29 + 1 == 30 and triggers the next page.
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        if (adapter.hasMore()) {
                            // Incremented before the request, so the retry in onError asks for
                            // this same page.
                            page++;
                            adapter.addStatus(1103);
                            loadFeed();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Returns null when logged out or when no saved post has id failedPostId for the current user.
     * Otherwise it builds a thread entity from the saved title, content and image paths. The
     * upload-failed list is cleared whenever a user is logged in, even when null is returned.
     */
    private ForumListActivityEntity.DataEntity.ThreadEntity buildDraftThread() {
        if (!UserManager.getInstance().isLogin()) {
            return null;
        }
        MyApplication.getUploadFailedList().clear();
        String userId = "" + UserManager.getInstance().getUserId();
        // Matches on both id and user id, so another account's saved post is never shown; a miss
        // gives null.
        Forum_PublishEntity forumEntity = DaoManager.getForumPublishDao().queryBuilder().where(Forum_PublishEntityDao.Properties.Id.eq(failedPostId), Forum_PublishEntityDao.Properties.Uid.eq("" + userId)).unique();

        ForumListActivityEntity.DataEntity.ThreadEntity entity = new ForumListActivityEntity.DataEntity.ThreadEntity();
        if (forumEntity != null) {
            List<ForumImagePathEntity> imagePathList = forumEntity.getImagePathList();
            entity.setUploadItemDBId(forumEntity.getId());
            entity.setTid(0);
            // fid must hold a decimal integer at this point, or Integer.valueOf throws.
            entity.setFid(Integer.valueOf(fid));
            String subject = "" + forumEntity.getForumTitle();

            if (!StringUtils.isEmpty(subject.trim())) {
                // Remove [s:N] codes from the title
                Pattern reg = Pattern.compile("\\[s:[0-9]+\\]");
                Matcher mat = reg.matcher(subject);
                while (mat.find()) {
                    // Each match is removed wherever it occurs, e.g. "[s:12]Hello[s:12]" becomes
                    // "Hello".
                    subject = subject.replace(mat.group(), "");
                }
                subject = subject.trim();
                // A 30-character title keeps its first 25 characters.
                if (subject.length() > 25) {
                    subject = subject.substring(0, 25);
                }
            } else {
                // With a blank title, the content decides. Under 6 characters after removing
                // codes, the user-name fallback is used. From 6 to 25 characters, the content is
                // used. Anything longer is cut to its first 25 characters, all of the stripped
                // text.
                String content = forumEntity.getForumContent();
                Pattern reg = Pattern.compile("\\[s:[0-9]+\\]");
                Matcher mat = reg.matcher(content);
                while (mat.find()) {
                    content = content.replace(mat.group(), "");
                }
                // Content that is empty after stripping leaves subject as the blank title, which
                // the fallback below then replaces.
                if (!StringUtils.isEmpty(content)) {
                    if (content.length() < 6) {
                        subject = "来自" + (UserManager.getInstance().getUserName()) + "的帖子";
                    } else if (content.length() >= 6 && content.length() <= 25) {
                        subject = "" + content;
                    } else {
                        subject = content.substring(0, 25);
                    }
                }
            }
            // Covers a title or content that ends up empty after stripping.
            subject = StringUtils.isEmpty(subject) ? "来自" + (UserManager.getInstance().getUserName()) + "的帖子" : subject;
            entity.setSubject(subject);
            entity.setAuthorid(UserManager.getInstance().getUserId());
            entity.setAuthor("" + UserManager.getInstance().getUserName());
            entity.setPostdate("刚刚");
            entity.setHits(0);
            // The replies field carries the sending text that appendDraftItem shows while
            // publishState is 0.
            entity.setReplies("发送中...");
            entity.setIcon("");
            entity.setFname("");
            entity.setThreadtype(0);
            entity.setLastdate("");
            entity.setAttnum("0");
            List<ForumListActivityEntity.DataEntity.ThreadEntity.ImgsEntity> imgs = new ArrayList<>();

            if (imagePathList != null && imagePathList.size() > 0) {
                int imagePathSize = imagePathList.size();
                // Counts every image, e.g. five paths give attnum "5" while only three entries go
                // into imgs.
                entity.setAttnum(imagePathSize + "");
                LogUtil.d("getUploadFailItemList", "imagePathSize: " + imagePathSize);
                // At most three images are shown
                imagePathSize = imagePathSize > 3 ? 3 : imagePathSize;
                for (int i = 0; i < imagePathSize; i++) {
                    ForumListActivityEntity.DataEntity.ThreadEntity.ImgsEntity img = new ForumListActivityEntity.DataEntity.ThreadEntity.ImgsEntity();
                    img.setAttachurl(imagePathList.get(i).getLocalImagePath());
                    imgs.add(img);
                }
            }
            entity.setImgs(imgs);
            return entity;
        }

        return null;
    }

    /**
     * With a draft, it splits feedItems into type 116 items and the rest, builds the placeholder
     * and adds everything. Without one it adds feedItems unchanged. A draft with null feedItems
     * adds nothing. uploadItemDBId becomes the placeholder's id.
     */
    private void appendDraftItem(int uploadItemDBId) {
        if (draftThread != null) {
            List<ModuleItemEntity> tops = new ArrayList<>();
            List<ModuleItemEntity> bodys = new ArrayList<>();

            if (feedItems != null) {
                for (int i = 0; i < feedItems.size(); i++) {

                    ModuleItemEntity entity = feedItems.get(i);
                    if (entity.getType() != 116) {
                        bodys.add(entity);
                    } else {
                        tops.add(entity);
                    }
                }

                InfoFlowListEntity item = new InfoFlowListEntity();
                item.setTitle(draftThread.getSubject());
                item.setTime_text(draftThread.getPostdate());
                item.setDesc(draftThread.getAuthor());
                // attnum always holds a numeric string here, since buildDraftThread sets it from a
                // count or to "0".
                item.setAttach_num(Integer.valueOf(draftThread.getAttnum()));
                if (publishState == 0) {
                    item.setPublishState(draftThread.getReplies());
                } else if (publishState == 1) {
                    item.setPublishState("");
                } else {
                    item.setPublishState("发送失败");
                }
                item.setId(uploadItemDBId);
                List<ForumListActivityEntity.DataEntity.ThreadEntity.ImgsEntity> imgs = draftThread.getImgs();
                List<InfoFlowEntity.AttacheEntity> attacheEntities = new ArrayList<>();
                if (imgs != null && imgs.size() > 0) {
                    for (int j = 0; j < imgs.size(); j++) {
                        ForumListActivityEntity.DataEntity.ThreadEntity.ImgsEntity img = imgs.get(j);
                        InfoFlowEntity.AttacheEntity attacheEntity = new InfoFlowEntity.AttacheEntity();
                        // attachurl holds a local file path, so it is turned into a file URI for
                        // the image loader.
                        attacheEntity.setUrl("file://" + img.getAttachurl());
                        attacheEntity.setHeight(img.getHeight());
                        attacheEntity.setWidth(img.getWidth());
                        attacheEntities.add(attacheEntity);
                    }
                }
                item.setAttaches(attacheEntities);
                // The adapter takes fastjson data, so the item is converted rather than stored as
                // an object.
                Object o = JSON.toJSON(item);
                ModuleItemEntity moduleItemEntity = new ModuleItemEntity();
                moduleItemEntity.setData(o);
                moduleItemEntity.setLine(2);
                // The layout follows the image count: zero gives 111, one or two give 112, three
                // gives 113; buildDraftThread never keeps more than three.
                if (attacheEntities.size() > 2) {
                    moduleItemEntity.setType(113);
                } else if (attacheEntities.size() == 0) {
                    moduleItemEntity.setType(111);
                } else {
                    moduleItemEntity.setType(112);
                }

                // Type 116 items first, then the draft, then the remaining items
                bodys.add(0, moduleItemEntity);
                // Must run after the add at index 0; in the other order the placeholder would land
                // above the type 116 items.
                bodys.addAll(0, tops);
                adapter.addItems(bodys);
            }

        } else {
            if (feedItems != null) {
                adapter.addItems(feedItems);
            }
        }
    }

    /**
     * Clears the list and rebuilds the draft from preferences. When loadState is 1 it shows
     * feedItems with the placeholder if a draft exists, or without it if none does. Any other
     * loadState drops the draft and fetches page 1, so the server list then shows without a
     * placeholder.
     */
    private void loadDraft() {
        adapter.clearItems();
        failedPostId = PreferenceHelper.getInstance().getLong("fail_post_id", -1L);
        draftThread = buildDraftThread();

        if (draftThread == null || loadState != 1) {
            if (loadState == 1) {
                adapter.addItems(feedItems);
            } else {
                draftThread = null;
                page = 1;
                loadFeed();
            }
        } else {
            publishState = 0;
            appendDraftItem(0);
        }
    }

    /**
     * A ForumIdHolder with id 1 scrolls the list back to the top.
     */
    public void onEvent(ForumIdHolder holder) {
        if (holder.getForumId() == 1) {
            onFirstLoad();
        }
    }

    @Override
    public void onFirstLoad() {
        if (rv_content == null) {
            return;
        } else {
            // Jumping to 20 first keeps the smooth scroll short, e.g. from position 150 it
            // animates over only 20 items.
            if (layoutManager.findFirstVisibleItemPosition() > 20) {
                rv_content.scrollToPosition(20);
            }

            rv_content.smoothScrollToPosition(0);
        }
    }

    /**
     * A reply count of 1 releases ad views, then reloads page 1 without the placeholder.
     */
    public void onEvent(ThreadCounter threadCounter) {
        if (threadCounter.getReplyCount() == 1) {
            if (adapter != null) {
                recycleViewGroups(adapter);
            }

            page = 1;
            draftThread = null;
            loadFeed();
        }
    }

    public void onEvent(ForumSearchFilter forumSearchFilter) {
        // Only the confirm event with selected position 1 applies; its page size is used as the
        // filter type.
        if ("fliter_confirm".equals(forumSearchFilter.getTitle())) {
            if (forumSearchFilter.getSelectedPosition() == 1) {
                filterType = forumSearchFilter.getPageSize();
                filterText = forumSearchFilter.getKeyword();
                page = 1;
                loadFeed();
            }
        }
    }

    /**
     * Any type change reloads page 1 and keeps the current filter.
     */
    public void onEvent(ForumTypeHolder forumTypeHolder) {
        page = 1;
        typeId = forumTypeHolder.getTypeId();
        loadFeed();
    }

    /**
     * feedItems is replaced on every event, but the list is rebuilt only while page is 1.
     */
    public void onEvent(ModuleItemHolder holder) {
        loadState = holder.getPosition();
        adapter.addStatus(1104);
        //添加发布时的草稿
        feedItems = holder.getModuleItems();
        if (feedItems != null && page == 1) {
            loadDraft();
        }
    }

    /**
     * The event's title carries the placeholder id and must be empty or an integer; empty gives 0.
     * Status 1 clears the placeholder's status text.
     */
    public void onEvent(ForumPublishDraft forumPublishDraft) {
        if (loadState == 1) {
            publishState = 1;
            adapter.clearItems();
            String title = forumPublishDraft.getTitle();
            appendDraftItem(!StringUtils.isEmpty(title) ? Integer.valueOf(title) : 0);
        }
    }

    /**
     * Rebuilds the list with the failed text on the placeholder.
     */
    public void onEvent(PaiIdHolder holder) {
        if (loadState == 1) {
            publishState = 2;
            adapter.clearItems();
            appendDraftItem(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needed because onPause unregisters, so each return to the foreground registers again.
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
        if (null != adapter) {
            // Releases ad views before the fragment goes away.
            recycleViewGroups(adapter);
        }
        MyApplication.getBus().unregister(this);
    }

    /**
     * Walks the adapter's items and, for each GdtAdAdapter whose view group still holds an ad
     * view, removes the ad and clears the reference; other items are skipped.
     */
    protected void recycleViewGroups(ForumFeedAdapter adapter) {
        if (adapter != null && adapter.getItems() != null) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                if (adapter.getItems().get(i) instanceof GdtAdAdapter) {
                    GdtAdAdapter adAd = (GdtAdAdapter) adapter.getItems().get(i);
                    if (adAd != null && adAd.getAdEntity() != null && adAd.getAdEntity().getViewGroup() != null) {
                        ViewGroup fl_ad = adAd.getAdEntity().getViewGroup();
                        if (fl_ad != null && AdViewHelper.hasAdView(fl_ad)) {
                            AdViewHelper.removeAd(fl_ad);
                            adAd.getAdEntity().setViewGroup(null);
                        }
                    }
                }
            }
        }
    }
}
