// Stands in for Compose UI's node plumbing under the further names the lowered code gives it
// (not served for Android): modifier materializing (the stand-in has no composed modifiers, so a
// modifier is kept as given), ComposeUiNode's setters and deactivated-node check (see
// ComposeNodeSetter), and the key-hash step that sets the node's composite key hash and then runs
// a block on the node (see ComposeNodeUpdater.setKeyHash); RectangleShape and IconButton
// (ComposeHelpers).
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import kotlinx.coroutines.flow.distinctUntilChanged

object SharedUiUtils {
    /** HorizontalDivider(modifier, thickness, color) as the import card calls it (DrawUtils.drawDivider). */
    @JvmStatic fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        DrawUtils.drawDivider(modifier, thickness, color, composer, changed, defaults)

    /** The features the credentials client (GmsClient) requires; the first commit does not tell its entries. */
    @JvmField val credentialOperations: Array<ClientFeature> = arrayOf()
    /** Modifier.composed(factory) as RenderLambda's avatar picture adds its gesture modifier: the factory is kept on the node (the stand-in tree does not materialize composed modifiers). */
    @JvmStatic fun applyDrawModifier(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier2 = modifier.layoutElement("composed", factory) as Modifier2
    /** The confirm dialog's button labels (AppHelpers2.confirmDialog through MenuContent kinds 16 and 17), in the words of the settings dialog's buttons. */
    @JvmField val filledButtonLabel = LambdaHelper(false, 0x4c000a, { _: Any?, c: Any?, _: Any? -> androidx.compose.ui.node.emitLeaf(c as Composer, "Text", null, "Да") })
    /** The home feed error's retry button label (ComposeScreenLambda kind 4), in the words of the app's other retry buttons. */
    @JvmField val labelTextStyle = LambdaHelper(false, 0x4c0030, { _: Any?, c: Any?, _: Any? -> androidx.compose.ui.node.emitLeaf(c as Composer, "Text", null, "Повторить") })
    @JvmField val textButtonLabel = LambdaHelper(false, 0x4c000b, { _: Any?, c: Any?, _: Any? -> androidx.compose.ui.node.emitLeaf(c as Composer, "Text", null, "Отмена") })

    /** The root screen's listen-together invite under this holder name (MainScreenDialogs.inviteDialog). */
    @JvmStatic fun drawInviteLoader(
        invite: PlaylistUpdate, repo: SocialRepository, api: music.aoi.shared.api.BackendApi, listenController: ListenTogetherController,
        onDismiss: Function0<*>, onJoin: Function1<*, *>, composer: Composer, changed: Int,
    ) = inviteDialog(invite, repo, api, listenController, onDismiss, onJoin, composer)

    /** distinctUntilChanged: the flow without repeats of the value just emitted (kotlinx.coroutines). */
    @JvmStatic fun <T> distinctChanges(flow: kotlinx.coroutines.flow.Flow<T>): kotlinx.coroutines.flow.Flow<T> =
        flow.distinctUntilChanged()

    /** HorizontalDivider(modifier, thickness, color): one Divider node (mask bits 1 and 2 leave modifier and thickness at their defaults). */
    @JvmStatic fun drawColoredSurface(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.ui.node.emitLeaf(composer, "Divider", modifier, null)

    /** media3's custom command intent to a session's service (MediaActionIntents), under both names. */
    @JvmStatic fun buildCustomActionIntent(service: android.content.Context, command: SessionCommand, sessionId: String, serviceClass: Class<*>) =
        MediaActionIntents.customActionIntent(service, command, sessionId, serviceClass)
    @JvmStatic fun buildCommandIntent(service: android.content.Context, command: SessionCommand, sessionId: String, serviceClass: Class<*>) =
        MediaActionIntents.customActionIntent(service, command, sessionId, serviceClass)

    /** lerp(start, stop, fraction): the value fraction of the way from start to stop. */
    @JvmStatic fun lerpFloat(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

    /** A notification row of the app's (NotificationItemRow) under the names its restart blocks call. */
    @androidx.compose.runtime.Composable @JvmStatic
    fun drawNotificationItemRow(item: music.aoi.shared.api.NotificationItemDto, onClick: () -> Unit) = NotificationItemRow(item, onClick)

    @androidx.compose.runtime.Composable @JvmStatic
    fun notificationRow(item: music.aoi.shared.api.NotificationItemDto, onClick: () -> Unit) = NotificationItemRow(item, onClick)

    /** The same row as ActionLambda3 kind 12 restarts it, with a second callback the row does not show. */
    @androidx.compose.runtime.Composable @JvmStatic
    fun NotificationRow(item: music.aoi.shared.api.NotificationItemDto, onClick: () -> Unit, onSecond: () -> Unit) = NotificationItemRow(item, onClick)

    /** Modifier.then: modifier followed by other. */
    @JvmStatic fun then(modifier: Modifier, other: Modifier): Modifier2 = (modifier as Modifier2).then(other)

    @JvmStatic fun resolveModifier(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)
    @JvmStatic fun hashMember(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)

    /** RectangleShape. */
    @JvmField val rectangleShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    /** RectangleShape again, under the name background(color, shape)'s callers give it (RenderLambda, AppUiUtils). */
    @JvmField val emptyListener: androidx.compose.ui.graphics.Shape = rectangleShape
    @JvmField val defaultShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** IconButton (see ComposeHelpers.iconButton), under both names the code calls it by. */
    @JvmStatic fun iconButton(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeHelpers.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

    @JvmStatic fun drawExpandingPanel(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeHelpers.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)
}

object ComposeUtils {
    /** RectangleShape under the name the home card's background takes it by. */
    @JvmField val rectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
    /** statusBarsPadding and navigationBarsPadding: the host's system bars (none in the stand-in host) as padding. */
    @JvmStatic fun statusBarsPadding(m: Modifier): Modifier2 = m.layoutElement("statusBarsPadding") as Modifier2
    @JvmStatic fun navigationBarsPadding(m: Modifier): Modifier2 = m.layoutElement("navigationBarsPadding") as Modifier2

    /** Color(argb): the packed colour of an ARGB value. */
    @JvmStatic fun color(argb: Long): Long = BatchFileParser.colorOf(argb)

    /** BorderStroke of a width in dp and a packed colour. */
    @JvmStatic fun borderStroke(width: Float, color: Long) = Borders.stroke(width, color)
    @JvmStatic fun resolveModifier(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)
}

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)
}

object ComposeNodeHelper {
    /** A count followed by its suffix (a string template: 12 and " треков" give "12 треков"). */
    @JvmStatic fun withSuffix(count: Int, suffix: String): String = "$count$suffix"
    /** The app's error log (AppLogger) of a message after its prefix, under the tag (a logging call merged under this name). */
    @JvmStatic fun logError(prefix: String, message: String?, tag: String) = AppLogger.logErrorMessage(tag, prefix + message)
    /** RectangleShape. */
    @JvmField val RECT_SHAPE: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)
    @JvmStatic fun resolveModifier(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
    @JvmStatic fun setCompositeKey(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
    @JvmStatic fun setHashCode(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
    @JvmStatic fun update(composer: Composer, value: Any?, setter: Any) = ComposeNodeUpdater.set(composer, value, setter)
    @JvmStatic fun applyUpdate(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    /** The app's count bar (HomeListActions.kt) under this holder's name. */
    @JvmStatic @androidx.compose.runtime.Composable
    fun itemCountBar(count: Int, hasItems: Boolean, onAddAll: () -> Unit, onFirst: () -> Unit, onSecond: () -> Unit) =
        unnamed.itemCountBar(count, hasItems, onAddAll, onFirst, onSecond)
    /** The end of a data class's toString (Kotlin's string template): builder + value + end. */
    @JvmStatic fun finish(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()
}

object ComposeHelpers {
    /** The family members panel's content lambda and its header icon (asked for by getter; its vector is not given). */
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambdaImpl = unnamed.composableLambda(key, block, composer)
    @JvmStatic fun membersIcon(): LabelStyle = NamedIcons.of("membersIcon")
    /** rememberDraggableState(onDelta) as the player's body calls it (see DeltaDragState). */
    @JvmStatic fun rememberLambda(onDelta: Function1<*, *>, composer: Composer, changed: Int): ScrollTarget = rememberDeltaDragState(onDelta, composer)

    /** The listen-together banner's row, the app's own (see listenBannerRow). */
    @JvmStatic fun ActionRow(changed: Int, composer: Composer, onOpen: Function0<*>, onLeave: Function0<*>, enabled: Boolean) =
        listenBannerRow(onOpen, onLeave, enabled, composer)

    /** Material 3's TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) as a section header calls it: a button node (see Buttons.filledButton). */
    @JvmStatic fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Buttons.filledButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)

    /** One step of map { it.trim() } into list. */
    @JvmStatic fun addTrimmed(text: String, list: java.util.ArrayList<Any?>) {
        list.add(text.trim())
    }

    /** RectangleShape. */
    @JvmField val rectangleShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** IconButton: its content under one node that can be tapped (enabled unless given, mask bit 2). */
    @JvmStatic fun iconButton(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val on = defaults and 4 != 0 || enabled
        emitNodeWith(composer, "IconButton", (modifier ?: Modifier).clickable(enabled = on, onClick = onClick)) { composeSlot(content, composer) }
    }

    /** A packed Size (floats) rounded to a packed IntSize (ints). */
    @JvmStatic fun toIntSize(size: Long): Long =
        (Math.round(TextUnitPacking.high(size)).toLong() shl 32) or (Math.round(TextUnitPacking.low(size)).toLong() and 0xFFFFFFFFL)
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)
    @JvmStatic fun setCompositeHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
}

object UiKit {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)
}

object LayoutHelpers {
    /** RectangleShape as the lyrics report's panels give their background (a shape with no rounding). */
    @JvmField val RECTANGLE = ShapeSpec(0f)

    /**
     * Material 3's PullToRefreshBox(isRefreshing, onRefresh, modifier, content) as the library screen calls it: a box
     * node keeping the refreshing flag and the refresh action (the stand-in has no pull gesture), its content composed in it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun pullRefreshBox(
        refreshing: Boolean, onRefresh: Function0<*>, modifier: Modifier?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = emitNodeWith(composer, "PullToRefreshBox", (modifier ?: Modifier).layoutElement("pullToRefresh", refreshing, onRefresh)) {
        ContentCalls.invoke(content, BoxScopeImpl, composer, 0)
    }

    /** The check icon, asked for by getter (its vector is not given here; it is named by its getter). */
    private val check: LabelStyle by lazy { ImageVectorBuilder("checkIcon", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }
    @JvmStatic fun checkIcon(): LabelStyle = check

    /** Spacer() as the player screen's title row calls it (changed flags only). */
    @JvmStatic fun spacer(changed: Int, composer: Composer) = SpacerKt.spacer(composer, Modifier)

    /** Modifier.padding(all) in dp. */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier2 = ModifierFactory.padding(modifier, all)
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)
    /** Modifier.layoutId(id): the id a custom layout finds its child by, kept on the node. */
    @JvmStatic fun layoutId(modifier: Modifier, id: Any): Modifier2 = modifier.layoutElement("layoutId", id) as Modifier2
    /** BorderStroke(width in dp, packed colour). */
    @JvmStatic fun borderStroke(width: Float, color: Long) = ColorMath.borderStroke(width, color)
}

object ComposedModifiers {
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)
}

object ModifierUtils {
    /** RectangleShape, the shape a background takes by default. */
    @JvmField val rectangleShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)
}

/** Material 3's clickable Surface under the lyrics screen's name: s77.b. */
object SurfaceSupport {
    @JvmStatic fun surface(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: Any?, interactionSource: Any?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = s77.b(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
        interactionSource, content, composer, changed, defaults)
}

/** A Row's measure policy (arrangement, vertical alignment) under the lyrics screen's name. */
object RowSupport {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) =
        RowPolicyFactory.create(arrangement, alignment, composer, changed)
}

/** Material 3's AlertDialog under the lyrics screen's name: the stand-in's dialog node (Dialogs.basicAlert). */
object AlertDialogs {
    @JvmStatic fun show(
        onDismissRequest: Function0<*>, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?,
        icon: Any?, title: Any?, text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long,
        titleContentColor: Long, textContentColor: Long, properties: Any?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = i54.a(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
        iconContentColor, titleContentColor, textContentColor, properties, composer, changed, changed1, defaults)
}

object ModifierSupport {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)
}

object ComposeUi {
    /** RectangleShape. */
    @JvmField val defaultShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier2 = ScopeSupervisor.materialize(composer, modifier)
}

object UiNodeSetters {
    @JvmField val SET_MEASURE_POLICY = ComposeNodeSetter.setMeasurePolicy
    @JvmField val SET_LOCALS = ComposeNodeSetter.setLocalMap
    @JvmField val SET_KEY_HASH = ComposeNodeSetter.setKeyHash
    @JvmField val SET_MODIFIER = ComposeNodeSetter.setModifier
    @JvmField val setMeasurePolicy = ComposeNodeSetter.setMeasurePolicy
    @JvmField val setLocals = ComposeNodeSetter.setLocalMap
    @JvmField val setKeyHash = ComposeNodeSetter.setKeyHash
    @JvmField val setModifier = ComposeNodeSetter.setModifier
    @JvmField val APPLY_KEY_HASH = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val keyHashAction = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val keyHashApplier = ComposeNodeSetter.structuralEqualityPolicy
}

object NodeUpdaters {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
}

object UiSupport {
    @JvmField val SET_POLICY = ComposeNodeSetter.setMeasurePolicy
    @JvmField val SET_LOCALS = ComposeNodeSetter.setLocalMap
    @JvmField val SET_KEY_HASH = ComposeNodeSetter.setKeyHash
    @JvmField val SET_MODIFIER = ComposeNodeSetter.setModifier
    @JvmField val APPLY_KEY_HASH = ComposeNodeSetter.structuralEqualityPolicy

