package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for a Compose Foundation lambda under the short name u5 (not served for Android): tag 2
 * is the alignment Arrangement.spacedBy(space, alignment) hands to its arrangement, the given
 * horizontal alignment placing the content (no size of its own) in the free space; tag 0 is the
 * activity-result callback of rememberLauncherForActivityResult, the held state's current onResult
 * taking the result.
 */
public final class u5 implements Function2 {
    public final Object alignment;
    public final byte tag;

    public u5(Object alignment, byte tag) {
        this.alignment = alignment;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object size, Object layoutDirection) {
        return ((HorizontalAlignment) this.alignment).align(0, (Integer) size, (LayoutDirection) layoutDirection);
    }

    public final void onActivityResult(Object result) {
        ((kotlin.jvm.functions.Function1) ((androidx.compose.runtime.State) this.alignment).getValue()).invoke(result);
    }
}
