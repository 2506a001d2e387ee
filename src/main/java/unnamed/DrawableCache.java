/*
 * Loads drawables for a MainActivity, first from a per-activity cache of weakly held constant
 * states, then from the activity itself. The first load verifies that a test resource inflates to
 * a platform VectorDrawable, and on API 29 and 30 a ColorStateListDrawable has its state switched
 * and restored before it is returned.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import com.talvador.music.MainActivity;
import com.talvador.music.R;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

public final class DrawableCache {
    public static DrawableCache instance;

    /**
     * Activities are weak keys, each mapped to a qw3 cache keyed by long.
     */
    public final WeakHashMap drawableCache;
    public TypedValue tmpValue;
    public boolean vectorCheckDone;

    static {
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        new LinkedHashMap<>(0, 0.75F, true);
    }

    public DrawableCache() {
        super();
        this.drawableCache = new WeakHashMap(0);
    }

    public final Drawable getCachedDrawable(MainActivity activity, int resId) {
        Drawable drawable;
        TypedValue tv = this.tmpValue;
        if (tv == null) {
            tv = new TypedValue();
            this.tmpValue = tv;
        }
        // Resources.getValue(int id, TypedValue outValue, boolean resolveRefs)
        activity.getResources().getValue(resId, tv, true);
        // Asset cookie in the high 32 bits, resolved data in the low bits: cookie 2 with data 5
        // gives 0x0000000200000005.
        long key = ((long) tv.assetCookie << 32) | (long) tv.data;
        synchronized (this) {
            qw3 cache = (qw3) this.drawableCache.get(activity);
            if (cache != null) {
                Drawable.ConstantState cs = null;
                // Object a(long)
                WeakReference weakRef = (WeakReference) cache.a(key);
                if (weakRef != null) {
                    // A cleared reference means the state was collected, so the entry is deleted
                    // and the lookup misses.
                    Drawable.ConstantState cached = (Drawable.ConstantState) weakRef.get();
                    if (cached != null) {
                        cs = cached;
                    } else {
                        cache.d(key);
                    }
                }
                if (cs != null) {
                    // Each hit builds a fresh Drawable from the shared constant state.
                    drawable = cs.newDrawable(activity.getResources());
                } else {
                    drawable = null;
                }
            } else {
                drawable = null;
            }
        }
        return drawable != null ? drawable : null;
    }

    public final synchronized Drawable getDrawable(MainActivity activity, int resId) {
        return this.loadDrawable(activity, resId);
    }

    public final Drawable loadDrawable(MainActivity activity, int resId) {
        synchronized (this){
        if (!this.vectorCheckDone) {
            // Set before the nested getDrawable call, which re-enters this method under the same
            // reentrant lock and so skips the check instead of recursing; reset on failure so the
            // next load checks again.
            this.vectorCheckDone = true;
            Drawable testDrawable = this.getDrawable(activity, R.drawable.abc_vector_test);
            if (testDrawable == null || !"android.graphics.drawable.VectorDrawable".equals(testDrawable.getClass().getName())) {
                this.vectorCheckDone = false;
                throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
            }
        }
        Drawable drawable = this.getCachedDrawable(activity, resId);
        if (drawable == null) {
            drawable = activity.getDrawable(resId);
        }
        if (drawable != null) {
            synchronized (this) {}

        }
        if (drawable != null) {
            String className = drawable.getClass().getName();
            int api = Build.VERSION.SDK_INT;
            // For this class on API 29 and 30 only, the state is set to n02.b if non-empty or
            // n02.a if empty, then back to the original array.
            if (api >= 29 && api < 31 && "android.graphics.drawable.ColorStateListDrawable".equals(className)) {
                int[] state = drawable.getState();
                if (state != null && state.length != 0) {
                    drawable.setState(n02.b);
                } else {
                    drawable.setState(n02.a);
                }
                drawable.setState(state);
            }
        }
        return drawable;
    }
        }
}
