/*
 * Keeps a two-tab post feed in one list: a shared run of head adapters followed by the feed
 * adapters of whichever tab is current. currentTab is 1 for the first feed and any other value for
 * the second. Each tab has its own ViewState with page, cursor, scroll position, offset and footer
 * state, and most getters and setters route to the current tab's state. applyModuleData fills the
 * head and a tab's feed from module data, with buildItems turning each module into adapters.
 * switchTab rebuilds the visible list from the head plus the chosen feed. The like and reply
 * helpers find a shown post by id, change its entity in place and refresh that one adapter.
 */
package com.pelmevex.app69098.activity.pai.list;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.activity.infoflow.DividerAdapter;
import com.pelmevex.app69098.activity.infoflow.InfoFlowLoadingAdapter;
import com.pelmevex.app69098.activity.infoflow.InfoFlowLoginPromptAdapter;
import com.pelmevex.app69098.activity.infoflow.InfoFlowPaiItem;
import com.pelmevex.app69098.activity.infoflow.InfoFlowTabAdapter;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.base.adapter2.InfoFlowAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.entity.pai.ViewState;
import com.pelmevex.app69098.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

public class PaiListAdapter extends InfoFlowAdapter {

    /**
     * 1 selects the first feed and its ViewState; every other value selects the second.
     */
    private int currentTab = 1;
    /**
     * Shared by both tabs and always placed first in the visible list, so its size is the index
     * where feed rows begin.
     */
    private List<BaseLayoutAdapter> headItems = new ArrayList<>();
    private List<BaseLayoutAdapter> firstFeedItems = new ArrayList<>();
    private List<BaseLayoutAdapter> secondFeedItems = new ArrayList<>();
    /**
     * Per-tab paging and scroll state, kept so each tab resumes where it was left.
     */
    private ViewState firstViewState = new ViewState();
    private ViewState secondViewState = new ViewState();
    private TabLayout.OnTabSelectedListener tabListener;
    private FragmentManager fragmentManager;

