package com.pelmevex.app69098.event.pay;

import com.pelmevex.app69098.profile.RedPacketJsInfo;

/** The red packets the page handed over, with their open state, for its callback; RedPacketJsInfo's listeners hear it too. */
public class RedPacketEvent extends RedPacketJsInfo {
}
