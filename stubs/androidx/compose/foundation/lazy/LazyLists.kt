// Stands in for Compose Foundation's lazy lists (androidx.compose.foundation.lazy, not served for
// Android): every item is composed, in order, under one node of the stand-in tree (a text screen
// has no viewport to be lazy about).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.EmitNode

interface LazyItemScope : unnamed.BoxScope2, unnamed.FlowScope2, unnamed.ComposeScope, unnamed.BoxScope, unnamed.LazyItemScope, unnamed.nf3 {
    companion object : LazyItemScope
}

class LazyListScope : unnamed.hh3 {
    internal val items = mutableListOf<Pair<Any?, @Composable LazyItemScope.() -> Unit>>()

    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) {
        items.add(key to content)
    }

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    ) {
        for (i in 0 until count) items.add(key?.invoke(i) to { itemContent(i) })
    }
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(items[i]) } else null) { itemContent(items[it]) }

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null) { itemContent(it, items[it]) }

@Composable
private fun LazyList(kind: String, modifier: Modifier, content: LazyListScope.() -> Unit) {
    val scope = LazyListScope().apply(content)
    EmitNode(kind, modifier) {
        // Duplicate keys are passed to key() without complaint, unlike the library's lazy lists,
        // which throw when a key is used twice.
        for ((k, item) in scope.items) key(k) { LazyItemScope.item() }
    }
}

/**
 * state, contentPadding and reverseLayout are dropped, so a reversed list still keeps its items in
 * the order they were added.
 */
@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: Any? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: LazyListScope.() -> Unit,
) = LazyList("LazyColumn", modifier.layoutElement("arrange", verticalArrangement, horizontalAlignment), content)

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: Any? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: LazyListScope.() -> Unit,
) = LazyList("LazyRow", modifier.layoutElement("arrange", horizontalArrangement, verticalAlignment), content)
