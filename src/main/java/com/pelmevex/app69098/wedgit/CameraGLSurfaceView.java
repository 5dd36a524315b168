/*
 * A GL surface view that asks for an OpenGL ES 2.0 context when built.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The camera preview surface (GLES 2).
 */
public class CameraGLSurfaceView extends GLSurfaceView {

    public CameraGLSurfaceView(Context context) {
        this(context, null);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // GLSurfaceView accepts this call only before a renderer is set, so it stays in the
        // constructor.
        setEGLContextClientVersion(2);
    }
}
