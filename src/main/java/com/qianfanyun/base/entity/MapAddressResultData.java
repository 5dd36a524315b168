package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * A place picked on the map.
 */
public class MapAddressResultData implements Serializable {
    public String poi_name;
    public String latitude;
    public String lontitude;
}
