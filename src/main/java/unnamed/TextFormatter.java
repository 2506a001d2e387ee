/*
 * Formats a DataSpec as a string; DEFAULT is a DefaultCacheKey.
 */
package unnamed;

public interface TextFormatter {
   TextFormatter DEFAULT = new DefaultCacheKey();

   String format(DataSpec linearTrack);
}
