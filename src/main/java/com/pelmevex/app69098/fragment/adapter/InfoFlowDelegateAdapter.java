/*
 * Turns a server module list into a stack of vlayout sub-adapters and remembers where one
 * draft-box cell sits so its badge can be refreshed later. buildModules resets all state and feeds
 * each head module to addModule. addModule parses the module's JSON data into a typed entity
 * through parseEntity and appends one or more delegate adapters, plus optional divider adapters,
 * to the shared delegates list, which is then handed to DelegateAdapter. While building, the first
 * item with subscript 10 in a type 209 module is located: its module's layout position, a
 * ViewPager child index and a cell index. updateDraftBadges uses those three values to walk to the
 * on-screen badge view, and bindUserData pushes fresh entities into the header and asset adapters
 * kept from the last build; until buildModules runs, the positions are -1 and the kept adapters
 * are null.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.infoflow.BannerAdapter;
import com.pelmevex.app69098.activity.infoflow.DividerAdapter;
import com.pelmevex.app69098.activity.infoflow.EmptyPlaceholderAdapter;
import com.pelmevex.app69098.activity.infoflow.FriendRecommendAdapter;
import com.pelmevex.app69098.activity.infoflow.GoodsAdapter2;
import com.pelmevex.app69098.activity.infoflow.IconEntranceAdapter;
import com.pelmevex.app69098.activity.infoflow.IconEntranceAdapter2;
import com.pelmevex.app69098.activity.infoflow.InfoFlowListItem;
import com.pelmevex.app69098.activity.infoflow.InfoFlowListTextItem;
import com.pelmevex.app69098.activity.infoflow.InfoFlowPictureSlipItem;
import com.pelmevex.app69098.activity.infoflow.InfoFlowSpecialFooterItem;
import com.pelmevex.app69098.activity.infoflow.InfoFlowSpecialHeaderItem;
import com.pelmevex.app69098.activity.infoflow.InfoFlowTasksAdapter;
import com.pelmevex.app69098.activity.infoflow.InfoFlowThreeImageAdapter;
import com.pelmevex.app69098.activity.infoflow.InfoFlowTopicRecommendAdapter;
import com.pelmevex.app69098.activity.infoflow.InfoFlowTxtEntranceAdapter;
import com.pelmevex.app69098.activity.infoflow.InfoFlowViewPagerAdAdapter;
import com.pelmevex.app69098.activity.infoflow.MasterAdapter;
import com.pelmevex.app69098.activity.infoflow.PaiHotItem;
import com.pelmevex.app69098.activity.infoflow.PictureMixItem;
import com.pelmevex.app69098.activity.infoflow.PictureSlipAdapter;
import com.pelmevex.app69098.activity.infoflow.RollNoticeItem;
import com.pelmevex.app69098.activity.infoflow.SectionRecommendItem;
import com.pelmevex.app69098.activity.infoflow.UserAssetAdapter;
import com.pelmevex.app69098.activity.infoflow.UserEntranceAdapter;
import com.pelmevex.app69098.activity.infoflow.UserHeaderAdapter;
import com.pelmevex.app69098.activity.infoflow.ViewPagerAdAdapter;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowCardEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowFriendRecommendEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowGoodsEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowMasterEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiHotEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPictureMixEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPictureSlipEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowRollNoticeEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowSectionRecommendEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowSpecialEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowTasksEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowTopicRecommendEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowTxtEntranceEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowUserAssetEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowUserHeaderEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowUserSettingEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowViewPagerAdEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.service.CityDbService;
import com.pelmevex.app69098.wedgit.MsgView;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.MyDraftEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the delegates list between builds; DelegateAdapter receives it through setAdapters and lays
 * each sub-adapter out in list order.
 */
