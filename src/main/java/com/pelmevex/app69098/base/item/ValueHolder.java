/*
 * Abstract holder of one int value, read and written through its accessors.
 */
package com.pelmevex.app69098.base.item;

public abstract class ValueHolder {
    protected  int value;
    public int getValue(){
        return value;
    }
    public void setValue(int value){
        this.value = value;
    }
}
