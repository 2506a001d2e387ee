/*
 * Wraps a LyricsState; equality and the hash depend only on that state, and toString always prints
 * the switched track fields as null.
 */
package unnamed;

public final class LyricsUiResult {
   public final LyricsState state;

   public LyricsUiResult(LyricsState state) {
      this.state = state;
   }

   @Override
   public final boolean equals(Object o) {
      return this == o || o instanceof LyricsUiResult && this.state.equals(((LyricsUiResult)o).state);
   }

   @Override
   public final int hashCode() {
      return this.state.hashCode() * 961;
   }

   @Override
   public final String toString() {
      return "LyricsUiResult(state=" + this.state + ", switchedTrackId=null, switchedTrack=null)";
   }
}
