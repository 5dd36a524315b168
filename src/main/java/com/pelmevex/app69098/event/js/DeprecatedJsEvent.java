package com.pelmevex.app69098.event.js;

public class DeprecatedJsEvent {
}
