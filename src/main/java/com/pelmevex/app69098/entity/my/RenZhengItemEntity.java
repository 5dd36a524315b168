package com.pelmevex.app69098.entity.my;

public class RenZhengItemEntity {
    private String name;
    private String list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
