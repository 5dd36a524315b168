/*
 * One dot of an explosion: create puts it at the top-left of its 8x8 grid cell inside the bounds
 * with full opacity and radius 8, and update moves it by random amounts scaled by the animation
 * fraction.
 */
package com.pelmevex.app69098.activity.Forum.explosion;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Random;

public class Particle {
	static Random random = new Random();
	float x, y;
	float radius;

	/** 该粒子的颜色 */
	int color;

	float alpha;

	Rect bounds;

	public static Particle create(int color, Rect bounds, Point point) {
		int particleHeight = 8;
		int particleWidth = 8;

		int x = point.x;
		int y = point.y;

		Particle particle = new Particle();
		particle.bounds = bounds;
		particle.color = color;
		particle.alpha = 1f;
		particle.radius = 8;
		particle.x = bounds.left + x * particleWidth;
		particle.y = bounds.top + y * particleHeight;

		return particle;
	}

	public void update(float raido) {

		// Sideways drift is a random width share times the fraction times a sign in [-0.5, 0.5),
		// while the vertical step below only ever moves down.
		x += random.nextInt(bounds.width()) * raido * (random.nextFloat() - 0.5f);
		y += random.nextInt(bounds.height() / 2) * raido;
		radius -= random.nextInt(2) * raido;
		// Opacity ranges from (1 - fraction) to twice that, e.g. at 0.5 it lies between 0.5 and
		// 1.0.
		alpha = (1f - raido) * (1 + random.nextFloat());

	}
}
