@file:JvmName("AlbumPlaylistKt")
@file:JvmMultifileClass

package unnamed
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import java.text.Collator
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.Locale
import kotlin.Triple
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchPlatformLink
import music.aoi.shared.api.SearchTrackPagingState

/**
 * Draws one numbered result row. The index sits in a fixed 18-wide slot, a weighted column holds
 * the title and the album (when it is not blank), then come an m:ss duration (only for positive
 * seconds) and the action menu from showItemActions. The whole rounded row calls onClick. The four
 * action callbacks reach showItemActions in order as its onPlay, onQueue, onShare and onMore, so
 * whatever menu entry folderContent wires to each is what runs.
 */
fun showSearchItem(index: Int, group: AlbumGroup, onClick: Function0<Unit>, onFirstAction: Function0<Unit>, onSecondAction: Function0<Unit>, onThirdAction: Function0<Unit>, onFourthAction: Function0<Unit>, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1797161791)
    // Each parameter adds its own flag to the caller's changed word: index adds 4 when changedInt
    // reports a change and 2 otherwise, group adds 32 or 16, onClick 256 or 128, and so on up to
    // onFourthAction with 1048576 or 524288. The composer then decides from the combined word
    // whether the body must run.
    val dirty: Int = changed or (if (composer.changedInt(index)) 4 else 2) or (if (composer.changedInstance(group)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128) or (if (composer.changedInstance(onFirstAction)) 2048 else 1024) or (if (composer.changedInstance(onSecondAction)) 16384 else 8192) or (if (composer.changedInstance(onThirdAction)) 131072 else 65536) or (if (composer.changedInstance(onFourthAction)) 1048576 else 524288)
    // When shouldExecute returns false, the else branch calls skipToGroupEnd and the row built
    // earlier stays on screen unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
        // A null search becomes "" inside pickPreferredItem, which is blank, so the call always
        // returns group.primaryItem here; the row never switches to another provider's item.
        val item: SearchItem = findBestItem(group, null)
        val info = item.parseSearchMeta()
        val base = ModifierCompanion.instance
        // Modifiers apply outside-in: full width, then the 8-radius rounded clip, then clickable,
        // then padding. The clip sits before clickable so the press feedback stays inside the
        // rounded corners. The padding comes after clickable, so the padded area is still part of
        // the tap target.
        val modifier = PaddingModifiers.paddingSymmetric(Clickables.clickable(DimensionKeys2.clip(SizeModifiers.fillWidth(base, 1.0f), Shapes.rounded(8.0f)), false, null, null, onClick, 15), 4.0f, 2.0f)
        // The Row spaces children 10 apart and centres them vertically, so the single-line index
        // and duration line up with the middle of a two-line title block.
        val rowPolicy = RowPolicies.rowMeasurePolicy(SpacedArrangement(10.0f, true, AlignmentLambda(19.toByte())), Alignments.centerVertically, composer, 54)
        val hashCode: Int = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentLocals()
        val modifier2 = ComposeHelpers.materializeModifier(composer, modifier)
        // Opens the Row node: a new node is created only while the composer is inserting,
        // otherwise the existing one is reused. The matching close is the final endGroup(true)
        // before the else branch, and the two must stay paired.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.create)
        } else {
            composer.useNode()
        }
        // The measure policy, composition locals, key hash and modifier are written into the node
        // in this order. The same sequence repeats for every layout node in the file.
        ComposeNodeUpdater.set(composer, rowPolicy, MusicAppHelper.policyFourteen)
        ComposeNodeUpdater.set(composer, locals, MusicAppHelper.policyThirteen)
        ComposeNodeUpdater.set(composer, hashCode, MusicAppHelper.neverEqualPolicy)
        ComposeNodeUpdater.applyUpdate(composer, MusicAppHelper.structuralEqualityPolicy)
        ComposeNodeUpdater.set(composer, modifier2, MusicAppHelper.policyTwelve)
        // The index is printed exactly as passed, with no offset added, so a caller wanting rows
        // to start at 1 must pass 1-based values.
        val indexText: String = index.toString()
        val indexStyle = (composer.consume(ThemeColors.LocalColors) as SessionState).labelMedium
        val indexColor: Long = (composer.consume(ColorSchemeLocal.LOCAL) as AppColors).onSurfaceVariant
        // The index is drawn in labelMedium with onSurfaceVariant. Its fixed width keeps the title
        // column at the same start in every row instead of shifting with the digit count.
        TextComposable.text(indexText, SizeModifiers.width(base, 18.0f), indexColor, 0L, null, null, 0L, TextAlignment(6), 0L, 0, false, 1, 0, null, indexStyle, composer, 48, 24576, 113656)
        // Weight 1 with fill lets the title column take all width left after the index, duration
        // and actions, which pushes those two to the row's end.
        val modifier3 = WeightModifier(1.0f, true)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val hashCode2: Int = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals2 = composer.currentLocals()
        val modifier4 = ComposeHelpers.materializeModifier(composer, modifier3)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.create)
        } else {
            composer.useNode()
        }
        ComposeNodeUpdater.set(composer, columnPolicy, MusicAppHelper.policyFourteen)
        ComposeNodeUpdater.set(composer, locals2, MusicAppHelper.policyThirteen)
        ComposeNodeHelper.setCompositeKeyHash(hashCode2, composer, MusicAppHelper.neverEqualPolicy, composer, MusicAppHelper.structuralEqualityPolicy)
        ComposeNodeUpdater.set(composer, modifier4, MusicAppHelper.policyTwelve)
        // resolveSearchTitle supplies the title, drawn in bodyMedium with onSurface and
        // titleWeight; the column's other line is the album subtitle.
        val title: String = item.resolveSearchTitle()
        val titleStyle = (composer.consume(ThemeColors.LocalColors) as SessionState).bodyMedium
        val titleWeight = FontWeights.titleWeight
        TextComposable.text(title, null, (composer.consume(ColorSchemeLocal.LOCAL) as AppColors).onSurface, 0L, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 1572864, 24960, 110522)
        // A blank album is treated the same as a missing one, so whitespace-only metadata never
        // produces an empty second line.
        var subtitle: String? = info.album
        if (subtitle == null || subtitle.isBlank()) {
            subtitle = null
        }
        // Each branch opens a replace group under its own key, so the composer can tell a row with
        // a subtitle from one without and swap the content cleanly when album data appears or
        // disappears.
        if (subtitle == null) {
            composer.startReplaceGroup(-1536683266)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1536683265)
            val subtitleStyle = (composer.consume(ThemeColors.LocalColors) as SessionState).labelMedium
            TextComposable.text(subtitle, null, (composer.consume(ColorSchemeLocal.LOCAL) as AppColors).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 24960, 110586)
            composer.endGroup(false)
        }
        // Closes the weighted column node opened for the title and subtitle.
        composer.endGroup(true)
        // Zero and negative durations are dropped along with null, so no "0:00" label is ever
        // drawn.
        var duration: Number? = info.durationSeconds
        if (duration == null || duration.toInt() <= 0) {
            duration = null
        }
        // The duration branches also use two distinct replace-group keys, keeping the slot layout
        // stable when a duration appears or disappears.
        if (duration == null) {
            composer.startReplaceGroup(102230284)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(102230285)
            val objArr: Array<Any?> = arrayOfNulls(2)
            val seconds: Int = duration.toInt()
            val locale: Locale = Locale.ROOT
            // Example: 245 seconds gives 245 / 60 = 4 and 245 % 60 = 5, and "%d:%02d" formats
            // these as "4:05". Minutes are not wrapped into hours, so 3725 seconds shows as
            // "62:05".
            objArr[0] = seconds / 60
            objArr[1] = seconds % 60
            // Locale.ROOT keeps ASCII digits and a plain colon whatever the device language is.
            val format: String = String.format(locale, "%d:%02d", *Arrays.copyOf(objArr, 2))
            val durationStyle = (composer.consume(ThemeColors.LocalColors) as SessionState).labelMedium
            TextComposable.text(format, null, (composer.consume(ColorSchemeLocal.LOCAL) as AppColors).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, durationStyle, composer, 0, 0, 131066)
            composer.endGroup(false)
        }
        // showItemActions is a @Composable of this file, so it is called through a composable
        // lambda handed this composer; the lambda checks its own captures.
        val actions: @Composable () -> Unit = { showItemActions(item, onFirstAction, onSecondAction, onThirdAction, onFourthAction) }
        (actions as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        // Closes the Row node opened at the start of the body; it must follow the actions call so
        // the menu button stays inside the row.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when something read during this call can trigger
    // recomposition; the block set here reruns the function with the same captured arguments and
    // the changed word marked by updateChangedFlags.
    val restartScope: RestartScope? = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = { c: Any?, _: Any? -> showSearchItem(index, group, onClick, onFirstAction, onSecondAction, onThirdAction, onFourthAction, c as UiComposer, Bits.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws a loading skeleton: a column with 10 spacing and top padding holding three identical rows.
 * Each row has a 16-wide circle, a 12-high bar that takes the leftover width and a 28 by 10 bar.
 * All three shapes are filled with onSurface at alpha 0.07, 0.08 and 0.06.
 */
fun showLoadingPlaceholder(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(-867590413)
    // The changed word is the only input, so the body runs whenever the caller reports any flag at
    // all or the composer says it cannot skip.
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        // The colour scheme is read once before the loop so all three rows share the same
        // onSurface value.
        val colors = composer.consume(ColorSchemeLocal.LOCAL) as AppColors
        val base = ModifierCompanion.instance
        val modifier = PaddingModifiers.paddingDefault(base, 0.0f, 6.0f, 0.0f, 0.0f, 13)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(SpacedArrangement(10.0f, true, AlignmentLambda(19.toByte())), Alignments.start, composer, 6)
        val hashCode: Int = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentLocals()
        val modifier2 = ComposeHelpers.materializeModifier(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.create)
        } else {
            composer.useNode()
        }
        ComposeNodeUpdater.set(composer, columnPolicy, MusicAppHelper.policyFourteen)
        ComposeNodeUpdater.set(composer, locals, MusicAppHelper.policyThirteen)
        ComposeNodeHelper.setCompositeKeyHash(hashCode, composer, MusicAppHelper.neverEqualPolicy, composer, MusicAppHelper.structuralEqualityPolicy)
        ComposeNodeUpdater.set(composer, modifier2, MusicAppHelper.policyTwelve)
        // The replace group wraps the whole loop, so the three row nodes form one unit, closed by
        // the endGroup(false) after the loop.
        composer.startReplaceGroup(1031676700)
        // Three skeleton rows: a dot, a wide bar and a short bar
        for (row in 0..2) {
            // Each skeleton row is its own Row node with 10 spacing and vertical centring,
            // matching the layout of showSearchItem so the placeholder lines up with the real
            // rows.
            val rowPolicy = RowPolicies.rowMeasurePolicy(SpacedArrangement(10.0f, true, AlignmentLambda(19.toByte())), Alignments.centerVertically, composer, 54)
            val rowHashCode: Int = java.lang.Long.hashCode(composer.compoundKeyHash)
            val rowLocals = composer.currentLocals()
            val modifier3 = ComposeHelpers.materializeModifier(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(UiNodeFactory.create)
            } else {
                composer.useNode()
            }
            ComposeNodeUpdater.set(composer, rowPolicy, MusicAppHelper.policyFourteen)
            ComposeNodeUpdater.set(composer, rowLocals, MusicAppHelper.policyThirteen)
            ComposeNodeHelper.setCompositeKeyHash(rowHashCode, composer, MusicAppHelper.neverEqualPolicy, composer, MusicAppHelper.structuralEqualityPolicy)
            ComposeNodeUpdater.set(composer, modifier3, MusicAppHelper.policyTwelve)
            // The dot is clipped to a circle before the background is drawn, and the background
            // then uses a rectangle shape. The visible outline therefore comes from the clip
            // alone, and the same holds for both bars.
            val dot = DimensionKeys2.clip(SizeModifiers.size(base, 16.0f), Shapes.circle)
            val onSurface: Long = colors.onSurface
            val onSurface2: Long = colors.onSurface
            val dotColor: Long = ColorUtils.withAlpha(0.07f, onSurface)
            val rectangle = ComposeHelpers.rectangleShape
            Boxes.box(Backgrounds.background(dot, dotColor, rectangle), composer, 0)
            // Weight 1 with fill makes the middle bar stretch between the dot and the short bar;
            // its 6 radius is half of its 12 height, so the ends are fully round.
            Boxes.box(Backgrounds.background(DimensionKeys2.clip(SizeModifiers.height(WeightModifier(1.0f, true), 12.0f), Shapes.rounded(6.0f)), ColorUtils.withAlpha(0.08f, onSurface2), rectangle), composer, 0)
            // The short bar is 10 high with radius 5, again half its height, giving rounded ends
            // like the middle bar.
            Boxes.box(Backgrounds.background(DimensionKeys2.clip(SizeModifiers.sizeWidthHeight(base, 28.0f, 10.0f), Shapes.rounded(5.0f)), ColorUtils.withAlpha(0.06f, onSurface2), rectangle), composer, 0)
            // Closes the current row's node; each pass of the loop opens and closes exactly one.
            composer.endGroup(true)
        }
        composer.endGroup(false)
        // Closes the outer column node after the loop's replace group has been closed.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope: RestartScope? = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ComposeLambdaDispatcher(changed, 18.toByte())
    }
}

/**
 * Chooses which SearchItem to use for a provider name, falling back to fallback. Step one returns
 * the first item whose provider equals the name ignoring case, if matchesProviderQuery accepts it.
 * Step two offers each item, rewritten through withPlatformLink with the de-duplicated links, and
 * returns the first candidate that matches. Step three returns that same first same-provider item
 * even though it failed the check, or fallback when no item shares the provider. Example: str "
 * Deezer " becomes "deezer", and with no deezer item and no matching candidate the result is
 * fallback.
 */
fun pickPreferredItem(str: String?, items: List<SearchItem>, fallback: SearchItem): SearchItem {
    // Trimming and lowercasing with Locale.ROOT makes " Tidal" and "tidal" the same provider name,
    // and keeps the result independent of locale-specific case rules.
    var provider: String? = str?.trim()?.lowercase(Locale.ROOT)
    if (provider == null) {
        provider = ""
    }
    // A null, empty or whitespace-only provider returns fallback at once, before any link
    // collection is done.
    if (provider.isBlank()) {
        return fallback
    }
    val allLinks: ArrayList<SearchPlatformLink> = ArrayList()
    // Links from all items are pooled, so a candidate in step two can receive a link that was
    // found on a different item of the list.
    for (item in items) {
        allLinks.addAll(item.platformLinks)
    }
    // Drop duplicate links by platform and id
    val seen: HashSet<String> = HashSet()
    val uniqueLinks: ArrayList<SearchPlatformLink> = ArrayList()
    for (link in allLinks) {
        // The de-duplication key is the lowercased trimmed platform plus the trimmed id, so
        // "Deezer: 9" and "deezer:9" count as one link. The first occurrence wins and list order
        // is kept.
        val platform: String = link.platform.trim().lowercase(Locale.ROOT)
        val id: String = link.id.trim()
        if (seen.add("$platform:$id")) {
            uniqueLinks.add(link)
        }
    }
    var firstOrNull: SearchItem? = items.firstOrNull { it.provider.equals(provider, true) }
    if (firstOrNull != null) {
        // Having the right provider is not enough; the item must also pass matchesProviderQuery,
        // otherwise the rewritten candidates below get their chance first.
        if (!matchesProviderQuery(firstOrNull, provider)) {
            firstOrNull = null
        }
        if (firstOrNull != null) {
            return firstOrNull
        }
    }
    // Candidates are tried in the order of items, so the earliest item whose rewritten form
    // matches wins, even if a later one also matches.
    for (item in items) {
        val candidate: SearchItem = withPlatformLink(provider, uniqueLinks, item)
        if (matchesProviderQuery(candidate, provider)) {
            return candidate
        }
    }
    // This is the same lookup as the first one; when it finds an item here, that item already
    // failed matchesProviderQuery, and it is still preferred over fallback.
    val sameProvider: SearchItem? = items.firstOrNull { it.provider.equals(provider, true) }
    if (sameProvider == null) {
        return fallback
    }
    return sameProvider
}

/**
 * Draws a full-width row holding a pill-shaped chip that shows chipText and calls onChipClick,
 * then a weighted spacer that pushes the rest right, then the title in bodySmall. An icon button
 * calling onActionClick is added only when showAction is true, and its look depends on
 * actionActive.
 */
fun showSourceCard(chipText: String?, title: String?, showAction: Boolean, actionActive: Boolean, onChipClick: Function0<Unit>, onActionClick: Function0<Unit>, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-732643252)
    // chipText adds 4 or 2 to the flags and title adds 32 or 16; both are asked of the composer
    // every time.
    val flags = (if (composer.changed(chipText)) 4 else 2) or changed or (if (composer.changed(title)) 32 else 16)
    // actionActive's flag is asked of the composer only when the caller's changed word has no bits
    // in its 0xc00 slot; otherwise the caller's flags are kept as they are. onChipClick is always
    // checked.
    var dirty = (if ((changed and 0xc00) == 0) flags or (if (composer.changedBoolean(actionActive)) 2048 else 1024) else flags) or (if (composer.changedInstance(onChipClick)) 16384 else 8192)
    // onActionClick follows the same rule as actionActive, using the 0x30000 slot of the caller's
    // word.
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onActionClick)) 131072 else 65536)
    }
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val colors = composer.consume(ColorSchemeLocal.LOCAL) as AppColors
        val modifier = SizeModifiers.fillWidth(ModifierCompanion.instance, 1.0f)
        val rowPolicy = RowPolicies.rowMeasurePolicy(SpacedArrangement(8.0f, true, AlignmentLambda(19.toByte())), Alignments.centerVertically, composer, 54)
        val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentLocals()
        val modifier2 = ComposeHelpers.materializeModifier(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.create)
        } else {
            composer.useNode()
        }
        ComposeNodeUpdater.set(composer, rowPolicy, MusicAppHelper.policyFourteen)
        ComposeNodeUpdater.set(composer, locals, MusicAppHelper.policyThirteen)
        ComposeNodeUpdater.set(composer, hashCode, MusicAppHelper.neverEqualPolicy)
        ComposeNodeUpdater.applyUpdate(composer, MusicAppHelper.structuralEqualityPolicy)
        ComposeNodeUpdater.set(composer, modifier2, MusicAppHelper.policyTwelve)
        // Radius 999 is far above any chip height, so the surface's ends are fully round.
        // onChipClick's flags (0xe000) are passed through so the surface can skip when the click
        // lambda is unchanged.
        ButtonKt.surface(null, Shapes.rounded(999.0f), 0.0f, null, onChipClick, false, ComposableLambdas.remember(-1502749973, SourceCardLambda(colors, chipText, 1.toByte()), composer), composer, (0xe000 and dirty) or 0x180000, 45)
        Spacers.spacer(composer, WeightModifier(1.0f, true))
        val bodySmall = (composer.consume(ThemeColors.LocalColors) as SessionState).bodySmall
        // Shifting dirty right by 3 and masking with 0xe moves title's flags into the
        // first-parameter slot, since the text call takes the title as its first argument.
        TextComposable.text(title, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, bodySmall, composer, (dirty shr 3) and 0xe, 24960, 110586)
        // The two branches open replace groups under different keys, so toggling showAction adds
        // or removes the button without disturbing the chip and title slots.
        if (showAction) {
            composer.startReplaceGroup(-1538736766)
            // Shifting right by 15 and masking with 0xe moves onActionClick's flags into the
            // first-parameter slot expected by iconButton.
            ComposeHelpers.iconButton(onActionClick, null, false, null, null, ComposableLambdas.remember(-911020311, SourceCardPanel(actionActive, colors, 0.toByte()), composer), composer, ((dirty shr 15) and 0xe) or 0x180000, 62)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1538198606)
            composer.endGroup(false)
        }
        // Closes the row node opened at the top of the body.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope: RestartScope? = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = { c: Any?, _: Any? -> showSourceCard(chipText, title, showAction, actionActive, onChipClick, onActionClick, c as UiComposer, Bits.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Thin wrapper: the group's items are the candidates and its primaryItem the fallback. A null or
 * blank search returns primaryItem unchanged.
 */
