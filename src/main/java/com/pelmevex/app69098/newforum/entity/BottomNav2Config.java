/*
 * Toggle state for editor formatting buttons (bold, italic, headings, lists, quote) plus the
 * editor's focus flag.
 */
package com.pelmevex.app69098.newforum.entity;

public class BottomNav2Config {
    public boolean isBold;//加粗
    public boolean isItlia;//斜体
    public boolean isH1;
    public boolean isH2;
    public boolean isH3;
    public boolean isUnorderedlist;//无序列表
    public boolean isOrderedlist;//有序列表
    public boolean isQuote;//引用
    public boolean hasFocus; //是不是编辑器聚焦的输入状态


    /**
     * Clears every format flag but sets hasFocus to true rather than false.
     */
    public void resetDate() {
        isBold = false;
        isItlia = false;
        isUnorderedlist = false;
        isOrderedlist = false;
        isQuote = false;
        isH1 = false;
        isH2 = false;
        isH3 = false;
        hasFocus = true;
    }
}
