// Stands in for Jetpack DataStore's preferences store and the file it keeps as the preferences
// delegate (DataStoreDelegate) names them: ReleaseableHandle the store (DataStore<Preferences>),
// PreferencesFile the lambda giving its file (preferencesDataStoreFile: files/datastore/NAME.preferences_pb).
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import java.io.File

interface ReleaseableHandle : DataStore<Preferences>

class PreferencesFile(private val context: Context, private val delegate: DataStoreDelegate) : () -> File {
    override fun invoke(): File = File(context.filesDir, "datastore/${delegate.name}.preferences_pb")
}