    /** MaterialTheme.typography and MaterialTheme.colorScheme as the lyrics report's body reads them. */
    @JvmStatic fun typography(composer: Composer): SessionState = AppTheme.typography(composer)
    @JvmStatic fun colors(composer: UiComposer): AppColors = composer.consume(PaletteLocals.current) as AppColors
}

object UiSingletons {
    @JvmField val setMeasurePolicy = ComposeNodeSetter.setMeasurePolicy
    @JvmField val setLocalMap = ComposeNodeSetter.setLocalMap
    @JvmField val setKeyHash = ComposeNodeSetter.setKeyHash
    @JvmField val setModifier = ComposeNodeSetter.setModifier
    @JvmField val nodeInitializer = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val structuralPolicy: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.structuralEqualityPolicy()
}

object ComposeSupport {
    @JvmField val SET_MEASURE_POLICY = ComposeNodeSetter.setMeasurePolicy
    @JvmField val SET_LOCALS = ComposeNodeSetter.setLocalMap
    @JvmField val SET_KEY_HASH = ComposeNodeSetter.setKeyHash
    @JvmField val SET_MODIFIER = ComposeNodeSetter.setModifier
    @JvmField val KEY_HASH_APPLIER = ComposeNodeSetter.structuralEqualityPolicy

    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b

