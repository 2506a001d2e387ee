package unnamed

import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.Locale
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.SearchPlatformLink
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Renders one search result row: the index, the title with an optional subtitle, an optional
 * duration, and the action buttons for the item findBestItem picks with no provider preference.
 */
fun showSearchItem(index: Int, group: AlbumGroup, onClick: Function0<Unit>, onFirstAction: Function0<Unit>, onSecondAction: Function0<Unit>, onThirdAction: Function0<Unit>, onFourthAction: Function0<Unit>, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1797161791)
    // Each parameter's change state goes into its own bits of dirty. The body is skipped when
    // shouldExecute finds nothing changed and no forced run.
    val dirty: Int = changed or (if (composer.changedInt(index)) 4 else 2) or (if (composer.changedInstance(group)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128) or (if (composer.changedInstance(onFirstAction)) 2048 else 1024) or (if (composer.changedInstance(onSecondAction)) 16384 else 8192) or (if (composer.changedInstance(onThirdAction)) 131072 else 65536) or (if (composer.changedInstance(onFourthAction)) 1048576 else 524288)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
        val item: SearchItem = findBestItem(group, null)
        val info = TrackUtils.toTrackInfo(item)
        val base = ModifierCompanion.instance
        val modifier = PaddingModifiers.paddingSymmetric(Clickables.clickable(ClipModifiers.clip(SizeModifiers.fillWidth(base, 1.0f), Shapes.rounded(8.0f)), false, null, null, onClick, 15), 4.0f, 2.0f)
        val rowPolicy = RowPolicies.rowMeasurePolicy(SpacedArrangement(10.0f, true, AlignmentLambda(19.toByte())), Alignments.centerVertically, composer, 54)
        val hashCode: Int = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentLocals()
        val modifier2 = ComposeHelpers.materializeModifier(composer, modifier)
        composer.startReusableNode()
        // On first composition a new layout node is created. On recomposition the existing node is
        // reused and only its policy, locals, key hash and modifier are updated below.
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
        val indexText: String = index.toString()
        val indexStyle = MusicAppHelper.typography(composer).labelMedium
        val indexColor: Long = MusicAppHelper.colors(composer).onSurfaceVariant
        TextComposable.text(indexText, SizeModifiers.width(base, 18.0f), indexColor, 0L, null, null, 0L, TextAlignment(6), 0L, 0, false, 1, 0, null, indexStyle, composer, 48, 24576, 113656)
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
        val title: String = TrackUtils.resolveSearchTitle(item)
        val titleStyle = MusicAppHelper.typography(composer).bodyMedium
        val titleWeight = FontWeights.titleWeight
        TextComposable.text(title, null, MusicAppHelper.colors(composer).onSurface, 0L, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 1572864, 24960, 110522)
        var subtitle: String? = info.subtitle
        // A blank subtitle counts as absent, so no empty second line is drawn.
        if (subtitle == null || subtitle.isBlank()) {
            subtitle = null
        }
        // The two branches use different group keys, so switching between "no subtitle" and
        // "subtitle" replaces slots instead of reusing the other branch's.
        if (subtitle == null) {
            composer.startReplaceGroup(-1536683266)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1536683265)
            val subtitleStyle = MusicAppHelper.typography(composer).labelMedium
            TextComposable.text(subtitle, null, MusicAppHelper.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 24960, 110586)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        var duration: Number? = info.durationSeconds
        // Zero, negative and missing durations hide the duration text. Fractional seconds are cut
        // off by toInt.
        if (duration == null || duration.toInt() <= 0) {
            duration = null
        }
        if (duration == null) {
            composer.startReplaceGroup(102230284)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(102230285)
            val objArr: Array<Any?> = arrayOfNulls(2)
            val seconds: Int = duration.toInt()
            // Locale.ROOT keeps ASCII digits whatever the device locale is. Example: 185 seconds
            // gives "3:05", and 3600 gives "60:00", not hours.
            val locale: Locale = Locale.ROOT
            objArr[0] = seconds / 60
            objArr[1] = seconds % 60
            val format: String = String.format(locale, "%d:%02d", *Arrays.copyOf(objArr, 2))
            val durationStyle = MusicAppHelper.typography(composer).labelMedium
            TextComposable.text(format, null, MusicAppHelper.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, durationStyle, composer, 0, 0, 131066)
            composer.endGroup(false)
        }
        // Shifting and masking lines up the four action callbacks' change bits with
        // showItemActions' parameters. The item's slot is left clear so that call checks it
        // itself.
        showItemActions(item, onFirstAction, onSecondAction, onThirdAction, onFourthAction, composer, (dirty shr 6) and 0xfff0)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart scope re-runs this function with the same arguments when only its own state
    // changes.
    val restartScope: RestartScope? = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = SearchRowRestartLambda(index, group, onClick, onFirstAction, onSecondAction, onThirdAction, onFourthAction, changed)
    }
}

