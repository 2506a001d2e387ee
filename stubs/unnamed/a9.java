package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for a Compose Foundation lambda under the short name a9 (not served for Android): tag
 * 19 is the alignment that Arrangement.spacedBy hands to its arrangement, Alignment.Start over the
 * free space (0 left to right, the whole space right to left). The code builds it with tag 19 only,
 * under this name and the names of SpacedAlignments.kt (views of it).
 */
public class a9 implements Function2 {
    public final byte tag;

    public a9(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object size, Object layoutDirection) {
        return layoutDirection == LayoutDirection.Rtl ? (Integer) size : 0;
    }
}
