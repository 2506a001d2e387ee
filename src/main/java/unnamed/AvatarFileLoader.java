/*
 * Renders a circular 512 by 512 avatar PNG into the app cache directory from an image address, or
 * hands the work to MusicUiUtils.loadCoverImage, as a coroutine body whose behavior depends on the
 * variant byte. The caller supplies three crop states: horizontal offset, vertical offset and
 * scale. create copies the captured values with a new continuation, and invoke runs that copy's
 * invokeSuspend. The rendering path decodes a file, content stream or HTTP(S) download, scales it
 * to cover the square, shifts it by the offsets, masks it to a circle and writes it out.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AvatarFileLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the behavior: 0, 1 and 2 call MusicUiUtils.loadCoverImage, and any other value takes
    * the inline rendering path in invokeSuspend.
    */
   public final byte variant;
   public final Context context;
   public final String imageUrl;
   public final MutableState offsetX;
   public final MutableState offsetY;
   public final MutableState scale;

   public AvatarFileLoader(Context context, String imageUrl, MutableState offsetX, MutableState offsetY, MutableState scale, Continuation continuation, byte variant) {
      super(2, continuation);
      this.variant = variant;
      this.context = context;
      this.imageUrl = imageUrl;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.scale = scale;
   }

   /**
    * Returns a fresh instance with the same context, address and crop states, bound to the given
    * continuation; variants above 2 collapse to 3, which runs the same path.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.variant) {
         case 0:
            return new AvatarFileLoader(this.context, this.imageUrl, this.offsetX, this.offsetY, this.scale, continuation, (byte) 0);
         case 1:
            return new AvatarFileLoader(this.context, this.imageUrl, this.offsetX, this.offsetY, this.scale, continuation, (byte) 1);
         case 2:
            return new AvatarFileLoader(this.context, this.imageUrl, this.offsetX, this.offsetY, this.scale, continuation, (byte) 2);
         default:
            return new AvatarFileLoader(this.context, this.imageUrl, this.offsetX, this.offsetY, this.scale, continuation, (byte) 3);
      }
   }

   /**
    * Builds a new instance through create and starts it with Unit as the resumed result, so the
    * receiving instance only serves as a template.
    */
   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) scopeArg;
      Continuation continuation = (Continuation) continuationArg;
      switch (this.variant) {
         case 0:
            return ((AvatarFileLoader) this.create(scope, continuation)).invokeSuspend(unit);
         case 1:
            return ((AvatarFileLoader) this.create(scope, continuation)).invokeSuspend(unit);
         case 2:
            return ((AvatarFileLoader) this.create(scope, continuation)).invokeSuspend(unit);
         default:
            return ((AvatarFileLoader) this.create(scope, continuation)).invokeSuspend(unit);
      }
   }

   /**
    * Runs to completion without suspending; any Throwable, including checked IOExceptions from
    * decoding or writing, leaves unchanged through sneakyThrow.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch (this.variant) {
            case 0:
               HashUtils.throwOnFailure(result);
               return MusicUiUtils.loadCoverImage(this.context, this.imageUrl, ((Number) this.offsetX.getValue()).floatValue(),
                     ((Number) this.offsetY.getValue()).floatValue(), ((Number) this.scale.getValue()).floatValue());
            case 1:
               HashUtils.throwOnFailure(result);
               return MusicUiUtils.loadCoverImage(this.context, this.imageUrl, ((Number) this.offsetX.getValue()).floatValue(),
                     ((Number) this.offsetY.getValue()).floatValue(), ((Number) this.scale.getValue()).floatValue());
            case 2:
               HashUtils.throwOnFailure(result);
               return MusicUiUtils.loadCoverImage(this.context, this.imageUrl, ((Number) this.offsetX.getValue()).floatValue(),
                     ((Number) this.offsetY.getValue()).floatValue(), ((Number) this.scale.getValue()).floatValue());
            default: {
               HashUtils.throwOnFailure(result);
               Set supportedMimeTypes = AvatarEditor.SUPPORTED_MIME_TYPES;
               float rawOffsetX = ((Number) this.offsetX.getValue()).floatValue();
               float rawOffsetY = ((Number) this.offsetY.getValue()).floatValue();
               // Read through AvatarEditor.getFloatValue rather than cast like the offsets; a zoom
               // below 1 still triggers rendering, even though the scale factor later treats it as
               // 1.
               float zoom = AvatarEditor.getFloatValue(this.scale);
               File file = null;
               // Only render a new avatar when the crop differs from the untouched default
               if (zoom != 1.0F || FavoriteFilter.normalizeOffset(rawOffsetX) != 0.0F || FavoriteFilter.normalizeOffset(rawOffsetY) != 0.0F) {
                  // The address is trimmed and its scheme prefix picks the loader; any other
                  // scheme leaves bitmap null, so nothing is written and null is returned.
                  String source = CharSequenceUtils.trim(this.imageUrl).toString();
                  Bitmap bitmap;
                  if (StringUtils2.startsWith(source, "file://", false)) {
                     String path = Uri.parse(source).getPath();
                     if (path != null) {
                        bitmap = BitmapFactory.decodeFile(path);
                     } else {
                        bitmap = null;
                     }
                  } else if (StringUtils2.startsWith(source, "content://", false)) {
                     // A null stream gives no bitmap, but failures while opening it are not caught
                     // here and leave through the outer catch.
                     InputStream stream = this.context.getContentResolver().openInputStream(Uri.parse(source));
                     if (stream != null) {
                        try {
                           bitmap = BitmapFactory.decodeStream(stream);
                        } catch (Throwable e) {
                           // On a decoding failure the stream is closed with the error attached
                           // before rethrowing; the success path closes it right after decoding.
                           CloseableUtils.closeFinally(stream, e);
                           throw e;
                        }
                        stream.close();
                     } else {
                        bitmap = null;
                     }
                  } else if (StringUtils2.startsWith(source, "http://", false) || StringUtils2.startsWith(source, "https://", false)) {
                     Object loaded;
                     try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                        connection.setRequestProperty("User-Agent", "AoiMusic/1.0 (Android)");
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(10000);
                        connection.setInstanceFollowRedirects(true);
                        connection.setUseCaches(false);
                        try {
                           int responseCode = connection.getResponseCode();
                           if (200 <= responseCode && responseCode < 300) {
                              InputStream inputStream = connection.getInputStream();
                              try {
                                 loaded = BitmapFactory.decodeStream(inputStream);
                              } catch (Throwable e) {
                                 CloseableUtils.closeFinally(inputStream, e);
                                 throw e;
                              }
                              CloseableUtils.closeFinally(inputStream, null);
                           } else {
                              loaded = null;
                           }
                        } finally {
                           connection.disconnect();
                        }
                     } catch (Throwable e) {
                        // Network and decode failures are captured instead of thrown, so an
                        // unreachable HTTP image ends as a null file, unlike the file and content
                        // branches.
                        loaded = new FailureResult(e);
                     }
                     bitmap = (Bitmap) (loaded instanceof FailureResult ? null : loaded);
                  } else {
                     bitmap = null;
                  }
                  if (bitmap != null) {
                     Bitmap.Config config = Bitmap.Config.ARGB_8888;
                     // The output square is fixed at 512 pixels, and the mask and oval bounds
                     // below assume the same size.
                     Bitmap output = Bitmap.createBitmap(512, 512, config);
                     Canvas canvas = new Canvas(output);
                     Matrix matrix = new Matrix();
                     float width = bitmap.getWidth();
                     // Clamping both sides to at least 1 keeps the 512/width and 512/height
                     // divisions finite.
                     if (width < 1.0F) {
                        width = 1.0F;
                     }
                     float height = bitmap.getHeight();
                     if (height < 1.0F) {
                        height = 1.0F;
                     }
                     // Cover scaling: the larger ratio makes the image fill the square on both
                     // axes, then zoom enlarges it. Example: a 1024x768 image gives max(0.5,
                     // 0.667) = 0.667, and with zoom 1.5 the factor is 1.0, so it draws at
                     // 1024x768.
                     float factor = Math.max(512.0F / width, 512.0F / height) * (zoom < 1.0F ? 1.0F : zoom);
                     matrix.postScale(factor, factor);
                     float scaledWidth = width * factor;
                     float scaledHeight = height * factor;
                     float shiftX = FavoriteFilter.normalizeOffset(rawOffsetX);
                     float shiftY = FavoriteFilter.normalizeOffset(rawOffsetY);
                     // Overflow is how far the scaled image exceeds the square; negative values
                     // are clamped to 0 below, so an axis that fits is not shifted.
                     float overflowX = scaledWidth - 512.0F;
                     // Continuing the example, overflowX = 512 and the x translation is -256 - 256
                     // * shiftX: a shift of 0 centers the image, -1 puts its left edge at 0 and 1
                     // puts its right edge at 512.
                     float overflowY = scaledHeight - 512.0F;
                     // Center the image, then move it within its overflow by the normalized offsets
                     matrix.postTranslate((512.0F - scaledWidth) / 2.0F - shiftX * ((overflowX < 0.0F ? 0.0F : overflowX) / 2.0F),
                           (512.0F - scaledHeight) / 2.0F - shiftY * ((overflowY < 0.0F ? 0.0F : overflowY) / 2.0F));
                     canvas.drawBitmap(bitmap, matrix, new Paint(1));
                     Bitmap mask = Bitmap.createBitmap(512, 512, config);
                     Canvas maskCanvas = new Canvas(mask);
                     maskCanvas.drawARGB(0, 0, 0, 0);
                     Paint maskPaint = new Paint(1);
                     maskPaint.setColor(-1);
                     maskCanvas.drawOval(new RectF(0.0F, 0.0F, 512.0F, 512.0F), maskPaint);
                     // Keep only the part of the image inside the circle
                     Paint clipPaint = new Paint(1);
                     // DST_IN keeps the drawn image only where the mask is opaque, so the corners
                     // outside the oval become transparent; ARGB_8888 holds that alpha.
                     clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                     canvas.drawBitmap(mask, 0.0F, 0.0F, clipPaint);
                     // Named from a fixed prefix, the current time in milliseconds and a .png
                     // suffix, so renders in different milliseconds get different files.
                     file = new File(this.context.getCacheDir(),
                           StringFormatUtils.wrapNumber("avatar_compose_", ".png", System.currentTimeMillis()));
                     FileOutputStream stream = new FileOutputStream(file);
                     try {
                        // PNG is lossless, so the quality argument 92 has no effect; PNG also
                        // keeps the transparent corners.
                        output.compress(Bitmap.CompressFormat.PNG, 92, stream);
                     } catch (Throwable e) {
                        CloseableUtils.closeFinally(stream, e);
                        throw e;
                     }
                     stream.close();
                     // Recycled only after the PNG is written. None of these bitmaps may be used
                     // afterwards.
                     bitmap.recycle();
                     output.recycle();
                     mask.recycle();
                  }
               }
               return file;
            }
         }
      } catch (Throwable thrown) {
         // The throw keyword is only there because sneakyThrow always throws and never returns a
         // value.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