    /** MaterialTheme.colorScheme and MaterialTheme.typography (see m19 and AppTheme). */
    @JvmStatic fun colorScheme(composer: Composer): ColorScheme = m19.f(composer)
    @JvmStatic fun typography(composer: Composer): SessionState = AppTheme.typography(composer)

    /** CompositionLocalProvider: content composed with every value provided. */
    @JvmStatic fun provideAll(values: Array<androidx.compose.runtime.ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        hu1.b(Array(values.size) { zw5(values[it] as androidx.compose.runtime.ProvidedValue<Any>) }, content as Function2<*, *, *>, composer, changed)
    }

    /** CompositionLocalProvider with one value. */
    @JvmStatic fun provideOne(value: androidx.compose.runtime.ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        provideAll(arrayOf(value), content, composer, changed)

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the defaults mask (1, 2, 4: the damping ratio 1, stiffness 1500, no threshold). */
    @JvmStatic fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int) =
        androidx.compose.animation.core.spring(
            if (defaults and 1 != 0) 1f else dampingRatio,
            if (defaults and 2 != 0) 1500f else stiffness,
            if (defaults and 4 != 0) null else visibilityThreshold,
        )
}

object UiConstants {
    @JvmField val SetMeasurePolicy = ComposeNodeSetter.setMeasurePolicy
    @JvmField val SetCompositionLocalMap = ComposeNodeSetter.setLocalMap
    @JvmField val SetCompositeKeyHash = ComposeNodeSetter.setKeyHash
    @JvmField val SetModifier = ComposeNodeSetter.setModifier
    @JvmField val ApplyReuse = ComposeNodeSetter.structuralEqualityPolicy

