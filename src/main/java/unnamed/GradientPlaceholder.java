/*
 * Composable body that draws a placeholder through drawPlaceholder. It passes lyric colors built
 * from imageSource, a palette built from imageRequest and, when darkTheme is set, an artwork
 * bitmap. The bitmap comes from the artwork of a track produced from the local library store. If
 * that loading returns null, a generated gradient card is used instead, remembered per light or
 * dark background. Every startReplaceGroup is matched by an endReplaceGroup on each path, so the
 * composer's group structure has the same shape whichever branch runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GradientPlaceholder implements Function3 {

   public final ColorMode imageSource;
   public final ListenerSet placeholderState;
   public final ScrollState imageRequest;
   public final boolean darkTheme;
   public final int width;
   public final int height;
   public final int cornerRadius;


   public GradientPlaceholder(ColorMode imageSource, ListenerSet placeholderState, ScrollState imageRequest, boolean darkTheme, int width, int height, int cornerRadius) {
      this.imageSource = imageSource;
      this.placeholderState = placeholderState;
      this.imageRequest = imageRequest;
      this.darkTheme = darkTheme;
      this.width = width;
      this.height = height;
      this.cornerRadius = cornerRadius;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      Composer p2j = (Composer)p2;
      int changed = (Integer)p3;
      // The body runs only when the composer says it must; otherwise skipToGroupEnd reuses the
      // previous output.
      if (p2j.shouldExecute(changed
      & 1, (changed & 17) != 16)) {
         AppLogTag p2c1 = ColorSchemeLocal.LocalColorScheme;
         // The background counts as dark when its luminance is below 0.5; this decides which color
         // set createColors builds.
         boolean isDark = BatchFileParser.luminance(((ColorScheme)p2j.consume(p2c1)).background) < 0.5F;
         ColorMode imageSource = this.imageSource;
         LyricsColors lyricsColors = null;
         // With no imageSource, lyricsColors stays null and drawPlaceholder receives null.
         if (imageSource != null) {
            LyricsColors createColors = SketchComponentsKt.createColors(imageSource, isDark);
            lyricsColors = createColors;
         }
         ColorPalette colorPalette = TextNormalizerKt.toColorPalette(this.imageRequest);
         BitmapResult bitmap = null;
         if (this.darkTheme) {
            p2j.startReplaceGroup(353336808);
            Context current = (Context)p2j.consume(CompositionLocals.localContext);
            LibraryStore localLibraryStore = (LibraryStore)p2j.consume(AuthSessionUtils.localLibraryStore);
            // The producer lambda is rebuilt only when the library store changes or nothing is
            // remembered yet. The same instance is therefore passed across recompositions until
            // the store changes.
            boolean result = p2j.changed(localLibraryStore);
            Object obj = p2j.rememberedValue();
            if (result || obj == Empty2.Empty) {
               SuspendLambdaTask suspendLambdaTask = new SuspendLambdaTask(localLibraryStore, null, (byte) 26);
               obj = suspendLambdaTask;
               p2j.updateRememberedValue(obj);
            }
            int i = 70;
            int i2 = 0;
            TrackItem trackItem = (TrackItem)AppUtils3.rememberProducedStateWithKey(null, localLibraryStore, (Function2)obj, p2j, i).getValue();
            String artworkUrl = null;
            // Without a produced track the url stays null, and loadArtwork is still called with
            // it.
            if (trackItem != null) {
               String str = trackItem.artworkUrl;
               artworkUrl = str;
            }
            bitmap = ViewUtils.loadArtwork(artworkUrl, current, i2, p2j, i2, 4);
            if (bitmap == null) {
               p2j.startReplaceGroup(-878757996);
               boolean isDark2 = BatchFileParser.luminance(((ColorScheme)p2j.consume(p2c1)).background) < 0.5F;
               // The fallback is keyed on the dark test, so it is drawn once and redrawn only when
               // the background switches between dark and light.
               boolean result2 = p2j.changed(isDark2);
               Object obj2 = p2j.rememberedValue();
               if (result2 || obj2 == Empty2.Empty) {
                  // Fallback artwork: diagonal gradient card with a soft radial highlight
                  Bitmap destructuring2 =
                        ImageBitmapUtils.asAndroidBitmap(AppUtils.createBitmap(320, 320, i2, 28));
                  // Clearing to transparent first keeps the corners outside the rounded rectangle
                  // see-through.
                  destructuring2.eraseColor(0);
                  Canvas canvas = new Canvas(destructuring2);
                  int start = -12179336;
                  int middle = -14787956;
                  int end = -8902566;
                  if (!isDark2) {
                     start = -1657616;
                     middle = -6234896;
                     end = -341856;
                  }
                  Paint destructuring3 = new Paint();
                  float filledWidth = 320;
                  int i3 = 3;
                  int[] destructuring4 = new int[i3];
                  float pos1 = 0;
                  destructuring4[i2] = start;
                  destructuring4[1] = middle;
                  destructuring4[2] = end;
                  float[] arrfloat = new float[]{0.0F, 0.55F, 1.0F};
                  Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                  // The gradient runs along the diagonal from (0,0) to (320,320), with its middle
                  // color at 55 percent. CLAMP holds the end colors beyond either end.
                  Shader destructuring5 = new LinearGradient(pos1, pos1, filledWidth, filledWidth, destructuring4, arrfloat, tileMode);
                  destructuring3.setShader(destructuring5);
                  float shaderHeight = 40;
                  canvas.drawRoundRect(0, 0, filledWidth, filledWidth, shaderHeight, shaderHeight, destructuring3);
                  Paint paint2 = new Paint();
                  // A highlight centred at (96,112) with radius 144 fades from a color chosen by
                  // the dark test to the color 0, which is fully transparent.
                  Shader shader = new RadialGradient(96.0F, 112.0F, 144.0F, isDark2 ? 1191182335 : 1526726655, 0, tileMode);
                  paint2.setShader(shader);
                  canvas.drawCircle(96.0F, 112.0F, 144.0F, paint2);
                  BitmapResult bitmapResult = new BitmapResult(destructuring2);
                  obj2 = bitmapResult;
                  p2j.updateRememberedValue(obj2);
               }
               bitmap = (BitmapResult)obj2;
            } else {
               p2j.startReplaceGroup(-878758523);
            }
            p2j.endReplaceGroup(false);
         } else {
            p2j.startReplaceGroup(-1931426894);
         }
         p2j.endReplaceGroup(false);
         // drawPlaceholder runs every time the body executes; bitmap is still null when darkTheme
         // is off.
         TextNormalizerKt.drawPlaceholder(this.placeholderState, null, colorPalette, lyricsColors, bitmap, this.width, this.height, this.cornerRadius, p2j, 0);
      } else {
         p2j.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
