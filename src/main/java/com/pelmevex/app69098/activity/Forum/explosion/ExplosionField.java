/*
 * Full-screen overlay that adds itself to the activity's content root when built and draws every
 * running explosion. explode snapshots a view, builds an ExplosionAnimator over the view's
 * on-screen rectangle, fades the view out when the animation starts and back in when it ends, and
 * drops the animator from the list at the end. Each animator invalidates this overlay on every
 * frame, which keeps onDraw running.
 */
package com.pelmevex.app69098.activity.Forum.explosion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ExplosionField extends View {
	/**
	 * One canvas is shared by all instances; captures lock on it so setting the bitmap, drawing
	 * and detaching are never interleaved.
	 */
	private static final Canvas scratchCanvas = new Canvas();

	/**
	 * Animators still running; onDraw walks this list, and each one removes itself when it ends.
	 */
	private ArrayList<ExplosionAnimator> particles;

	public ExplosionField(Context context) {
		super(context);
		init(context);
	}

	public ExplosionField(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		particles = new ArrayList<ExplosionAnimator>();

		// The context must be an Activity, otherwise the cast throws ClassCastException.
		attachToActivity((Activity) getContext());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		for (ExplosionAnimator explosionAnimator : particles) {
			explosionAnimator.drawParticles(canvas);
		}
	}

	public void explode(final View view) {
		Rect rect = new Rect();
		// Screen coordinates of the visible part of the view, which become the particle bounds.
		view.getGlobalVisibleRect(rect);

		final ExplosionAnimator explosionAnimator = new ExplosionAnimator(this,
				captureView(view), rect);
		particles.add(explosionAnimator);
		explosionAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				view.animate().alpha(0f).setDuration(150).start();
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				view.animate().alpha(1f).setDuration(150).start();
				// The animation argument is the same ExplosionAnimator added above, so
				// remove(Object) finds it.
				particles.remove(animation);
			}
		});
		explosionAnimator.start();
	}

	// Renders the view into a bitmap so its pixel colors can seed the particles
	private Bitmap captureView(View view) {
		// The view needs a nonzero laid-out size, since createBitmap throws for zero width or
		// height.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		if (bitmap != null) {
			synchronized (scratchCanvas) {
				scratchCanvas.setBitmap(bitmap);
				view.draw(scratchCanvas);
				// Detaching leaves the static canvas holding no reference to this bitmap.
				scratchCanvas.setBitmap(null);
			}
		}
		return bitmap;
	}

	private void attachToActivity(Activity activity) {
		ViewGroup rootView = (ViewGroup) activity
				.findViewById(android.R.id.content);
		rootView
				.addView(this, new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
	}

	private View.OnClickListener onClickListener;
	private Context context;

	/**
	 * Builds one listener on first use and hands back the same one afterwards; clicking any view
	 * it is set on explodes that view.
	 */
	private View.OnClickListener getOnClickListener() {
		if (onClickListener == null) {
			onClickListener = new View.OnClickListener() {
				@Override
				public void onClick(final View view) {
					explode(view);
				}
			};
		}
		return onClickListener;
	}

}
