/*
 * Serializable block of input text with its mentioned users and local image files, plus a position
 * that defaults to -1. Mentioned uids are kept both as a comma-joined string and as an int array.
 * setAtUidsArray fills both at once, while the plain setters change only one.
 */
package com.pelmevex.app69098.newforum.entity;

import com.pelmevex.app69098.entity.photo.FileEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewAddImgTextEntity implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1889161524672752794L;
    /*
    * 输入文字
    * */
    private String inputContent = "";
    /*
    * @的人
    * @符号后面加上的名称
    * */
    private String atContent;
    /*
    * @的用户的uid集合，多个以,号隔开
    * */
    private String atUids;
    /*
    * @ 的用户的uid集合，int[]数组类型
    * */
    private int[] atUidsInt;
    /*
    * @ 用户的名称
    * */
    private String hintName;
    /*
    * 本地图片的路径
    * */
    private List<FileEntity> imagePath = new ArrayList<>();

    /**
     * 位置
     */
    private int position = -1;


    public String getInputContent() {
        return inputContent;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    public String getAtContent() {
        return atContent;
    }

    public void setAtContent(String atContent) {
        this.atContent = atContent;
    }

    public String getAtUids() {
        return atUids;
    }

    public void setAtUids(String atUids) {
        this.atUids = atUids;
    }

    //设置UID的String和int[]
    public void setAtUidsArray(int[] atUidsInt) {
        // Resets the string first so repeated calls don't append to old ids; the array must be
        // non-null.
        this.atUids = "";
        this.atUidsInt = atUidsInt;
        // Commas go only between entries: {12, 34, 56} becomes "12,34,56", and an empty array
        // leaves "".
        for (int i = 0; i < atUidsInt.length; i++) {
            if (i != atUidsInt.length - 1) {
                this.atUids += atUidsInt[i] + ",";
            } else {
                this.atUids += atUidsInt[i];
            }
        }
    }

    public String getHintName() {
        return hintName;
    }

    public void setHintName(String hintName) {
        this.hintName = hintName;
    }

    public int[] getAtUidsInt() {
        return atUidsInt;
    }

    /**
     * Replaces only the array; atUids keeps its previous string unless setAtUidsArray is used.
     */
    public void setAtUidsInt(int[] atUidsInt) {
        this.atUidsInt = atUidsInt;
    }

    public List<FileEntity> getImagePath() {
        return imagePath;
    }

    public void setImagePath(List<FileEntity> imagePath) {
        this.imagePath = imagePath;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The uid array is printed through Arrays.toString, so its contents appear rather than an
     * identity hash.
     */
    @Override
    public String toString() {
        return "NewAddImgTextEntity{" +
                "inputContent='" + inputContent + '\'' +
                ", atContent='" + atContent + '\'' +
                ", atUids='" + atUids + '\'' +
                ", imagePath=" + imagePath +
                ", position=" + position +
                ", hintName='" + hintName + '\'' +
                ", atUidsInt=" + Arrays.toString(atUidsInt) +
                '}';
    }
}
