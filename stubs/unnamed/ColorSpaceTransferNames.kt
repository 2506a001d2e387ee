// Stands in for Compose UI's colour space pieces (not served for Android) as CurveFunction, Rgb's merged transfer
// functions, reads them: ti7 is TransferParameters (a the gamma, b to g its a to f), ax1 DoubleFunction, and x81
// the ColorSpaces holder with its first table (a, the sRGB primaries) and the HLG and PQ (SMPTE ST 2084) curves:
// a the HLG EOTF, b the HLG OETF, c the PQ EOTF, d the PQ OETF.
package unnamed

import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.pow

class ti7(
    @JvmField val a: Double,
    @JvmField val b: Double,
    @JvmField val c: Double,
    @JvmField val d: Double,
    @JvmField val e: Double,
    @JvmField val f: Double,
    @JvmField val g: Double,
)

fun interface ax1 {
    fun f(x: Double): Double
}

object x81 {
    @JvmField val a: FloatArray = floatArrayOf(0.640f, 0.330f, 0.300f, 0.600f, 0.150f, 0.060f)

    @JvmStatic fun a(p: ti7, x: Double): Double {
        val sign = if (x < 0) -1.0 else 1.0
        val v = x * sign
        val k = p.g + 1.0
        return k * sign * if (v * p.b <= 1) (v * p.b).pow(p.c) else exp((v - p.f) * p.d) + p.e
    }

    @JvmStatic fun b(p: ti7, x: Double): Double {
        val sign = if (x < 0) -1.0 else 1.0
        val v = x * sign / (p.g + 1.0)
        return sign * if (v <= 1) (1.0 / p.b) * v.pow(1.0 / p.c) else (1.0 / p.d) * ln(v - p.e) + p.f
    }

    @JvmStatic fun c(p: ti7, x: Double): Double {
        val sign = if (x < 0) -1.0 else 1.0
        val v = x * sign
        val tmp = max(p.b + p.c * v.pow(p.d), 0.0)
        return sign * (tmp / (p.e + p.f * v.pow(p.d))).pow(p.g)
    }

    @JvmStatic fun d(p: ti7, x: Double): Double {
        val sign = if (x < 0) -1.0 else 1.0
        val v = x * sign
        val tmp = max(-p.b + p.e * v.pow(1.0 / p.g), 0.0)
        return sign * (tmp / (p.c - p.f * v.pow(1.0 / p.g))).pow(1.0 / p.d)
    }
}
