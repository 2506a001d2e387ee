// Stands in for media3 session's SessionError (ErrorInfo: a result's error code, message and
// extras, kept in a Bundle as BundleEnvelope, the SessionResult, reads and writes it) and the
// parcelled player state and custom action MediaEventListener's callbacks take (PlaybackStateInfo,
// CustomActionData: no caller reads them).
package unnamed

import android.os.Bundle

class ErrorInfo @JvmOverloads constructor(
    @JvmField val code: Int,
    @JvmField val message: String = DEFAULT_MESSAGE,
    @JvmField val extras: Bundle = Bundle.EMPTY,
) {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt(FIELD_CODE, code)
        bundle.putString(FIELD_MESSAGE, message)
        if (!extras.isEmpty) bundle.putBundle(FIELD_EXTRAS, extras)
        return bundle
    }

    companion object {
        const val DEFAULT_MESSAGE = "no error message provided"
        private const val FIELD_CODE = "0"
        private const val FIELD_MESSAGE = "1"
        private const val FIELD_EXTRAS = "2"

        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorInfo = ErrorInfo(
            bundle.getInt(FIELD_CODE, 1000),
            bundle.getString(FIELD_MESSAGE) ?: DEFAULT_MESSAGE,
            bundle.getBundle(FIELD_EXTRAS) ?: Bundle.EMPTY,
        )
    }
}

class PlaybackStateInfo

class CustomActionData
