package unnamed;

import com.google.protobuf.CodedOutputStream;

import kotlin.text.Regex;

/**
 * Stands in for the string building that Kotlin string templates and data-class toString/hashCode
 * compile to (StringBuilder chains, 31-based hashes), a regex replace (kotlin.text.Regex) and a
 * protobuf size sum, under the name the code uses. Literal parts and values are joined in the
 * order the callers' text reads. It also holds the start of a vector icon's path (Compose UI's
 * PathBuilder: a move and a first line, and the start of a next figure).
 */
public final class StringFormat {
    private StringFormat() {}

    public static PathBuilder startPath(float x, float y, float lineX, float lineY) {
        return new PathBuilder().moveTo(x, y).lineTo(lineX, lineY);
    }

    /** Closes the path's current figure and starts the next: a move and a relative horizontal line. */
    public static PathBuilder nextSubpath(PathBuilder path, float x, float y, float dx) {
        return path.close().moveTo(x, y).horizontalLineToRelative(dx);
    }

    public static PathBuilder continuePath(PathBuilder path, float x, float y, float dx) {
        return nextSubpath(path, x, y, dx);
    }

    /** startPath and nextSubpath under the names ParcelAndComposeUtils' and AppUiUtils' icons call. */
    public static PathBuilder newPathFrom(float x, float y, float lineX, float lineY) {
        return startPath(x, y, lineX, lineY);
    }

    /** startPath under the name the contact section's e-mail icon (SettingsContentLambda) calls it by. */
    public static PathBuilder pathStartingAt(float x, float y, float lineX, float lineY) {
        return startPath(x, y, lineX, lineY);
    }

    public static IconPathBuilder pathFrom(float x, float y, float lineX, float lineY) {
        IconPathBuilder path = new IconPathBuilder();
        path.moveTo(x, y).lineTo(lineX, lineY);
        return path;
    }

    public static PathBuilder addSegment(PathBuilder path, float x, float y, float dx) {
        return nextSubpath(path, x, y, dx);
    }

    public static PathBuilder appendArc(IconPathBuilder path, float x, float y, float dx) {
        return nextSubpath(path, x, y, dx);
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }
    public static String concat4(String s1, Object a, String s2, Object b) { return s1 + a + s2 + b; }
    public static String concatParts(String s1, Object a, String s2, Object b, String s3) { return s1 + a + s2 + b + s3; }
    public static String concatBooleans(String s1, boolean a, String s2, boolean b, String s3) { return s1 + a + s2 + b + s3; }
    public static String format(String s1, Object a, String s2, Object b, String s3) { return s1 + a + s2 + b + s3; }
    public static String l(String s1, Object a, String s2, Object b, String s3) { return s1 + a + s2 + b + s3; }
    /** s1 + a + s2 + b. */
    public static String format(int a, int b, String s1, String s2) { return s1 + a + s2 + b; }
    public static String formatPair(int a, int b, String s1, String s2) { return s1 + a + s2 + b; }
    public static String concatInt(String s1, int a, String s2) { return s1 + a + s2; }
    public static String concatNumber(String s1, Object a, String s2) { return s1 + a + s2; }
    public static String join(String s1, Object a, String s2) { return s1 + a + s2; }

    /** s1 + a + s2 + b + s3, open for more. */
    public static StringBuilder builder(String s1, Object a, String s2, Object b, String s3) {
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3);
    }
    public static StringBuilder formatCounts(Object a, Object b, String s1, String s2, String s3) {
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3);
    }
    public static StringBuilder startBuilder(Object a, Object b, String s1, String s2, String s3) {
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3);
    }
    /** s1 + a + s2 + last, open for more. */
    public static StringBuilder builderFor(Object last, String s1, Object a, String s2) {
        return new StringBuilder(s1).append(a).append(s2).append(last);
    }
    public static StringBuilder builderOf(Object last, String s1, Object a, String s2) { return builderFor(last, s1, a, s2); }
    public static StringBuilder prefixedBuilder(Object last, String s1, Object a, String s2) { return builderFor(last, s1, a, s2); }
    /** s1 + a + s2, open for more. */
    public static StringBuilder q(String s1, String s2, Object a) { return new StringBuilder(s1).append(a).append(s2); }

    public static StringBuilder appendField(StringBuilder sb, String s1, Object a, String s2) { return sb.append(s1).append(a).append(s2); }
    public static StringBuilder appendLong(StringBuilder sb, String s1, long a, String s2) { return sb.append(s1).append(a).append(s2); }
    public static StringBuilder appendSegment(StringBuilder sb, String s1, Object a, String s2) { return sb.append(s1).append(a).append(s2); }
    public static StringBuilder y(StringBuilder sb, String s1, Object a, String s2) { return sb.append(s1).append(a).append(s2); }
    public static StringBuilder appendFields(StringBuilder sb, Object a, String s1, Object b, String s2) {
        return sb.append(a).append(s1).append(b).append(s2);
    }
    public static StringBuilder appendPair(StringBuilder sb, Object a, String s1, Object b, String s2) {
        return sb.append(a).append(s1).append(b).append(s2);
    }
    public static String appendParts(StringBuilder sb, String s1, Object a, String s2) { return sb.append(s1).append(a).append(s2).toString(); }
    public static String appendAndClose(StringBuilder sb, Object a, String s1) { return sb.append(a).append(s1).toString(); }
    public static String completeWith(StringBuilder sb, Object a, String s1) { return sb.append(a).append(s1).toString(); }
    public static String finish(StringBuilder sb, boolean a, String s1) { return sb.append(a).append(s1).toString(); }

    /** prev * multiplier + the hash of value. */
    /** A data-class hashCode step: (prev + value) * multiplier. */
    public static int hashInt(int value, int prev, int multiplier) { return (prev + value) * multiplier; }
    /** A data-class hashCode step: (prev + value's hash) * multiplier. */
    public static int hashLong(int prev, int multiplier, long value) { return (prev + Long.hashCode(value)) * multiplier; }

    /** Every match of pattern in input replaced by replacement. */
    public static String replacePattern(String pattern, CharSequence input, String replacement) {
        return new Regex(pattern).replace(input, replacement);
    }

    /** The larger of capacity * multiplier / divisor + add and minimum. */
    public static int grow(int capacity, int multiplier, int divisor, int add, int minimum) {
        return Math.max(capacity * multiplier / divisor + add, minimum);
    }

    /** size plus a length-delimited field: its tag, its length as a varint, and its bytes. */
    public static int addLengthDelimited(int length, int bytes, int tagSize, int size) {
        return size + tagSize + CodedOutputStream.computeUInt32SizeNoTag(length) + bytes;
    }

    /** A vector path of moveTo(x, y) then lineTo(x2, y2) (Compose's PathBuilder). */
    public static PathBuilder moveLinePath(float x, float y, float x2, float y2) {
        return new PathBuilder().moveTo(x, y).lineTo(x2, y2);
    }
}
