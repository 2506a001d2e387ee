// Stands in for appcompat pieces (not served) under the short names DrawableCache (appcompat's
// ResourceManagerInternal drawable cache) uses: qw3 is LongSparseArray (a get, d delete), over the
// platform's; n02 DrawableUtils' state sets (a the checked state, b the empty one).
package unnamed

open class qw3 : android.util.LongSparseArray<Any?>() {
    fun a(key: Long): Any? = get(key)

    fun d(key: Long) = delete(key)
}

object n02 {
    @JvmField val a: IntArray = intArrayOf(android.R.attr.state_checked)
    @JvmField val b: IntArray = IntArray(0)
}
