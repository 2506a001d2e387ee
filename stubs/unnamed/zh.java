package unnamed;

import java.util.Comparator;

/**
 * Stands in for media3's format comparators under the short name the code uses, by kind: kind 2
 * orders formats by bitrate, highest first (BaseTrackSelection's order).
 */
public final class zh implements Comparator<Object> {
    public final byte kind;

    public zh(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 2) return Integer.compare(((gi2) b).k, ((gi2) a).k);
        throw new IllegalStateException("zh kind " + kind + " compares nothing");
    }
}
