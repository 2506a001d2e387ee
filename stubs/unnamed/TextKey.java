package unnamed;

import androidx.compose.runtime.ProvidedValue;

/**
 * Stands in for the Compose runtime's ProvidableCompositionLocal under the name TextKey (the
 * typography and colour-scheme locals are read through it): a view of a composition local (see
 * AppLogTag); provides gives the value to provide for content below.
 */
public interface TextKey extends LocalKey {
    default ProvidedValue<Object> provides(Object value) {
        return local().provides(value);
    }
}
