/*
 * Event object extending StringHolder that carries a content string, exposed only through a
 * getter.
 */
package com.pelmevex.app69098.event;

import com.pelmevex.app69098.base.StringHolder;

public class ContentEvent extends StringHolder {

    private String content;

    public String getContent() {
        return content;
    }

}
