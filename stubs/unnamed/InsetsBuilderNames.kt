// Stands in for androidx core's WindowInsetsCompat builder pieces (not served) as
// InsetsBuilderCompat (BuilderImpl29) and ContentListener (BuilderImpl30) name them, over the
// platform's WindowInsets.Builder: the builder base (BuilderImpl: insets set by type, applied on
// build), Insets (InsetsValues), the platform builder calls of API 29 and 30 (InsetsBuilderSupport,
// InsetsBuilderCalls) and Type's mapping to the platform's types (InsetsType).
package unnamed

import android.view.WindowInsets

/** androidx core's Insets. */
class InsetsValues(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun toPlatformInsets(): android.graphics.Insets = android.graphics.Insets.of(left, top, right, bottom)

    /** toPlatformInsets under the name ContentListener calls it by. */
    fun toInsets(): android.graphics.Insets = toPlatformInsets()

    companion object {
        @JvmField val NONE = InsetsValues(0, 0, 0, 0)

        @JvmStatic fun of(insets: android.graphics.Insets): InsetsValues = InsetsValues(insets.left, insets.top, insets.right, insets.bottom)

        @JvmStatic fun max(a: InsetsValues, b: InsetsValues): InsetsValues =
            InsetsValues(maxOf(a.left, b.left), maxOf(a.top, b.top), maxOf(a.right, b.right), maxOf(a.bottom, b.bottom))
    }
}

/** WindowInsetsCompat.Type: its bits mapped to the platform's WindowInsets.Type. */
object InsetsType {
    const val STATUS_BARS = 1
    const val NAVIGATION_BARS = 2
    const val SYSTEM_GESTURES = 16
    const val MANDATORY_SYSTEM_GESTURES = 32
    const val TAPPABLE_ELEMENT = 64
    const val SIZE = 9

    /**
     * Gives the bit's position with no check, unlike androidx core's Type.indexOf, which throws
     * IllegalArgumentException for any value that is not one of its single type bits. Here 0 gives
     * 32 and 512 gives 9, both past the end of a SIZE-long array. setInsets and applyInsetTypes
     * pass it only single bits from 1 to 256, which give 0 to 8.
     */
    @JvmStatic fun indexOf(type: Int): Int = Integer.numberOfTrailingZeros(type)

    @JvmStatic fun typeOf(typeMask: Int): Int {
        var result = 0
        var i = 1
        while (i <= 256) {
            if (typeMask and i != 0) {
                result = result or when (i) {
                    1 -> WindowInsets.Type.statusBars()
                    2 -> WindowInsets.Type.navigationBars()
                    4 -> WindowInsets.Type.captionBar()
                    8 -> WindowInsets.Type.ime()
                    16 -> WindowInsets.Type.systemGestures()
                    32 -> WindowInsets.Type.mandatorySystemGestures()
                    64 -> WindowInsets.Type.tappableElement()
                    128 -> WindowInsets.Type.displayCutout()
                    else -> WindowInsets.Type.systemOverlays()
                }
            }
            i = i shl 1
        }
        return result
    }
}

/** WindowInsetsCompat.BuilderImpl: insets set by type are kept and applied to the builder on build. */
open class InsetsBuilderBase @JvmOverloads constructor(@JvmField val source: InsetsSnapshot? = null) {
    @JvmField var insetsTypes: Array<InsetsValues?>? = null
    @JvmField var primaryOverride: Any? = null
    @JvmField var secondaryOverride: Any? = null

    open fun setSystemWindowInsets(insets: InsetsValues) {}
    open fun setSystemGestureInsets(insets: InsetsValues) {}
    open fun setMandatorySystemGestureInsets(insets: InsetsValues) {}
    open fun setTappableElementInsets(insets: InsetsValues) {}
    open fun setStableInsets(insets: InsetsValues) {}

    open fun setInsets(typeMask: Int, insets: InsetsValues) {
        val types = insetsTypes ?: arrayOfNulls<InsetsValues>(InsetsType.SIZE).also { insetsTypes = it }
        var i = 1
        while (i <= 256) {
            if (typeMask and i != 0) types[InsetsType.indexOf(i)] = insets
            i = i shl 1
        }
    }

    fun applyInsetTypes() {
        val types = insetsTypes ?: return
        val status = types[InsetsType.indexOf(InsetsType.STATUS_BARS)] ?: sourceInsets(InsetsType.STATUS_BARS)
        val navigation = types[InsetsType.indexOf(InsetsType.NAVIGATION_BARS)] ?: sourceInsets(InsetsType.NAVIGATION_BARS)
        setSystemWindowInsets(InsetsValues.max(status, navigation))
        types[InsetsType.indexOf(InsetsType.SYSTEM_GESTURES)]?.let { setSystemGestureInsets(it) }
        types[InsetsType.indexOf(InsetsType.MANDATORY_SYSTEM_GESTURES)]?.let { setMandatorySystemGestureInsets(it) }
        types[InsetsType.indexOf(InsetsType.TAPPABLE_ELEMENT)]?.let { setTappableElementInsets(it) }
    }

    private fun sourceInsets(type: Int): InsetsValues = source?.getInsets(type) ?: InsetsValues.NONE

    open fun build(): InsetsSnapshot {
        applyInsetTypes()
        return source ?: InsetsSnapshot.fromPlatform(null, null)
    }
}

/** BuilderImpl29's platform calls of API 29 and up. */
object InsetsBuilderCalls {
    @JvmStatic fun newBuilder(): WindowInsets.Builder = WindowInsets.Builder()

    @JvmStatic fun setSystemWindowInsets(builder: WindowInsets.Builder, insets: android.graphics.Insets) {
        @Suppress("DEPRECATION") builder.setSystemWindowInsets(insets)
    }

    @JvmStatic fun setSystemGestureInsets(builder: WindowInsets.Builder, insets: android.graphics.Insets) {
        @Suppress("DEPRECATION") builder.setSystemGestureInsets(insets)
    }

    @JvmStatic fun setTappableElementInsets(builder: WindowInsets.Builder, insets: android.graphics.Insets) {
        @Suppress("DEPRECATION") builder.setTappableElementInsets(insets)
    }

    /** BuilderImpl30's setInsets of platform types. */
    @JvmStatic fun setInsets(builder: WindowInsets.Builder, types: Int, insets: android.graphics.Insets) {
        builder.setInsets(types, insets)
    }
}

/** BuilderImpl29's other platform calls. */
object InsetsBuilderSupport {
    @JvmStatic fun newBuilder(insets: WindowInsets): WindowInsets.Builder = WindowInsets.Builder(insets)

    @JvmStatic fun setStableInsets(builder: WindowInsets.Builder, insets: android.graphics.Insets) {
        @Suppress("DEPRECATION") builder.setStableInsets(insets)
    }

    @JvmStatic fun setMandatorySystemGestureInsets(builder: WindowInsets.Builder, insets: android.graphics.Insets) {
        @Suppress("DEPRECATION") builder.setMandatorySystemGestureInsets(insets)
    }
}
