@file:JvmMultifileClass
@file:JvmName("AlbumPlaylistKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitLeaf

/**
 * The album's list header (ScreenContentLambda2 kind 1; its body is not in the first commit): the
 * album's title, a tap on which runs onClick, and the track count line. What the two flags and the
 * second callback are for is not told; they are not read.
 */
fun header(
    title: String?, subtitle: String?, flag: Boolean, secondFlag: Boolean, onClick: Function0<*>, onSecond: Function0<*>,
    composer: Composer, changed: Int,
) = emitNode(composer, "Column", null, null) {
    emitLeaf(composer, "Text", androidx.compose.ui.Modifier.clickable { onClick.invoke() }, title)
    emitLeaf(composer, "Text", null, subtitle)
}

/** A title or name as an album match compares them (SearchMatchMapper): trimmed, lower-cased, letters and digits only, transliterated (normalizeText). */
fun normalize(value: String): String = normalizeText(value)