fun findBestItem(group: AlbumGroup, search: String?): SearchItem {
    return pickPreferredItem(search, group.items, group.primaryItem)
}

/**
 * Returns one group per input, in the same order. A group is only looked up in the catalog when
 * the map has a non-blank query for its key that the group does not already match. Otherwise the
 * group is passed through unchanged.
 */
suspend fun resolveMissingItems(list: List<AlbumGroup>, map: Map<out String?, String?>, type: String?, api: BackendApi, store: LibraryStore, cacheMode: CacheMode): List<AlbumGroup> {
    // The result list is sized to the input, and each input adds exactly one entry in order, so
    // indexes stay aligned with list.
    val arrayList: ArrayList<AlbumGroup> = ArrayList(list.size)
    for (x in list) {
        // Groups are looked up by key; a key missing from map, or mapped to null, leaves the group
        // as it is.
        val q = map.get(x.key)
        val str: String? = q?.trim()?.lowercase(Locale.ROOT)
        var resolved: AlbumGroup = x
        // A lookup runs only for a non-blank normalised query that matchesQuery does not already
        // satisfy, so groups that already fit the query cost no catalog call.
        if (str != null && !str.isBlank() && !matchesQuery(x, str)) {
            // Calls run one after another in list order, each suspending until it is done, so
            // total time grows with the number of groups that need resolving.
            resolved = resolveCatalogMatch(x, str, type, api, store, cacheMode)
        }
        arrayList.add(resolved)
    }
    return arrayList
}

