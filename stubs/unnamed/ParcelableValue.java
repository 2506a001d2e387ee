package unnamed;

import android.os.Parcelable;

/**
 * Stands in for media3's DrmInitData (not served for Android) under the name its merged callers use:
 * the parcelable DRM data a playlist segment and a format carry. Its callers only hold it and read it
 * back from a Bundle, so it has no members of its own.
 */
public abstract class ParcelableValue implements Parcelable {
}
