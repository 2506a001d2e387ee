package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi

// The merged lambdas of LyricsUiHelpers.kt: restart blocks of its library composables (each runs
// its composable again with what it captured, the changed flags forced to re-run), the callbacks
// and effects its text, dialog host and selection handle remember, the lyrics report dialog's
// parts, and the Tink serializer registrations of the KMS envelope key.

/**
 * Composable lambdas that LyricsUiHelpers.kt keeps in shared holders under their kind: the first
 * commit holds only their keys and kinds, not their bodies, and nothing reads the holders, so
 * each composes nothing.
 */
open class TaggedComposables(@JvmField val kind: Byte) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = Unit
    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? = Unit
}

class LyricsComposables(kind: Byte) : TaggedComposables(kind)
class DialogComposables(kind: Byte) : TaggedComposables(kind)
class IconComposables(kind: Byte) : TaggedComposables(kind)
class RowComposables(kind: Byte) : TaggedComposables(kind)
class MiscComposables(kind: Byte) : TaggedComposables(kind)

// ---- restarts ----

class BasicAnnotatedTextRestart(
    val text: RichText, val modifier: UiModifier, val style: TextStyle, val onTextLayout: ((Any?) -> Any?)?,
    val overflow: Int, val softWrap: Boolean, val maxLines: Int, val minLines: Int, val inlineContent: Map<Any?, Any?>?,
    val changed: Int, val changed1: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = basicAnnotatedText(
        text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, composer as UiComposer,
        Bits.updateChangedFlags(changed or 1), Bits.updateChangedFlags(changed1),
    )
}

class BasicTextRestart(
    val text: String, val modifier: UiModifier, val style: TextStyle, val onLayout: ((Any?) -> Any?)?, val overflow: Int,
    val softWrap: Boolean, val maxLines: Int, val minLines: Int, val changed: Int, val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = basicText(
        text, modifier, style, onLayout, overflow, softWrap, maxLines, minLines, composer as UiComposer,
        Bits.updateChangedFlags(changed or 1), defaults,
    )
}

/** Kind 11: the dialog host's restart. */
class IndexedRestart(val navigator: DialogNavigatorImpl, val changed: Int, val kind: Byte) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = dialogHost(navigator, composer as UiComposer, Bits.updateChangedFlags(changed or 1))
}

class PopupRestart(
    val offsetProvider: OffsetProvider, val alignment: AlignmentSpec, val content: ComposableLambdaHolder, val changed: Int, val kind: Byte,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        handlePopup(offsetProvider, alignment, content, composer as UiComposer, Bits.updateChangedFlags(changed or 1))
}

class LinkedTextRestart(
    val modifier: UiModifier, val text: RichText, val onTextLayout: ((Any?) -> Any?)?, val hasInlineContent: Boolean,
    val inlineContent: Map<Any?, Any?>?, val style: TextStyle, val overflow: Int, val softWrap: Boolean, val maxLines: Int,
    val minLines: Int, val fontResolver: FontResolver, val onTextChange: ((Any?) -> Any?)?, val changed: Int, val changed1: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = layoutWithLinks(
        modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap, maxLines, minLines,
        fontResolver, onTextChange, composer as UiComposer, Bits.updateChangedFlags(changed or 1), Bits.updateChangedFlags(changed1),
    )
}

/** Kind 18: the restart of the dialog host's visible-entry effects. */
class ListRestart(val entries: ObservableList, val backStack: List<*>, val changed: Int, val kind: Byte) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        populateVisibleEntries(entries, backStack, composer as UiComposer, Bits.updateChangedFlags(changed or 1))
}

class SelectionHandleRestart(
    val offsetProvider: OffsetProvider, val isStartHandle: Boolean, val direction: TextDirectionKind, val handlesCrossed: Boolean,
    val touchSize: Long, val handleSize: Float, val modifier: UiModifier, val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = selectionHandle(
        offsetProvider, isStartHandle, direction, handlesCrossed, touchSize, handleSize, modifier, composer as UiComposer,
        Bits.updateChangedFlags(changed or 1),
    )
}

class HandleIconRestart(val modifier: UiModifier, val iconVisible: () -> Any?, val isStartHandle: Boolean, val changed: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        selectionHandleIcon(Bits.updateChangedFlags(changed or 1), composer as UiComposer, modifier, iconVisible, isStartHandle)
}

// ---- text, dialog host and selection handle callbacks ----

/**
 * Kind 15: the text as the link scope shows it (its links styled); kind 28: the dialog host's
 * dismissal of an entry.
 */
