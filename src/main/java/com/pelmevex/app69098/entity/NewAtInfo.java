/*
 * Links a display name to an integer user id. The single constructor sets both together, and
 * setters can replace either later.
 */
package com.pelmevex.app69098.entity;

/**
 * 新版动弹@实体
 */
 
public class NewAtInfo {
	
	private String atName;
    private int user_id;

    public NewAtInfo(String atName, int user_id) {
		this.atName = atName;
		this.user_id = user_id;
	}

    public String getAtName() {

		return atName;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setAtName(String name) {
		this.atName = name;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
}
