package android.support.v4.media.session;

/** Stands in for the support library's PlaybackStateCompat (not served): a session's playback state as its holder keeps it. */
public class PlaybackStateCompat {
}
