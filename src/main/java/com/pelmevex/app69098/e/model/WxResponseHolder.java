/*
 * Holds one WeChat SDK BaseResp, which stays null until setResponse is called.
 */
package com.pelmevex.app69098.e.model;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class WxResponseHolder {

  private BaseResp response;

  public BaseResp getResponse() {
    return response;
  }

  public void setResponse(BaseResp response) {
    this.response = response;
  }
}