/**
 * Maps a provider name to a fixed code after trimming and lowercasing. Example: " Deezer " gives
 * 1, "YandexMusic" gives 3, "soundcloud" gives 2, "TIDAL" gives 0. Null and any unlisted name,
 * including "", give 10.
 */
fun platformToCode(q: String?): Int {
    val str2: String? = q?.trim()?.lowercase(Locale.ROOT)
    if (str2 != null) {
        return when (str2) {
            "deezer" -> 1
            "yandex", "yandexmusic" -> 3
            "soundcloud" -> 2
            "tidal" -> 0
            else -> 10
        }
    }
    return 10
}

/**
 * Draws a clickable card with 12-percent rounded corners in the surface and onSurface colours.
 * Tapping the card calls function0, and its content is built by TabChipContent from the current
 * sortOrder, function1 and the colours.
 */
fun SortMenu(sortOrder: SortOrder, function1: Function1<SortOrder, Unit>, function0: Function0<Unit>, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1124822802)
    // sortOrder is compared by ordinal, so any two equal enum entries count as unchanged no matter
    // which instance is passed.
    val dirty = changed or (if (composer.changedInt(sortOrder.ordinal)) 4 else 2) or (if (composer.changedInstance(function1)) 32 else 16) or (if (composer.changedInstance(function0)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val colors = composer.consume(ColorSchemeLocal.LOCAL) as AppColors
        // Shifting dirty right by 6 and masking with 0xe moves function0's flags into the slot of
        // the card's first argument, the click callback.
        Cards.card(function0, null, null, 0.0f, false, Shapes.roundedPercent(12), colors.surface, colors.onSurface, 0L, null, null, null, ComposableLambdas.remember(-490420236, TabChipContent(sortOrder, function1, colors, 1.toByte()), composer), composer, (dirty shr 6) and 0xe, 7966)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope: RestartScope? = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart block is an ActionLambda3 holding the same arguments and the original
        // changed word.
        restartScope.updateBlock = ActionLambda3(sortOrder, function1, function0, changed, 4.toByte())
    }
}

/**
 * Builds an external track id of the form "external:<provider>:track:<id>". The type must be
 * exactly "tracks", compared case-sensitively and untrimmed. The provider is trimmed and
 * lowercased and must be deezer, soundcloud or tidal. Example: ("tracks", " Tidal ", " 123 ")
 * gives "external:tidal:track:123", while "Tracks" or provider "yandex" give null.
 */
fun buildExternalTrackId(str: String?, str2: String?, str3: String?): String? {
    if (str != "tracks") {
        return null
    }
    var lowercase: String? = str2?.trim()?.lowercase(Locale.ROOT)
    if (lowercase == null) {
        lowercase = ""
    }
    val objectToString: String = str3?.trim() ?: ""
    // Both the provider and the trimmed id must be non-blank; a blank id returns null even for a
    // supported provider.
    if (!lowercase.isBlank() && !objectToString.isBlank()) {
        return when (lowercase) {
            "deezer", "soundcloud", "tidal" -> "external:$lowercase:track:$objectToString"
            else -> null
        }
    } else {
        return null
    }
}

/**
 * Draws one chip per CatalogMode entry, each weighted 1 so they share the row width equally. The
 * chip equal to selected is highlighted.
 */