    /** Text selection's adjustments: none, by word, by paragraph. */
    @JvmField val AdjustNone = SelectionDefaults.None
    @JvmField val AdjustWord = SelectionDefaults.Word
    @JvmField val AdjustParagraph = SelectionDefaults.Paragraph
}

object NodeKeyHashes {
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
    @JvmStatic fun update(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
}

object NodeHashUpdater {
    @JvmStatic fun update(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
}

object NodeUpdaterExtras {
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
}

object NodeHelpers {
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
}

object UpdaterUtils {
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
}

object NodeUpdates {
    @JvmStatic fun updateHashAndApply(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
    @JvmStatic fun updateCompositeKey(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
    @JvmStatic fun setHashAndInit(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Any) = ComposeNodeUpdater.set(composer, value, setter)
    @JvmStatic fun run(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
}

/** The key-hash step under the name the widget column calls it by. */
object NodeKeyHelper {
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
}

object HashUpdater {
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
}

object ComposeNodeHelpers {
    @JvmStatic fun setKeyHashAndInit(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
}

object ItemFilter {
    /** changedToUpIgnoreConsumed: the pointer was down and is up now. */
    @JvmStatic fun isSkippable(change: PointerChangeData): Boolean = change.previousPressed && !change.pressed

    /**
     * isOutOfBounds: the change lies outside the node's [size] (IntSize packed) grown on each side by
     * [padding] (Size packed: the extended touch padding).
     */
    @JvmStatic fun isRelevant(change: PointerChangeData, size: Long, padding: Long): Boolean {
        val x = Float.fromBits((change.position shr 32).toInt())
        val y = Float.fromBits(change.position.toInt())
        val padX = Float.fromBits((padding shr 32).toInt())
        val padY = Float.fromBits(padding.toInt())
        val width = (size shr 32).toInt()
        val height = size.toInt()
        return x < -padX || x > width + padX || y < -padY || y > height + padY
    }

    /** The download and edit icons the offline screens ask for by getter (Material icons; their vectors are not given). */
    @JvmStatic fun downloadIcon(): LabelStyle = NamedIcons.of("downloadIcon")
    @JvmStatic fun editIcon(): LabelStyle = NamedIcons.of("editIcon")
    /**
     * The animation LayoutContinuation resumes (its body is not in the first commit; worked out from the continuation's
     * saved values: an AnimationState, two floats and a float holder): the state runs from the first value to the
     * second and, as every animation of the stand-ins, ends at its target at once; the holder keeps the value reached.
     * What the last two arguments are is not told; they are not used.
     */
    @JvmStatic suspend fun awaitLayout(state: pl?, from: Float, to: Float, holder: FloatHolder?, spec: Any?, block: Any?) {
        if (state != null) {
            state.value = to
            state.isRunning = false
        }
        holder?.value = to
    }

    private val playNext: LabelStyle by lazy { ImageVectorBuilder("Rounded.PlaylistPlay", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }

    /** The PlaylistPlay icon (play next). */
    @JvmStatic fun playNextIcon(): LabelStyle = playNext

    /** The same icon under the name the search row's "start a wave" entry reads it by. */
    @JvmStatic fun getWaveIcon(): LabelStyle = playNext

    private val public: LabelStyle by lazy { ImageVectorBuilder("Rounded.Public", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }

    /** The Public icon (a public playlist). */
    @JvmStatic fun publicIcon(): LabelStyle = public

    @JvmStatic fun set(composer: Composer, value: Any?, setter: Any) = ComposeNodeUpdater.set(composer, value, setter)
    @JvmStatic fun update(composer: Composer, value: Any?, setter: Any) = ComposeNodeUpdater.set(composer, value, setter)

    /** Compose UI's launch of a text-classification action (ActionTask kind 14): its pending intent is sent. */
    @JvmStatic fun dispatch(intent: android.app.PendingIntent) = intent.send()
    @JvmStatic fun updateNode(composer: Composer, value: Any?, setter: Any) = ComposeNodeUpdater.set(composer, value, setter)
    @JvmStatic fun setNodeValue(composer: Composer, value: Any?, setter: Any) = ComposeNodeUpdater.set(composer, value, setter)
    @JvmStatic fun setValue(composer: Composer, value: Any?, setter: Any) = ComposeNodeUpdater.set(composer, value, setter)
    @JvmStatic fun apply(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun update(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun refresh(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun runNodeAction(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun updateNoValue(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun applyUpdate(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun updateEmpty(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun applyDispatcher(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun updateKey(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun applyUpdater(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun applyKey(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun applyNode(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun reset(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun applySetter(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun applyPolicy(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun init(composer: Composer, block: Any) = ComposeNodeUpdater.init(composer, block)
    @JvmStatic fun initialize(composer: Composer, block: Any) = ComposeNodeUpdater.init(composer, block)
    @JvmStatic fun initUpdate(composer: Composer, block: Any) = ComposeNodeUpdater.init(composer, block)
    @JvmStatic fun setOnce(composer: Composer, block: Any) = ComposeNodeUpdater.init(composer, block)
}
