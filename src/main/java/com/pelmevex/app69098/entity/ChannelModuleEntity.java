/*
 * Holds one page of channel content: three lists of module items (top, head and feed), paging
 * cursors, and an ExtBean of page-level settings such as title, tabs, tab alignment, floating
 * button and share data. hasModuleData reports whether any of the three lists has entries, so
 * callers can tell an empty page from one with content.
 */
package com.pelmevex.app69098.entity;

import com.qianfanyun.base.entity.FloatBtnEntity;
import com.pelmevex.app69098.entity.forum.ForumPlateShareEntity;
import com.pelmevex.app69098.entity.column.HomeColumnsEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.wangjing.dbhelper.model.ColumnEditEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 频道模块
 */
 
public class ChannelModuleEntity {

	/**
	 * Two cursor forms are kept side by side, an int and a String, and this class never derives
	 * one from the other.
	 */
	private int cursor;
	private String cursors;

	private ExtBean ext;

	/**
	 * Each list may be null or empty on its own, and hasModuleData treats null and empty the same.
	 */
	private List<ModuleItemEntity> top;
	private List<ModuleItemEntity> head;
	private List<ModuleItemEntity> feed;

	/**
	 * Returns false only when all three lists are null or empty. For example, top null, head empty
	 * and feed with one item gives true.
	 */
	public boolean hasModuleData() {
		if (top == null || top.size() == 0) {
			if (head == null || head.size() == 0) {
				if (feed == null || feed.size() == 0) {
					return false;
				}
			}
		}
		return true;
	}

	public int getCursor() {
		return cursor;
	}

	public String getCursors() {
		return cursors;
	}

	public ExtBean getExt() {
		return ext;
	}

	public List<ModuleItemEntity> getFeed() {
		return feed;
	}

	public List<ModuleItemEntity> getHead() {
		return head;
	}

	public List<ModuleItemEntity> getTop() {
		return top;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public void setCursors(String cursors) {
		this.cursors = cursors;
	}

	public void setExt(ExtBean ext) {
		this.ext = ext;
	}

	public void setFeed(List<ModuleItemEntity> feed) {
		this.feed = feed;
	}

	public void setHead(List<ModuleItemEntity> head) {
		this.head = head;
	}

	public void setTop(List<ModuleItemEntity> top) {
		this.top = top;
	}

	/**
	 * Implements Serializable on its own, so an ExtBean can be serialized apart from the enclosing
	 * class, which does not implement it.
	 */
	public static class ExtBean implements Serializable{
		private String title;
		private FloatBtnEntity float_btn;

		/**
		 * share_model and share are two separate objects of the same type, each with its own
		 * accessors.
		 */
		private ForumPlateShareEntity share_model;

		private ForumPlateShareEntity share;
		/**标签对齐方式：0靠左，1居中**/
		private int tab_align;
		/**标签对齐方式：0默认样式，1样式**/
		private int tab_align_style;

		/**
		 * Tabs come both as a ColumnEditEntity list and as a HomeColumnsEntity, and both are kept
		 * exactly as set.
		 */
		private List<ColumnEditEntity> tabs;
		private HomeColumnsEntity channel_tabs;

		/**
		 * Starts at 1, so an ExtBean whose content_type is never set reports 1, not 0.
		 */
		private int content_type = 1;

		private String share_title;
		private String share_url;

		/**
		 * Plain int with no initializer, so it reads 0 unless set.
		 */
		private int tab_position;

		public HomeColumnsEntity getChannel_tabs() {
			return channel_tabs;
		}

		public int getContent_type() {
			return content_type;
		}

		public FloatBtnEntity getFloat_btn() {
			return float_btn;
		}

		public ForumPlateShareEntity getShare() {
			return share;
		}

		public ForumPlateShareEntity getShare_model() {
			return share_model;
		}

		public String getShare_title() {
			return share_title;
		}

		public String getShare_url() {
			return share_url;
		}

		public int getTab_align() {
			return tab_align;
		}

		public int getTab_align_style() {
			return tab_align_style;
		}

		public int getTab_position() {
			return tab_position;
		}

		public List<ColumnEditEntity> getTabs() {
			return tabs;
		}

		public String getTitle() {
			return title;
		}

		public void setChannel_tabs(HomeColumnsEntity channel_tabs) {
			this.channel_tabs = channel_tabs;
		}

		public void setContent_type(int content_type) {
			this.content_type = content_type;
		}

		public void setFloat_btn(FloatBtnEntity float_btn) {
			this.float_btn = float_btn;
		}

		public void setShare(ForumPlateShareEntity share) {
			this.share = share;
		}

		public void setShare_model(ForumPlateShareEntity share_model) {
			this.share_model = share_model;
		}

		public void setShare_title(String share_title) {
			this.share_title = share_title;
		}

		public void setShare_url(String share_url) {
			this.share_url = share_url;
		}

		public void setTab_align(int tab_align) {
			this.tab_align = tab_align;
		}

		public void setTab_align_style(int tab_align_style) {
			this.tab_align_style = tab_align_style;
		}

		public void setTab_position(int tab_position) {
			this.tab_position = tab_position;
		}

		public void setTabs(List<ColumnEditEntity> tabs) {
			this.tabs = tabs;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}

}
