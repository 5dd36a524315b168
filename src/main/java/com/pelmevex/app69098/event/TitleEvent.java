/*
 * Event object extending StringHolder that carries a title string, exposed only through a getter.
 */
package com.pelmevex.app69098.event;

import com.pelmevex.app69098.base.StringHolder;

public class TitleEvent extends StringHolder {
    private String title;

    public String getTitle() {
        return title;
    }

}
