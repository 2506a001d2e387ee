package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Offers [playlist] to the apps that take text: its title and, when it has one, its share
 * address (a playlist just made public carries the server's).
 */
fun sharePlaylist(context: Context, playlist: PlaylistEntry) {
    val text = listOfNotNull(playlist.title, playlist.shareUrl?.takeIf { it.isNotBlank() }).joinToString("\n")
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)
        .putExtra(Intent.EXTRA_SUBJECT, playlist.title)
    val chooser = Intent.createChooser(intent, null)
    // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
    if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}
