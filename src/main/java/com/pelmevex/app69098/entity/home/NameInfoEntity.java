package com.pelmevex.app69098.entity.home;

import java.util.List;

/**
 * The dating nickname check: need_change 1 asks the user to rename, list holds suggested names.
 */
public class NameInfoEntity {
    private int need_change;
    private String nickname;
    private List<String> list;

    public int getNeed_change() {
        return need_change;
    }

    public void setNeed_change(int need_change) {
        this.need_change = need_change;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