class PairCallback(val first: Any?, val second: Any?, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        15 -> (first as LinkScope).textWithLinks()
        else -> (first as DialogNavigatorImpl).dismiss(second as BackStackEntry)
    }
}

/** Kind 13: the text itself, when it has no links. */
class TextSupplier(val text: RichText, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = text
}

/** Keeps each new layout of the text in the link scope, then hands it to onTextLayout. */
class LayoutCallback(val linkScope: LinkScope?, val onTextLayout: ((Any?) -> Any?)?, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(layout: Any?): Any? {
        linkScope?.layoutResultState?.value = layout
        onTextLayout?.invoke(layout)
        return Unit
    }
}

/** The latest text layout the link scope holds (kind 0 without inline content, 1 with it). */
class LayoutResultGetter(val linkScope: LinkScope?, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = linkScope?.layoutResultState?.value
}

/** A dialog entry's content, composed with the entry. */
class DialogContent(
    val entry: BackStackEntry, val navigator: DialogNavigatorImpl, val saveableHolder: Any?, val dialogEntries: ObservableList,
    val destination: DialogDestination, val kind: Byte,
) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        destination.content?.let { ContentCalls.invoke(it, entry, composer, 0) }
    }
}

/** Marks the transitions of the entries in progress complete once their dialogs are shown. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun SuspendCallback(
    transitionsState: State<*>, navigator: DialogNavigatorImpl, dialogEntries: ObservableList, continuation: Any?, kind: Byte,
): suspend (CoroutineScope) -> Unit = {
    for (entry in transitionsState.value as Set<*>) {
        if (entry !in dialogEntries) navigator.onTransitionComplete(entry as BackStackEntry)
    }
}

/**
 * Keeps an entry in the visible dialog entries while its lifecycle is started (in inspection
 * mode, always), and stops watching when the effect leaves.
 */
class EntryObserver(val entry: BackStackEntry, val inspectionMode: Boolean, val entries: ObservableList, val kind: Byte) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (inspectionMode && entry !in entries) entries.add(entry)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START && entry !in entries) entries.add(entry)
            if (event == Lifecycle.Event.ON_STOP) entries.remove(entry)
        }
        entry.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() = entry.lifecycle.removeObserver(observer)
        }
    }
}

/** The selection handle's popup content: the handle icon, shown while its offset is known. */
class HandleContent(
    val config: SelectionConfig, val minTouchSize: Long, val useEndAlignment: Boolean, val handleModifier: Modifier2,
    val offsetProvider: OffsetProvider,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        selectionHandleIcon(0, composer as UiComposer, handleModifier, { offsetProvider.provide() != UNSPECIFIED_OFFSET }, useEndAlignment)
    }

    companion object {
        /** Offset.Unspecified, packed. */
        const val UNSPECIFIED_OFFSET = 9205357640488583168L
    }
}

/** Draws the handle image (half the 25 dp handle as its radius) while the icon is visible. */
class HandleDrawer(val iconVisible: () -> Any?, val isStartHandle: Boolean, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        if (iconVisible() as Boolean) createHandleImage(scope as CacheScope, 12.5f)
        return Unit
    }
}

private var handleImage: BitmapImage? = null

/** The bitmap the handle image was last drawn into, kept for the next handle. */
var HandleImageCache.image: BitmapImage?
    get() = handleImage
    set(value) {
        handleImage = value
    }

fun GraphicsUtils.createImageBitmap(width: Int, height: Int, config: Int, flags: Int): BitmapImage =
    BitmapImage(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888))

object BitmapConversions {
    @JvmStatic fun toAndroidBitmap(image: BitmapImage): android.graphics.Bitmap = image.bitmap
}

// ---- the lyrics screen ----

/**
 * Kind 1: a card's click selects it, or clears it when it was selected. The kinds built over a state
 * (the same dispatcher as the Java callers name it): 21 and 23 dismiss a message row by clearing its
 * message (ActionButtonsContent), 29 shows the picker its state shows (MusicHelpers), 20 and 22 flip
 * the import list header's state (ToggleContent2).
 */
class ToggleCallback private constructor(
    val kind: Byte, val onSelect: ((Any?) -> Any?)?, val selected: Boolean, val state: MutableState<Any?>?,
) : () -> Any? {
    constructor(kind: Byte, onSelect: (Any?) -> Any?, selected: Boolean) : this(kind, onSelect, selected, null)

    @Suppress("UNCHECKED_CAST")
    constructor(state: MutableState<*>, kind: Byte) : this(kind, null, false, state as MutableState<Any?>)

    override fun invoke(): Any? = when (kind.toInt()) {
        20, 22 -> state!!.value = if (state.value == LayoutMode.Grid) LayoutMode.List else LayoutMode.Grid
        21, 23 -> state!!.value = null
        29 -> state!!.value = true
        else -> onSelect!!(!selected)
    }
}