fun showOptionRow(selected: CatalogMode, onSelect: Function1<CatalogMode, Unit>, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(571889990)
    val dirty = changed or (if (composer.changedInt(selected.ordinal)) 4 else 2) or (if (composer.changedInstance(onSelect)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = composer.consume(ColorSchemeLocal.LOCAL) as AppColors
        // The glass style is read once and shared: it draws the bar's background and colours the
        // text of unselected chips.
        val glassStyle = GlassEffects.style(composer)
        // Both shapes use radius 999, which rounds the ends fully for the outer bar and for each
        // chip.
        val pillShape = Shapes.rounded(999.0f)
        val chipShape = Shapes.rounded(999.0f)
        // The glass background is applied before the 4 padding, so the bar's tint reaches its
        // edges while the chips sit 4 inside them.
        val modifier = PaddingModifiers.paddingAll(GlassEffects.glassBackground(SizeModifiers.fillWidth(ModifierCompanion.instance, 1.0f), pillShape, glassStyle, false, composer, 6, 12), 4.0f)
        val rowPolicy = RowPolicies.rowMeasurePolicy(SpacedArrangement(4.0f, true, AlignmentLambda(19.toByte())), Alignments.top, composer, 6)
        val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentLocals()
        val modifier2 = ComposeHelpers.materializeModifier(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.create)
        } else {
            composer.useNode()
        }
        ComposeNodeUpdater.set(composer, rowPolicy, MusicAppHelper.policyFourteen)
        ComposeNodeUpdater.set(composer, locals, MusicAppHelper.policyThirteen)
        ComposeNodeHelper.setCompositeKeyHash(hashCode, composer, MusicAppHelper.neverEqualPolicy, composer, MusicAppHelper.structuralEqualityPolicy)
        ComposeNodeUpdater.set(composer, modifier2, MusicAppHelper.policyTwelve)
        composer.startReplaceGroup(217017029)
        for (option in CatalogMode.entries) {
            val borderColor: Long
            val textColor: Long
            val fillColor: Long
            // The selected chip gets primary at 0.78 alpha as fill, primary at 0.55 as border and
            // onPrimary text. Every other chip is transparent in both fill and border and uses the
            // glass content colour, so only one chip stands out.
            if (selected == option) {
                fillColor = ColorUtils.withAlpha(0.78f, colors.primary)
                borderColor = ColorUtils.withAlpha(0.55f, colors.primary)
                textColor = colors.onPrimary
            } else {
                borderColor = ColorUtils.transparent
                textColor = glassStyle.contentColor
                fillColor = borderColor
            }
            // Weight 1 with fill gives each chip an equal share of the row. The clip, background
            // and border all use the same shape, so the border follows the fill's outline.
            val chip = Borders.border(Backgrounds.background(DimensionKeys2.clip(WeightModifier(1.0f, true), chipShape), fillColor, chipShape), 1.0f, borderColor, chipShape)
            // The click lambda is rebuilt when onSelect's flag equals 32 (reported as changed) or
            // this option's ordinal is flagged changed. Otherwise the remembered lambda from the
            // same loop position is reused.
            val optionChanged = ((dirty and 0x70) == 32) or composer.changedInt(option.ordinal)
            var onClick = composer.rememberedValue()
            if (optionChanged || onClick == ComposerSentinels.empty) {
                onClick = { onSelect(option) }
                composer.updateRememberedValue(onClick)
            }
            // Padding is applied after clickable, so it pads the label inside the tap target
            // rather than shrinking the target.
            val modifier3 = PaddingModifiers.paddingSymmetricDefault(Clickables.clickable(chip, false, null, null, onClick as Function0<Unit>, 15), 0.0f, 10.0f, 1)
            val boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false)
            val boxHashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
            val boxLocals = composer.currentLocals()
            val modifier4 = ComposeHelpers.materializeModifier(composer, modifier3)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(UiNodeFactory.create)
            } else {
                composer.useNode()
            }
            ComposeNodeUpdater.set(composer, boxPolicy, MusicAppHelper.policyFourteen)
            ComposeNodeUpdater.set(composer, boxLocals, MusicAppHelper.policyThirteen)
            ComposeNodeHelper.setCompositeKeyHash(boxHashCode, composer, MusicAppHelper.neverEqualPolicy, composer, MusicAppHelper.structuralEqualityPolicy)
            ComposeNodeUpdater.set(composer, modifier4, MusicAppHelper.policyTwelve)
            val label = option.label
            val labelLarge = (composer.consume(ThemeColors.LocalColors) as SessionState).labelLarge
            // Each label is drawn in labelLarge with labelWeight in the colour chosen above, so
            // the text contrasts with the chip's fill.
            TextComposable.text(label, null, textColor, 0L, FontWeights.labelWeight, null, 0L, TextAlignment(3), 0L, 0, false, 1, 0, null, labelLarge, composer, 1572864, 24576, 113594)
            // Closes the current chip's box node; each loop pass opens and closes exactly one.
            composer.endGroup(true)
        }
        composer.endGroup(false)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope: RestartScope? = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = { c: Any?, _: Any? -> showOptionRow(selected, onSelect, c as UiComposer, Bits.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Builds the artist page. State values are stored in composer slots and most are rebuilt, losing
 * their content, whenever artistId or source is flagged changed. They are seeded from
 * ArtistPageCache when its entry for "artistId|source" is recent enough. Effects keyed on artistId
 * and source load the details, search and page tracks, load a release's tracks when it is
 * expanded, react to release updates, reset scrolling and save the state back to the cache. The
 * states then go to ArtistTracksContent, followed by a sort dialog and an add-to-playlist dialog
 * when their states ask for them.
 */
fun ArtistTracksScreen(
    host: AuthSessionManager,
    artistId: String,
    artistName: String?,
    artistImage: String?,
    artistLink: String?,
    source: String?,
    playback: PlaybackController,
    libraryViewModel: LibraryStore,
    api: BackendApi,
    options: OfflineStore,
    settings: ClientConfig,
    onBack: () -> Unit,
    onOpenPlayer: () -> Unit,
    actions: ImportCallback,
    composer: xm2,
    changed: Int,
) {
    val empty = nd1.a
    composer.b0(-1394084038)
    // artistId's flag occupies 0x70 and is 32 when changed; source's occupies 0x70000 and is
    // 131072 when changed. Most slots below test exactly these two values to decide whether to
    // reset.
    val dirty = changed or (if (composer.h(host)) 4 else 2) or (if (composer.f(artistId)) 32 else 16) or
        (if (composer.f(artistName)) 256 else 128) or (if (composer.f(artistImage)) 2048 else 1024) or
        (if (composer.f(artistLink)) 16384 else 8192) or (if (composer.f(source)) 131072 else 65536) or
        (if (composer.h(playback)) 1048576 else 524288) or (if (composer.h(libraryViewModel)) 8388608 else 4194304) or
        (if (composer.h(api)) 67108864 else 33554432) or (if (composer.h(options)) 536870912 else 268435456)
    // The last four parameters get their flags in a second word, which starts from 8 instead of
    // from the caller's changed value.
    val dirty1 = 8 or (if (composer.h(settings)) 4 else 2) or (if (composer.h(onBack)) 32 else 16) or
        (if (composer.h(onOpenPlayer)) 256 else 128) or (if (composer.h(actions)) 2048 else 1024)
    // The body is skipped only when neither flag word shows a change and the composer allows
    // skipping; in that case the else branch keeps the previous output.
    if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        var scopeSlot = composer.O()
        // The coroutine scope slot is filled only once, while it still equals empty, and is not
        // keyed on the artist, so launched work outlives a switch between artists.
        if (scopeSlot === empty) {
            scopeSlot = n59.D(composer)
            composer.j0(scopeSlot)
        }
        val scope = scopeSlot as CoroutineScope
        val hostBits = dirty and 0xe
        val currentHost = e15.M(host, composer)
        val playlistsState = at4.p(libraryViewModel.playlistsFlow, emptyList<Any?>(), composer, 48)
        val playlistEntriesState = at4.p(libraryViewModel.tracksFlow, emptyList<Any?>(), composer, 48)
        // The favourites playlist is the first playlist for which isFavorites holds; when there is
        // none, favoritesId is null.
        val favorites = (playlistsState.value as List<Playlist>).firstOrNull { isFavorites(it) }
        val favoritesId = favorites?.id
        val favoriteIndexChanged = composer.f(playlistEntriesState.value as List<*>) or composer.f(favoritesId)
        var favoriteIndexSlot = composer.O()
        // The favourites index is rebuilt only when the track entries or the favourites id change,
        // not on every recomposition.
        if (favoriteIndexChanged || favoriteIndexSlot === empty) {
            favoriteIndexSlot = buildTrackIndex(favoritesId, playlistEntriesState.value as List<TrackEntry>)
            composer.j0(favoriteIndexSlot)
        }
        val favoriteIndex = favoriteIndexSlot as Map<*, *>
        val artistIdBits = dirty and 0x70
        val sourceBits = dirty and 0x70000
        var cacheKeySlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || cacheKeySlot === empty) {
            // Example: artistId "42" with a null source gives the key "42|", the same key as an
            // empty source.
            cacheKeySlot = artistId + "|" + (source ?: "")
            composer.j0(cacheKeySlot)
        }
        val cacheKey = cacheKeySlot as String
        val cacheKeyChanged = composer.f(cacheKey)
        var cachedSlot = composer.O()
        if (cacheKeyChanged || cachedSlot === empty) {
            // The cache is read under a lock on ArtistPageCache, and only when the key changes. An
            // entry saved at most 1,800,000 ms ago is used. An older one is removed and the page
            // starts empty; for example, an entry saved 31 minutes earlier is dropped.
            cachedSlot = synchronized(ArtistPageCache) {
                val entries = ArtistPageCache.entries
                val entry = entries[cacheKey] as ArtistPageCacheEntry?
                // Cached pages are kept for 30 minutes.
                if (entry != null && System.currentTimeMillis() - entry.savedAt <= 1800000L) {
                    entry
                } else {
                    if (entry != null) {
                        entries.remove(cacheKey)
                    }
                    null
                }
            }
            composer.j0(cachedSlot)
        }
        val cached = cachedSlot as ArtistPageCacheEntry?
        var detailsSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || detailsSlot === empty) {
            // With no cache entry, details start as a fresh ArtistDetails, so the details load
            // effect has to fill them in.
            detailsSlot = e15.H(cached?.details ?: ArtistDetails())
            composer.j0(detailsSlot)
        }
        val detailsState = detailsSlot as wm4<*>
        var addedToPlaylistSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || addedToPlaylistSlot === empty) {
            addedToPlaylistSlot = e15.H(null)
            composer.j0(addedToPlaylistSlot)
        }
        val addedToPlaylistState = addedToPlaylistSlot as wm4<*>
        var tracksCacheKeySlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || tracksCacheKeySlot === empty) {
            // The tracks cache uses its own key with the "artist-tracks|" prefix, so it cannot
            // collide with the page cache key for the same artist and source.
            tracksCacheKeySlot = "artist-tracks|" + artistId + "|" + (source ?: "")
            composer.j0(tracksCacheKeySlot)
        }
        val tracksCacheKey = tracksCacheKeySlot as String
        val tracksCacheKeyChanged = composer.f(tracksCacheKey)
        var cachedTracksSlot = composer.O()
        // The cached track map is read again only when its key changes; a missing entry starts as
        // an empty map.
        if (tracksCacheKeyChanged || cachedTracksSlot === empty) {
            val cachedTracks = ArtistTracksCache.entries[tracksCacheKey] as Map<*, *>?
            cachedTracksSlot = e15.H(cachedTracks ?: emptyMap<Any?, Any?>())
            composer.j0(cachedTracksSlot)
        }
        val cachedTracksState = cachedTracksSlot as wm4<*>
        var releaseStatusSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || releaseStatusSlot === empty) {
            releaseStatusSlot = e15.H(emptyMap<Any?, Any?>())
            composer.j0(releaseStatusSlot)
        }
        val releaseStatusState = releaseStatusSlot as wm4<*>
        var refreshingSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || refreshingSlot === empty) {
            refreshingSlot = e15.H(false)
            composer.j0(refreshingSlot)
        }
        val refreshingState = refreshingSlot as wm4<*>
        val provider = settings.searchProvider
        val searchRequestKeys = arrayOf<Any?>(artistId, source)
        var searchRequestFactory = composer.O()
        if (searchRequestFactory === empty) {
            // A saved state starting empty: no search request yet.
            searchRequestFactory = { e15.H<Any?>(null) }
            composer.j0(searchRequestFactory)
        }
        val searchRequestState = d65.Q(searchRequestKeys, searchRequestFactory as () -> Any?, composer, 48) as wm4<*>
        var pagingSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || pagingSlot === empty) {
            // The paging state, track list, end flag and track count are restored from the cache
            // entry when one exists, so a page reopened within the time limit continues where it
            // stopped.
            pagingSlot = e15.H(cached?.pagingState ?: SearchTrackPagingState())
            composer.j0(pagingSlot)
        }
        val pagingState = pagingSlot as wm4<*>
        var tracksSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || tracksSlot === empty) {
            tracksSlot = e15.H(cached?.tracks ?: emptyList<Any?>())
            composer.j0(tracksSlot)
        }
        val tracksState = tracksSlot as wm4<*>
        var loadingMoreSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || loadingMoreSlot === empty) {
            loadingMoreSlot = e15.H(false)
            composer.j0(loadingMoreSlot)
        }
        val loadingMoreState = loadingMoreSlot as wm4<*>
        var endReachedSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || endReachedSlot === empty) {
            // Without a cache entry the end flag starts false, so paging can run.
            endReachedSlot = e15.H(cached != null && cached.endReached)
            composer.j0(endReachedSlot)
        }
        val endReachedState = endReachedSlot as wm4<*>
        var trackErrorSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || trackErrorSlot === empty) {
            trackErrorSlot = e15.H(null)
            composer.j0(trackErrorSlot)
        }
        val trackErrorState = trackErrorSlot as wm4<*>
        var trackCountSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || trackCountSlot === empty) {
            trackCountSlot = e15.H(cached?.trackCount)
            composer.j0(trackCountSlot)
        }
        val trackCountState = trackCountSlot as wm4<*>
        // The list state is created before the effects that read it, because the paging and
        // scroll-reset effects below take it as a key.
        val listState = uh3.a(0, 0, 3, composer)
        val context = composer.j(ve.b) as Context
        val sortOrderKeys = arrayOf<Any?>(artistId, source)
        var sortOrderKeyFactory = composer.O()
        if (sortOrderKeyFactory === empty) {
            sortOrderKeyFactory = { e15.H<Any?>(null) }
            composer.j0(sortOrderKeyFactory)
        }
        val sortOrderKeyState = d65.Q(sortOrderKeys, sortOrderKeyFactory as () -> Any?, composer, 48) as wm4<*>
        // The sort order is derived again each time the stored name changes.
        val sortOrderKeyChanged = composer.f(sortOrderKeyState.value as String?)
        var sortOrderSlot = composer.O()
        if (sortOrderKeyChanged || sortOrderSlot === empty) {
            // An unknown or null stored name falls back to DATE_NEW, so a renamed enum entry
            // cannot leave the sort undefined.
            sortOrderSlot = SortOrder.entries.firstOrNull { it.name == sortOrderKeyState.value as String? }
                ?: SortOrder.DATE_NEW
            composer.j0(sortOrderSlot)
        }
        val sortOrder = sortOrderSlot as SortOrder
        var sortDialogVisibleSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || sortDialogVisibleSlot === empty) {
            sortDialogVisibleSlot = e15.H(false)
            composer.j0(sortDialogVisibleSlot)
        }
        val sortDialogVisibleState = sortDialogVisibleSlot as wm4<*>
        val displayModeKeys = arrayOf<Any?>(artistId, source)
        var displayModeKeyFactory = composer.O()
        if (displayModeKeyFactory === empty) {
            displayModeKeyFactory = { e15.H<Any?>(null) }
            composer.j0(displayModeKeyFactory)
        }
        val displayModeKeyState = d65.Q(displayModeKeys, displayModeKeyFactory as () -> Any?, composer, 48) as wm4<*>
        // The sync effect is rebuilt when the display-mode state or host changes, and is keyed on
        // artistId and source.
        val displayModeSyncChanged = composer.f(displayModeKeyState) or (hostBits == 4 || composer.h(host))
        var displayModeSyncSlot = composer.O()
        if (displayModeSyncChanged || displayModeSyncSlot === empty) {
            displayModeSyncSlot = DisplayModeSyncEffect(host, displayModeKeyState, null)
            composer.j0(displayModeSyncSlot)
        }
        n59.n(artistId, source, displayModeSyncSlot as Function2<Any?, Any?, Any?>, composer)
        val displayModeKeyChanged = composer.f(displayModeKeyState.value as String?)
        var displayModeSlot = composer.O()
        if (displayModeKeyChanged || displayModeSlot === empty) {
            val displayModeKey = displayModeKeyState.value as String?
            displayModeSlot = DisplayMode.entries.firstOrNull { it.key == displayModeKey } ?: DisplayMode.List
            composer.j0(displayModeSlot)
        }
        val displayMode = displayModeSlot as DisplayMode
        val expandedReleaseKeys = arrayOf<Any?>(artistId, source)
        var expandedReleaseFactory = composer.O()
        if (expandedReleaseFactory === empty) {
            expandedReleaseFactory = { e15.H<Any?>(null) }
            composer.j0(expandedReleaseFactory)
        }
        val expandedReleaseState = d65.Q(expandedReleaseKeys, expandedReleaseFactory as () -> Any?, composer, 48) as wm4<*>
        val releaseFilterKeys = arrayOf<Any?>(artistId, source)
        var releaseFilterFactory = composer.O()
        if (releaseFilterFactory === empty) {
            // The release list starts on the albums.
            releaseFilterFactory = { e15.H<Any?>(ReleaseFilter.Albums) }
            composer.j0(releaseFilterFactory)
        }
        val releaseFilterState = d65.Q(releaseFilterKeys, releaseFilterFactory as () -> Any?, composer, 48) as wm4<*>
        var releaseTracksSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || releaseTracksSlot === empty) {
            releaseTracksSlot = e15.H(cached?.releaseTracks ?: emptyMap<Any?, Any?>())
            composer.j0(releaseTracksSlot)
        }
        val releaseTracksState = releaseTracksSlot as wm4<*>
        var releaseRequestsSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || releaseRequestsSlot === empty) {
            // A new empty request map is created per artist and source. The same instance is
            // shared by LoadProfileAction and ArtistTracksContent, so both see the same requests.
            releaseRequestsSlot = LinkedHashMap<Any?, Any?>()
            composer.j0(releaseRequestsSlot)
        }
        val releaseRequests = releaseRequestsSlot as Map<*, *>
        val expandedRelease = expandedReleaseState.value as String?
        val releases = (detailsState.value as ArtistDetails).releases
        val settingsBits = dirty1 and 0xe
        val viewModelBits = dirty and 0x1c00000
        // The flag lists every value LoadProfileAction captures, so the action is rebuilt whenever
        // any of them changes rather than keeping stale references.
        val releaseTracksChanged = composer.h(releaseRequests) or composer.f(expandedReleaseState) or
            composer.f(detailsState) or composer.f(releaseTracksState) or composer.f(releaseStatusState) or
            (artistIdBits == 32) or (settingsBits == 4 || composer.h(settings)) or composer.h(scope) or
            (viewModelBits == 8388608 || composer.h(libraryViewModel)) or composer.h(api)
        var releaseTracksLoadSlot = composer.O()
        if (releaseTracksChanged || releaseTracksLoadSlot === empty) {
            releaseTracksLoadSlot = LoadProfileAction(
                releaseRequests, expandedReleaseState, detailsState, artistId, settings, scope,
                releaseTracksState, releaseStatusState, libraryViewModel, api, null,
            )
            composer.j0(releaseTracksLoadSlot)
        }
        // The release-track load is keyed on the expanded release and the release list, so it
        // restarts whenever either one changes.
        n59.n(expandedRelease, releases, releaseTracksLoadSlot as Function2<Any?, Any?, Any?>, composer)
        var playlistDialogSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || playlistDialogSlot === empty) {
            playlistDialogSlot = e15.H(null)
            composer.j0(playlistDialogSlot)
        }
        val playlistDialogState = playlistDialogSlot as wm4<*>
        var playlistSavingSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || playlistSavingSlot === empty) {
            playlistSavingSlot = e15.H(false)
            composer.j0(playlistSavingSlot)
        }
        val playlistSavingState = playlistSavingSlot as wm4<*>
        var playlistErrorSlot = composer.O()
        if ((artistIdBits == 32 || sourceBits == 131072) || playlistErrorSlot === empty) {
            playlistErrorSlot = e15.H(null)
            composer.j0(playlistErrorSlot)
        }
        val playlistErrorState = playlistErrorSlot as wm4<*>
        val releaseSortChanged = composer.f((detailsState.value as ArtistDetails).releases) or composer.d(sortOrder.ordinal)
        var sortedReleasesSlot = composer.O()
        if (releaseSortChanged || sortedReleasesSlot === empty) {
            val currentReleases = (detailsState.value as ArtistDetails).releases
            // Lists with fewer than two releases are returned as they are; they need no sorting.
            sortedReleasesSlot = if (currentReleases.size < 2) {
                currentReleases
            } else {
                // Ordinals 0 and 1 pair each release with its parsed time first, so
                // parseReleaseTime runs once per release instead of once per comparison. The two
                // orders differ only in the selector and comparator arguments, and any ordinal
                // above 2 throws.
                when (sortOrder.ordinal) {
                    0 -> currentReleases.map { Pair(it, parseReleaseTime(it.releaseDate)) }
                        .sortedWith(SelectorComparator(ReleaseTimeSelector(19.toByte()), 1.toByte()))
                        .map { it.first }
                    1 -> currentReleases.map { Pair(it, parseReleaseTime(it.releaseDate)) }
                        .sortedWith(SelectorComparator(ReleaseTimeSelector(20.toByte()), 0.toByte()))
                        .map { it.first }
                    // The third order compares by collator.
                    2 -> currentReleases.sortedWith(CollatorComparator(collator, 0.toByte()))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            composer.j0(sortedReleasesSlot)
        }
        val sortedReleases = sortedReleasesSlot as List<ArtistRelease>
        val trackSortChanged = composer.f(tracksState.value as List<*>) or composer.d(sortOrder.ordinal)
        var sortedTracksSlot = composer.O()
        if (trackSortChanged || sortedTracksSlot === empty) {
            // Tracks are sorted again only when the track list or the sort order changes.
            sortedTracksSlot = sortItems(tracksState.value as List<AlbumTrackRef>, sortOrder)
            composer.j0(sortedTracksSlot)
        }
        val sortedTracks = sortedTracksSlot as List<*>
        val otherReleasesChanged = composer.f(sortedReleases) or (artistIdBits == 32)
        var otherReleasesSlot = composer.O()
        if (otherReleasesChanged || otherReleasesSlot === empty) {
            // The releases are split with one test: those failing matchesArtist go here and those
            // passing go to artistReleases, so each sorted release ends up in exactly one list, in
            // sorted order.
            otherReleasesSlot = sortedReleases.filter { !matchesArtist(it, artistId) }
            composer.j0(otherReleasesSlot)
        }
        val otherReleases = otherReleasesSlot as List<ArtistRelease>
        val artistReleasesChanged = composer.f(sortedReleases) or (artistIdBits == 32)
        var artistReleasesSlot = composer.O()
        if (artistReleasesChanged || artistReleasesSlot === empty) {
            artistReleasesSlot = sortedReleases.filter { matchesArtist(it, artistId) }
            composer.j0(artistReleasesSlot)
        }
        val artistReleases = artistReleasesSlot as List<ArtistRelease>
        // These values are the keys of the cache-save effect; any change among them restarts
        // PageCacheSaveEffect, which holds the same states.
        val cacheInputs = arrayOf<Any?>(
            cacheKey,
            detailsState.value as ArtistDetails,
            releaseTracksState.value as Map<*, *>?,
            pagingState.value as SearchTrackPagingState,
            tracksState.value as List<*>,
            trackCountState.value as Int?,
            endReachedState.value as Boolean,
        )
        val cacheSaveChanged = composer.f(detailsState) or composer.f(cacheKey) or composer.f(releaseTracksState) or
            composer.f(pagingState) or composer.f(tracksState) or composer.f(trackCountState) or
            composer.f(endReachedState)
        var cacheSaveSlot = composer.O()
        if (cacheSaveChanged || cacheSaveSlot === empty) {
            cacheSaveSlot = PageCacheSaveEffect(
                cacheKey, detailsState, releaseTracksState, pagingState, tracksState, trackCountState,
                endReachedState, null,
            )
            composer.j0(cacheSaveSlot)
        }
        n59.o(cacheInputs, cacheSaveSlot as Function2<Any?, Any?, Any?>, composer)
        val detailsLoadKeysChanged = composer.h(cached) or (artistIdBits == 32) or composer.f(detailsState)
        val nameBits = dirty and 0x380
        val imageBits = dirty and 0x1c00
        val linkBits = dirty and 0xe000
        // The details load restarts when artistId or source changes, and the action is rebuilt
        // when the name, image, link, api, provider or cache entry changes.
        val detailsLoadChanged = detailsLoadKeysChanged or (nameBits == 256) or (imageBits == 2048) or
            (linkBits == 16384) or (sourceBits == 131072) or composer.h(api) or composer.d(provider.ordinal)
        var detailsLoadSlot = composer.O()
        if (detailsLoadChanged || detailsLoadSlot === empty) {
            val detailsLoad = ArtistDetailsLoadEffect(
                cached, artistId, detailsState, artistName, artistImage, artistLink, source, api, provider, null,
            )
            composer.j0(detailsLoad)
            detailsLoadSlot = detailsLoad
        }
        n59.n(artistId, source, detailsLoadSlot as Function2<Any?, Any?, Any?>, composer)
        val searchRequest = searchRequestState.value as TrackSearchRequest?
        val trackSearchChanged = composer.f(searchRequestState) or composer.f(pagingState) or
            composer.f(loadingMoreState) or composer.f(endReachedState) or composer.h(scope) or composer.h(api) or
            (artistIdBits == 32) or (nameBits == 256) or (imageBits == 2048) or (linkBits == 16384) or
            (sourceBits == 131072) or composer.f(trackCountState) or composer.f(tracksState) or
            composer.d(provider.ordinal) or composer.f(trackErrorState)
        var trackSearchSlot = composer.O()
        if (trackSearchChanged || trackSearchSlot === empty) {
            trackSearchSlot = TrackSearchEffect(
                searchRequestState, pagingState, scope, loadingMoreState, endReachedState, api, artistId,
                artistName, artistImage, artistLink, source, provider, trackCountState, tracksState,
                trackErrorState, null,
            )
            composer.j0(trackSearchSlot)
        }
        // The track search is keyed on the current search request, artistId and source.
        n59.m(searchRequest, artistId, source, trackSearchSlot as Function2<Any?, Any?, Any?>, composer)
        val pagingRequest = searchRequestState.value as TrackSearchRequest?
        val trackPagingChanged = composer.f(searchRequestState) or composer.f(listState) or
            composer.f(loadingMoreState) or composer.f(endReachedState) or composer.f(pagingState) or
            composer.h(scope) or composer.h(api) or (artistIdBits == 32) or (nameBits == 256) or
            (imageBits == 2048) or (linkBits == 16384) or (sourceBits == 131072) or composer.f(trackCountState) or
            composer.f(tracksState) or composer.d(provider.ordinal) or composer.f(trackErrorState)
        var trackPagingSlot = composer.O()
        if (trackPagingChanged || trackPagingSlot === empty) {
            trackPagingSlot = TrackPagingEffect(
                searchRequestState, listState, scope, loadingMoreState, endReachedState, pagingState, api,
                artistId, artistName, artistImage, artistLink, source, provider, trackCountState, tracksState,
                trackErrorState, null,
            )
            composer.j0(trackPagingSlot)
        }
        n59.n(listState, pagingRequest, trackPagingSlot as Function2<Any?, Any?, Any?>, composer)
        val currentReleases = (detailsState.value as ArtistDetails).releases
        val releasesUpdatedChanged = composer.f(detailsState) or (settingsBits == 4 || composer.h(settings)) or
            (artistIdBits == 32) or (viewModelBits == 8388608 || composer.h(libraryViewModel)) or composer.h(api)
        var releasesUpdatedSlot = composer.O()
        if (releasesUpdatedChanged || releasesUpdatedSlot === empty) {
            val releasesUpdated = ReleasesUpdatedEffect(settings, detailsState, artistId, libraryViewModel, api, null)
            composer.j0(releasesUpdated)
            releasesUpdatedSlot = releasesUpdated
        }
        // The releases-updated effect is keyed on the current release list and rebuilt when the
        // settings, details, artist, library store or api change.
        n59.l(composer, currentReleases, releasesUpdatedSlot as Function2<Any?, Any?, Any?>)
        val expandedReleaseKey = expandedReleaseState.value as String?
        val scrollResetChanged = composer.d(displayMode.ordinal) or composer.f(expandedReleaseState) or
            composer.h(otherReleases) or composer.f(listState)
        var scrollResetSlot = composer.O()
        if (scrollResetChanged || scrollResetSlot === empty) {
            // The scroll-reset effect is keyed on the expanded release, the display mode and
            // otherReleases, so changing any of them reruns it.
            scrollResetSlot = ScrollResetEffect(displayMode, otherReleases, listState, expandedReleaseState, null, 6.toByte())
            composer.j0(scrollResetSlot)
        }
        n59.m(expandedReleaseKey, displayMode, otherReleases, scrollResetSlot as Function2<Any?, Any?, Any?>, composer)
        val refreshing = refreshingState.value as Boolean
        // The refresh action captures the refreshing state and the artist's identity, and is
        // rebuilt when any of them changes.
        val refreshChanged = composer.h(scope) or composer.f(refreshingState) or (artistIdBits == 32) or
            composer.f(detailsState) or (nameBits == 256) or (imageBits == 2048) or (linkBits == 16384) or
            (sourceBits == 131072) or composer.h(api) or composer.d(provider.ordinal)
        var refreshSlot = composer.O()
        if (refreshChanged || refreshSlot === empty) {
            val refresh = ArtistRefreshAction(
                scope, refreshingState, artistId, detailsState, artistName, artistImage, artistLink, source, api,
                provider,
            )
            composer.j0(refresh)
            refreshSlot = refresh
        }
        // The refreshing flag and refresh action are passed together with the page content, which
        // receives every state above. The content therefore reads and writes the same state values
        // the effects use.
        dz7.d(
            refreshing, refreshSlot as () -> Unit, null,
            im0.W(
                -1712357388,
                ArtistTracksContent(
                    listState, onBack, detailsState, artistId, artistName, artistLink, source, artistImage,
                    currentHost, addedToPlaylistState, searchRequestState, trackCountState, tracksState, sortOrder,
                    sortDialogVisibleState, sortedTracks, cachedTracksState, playback, scope, api, libraryViewModel,
                    settings, onOpenPlayer, playlistErrorState, playlistDialogState, options, host, context,
                    loadingMoreState, trackErrorState, provider, otherReleases, displayMode, displayModeKeyState,
                    releaseStatusState, expandedReleaseState, releaseTracksState, actions, releaseRequests,
                    artistReleases, releaseFilterState, favoritesId, favoriteIndex, tracksCacheKey,
                ),
                composer,
            ),
            composer, 3072, 4,
        )
        // The sort dialog exists only while its visible state is true. Its select action works on
        // the stored sort key and the visible state, and dismissing goes through
        // StateDismissAction on that same visible state.
        if (sortDialogVisibleState.value as Boolean) {
            composer.a0(1226479747)
            val sortSelectChanged = composer.f(sortOrderKeyState) or composer.f(sortDialogVisibleState)
            var sortSelectSlot = composer.O()
            if (sortSelectChanged || sortSelectSlot === empty) {
                sortSelectSlot = SortOrderSelectAction(sortOrderKeyState, sortDialogVisibleState, 1.toByte())
                composer.j0(sortSelectSlot)
            }
            val onSortSelected = sortSelectSlot as Function1<Any?, Any?>
            val sortDismissChanged = composer.f(sortDialogVisibleState)
            var sortDismissSlot = composer.O()
            if (sortDismissChanged || sortDismissSlot === empty) {
                sortDismissSlot = StateDismissAction(sortDialogVisibleState, 22.toByte())
                composer.j0(sortDismissSlot)
            }
            SortOrderDialog(sortOrder, onSortSelected, sortDismissSlot as () -> Unit, composer, 0)
            composer.s()
        } else {
            composer.a0(1226730568)
            composer.s()
        }
        // A non-null request opens the add-to-playlist dialog. Its track id, title, artist and
        // artwork are taken from the request, and the playlists, saving flag and error from the
        // states above.
        val dialogRequest = playlistDialogState.value as PlaylistDialogRequest?
        if (dialogRequest == null) {
            composer.a0(1226853079)
            composer.s()
        } else {
            composer.a0(1226853080)
            val trackId = dialogRequest.trackId
            val title = dialogRequest.title
            val artist = dialogRequest.artist
            val artworkUrl = dialogRequest.artworkUrl
            val playlists = playlistsState.value as List<*>
            val saving = playlistSavingState.value as Boolean
            val error = playlistErrorState.value as String?
            val dialogDismissChanged = composer.f(playlistSavingState) or composer.f(playlistDialogState) or
                composer.f(playlistErrorState)
            var dialogDismissSlot = composer.O()
            if (dialogDismissChanged || dialogDismissSlot === empty) {
                dialogDismissSlot = PlaylistDialogDismissAction(
                    playlistSavingState, playlistDialogState, playlistErrorState, 1.toByte(),
                )
                composer.j0(dialogDismissSlot)
            }
            val onDismiss = dialogDismissSlot as () -> Unit
            val addChanged = composer.f(playlistDialogState) or composer.f(playlistSavingState) or
                composer.f(playlistErrorState) or composer.h(scope) or
                (viewModelBits == 8388608 || composer.h(libraryViewModel)) or composer.f(playlistsState) or
                composer.f(addedToPlaylistState)
            var addSlot = composer.O()
            if (addChanged || addSlot === empty) {
                // The add action captures the dialog, saving and error states together with
                // addedToPlaylistState, and is rebuilt when any of them changes.
                val add = AddToPlaylistAction(
                    scope, playlistDialogState, playlistSavingState, playlistErrorState, libraryViewModel,
                    playlistsState, addedToPlaylistState,
                )
                composer.j0(add)
                addSlot = add
            }
            AddToPlaylistDialog(
                trackId, title, artist, artworkUrl, playlists, saving, error, onDismiss,
                addSlot as Function2<Any?, Any?, Any?>, composer, 6,
            )
            composer.s()
        }
    } else {
        composer.U()
    }
    // The restart scope reruns the screen with the same arguments and the original changed word.
    val scopeUpdate = composer.t()
    if (scopeUpdate != null) {
        scopeUpdate.e(
            ArtistTracksScreenRestart(
                host, artistId, artistName, artistImage, artistLink, source, playback, libraryViewModel, api,
                options, settings, onBack, onOpenPlayer, actions, changed,
            ),
        )
    }
}

