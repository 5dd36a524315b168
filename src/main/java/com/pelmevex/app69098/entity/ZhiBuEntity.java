/*
 * One list item with name, cover, unit, score, badge and direct strings and an integer index.
 */
package com.pelmevex.app69098.entity;

/**
 * app专栏-最新资讯实体类
 */
 
public class ZhiBuEntity {

    /**
     * name :
     * cover :
     * unit :
     * score :
     */

    public String name;
    public String cover;
    public String unit;
    public String score;
    public String badge;
    public String direct;
    public int index;
}
