/*
 * Accepts or declines the friend request from incoming.userId, depending on accept. After the
 * repository call, it shows the optional toast and then calls onLiked, whichever branch ran.
 */
package unnamed

import android.widget.Toast

import android.content.Context

import kotlin.Unit
import kotlin.jvm.functions.Function0

class ToastAndRunAction(
    private val context: Context,
    private val toastResId: Int?,
    private val incoming: FriendRequestDto,
    private val likeTrack: SocialRepository,
    private val accept: Boolean,
    private val onLiked: Function0<Unit>
) {
    suspend fun run() {
        val requestId = incoming.userId
        if (!accept) {
            likeTrack.declineFriendRequest(requestId)
        } else {
            likeTrack.acceptFriendRequest(requestId)
        }
        // A null resource id skips the toast but still runs the callback.
        toastResId?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
        onLiked.invoke()
    }
}
