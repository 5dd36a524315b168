/*
 * Holds one shipping address data object. It stays null until setAddress is called, and getAddress
 * returns that same reference.
 */
package com.pelmevex.app69098.e.model;

import com.pelmevex.app69098.entity.wallet.MyShippingAddressEntity;

/**
 * 收货地址
 */

public class ShippingAddressHolder {

  private MyShippingAddressEntity.MyShippingAddressData address;

  public MyShippingAddressEntity.MyShippingAddressData getAddress() {
    return address;
  }

  public void setAddress(MyShippingAddressEntity.MyShippingAddressData address) {
    this.address = address;
  }
}