/**
 * Draws one track row together with its long-press menu. The shown item comes from
 * pickPreferredItem with preferredProvider. A blank or missing artist shows placeholder text, and
 * blank artwork falls back to context.artworkUrl. The playing mark is on only while the player is
 * playing and the item matches a key of the current track.
 */
@Composable
fun showSearchItemMenu(
    context: AlbumTrackRef,
    preferredProvider: String?,
    player: PlaybackController,
    onClick: () -> Unit,
    onAddToPlaylist: () -> Unit,
    onDownload: () -> Unit,
    onStartWave: () -> Unit,
    onShare: () -> Unit
) {
    val item = pickPreferredItem(preferredProvider, context.items, context.primaryItem)
    val info = remember(item) { item.parseSearchMeta() }
    val currentTrack = player.getCurrentTrack()
    // The current track's key set is rebuilt only when its title or artist changes; with no
    // current track the set is empty, so isPlaying is false.
    val keys: Set<String> = remember(currentTrack?.title, currentTrack?.artist) {
        if (currentTrack == null) {
            emptySet()
        } else {
            HashSet<String>(8).also { currentTrack.indexKeys(it) }
        }
    }
    val isPlaying = player.isPlaying() && item.matchesAnyKey(keys)

    // The menu state is keyed on item.id, so when a different item is picked the menu starts
    // closed again.
    val expanded = remember(item.id) { mutableStateOf(false) }
    // The menu entries are, in order, add to playlist, download, start a wave and share, each
    // paired with its icon and callback.
    val options = listOf(
        Triple("Добавить в плейлист", ViewUtils.getQueueMusicIcon(), onAddToPlaylist),
        Triple("Скачать", AppUtils.getDownloadIcon(), onDownload),
        Triple("Начать волну", ItemFilter.playNextIcon(), onStartWave),
        Triple("Поделиться", ScrollAnimator.shareIcon, onShare)
    )

    Box(
        modifier = ModifierFactory.fillWidth(Modifier, 1f)
    ) {
        SearchRow(
            title = item.resolveSearchTitle(),
            artist = info.artist?.let { StringUtils.isBlankText(it).let { b -> if (b) "Исполнитель не указан" else it } } ?: "Исполнитель не указан",
            artwork = item.artworkUrl?.let { StringUtils.isBlankText(it).let { b -> if (b) context.artworkUrl else it } } ?: context.artworkUrl,
            provider = item.provider,
            isPlaying = isPlaying,
            isRepeatOn = player.repeatMode != 0,
            onAddAction = { player.setShuffleEnabled(!player.isShuffleEnabled()) },
            explicit = item.explicit,
            providers = context.platforms,
            subtitle = preferredProvider ?: item.provider,
            direction = Direction.ListedOnly,
            // Prefer the prepared duration text, otherwise format positive seconds as m:ss
            duration = info.durationText ?: info.durationSeconds?.let { sec ->
                val seconds = sec.toInt().takeIf { it > 0 } ?: return@let null
                // Example: 185 seconds gives 3 and 5, formatted as "3:05"; zero or negative
                // seconds give no duration at all.
                val m = seconds / 60; val r = seconds % 60
                String.format(Locale.ROOT, "%d:%02d", m, r)
            },
            content = { TrackMenuSlot(expanded) },
            onClick = onClick,
            onLongClick = { expanded.value = true }
        )

        val anim = expanded.value
        // The menu opens 6 below its anchor; dismissing it sets the state back to false.
        FloatingMenu(
            expanded = anim,
            onDismiss = { expanded.value = false },
            offset = DpOffset(0.dp, 6.dp)
        ) {
            TrackListSlot(
                options = options,
                expanded = expanded
            )
        }
    }
}