/** An option card's content: its title over its subtitle. */
class OptionCardContent(
    val selected: Boolean, val onSelect: (Any?) -> Any?, val title: String, val palette: AppColors, val subtitle: String,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as Composer
        androidx.compose.ui.node.emitLeaf(c, "Text", null, title)
        androidx.compose.ui.node.emitLeaf(c, "Text", null, subtitle)
    }
}

/** A mode chip's label. */
class ChipLabel(val selected: Boolean, val palette: AppColors, val label: String) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        androidx.compose.ui.node.emitLeaf(composer as Composer, "Text", null, label)
    }
}

object ClickableCards {
    /** Card(onClick): its content under one node that can be tapped while enabled (mask bit 5 keeps it enabled). */
    @JvmStatic fun card(
        modifier: UiModifier, shape: Any?, elevation: Float, border: Any?, onClick: () -> Any?, enabled: Boolean, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = ButtonKt.surface(modifier, shape, elevation, border, { onClick(); Unit }, enabled, content, composer, changed, defaults)
}

/** A dialog's close: it is ignored while the report is being sent. */
class DismissCallback(val onDismiss: () -> Any?, val closing: MutableValue<Any?>, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        if (!(closing.value as Boolean)) onDismiss()
        return Unit
    }
}

/** A track as the report resolves it: its id and its media URI ("external:provider:track:id"). */
class TrackRecord(@JvmField val trackId: String?, @JvmField val mediaUri: String?)

/**
 * Looks up the track's lyrics when the dialog opens for a track that has none shown, so the
 * report can offer them; resolving is set while the lookup runs.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ResolveTrackEffect(
    visible: Boolean, provider: String?, externalId: String?, resolvedInfo: MutableValue<Any?>, resolving: MutableValue<Any?>,
    api: BackendApi, hasExisting: Boolean, continuation: Any?,
): suspend (CoroutineScope) -> Unit = {
    if (visible && !hasExisting && !provider.isNullOrBlank() && !externalId.isNullOrBlank()) {
        resolving.value = true
        try {
            resolvedInfo.value = runCatching { api.lyrics(provider, externalId, null, null) }.getOrNull()
        } finally {
            resolving.value = false
        }
    }
}

/** Fills an empty lyrics input with the track's synced lyrics, or its plain ones, when the dialog opens. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun SyncTextEffect(
    visible: Boolean, plainText: String?, syncedText: String?, lyricsInput: MutableValue<Any?>, continuation: Any?,
): suspend (CoroutineScope) -> Unit = {
    if (visible && (lyricsInput.value as String).isBlank()) {
        lyricsInput.value = syncedText ?: plainText ?: ""
    }
}

/** The dialog's cancel button; it is disabled while the report is being sent. */
class ReportDismissButton(val onDismiss: () -> Any?, val closing: MutableValue<Any?>, val kind: Byte) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val enabled = !(closing.value as Boolean)
        ButtonKt.surface(null, null, 0f, null, { if (enabled) onDismiss(); Unit }, enabled, textContent("Отмена"), composer as Composer, 0, 0)
    }
}

/** The dialog's title: a report on the shown lyrics, or lyrics sent for a track without any. */
class ReportTitle(val kind: Byte, val hasExisting: Boolean) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        androidx.compose.ui.node.emitLeaf(composer as Composer, "Text", null, if (hasExisting) "Проблема с текстом" else "Прислать текст")
    }
}

/** Text content of a button. */
private fun textContent(text: String): Function2<Any?, Any?, Unit> = { composer, _ ->
    androidx.compose.ui.node.emitLeaf(composer as Composer, "Text", null, text)
}

// ---- the KMS envelope key's serialization ----

/**
 * The serializer callbacks of the KMS envelope key: kind 16 writes parameters as their key format,
 * 17 reads parameters from a key format and its output prefix, 18 writes a key's parameters, 19
 * reads a key.
 */
class SerializationCallbacks(val kind: Byte) : (Any?) -> Any?, (Any?, Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        16 -> serializeKmsEnvelopeFormat(value as KmsEnvelopeParameters)
        18 -> serializeKmsEnvelopeFormat((value as KmsEnvelopeKey).parameters)
        else -> throw IllegalStateException("serializer $kind reads a format and a prefix")
    }

    override fun invoke(format: Any?, prefix: Any?): Any? = when (kind.toInt()) {
        17 -> parseKmsEnvelopeParameters(format as KmsEnvelopeKeyFormat, prefix as PrefixKind)
        19 -> KmsEnvelopeKey(parseKmsEnvelopeParameters(format as KmsEnvelopeKeyFormat, prefix as PrefixKind)!!)
        else -> throw IllegalStateException("serializer $kind writes one value")
    }
}

