// Stands in for Play services measurement's flag internals (not served) as FlagValue reads them:
// tg8 is a flag's value provider, a95.b the context the flags read (none is set here, so every
// flag gives its default), ex4.t() tells whether this is the main thread, km8.a the flags to refresh.
package unnamed

import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

fun interface tg8 {
    fun zza(): Any?
}

object a95 {
    @JvmField
    var b: Any? = null

    /** A background node's outline reset on a new shape (BorderModifierElement): the stand-in tree runs no draw pass, so no outline is kept. */
    @JvmStatic fun i(node: Any?) {}
}

object ex4 {
    @JvmStatic
    fun t(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}

object km8 {
    @JvmField
    val a: MutableList<FlagValue> = CopyOnWriteArrayList()
}