public class InfoFlowDelegateAdapter extends DelegateAdapter {
    private Context context;
    /**
     * Rebuilt in place by buildModules; its order is the order of modules in the layout, which is
     * what lets layoutPositionOf sum item counts over it.
     */
    private List<DelegateAdapter.Adapter> delegates= new ArrayList<>();
    /**
     * Shared with the nested horizontal adapters; addModule raises its per-view-type caps before
     * creating each adapter that receives it.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Kept so bindUserData can push a new entity into the header adapter without rebuilding; null
     * when the last build had no parsable type 132 module.
     */
    private UserHeaderAdapter userHeaderDelegate;
    /**
     * Same role as userHeaderDelegate, for type 133 modules.
     */
    private UserAssetAdapter userAssetDelegate;
    /**
     * Once true, later type 122 modules get no placeholder ahead of them. buildModules resets
     * it.
     */
    private boolean friendRecommendAdded;
    //头部模块->入口模块->index
    private int entranceModuleIndex=-1;

    //入口模块草稿箱所在的row
    private int entranceRow=-1;

    /**
     * 草稿箱所在位置
     */
    private int entranceColumn=-1;

    /**
     * Passes the layout manager and hasConsistItemType straight to DelegateAdapter; the adapter
     * list stays empty until buildModules runs.
     */
    public InfoFlowDelegateAdapter(Context context, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        super(layoutManager, hasConsistItemType);
        this.context = context;
        this.recycledViewPool = recycledViewPool;
    }

