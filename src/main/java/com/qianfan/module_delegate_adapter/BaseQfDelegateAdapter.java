package com.qianfan.module_delegate_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * vlayout page built from module items: each item is turned into module adapters by
 * addExtraSingleData, and the adapters are shown in order.
 */
public abstract class BaseQfDelegateAdapter extends DelegateAdapter {

    protected Context mContext;
    protected RecyclerView.RecycledViewPool mRecycledViewPool;
    private final List<QfModuleAdapter> qfAdapters = new ArrayList<>();

    public BaseQfDelegateAdapter(Context context, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager layoutManager) {
        super(layoutManager, true);
        this.mContext = context;
        this.mRecycledViewPool = recycledViewPool;
    }

    /** Adds the module adapters for one item to adapterList. */
    public abstract void addExtraSingleData(List<QfModuleAdapter> adapterList, ModuleItemEntity entity);

    /** Replaces the page with the adapters built from items. */
    public void setData(List<ModuleItemEntity> items) {
        qfAdapters.clear();
        if (items != null) {
            for (ModuleItemEntity item : items) {
                addExtraSingleData(qfAdapters, item);
            }
        }
        setAdapters(new ArrayList<Adapter>(qfAdapters));
        notifyDataSetChanged();
    }

    public List<QfModuleAdapter> findAdaptersByType(Class<?> type) {
        List<QfModuleAdapter> list = new ArrayList<>();
        for (QfModuleAdapter adapter : qfAdapters) {
            if (type.isInstance(adapter)) {
                list.add(adapter);
            }
        }
        return list;
    }

    public void removeQfAdapter(QfModuleAdapter adapter) {
        if (qfAdapters.remove(adapter)) {
            removeAdapter(adapter);
            notifyDataSetChanged();
        }
    }

    /** Binds a module item's data (a fastjson object) to type; null when data is no JSONObject. */
    public static <T> T getInfoFlowEntity(Object data, Class<T> type) {
        if (!(data instanceof JSONObject)) {
            return null;
        }
        return JSON.parseObject(((JSONObject) data).toJSONString(), type);
    }
}
