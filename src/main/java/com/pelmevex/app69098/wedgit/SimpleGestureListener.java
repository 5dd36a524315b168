package com.pelmevex.app69098.wedgit;

import android.view.GestureDetector;

/**
 * A gesture listener whose methods all do nothing until overridden.
 */
public class SimpleGestureListener extends GestureDetector.SimpleOnGestureListener {
}
