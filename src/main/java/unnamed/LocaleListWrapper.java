/*
 * Wrapper around a LocaleListHolder. equals compares the holders with their own equals, while
 * hashCode and toString use the holder's localeList field directly.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    public final LocaleListHolder delegate;

    static {
        // Runs once when the class loads and builds an empty Android LocaleList without storing
        // it.
        Locale[] localeArr = new Locale[0];
        new LocaleList(localeArr);
    }

    public LocaleListWrapper(LocaleListHolder localeListHolder) {
        this.delegate = localeListHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LocaleListWrapper) && this.delegate.equals(((LocaleListWrapper) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.localeList.toString();
    }
}
