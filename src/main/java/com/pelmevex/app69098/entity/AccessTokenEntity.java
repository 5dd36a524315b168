/*
 * Serializable holder for a token string and an integer expiry, reachable both as public fields
 * and through plain getters and setters.
 */
package com.pelmevex.app69098.entity;

import java.io.Serializable;

/**
 * 获取token
 */
 
public class AccessTokenEntity implements Serializable {
	
	public String token;
	
	public int expire;

	public int getExpire() {
		return expire;
	}

	public String getToken() {
		return token;
	}

	public void setExpire(int expire) {
		this.expire = expire;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		// A null token prints as token='null', and expire prints as its raw integer.
		return "AccessTokenEntity{" +
				"token='" + token + '\'' +
				", expire=" + expire +
				'}';
	}
}
