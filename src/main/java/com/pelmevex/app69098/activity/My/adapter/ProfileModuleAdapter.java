/*
 * Builds a profile screen from server modules as a vlayout DelegateAdapter. setData clears the
 * sub-adapter list, stores the ext item, and turns each top module and then each head module into
 * a sub-adapter chosen by type code, optionally followed by a divider adapter, before installing
 * the list. The setUsername, setRemark, refreshSignature and refreshCover methods later edit the
 * entity behind the first sub-adapter in place, but only when that sub-adapter is a person header.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.activity.infoflow.DividerAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.entity.my.CompanyActivityEntity;
import com.pelmevex.app69098.entity.my.CompanyGiftItemEntity;
import com.pelmevex.app69098.entity.my.CompanyGroupChatItemEntity;
import com.pelmevex.app69098.entity.my.CompanyHeadItemEntity;
import com.pelmevex.app69098.entity.my.PersonHeadItemEntity;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

public class ProfileModuleAdapter extends DelegateAdapter {
    private Context context;
    private CompanyActivityEntity.ExtItemEntity extItem;
    /**
     * The order of this list is the display order; index 0 is the module that the update methods
     * look at.
     */
    List<DelegateAdapter.Adapter> subAdapters = new ArrayList<>();
    private RecyclerView.RecycledViewPool viewPool;

    public ProfileModuleAdapter(Context context, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager virtualLayoutManager, boolean hasConsistItemType) {
        super(virtualLayoutManager, hasConsistItemType);
        this.context = context;
        this.viewPool = recycledViewPool;
    }

    public void setData(CompanyActivityEntity.DataEntity dataEntity) {
        this.subAdapters.clear();
        // extItem must be assigned before the modules are added, because the type 134 branch
        // passes it to its adapter.
        this.extItem = dataEntity.getExt();
        List<ModuleItemEntity> top = dataEntity.getTop();
        if (top != null) {
            for (int i = 0; i < top.size(); i++) {
                addModule(top.get(i));
            }
        }
        List<ModuleItemEntity> head = dataEntity.getHead();
        if (head != null) {
            for (int i = 0; i < head.size(); i++) {
                addModule(head.get(i));
            }
        }
        setAdapters(this.subAdapters);
        notifyDataSetChanged();
    }

    private void addModule(ModuleItemEntity moduleItemEntity) {
        // Type codes 134 to 137 each build one kind of adapter and are checked in order; any other
        // code is skipped. If parsing yields null, neither the adapter nor its spacer is added.
        switch (moduleItemEntity.getType()) {
            case 134:
                PersonHeadItemEntity personHeadItemEntity = (PersonHeadItemEntity) parseEntity(moduleItemEntity.getData(), PersonHeadItemEntity.class);
                if (personHeadItemEntity != null) {
                    this.subAdapters.add(new PersonHeaderModuleAdapter(this.context, personHeadItemEntity, this.extItem));
                    addSpacer(this.subAdapters, moduleItemEntity.getLine());
                    return;
                }
                return;
            case 135:
                CompanyHeadItemEntity companyHeadItemEntity = (CompanyHeadItemEntity) parseEntity(moduleItemEntity.getData(), CompanyHeadItemEntity.class);
                if (companyHeadItemEntity != null) {
                    // Raises the shared pool's limit for view type 1020 to 10 entries before
                    // adding the adapter that receives the pool.
                    this.viewPool.setMaxRecycledViews(1020, 10);
                    this.subAdapters.add(new CompanyHeaderModuleAdapter(this.context, companyHeadItemEntity, this.viewPool));
                    addSpacer(this.subAdapters, moduleItemEntity.getLine());
                    return;
                }
                return;
            case 136:
                CompanyGiftItemEntity companyGiftItemEntity = (CompanyGiftItemEntity) parseEntity(moduleItemEntity.getData(), CompanyGiftItemEntity.class);
                if (companyGiftItemEntity != null) {
                    this.viewPool.setMaxRecycledViews(1021, 10);
                    this.subAdapters.add(new CompanyGiftModuleAdapter(this.context, companyGiftItemEntity, this.viewPool));
                    addSpacer(this.subAdapters, moduleItemEntity.getLine());
                    return;
                }
                return;
            case 137:
                CompanyGroupChatItemEntity companyGroupChatItemEntity = (CompanyGroupChatItemEntity) parseEntity(moduleItemEntity.getData(), CompanyGroupChatItemEntity.class);
                if (companyGroupChatItemEntity != null) {
                    this.viewPool.setMaxRecycledViews(1022, 10);
                    this.subAdapters.add(new GroupChatDelegate(this.context, companyGroupChatItemEntity, this.viewPool));
                    addSpacer(this.subAdapters, moduleItemEntity.getLine());
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Expects data to be a fastjson JSONObject, which is serialized and reparsed into cls. A value
     * of another type makes the cast fail and returns null. A null value passes the cast, and the
     * resulting NullPointerException is not caught here, nor are parse errors.
     */
    private <T> T parseEntity(Object obj, Class cls) {
        try {
            return (T) JSON.parseObject(((JSONObject) obj).toJSONString(), cls);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Line values 1 to 4 add a DividerAdapter with that same value; any other value adds no
     * spacer.
     */
    private void addSpacer(List<DelegateAdapter.Adapter> list, int i) {
        if (i == 1) {
            list.add(new DividerAdapter(this.context, 1));
        } else if (i == 2) {
            list.add(new DividerAdapter(this.context, 2));
        } else if (i == 3) {
            list.add(new DividerAdapter(this.context, 3));
        } else if (i == 4) {
            list.add(new DividerAdapter(this.context, 4));
        }
    }

    /**
     * get(0) throws on an empty list, so this method needs setData to have produced at least one
     * module. Only the changed sub-adapter is notified.
     */
    public void setUsername(String username) {
        if (this.subAdapters.get(0) instanceof PersonHeaderModuleAdapter) {
            PersonHeaderModuleAdapter personHeaderModuleAdapter = (PersonHeaderModuleAdapter) this.subAdapters.get(0);
            personHeaderModuleAdapter.getHeadItem().getUser().setUsername(username);
            personHeaderModuleAdapter.notifyDataSetChanged();
        }
    }

    public void setRemark(String remark) {
        if (this.subAdapters.get(0) instanceof PersonHeaderModuleAdapter) {
            PersonHeaderModuleAdapter personHeaderModuleAdapter = (PersonHeaderModuleAdapter) this.subAdapters.get(0);
            personHeaderModuleAdapter.getHeadItem().setRemark_name(remark);
            personHeaderModuleAdapter.notifyDataSetChanged();
        }
    }

    public void refreshSignature() {
        if (this.subAdapters.get(0) instanceof PersonHeaderModuleAdapter) {
            // The current user from UserManager is dereferenced directly, so a user must be logged
            // in when this runs.
            UserDataEntity currentUser = UserManager.getInstance().getCurrentUser();
            PersonHeaderModuleAdapter personHeaderModuleAdapter = (PersonHeaderModuleAdapter) this.subAdapters.get(0);
            personHeaderModuleAdapter.getHeadItem().getUser().setSignature(currentUser.getSign());
            personHeaderModuleAdapter.notifyDataSetChanged();
        }
    }

    public void refreshCover() {
        if (this.subAdapters.get(0) instanceof PersonHeaderModuleAdapter) {
            // Copies the current user's cover onto the header entity, with the same precondition
            // of a non-empty list and a logged-in user.
            UserDataEntity currentUser = UserManager.getInstance().getCurrentUser();
            PersonHeaderModuleAdapter personHeaderModuleAdapter = (PersonHeaderModuleAdapter) this.subAdapters.get(0);
            personHeaderModuleAdapter.getHeadItem().setCover(currentUser.getCover());
            personHeaderModuleAdapter.notifyDataSetChanged();
        }
    }
}
