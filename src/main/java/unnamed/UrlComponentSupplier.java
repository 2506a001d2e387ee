package unnamed;

import io.ktor.http.Url;

import kotlin.jvm.functions.Function0;

/**
 * Returns one component of the Url, picked by variant. Values 0–3 select specific accessors, and
 * any other value falls through to the last. (Ktor's Url: the initialisers of its lazy encoded
 * query, path and query, user, password and fragment, read through their getters.)
 */
public final class UrlComponentSupplier implements Function0 {

    public final byte variant;

    public final Url url;

    public UrlComponentSupplier(Url url, byte variant) {
        this.variant = variant;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.url.getEncodedQuery();
            case 1:
                return this.url.getEncodedPathAndQuery();
            case 2:
                return this.url.getEncodedUser();
            case 3:
                return this.url.getEncodedPassword();
            default:
                return this.url.getEncodedFragment();
        }
    }
}
