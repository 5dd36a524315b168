/*
 * Bundles a list of module items with an InitStartEntity into one object, so both results travel
 * together as a single value.
 */
package com.pelmevex.app69098.entity;

import com.qianfanyun.base.entity.InitStartEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

/**
 * 数据合并为一起
 */
 
public class StartMultiEntity {

    private List<ModuleItemEntity> adListEntity;//启动页广告集合

    private InitStartEntity initStartEntity;


    /**
     * Stores both references as given without copying the list, so later changes to that list show
     * through getAdListEntity.
     */
    public StartMultiEntity(List<ModuleItemEntity> adListEntity, InitStartEntity initStartEntity) {
        this.adListEntity = adListEntity;
        this.initStartEntity = initStartEntity;

    }

    public List<ModuleItemEntity> getAdListEntity() {
        return adListEntity;
    }

    public InitStartEntity getInitStartEntity() {
        return initStartEntity;
    }


    public void setAdListEntity(List<ModuleItemEntity> adListEntity) {
        this.adListEntity = adListEntity;
    }

    public void setInitStartEntity(InitStartEntity initStartEntity) {
        this.initStartEntity = initStartEntity;
    }


}
