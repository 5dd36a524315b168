package com.qianfanyun.base.entity.pai;

import com.pelmevex.app69098.entity.photo.FileEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A pai post being published: its files.
 */
public class PaiPublishPageData implements Serializable {
    public List<FileEntity> fileEntityList = new ArrayList<>();
}
