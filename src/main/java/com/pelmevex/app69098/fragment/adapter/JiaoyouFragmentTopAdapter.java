/*
 * Adds a notice module on top of the delegate adapter's feed handling: an item of type 2108
 * becomes a JiaoyouFragmentNoticeAdapter while the show_meet_notice preference allows it, and
 * removeNoticeAdapter takes it out again.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.entity.home.DatingAnnouncementEntity;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.List;

public class JiaoyouFragmentTopAdapter  extends BaseQfDelegateAdapter {
    public JiaoyouFragmentTopAdapter(Context context, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager layoutManager) {
        super(context, recycledViewPool, layoutManager);
    }


    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapterList, ModuleItemEntity entity) {
        // The preference defaults to true, so the notice shows until something stores false; a
        // null conversion result adds nothing.
        if (PreferenceHelper.getInstance().getBoolean("show_meet_notice", true) && entity.getType() == 2108) {
            //约见模块提示
            DatingAnnouncementEntity announcementEntity = getInfoFlowEntity(entity.getData(), DatingAnnouncementEntity.class);
            if (announcementEntity != null) {
                adapterList.add(new JiaoyouFragmentNoticeAdapter(mContext, announcementEntity));
            }
        }
    }

    /**
     * Removes only the first notice adapter found; with none present, nothing happens.
     */
    public void removeNoticeAdapter(){
        List list = findAdaptersByType(JiaoyouFragmentNoticeAdapter.class);
        if (list != null && list.size() > 0) removeQfAdapter((QfModuleAdapter) list.get(0));
    }
}
