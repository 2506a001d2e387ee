/*
 * Holds three integer components and an optional tag, copied once from a ResultKeyBuilder, and
 * compares instances by value. DEFAULT is whatever a builder made with argument 0 produces. KEY_0
 * to KEY_3 are the base-36 strings of 0 to 3, which are "0" to "3".
 */
package unnamed;

import java.util.Objects;

public final class ResultKey {
   public static final ResultKey DEFAULT;
   public static final String KEY_0 = Integer.toString(0, 36);
   public static final String KEY_1 = Integer.toString(1, 36);
   public static final String KEY_2 = Integer.toString(2, 36);
   public static final String KEY_3 = Integer.toString(3, 36);
   public final int major;
   public final int minor;
   public final int patch;
   public final String tag;

   static {
      DEFAULT = (new ResultKeyBuilder(0)).build();
   }

   public ResultKey(ResultKeyBuilder builder) {
      this.major = builder.major;
      this.minor = builder.minor;
      this.patch = builder.patch;
      // The builder's tag is cast to String, so a tag of any other type makes construction throw
      // ClassCastException. A null tag passes.
      this.tag = (String)builder.tag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResultKey)) {
         return false;
      } else {
         ResultKey key = (ResultKey)other;
         if (this.major == key.major && this.minor == key.minor && this.patch == key.patch && Objects.equals(this.tag, key.tag)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Seeding with 527 (17 * 31) gives the usual 17/31 scheme. For major 1, minor 2, patch 3 and
      // a null tag: 528*31+2 = 16370, 16370*31+3 = 507473, and 507473*31 = 15731663.
      int result = this.major;
      result = (result + 527) * 31 + this.minor;
      result = result * 31 + this.patch;
      int base = result * 31;
      String tag = this.tag;
      result = base;
      if (tag != null) {
         result = base + tag.hashCode();
      }

      return result;
   }
}
