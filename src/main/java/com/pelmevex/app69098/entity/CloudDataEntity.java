/*
 * Serializable result with an integer status, a text message and a nested DataEntity whose only
 * content is a link string.
 */
package com.pelmevex.app69098.entity;

import java.io.Serializable;

/**
 * 获取云图片返回信息
 */

public class CloudDataEntity implements Serializable {
	private DataEntity data;
	private int ret;
	private String text;

	public DataEntity getData() {
		return data;
	}

	public int getRet() {
		return ret;
	}

	public String getText() {
		return text;
	}

	public void setData(DataEntity data) {
		this.data = data;
	}

	public void setRet(int ret) {
		this.ret = ret;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Keeps the link one level below ret and text. getData returns null until setData is called.
	 */
	public static class DataEntity implements Serializable {
		private String link;

		public String getLink() {
			return link;
		}

		public void setLink(String link) {
			this.link = link;
		}
	}
}
