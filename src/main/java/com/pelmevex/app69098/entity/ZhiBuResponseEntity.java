/*
 * Wraps a title string and a list of ZhiBuEntity items. Both stay null until assigned.
 */
package com.pelmevex.app69098.entity;

import java.util.List;

public class ZhiBuResponseEntity {


    /**
     * title :
     * list : [{"name":"","cover":"","unit":"","score":""},{"name":"","cover":"","unit":"","score":""},{"name":"","cover":"","unit":"","score":""},{"name":"","cover":"","unit":"","score":""}]
     */

    public String title;
    public List<ZhiBuEntity> list;


}
