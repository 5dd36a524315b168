/*
 * Generic serializable envelope that pairs an integer status and a text message with a payload of
 * any type T. All three are public fields that also have getters and setters.
 */
package com.pelmevex.app69098.entity;

import java.io.Serializable;

public class BaseResponseEntity<T> implements Serializable {
	
	public int ret;
	
	public String text;
	
	public T data;

	public T getData() {
		return data;
	}

	public int getRet() {
		return ret;
	}

	public String getText() {
		return text;
	}

	public void setData(T data) {
		this.data = data;
	}

	public void setRet(int ret) {
		this.ret = ret;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return "BaseResponseEntity{" +
				"ret=" + ret +
				", text='" + text + '\'' +
				", data=" + data +
				'}';
	}
}
