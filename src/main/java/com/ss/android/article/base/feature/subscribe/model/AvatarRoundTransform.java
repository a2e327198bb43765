/*
 * Scales a source bitmap into a square output with rounded corners and a stroked border, as an
 * avatar bitmap processor. The constructor fixes the size, corner radius and border width. process
 * fills a rounded rectangle, draws the source with SRC_IN so only pixels inside that shape remain,
 * then strokes the same rectangle on top.
 */
package com.ss.android.article.base.feature.subscribe.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.ss.android.image.AvatarLoader.BitmapProcessor;

public final class AvatarRoundTransform implements BitmapProcessor {
   private final int borderWidth;
   private final int radius;
   private final int size;

   public AvatarRoundTransform(int size, int radius, int borderWidth) {
      this(size, radius, borderWidth, (byte) 0);
   }

   private AvatarRoundTransform(int size, int radius, int borderWidth, byte unused) {
      this.size = size;
      this.radius = radius;
      this.borderWidth = borderWidth;
   }

   // Clips the bitmap to a rounded square and draws a border around it.
   @Override
   public final Bitmap process(Bitmap source) {
      Object result;
      // A null source returns null without allocating anything.
      if(source == null) {
         result = null;
      } else {
         // A new size-by-size bitmap is allocated on every call, and the whole source is scaled
         // into it regardless of aspect ratio, so a 200x100 source with size 80 is stretched to
         // 80x80.
         Bitmap output = Bitmap.createBitmap(this.size, this.size, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(output);
         Paint paint = new Paint();
         Rect targetRect = new Rect(0, 0, this.size, this.size);
         Rect sourceRect = new Rect(0, 0, source.getWidth(), source.getHeight());
         RectF roundRect = new RectF(targetRect);
         float cornerRadius = (float)this.radius;
         paint.setAntiAlias(true);
         paint.setDither(true);
         // Clears to fully transparent so the corners outside the rounded rectangle stay
         // transparent.
         canvas.drawARGB(0, 0, 0, 0);
         paint.setStyle(Paint.Style.FILL);
         paint.setColor(-12434878);
         canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, paint);
         // SRC_IN keeps the bitmap only where the filled rectangle already drew, which is why the
         // fill must come first.
         paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
         canvas.drawBitmap(source, sourceRect, targetRect, paint);
         paint.setColor(-2236963);
         paint.setStyle(Paint.Style.STROKE);
         // The stroke is centred on the rectangle's edge, so half of its width falls outside the
         // bitmap.
         paint.setStrokeWidth((float)this.borderWidth);
         canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, paint);
         result = output;
      }

      return (Bitmap)result;
   }
}