/**
 * Draws three skeleton rows while results load. It takes no inputs besides changed, so it only
 * skips when changed reports nothing to do.
 */
fun showLoadingPlaceholder(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(-867590413)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val colors = composer.consume(LocalAppColors.key) as AppColors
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
        composer.startReplaceGroup(1031676700)
        // Three skeleton rows: a dot, a wide bar and a short bar
        for (row in 0..2) {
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
            val dot = ClipModifiers.clip(SizeModifiers.size(base, 16.0f), Shapes.circle)
            val onSurface: Long = colors.onSurface
            val onSurface2: Long = colors.onSurface
            // The dot, the bar and the short bar use slightly different faint alphas of onSurface
            // so the three shapes stay distinguishable.
            val dotColor: Long = ColorUtils.withAlpha(0.07f, onSurface)
            val rectangle = ComposeHelpers.rectangleShape
            Boxes.box(Backgrounds.background(dot, dotColor, rectangle), composer, 0)
            Boxes.box(Backgrounds.background(ClipModifiers.clip(SizeModifiers.height(WeightModifier(1.0f, true), 12.0f), Shapes.rounded(6.0f)), ColorUtils.withAlpha(0.08f, onSurface2), rectangle), composer, 0)
            Boxes.box(Backgrounds.background(ClipModifiers.clip(SizeModifiers.sizeWidthHeight(base, 28.0f, 10.0f), Shapes.rounded(5.0f)), ColorUtils.withAlpha(0.06f, onSurface2), rectangle), composer, 0)
            composer.endGroup(true)
        }
        composer.endGroup(false)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope: RestartScope? = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = IntRestartLambda(changed, 18.toByte())
    }
}

/**
 * Picks the item to show for a requested provider, in this order: the first item whose provider
 * matches and passes matchesProviderQuery, then the first item that passes once given a link from
 * withPlatformLink, then the first provider match even if it failed the query, then fallback. A
 * null or blank provider returns fallback at once.
 */
fun pickPreferredItem(str: String?, items: List<SearchItem>, fallback: SearchItem): SearchItem {
    // Matching ignores case and surrounding spaces, so " Deezer " and "deezer" compare equal. Null
    // is turned into an empty string so the blank check below covers both.
    var provider: String? = str?.trim()?.lowercase(Locale.ROOT)
    if (provider == null) {
        provider = ""
    }
    if (provider.isBlank()) {
        return fallback
    }
    val allLinks: ArrayList<SearchPlatformLink> = ArrayList()
    for (item in items) {
        allLinks.addAll(item.platformLinks)
    }
    // Drop duplicate links by platform and id
    val seen: HashSet<String> = HashSet()
    val uniqueLinks: ArrayList<SearchPlatformLink> = ArrayList()
    for (link in allLinks) {
        val platform: String = link.platform.trim().lowercase(Locale.ROOT)
        val id: String = link.id.trim()
        // The key is the lowercased, trimmed platform plus the trimmed id, so "Deezer:42" and "
        // deezer :42" count as one link. The first occurrence in item order is kept.
        if (seen.add("$platform:$id")) {
            uniqueLinks.add(link)
        }
    }
    // This is the same search as the last fallback below. Here the hit is only returned if it also
    // passes matchesProviderQuery.
    var firstOrNull: SearchItem? = items.firstOrNull { it.provider.equals(provider, true) }
    if (firstOrNull != null) {
        if (!matchesProviderQuery(firstOrNull, provider)) {
            firstOrNull = null
        }
        if (firstOrNull != null) {
            return firstOrNull
        }
    }
    for (item in items) {
        // Each item is tried with links from every item in the group, so a match can come from a
        // sibling's link.
        val candidate: SearchItem = withPlatformLink(provider, uniqueLinks, item)
        if (matchesProviderQuery(candidate, provider)) {
            return candidate
        }
    }
    // No item passed the query check, so a plain provider match is still preferred over the
    // group's primary item.
    val sameProvider: SearchItem? = items.firstOrNull { it.provider.equals(provider, true) }
    if (sameProvider == null) {
        return fallback
    }
    return sameProvider
}

