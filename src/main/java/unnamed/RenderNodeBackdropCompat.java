package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

import java.lang.reflect.Method;

public abstract class RenderNodeBackdropCompat {
    /**
     * Null when RenderNode lacks this method on the running platform, so callers must check before
     * invoking it.
     */
    public static final Method setBackdropRenderEffectMethod;
    static {
        // Looked up once, when the class is loaded.
        Method m;
        try {
            m =
                    RenderNode.class.getMethod("setBackdropRenderEffect", RenderEffect.class);
        } catch (ReflectiveOperationException e) {
            // Not available on this platform version.
            m = null;
        }
        setBackdropRenderEffectMethod = m;
    }

}
