/*
 * Wraps a java.util.regex.Pattern compiled once in a constructor and offers matching, replacement
 * and splitting over it. Every operation creates a fresh Matcher, so the wrapper keeps no
 * per-match state between calls. Flags reach Pattern.compile through k55.g.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexWrapper implements Serializable {
   public final Pattern nativePattern;

   public RegexWrapper(String pattern) {
      Pattern compiled = Pattern.compile(pattern);
      this.nativePattern = compiled;
   }

   public RegexWrapper(String pattern, int option) {
      // The flag value is fixed; the option argument is not consulted.
      Pattern compiled = Pattern.compile(pattern, k55.g(2));
      this.nativePattern = compiled;
   }

   /**
    * Flags are the bitwise OR of each element's w value; an empty set gives 0 before k55.g is
    * applied.
    */
   public RegexWrapper(String pattern, Set options) {
      int flags = 0;
      for (e16 option : (Set<e16>) options) {
         flags |= option.w;
      }

      Pattern compiled = Pattern.compile(pattern, k55.g(flags));
      this.nativePattern = compiled;
   }

   public static final qw1 asSequence(RegexWrapper regex, String input) {
      if (0 <= input.length()) {
         ActionTask firstMatch = new ActionTask(regex, input, (byte)2);
         return new qw1(firstMatch, c16.w, (byte)2);
      } else {
         throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + input.length());
      }
   }

   public final boolean containsMatchIn(CharSequence input) {
      return this.nativePattern.matcher(input).find();
   }

   /**
    * Succeeds only if a match begins exactly at startIndex. The region starts there, transparent
    * bounds let lookaround see text before it, and non-anchoring bounds keep ^ from matching at
    * the region start. Matcher.region throws IndexOutOfBoundsException when startIndex is negative
    * or past the input length. Returns null when nothing matches at that position.
    */
   public final l44 matchAt(int startIndex, String input) {
      Matcher matcher = this.nativePattern.matcher(input).useAnchoringBounds(false).useTransparentBounds(true).region(startIndex, input.length());
      l44 result;
      if (matcher.lookingAt()) {
         result = new l44(matcher, input);
      } else {
         result = null;
      }

      return result;
   }

   /**
    * The whole input must match; a partial match gives null.
    */
   public final l44 matchEntire(String input) {
      Matcher matcher = this.nativePattern.matcher(input);
      l44 result;
      if (matcher.matches()) {
         result = new l44(matcher, input);
      } else {
         result = null;
      }

      return result;
   }

   public final boolean matches(CharSequence input) {
      return this.nativePattern.matcher(input).matches();
   }

   /**
    * replaceAll treats $ and backslash in replacement as group references and escapes, not literal
    * text.
    */
   public final String replace(String input, String replacement) {
      String replaced = this.nativePattern.matcher(input).replaceAll(replacement);
      return replaced;
   }

   /**
    * With limit n above 1, there are at most n parts, and the unsplit remainder forms the last
    * one. Example: pattern "," on "a,b,c,d" with limit 3 adds "a" and "b", stops at two parts,
    * then appends "c,d". With limit 0, lastSplit is negative, so the loop never stops early; "a,"
    * then gives "a" plus a kept trailing empty string.
    */
   public final List split(int limit, String input) {
      o47.C0(limit);
      Matcher matcher = this.nativePattern.matcher(input);
      if (limit != 1 && matcher.find()) {
         ArrayList parts = new ArrayList<>(limit > 0 && limit <= 10 ? limit : 10);
         int lastSplit = limit - 1;
         int start = 0;

         do {
            parts.add(input.subSequence(start, matcher.start()).toString());
            start = matcher.end();
            if (lastSplit >= 0 && parts.size() == lastSplit) {
               break;
            }
         } while(matcher.find());

         // Appends the text after the last consumed match even when it is empty.
         parts.add(input.subSequence(start, input.length()).toString());
         return parts;
      } else {
         return jm7.M(input.toString());
      }
   }

   @Override
   public final String toString() {
      String text = this.nativePattern.toString();
      return text;
   }
}
