/*
 * Turns a bitmap snapshot of a view into a grid of colored particles and animates them from 0 to 1
 * over 500 ms. The host view's draw pass calls drawParticles, which moves each particle by the
 * current fraction, paints it as a faded circle and invalidates the host, so drawing repeats while
 * the animator runs; start() invalidates once to get the first frame drawn.
 */
package com.pelmevex.app69098.activity.Forum.explosion;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public class ExplosionAnimator extends ValueAnimator {

	private Paint paint = new Paint();

	private Particle[][] particles;
	private View view;

	public ExplosionAnimator(View view, Bitmap bitmap, Rect bound) {
		this.view = view;
		setFloatValues(0f, 1f);
		setDuration(500);
		particles = createParticles(bitmap, bound);
	}

	private Particle[][] createParticles(Bitmap bitmap, Rect bound) {

		int particleWidth = 8;
		int particleHeight = 8;

		int boundW = bound.width();
		int boundH = bound.height();

		// The bound is cut into 8x8 pixel cells, e.g. a 200x96 rectangle gives 25 columns and 12
		// rows.
		int partW = boundW / particleWidth;
		int partH = boundH / particleHeight;

		// Sampling step in bitmap pixels, e.g. a 400 pixel wide bitmap over 25 columns samples
		// every 16th pixel, so column w reads x = 16w.
		int bitmapPartW = bitmap.getWidth() / partW;
		int bitmapPartH = bitmap.getHeight() / partH;

		Particle[][] particles = new Particle[partH][partW];

		// One particle per cell, colored by a sampled pixel of the bitmap
		for (int h = 0; h < partH; h++) {
			for (int w = 0; w < partW; w++) {
				int color = bitmap.getPixel(w * bitmapPartW, h * bitmapPartH);
				Point point = new Point(w, h);
				particles[h][w] = Particle.create(color, bound, point);
			}
		}

		return particles;
	}

	public void drawParticles(Canvas canvas) {
		// Nothing is drawn before start() or after the animation ends.
		if (!isStarted()) {
			return;
		}

		for (Particle[] particleRow : particles) {
			for (Particle particle : particleRow) {
				// Update runs on every draw and adds to the previous position, so motion builds up
				// frame by frame instead of being fixed by the fraction alone.
				particle.update((Float) getAnimatedValue());
				paint.setColor(particle.color);
				paint.setAlpha((int) (Color.alpha(particle.color) * particle.alpha));
				canvas.drawCircle(particle.x, particle.y, particle.radius, paint);
			}
		}
		view.invalidate();

	}

	@Override
	public void start() {
		super.start();
		view.invalidate();
	}
}