    public PaiListAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager virtualLayoutManager, FragmentManager fragmentManager) {
        super(context, pool, virtualLayoutManager);
        this.fragmentManager = fragmentManager;
    }

    public int getTab() {
        return currentTab;
    }

    /**
     * 切换tab
     * @param tab 新tab
     * @param scrollPosition 当前滚动的位置
     * @param offset 偏移位置
     * @return 新tab的列表是否为空
     */
    public boolean switchTab(int tab, int scrollPosition, int offset) {
        // Set before the branches so the setFooterState call below writes to the new tab's
        // ViewState.
        currentTab = tab;
        if (currentTab == 1) {
            // Saves the scroll state of the tab being left, and only when it is scrolled into the
            // feed area. With 4 head items, scrollPosition 6 is stored, while scrollPosition 2
            // keeps the earlier value.
            if (scrollPosition >= headItems.size()) {
                secondViewState.setPosition(scrollPosition);
                secondViewState.setOffset(offset);
            }
            // An empty feed gets a loading placeholder and returns true, so the caller knows this
            // tab must be loaded. The previous tab's feed rows after the head are reported as
            // removed.
            if (firstFeedItems != null && firstFeedItems.size() == 0) {
                getItems().clear();
                firstFeedItems.add(new InfoFlowLoadingAdapter(getContext()));
                getItems().addAll(headItems);
                getItems().addAll(firstFeedItems);
                this.setItems(getItems());
                notifyItemRangeRemoved(headItems.size(), secondFeedItems.size());
                return true;
            } else {
                getItems().clear();
                getItems().addAll(headItems);
                getItems().addAll(firstFeedItems);
                this.setItems(getItems());
                notifyItemRangeChanged(headItems.size(), firstFeedItems.size());
                return false;
            }
        } else {
            if (scrollPosition >= headItems.size()) {
                firstViewState.setPosition(scrollPosition);
                firstViewState.setOffset(offset);
            }
            // The second tab shows its feed only for a logged-in user. Otherwise its feed is
            // replaced by a login prompt, the footer is set to 1107, and false is returned so
            // nothing is fetched.
            if (UserManager.getInstance().isLoggedIn()) {
                if (secondFeedItems != null && secondFeedItems.size() == 0) {
                    getItems().clear();
                    secondFeedItems.add(new InfoFlowLoadingAdapter(getContext()));
                    getItems().addAll(headItems);
                    getItems().addAll(secondFeedItems);
                    this.setItems(getItems());
                    notifyItemRangeRemoved(headItems.size(), firstFeedItems.size());
                    return true;
                } else {
                    getItems().clear();
                    getItems().addAll(headItems);
                    getItems().addAll(secondFeedItems);
                    this.setItems(getItems());
                    notifyItemRangeChanged(headItems.size(), secondFeedItems.size());
                    return false;
                }
            } else {
                getItems().clear();
                secondFeedItems.clear();
                secondFeedItems.add(new InfoFlowLoginPromptAdapter(getContext()));
                setFooterState(1107);
                getItems().addAll(headItems);
                getItems().addAll(secondFeedItems);
                this.setItems(getItems());
                notifyItemRangeRemoved(headItems.size(), firstFeedItems.size());
                return false;
            }
        }
    }

    /**
     * Acts only while the current tab's feed is still just the loading placeholder at index 0. It
     * turns the placeholder into an error view with the given retry listener and sets the footer
     * to 1107.
     */
    public void setHeaderClickListener(int position, View.OnClickListener listener) {
        if (currentTab == 1) {
            if (firstFeedItems.size() > 0 && firstFeedItems.get(0) instanceof InfoFlowLoadingAdapter) {
                InfoFlowLoadingAdapter loadingAdapter = (InfoFlowLoadingAdapter) firstFeedItems.get(0);
                loadingAdapter.showError(position, listener);
                setFooterState(1107);
            }
        } else {
            if (secondFeedItems.size() > 0 && secondFeedItems.get(0) instanceof InfoFlowLoadingAdapter) {
                InfoFlowLoadingAdapter loadingAdapter = (InfoFlowLoadingAdapter) secondFeedItems.get(0);
                loadingAdapter.showError(position, listener);
                setFooterState(1107);
            }
        }
    }

    public int getPage() {
        if (currentTab == 1) {
            return firstViewState.getPage();
        } else {
            return secondViewState.getPage();
        }
    }

    public int getCursor() {
        if (currentTab == 1) {
            return firstViewState.getCursor();
        } else {
            return secondViewState.getCursor();
        }
    }

    /**
     * Takes the tab explicitly, unlike getCursor. This lets a response store its cursor on the tab
     * it was requested for, even if the user has switched since.
     */
    public void setCursor(int cursor, int tab) {
        if (tab == 1) {
            firstViewState.setCursor(cursor);
        } else {
            secondViewState.setCursor(cursor);
        }
    }

    public void incrementPage() {
        if (currentTab == 1) {
            firstViewState.setPage(firstViewState.getPage() + 1);
        } else {
            secondViewState.setPage(secondViewState.getPage() + 1);
        }
    }

    /**
     * Loading-more means the current tab's footer state equals 1104.
     */
    @Override
    public boolean isLoadingMore() {
        if (currentTab == 1) {
            return firstViewState.getFootState() == 1104;
        } else {
            return secondViewState.getFootState() == 1104;
        }
    }

    /**
     * Empties all lists and returns both tabs to page 1, cursor 0, position 0 and offset 0. Footer
     * states are left as they were.
     */
    public void reset() {
        clearAll();
        firstViewState.setPage(1);
        firstViewState.setCursor(0);
        firstViewState.setPosition(0);
        firstViewState.setOffset(0);
        secondViewState.setPage(1);
        secondViewState.setCursor(0);
        secondViewState.setPosition(0);
        secondViewState.setOffset(0);
    }

    public void setTabListener(TabLayout.OnTabSelectedListener tabListener) {
        this.tabListener = tabListener;
    }

    /**
     * If the other tab's saved position is not past the head count, the returned state is pinned
     * to the last head index with offset 0. For example, with 5 head items and the other position
     * 5, 5 - 5 = 0, so the position becomes 4.
     */
    public ViewState getCurrentViewState() {
        if (currentTab == 1) {
            if (secondViewState.getPosition() - headItems.size() <= 0) {
                firstViewState.setPosition(headItems.size() - 1);
                firstViewState.setOffset(0);
            }
            return firstViewState;
        } else {
            if (firstViewState.getPosition() - headItems.size() <= 0) {
                secondViewState.setPosition(headItems.size() - 1);
                secondViewState.setOffset(0);
            }
            return secondViewState;
        }
    }

    public int getHeadCount() {
        return headItems.size();
    }

    public void applyModuleData(ModuleDataEntity.DataEntity data, int tab) {
        List<ModuleItemEntity> top = data.getTop();
        List<ModuleItemEntity> head = data.getHead();
        List<ModuleItemEntity> feed = data.getFeed();
        if (top != null && top.size() > 0) {
            ModuleItemEntity topItem = top.get(0);
        }
        //添加头部模块
        if (head != null && head.size() > 0) {
            // The head is replaced only when the response has head modules, so a null or empty
            // head keeps the current one.
            headItems.clear();
            for (int i = 0; i < head.size(); i++) {
                addItemToList(headItems, head.get(i));
            }
            // In tab mode 1 the tab bar becomes the last head item, which is the index both
            // positions are reset to below.
            if (ConfigHelper.getPaiTabMode(getContext()) == 1) {
                //添加tab
                headItems.add(new InfoFlowTabAdapter(getContext(), tabListener));
            }
            firstViewState.setPosition(headItems.size() - 1);
            secondViewState.setPosition(headItems.size() - 1);
        }

        // Feed items are appended, not replaced, so successive pages add up. A refresh has to call
        // clearFeed first.
        if (feed != null) {
            //添加瀑布流
            if (tab == 1) {
                for (int i = 0; i < feed.size(); i++) {
                    addItemToList(firstFeedItems, feed.get(i));
                }
            } else {
                if (UserManager.getInstance().isLoggedIn()) {
                    for (int i = 0; i < feed.size(); i++) {
                        addItemToList(secondFeedItems, feed.get(i));
                    }
                } else {
                    // A logged-out second tab gets the login prompt. Footer state 1107 is written
                    // straight to the second tab's state, whichever tab is current.
                    secondFeedItems.clear();
                    secondFeedItems.add(new InfoFlowLoginPromptAdapter(getContext()));
                    secondViewState.setFootState(1107);
                }
            }
        }
        // The visible list is rebuilt only when the data belongs to the tab on screen. Otherwise
        // it waits in its feed list until switchTab shows it.
        if (currentTab == tab) {
            if (tab == 1) {
                getItems().clear();
                getItems().addAll(headItems);
                getItems().addAll(firstFeedItems);
            } else {
                getItems().clear();
                getItems().addAll(headItems);
                getItems().addAll(secondFeedItems);
            }
            this.setItems(getItems());
            notifyDataSetChanged();
        }
    }

    @Override
    protected void buildItems(List<BaseLayoutAdapter> items, ModuleItemEntity item) {
        // Only module type 121 produces adapters here; other types add nothing.
        if (item == null) {
            return;
        }
        if (item.getType() == 121) {
            InfoFlowPaiEntity pai = (InfoFlowPaiEntity) parseEntity(item.getData(), InfoFlowPaiEntity.class);
            // A post that fails to parse adds neither the post item nor the spacer, so the two are
            // always added as a pair.
            if (pai != null) {
                items.add(new InfoFlowPaiItem(getContext(), pai, fragmentManager, this));
                addSpacer(items, item.getLine());
            }
        }
    }

    public void clearAll() {
        getItems().clear();
        headItems.clear();
        firstFeedItems.clear();
        secondFeedItems.clear();
    }

    public void clearFeed(int tab) {
        if (tab == 1) {
            firstFeedItems.clear();
        } else {
            secondFeedItems.clear();
        }
    }

    /**
     * Stores the state on the current tab only, then refreshes the last adapter in the visible
     * list. When the visible list is empty, only the state is stored.
     */
    @Override
    public void setFooterState(int footState) {
        if (currentTab == 1) {
            firstViewState.setFootState(footState);
        } else {
            secondViewState.setFootState(footState);
        }
        if (getItems().size() > 0) {
            BaseLayoutAdapter layoutAdapter = getItems().get(getItems().size() - 1);
            layoutAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getFooterState() {
        if (currentTab == 1) {
            return firstViewState.getFootState();
        } else {
            return secondViewState.getFootState();
        }
    }

    /**
     * Returns the live list, so changes made by callers change what this adapter shows on the next
     * rebuild.
     */
    public List<BaseLayoutAdapter> getFirstFeed() {
        return firstFeedItems;
    }

    public List<BaseLayoutAdapter> getSecondFeed() {
        return secondFeedItems;
    }

    /**
     * Returns the first InfoFlowPaiItem whose entity id matches, or null when there is none.
     */
    public InfoFlowPaiItem findPaiItem(int paiId) {
        List<InfoFlowPaiItem> items = getItemsOfType(InfoFlowPaiItem.class);
        for (InfoFlowPaiItem item : items) {
            if (item.getPaiEntity().getId() == paiId) {
                return item;
            }
        }
        return null;
    }

    /**
     * Sets the liked flag, moves the like count by one, and either puts the current user at the
     * front of the like list or removes the first like entry with the user's id.
     */
    public void setLiked(int paiId, boolean liked) {
        InfoFlowPaiItem paiItem = findPaiItem(paiId);
        if (paiItem != null) {
            paiItem.getPaiEntity().setIs_liked(liked ? 1 : 0);
            int likeNum = paiItem.getPaiEntity().getLike_num();
            paiItem.getPaiEntity().setLike_num(liked ? likeNum + 1 : likeNum - 1);
            List<InfoFlowPaiEntity.Like> likeList = paiItem.getPaiEntity().getLikes();
            if (liked) {
                if (likeList == null) {
                    likeList = new ArrayList<>();
                }
                InfoFlowPaiEntity.Like like = new InfoFlowPaiEntity.Like();
                like.setAvatar(UserManager.getInstance().getAvatar());
                like.setUser_id(UserManager.getInstance().getUserId());
                like.setUsername(UserManager.getInstance().getUsername());
                likeList.add(0, like);
            } else {
                if (likeList != null && likeList.size() > 0) {
                    // The break right after remove ends the for-each before it asks the iterator
                    // for another element, which would otherwise throw
                    // ConcurrentModificationException.
                    for (InfoFlowPaiEntity.Like like : likeList) {
                        if (like.getUser_id() == UserManager.getInstance().getUserId()) {
                            likeList.remove(like);
                            break;
                        }
                    }
                }
            }
            paiItem.notifyDataSetChanged();
        }
    }

    /**
     * Copies the reply into the post's own reply type, puts it first and adds one to the reply
     * count. Target-user fields are filled only when the reply has a target user.
     */
    public void addReply(int paiId, PaiReplyEntity replyEntity) {
        InfoFlowPaiItem paiItem = findPaiItem(paiId);
        if (paiItem != null) {
            InfoFlowPaiEntity.Reply reply = new InfoFlowPaiEntity.Reply();
            reply.setContent(replyEntity.getContent());
            reply.setId(replyEntity.getId());
            reply.setNickname(replyEntity.getUser().getUsername());
            reply.setUser_id(replyEntity.getUser().getUid());
            if (replyEntity.getTo_user() != null) {
                reply.setReply_nickname(replyEntity.getTo_user().getUsername());
                reply.setReply_user_id(replyEntity.getTo_user().getUid());
            }
            reply.setReward_type(replyEntity.getType());
            paiItem.getPaiEntity().getReplies().add(0, reply);
            int replyNum = paiItem.getPaiEntity().getReply_num();
            paiItem.getPaiEntity().setReply_num(replyNum + 1);
            paiItem.notifyDataSetChanged();
        }
    }

    public void removeReply(int paiId, int replyId) {
        InfoFlowPaiItem paiItem = findPaiItem(paiId);
        if (paiItem != null) {
            List<InfoFlowPaiEntity.Reply> replyList = paiItem.getPaiEntity().getReplies();
            // The loop stops right after the removal, so the for-each iterator is not used again
            // on the changed list.
            for (InfoFlowPaiEntity.Reply reply : replyList) {
                if (reply.getId() == replyId) {
                    replyList.remove(reply);
                    break;
                }
            }
            int replyNum = paiItem.getPaiEntity().getReply_num();
            paiItem.getPaiEntity().setReply_num(replyNum - 1);
            paiItem.notifyDataSetChanged();
        }
    }

    public void removePaiItem(int paiId) {
        InfoFlowPaiItem paiItem = findPaiItem(paiId);
        // A null result from findPaiItem also gives -1 here and returns early.
        int index = getItems().indexOf(paiItem);
        if (index < 0) {
            return;
        }
        // The adapter right after the post is taken as its divider. It is removed from the visible
        // list and from both feeds, because which feed holds it is not tracked; the post item is
        // then removed the same way.
        DividerAdapter dividerAdapter = (DividerAdapter) getItems().get(index + 1);
        getItems().remove(dividerAdapter);
        getSecondFeed().remove(dividerAdapter);
        getFirstFeed().remove(dividerAdapter);
        getItems().remove(paiItem);
        getSecondFeed().remove(paiItem);
        getFirstFeed().remove(paiItem);
        this.setItems(getItems());
        notifyDataSetChanged();
    }
}
