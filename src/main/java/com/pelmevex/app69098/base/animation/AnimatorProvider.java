/*
 * Supplies the animators to run on a given view.
 */
package com.pelmevex.app69098.base.animation;

import android.animation.Animator;
import android.view.View;

public interface  AnimatorProvider{
    Animator[] createAnimators(View view);
}
