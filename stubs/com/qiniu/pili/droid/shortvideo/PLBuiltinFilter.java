// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo), which needs a camera
// and a GL renderer: a built-in filter.
package com.qiniu.pili.droid.shortvideo;

public class PLBuiltinFilter {
    private final String name;

    PLBuiltinFilter(String name) {
        this.name = name;
    }

    /** This stand-in ships no filter images, only the "no filter" entry. */
    static PLBuiltinFilter[] all() {
        return new PLBuiltinFilter[]{new PLBuiltinFilter("0_none")};
    }

    public String getName() {
        return name;
    }

    public String getAssetFilePath() {
        return "filters/" + name + "/thumb.png";
    }
}
