package unnamed

import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem

// --- Candidate selection and enqueue ---

fun queueMatchedTracks(
    matches: List<SearchCandidate>,
    currentItem: SearchCandidate,
    artworkOverrides: Map<String, String?>,
    api: BackendApi?,
    playback: PlaybackController,
    sourceName: String
): Boolean {
    // Candidates that toQueueEntry turns into null are dropped, so the queue can be shorter than
    // matches.
    val queueEntries = matches.mapNotNull { candidate ->
        val artwork = artworkOverrides[candidate.id]
        val entry = TrackUtils.toQueueEntry(toSearchItem(candidate, artwork), api, playback.settings())
        entry
    }
    // Entries sharing an ISRC, or lacking one and sharing an id, collapse to the first occurrence,
    // and the original order is kept.
    val deduped = queueEntries.distinctBy { it.track.isrc ?: it.track.id }
    // When no candidate converts, nothing is logged or played and the caller gets false.
    if (deduped.isEmpty()) return false
    val currentArtwork = artworkOverrides[currentItem.id]
    val currentEntry = TrackUtils.toTrack(toSearchItem(currentItem, currentArtwork), true)

    // The tap is logged before the queue starts, and only when the tapped item converts to a track
    // and analytics are on.
    if (currentEntry != null && playback.analyticsEnabled) {
        val backend = playback.backendApi
        PlaybackEvents.logPlay(
            playback.eventClient,
            playback.backendApi,
            QueueEntry(currentEntry, ""),
            playback.settings().sessionId,
            "search_tap",
            playback.deviceInfo.deviceId(),
            backend?.currentGuestId()
        )
    }

    // Start playback at the tapped track, matched by id or by ISRC; falls back to the first entry.
    val startIndex = deduped.indexOfFirst { entry ->
        val isCurrentId = entry.track.id == currentEntry?.id
        val isrc = entry.track.isrc
        // The null check keeps two tracks that both lack an ISRC from matching each other.
        val isCurrentIsrc = isrc != null && isrc == currentEntry?.isrc
        isCurrentId || isCurrentIsrc
    }.takeIf { it >= 0 } ?: 0

    playback.playQueue(deduped, startIndex, sourceName)
    return true
}

// Local search formatting

fun normalizeText(input: String): String =
    input.trim()
        .lowercase()
        .replace(Regex("[^a-z0-9а-яё]+"), " ")
        .replace(Regex("\\s+"), " ")

/**
 * One input char can yield up to three ("щ" gives "sch"), and the doubled capacity only presizes
 * the buffer. trim drops the spaces normalizeText leaves at the ends: "Привет, мир!" becomes
 * "привет мир " and then "privet mir".
 */
fun transliterateCyrillic(text: String): String {
    val normalized = normalizeText(text)
    return buildString(normalized.length shl 1) {
        for (ch in normalized) {
            append(
                when (ch.lowercaseChar()) {
                    'а' -> "a"
                    'б' -> "b"
                    'в' -> "v"
                    'г' -> "g"
                    'д' -> "d"
                    'е', 'ё', 'э' -> "e"
                    'ж' -> "zh"
                    'з' -> "z"
                    'и' -> "i"
                    'й', 'ы' -> "y"
                    'к' -> "k"
                    'л' -> "l"
                    'м' -> "m"
                    'н' -> "n"
                    'о' -> "o"
                    'п' -> "p"
                    'р' -> "r"
                    'с' -> "s"
                    'т' -> "t"
                    'у' -> "u"
                    'ф' -> "f"
                    'х' -> "h"
                    'ц' -> "ts"
                    'ч' -> "ch"
                    'ш' -> "sh"
                    'щ' -> "sch"
                    'ъ', 'ь' -> ""
                    'ю' -> "yu"
                    'я' -> "ya"
                    else -> ch.toString()
                }
            )
        }
    }.trim()
}

/**
 * No character mapping happens here. The text is trimmed and upper-cased, and null or blank input
 * gives null.
 */
fun transliterate(text: String?): String? {
    val normalized = text?.trim()?.uppercase().orEmpty()
    if (normalized.isBlank()) return null
    return normalized
}