/**
 * A row with a clickable chip on the left, the title pushed right by a weighted spacer, and an
 * optional action button.
 */
fun showSourceCard(chipText: String?, title: String?, showAction: Boolean, actionActive: Boolean, onChipClick: Function0<Unit>, onActionClick: Function0<Unit>, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-732643252)
    val flags = (if (composer.changed(chipText)) 4 else 2) or changed or (if (composer.changed(title)) 32 else 16)
    // actionActive and onActionClick are only compared when the caller has not already marked
    // their bits in changed.
    var dirty = (if ((changed and 0xc00) == 0) flags or (if (composer.changedBoolean(actionActive)) 2048 else 1024) else flags) or (if (composer.changedInstance(onChipClick)) 16384 else 8192)
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onActionClick)) 131072 else 65536)
    }
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val colors = composer.consume(LocalAppColors.key) as AppColors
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
        Surfaces.clickableSurface(null, Shapes.rounded(999.0f), 0.0f, null, onChipClick, false, ComposableLambdas.remember(-1502749973, SourceCardLambda(colors, chipText, 1.toByte()), composer), composer, (0xe000 and dirty) or 0x180000, 45)
        Spacers.spacer(composer, WeightModifier(1.0f, true))
        val bodySmall = (composer.consume(LocalTypeScale.key) as TypeScale).bodySmall
        TextComposable.text(title, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, bodySmall, composer, (dirty shr 3) and 0xe, 24960, 110586)
        // The two branches use different group keys, so toggling showAction adds or removes the
        // button's slots cleanly.
        if (showAction) {
            composer.startReplaceGroup(-1538736766)
            ComposeHelpers.iconButton(onActionClick, null, false, null, null, ComposableLambdas.remember(-911020311, SourceCardPanel(actionActive, colors, 0.toByte()), composer), composer, ((dirty shr 15) and 0xe) or 0x180000, 62)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1538198606)
            composer.endGroup(false)
        }
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope: RestartScope? = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = SourceCardScope(chipText, title, showAction, actionActive, onChipClick, onActionClick, changed)
    }
}

fun findBestItem(group: AlbumGroup, search: String?): SearchItem {
    return pickPreferredItem(search, group.items, group.primaryItem)
}

/**
 * Returns one group per input, in the same order. A group is only looked up in the catalog when
 * the map has a non-blank query for its id that the group does not already match. Otherwise the
 * group is passed through unchanged.
 */
suspend fun resolveMissingItems(list: List<AlbumGroup>, map: Map<String?, String?>, type: String, api: BackendApi, apiToken: ApiAuth, store: LibraryStore): List<AlbumGroup> {
    val arrayList: ArrayList<AlbumGroup> = ArrayList(list.size)
    for (x in list) {
        val q = map.get(x.id)
        val str: String? = q?.trim()?.lowercase(Locale.ROOT)
        var resolved: AlbumGroup = x
        if (str != null && !str.isBlank() && !matchesQuery(x, str)) {
            resolved = resolveCatalogMatch(x, str, type, api, apiToken, store)
        }
        arrayList.add(resolved)
    }
    return arrayList
}

