// Stands in for media3's DefaultActionFactory intents (androidx.media3, not served) as the merged
// statics hand them on (SharedUiUtils.buildCustomActionIntent and buildCommandIntent,
// ScrollAnimator.buildMediaButtonIntent and isValidKeyCode): an intent to the session's service
// carrying a media key event, or a custom command's action and extras, for the session's id.
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent

object MediaActionIntents {
    const val ACTION_CUSTOM = "androidx.media3.session.CUSTOM_NOTIFICATION_ACTION"
    const val EXTRAS_KEY_ACTION_CUSTOM = "androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION"
    const val EXTRAS_KEY_ACTION_CUSTOM_EXTRAS = "androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION_EXTRAS"

    private fun sessionUri(sessionId: String): Uri = Uri.Builder().scheme("androidx").authority("media3.session").appendPath(sessionId).build()

    /** A media button intent to service: a key-down event of keyCode, with extras. */
    @JvmStatic fun mediaButtonIntent(service: Context, keyCode: Int, extras: Bundle, sessionId: String, serviceClass: Class<*>): Intent =
        Intent(Intent.ACTION_MEDIA_BUTTON)
            .setData(sessionUri(sessionId))
            .setComponent(ComponentName(service, serviceClass))
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
            .putExtras(extras)

    /** A custom command's intent to service: its action and extras. */
    @JvmStatic fun customActionIntent(service: Context, command: SessionCommand, sessionId: String, serviceClass: Class<*>): Intent =
        Intent(ACTION_CUSTOM)
            .setData(sessionUri(sessionId))
            .setComponent(ComponentName(service, serviceClass))
            .putExtra(EXTRAS_KEY_ACTION_CUSTOM, command.customAction)
            .putExtra(EXTRAS_KEY_ACTION_CUSTOM_EXTRAS, command.extras)

    /** Whether keyCode is a media key a session handles (play/pause, stop, next, previous, rewind, fast forward, play, pause). */
    @JvmStatic fun isMediaKey(keyCode: Int): Boolean = keyCode in 85..90 || keyCode == 126 || keyCode == 127
}
