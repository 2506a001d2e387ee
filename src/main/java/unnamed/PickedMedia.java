/*
 * Value type for one picked media item: a content Uri, a file path, a MIME type and an optional
 * size in bytes. Equality and hashing cover all four fields.
 */
package unnamed;

import android.net.Uri;

public final class PickedMedia {
    public final String absolutePath;
    public final Uri localUri;
    public final String mimeType;
    public final Long sizeBytes;

    public PickedMedia(Uri localUri, String absolutePath, String mimeType, Long sizeBytes) {
        this.localUri = localUri;
        this.absolutePath = absolutePath;
        this.mimeType = mimeType;
        this.sizeBytes = sizeBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickedMedia)) {
            return false;
        }
        PickedMedia other = (PickedMedia) obj;
        // The first three fields are dereferenced directly, so a null in one of them makes this
        // throw. sizeBytes goes through Objects2.equal, which handles null.
        if (this.localUri.equals(other.localUri) && this.absolutePath.equals(other.absolutePath) && this.mimeType.equals(other.mimeType) && Objects2.equal(this.sizeBytes, other.sizeBytes)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash multiplies by 31 and adds each field in turn, matching the fields equals
        // compares. A null size adds 0.
        int combine = BooleanHashCombiner.combine(BooleanHashCombiner.combine(this.localUri.hashCode() * 31, 31, this.absolutePath), 31, this.mimeType);
        Long size = this.sizeBytes;
        return combine + (size == null ? 0 : size.hashCode());
    }

    public final String toString() {
        return "AoiPickedMedia(localUri=" + this.localUri + ", absolutePath=" + this.absolutePath + ", mimeType=" + this.mimeType + ", sizeBytes=" + this.sizeBytes + ")";
    }
}
