/*
 * Routes the Drawable's alpha and color filter into one shared paint that subclasses can draw
 * with; opacity is always reported as translucent, whatever the alpha.
 */
package app.widget;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable that paints with one anti-aliased paint.
 */
public abstract class DrawableBase extends Drawable {
  protected Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
