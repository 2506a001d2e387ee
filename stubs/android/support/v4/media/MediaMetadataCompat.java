package android.support.v4.media;

/** Stands in for the support library's MediaMetadataCompat (not served): a session's metadata as its holder keeps it. */
public class MediaMetadataCompat {
}
