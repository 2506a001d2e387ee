/*
 * Draws an import preview panel as composable content. Variant 0 emits a rounded card whose
 * content is a copy of this class with variant 1. Variant 1 emits a padded column holding a header
 * row, a summary line, artist and title fields, a chip row, an optional scrollable result list, an
 * optional error message and a row with search and confirm buttons. State lives in the
 * MutableValue holders passed in. These are read here and handed to callback objects, which are
 * kept in remembered slots and rebuilt only when something they capture reports a change.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.ImportPreviewItemDto
import music.aoi.shared.api.ImportPreviewVariantDto
import music.aoi.shared.api.SearchItem
import music.aoi.shared.content.resolveImportPreviewSourceDurationSeconds

class ImportPreviewBody(
    val item: ImportPreviewItemDto,
    val artistField: MutableValue<String>,
    val titleField: MutableValue<String>,
    val onClose: () -> Unit,
    val errorState: MutableValue<String?>,
    val pendingIdsState: MutableValue<Set<String>>,
    val searchResults: MutableValue<List<SearchItem>>,
    val selectedIdsState: MutableValue<Set<String>>,
    val store: PlaybackController,
    val backendApi: BackendApi,
    val playingIdState: MutableValue<String?>,
    val coroutineScope: CoroutineScope,
    val libraryStore: LibraryStore,
    val sourceKey: String,
    val pendingItems: ArrayList<*>,
    val onItemSelected: Function2<*, *, *>,
    val isBusyState: MutableValue<Boolean>,
    val variant: Byte,
) : Function2<UiComposer, Int, Unit> {
    /**
     * Bit 0 of changed goes to shouldExecute, and the second argument is false only when the low
     * two bits equal 2. When shouldExecute returns false, either variant skips its whole body
     * through skipToGroupEnd.
     */
    override fun invoke(composer: UiComposer, changed: Int) {
        when (variant.toInt()) {
            0 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The card's content is built with the same arguments and variant 1, so both
                    // variants share every state holder. It is passed through
                    // ComposableLambdas.remember under a fixed key.
                    MaterialWidgets.card(
                        null, CornerShapes.rounded(24.0f), 0.0f, null, null, false,
                        ComposableLambdas.remember(
                            759302531,
                            ImportPreviewBody(
                                item, artistField, titleField, onClose, errorState, pendingIdsState,
                                searchResults, selectedIdsState, store, backendApi, playingIdState,
                                coroutineScope, libraryStore, sourceKey, pendingItems, onItemSelected,
                                isBusyState, 1,
                            ),
                            composer,
                        ),
                        composer, 1572864, 61,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The node setters are fetched once and reused by all four layout nodes emitted
                // below: the column, the header row, the result list and the button row.
                val setModifier = NodeSetters.setModifier
                val setKeyHashBlock = NodeSetters.setKeyHashBlock
                val setKeyHash = NodeSetters.setKeyHash
                val setLocals = NodeSetters.setLocals
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = ModifierRoot.instance
                    // The outer column fills the width, has 20 padding on every side, puts 14
                    // between its children and aligns them to the start.
                    val columnModifier = Paddings.all(Sizing.fillWidth(modifier, 1.0f), 20.0f)
                    val columnArrangement = SpacedArrangement(14.0f, true, LayoutLambda(19))
                    val start = Alignments.start
                    val columnPolicy = ColumnPolicies.measurePolicy(columnArrangement, start, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = Widgets.materialize(composer, columnModifier)
                    // Every layout node here follows the same order. First startNode, then
                    // createNode when the composer is inserting or useNode otherwise. Then come
                    // the measure policy, locals, key hash and materialized modifier, then the
                    // node's children, and finally end(true).
                    composer.startNode()
                    val inserting = composer.inserting
                    val nodeFactory = NodeFactories.nodeFactory
                    if (inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocals, setLocals)
                    KeyHashUpdater.apply(columnKeyHash, composer, setKeyHash, composer, setKeyHashBlock)
                    NodeUpdater.set(composer, columnMaterialized, setModifier)

                    // Header row: title and close button
                    val headerModifier = Sizing.fillWidth(modifier, 1.0f)
                    // The title and the close button sit at opposite ends of a full-width row and
                    // are centered vertically.
                    val headerPolicy = RowPolicies.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54)
                    val headerKeyHash = composer.compoundKeyHash.hashCode()
                    val headerLocals = composer.currentLocals()
                    val headerMaterialized = Widgets.materialize(composer, headerModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, headerPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, headerLocals, setLocals)
                    KeyHashUpdater.apply(headerKeyHash, composer, setKeyHash, composer, setKeyHashBlock)
                    NodeUpdater.set(composer, headerMaterialized, setModifier)
                    val typography = TypographyLocal.current
                    // Text styles and colors come from composition locals read through the
                    // composer. The casts require the provided values to be SessionState and
                    // ColorPalette; any other type throws ClassCastException.
                    val titleStyle = (composer.readLocal(typography) as SessionState).titleStyle
                    val colors = ColorSchemeLocal.current
                    // The heading uses the palette's header color with a strong font weight.
                    TextWidgets.text(
                        "\u041d\u0430\u0439\u0442\u0438 \u0432\u0440\u0443\u0447\u043d\u0443\u044e", null,
                        (composer.readLocal(colors) as ColorPalette).headerColor, 0L, FontWeights.strong, null, 0L, null,
                        0L, 0, false, 0, 0, null, titleStyle, composer, 1572870, 0, 131002,
                    )
                    val closeModifier = Sizing.size(modifier, 28.0f)
                    // The close button is 28 square and receives onClose directly, with no state
                    // from this panel involved.
                    Widgets.iconButton(onClose, closeModifier, false, null, null, ComposableLambdas.closeIcon, composer, 1572912, 60)
                    // This closes only the header row; the outer column stays open until the last
                    // end(true).
                    composer.end(true)

                    // Summary line: artist, title and duration of the source track
                    val item = this.item
                    val sourceTrackId = item.sourceTrackId
                    val sourceDurationSeconds = item.sourceDurationSeconds
                    val variants: List<ImportPreviewVariantDto> = item.variants
                    // The formatted duration sits in a remembered slot. It is recomputed only when
                    // the source track id, the source duration or the variant list changes, or on
                    // first composition, when the slot still holds the empty sentinel.
                    val durationChanged = composer.changed(sourceTrackId) or composer.changed(sourceDurationSeconds) or
                        composer.changed(variants)
                    var duration = composer.rememberedValue()
                    val empty = RememberSentinel.empty
                    if (durationChanged || duration === empty) {
                        // Example: 3725 seconds is 1 hour with 125 seconds left, which is 2
                        // minutes and 5 seconds, so it formats as 1:02:05. 185 seconds has no
                        // hours and formats as 3:05. Zero or negative gives 0:00, and null stores
                        // null and leaves the duration out of the summary.
                        val seconds = resolveImportPreviewSourceDurationSeconds(item)
                        duration = if (seconds != null) {
                            if (seconds <= 0) {
                                "0:00"
                            } else {
                                val hours = seconds / 3600
                                val minutes = seconds % 3600 / 60
                                val secs = seconds % 60
                                if (hours > 0) {
                                    String.format("%d:%02d:%02d", hours, minutes, secs)
                                } else {
                                    String.format("%d:%02d", minutes, secs)
                                }
                            }
                        } else {
                            null
                        }
                        composer.updateRememberedValue(duration)
                    }
                    val durationText = duration as String?
                    val summary = buildList {
                        // The summary gets the trimmed artist, skipped when null or blank, then
                        // the trimmed title, which is always added even if it trims to empty, then
                        // the duration when known, all joined with the separator. Example: a null
                        // artist, title " Song " and 185 seconds give Song and 3:05 joined; a
                        // blank artist gives the same result.
                        val sourceArtistName = item.sourceArtistName
                        if (sourceArtistName != null) {
                            val artist = sourceArtistName.trim()
                            if (!artist.isBlank()) {
                                add(artist)
                            }
                        }
                        add(item.sourceTitle.trim())
                        if (durationText != null) {
                            add(durationText)
                        }
                    }.joinToString(" \u2022 ")
                    val summaryStyle = (composer.readLocal(typography) as SessionState).summaryStyle
                    TextWidgets.text(
                        summary, null, (composer.readLocal(colors) as ColorPalette).summaryColor, 0L, null, null, 0L,
                        null, 0L, 2, false, 2, 0, null, summaryStyle, composer, 0, 24960, 110586,
                    )

                    // Query fields
                    val artistField = this.artistField
                    val artistValue = artistField.value
                    val artistModifier = Sizing.fillWidth(modifier, 1.0f)
                    val artistShape = CornerShapes.rounded(14.0f)
                    // The artist change handler is cached and rebuilt only when the artistField
                    // holder itself reports a change. It also captures errorState, but errorState
                    // is not compared, so a new error holder on its own keeps the old handler.
                    val artistChanged = composer.changed(artistField)
                    var onArtistChange = composer.rememberedValue()
                    val errorState = this.errorState
                    if (artistChanged || onArtistChange === empty) {
                        onArtistChange = FieldChangeLambda(artistField, errorState, 13)
                        composer.updateRememberedValue(onArtistChange)
                    }
                    MaterialWidgets.outlinedTextField(
                        artistValue, onArtistChange as (String) -> Unit, artistModifier, false, false, null,
                        ComposableLambdas.artistFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0,
                        artistShape, composer, 1573248, 12582912, 6160312,
                    )
                    val titleField = this.titleField
                    val titleValue = titleField.value
                    val titleModifier = Sizing.fillWidth(modifier, 1.0f)
                    val titleShape = CornerShapes.rounded(14.0f)
                    // The title field repeats the artist field's caching, with its own
                    // FieldChangeLambda built over titleField and errorState.
                    val titleChanged = composer.changed(titleField)
                    var onTitleChange = composer.rememberedValue()
                    if (titleChanged || onTitleChange === empty) {
                        onTitleChange = FieldChangeLambda(titleField, errorState, 14)
                        composer.updateRememberedValue(onTitleChange)
                    }
                    MaterialWidgets.outlinedTextField(
                        titleValue, onTitleChange as (String) -> Unit, titleModifier, false, false, null,
                        ComposableLambdas.titleFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0,
                        titleShape, composer, 1573248, 12582912, 6160312,
                    )
                    val pendingIdsState = this.pendingIdsState
                    val searchResults = this.searchResults
                    var selectedIdsState = this.selectedIdsState
                    // The chip row spaces chips 6 apart in both directions. Its content is a
                    // ChipRowContent over the pending ids, results, selection and error holders,
                    // passed through ComposableLambdas.remember under a fixed key.
                    FlowLayouts.flowRow(
                        null, SpacedArrangement(6.0f, true, LayoutLambda(19)), SpacedArrangement(6.0f, true, LayoutLambda(19)),
                        null, 0, 0,
                        ComposableLambdas.remember(
                            700872264,
                            ChipRowContent(pendingIdsState, searchResults, selectedIdsState, errorState, 1),
                            composer,
                        ),
                        composer, 1573296, 57,
                    )

                    // Search results
                    if (!searchResults.value.isEmpty()) {
                        // Each branch opens a group with its own key, and the empty branch emits
                        // an empty group, so the composer sees a distinct group whichever branch
                        // runs. The error message below follows the same pattern.
                        composer.startGroup(1180219208)
                        // The list fills the width, has its height limited to between 0 and 280,
                        // and scrolls vertically with a remembered scroll state.
                        val listModifier = Scrolling.verticalScroll(
                            Sizing.heightIn(Sizing.fillWidth(modifier, 1.0f), 0.0f, 280.0f, 1),
                            Scrolling.rememberScrollState(composer),
                            true,
                        )
                        val listPolicy = ColumnPolicies.measurePolicy(SpacedArrangement(6.0f, true, LayoutLambda(19)), start, composer, 6)
                        val listKeyHash = composer.compoundKeyHash.hashCode()
                        val listLocals = composer.currentLocals()
                        val listMaterialized = Widgets.materialize(composer, listModifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, listPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, listLocals, setLocals)
                        KeyHashUpdater.apply(listKeyHash, composer, setKeyHash, composer, setKeyHashBlock)
                        NodeUpdater.set(composer, listMaterialized, setModifier)
                        // The loop's output sits in this inner group. The three end calls after
                        // the loop close this group, then the list node, then the outer group, in
                        // reverse order of opening.
                        composer.startGroup(1751324113)
                        for (result in searchResults.value) {
                            // A result counts as selected when its id is in the current set held
                            // by selectedIdsState.
                            val selected = selectedIdsState.value.contains(result.id)
                            // Each result takes two remembered slots in a fixed order, the toggle
                            // and then the play callback. The toggle is rebuilt when the result
                            // instance changes.
                            val resultChanged = composer.changedInstance(result)
                            var onToggle = composer.rememberedValue()
                            if (resultChanged || onToggle === empty) {
                                onToggle = SelectionToggle(result, selectedIdsState, searchResults, 2)
                                composer.updateRememberedValue(onToggle)
                            }
                            // The play callback is rebuilt when the result, store or backendApi
                            // instance changes. playingIdState is captured but not compared.
                            val playChanged = composer.changedInstance(result) or composer.changedInstance(store) or
                                composer.changedInstance(backendApi)
                            var onPlay = composer.rememberedValue()
                            if (playChanged || onPlay === empty) {
                                onPlay = PreviewPlayLambda(result, store, backendApi, playingIdState, 18)
                                composer.updateRememberedValue(onPlay)
                            }
                            // A result is marked as playing only when its id equals the value held
                            // by playingIdState.
                            val playing = playingIdState.value == result.id
                            SearchResultRows.row(result, selected, onToggle as () -> Unit, onPlay as () -> Unit, playing, composer, 0)
                        }
                        composer.end(false)
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startGroup(1182753365)
                        composer.end(false)
                    }

                    // Error message
                    val errorMessage = errorState.value
                    if (errorMessage == null) {
                        composer.startGroup(1182791525)
                        composer.end(false)
                    } else {
                        composer.startGroup(1182791526)
                        // The error message uses the palette's error color and the message text
                        // style. It is drawn only while errorState holds a non-null string.
                        val messageStyle = (composer.readLocal(TypographyLocal.current) as SessionState).messageStyle
                        TextWidgets.text(
                            errorMessage, null, (composer.readLocal(ColorSchemeLocal.current) as ColorPalette).errorColor,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131066,
                        )
                        composer.end(false)
                    }

                    // Action buttons
                    val buttonsModifier = Sizing.fillWidth(modifier, 1.0f)
                    // The button row spaces its two buttons 8 apart, and each gets weight 1, so
                    // they share the width equally.
                    val buttonsPolicy = RowPolicies.measurePolicy(SpacedArrangement(8.0f, true, LayoutLambda(19)), Alignments.top, composer, 6)
                    val buttonsKeyHash = composer.compoundKeyHash.hashCode()
                    val buttonsLocals = composer.currentLocals()
                    val buttonsMaterialized = Widgets.materialize(composer, buttonsModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, buttonsPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, buttonsLocals, setLocals)
                    KeyHashUpdater.apply(buttonsKeyHash, composer, setKeyHash, composer, setKeyHashBlock)
                    NodeUpdater.set(composer, buttonsMaterialized, setModifier)
                    val isBusyState = this.isBusyState
                    // Search is enabled only when nothing is busy, at least one id is pending, and
                    // the artist or the title is non-blank. Example: busy false, a pending set of
                    // one id, a blank artist and title "x" give true; the same with both fields
                    // blank gives false.
                    val canSearch = !isBusyState.value && !pendingIdsState.value.isEmpty() &&
                        (!artistField.value.isBlank() || !titleField.value.isBlank())
                    if (!(1.0f > 0.0f)) {
                        Checks.fail("invalid weight; must be greater than zero")
                    }
                    val searchWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val searchShape = CornerShapes.rounded(14.0f)
                    val coroutineScope = this.coroutineScope
                    val libraryStore = this.libraryStore
                    val sourceKey = this.sourceKey
                    // SearchAction is rebuilt when the scope, the pending ids holder, the library
                    // store, either field holder, the item or the source key changes. isBusyState,
                    // errorState, searchResults and selectedIdsState are captured but not
                    // compared.
                    val searchChanged = composer.changedInstance(coroutineScope) or composer.changed(pendingIdsState) or
                        composer.changedInstance(libraryStore) or composer.changed(artistField) or
                        composer.changed(titleField) or composer.changedInstance(item) or composer.changed(sourceKey)
                    var onSearch = composer.rememberedValue()
                    if (searchChanged || onSearch === empty) {
                        onSearch = SearchAction(
                            coroutineScope, libraryStore, item, pendingIdsState, isBusyState, errorState, artistField,
                            titleField, searchResults, sourceKey, selectedIdsState,
                        )
                        composer.updateRememberedValue(onSearch)
                    }
                    // The search button's label is a BusyLabelContent over isBusyState, passed
                    // through ComposableLambdas.remember under a fixed key.
                    Buttons.outlinedButton(
                        onSearch as () -> Unit, searchWeight, canSearch, searchShape, null, null, null,
                        ComposableLambdas.remember(-684180707, BusyLabelContent(isBusyState, 29), composer),
                        composer, 12582912, 112,
                    )
                    val pendingItems = this.pendingItems
                    // Confirm is enabled only when at least one item is pending and nothing is
                    // busy.
                    val canConfirm = !pendingItems.isEmpty() && !isBusyState.value
                    if (!(1.0f > 0.0f)) {
                        Checks.fail("invalid weight; must be greater than zero")
                    }
                    val confirmWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val confirmShape = CornerShapes.rounded(14.0f)
                    val onItemSelected = this.onItemSelected
                    // pendingItems is compared by instance. The cached ConfirmAction is therefore
                    // rebuilt when a different list object is passed, but not when the same list
                    // gains or loses items.
                    val confirmChanged = composer.changedInstance(pendingItems) or composer.changedInstance(coroutineScope) or
                        composer.changedInstance(libraryStore) or composer.changed(onItemSelected)
                    var onConfirm = composer.rememberedValue()
                    if (confirmChanged || onConfirm === empty) {
                        onConfirm = ConfirmAction(pendingItems, coroutineScope, onItemSelected, isBusyState, libraryStore, 8)
                        composer.updateRememberedValue(onConfirm)
                    }
                    Buttons.filledButton(
                        onConfirm as () -> Unit, confirmWeight, canConfirm, confirmShape, null, null,
                        ComposableLambdas.confirmLabel, composer, 100663296, 240,
                    )
                    // These close the button row and then the outer column, the two nodes still
                    // open at this point.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
