/*
 * Immutable snapshot of a track's display state: title and artist, artwork as URL and bitmap, play
 * flag, position and duration, like and dislike flags, lyrics lines with the active index, and the
 * audio output type. copy builds a changed snapshot, taking each field either from its argument or
 * from the source as a bit mask directs. equals, hashCode and toString each cover all twelve
 * fields.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public final class WidgetState {
   public final String title;
   public final String artist;
   public final String artworkUrl;
   public final Bitmap artworkBitmap;
   public final boolean isPlaying;
   public final long positionMs;
   public final long durationMs;
   public final boolean isLiked;
   public final boolean isDisliked;
   public final List lyricsLines;
   public final int lyricsActiveIndex;
   public final PlaybackSource audioOutputType;

   /**
    * No argument is checked here; a null title, artist, lyricsLines or audioOutputType surfaces
    * later, when equals or hashCode dereferences it.
    */
   public WidgetState(String title, String artist, String artworkUrl, Bitmap artworkBitmap, boolean isPlaying, long positionMs, long durationMs, boolean isLiked, boolean isDisliked, List lyricsLines, int lyricsActiveIndex, PlaybackSource audioOutputType) {
      this.title = title;
      this.artist = artist;
      this.artworkUrl = artworkUrl;
      this.artworkBitmap = artworkBitmap;
      this.isPlaying = isPlaying;
      this.positionMs = positionMs;
      this.durationMs = durationMs;
      this.isLiked = isLiked;
      this.isDisliked = isDisliked;
      this.lyricsLines = lyricsLines;
      this.lyricsActiveIndex = lyricsActiveIndex;
      this.audioOutputType = audioOutputType;
   }

   // each bit of mask selects the source's value instead of the given argument
   public static WidgetState copy(WidgetState source, String title, String artist, String artworkUrl, Bitmap artworkBitmap, boolean isPlaying, long positionMs, long durationMs, boolean isLiked, boolean isDisliked, ArrayList lyricsLines, int lyricsActiveIndex, PlaybackSource audioOutputType, int mask) {
      // Bits run from 1 to 2048 in field order; for example, mask 33 = 1 + 32 keeps the source's
      // title and positionMs and takes every other field from the arguments.
      if ((mask & 1) != 0) {
         title = source.title;
      }

      if ((mask & 2) != 0) {
         artist = source.artist;
      }

      if ((mask & 4) != 0) {
         artworkUrl = source.artworkUrl;
      }

      if ((mask & 8) != 0) {
         artworkBitmap = source.artworkBitmap;
      }

      if ((mask & 16) != 0) {
         isPlaying = source.isPlaying;
      }

      if ((mask & 32) != 0) {
         positionMs = source.positionMs;
      }

      if ((mask & 64) != 0) {
         durationMs = source.durationMs;
      }

      if ((mask & 128) != 0) {
         isLiked = source.isLiked;
      }

      if ((mask & 256) != 0) {
         isDisliked = source.isDisliked;
      }

      // The lyrics argument arrives as an ArrayList, but with bit 512 set the source's List is
      // used instead, so the merged value is held as a plain List.
      List lines = (mask & 512) != 0 ? source.lyricsLines : lyricsLines;

      if ((mask & 1024) != 0) {
         lyricsActiveIndex = source.lyricsActiveIndex;
      }

      if ((mask & 2048) != 0) {
         audioOutputType = source.audioOutputType;
      }

      // These getClass calls throw NullPointerException if the source, or the merged title or
      // artist, is null, before any object is built.
      source.getClass();
      title.getClass();
      artist.getClass();
      return new WidgetState(title, artist, artworkUrl, artworkBitmap, isPlaying, positionMs, durationMs, isLiked, isDisliked, lines, lyricsActiveIndex, audioOutputType);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         result = true;
      } else if (other instanceof WidgetState) {
         WidgetState state = (WidgetState)other;
         // title, artist and lyricsLines are compared with their own equals and must be non-null;
         // artworkUrl and artworkBitmap go through Objects2.areEqual; audioOutputType is compared
         // by reference.
         if (this.title.equals(state.title) && this.artist.equals(state.artist) && Objects2.areEqual(this.artworkUrl, state.artworkUrl) && Objects2.areEqual(this.artworkBitmap, state.artworkBitmap) && this.isPlaying == state.isPlaying && this.positionMs == state.positionMs && this.durationMs == state.durationMs && this.isLiked == state.isLiked && this.isDisliked == state.isDisliked && this.lyricsLines.equals(state.lyricsLines) && this.lyricsActiveIndex == state.lyricsActiveIndex && this.audioOutputType == state.audioOutputType) {
            result = true;
         }

         return result;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash is a running total: add a field's hash and multiply by 31, as the url and bitmap
      // steps show inline, while the helpers fold in the remaining fields with the same multiplier
      // in equals' field order.
      int titleHash = HashUtils.hashString(this.title.hashCode() * 31, 31, this.artist);
      String artworkUrl = this.artworkUrl;
      // A null url or bitmap adds 0, so it hashes the same as a field whose hash is 0.
      int urlHash = (titleHash + (artworkUrl == null ? 0 : artworkUrl.hashCode())) * 31;
      Bitmap artworkBitmap = this.artworkBitmap;
      int bitmapHash = (urlHash + (artworkBitmap != null ? artworkBitmap.hashCode() : 0)) * 31;
      int timeHash = StringFormat.hashLong(StringFormat.hashLong(HashUtils.hashBoolean(this.isPlaying, bitmapHash, 31), 31, this.positionMs), 31, this.durationMs);
      int likedHash = HashUtils.hashBoolean(this.isLiked, timeHash, 31);
      int linesHash = HashUtils.hashObject(HashUtils.hashBoolean(this.isDisliked, likedHash, 31), 31, this.lyricsLines);
      int indexHash = StringFormat.hashInt(this.lyricsActiveIndex, linesHash, 31);
      // audioOutputType is added last without a further multiply, and it must be non-null here.
      return this.audioOutputType.hashCode() + indexHash;
   }

   @Override
   public final String toString() {
      // The text lists every field in declaration order, in the form WidgetState(title=...,
      // artist=..., ..., audioOutputType=...).
      StringBuilder builder = StringFormat.builder("WidgetState(title=", this.title, ", artist=", this.artist, ", artworkUrl=");
      builder.append(this.artworkUrl);
      builder.append(", artworkBitmap=");
      builder.append(this.artworkBitmap);
      builder.append(", isPlaying=");
      builder.append(this.isPlaying);
      builder.append(", positionMs=");
      builder.append(this.positionMs);
      StringBuilderUtils.appendLong(builder, ", durationMs=", this.durationMs, ", isLiked=");
      builder.append(this.isLiked);
      builder.append(", isDisliked=");
      builder.append(this.isDisliked);
      builder.append(", lyricsLines=");
      builder.append(this.lyricsLines);
      builder.append(", lyricsActiveIndex=");
      builder.append(this.lyricsActiveIndex);
      builder.append(", audioOutputType=");
      builder.append(this.audioOutputType);
      builder.append(")");
      return builder.toString();
   }
}
