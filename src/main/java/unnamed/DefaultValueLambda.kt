package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader

/**
 * The defaults GlassSurfaceDefaults asks for, by kind (worked out from where each is held): 4 the
 * style local's default, the first style (the first commit does not tell which); 5 the haze
 * state local's default, none (hazeChild then draws without the haze effect); 6 the grain texture,
 * a one-pixel bitmap (the texture itself is not in the first commit); 7 its repeating brush.
 */
class DefaultValueLambda(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        4 -> MemberRole.values()[0]
        5 -> null
        6 -> ig(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        7 -> et0(BitmapShader((GlassSurfaceDefaults.darkShaderCache.value as ig).bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT))
        else -> throw IllegalStateException("No body for kind $kind")
    }
}
