// Stands in for DataStore's MutablePreferences (the stand-in in stubs/androidx/datastore) under the
// name the preference readers and migrations build it by: BooleanResult(startFrozen) is an empty
// one, BooleanResult(map, startFrozen) one over the given entries; a frozen one takes no changes.
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class BooleanResult(values: MutableMap<Preferences.Key<*>, Any>, startFrozen: Boolean) : MutablePreferences(values) {
    constructor(startFrozen: Boolean) : this(LinkedHashMap(), startFrozen)

    init {
        if (startFrozen) freeze()
    }
}
