package com.pelmevex.app69098.event;

/**
 * The SMS code expired on the profile step: the bind-phone screen behind it loads a new captcha.
 */
public class SmsCodeExpiredEvent extends RefreshCaptchaEvent {
}
