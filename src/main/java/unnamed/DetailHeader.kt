package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.emitLeaf

/** What a detail header shows (SearchResultBuilder's kinds: an artist's page, an album's). */
enum class DetailKind { Artist, Album }

/**
 * The detail page header SearchResultBuilder draws (its body is not in the first commit; worked out
 * from that call) and Kotlin's listOf of one item, under the holder name the header is called by:
 * a column of the cover, the title and the subtitle; its kind, provider, flag and storage key are
 * kept on it. What it does with its items and actions is not told.
 */
object Collections {
    @JvmStatic fun listOf(item: Any?): List<Any?> = kotlin.collections.listOf(item)

    @JvmStatic fun DetailHeader(
        coverUrl: String?, kind: DetailKind, provider: String?, title: String?, subtitle: String?, items: List<*>?, flag: Boolean,
        textStyle: TextStyle?, actions: Options2?, storageKey: String?, composer: Composer, changed: Int, defaults: Int,
    ) = emitNode(composer, "Column", Modifier.layoutElement("detailHeader", kind, provider, flag, storageKey), null) {
        emitLeaf(composer, "Image", Modifier.layoutElement("url", coverUrl), null)
        emitLeaf(composer, "Text", null, title)
        emitLeaf(composer, "Text", null, subtitle)
    }
}

/** Kotlin's MutableCollection.addAll(iterable) under the name the album header's item merge calls it by. */
object FormatHelper {
    @JvmStatic fun addAll(target: MutableCollection<Any?>, items: Iterable<*>): Boolean = target.addAll(items)
}

/** The album header's subtitle split: each part is added trimmed (map { it.trim() }). */
object StringListHelper {
    @JvmStatic fun addPart(part: String, target: MutableCollection<Any?>) {
        target.add(part.trim())
    }
}
