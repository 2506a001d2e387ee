@file:JvmName("NewReleasesScreenKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The new releases list under its source and filters (ScreenContentLambda2 kinds 8 and 9, which no
// line of the first commit builds), worked out from that call: it is handed no releases and no
// backend, only the selections, so it shows those.

/** The year filter of a release list. No line of the first commit names an entry, so it has none. */
enum class ReleaseYearFilter

/** Which entities a release list shows (kind 9's filter). No line of the first commit names an entry, so it has none. */
enum class EntityFilter

/** The releases list: the source, the type or entity filter, the year and the order it is shown under, by name. */
@Composable
fun releasesList(source: LoadSource?, filter: Enum<*>?, year: ReleaseYearFilter?, sortBy: ReleaseFilter?, modifier: Modifier?) {
    Column(modifier ?: Modifier) {
        for (value in listOfNotNull(source, filter, year, sortBy)) Text(value.name)
    }
}
