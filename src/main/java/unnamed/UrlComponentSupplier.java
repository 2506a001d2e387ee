package unnamed;

import io.ktor.http.Url;

import kotlin.jvm.functions.Function0;

/**
 * Returns one component of the Url, picked by variant. Values 0–3 select specific accessors, and
 * any other value falls through to the last.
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
                return Url.a(this.url);
            case 1:
                return Url.c(this.url);
            case 2:
                return Url.f(this.url);
            case 3:
                return Url.g(this.url);
            default:
                return Url.e(this.url);
        }
    }
}
