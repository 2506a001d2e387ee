// Stands in for the Telegram login SDK (not served) under the name the code uses: a plain stand-in
// that lets the code run. There is no Telegram app here to hand the login to, so opening it answers
// false, as the SDK does when it cannot start the login.
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

class TelegramAuth private constructor() {
    /** Opens the Telegram login for loginId against the backend at baseUrl (a suspend call, lowered): whether it opened. */
    fun openLogin(context: Context, loginId: String, baseUrl: String, continuation: Continuation<*>): Any? = false

    companion object {
        @JvmField val INSTANCE = TelegramAuth()
    }
}
