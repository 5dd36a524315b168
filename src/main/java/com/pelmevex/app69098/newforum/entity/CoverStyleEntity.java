/*
 * Cover style option with a display name, a style code, and selected and enabled flags that both
 * start false.
 */
package com.pelmevex.app69098.newforum.entity;

public class CoverStyleEntity {
    public String name;//封面样式名称
    public int style;//封面样式
    public boolean isSelect = false;
    public boolean isEnable = false;
}
