@file:JvmMultifileClass
@file:JvmName("LyricsUiHelpers")

package unnamed

/*
 * A part of the LyricsUiHelpers facade: Compose UI's vector path pieces under the names the import
 * card (ImportStatusContent) builds its expand-less icon with (VectorPath a PathBuilder, PathFactory
 * its first move and line, GlowPalette a SolidColor brush), and the file-download icon it asks for by
 * getter (its vector is not given).
 */

class VectorPath : PathBuilder()

object PathFactory {
    /** A new path with moveTo(x, y) and lineTo(x2, y2). */
    @JvmStatic fun startPath(x: Float, y: Float, x2: Float, y2: Float): VectorPath = VectorPath().apply { moveTo(x, y).lineTo(x2, y2) }
}

class GlowPalette(value: Long) : SolidFill(value)

fun getFileDownloadIcon(): LabelStyle = NamedIcons.of("Rounded.FileDownload")
