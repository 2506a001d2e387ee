/*
 * Runs one of three background jobs as a coroutine body, picked by variant. Variant 0 reads a
 * content URI into bytes and returns a Triple of the bytes, a display name and an audio MIME type.
 * Variant 1 walks a list of image locations and returns the first one that decodes to a bitmap.
 * Any other variant registers an auth receiver for one broadcast action. create makes a copy with
 * the same variant, input and context for a new continuation, and invoke runs invokeSuspend on
 * that copy. In variants 0 and 1 any throwable is caught and turned into a null result.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MediaLoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   
   // 0: reads an audio file, 1: loads the first artwork that decodes, 2: registers the auth receiver
   public final byte variant;
   /**
    * A Uri for variant 0, a List of strings for variant 1, or an AuthReceiver otherwise; create
    * and invokeSuspend cast it by variant, so the input type has to match the variant.
    */
   public final Object input;
   public final Context context;
   
   /**
    * Always builds variant 1, the image loader, over the list of candidate locations.
    */
   public MediaLoaderCoroutine(List list, Context context, Continuation continuation) {
      super(2, continuation);
      this.variant = 1;
      this.input = list;
      this.context = context;
   }
   
   /**
    * The byte picks the variant; passing 0 or 2 here is how the URI reader and the receiver
    * registration are built.
    */
   public MediaLoaderCoroutine(Context context, Object obj, Continuation continuation, byte b) {
      super(2, continuation);
      this.variant = b;
      this.context = context;
      this.input = obj;
   }
   
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      byte b = this.variant;
      Object obj = this.input;
      Context context = this.context;
      // Any byte other than 0 or 1 falls to the default branch, so input must then be an
      // AuthReceiver.
      switch (b) {
         case 0:
            return new MediaLoaderCoroutine(context, (Uri) obj, continuation, (byte) 0);
         case 1:
            return new MediaLoaderCoroutine((List) obj, context, continuation);
         default:
            return new MediaLoaderCoroutine(context, (AuthReceiver) obj, continuation, (byte) 2);
      }
   }
   
   /**
    * Every call runs on a fresh copy from create, so this instance is never changed. Variants 0
    * and 1 return what invokeSuspend produced, while the default variant always returns Unit.
    */
   @Override
   public final Object invoke(Object value, Object continuationValue) {
      byte b = this.variant;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) value;
      Continuation continuation = (Continuation) continuationValue;
      switch (b) {
         case 0:
            return ((MediaLoaderCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
         case 1:
            return ((MediaLoaderCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
         default:
            ((MediaLoaderCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;
      }
   }
   
   /**
    * Each branch checks the incoming result before doing any work.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      byte b = this.variant;
      Context context = this.context;
      Object obj = this.input;
      switch (b) {
         case 0:
            AppUiUtils.throwIfFailed(result);
            Uri uri = (Uri) obj;
            Object obj2;
            try {
               // A null stream from the resolver makes the whole result null, with no name or type
               // lookup.
               InputStream inputStream = context.getContentResolver().openInputStream(uri);
               if (inputStream == null) {
                  obj2 = null;
               }
               else {
                  byte[] bArr;
                  // If reading fails, the stream is closed with the error attached as suppressed,
                  // and the error then reaches the outer catch.
                  try {
                     bArr = LyricsUiHelpers.readAllBytes(inputStream);
                  }
                  catch (Throwable th) {
                     AppUtils.closeWithSuppressed(inputStream, th);
                     throw th;
                  }
                  inputStream.close();
                  Cursor query = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                  String str = "track-version.mp3";
                  if (query != null) {
                     try {
                        if (query.moveToFirst()) {
                           str = query.getString(0);
                        }
                     }
                     catch (Throwable th) {
                        AppUtils.closeWithSuppressed(query, th);
                        throw th;
                     }
                     query.close();
                  }
                  if (str == null) {
                     str = "track-version.mp3";
                  }
                  // falls back to guessing the MIME type from the file name
                  String type = context.getContentResolver().getType(uri);
                  // The resolver's type is kept only if it is non-blank and starts with "audio/".
                  // Otherwise the file name's extension, checked ignoring case, decides. For
                  // example "Song.FLAC" with "application/octet-stream" becomes "audio/flac", and
                  // an unknown extension becomes "audio/mpeg".
                  if (type == null || StringUtils.isBlank(type) || !StringUtils2.startsWith(type, "audio/", false)) {
                     if (StringUtils2.endsWith(str, ".m4a", true) || StringUtils2.endsWith(str, ".mp4", true)) {
                        type = "audio/mp4";
                     }
                     else if (StringUtils2.endsWith(str, ".aac", true)) {
                        type = "audio/aac";
                     }
                     else if (StringUtils2.endsWith(str, ".flac", true)) {
                        type = "audio/flac";
                     }
                     else if (StringUtils2.endsWith(str, ".wav", true)) {
                        type = "audio/x-wav";
                     }
                     else if (StringUtils2.endsWith(str, ".ogg", true)) {
                        type = "audio/ogg";
                     }
                     else if (StringUtils2.endsWith(str, ".opus", true)) {
                        type = "audio/opus";
                     }
                     else {
                        type = "audio/mpeg";
                     }
                  }
                  obj2 = new Triple(bArr, str, type);
               }
            }
            catch (Throwable th4) {
               // Any throwable, including a rethrown read or cursor error, is wrapped here and
               // then turned into null below, so callers only ever see a Triple or null.
               obj2 = new FailureResult(th4);
            }
            if (obj2 instanceof FailureResult) {
               obj2 = null;
            }
            return (Triple) obj2;
         case 1:
            AppUiUtils.throwIfFailed(result);
            Iterator<String> it = ((List<String>) obj).iterator();
            while (it.hasNext()) {
               // Each entry is trimmed first, and blank entries become null so they are skipped
               // without any I/O.
               String obj3 = StringUtils.trim(it.next()).toString();
               if (StringUtils.isBlank(obj3)) {
                  obj3 = null;
               }
               BitmapResult bitmapResult = null;
               if (obj3 != null) {
                  Object bitmapResult2;
                  try {
                     if (!StringUtils2.startsWith(obj3, "content://", false) && !StringUtils2.startsWith(obj3, "file://", false)) {
                        if (StringUtils2.startsWith(obj3, "http://", false) || StringUtils2.startsWith(obj3, "https://", false)) {
                           URLConnection urlConnection = new URL(obj3).openConnection();
                           HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
                           httpURLConnection.setRequestProperty("User-Agent", "AoiMusic/1.0 (Android)");
                           // Connect and read timeouts are each 10000 ms, so one slow host can
                           // stall an entry for up to about 20 seconds before the next one is
                           // tried.
                           httpURLConnection.setConnectTimeout(10000);
                           httpURLConnection.setReadTimeout(10000);
                           httpURLConnection.setInstanceFollowRedirects(true);
                           httpURLConnection.setUseCaches(false);
                           BitmapResult bitmapResult3 = null;
                           try {
                              int responseCode = httpURLConnection.getResponseCode();
                              // Only 2xx codes are decoded; a redirect is followed first because
                              // of the setting above.
                              if (200 <= responseCode && responseCode < 300) {
                                 String contentType = httpURLConnection.getContentType();
                                 // A missing content type becomes empty, so the json check below
                                 // passes and decoding is still attempted.
                                 if (contentType == null) {
                                    contentType = "";
                                 }
                                 // JSON responses are error pages, not images
                                 if (!StringUtils.contains(contentType, "json", true)) {
                                    InputStream inputStream2 = httpURLConnection.getInputStream();
                                    Bitmap decodeStream;
                                    try {
                                       decodeStream = BitmapFactory.decodeStream(inputStream2);
                                    }
                                    catch (Throwable th5) {
                                       AppUtils.closeWithSuppressed(inputStream2, th5);
                                       throw th5;
                                    }
                                    // Closes the stream after a successful decode; a null bitmap
                                    // means the bytes were not a decodable image.
                                    AppUtils.closeWithSuppressed(inputStream2, null);
                                    if (decodeStream != null) {
                                       bitmapResult3 = new BitmapResult(decodeStream);
                                    }
                                    else {
                                       bitmapResult3 = null;
                                    }
                                 }
                              }
                           }
                           catch (Throwable th7) {
                              httpURLConnection.disconnect();
                              throw th7;
                           }
                           httpURLConnection.disconnect();
                           bitmapResult2 = bitmapResult3;
                        }
                        else {
                           bitmapResult2 = null;
                        }
                     }
                     else {
                        InputStream inputStream3 = context.getContentResolver().openInputStream(Uri.parse(obj3));
                        if (inputStream3 != null) {
                           Bitmap decodeStream2;
                           try {
                              decodeStream2 = BitmapFactory.decodeStream(inputStream3);
                           }
                           catch (Throwable th8) {
                              AppUtils.closeWithSuppressed(inputStream3, th8);
                              throw th8;
                           }
                           inputStream3.close();
                           if (decodeStream2 != null) {
                              bitmapResult2 = new BitmapResult(decodeStream2);
                           }
                           else {
                              bitmapResult2 = null;
                           }
                        }
                        else {
                           bitmapResult2 = null;
                        }
                     }
                  }
                  catch (Throwable th9) {
                     // A failure for one entry only turns that entry into null; the loop goes on
                     // to the next location.
                     bitmapResult2 = new FailureResult(th9);
                  }
                  Object bitmapResult5 = bitmapResult2;
                  if (bitmapResult2 instanceof FailureResult) {
                     bitmapResult5 = null;
                  }
                  bitmapResult = (BitmapResult) bitmapResult5;
               }
               if (bitmapResult != null) {
                  return bitmapResult;
               }
            }
            // Reached when the list is empty or no entry gave a bitmap.
            return null;
         default:
            AuthReceiver receiver = (AuthReceiver) obj;
            AppUiUtils.throwIfFailed(result);
            try {
               // API 33 and above use the overload that takes receiver flags; older versions use
               // the two-argument form.
               if (Build.VERSION.SDK_INT >= 33) {
                  // 4 = Context.RECEIVER_NOT_EXPORTED
                  context.registerReceiver(receiver, new IntentFilter("com.talvador.music.AUTH_SUCCESS"), 4);
               }
               else {
                  context.registerReceiver(receiver, new IntentFilter("com.talvador.music.AUTH_SUCCESS"));
               }
            }
            catch (Exception ignored) {
            }
            // Returned whether or not registration threw, because exceptions from registerReceiver
            // are swallowed above.
            return Unit.INSTANCE;
      }
   }
}
