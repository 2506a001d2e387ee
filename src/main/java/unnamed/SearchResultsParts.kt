@file:JvmName("SearchResultsKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

// Pieces of the search screen that its restart blocks call and the first commit lacks (one part of
// the SearchResultsKt facade): each shows the values it is given, in the plain form of AppRows.kt,
// and runs its callbacks on a tap.

/**
 * A search-type chip as the lowered code calls it (changed flags and composer first): its label,
 * bold when selected; a tap selects it.
 */
@Suppress("UNCHECKED_CAST")
fun FilterChip(changed: Int, composer: Composer, modifier: Modifier?, label: String, onClick: () -> Unit, selected: Boolean) {
    val chip: @Composable () -> Unit = {
        Text(label, (modifier ?: Modifier).clickable(onClick = onClick), fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium)
    }
    (chip as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** The search types as tabs: each type's label, the selected one bold; a tap selects it. */
@Composable
fun SearchTypeTabs(selected: SearchFilter, onSelect: (SearchFilter) -> Unit, modifier: Modifier2) {
    Row(modifier) {
        for (type in SearchFilter.entries) {
            Text(
                type.label,
                Modifier.clickable { onSelect(type) },
                fontWeight = if (type == selected) FontWeight.Bold else FontWeight.Medium,
            )
        }
    }
}

/** The recent queries: a tap on a query runs it, a tap on its "×" removes it. */
@Composable
fun renderSearchHistory(queries: List<*>, onQuery: (String) -> Unit, onRemove: (String) -> Unit) {
    Column {
        for (entry in queries) {
            val query = entry.toString()
            Row {
                Text(query, Modifier.clickable { onQuery(query) })
                Text("×", Modifier.clickable { onRemove(query) })
            }
        }
    }
}

/** The line shown while a search has no results: the query and the type searched. */
@Composable
fun renderSearchHint(type: SearchFilter, query: String) {
    Text(if (query.isBlank()) type.label else "$query · ${type.label}", style = MaterialTheme.typography.bodyMedium)
}

/** An album result in the Albums filter (SearchResultRow): the album row with its catalog group's providers; a provider is picked only where the group allows it. */
@Composable
fun renderAlbumRow(
    item: music.aoi.shared.api.SearchItem,
    onClick: () -> Unit,
    providers: List<String>,
    selectedProvider: String?,
    onProviderChange: ((String) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") groupKey: String?,
) = renderAlbumItem(item, onClick, providers, selectedProvider, onProviderChange ?: {}, item.subtitle)

/** A search card's title or subtitle line (RenderLambda kind 5): the text, in the modifier's place. */
@Composable
fun renderTitleText(
    text: String?,
    modifier: Modifier?,
    @Suppress("UNUSED_PARAMETER") style: TextStyle?,
    @Suppress("UNUSED_PARAMETER") color: Long,
    @Suppress("UNUSED_PARAMETER") align: Alignment2? = null,
) = Text(text = text.orEmpty(), modifier = modifier ?: Modifier)

/** A search card's providers (RenderLambda kind 5): one chip per provider, the selected one marked; a tap hands the provider to onSelect. */
@Composable
fun SearchSection(
    providers: List<*>,
    selected: String?,
    @Suppress("UNUSED_PARAMETER") compact: Boolean,
    onSelect: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") modifier: Any? = null,
) = ProviderChips(providers.map { it.toString() }, selected, onSelect = { onSelect(it) })
