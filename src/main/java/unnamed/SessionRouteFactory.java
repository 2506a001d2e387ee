/*
 * The body of a DisposableEffect. It builds an ApiHost observer on the route state, variant 0 or 1
 * by id, and adds it to the host's lifecycle. It then returns, as the effect's result, a
 * SettingsReader holding the host and that observer, with code 9 for id 0 and 19 otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SessionRouteFactory implements Function1 {

    public final byte id;

    public final androidx.lifecycle.LifecycleOwner host;

    public final MutableState route;

    public SessionRouteFactory(androidx.lifecycle.LifecycleOwner errorReporter, MutableState mutableState, byte b) {
        this.id = b;
        this.host = errorReporter;
        this.route = mutableState;
    }

    @Override
    public final Object invoke(Object effectScope) {
        byte b = this.id;
        MutableState anyField = this.route;
        androidx.lifecycle.LifecycleOwner errorReporter = this.host;
        androidx.compose.runtime.DisposableEffectScope effectScope2 = (androidx.compose.runtime.DisposableEffectScope) effectScope;
        switch (b) {
            case 0:
                // Throws NullPointerException for a null scope; the scope is not used otherwise.
                effectScope2.getClass();
                // The observer is registered as soon as the effect runs; id 0 uses variant 0 and
                // any other id uses variant 1.
                ApiHost userPrefsRepository = new ApiHost(anyField, (byte) 0);
                errorReporter.getLifecycle().addObserver(userPrefsRepository);
                return new SettingsReader(errorReporter, userPrefsRepository, (byte) 9);
            default:
                effectScope2.getClass();
                ApiHost userPrefsRepository2 = new ApiHost(anyField, (byte) 1);
                errorReporter.getLifecycle().addObserver(userPrefsRepository2);
                return new SettingsReader(errorReporter, userPrefsRepository2, (byte) 19);
        }
    }
}
