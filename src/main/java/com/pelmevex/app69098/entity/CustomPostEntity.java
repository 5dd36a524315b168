/*
 * Per-post display settings that wrap a PaiNewDetailEntity, with getLayoutId mapping the style
 * number to one of three Android layout resources.
 */
package com.pelmevex.app69098.entity;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.pai.newpai.PaiNewDetailEntity;

/**
 * 动弹布局自定义
 */
 
public class CustomPostEntity  {
	public PaiNewDetailEntity paiNewDetailEntity;
	public int postContentHeight;//记录high
	public boolean isHidenContent;//是否隐藏内容
	public int from = 0;


	public int style = 3;//代表样式
	public String webUrl = "";
	public double currentShow = 0.3;

	/**
	 * Styles 3, 2 and 1 each pick their own layout. Any other value, such as 0 or 5, falls back to
	 * the style-three layout, which matches the default style.
	 */
	public int getLayoutId() {
		if (style == 3){ //样式三
			return R.layout.new_post_style_three;
		}else if (style == 2){//样式一
			return R.layout.new_post_style_one;
		}else if (style == 1){//样式二
			return R.layout.new_post_style_two;
		}
		return R.layout.new_post_style_three;
	}
}
