// Stands in for Compose Material 3's colour utilities as Cam16Color (its CAM16 colour) reads them:
// the viewing conditions Frame (nt7; nt7.k the default: a D65 white, an adapting luminance of
// 200/pi times the luminance of L* 50, an L* 50 background, average surround), CamUtils' sRGB and
// CAM16 matrices and sRGB linearisation (Cam16Color called it ColorSpaces, the name Compose UI's
// colour spaces have in DispatchLambda2), and XYZ to ARGB (XyzColor).
package unnamed

import kotlin.math.cbrt
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

class nt7(
    @JvmField val f: Float,
    @JvmField val a: Float,
    @JvmField val b: Float,
    @JvmField val c: Float,
    @JvmField val d: Float,
    @JvmField val e: Float,
    @JvmField val g: FloatArray,
    @JvmField val h: Float,
    @JvmField val i: Float,
    @JvmField val j: Float,
) {
    companion object {
        @JvmField
        val k: nt7 = make(
            floatArrayOf(95.047f, 100.0f, 108.883f),
            (200.0f / Math.PI.toFloat()) * CamUtils.yFromLstar(50.0f) / 100.0f,
            50.0f,
            2.0f,
            false,
        )

        private fun make(whitePoint: FloatArray, adaptingLuminance: Float, backgroundLstar: Float, surround: Float, discounting: Boolean): nt7 {
            val m = CamUtils.XYZ_TO_CAM16_RGB
            val rW = whitePoint[0] * m[0][0] + whitePoint[1] * m[0][1] + whitePoint[2] * m[0][2]
            val gW = whitePoint[0] * m[1][0] + whitePoint[1] * m[1][1] + whitePoint[2] * m[1][2]
            val bW = whitePoint[0] * m[2][0] + whitePoint[1] * m[2][1] + whitePoint[2] * m[2][2]
            val f = 0.8f + surround / 10.0f
            val c = if (f >= 0.9f) lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f) else lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f)
            var d = if (discounting) 1.0f else f * (1.0f - (1.0f / 3.6f) * exp((-adaptingLuminance - 42.0f) / 92.0f))
            d = d.coerceIn(0.0f, 1.0f)
            val rgbD = floatArrayOf(d * (100.0f / rW) + 1.0f - d, d * (100.0f / gW) + 1.0f - d, d * (100.0f / bW) + 1.0f - d)
            val k = 1.0f / (5.0f * adaptingLuminance + 1.0f)
            val k4 = k * k * k * k
            val k4F = 1.0f - k4
            val fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * cbrt(5.0 * adaptingLuminance).toFloat()
            val n = CamUtils.yFromLstar(backgroundLstar) / whitePoint[1]
            val z = 1.48f + sqrt(n)
            val nbb = 0.725f / n.pow(0.2f)
            val factors = floatArrayOf(rW, gW, bW).mapIndexed { index, w -> (fl * rgbD[index] * w / 100.0f).pow(0.42f) }
            val rgbA = factors.map { 400.0f * it / (it + 27.13f) }
            val aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb
            return nt7(n, aw, nbb, nbb, c, f, rgbD, fl, fl.pow(0.25f), z)
        }

        private fun lerp(start: Float, stop: Float, amount: Float): Float = start + (stop - start) * amount
    }
}

object CamUtils {
    @JvmField
    val SRGB_TO_XYZ = arrayOf(
        floatArrayOf(0.41233895f, 0.35762064f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.95034478f),
    )

    @JvmField
    val XYZ_TO_CAM16_RGB = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f),
    )

    @JvmField
    val CAM16_RGB_TO_XYZ = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f),
    )

    /** An sRGB channel (0..255) as linear RGB (0..100). */
    @JvmStatic
    fun linearized(component: Int): Float {
        val normalized = component / 255.0f
        return if (normalized <= 0.04045f) normalized / 12.92f * 100.0f else ((normalized + 0.055f) / 1.055f).pow(2.4f) * 100.0f
    }

    /** The relative luminance Y (0..100) of an L* value. */
    fun yFromLstar(lstar: Float): Float {
        val ft = (lstar + 16.0f) / 116.0f
        val ft3 = ft * ft * ft
        return 100.0f * if (ft3 > 216.0f / 24389.0f) ft3 else (116.0f * ft - 16.0f) / (24389.0f / 27.0f)
    }
}

object XyzColor {
    private val XYZ_TO_SRGB = arrayOf(
        floatArrayOf(3.2413774f, -1.5376652f, -0.49885366f),
        floatArrayOf(-0.96914525f, 1.8758854f, 0.041565856f),
        floatArrayOf(0.055620935f, -0.20395525f, 1.0571799f),
    )

    /** The ARGB colour (opaque, channels rounded and clamped) of XYZ values. */
    @JvmStatic
    fun toArgb(x: Float, y: Float, z: Float): Int {
        val m = XYZ_TO_SRGB
        val r = delinearized(m[0][0] * x + m[0][1] * y + m[0][2] * z)
        val g = delinearized(m[1][0] * x + m[1][1] * y + m[1][2] * z)
        val b = delinearized(m[2][0] * x + m[2][1] * y + m[2][2] * z)
        return (255 shl 24) or (r shl 16) or (g shl 8) or b
    }

    private fun delinearized(linear: Float): Int {
        val normalized = linear / 100.0f
        val value = if (normalized <= 0.0031308f) normalized * 12.92f else 1.055f * normalized.pow(1.0f / 2.4f) - 0.055f
        return (value * 255.0f).roundToInt().coerceIn(0, 255)
    }
}
