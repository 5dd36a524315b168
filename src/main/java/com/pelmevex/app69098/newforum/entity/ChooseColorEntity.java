/*
 * Selectable color swatch: a color string plus whether it is chosen.
 */
package com.pelmevex.app69098.newforum.entity;

public class ChooseColorEntity {
    public boolean isSelect;
    public String color;

    public  ChooseColorEntity(boolean isSelect, String color){
        this.isSelect = isSelect;
        this.color = color;
    }
}
