/*
 * Base holder for one theme type entity; ForumSearchFilter extends it to inherit this field and
 * its accessors.
 */
package com.pelmevex.app69098.forum;

import com.pelmevex.app69098.entity.forum.ThemeTypeEntity;

public class ThemeTypeHolder {

    private ThemeTypeEntity themeType;

    public ThemeTypeEntity getThemeType() {
        return themeType;
    }

    public void setThemeType(ThemeTypeEntity themeType) {
        this.themeType = themeType;
    }
}
