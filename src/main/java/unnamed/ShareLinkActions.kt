package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope

// The referral card's actions (ShareLinkContent), worked out from their calls: the invite hands the
// share text the field shows to the card's share callback; the link action offers that text to the
// apps that can share text, as ShareRow does.

/** The share style the referral card is given and hands to its invite; nothing reads it. */
class ShareStyle

class InviteAction(
    @Suppress("unused") private val scope: CoroutineScope,
    private val onShare: Function1<Any?, Any?>,
    private val shareText: MutableCell<*>,
    private val fallback: MutableCell<*>,
    @Suppress("unused") private val style: ShareStyle?,
    @Suppress("unused") private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        val text = shareText.value as String?
        onShare(if (text.isNullOrBlank()) fallback.value else text)
    }
}

class ContextLinkAction(private val context: Context, private val text: String?, @Suppress("unused") private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
