/*
 * Pairs an int ret with a list of InfoFlowPaiEntity items that reads as null until setData is
 * called. getData returns that list itself, not a copy.
 */
package com.pelmevex.app69098.entity.pai;

import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import java.util.List;

public class Pai_NearDynamicEntity {
    private int ret;
    private List<InfoFlowPaiEntity> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<InfoFlowPaiEntity> getData() {
        return data;
    }

    public void setData(List<InfoFlowPaiEntity> data) {
        this.data = data;
    }
}
