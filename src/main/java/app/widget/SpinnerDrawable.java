/*
 * Draws a twelve-spoke loading spinner whose spokes rise in alpha around the circle and turn in
 * 30-degree steps. A looping ValueAnimator feeds onAnimationUpdate, which snaps the angle and
 * invalidates, and draw reuses a spoke path cached for the current bounds size.
 */
package app.widget;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public class SpinnerDrawable extends DrawableBase implements Animatable,
AnimatorUpdateListener {

  protected int width = 0;
  protected int height = 0;
  protected int rotation = 0;
  protected Path path = new Path();
  protected ValueAnimator animator;

  public SpinnerDrawable() {
    // Linear and endless, 30 to 3600 over ten seconds is close to one full turn per second.
    animator = ValueAnimator.ofInt(30, 3600);
    animator.setDuration(10000);
    animator.setInterpolator(null);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setRepeatMode(ValueAnimator.RESTART);
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    int w = bounds.width();
    int h = bounds.height();
    // Example: a 220-wide box gives rx 10 and a spoke of circles at 210 and 170 joined by a bar,
    // spanning 160 to 220.
    float rx = Math.max(1, w / 22f);
    float cx = w - rx;
    float cy = h / 2f;

    if (width != w || height != h) {
      path.reset();
      path.addCircle(cx, cy, rx, Path.Direction.CW);
      path.addRect(w - 5f * rx, cy - rx, cx, cy + rx,
      Path.Direction.CW);
      path.addCircle(w - 5f * rx, cy, rx, Path.Direction.CW);
      width = w;
      height = h;
    }

    canvas.save();
    canvas.rotate(rotation, w / 2f, h / 2f);
    for (int i = 0; i < 12; ++i) {
      paint.setAlpha(17 * (5 + i));
      canvas.rotate(360 / 12.f, w / 2f, h / 2f);
      canvas.drawPath(path, paint);
    }
    canvas.restore();
  }

  @Override
  public boolean isRunning() {
    return animator.isRunning();
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // Integer division snaps the value to a multiple of 30, e.g. 95 becomes 90, so the spinner
    // ticks one spoke at a time.
    rotation = (((Integer) animation.getAnimatedValue()).intValue() / 30)
    * 30;
    invalidateSelf();
  }

  @Override
  public void start() {
    if (!animator.isRunning()) {
      animator.addUpdateListener(this);
      animator.start();
    }
  }

  @Override
  public void stop() {
    if (animator.isRunning()) {
      // Dropping the listeners here lets the next start add exactly one again.
      animator.removeAllListeners();
      animator.removeAllUpdateListeners();
      animator.cancel();
    }
  }
}
