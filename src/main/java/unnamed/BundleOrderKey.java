/*
 * Ranks candidate destination matches and tests whether an incoming Bundle carries the extras a
 * match needs. compareWith orders keys by pinned, then priority, then number of extras, then
 * flagged, and the larger key ranks higher. compareTo forwards Comparable calls to it.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class BundleOrderKey implements Comparable {
    public final RouteDestination item;
    public final Bundle extras;
    public final boolean flagged;
    public final boolean pinned;
    public final int priority;

    /**
     * The third argument sets pinned and the fifth sets flagged.
     */
    public BundleOrderKey(RouteDestination routeEntry, Bundle bundle, boolean z, int i, boolean z2) {
        this.item = routeEntry;
        this.extras = bundle;
        this.pinned = z;
        this.priority = i;
        this.flagged = z2;
    }

    public final int compareWith(BundleOrderKey bundleOrderKey) {
        // Calling getClass makes a null argument fail with NullPointerException.
        bundleOrderKey.getClass();
        boolean z = bundleOrderKey.flagged;
        boolean z2 = bundleOrderKey.pinned;
        Bundle bundle = bundleOrderKey.extras;
        boolean z3 = this.pinned;
        if (z3) {
            if (!z2) {
                return 1;
            }
        } else if (z2) {
            return -1;
        }
        // For example, priorities 5 and 3 give i = 2, which returns 1 before the extras are
        // examined.
        int i = this.priority - bundleOrderKey.priority;
        if (i > 0) {
            return 1;
        }
        if (i < 0) {
            return -1;
        }
        // A key with extras outranks one without. When neither has extras, i is still 0 from the
        // equal priorities, and the comparison falls through to flagged.
        if (this.extras != null) {
            if (bundle == null) {
                return 1;
            }
            i = this.extras.size() - bundle.size();
        } else if (bundle != null) {
            return -1;
        }
        if (i > 0) {
            return 1;
        }
        if (i < 0) {
            return -1;
        }
        boolean z4 = this.flagged;
        if (z4) {
            if (!z) {
                return 1;
            }
        } else if (z) {
            return -1;
        }
        return 0;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return compareWith((BundleOrderKey) obj);
    }

    /**
     * Returns false for a null bundle or when this key has no extras. Empty extras match any
     * non-null bundle, and keys present only in the argument are ignored.
     */
    public final boolean matchesExtras(Bundle bundle) {
        if (bundle != null) {
            Bundle bundle2 = this.extras;
            if (bundle2 == null) {
                return false;
            }
            Iterator it = ((Iterable) bundle2.keySet()).iterator();
            while (it.hasNext()) {
                final String str = (String) it.next();
                if (!bundle.containsKey(str)) {
                    return false;
                }
                // A key with no QueryParam or matcher only has to be present. Otherwise the
                // matcher compares the value it extracts from each bundle.
                QueryParam param = (QueryParam) MapUtils.unmodifiable((LinkedHashMap) this.item.spec.params).get(str);
                final ExtraMatcher matcher = param != null ? param.matcher : null;
                Object extract = matcher != null ? matcher.extract(str, bundle2) : null;
                Object extract2 = matcher != null ? matcher.extract(str, bundle) : null;
                if (matcher != null && !matcher.matches(extract, extract2)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
