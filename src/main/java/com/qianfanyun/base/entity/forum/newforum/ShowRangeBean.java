package com.qianfanyun.base.entity.forum.newforum;

import java.io.Serializable;

/**
 * Who may see a new thread: type "3" is paid viewing with its price.
 */
public class ShowRangeBean implements Serializable {
    public String type;
    public String name;
    public String need_cash;
}