// True when the query splits into two word groups that equal the title and the artist, in either order.
fun hasMatchingPairs(candidate: SearchCandidate, original: String): Boolean {
    // Empty input splits into one blank token, which the filter removes.
    val paddedTransliteration = transliterateCyrillic(original).split(" ").filter { it.isNotBlank() }
    // At least two words are needed so that both halves of every split are non-empty.
    if (paddedTransliteration.size < 2) return false
    val title = transliterateCyrillic(candidate.title ?: "")
    val artist = transliterateCyrillic(TrackUtils.resolveSearchTitle(candidate.artists))
    // A blank title or artist could never equal a non-empty half.
    if (title.isBlank() || artist.isBlank()) return false
    // Each n splits before word n. "a b c" is tried as "a" | "b c" and as "a b" | "c".
    for (n in 1 until paddedTransliteration.size) {
        val artistCandidate = paddedTransliteration.take(n).joinToString(" ")
        val titleCandidate = paddedTransliteration.drop(n).joinToString(" ")
        if ((title == artistCandidate && artist == titleCandidate) ||
            (title == titleCandidate && artist == artistCandidate)
        ) {
            return true
        }
    }
    return false
}

/**
 * Splits at the first hyphen, en dash or em dash, absorbing surrounding spaces, and both sides
 * need at least two chars. "Ab - Song" gives ("Ab", "Song"). A dash inside a word also splits, so
 * "Ab-Cd - Song" gives ("Ab", "Cd - Song").
 */
fun parseTitleParts(title: String): ParsedTitle? {
    val normalized = title.trim()
    if (normalized.isBlank()) return null
    val separator = Regex("\\s*[-—–]\\s*")
    return separator.split(normalized, limit = 2).takeIf { it.size == 2 }?.let { parts ->
        val left = parts[0].trim()
        val right = parts[1].trim()
        if (left.length >= 2 && right.length >= 2) ParsedTitle(left, right) else null
    }
}

/**
 * Tags are lower-cased before the ignoredTags check, so that set must hold lower-case entries to
 * match.
 */
fun distinctLowercaseSorted(values: List<String?>): List<String> =
    values.mapNotNull { it?.trim()?.lowercase()?.takeIf { value -> !value.isBlank() } }
        .filter { it !in ignoredTags }
        .distinct()
        .sortedWith(TagComparator(16.toByte()))

/**
 * Entries are lower-case, including the Cyrillic one, so they only match lower-cased text.
 */
val variantKeywords = listOf(
    "slowed",
    "sped up",
    "speed up",
    "nightcore",
    "reverb",
    "8d",
    "karaoke",
    "remix",
    "cover",
    "кавер"
)

/**
 * Reading this or ignoredTags before assignment throws UninitializedPropertyAccessException.
 */
lateinit var searchDefaults: SearchDefaults

lateinit var ignoredTags: Set<String>

fun searchResultsHeader(total: Int, shown: Int, isTruncated: Boolean, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1600922074)
    val dirty = changed or (if (composer.changedInt(total)) 4 else 2) or
        (if (composer.changedInt(shown)) 32 else 16) or
        (if (composer.changedBoolean(isTruncated)) 256 else 128)
    // 146 is 2+16+128, the "unchanged" codes for total, shown and isTruncated. The body is skipped
    // only when all three report unchanged and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val modifier = PaddingModifiers.padding(ModifierRoot.INSTANCE, 2.0f, 0.0f, 2)
        val policy = LinearLayouts.measurePolicy(
            SpacedArrangement(2.0f, true, AlignmentLambdas(19.toByte())),
            Alignments.start,
            composer,
            6
        )
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        composer.startReusableNode()
        // A node is created on first insertion and reused on recomposition, and the properties
        // below are applied in either case.
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, policy, NodeSetters.measurePolicy)
        NodeUpdater.set(composer, localMap, NodeSetters.localMap)
        NodeUpdater.set(composer, keyHash, NodeSetters.keyHash)
        NodeUpdater.reconcile(composer, NodeSetters.deferredModifier)
        NodeUpdater.set(composer, materialized, NodeSetters.modifier)
        val title = "Результаты ($total)"
        val typographyLocal = TypographyLocals.local
        val headingStyle = (composer.consume(typographyLocal) as TypeScale).heading
        val colorsLocal = ColorLocals.local
        TextWidgets.text(
            title, null, (composer.consume(colorsLocal) as ColorPalette).onSurface, 0L, TextWeight.semiBold, null,
            0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 1572864, 0, 131002
        )
        // Each branch opens its own replace group key, so toggling isTruncated swaps the caption
        // group instead of reusing it.
        if (isTruncated) {
            composer.startReplaceGroup(-605810170)
            val shownText = "Показано $shown из $total"
            val captionStyle = (composer.consume(typographyLocal) as TypeScale).caption
            TextWidgets.text(
                shownText, null, (composer.consume(colorsLocal) as ColorPalette).onSurfaceVariant, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-605604206)
            composer.endGroup(false)
        }
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ResultsHeaderRestart(total, shown, changed, isTruncated)
    }
}

