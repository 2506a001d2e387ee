package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import music.aoi.shared.api.PlaylistSummaryDto
import music.aoi.shared.api.SocialProfileSummaryDto

// The rows PlaylistCreateLambda adds to its lazy lists, worked out from what it hands each: the
// add-to-playlist sheet's (variant 0) and the profile lookup's (variant 1). Each is the lowered
// item content the list calls (scope, composer, changed), composing the content written here.

@Suppress("UNCHECKED_CAST")
private fun compose(content: @Composable () -> Unit, composer: Composer, changed: Int) =
    (content as (Composer, Int) -> Unit).invoke(composer, changed)

/** The add-to-playlist sheet's "Новый плейлист" row (kind 3): a tap opens the name entry, while the sheet is not busy. */
class NewPlaylistRow(private val busy: Boolean, private val showNameEntry: MutableState<Any?>, private val kind: Byte) :
    Function3<Any?, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        TextButton(onClick = { showNameEntry.value = true }, enabled = !busy) { Text("Новый плейлист") }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = compose(content, composer, 0)
}

/** The add-to-playlist sheet's error row (kind 2): the message, in the scheme's error colour. */
class ValidationErrorRow(private val colors: s81, private val message: String, private val kind: Byte) :
    Function3<Any?, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Text(message, color = androidx.compose.ui.graphics.Color(colors.w.toULong()))
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = compose(content, composer, 0)
}

/** The profile lookup's message row (kind 8): the text its state holds. */
class ErrorMessageRow(private val message: MutableState<Any?>, private val kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { Text(message.value?.toString() ?: "") }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = compose(content, composer, 0)
}

/** The profile lookup's header (kind 5): the found profile as MusicHelpers.ProfileHeader shows it; it is handed no action. */
class ProfileHeaderRow(
    private val profile: SocialProfileSummaryDto, private val isOwnProfile: Boolean, private val state: MutableState<Any?>, private val kind: Byte,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        MusicHelpers.ProfileHeader(profile, null, null, {}, xm2.of(composer), 0)
}

/** The profile lookup's row for a profile without public playlists (kind 10): the app's empty playlists placeholder. */
class EmptyPlaylistsRow(private val kind: Byte, private val isOwnProfile: Boolean) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = UiHelpers.EmptyPlaylistsPlaceholder(0, xm2.of(composer))
}

/** The profile lookup's public playlist rows (kind 1): each playlist's title; a tap hands its id to [onClick]. */
class PlaylistRowContent(private val playlists: List<*>, private val onClick: Function1<Any?, *>, private val kind: Byte) :
    Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val playlist = playlists[index] as PlaylistSummaryDto
        val content: @Composable () -> Unit = {
            Text(playlist.title, modifier = Modifier.clickable { onClick.invoke(playlist.id) })
        }
        compose(content, composer, 0)
    }
}
