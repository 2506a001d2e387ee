package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stands in for the Compose runtime's composer under the short name xm2: the one class of the
 * composer object the code is handed (Composer and UiComposer are views of it). It hands every
 * call on to the real composer of the running composition.
 */
public final class xm2 extends UiComposer {
    private static final Map<androidx.compose.runtime.Composer, WeakReference<xm2>> VIEWS = new WeakHashMap<>();

    private xm2(androidx.compose.runtime.Composer base) {
        super(base);
    }

    /** The view of a real composer (itself when it already is one), with its fields brought up to date. */
    public static xm2 of(androidx.compose.runtime.Composer composer) {
        if (composer == null || composer instanceof xm2) return (xm2) composer;
        synchronized (VIEWS) {
            WeakReference<xm2> held = VIEWS.get(composer);
            xm2 view = held == null ? null : held.get();
            if (view == null) VIEWS.put(composer, new WeakReference<>(view = new xm2(composer)));
            else view.sync();
            return view;
        }
    }
}