/**
 * Maps a platform name to its code, ignoring case and surrounding spaces. Null and unknown names
 * both give 10, e.g. " Deezer " gives 1 and "spotify" gives 10.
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
 * A card whose click calls function0. Its content is a remembered lambda that receives sortOrder
 * and function1.
 */
fun showTabChip(sortOrder: SortOrder, function1: Function1<SortOrder, Unit>, function0: Function0<Unit>, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1124822802)
    val dirty = changed or (if (composer.changedInt(sortOrder.ordinal)) 4 else 2) or (if (composer.changedInstance(function1)) 32 else 16) or (if (composer.changedInstance(function0)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val colors = composer.consume(LocalAppColors.key) as AppColors
        Cards.card(function0, null, null, 0.0f, false, Shapes.roundedPercent(12), colors.surface, colors.onSurface, 0L, null, null, null, ComposableLambdas.remember(-490420236, TabChipContent(sortOrder, function1, colors, 1.toByte()), composer), composer, (dirty shr 6) and 0xe, 7966)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope: RestartScope? = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = TabChipScope(sortOrder, function1, function0, changed, 4.toByte())
    }
}

/**
 * Only the exact type "tracks" is accepted; this check is case-sensitive and not trimmed. Example:
 * ("tracks", " Deezer", " 123 ") gives "external:deezer:track:123".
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
    // A blank platform or id gives null. Platforms outside the three listed also give null,
    // including ones platformToCode knows, such as yandex.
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
 * Draws one chip per RowDescriptor entry, each weighted 1 so they share the row width equally. The
 * chip equal to selected is highlighted.
 */
fun showOptionRow(selected: RowDescriptor, onSelect: Function1<RowDescriptor, Unit>, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(571889990)
    val dirty = changed or (if (composer.changedInt(selected.ordinal)) 4 else 2) or (if (composer.changedInstance(onSelect)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = composer.consume(LocalAppColors.key) as AppColors
        val glassStyle = GlassEffects.style(composer)
        val pillShape = Shapes.rounded(999.0f)
        val chipShape = Shapes.rounded(999.0f)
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
        for (option in RowDescriptor.entries) {
            val borderColor: Long
            val textColor: Long
            val fillColor: Long
            if (selected == option) {
                fillColor = ColorUtils.withAlpha(0.78f, colors.primary)
                borderColor = ColorUtils.withAlpha(0.55f, colors.primary)
                textColor = colors.onPrimary
            } else {
                // Unselected chips get a transparent fill and border but keep the 1dp border
                // width, so chip size does not change when the selection moves.
                borderColor = ColorUtils.transparent
                textColor = glassStyle.contentColor
                fillColor = borderColor
            }
            val chip = Borders.border(Backgrounds.background(ClipModifiers.clip(WeightModifier(1.0f, true), chipShape), fillColor, chipShape), 1.0f, borderColor, chipShape)
            // The click lambda is rebuilt only when onSelect or this option changed. Otherwise the
            // remembered instance is reused, so clickable is not handed a new callback every time.
            val optionChanged = ((dirty and 0x70) == 32) or composer.changedInt(option.ordinal)
            var onClick = composer.rememberedValue()
            if (optionChanged || onClick == ComposerSentinels.empty) {
                onClick = OptionRowLambda(onSelect, option, 23.toByte())
                composer.updateRememberedValue(onClick)
            }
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
            val labelLarge = (composer.consume(LocalTypeScale.key) as TypeScale).labelLarge
            TextComposable.text(label, null, textColor, 0L, FontWeights.labelWeight, null, 0L, TextAlignment(3), 0L, 0, false, 1, 0, null, labelLarge, composer, 1572864, 24576, 113594)
            composer.endGroup(true)
        }
        composer.endGroup(false)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope: RestartScope? = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = OptionRowScope(selected, onSelect, changed, 11.toByte())
    }
}
