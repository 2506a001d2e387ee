package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for the Compose runtime's ProvidableCompositionLocal under the name AppLogTag: kind 1
 * makes a static composition local (staticCompositionLocalOf), any other kind one that tracks
 * reads (compositionLocalOf); defaultFactory gives the value where none is provided.
 */
public final class AppLogTag implements CompositionLocalKey, CompositionLocal, TextKey, ColorProvider, ThemeLocal, ValueLocal {
    public final ProvidableCompositionLocal<Object> local;

    @SuppressWarnings("unchecked")
    public AppLogTag(Function0<?> defaultFactory, byte kind) {
        Function0<Object> factory = (Function0<Object>) defaultFactory;
        this.local = kind == 1
            ? androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory)
            : androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), factory);
    }

    /** A view of a composition local made elsewhere (the stand-in's LocalDensity, ...), so both are one local. */
    @SuppressWarnings("unchecked")
    public AppLogTag(ProvidableCompositionLocal<?> local) {
        this.local = (ProvidableCompositionLocal<Object>) local;
    }

    @Override
    public ProvidableCompositionLocal<Object> local() {
        return local;
    }

    @Override
    public ProvidedValue<Object> provides(Object value) {
        return local.provides(value);
    }
}
