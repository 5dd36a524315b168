package com.pelmevex.app69098.event;

public class SmsCodeExpiredEvent {
}
