package com.qianfanyun.base.entity.photo;

import java.io.Serializable;

/**
 * A picture in the viewer: its thumbnail and full-size address and download state.
 */
public class PhotoPreviewEntity implements Serializable {
    public String src;
    public String big_src;
    /**
     * 0 not loaded, 1 loading, 2 loaded.
     */
    public int state;
    public String progress;

    /**
     * The address to download: the full-size picture when there is one.
     */
    public String getDownLoadPic() {
        return big_src == null || big_src.isEmpty() ? src : big_src;
    }
}
