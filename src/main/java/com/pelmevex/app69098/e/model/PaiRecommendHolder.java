/*
 * Has no setters and no constructor arguments, so recommend stays null and position stays zero.
 */
package com.pelmevex.app69098.e.model;

import com.pelmevex.app69098.entity.pai.PaiRecommendEntity;

public class PaiRecommendHolder {

  private PaiRecommendEntity recommend;
  private int position;

  public int getPosition() {
    return position;
  }


  public PaiRecommendEntity getRecommend() {
    return recommend;
  }

}
