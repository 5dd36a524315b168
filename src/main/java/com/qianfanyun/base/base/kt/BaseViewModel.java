package com.qianfanyun.base.base.kt;

import androidx.lifecycle.ViewModel;

/**
 * View model of a binding screen that keeps no state of its own.
 */
public class BaseViewModel extends ViewModel {
}