/** A KMS envelope AEAD key: its parameters (the key material stays in the KMS). */
class KmsEnvelopeKey(@JvmField val parameters: KmsEnvelopeParameters)

/** Writes parameters of one class as their proto form. */
class ParametersSerializerSpec(@JvmField val parametersClass: Class<*>, @JvmField val callbacks: SerializationCallbacks) {
    fun serialize(parameters: Any): Any? = callbacks(parameters)
}

/** Reads parameters of one type URL from their proto form and output prefix. */
class ParametersParserSpec(@JvmField val typeUrl: String, @JvmField val callbacks: SerializationCallbacks) {
    fun parse(format: Any, prefix: Any): Any? = callbacks(format, prefix)
}

class KeySerializerSpec(@JvmField val keyClass: Class<*>, @JvmField val callbacks: SerializationCallbacks) {
    fun serialize(key: Any): Any? = callbacks(key)
}

class KeyParserSpec(@JvmField val typeUrl: String, @JvmField val callbacks: SerializationCallbacks) {
    fun parse(format: Any, prefix: Any): Any? = callbacks(format, prefix)
}

/**
 * Lambdas that LyricsUiHelpers.kt keeps in shared values under their kind (IndexedHandler 10,
 * WrappedCallback 2, KeyHandler 1, a key configuration's default handler): the first commit
 * holds only their kinds, not their bodies.
 */
class IndexedHandler(@JvmField val kind: Byte)

class WrappedCallback(@JvmField val kind: Byte)

class KeyHandler(@JvmField val kind: Byte)

// ---- the report dialog's confirm button ----

/**
 * Sends the report: in mode 0 for a track with lyrics, the shown lyrics with the ticked reasons as
 * the note; otherwise the typed lyrics. The dialog closes once the server takes it; an error shows
 * in submitError. The button is off while sending or resolving, or while there is nothing to send.
 */
class ReportConfirmButton(
    val hasExisting: Boolean, val syncedText: String?, val plainText: String?, val provider: String?, val externalId: String?,
    val analysis: LyricsAnalysis, val validationError: String?, val onSubmitted: (() -> Any?)?, val scope: CoroutineScope,
    val duration: Int?, val api: BackendApi, val artist: String?, val title: String?, val album: String?, val detail: String?,
    val sourceUrl: String?, val reasonText: String?, val onDismiss: () -> Any?, val selectedMode: Options,
    val otherReason: MutableValue<Any?>, val otherReasonText: MutableValue<Any?>, val outOfSync: MutableValue<Any?>,
    val typos: MutableValue<Any?>, val wrongSong: MutableValue<Any?>, val closing: MutableValue<Any?>,
    val resolving: MutableValue<Any?>, val lyricsInput: MutableValue<Any?>, val submitError: MutableValue<Any?>,
    val resolvedInfo: MutableValue<Any?>,
) : Function2<Any?, Any?, Unit> {
    private val reportMode get() = hasExisting && selectedMode.intValue() == 0

    private fun submit() {
        scope.launch {
            closing.value = true
            submitError.value = null
            try {
                val text = if (reportMode) syncedText ?: plainText ?: "" else lyricsInput.value as String
                @Suppress("UNCHECKED_CAST")
                val ok = submitLyrics(
                    provider, externalId, duration, api, title, artist, album, sourceUrl,
                    if (hasExisting) syncedText ?: plainText else null, reasonText != null, submitError,
                    StateFactory.mutableState<Any?>(reasonText) as MutableValue<Any?>,
                    StateFactory.mutableState<Any?>(false) as MutableValue<Any?>, text, if (reportMode) "report" else "user",
                )
                if (ok) {
                    onSubmitted?.invoke()
                    onDismiss()
                }
            } catch (e: Exception) {
                submitError.value = e.message ?: e.toString()
            } finally {
                closing.value = false
            }
        }
    }

    override fun invoke(composer: Any?, changed: Any?) {
        val ready = if (reportMode) reasonText != null else (lyricsInput.value as String).isNotBlank() && validationError == null
        val enabled = ready && !(closing.value as Boolean) && !(resolving.value as Boolean)
        ButtonKt.surface(null, null, 0f, null, { if (enabled) submit(); Unit }, enabled, textContent("Отправить"), composer as Composer, 0, 0)
    }
}