fun searchItemCard(
    item: SearchItem,
    onClick: Function0<Unit>,
    tags: List<*>,
    query: String,
    onTagClick: Function1<Any?, Unit>,
    fallbackArtworkUrl: String?,
    composer: UiComposer,
    changed: Int
) {
    var fallbackArtwork = fallbackArtworkUrl
    composer.startRestartGroup(96426669)
    val dirty = changed or (if (composer.changedInstance(item)) 4 else 2) or
        (if (composer.changedInstance(onClick)) 32 else 16) or
        (if (composer.changed(tags)) 256 else 128) or
        (if (composer.changed(query)) 2048 else 1024) or
        (if (composer.changedInstance(onTagClick)) 16384 else 8192) or
        (if (composer.changed(fallbackArtworkUrl)) 131072 else 65536)
    // 74898 extends the same pattern to six parameters, adding 65536 for fallbackArtworkUrl.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val id = item.id
        val subtitle = item.subtitle
        // The parsed subtitle is remembered and rebuilt only when id or subtitle changes.
        val invalid = composer.changed(id) or composer.changed(subtitle)
        var cached = composer.rememberedValue()
        if (invalid || cached === ComposerDefaults.EMPTY) {
            // Subtitle segments are split into free details, a release year and a track count.
            val segments = item.subtitle
                ?.split("•")
                ?.map { it.trim() }
                ?.filter { !it.isBlank() }
                ?: emptyList()
            val details = ArrayList<String>()
            var year: String? = null
            val trackCountPattern = Regex("\\d+\\s+(трек|track|трека|треков)\\b", RegexOption.IGNORE_CASE)
            var trackCount: String? = null
            // Track-count segments are tested first and never reach the date check. When several
            // segments match, the last one wins for both year and trackCount.
            for (segment in segments) {
                if (trackCountPattern.containsMatchIn(segment)) {
                    trackCount = segment
                    continue
                }
                if (looksLikeReleaseDate(segment)) {
                    // The first four-digit run becomes the year. Otherwise extractReleaseYear's
                    // result is used if non-blank, else null.
                    year = Regex("(\\d{4})").find(segment)?.groupValues?.getOrNull(1)
                        ?: extractReleaseYear(segment).takeIf { !it.isBlank() }
                    continue
                }
                details.add(segment)
            }
            val joinedDetails = details.joinToString(" • ")
            // details is null when every segment was taken as a year or track count.
            val parts = TitleParts(if (joinedDetails.isBlank()) null else joinedDetails, year, trackCount)
            composer.updateRememberedValue(parts)
            cached = parts
        }
        val parts = cached as TitleParts
        var artworkUrl = item.artworkUrl
        if (artworkUrl == null || artworkUrl.isBlank()) {
            artworkUrl = null
        }
        if (fallbackArtworkUrl == null || fallbackArtworkUrl.isBlank()) {
            fallbackArtwork = null
        }
        // && binds tighter than ||, so the fallback is used in two cases. One is a "tidal" item
        // whose non-blank fallback differs from its own artwork. The other is any item whose own
        // artwork is null or blank, and then imageUrl can itself be null.
        val imageUrl = if (item.provider.equals("tidal", ignoreCase = true) && fallbackArtwork != null &&
            !fallbackArtwork.isBlank() && fallbackArtwork != artworkUrl ||
            artworkUrl == null || artworkUrl.isBlank()
        ) fallbackArtwork else artworkUrl
        // Year comes before track count, and the result is an empty string when both are missing.
        val meta = buildList {
            parts.year?.let { add(it) }
            parts.trackCount?.let { add(it) }
        }.joinToString(" • ")
        val shape = Shapes.rounded(22.0f)
        CardWidgets.card(
            SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), shape, 0.0f, null, onClick, false,
            ComposableLambdas.rememberContent(
                1934115346,
                SearchItemCardContent(imageUrl, item, parts, meta, tags, query, onTagClick, 4.toByte()),
                composer
            ),
            composer,
            ((dirty shl 9) and 0xe000) or 0x180006,
            44
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SearchItemCardRestart(item, onClick, tags, query, onTagClick, fallbackArtworkUrl, changed, 4.toByte())
    }
}