/**
 * Draws a button that opens a floating menu. The four callbacks go to folderContent together with
 * the expanded state, and the menu's dismiss closes it. The state is remembered without a key, so
 * it survives recompositions of the same call.
 */
@Composable
fun showItemActions(
    item: SearchItem,
    onPlay: () -> Unit,
    onQueue: () -> Unit,
    onShare: () -> Unit,
    onMore: () -> Unit
) {
    val expanded = remember { mutableStateOf(false) }

    SubmitButton(onClick = { expanded.value = true }) {
        MoreActionsIcon()
    }

    FloatingMenu(
        expanded = expanded.value,
        onDismiss = { expanded.value = false }
    ) {
        folderContent(onPlay, onQueue, onShare, onMore, expanded = expanded)
    }
}

/**
 * Shows an icon button and a floating menu whose open state belongs to the caller: the button asks
 * for true, the dismiss asks for false. The panel only shows the menu when the caller passes
 * expanded back as true.
 */
@Composable
fun showOptionsPanel(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    showSort: Boolean,
    showFilter: Boolean,
    showHidden: Boolean,
    onSort: () -> Unit,
    onFilter: () -> Unit,
    onReset: () -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        showIconButton(
            icon = ErrorMapper.defaultLabel(),
            onClick = { onExpandedChange(true) }
        )

        FloatingMenu(
            expanded = expanded,
            onDismiss = { onExpandedChange(false) }
        ) {
            SwitchRowContent(
                onExpandedChange = onExpandedChange,
                onSort = onSort,
                showHidden = showHidden,
                onFilter = onFilter,
                showSort = showSort,
                showFilter = showFilter,
                onReset = onReset
            )
        }
    }
}

