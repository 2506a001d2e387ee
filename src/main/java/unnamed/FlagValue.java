/*
 * Resolves a flag value in a fixed order. An explicit value comes first. The default applies when
 * a95.b is null. A fresh provider read is used where ex4.t() is false, and the cached value is
 * used otherwise. A fresh read also refreshes cachedValue for every FlagValue in km8.a.
 */
package unnamed;

import java.util.List;

public final class FlagValue {
    public final String flagName;
    public final tg8 provider;
    public final Object defaultValue;
    public volatile Object cachedValue;

    public FlagValue(String flagName, Object defaultValue, tg8 provider) {
        this.flagName = flagName;
        this.defaultValue = defaultValue;
        this.provider = provider;
        this.cachedValue = null;
    }

    public final Object resolveValue(Object value) {
        if (value != null) {
            return value;
        }
        if (a95.b == null) {
            return this.defaultValue;
        }
        if (!ex4.t()) {
            try {
                // A SecurityException ends the refresh loop partway, so the flags after the
                // failing one keep their old cached values. An IllegalStateException from one
                // provider only stores null for that flag.
                for (FlagValue flagValue : (List<FlagValue>) km8.a) {
                    if (ex4.t()) {
                        throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                    }
                    Object obj = null;
                    try {
                        tg8 provider = flagValue.provider;
                        if (provider != null) obj = provider.zza();
                    } catch (IllegalStateException unused) {
                    }
                    flagValue.cachedValue = obj;
                }
            } catch (SecurityException unused2) {
            }
            tg8 provider = this.provider;
            if (provider == null) {
                return this.defaultValue;
            }
            try {
                return provider.zza();
            } catch (SecurityException | IllegalStateException unused3) {
                return this.defaultValue;
            }
        }
        // Where ex4.t() is true, only the cache is read, and defaultValue is returned until a
        // refresh has stored a non-null value.
        Object obj2 = this.cachedValue;
        return obj2 != null ? obj2 : this.defaultValue;
    }
}
