/*
 * Lazily produces a value from one stored string, chosen by type. Type 0 returns the string
 * itself, types 1 and 2 pass it to library helpers, and type 3 wraps it in a BoundedShape. Types 4
 * to 6 wrap a value in state through AppHelpers2.wrapInState. Any other type builds an
 * ActionHandler from counts in TokenBucketRegistry.
 */
package unnamed;

import unnamed.ktor.KtorSimpleLogger;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import music.aoi.shared.di.HttpClientFactory;

public final class StringSupplier implements Function0 {
   // Selects what the supplied string is turned into
   public final byte type;
   public final String value;

   public StringSupplier(String value, byte type) {
      this.type = type;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      byte type = this.type;
      String value = this.value;
      switch(type) {
      case 0:
         return value;
      case 1:
         return HttpClientFactory.passThrough(value);
      case 2:
         return KtorSimpleLogger.a(value);
      case 3:
         return new BoundedShape(value);
      case 4:
         String text = value;
         // Only type 4 replaces a null value before wrapping. Type 5 wraps it as is, and type 6
         // calls value.length(), so it needs a non-null value.
         if (value == null) {
            text = "";
         }

         return AppHelpers2.wrapInState(text);
      case 5:
         return AppHelpers2.wrapInState(value);
      case 6:
         Object companion = TextFieldValue.DEFAULT;
         // The selection is a collapsed range at the end of the text. For "abc", the length is 3,
         // which gives TextRange.pack(3, 3).
         int length = value.length();
         long range = TextRange.pack(length, length);
         return AppHelpers2.wrapInState(new TextFieldValue(value, range, 4));
      default:
         ConcurrentHashMap buckets = TokenBucketRegistry.buckets;
         String key = HashUtils.combine(value, value);
         BucketEntry entry;
         // A zero-length key skips the map lookup. With no entry, both counts stay 0, giving
         // ActionHandler(0, 0).
         if (key.length() == 0) {
            entry = null;
         } else {
            entry = (BucketEntry)TokenBucketRegistry.buckets.get(key);
         }

         Object defaults = ActionHandler.Companion;
         int first = 0;
         int second = 0;
         if (entry != null) {
            first = entry.first;
            second = entry.second;
         }

         return new ActionHandler(first, second);
      }
   }
}