/**
 * Wraps a switch body in PanelCard; the toggle callback is passed on unchanged with checked.
 */
@Composable
fun showSwitchRow(checked: Boolean, onCheckedChange: () -> Unit) {
    PanelCard {
        SwitchRowBody(checked = checked, onToggle = onCheckedChange)
    }
}

/**
 * Wraps a text action in PanelCard; with a null onClick the body still draws, and TextActionBody
 * decides whether it reacts to taps.
 */
@Composable
fun showTextAction(text: String, onClick: (() -> Unit)? = null) {
    PanelCard {
        TextActionBody(text = text, onClick = onClick)
    }
}

/**
 * Draws a 42 by 42 circular surface that calls onClick when enabled. The default tint is the
 * colour scheme's primary colour, read when the function is called without a tint.
 */
@Composable
fun showIconButton(
    icon: LabelStyle,
    onClick: () -> Unit,
    enabled: Boolean = true,
    tint: Long = (xm2.of(currentComposer).consume(ColorSchemeLocal.current) as AppColors).primary
) {
    SketchSurface(
        modifier = ModifierFactory.size(Modifier, 42.0f),
        shape = CircleShape,
        onClick = onClick,
        enabled = enabled
    ) {
        IconButtonContent(
            icon = icon,
            tint = tint,
            enabled = enabled
        )
    }
}

