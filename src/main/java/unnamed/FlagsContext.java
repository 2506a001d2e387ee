/*
 * Pairs an Android Context with an optional hermeticFileOverrides factory and gives the pair value
 * semantics: equals, hashCode and toString all derive from both fields. The context is
 * dereferenced directly in equals and hashCode, so it must be non-null. The factory may be null.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
   public final Context context;
   public final Factory hermeticFileOverrides;

   public FlagsContext(Context context, Factory hermeticFileOverrides) {
      this.context = context;
      this.hermeticFileOverrides = hermeticFileOverrides;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof FlagsContext) {
         FlagsContext that = (FlagsContext)other;
         if (this.context.equals(that.context)) {
            Factory own = this.hermeticFileOverrides;
            Factory theirs = that.hermeticFileOverrides;
            // A null factory matches only another null factory; a non-null one is compared with
            // its own equals.
            if (own == null) {
               if (theirs == null) {
                  return true;
               }
            } else if (own.equals(theirs)) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int contextHash = this.context.hashCode() ^ 1000003;
      Factory overrides = this.hermeticFileOverrides;
      int overridesHash;
      if (overrides == null) {
         overridesHash = 0;
      } else {
         overridesHash = overrides.hashCode();
      }

      // The multiply binds before the xor, so the result is (contextHash ^ 1000003) * 1000003 ^
      // overridesHash. A null factory contributes 0, and equal pairs get equal hashes.
      return overridesHash ^ contextHash * 1000003;
   }

   @Override
   public final String toString() {
      String contextText = String.valueOf(this.context);
      String overridesText = String.valueOf(this.hermeticFileOverrides);
      StringBuilder builder = new StringBuilder(contextText.length() + 45 + overridesText.length());
      builder.append("FlagsContext{context=");
      builder.append(contextText);
      builder.append(", hermeticFileOverrides=");
      builder.append(overridesText);
      builder.append("}");
      return builder.toString();
   }
}