// Switches to a scrolling marquee once the text reports overflow.
fun autoScrollText(
    text: String,
    modifier: UiModifier,
    style: TextAppearance,
    color: Long,
    fontWeight: TextWeight?,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(539773097)
    var dirty = (if (composer.changed(text)) 4 else 2) or changed
    // The modifier is compared only when the caller left its slot bits unset.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    dirty = dirty or (if (composer.changed(style)) 256 else 128) or (if (composer.changedLong(color)) 2048 else 1024)
    val weightDefaulted = defaults and 0x10
    var weight = fontWeight
    // A defaulted fontWeight is marked static (0x6000) and later replaced by null, so the passed
    // value is ignored.
    if (weightDefaulted != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(fontWeight)) 16384 else 8192)
    }
    // 9362 is 2+16+128+1024+8192, so the body runs unless text, modifier, style, color and weight
    // all report unchanged. A defaulted weight (0x6000) counts as unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (weightDefaulted != 0) {
            weight = null
        }
        // Only a non-null weight rewrites the style; otherwise the style is used unchanged.
        val resolvedStyle = if (weight != null) {
            TextAppearance.copyOf(style, 0L, 0L, weight, null, null, 0L, 0L, null, null, 0, 16777211)
        } else {
            style
        }
        val textFlags = dirty and 0xe
        val textChanged = textFlags == 4
        var cached = composer.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        // The overflow state resets to false when the text slot reads 4 (changed), so new text
        // starts unscrolled until it reports overflow again.
        if (textChanged || cached === empty) {
            cached = StateFactory.mutableState(false)
            composer.updateRememberedValue(cached)
        }
        val overflowing = cached as ObservableValue
        val textModifier = if (overflowing.value as Boolean) {
            MarqueeModifiers.marquee(
                ClipModifiers.clipToBounds(modifier), Int.MAX_VALUE, 2200, 1400,
                MarqueeSpacing(32.0f, 0.toByte()), 22.0f
            )
        } else {
            modifier
        }
        val lineLimit = if (overflowing.value as Boolean) 3 else 2
        val stateChanged = composer.changed(overflowing)
        var listener = composer.rememberedValue()
        // The listener is rebuilt whenever the state object is replaced, so it always holds the
        // current one.
        if (stateChanged || listener === empty) {
            listener = OverflowListener(overflowing, 20.toByte())
            composer.updateRememberedValue(listener)
        }
        @Suppress("UNCHECKED_CAST")
        TextWidgets.text(
            text, textModifier, color, 0L, null, null, 0L, null, 0L, lineLimit, false, 1, 0,
            listener as Function1<Any?, Unit>, resolvedStyle, composer,
            textFlags or ((dirty shr 3) and 0x380), 27648, 36856
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = AutoScrollTextRestart(text, modifier, style, color, weight, changed, defaults)
    }
}

fun searchResultRow(
    candidate: SearchCandidate,
    artworkOverride: String?,
    onSelect: Function1<Any?, Unit>,
    onMore: Function0<Unit>,
    actions: ItemActions,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-1687246220)
    val dirty = changed or (if (composer.changedInstance(candidate)) 4 else 2) or
        (if (composer.changed(artworkOverride)) 32 else 16) or
        (if (composer.changedInstance(onSelect)) 256 else 128) or
        (if (composer.changedInstance(onMore)) 2048 else 1024) or
        (if (composer.changedInstance(actions)) 16384 else 8192)
    // 9362 is the "unchanged" code for all five parameters, so any changed one reruns the row.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        TrackRows.trackRow(
            toSearchItem(candidate, artworkOverride), candidate.details, artworkOverride, candidate.extras, null, null,
            onSelect, false, false, null, onMore, null, actions, composer,
            ((dirty shl 3) and 0x380) or ((dirty shl 12) and 0x380000),
            ((dirty shr 9) and 0xe) or ((dirty shr 6) and 0x380),
            2992
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SearchResultRowRestart(candidate, artworkOverride, onSelect, onMore, actions, changed, 11.toByte())
    }
}