/** The subtitle a picked search result is handed on with: its own, or the given one when it has none (LambdaDispatcher3 kind 27). */
fun subtitleFor(item: SearchItem, fallback: String?): String? = item.subtitle?.takeIf { it.isNotBlank() } ?: fallback

/**
 * The album-details page as PlayerScreenLambda's album case calls it: AlbumPlaylistContent with the
 * route's arguments in its order (title, providerId as the album's id, artwork, artist; no release date,
 * as the artist page's album load gives none; a missing one as empty) and the playback settings' platform as its search
 * settings, composed in the caller's composer (the case passes one changed word). The case hands a
 * two-argument callback (ChangeHandler over the route's artist opener, RouteLinkHandler 6) where
 * AlbumPlaylistContent takes a composable header: the header is the artist's name, a tap on it opens
 * the artist's page through that callback.
 */
@Suppress("UNCHECKED_CAST")
fun albumContent(
    title: String, artistName: String?, artworkUrl: String?, provider: String?, providerId: String?,
    playbackController: PlaybackController, libraryStore: LibraryStore, backendApi: BackendApi, config: ClientConfig,
    offlineStore: OfflineStore, authSessionManager: AuthSessionManager, onBack: () -> Unit, onRetry: () -> Unit,
    autoplay: Boolean, onOpenArtist: Function2<*, *, *>, allowDownloads: Boolean,
    composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    // The page is built as a composable lambda and then called directly with the caller's
    // composer, so it becomes part of that composition rather than a separate one.
    val page: @Composable () -> Unit = {
        AlbumPlaylistContent(
            title, providerId ?: "", artworkUrl ?: "", artistName ?: "", "", playbackController, libraryStore,
            backendApi, SearchSettings(config.streamCachePolicy), offlineStore, authSessionManager, onBack, onRetry, autoplay, {
                // A null or blank artist name gives an empty header. Otherwise a tap builds a
                // SearchItem with an empty id, type "artists" and the name as its title, and
                // passes it to onOpenArtist with null as the second argument.
                if (!artistName.isNullOrBlank()) Text(text = artistName, modifier = Modifier.clickable {
                    (onOpenArtist as (Any?, Any?) -> Any?)(music.aoi.shared.api.SearchItem(id = "", type = "artists", title = artistName), null)
                })
            },
            allowDownloads,
        )
    }
    ((page as Any) as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 1)
}
