// Stands in for library pieces DispatchFunction2's savers reach (not served for Android) under the
// names it gives them: runtime-saveable's SaverScope (SaveScope, a saver's receiver), core-ktx's
// bundleOf and savedstate's SavedStateWriter.putStringList and key error (BundleUtils, KeyErrors),
// navigation's Navigator base type (NavigatorSlot, named as NavigatorProvider keys it) and an
// entry's SavedStateRegistryController (SavedStateController: no provider registers here, so it
// writes the state the entry was restored with). CardPromo and LocationDialogs are the types kind
// 14's two-argument no-op casts its arguments to (nothing builds that kind).
package unnamed

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

interface SaveScope

interface CardPromo

interface LocationDialogs

interface NavigatorSlot {
    val navigatorName: String
}

class SavedStateController(private val entry: BackStackEntry) {
    fun performSave(outBundle: Bundle) {
        entry.savedState?.let { outBundle.putAll(it) }
    }
}

object BundleUtils {
    @JvmStatic fun putStringList(bundle: Bundle, key: String, value: List<String>) =
        bundle.putStringArrayList(key, if (value is ArrayList<String>) value else ArrayList(value))

    /** bundleOf(pairs): each value put by its type, as core-ktx does for the types it takes. */
    @JvmStatic fun bundleOf(pairs: Array<out Pair<String, Any?>>): Bundle {
        val bundle = Bundle(pairs.size)
        for ((key, value) in pairs) {
            when (value) {
                null -> bundle.putString(key, null)
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
            }
        }
        return bundle
    }
}

object KeyErrors {
    @JvmStatic fun missingKey(key: String): Nothing =
        throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")
}
