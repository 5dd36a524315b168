/*
 * Carries a tag and a function name set by the constructor, plus a noneAddress flag that starts
 * false and changes only through its setter.
 */
package com.pelmevex.app69098.entity.reward;

public class AddressCancelEvent {
    private String tag;
    private String functionName;
    /**
     * The constructor does not set it, so it defaults to false.
     */
    private boolean noneAddress;

    public AddressCancelEvent(String tag, String functionName) {
        this.tag = tag;
        this.functionName = functionName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public boolean isNoneAddress() {
        return noneAddress;
    }

    public void setNoneAddress(boolean noneAddress) {
        this.noneAddress = noneAddress;
    }
}
