/*
 * Rotates a view between two angles around the X, Y or Z axis using a Camera, pivoting on a given
 * center point and optionally moving along Z. Each frame interpolates the angle, moves the camera
 * in depth, builds the matrix from the camera, scales the matrix's perspective terms by screen
 * density and shifts the pivot.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {
    /**
     * Divides the perspective terms so the effect scales with screen density.
     */
    float density = 1.0f;
    private final float depthZ;
    private Camera camera;
    private final float fromDegrees;
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    /**
     * When true, depth grows from 0 to depthZ over the run; when false, it starts at depthZ and
     * shrinks to 0.
     */
    private final boolean reverse;
    // 旋转轴 0: X轴, 1: Y轴, 2: Z轴
    private int rotateAxis;

    /**
     * This constructor always rotates around the Y axis.
     */
    public Rotate3dAnimation(Context context, float fromDegrees, float toDegrees, float centerX,
                             float centerY, float depthZ, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depthZ = depthZ;
        this.reverse = reverse;
        this.rotateAxis = 1;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Depth is fixed at 0, so there is no Z movement. Axis values other than 0, 1 and 2 fall back
     * to the Y axis.
     */
    public Rotate3dAnimation(Context context, float fromDegrees, float toDegrees, float centerX,
                             float centerY, boolean reverse, int rotateAxis) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depthZ = 0;
        this.reverse = reverse;
        switch (rotateAxis) {
            case 0:
                this.rotateAxis = 0;
                break;

            case 1:
                this.rotateAxis = 1;
                break;

            case 2:
                this.rotateAxis = 2;
                break;

            default:
                this.rotateAxis = 1;
                break;
        }
        this.density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The camera exists only after initialize, so applyTransformation depends on the animation
        // framework calling initialize first.
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = this.fromDegrees;
        // For example, going from 0 to 90 degrees gives 45 at time 0.5.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;

        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final Camera camera = this.camera;

        final Matrix matrix = t.getMatrix();

        // save and restore keep each frame's translation and rotation from piling onto the next
        // frame.
        camera.save();
        if (reverse) {
            camera.translate(0.0f, 0.0f, depthZ * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, depthZ * (1.0f - interpolatedTime));
        }
        switch (rotateAxis) {
            case 0:
                camera.rotateX(degrees);
                break;

            case 1:
                camera.rotateY(degrees);
                break;

            case 2:
                camera.rotateZ(degrees);
                break;
        }
        camera.getMatrix(matrix);
        camera.restore();

        // Entries 6 and 7 are the matrix's perspective terms. Dividing them by the density, for
        // example 3.0, weakens the perspective by that factor.
        float[] mValues = new float[9];
        matrix.getValues(mValues);
        mValues[6] /= density;
        mValues[7] /= density;
        matrix.setValues(mValues);
        // The pre-translate moves the pivot to the origin before the rotation, and the
        // post-translate moves it back, so the view turns about (centerX, centerY).
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    @Override
    public boolean hasStarted() {
        return super.hasStarted();
    }
}