    /**
     * 构建模块数据
     */
    public void buildModules(ModuleDataEntity.DataEntity dataEntity) {
        // Every build starts from scratch: adapters, kept user delegates, the placeholder flag and
        // all three draft-box coordinates are reset, so positions from a previous build cannot
        // reach updateDraftBadges.
        delegates.clear();
        userHeaderDelegate = null;
        userAssetDelegate = null;
        friendRecommendAdded = false;
        entranceModuleIndex = -1;
        entranceRow = -1;
        entranceColumn = -1;
        // Only head modules are searched for the draft box; modules nested inside a type 115
        // module are added by addModule's recursion but never scanned here.
        List<ModuleItemEntity> head = dataEntity.getHead();
        if (head != null && head.size() > 0) {
            for (int i=0;i<head.size();i++) {
                ModuleItemEntity moduleItemEntity = head.get(i);
                // Index of the first adapter this module is about to add, captured before
                // addModule so layoutPositionOf can turn it into the module's first layout
                // position afterwards.
                int adapterStart = delegates.size();
                addModule(moduleItemEntity);
                // The type 209 data is parsed a second time only to find the draft-box cell; any
                // exception is printed and the loop moves on to the next head module.
                try {
                    //图标入口资源
                    if (moduleItemEntity.getType() == 209) {
                        InfoFlowIconEntranceEntity iconEntranceEntity = parseEntity(moduleItemEntity.getData(), InfoFlowIconEntranceEntity.class);
                        if (iconEntranceEntity != null && iconEntranceEntity.getItems() != null && iconEntranceEntity.getItems().size() > 0) {
                            for (int j=0;j<iconEntranceEntity.getItems().size();j++) {
                                InfoFlowIconEntranceEntity.Item item = iconEntranceEntity.getItems().get(j);
                                // The first item with subscript 10 is taken and break ends the
                                // inner scan; a later type 209 head module with such an item
                                // overwrites all three values, so the last matching module wins.
                                if (item.getSubscript() == 10) {
                                    //找到角标是10的草稿箱按钮
                                    entranceModuleIndex = layoutPositionOf(adapterStart);
                                    if (iconEntranceEntity.getRow_num() != 0) {
                                        // Items fill ViewPager children of row_num*item_per_row
                                        // cells: with row_num 2 and item_per_row 4 each child
                                        // holds 8, so item j=10 gives entranceRow 10/8 = 1 and
                                        // entranceColumn 10%8 = 2.
                                        entranceRow = j/(iconEntranceEntity.getRow_num()*iconEntranceEntity.getItem_per_row());
                                        entranceColumn = j%(iconEntranceEntity.getRow_num()*iconEntranceEntity.getItem_per_row());
                                    } else {
                                        // With row_num 0 all items are treated as a single
                                        // ViewPager child, so the item index itself is the cell
                                        // position.
                                        entranceRow = 0;
                                        entranceColumn = j;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The rebuilt list replaces the previous adapters and the full refresh redraws everything;
        // no badge is set here, so updateDraftBadges has to be called once the views are laid out.
        setAdapters(delegates);
        notifyDataSetChanged();
    }

    /**
     * 传入layoutManager去更新草稿箱状态
     */
    public void updateDraftBadges(VirtualLayoutManager manager) {
        // Logged-out users get no update at all, so any badge shown earlier is left as it was.
        if (UserManager.getInstance().isLogin()) {
            int draftNum=0;
            List<MyDraftEntity> draft = CityDbService.getDrafts();
            if (draft != null && draft.size() != 0) {
                // A null or empty list leaves the count at 0.
                draftNum = draftNum + draft.size();
            }
            int failNum=0;
            List<MyDraftEntity> fail = CityDbService.getFailedDrafts();
            if (fail != null && fail.size() != 0) {
                failNum = failNum + fail.size();
            }
            // Walks down the view tree: the item view at entranceModuleIndex, its viewpager child,
            // the ViewPager child at entranceRow, then the cell at entranceColumn inside that
            // RecyclerView; any missing link ends the walk silently, and any exception is printed
            // and swallowed.
            try {
                if (entranceModuleIndex > -1) {
                    // findViewByPosition only returns views currently laid out, so this is null
                    // while the entrance module is off screen and the badge waits for the next
                    // call.
                    View view = manager.findViewByPosition(entranceModuleIndex);
                    if (view != null) {
                        ViewPager viewPager = view.findViewById(R.id.viewpager);
                        if (viewPager != null && entranceRow > -1) {
                            // The cast expects each ViewPager child to be a RecyclerView; any
                            // other child type throws ClassCastException, which the catch below
                            // absorbs.
                            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(entranceRow);
                            if (recyclerView != null&&recyclerView.getLayoutManager()!=null) {
                                // entranceColumn is a position in the inner RecyclerView; this
                                // returns null when that cell is not laid out.
                                View draftView = recyclerView.getLayoutManager().findViewByPosition(entranceColumn);
                                if (draftView != null) {
                                    MsgView msgView = draftView.findViewById(R.id.msg_tip);
                                    if (msgView != null) {
                                        // Drafts take precedence over failed drafts: 2 drafts and
                                        // 5 failed show 2 on color_ff0000, 0 drafts and 5 failed
                                        // show 5 on color_999999, and neither hides the badge
                                        // while keeping its space (INVISIBLE, not GONE).
                                        if (draftNum > 0) {
                                            msgView.setVisibility(View.VISIBLE);
                                            msgView.setBackgroundColor(context.getResources().getColor(
                                                    R.color.color_ff0000));
                                            msgView.setMessageCount(draftNum);
                                        } else if (failNum > 0) {
                                            msgView.setVisibility(View.VISIBLE);
                                            msgView.setBackgroundColor(context.getResources().getColor(
                                                    R.color.color_999999));
                                            msgView.setMessageCount(failNum);
                                        } else {
                                            msgView.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 绑定用户数据
     */
    public void bindUserData(ModuleItemEntity moduleItemEntity) {
        // Updates the adapters kept from the last build in place instead of rebuilding; nothing
        // happens when that build created no matching adapter or when the type is neither 132 nor
        // 133.
        switch (moduleItemEntity.getType()) {
            case 132:
                if (userHeaderDelegate != null) {
                    InfoFlowUserHeaderEntity userHeaderEntity = parseEntity(moduleItemEntity.getData(), InfoFlowUserHeaderEntity.class);
                    userHeaderDelegate.setEntity(userHeaderEntity);
                }
                break;
            case 133:
                if (userAssetDelegate != null) {
                    InfoFlowUserAssetEntity userAssetEntity = parseEntity(moduleItemEntity.getData(), InfoFlowUserAssetEntity.class);
                    userAssetDelegate.setEntity(userAssetEntity);
                }
                break;
        }
    }

    /***
     * 添加模块
     */
    private void addModule(ModuleItemEntity moduleItemEntity) {
        // Null modules are skipped.
        if (moduleItemEntity == null) {
            return;
        }
        // Each case parses data into its own entity type and adds nothing when parsing yields
        // null, so a module with unexpected data drops out of the list; otherwise its content
        // adapter is followed by the divider chosen by getLine().
        switch (moduleItemEntity.getType()) {
            case 122:
                InfoFlowFriendRecommendEntity friendRecommendEntity = parseEntity(moduleItemEntity.getData(), InfoFlowFriendRecommendEntity.class);
                if(friendRecommendEntity!=null){
                    // A type 122 module that fails to parse does not use up the placeholder, so
                    // the next valid one still gets it.
                    if(!friendRecommendAdded){
                        friendRecommendAdded=true;
                        delegates.add(new EmptyPlaceholderAdapter(context));
                    }
                    delegates.add(new FriendRecommendAdapter(context, friendRecommendEntity));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 132:
                InfoFlowUserHeaderEntity userHeaderEntity = parseEntity(moduleItemEntity.getData(), InfoFlowUserHeaderEntity.class);
                if (userHeaderEntity != null) {
                    // Replaces any header adapter from an earlier type 132 module in the same
                    // build, so bindUserData only reaches the last one.
                    userHeaderDelegate = new UserHeaderAdapter(context, userHeaderEntity);
                    delegates.add(userHeaderDelegate);
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 133:
                InfoFlowUserAssetEntity userAssetEntity = parseEntity(moduleItemEntity.getData(), InfoFlowUserAssetEntity.class);
                if (userAssetEntity != null) {
                    userAssetDelegate = new UserAssetAdapter(context, userAssetEntity);
                    delegates.add(userAssetDelegate);
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 208:
                InfoFlowUserSettingEntity infoFlowUserSettingEntity = parseEntity(moduleItemEntity.getData(), InfoFlowUserSettingEntity.class);
                if (infoFlowUserSettingEntity != null) {
                    delegates.add(new UserEntranceAdapter(context, infoFlowUserSettingEntity, recycledViewPool));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 201:
                InfoFlowIconEntranceEntity iconEntranceEntity2 = parseEntity(moduleItemEntity.getData(), InfoFlowIconEntranceEntity.class);
                if (iconEntranceEntity2 != null) {
                    // Raises the shared pool's cap for view type 1000 to 30 before creating the
                    // adapter that receives the pool; types 201 and 209 set the same cap, so
                    // repeating it changes nothing.
                    recycledViewPool.setMaxRecycledViews(1000,30);
                    delegates.add(new IconEntranceAdapter2(context, iconEntranceEntity2, recycledViewPool));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 209:
                InfoFlowIconEntranceEntity iconEntranceEntity = parseEntity(moduleItemEntity.getData(), InfoFlowIconEntranceEntity.class);
                if (iconEntranceEntity != null) {
                    recycledViewPool.setMaxRecycledViews(1000,30);
                    delegates.add(new IconEntranceAdapter(context, iconEntranceEntity, recycledViewPool));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 205:
                InfoFlowTxtEntranceEntity infoFlowTxtEntranceEntity = parseEntity(moduleItemEntity.getData(), InfoFlowTxtEntranceEntity.class);
                // Needs at least 3 items; a null list or 2 or fewer items adds nothing. Types 203
                // and 214 apply the same minimum.
                if (infoFlowTxtEntranceEntity != null && infoFlowTxtEntranceEntity.getItems()!=null&& infoFlowTxtEntranceEntity.getItems().size()>=3) {
                    delegates.add(new InfoFlowTxtEntranceAdapter(context, infoFlowTxtEntranceEntity));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 202:
                InfoFlowPictureSlipEntity infoFlowPictureSlipEntity = parseEntity(moduleItemEntity.getData(), InfoFlowPictureSlipEntity.class);
                if (infoFlowPictureSlipEntity != null) {
                    recycledViewPool.setMaxRecycledViews(1001,5);
                    delegates.add(new InfoFlowPictureSlipItem(context, infoFlowPictureSlipEntity, recycledViewPool));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 203:
                InfoFlowPictureMixEntity infoFlowPictureMixEntity = parseEntity(moduleItemEntity.getData(), InfoFlowPictureMixEntity.class);
                if (infoFlowPictureMixEntity != null && infoFlowPictureMixEntity.getItems()!=null&& infoFlowPictureMixEntity.getItems().size()>=3) {
                    delegates.add(new PictureMixItem(context, infoFlowPictureMixEntity));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 204:
                InfoFlowCardEntity infoFlowCardEntity = parseEntity(moduleItemEntity.getData(), InfoFlowCardEntity.class);
                if (infoFlowCardEntity != null) {
                    recycledViewPool.setMaxRecycledViews(1002,5);
                    delegates.add(new PictureSlipAdapter(context, infoFlowCardEntity, recycledViewPool));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 101:
                InfoFlowViewPagerAdEntity infoFlowViewPagerAdEntity = parseEntity(moduleItemEntity.getData(), InfoFlowViewPagerAdEntity.class);
                // A module without an items list adds nothing.
                if (infoFlowViewPagerAdEntity != null && infoFlowViewPagerAdEntity.getItems() != null && infoFlowViewPagerAdEntity.getItems().size() > 0) {
                    // The ad layout is picked by the entity's own type field: 1 uses
                    // ViewPagerAdAdapter, 2 and 3 both use InfoFlowViewPagerAdAdapter with the
                    // same size argument, and any other value adds neither an adapter nor a
                    // divider.
                    if (infoFlowViewPagerAdEntity.getType() == 1) {
                        delegates.add(new ViewPagerAdAdapter(context, infoFlowViewPagerAdEntity));
                        addLineDivider(moduleItemEntity.getLine());
                    } else if (infoFlowViewPagerAdEntity.getType() == 2) {
                        // The third argument is screen width divided by 3.3023, truncated to int:
                        // a width of 1080 gives (int) 327.04 = 327.
                        delegates.add(new InfoFlowViewPagerAdAdapter(context, infoFlowViewPagerAdEntity, (int) (AppConstants.SCREEN_WIDTH / 3.3023)));
                        addLineDivider(moduleItemEntity.getLine());
                    } else if (infoFlowViewPagerAdEntity.getType() == 3) {
                        delegates.add(new InfoFlowViewPagerAdAdapter(context, infoFlowViewPagerAdEntity, (int) (AppConstants.SCREEN_WIDTH / 3.3023)));
                        addLineDivider(moduleItemEntity.getLine());
                    }
                }
                break;
            case 206:
                InfoFlowRollNoticeEntity infoFlowRollNoticeEntity = parseEntity(moduleItemEntity.getData(), InfoFlowRollNoticeEntity.class);
                if (infoFlowRollNoticeEntity != null) {
                    delegates.add(new RollNoticeItem(context, infoFlowRollNoticeEntity));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 111:
                // Types 111 to 114 all parse an InfoFlowListEntity and differ only in the adapter
                // that displays it.
                InfoFlowListEntity infoFlowListTextEntity = parseEntity(moduleItemEntity.getData(), InfoFlowListEntity.class);
                if (infoFlowListTextEntity != null) {
                    delegates.add(new InfoFlowListTextItem(context, infoFlowListTextEntity));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 112:
                InfoFlowListEntity infoFlowListEntity = parseEntity(moduleItemEntity.getData(), InfoFlowListEntity.class);
                if (infoFlowListEntity != null) {
                    delegates.add(new InfoFlowListItem(context, infoFlowListEntity));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 113:
                InfoFlowListEntity infoFlowThreeImageEntity = parseEntity(moduleItemEntity.getData(), InfoFlowListEntity.class);
                if (infoFlowThreeImageEntity != null) {
                    delegates.add(new InfoFlowThreeImageAdapter(context, infoFlowThreeImageEntity));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 114:
                InfoFlowListEntity infoFlowBannerEntity = parseEntity(moduleItemEntity.getData(), InfoFlowListEntity.class);
                if (infoFlowBannerEntity != null) {
                    delegates.add(new BannerAdapter(context, infoFlowBannerEntity));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 115:
                InfoFlowSpecialEntity infoFlowSpecialEntity = parseEntity(moduleItemEntity.getData(), InfoFlowSpecialEntity.class);
                // Wraps nested modules between a header and a footer: header, divider style 1,
                // each nested module through a recursive addModule call (which adds its own
                // dividers and may itself be another type 115), footer, divider style 3; this
                // module's own getLine() is not used.
                if (infoFlowSpecialEntity != null) {
                    delegates.add(new InfoFlowSpecialHeaderItem(context, infoFlowSpecialEntity));
                    delegates.add(new DividerAdapter(context, 1));
                    if (infoFlowSpecialEntity.getItems() != null) {
                        for (ModuleItemEntity item : infoFlowSpecialEntity.getItems()) {
                            addModule(item);
                        }
                    }
                    delegates.add(new InfoFlowSpecialFooterItem(context, infoFlowSpecialEntity));
                    delegates.add(new DividerAdapter(context, 3));
                }
                break;
            case 211:
                InfoFlowMasterEntity masterEntity = parseEntity(moduleItemEntity.getData(), InfoFlowMasterEntity.class);
                if (masterEntity != null) {
                    recycledViewPool.setMaxRecycledViews(1003,5);
                    delegates.add(new MasterAdapter(context, masterEntity,recycledViewPool));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 212:
                InfoFlowTopicRecommendEntity topicRecommendEntity = parseEntity(moduleItemEntity.getData(), InfoFlowTopicRecommendEntity.class);
                if (topicRecommendEntity != null) {
                    recycledViewPool.setMaxRecycledViews(1004,5);
                    delegates.add(new InfoFlowTopicRecommendAdapter(context, topicRecommendEntity,recycledViewPool));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 214:
                InfoFlowSectionRecommendEntity sectionRecommendEntity = parseEntity(moduleItemEntity.getData(), InfoFlowSectionRecommendEntity.class);
                if (sectionRecommendEntity != null&& sectionRecommendEntity.getItems()!=null&& sectionRecommendEntity.getItems().size()>=3) {
                    recycledViewPool.setMaxRecycledViews(1005,7);
                    delegates.add(new SectionRecommendItem(context, sectionRecommendEntity,recycledViewPool));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 213:
                InfoFlowPaiHotEntity paiHotEntity = parseEntity(moduleItemEntity.getData(), InfoFlowPaiHotEntity.class);
                if (paiHotEntity != null) {
                    recycledViewPool.setMaxRecycledViews(1011,10);
                    delegates.add(new PaiHotItem(context, paiHotEntity,recycledViewPool));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 216:
                InfoFlowTasksEntity tasksEntity = parseEntity(moduleItemEntity.getData(), InfoFlowTasksEntity.class);
                if (tasksEntity != null) {
                    delegates.add(new InfoFlowTasksAdapter(context, tasksEntity));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            case 215:
                InfoFlowGoodsEntity goodsEntity = parseEntity(moduleItemEntity.getData(), InfoFlowGoodsEntity.class);
                if (goodsEntity != null) {
                    recycledViewPool.setMaxRecycledViews(1006,7);
                    delegates.add(new GoodsAdapter2(context, goodsEntity, recycledViewPool));
                    addLineDivider(moduleItemEntity.getLine());
                }
                break;
            // Unknown types add nothing, so unsupported modules are dropped without error.
            default:break;
        }
    }

    /**
     * Converts an index into delegates to the layout position of that adapter's first item by
     * summing the item counts of all earlier adapters: counts 1, 1 and 3 before index 3 give
     * position 5. The delegates.size() bound keeps an index past the end from throwing; it then
     * returns the total item count.
     */
    private int layoutPositionOf(int adapterIndex) {
        int position = 0;
        for (int k = 0; k < adapterIndex && k < delegates.size(); k++) {
            position += delegates.get(k).getItemCount();
        }
        return position;
    }

    /**
     * Serializes the JSONObject back to text and parses it into tClass with fastjson; data that is
     * not a JSONObject fails the cast and yields null, which addModule treats as adding nothing.
     * Other parse exceptions are not caught here.
     */
    private <T> T parseEntity(Object object, Class<T> tClass) {
        try {
            return JSON.parseObject(((JSONObject) object).toJSONString(), tClass);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * 添加线条
     */
    private void addLineDivider(int lineType) {
        // Line types 1 to 3 map to a DividerAdapter of the same style; 0 or any other value adds
        // no divider.
        switch (lineType) {
            case 1:
                delegates.add(new DividerAdapter(context, 1));
                break;
            case 2:
                delegates.add(new DividerAdapter(context, 2));
                break;
            case 3:
                delegates.add(new DividerAdapter(context, 3));
                break;
        }
    }
}