fun selectableSearchItemCard(
    item: SearchItem,
    tags: List<*>,
    query: String,
    isSelected: Boolean,
    artworkUrl: String?,
    onTagClick: Function1<Any?, Unit>,
    onClick: Function0<Unit>,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(1451018836)
    val dirty = changed or (if (composer.changedInstance(item)) 4 else 2) or
        (if (composer.changed(tags)) 32 else 16) or
        (if (composer.changed(query)) 256 else 128) or
        (if (composer.changed(artworkUrl)) 16384 else 8192) or
        (if (composer.changedInstance(onTagClick)) 131072 else 65536) or
        (if (composer.changedInstance(onClick)) 1048576 else 524288)
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        val shape = Shapes.rounded(20.0f)
        CardWidgets.card(
            SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), shape, 0.0f, null, onClick, false,
            ComposableLambdas.rememberContent(
                -112999985,
                SelectableSearchItemCardContent(item, artworkUrl, tags, query, isSelected, onTagClick),
                composer
            ),
            composer,
            ((dirty shr 6) and 0xe000) or 0x180006,
            44
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SelectableSearchItemCardRestart(
            item, tags, query, isSelected, artworkUrl, onTagClick, onClick, changed
        )
    }
}

fun searchFieldCard(
    fieldValue: FieldValue,
    label: String,
    isSelected: Boolean,
    focusTarget: FocusTarget,
    onValueChange: Function1<Any?, Unit>,
    onFocusChange: Function1<Any?, Unit>,
    onClear: Function0<Unit>,
    onClose: Function0<Unit>,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(795580592)
    val dirty = changed or (if (composer.changed(fieldValue)) 4 else 2) or
        (if (composer.changed(label)) 32 else 16) or
        (if (composer.changedBoolean(isSelected)) 256 else 128) or
        (if (composer.changedInstance(onValueChange)) 16384 else 8192) or
        (if (composer.changedInstance(onFocusChange)) 131072 else 65536) or
        (if (composer.changedInstance(onClear)) 1048576 else 524288) or
        (if (composer.changedInstance(onClose)) 8388608 else 4194304)
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val colors = composer.consume(ColorLocals.local) as ColorPalette
        val borderColor = if (isSelected) {
            ColorMath.withAlpha(0.36f, colors.primary)
        } else {
            ColorMath.withAlpha(0.54f, colors.outlineVariant)
        }
        // 256 in the isSelected slot means it changed, and the click handler is then rebuilt
        // around the new value.
        val selectionChanged = (dirty and 0x380) == 256
        var cached = composer.rememberedValue()
        if (selectionChanged || cached === ComposerDefaults.EMPTY) {
            cached = OptionToggle(isSelected, focusTarget, 1.toByte())
            composer.updateRememberedValue(cached)
        }
        @Suppress("UNCHECKED_CAST")
        val onCardClick = cached as Function0<Unit>
        CardWidgets.card(
            ClickModifiers.clickable(ModifierRoot.INSTANCE, false, null, null, onCardClick, 15),
            Shapes.rounded(22.0f), 0.0f, Borders.stroke(1.0f, borderColor), null, false,
            ComposableLambdas.rememberContent(
                1604476139,
                SearchFieldCardContent(
                    colors, focusTarget, onFocusChange, isSelected, onClose, fieldValue, onValueChange, onClear, label
                ),
                composer
            ),
            composer,
            1572864,
            52
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SearchFieldCardRestart(
            fieldValue, label, isSelected, focusTarget, onValueChange, onFocusChange, onClear, onClose, changed
        )
    }
}

fun searchModeCard(
    mode: SearchMode,
    onModeChange: Function1<Any?, Unit>,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-236750489)
    // mode is compared by its ordinal.
    val dirty = (if (composer.changedInt(mode.ordinal)) 4 else 2) or changed or
        (if (composer.changedInstance(onModeChange)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val theme = ThemeAccess.current(composer)
        CardWidgets.card(
            SizeModifiers.fillMaxWidth(modifier, 1.0f), Shapes.rounded(16.0f), 0.0f, null, null, false,
            ComposableLambdas.rememberContent(
                -1274019892,
                SearchModeCardLambdas(16.toByte(), theme, mode, onModeChange, false),
                composer
            ),
            composer,
            1572864,
            60
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SearchModeCardLambdas(mode, onModeChange, modifier, changed, 17.toByte())
    }
}
