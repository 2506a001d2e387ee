/*
 * Gathers unrelated static helpers on the companion of an abstract class, whose two abstract
 * members are left to subclasses. One group converts AES-GCM keys and parameters between
 * serialized protobuf records and typed objects: validateAesGcmParams runs before each
 * serialization, and the two output-prefix mappers translate variants in each direction. Another
 * group holds Compose modifier and composable helpers, which follow the composer's restart-group
 * and remembered-value protocol. Further helpers work on pointer-gesture math over packed offsets
 * and on packed layout constraints. The error helpers build Russian user messages, and
 * toFriendlyErrorMessage calls isCompositionCancellation, toNetworkErrorMessage and
 * extractHttpStatusCode in that order. The only mutable shared state is the nullable companion
 * fields, and downloadIcon is filled by getDownloadIcon on first use.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.View
import java.io.Closeable
import java.io.EOFException
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.GeneralSecurityException
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.SendChannel

public abstract class AppUtils {

    public abstract fun findViewById(id: Int): View?

    public abstract fun isReady(): Boolean

    public companion object {
        @JvmField
        public var cachedValue: CacheEntry? = null

        /**
         * Each of these four entries pairs either an AES-GCM class or the AES-GCM type URL with an
         * AesGcmSerializationLambdas instance. A different byte tag (7 to 10) tells the instances
         * apart. The parse and serialize methods below use the same type URL string.
         */
        @JvmField
        public val aesGcmKeyParser: ParamsSerializerEntry =
            ParamsSerializerEntry(AesGcmParams::class.java, AesGcmSerializationLambdas(7.toByte()))

        @JvmField
        public val aesGcmKeyTypeUrl: ParamsParserEntry =
            ParamsParserEntry("type.googleapis.com/google.crypto.tink.AesGcmKey", AesGcmSerializationLambdas(8.toByte()))

        @JvmField
        public val aesGcmKeyFormatSerializer: KeySerializerEntry =
            KeySerializerEntry(AesGcmKeyValue::class.java, AesGcmSerializationLambdas(9.toByte()))

        @JvmField
        public val aesGcmKeyTypeSerializer: KeyParserEntry =
            KeyParserEntry("type.googleapis.com/google.crypto.tink.AesGcmKey", AesGcmSerializationLambdas(10.toByte()))

        @JvmField
        public var cachedIcon: LabelStyle? = null

        @JvmField
        public var downloadIcon: LabelStyle? = null

        /**
         * Each holder stores a fixed integer key and a switch object picked by a byte tag. The
         * keys are constants and must stay unchanged for a given holder.
         */
        @JvmField
        public val variantNoPrefixEntry: ComposableLambdaHolder =
            ComposableLambdaHolder(false, -856686803, ComposableLambdaSwitch(3.toByte()))

        @JvmField
        public val variantTinkEntry: ComposableLambdaHolder =
            ComposableLambdaHolder(false, 841508920, ComposableLambdaSwitch(4.toByte()))

        @JvmField
        public val variantLegacyEntry: ComposableLambdaHolder =
            ComposableLambdaHolder(false, -813152972, ComposableContentSwitch(23.toByte()))

        @JvmField
        public val variantCrunchyEntry: ComposableLambdaHolder =
            ComposableLambdaHolder(false, -945476717, ComposableContentSwitch(24.toByte()))

        @JvmField
        public val variantRawEntry: ComposableLambdaHolder =
            ComposableLambdaHolder(false, -948738951, ComposableContentSwitch(25.toByte()))

        @JvmField
        public val variantFourthEntry: ComposableLambdaHolder =
            ComposableLambdaHolder(false, 1473014808, ComposableContentSwitch(26.toByte()))

        @JvmField
        public val outputPrefixEntry: ComposableLambdaHolder =
            ComposableLambdaHolder(false, 1873563593, ComposableBodySwitch(9.toByte()))

        @JvmField
        public val outputPrefixAltEntry: ComposableLambdaHolder =
            ComposableLambdaHolder(false, 1591556096, ComposableBodySwitch(10.toByte()))

        @JvmField
        public val keyIdEntry: ComposableLambdaHolder =
            ComposableLambdaHolder(false, -1621609611, ComposableSlotSwitch(4.toByte()))

        @JvmField
        public val keyIdAltEntry: ComposableLambdaHolder =
            ComposableLambdaHolder(false, 894296974, ComposableSlotSwitch(5.toByte()))

        @JvmField
        public val defaultEntry: ComposableLambdaHolder =
            ComposableLambdaHolder(false, -1759434350, ComposableBlockSwitch(11.toByte()))

        /**
         * Both arrays have 15 entries, so the full name at each index lines up with the short name
         * at the same index in reservedEventParamShortNames.
         */
        @JvmField
        public val reservedEventParamNames: Array<String> = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer",
            "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement",
            "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid",
            "session_number", "session_id",
        )

        /**
         * Both "_sno" and "_sid" appear twice here, at indexes 10/11 and 13/14, which matches the
         * pairs "ga_session_number"/"session_number" and "ga_session_id"/"session_id" in the
         * full-name array.
         */
        @JvmField
        public val reservedEventParamShortNames: Array<String> = arrayOf(
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid",
            "_lgclid", "_sno", "_sid",
        )

        /**
         * Appends a CallbackModifierElement that wraps the function after whatever the modifier
         * chain already holds.
         */
        @JvmStatic
        public fun applyCallback(modifier: UiModifier, function: (Any?) -> Unit): UiModifier =
            modifier.then(CallbackModifierElement(function))

        /** Each set bit of [defaultsMask] replaces the matching argument with its default value. */
        @JvmStatic
        public fun withGraphicsLayer(
            modifier: UiModifier,
            scaleX: Float,
            scaleY: Float,
            alpha: Float,
            translationX: Float,
            translationY: Float,
            ambientShadowColor: Long,
            shape: OutlineShape,
            clip: Boolean,
            spotShadowColor: Long,
            unusedColor: Long,
            defaultsMask: Int,
        ): UiModifier {
            // Worked example: a defaultsMask of 0x801 sets bits 0x1 and 0x800, so scaleX becomes
            // 1.0f and the shape becomes BasicShapes.RECTANGLE, while every other argument is kept
            // as passed. The layer arguments not exposed here are fixed at 0.0f, with 8.0f in the
            // tenth position.
            val resolvedScaleX = if ((defaultsMask and 1) != 0) 1.0f else scaleX
            val resolvedScaleY = if ((defaultsMask and 2) != 0) 1.0f else scaleY
            val resolvedAlpha = if ((defaultsMask and 4) != 0) 1.0f else alpha
            val resolvedTranslationX = if ((defaultsMask and 0x20) != 0) 0.0f else translationX
            val resolvedTranslationY = if ((defaultsMask and 0x100) != 0) 0.0f else translationY
            // With bit 0x400 set, ambientShadowColor is replaced by PivotOrigins.CENTER rather
            // than by a color constant, and it is passed to the element in that position.
            val resolvedAmbient = if ((defaultsMask and 0x400) != 0) PivotOrigins.CENTER else ambientShadowColor
            val resolvedShape = if ((defaultsMask and 0x800) != 0) BasicShapes.RECTANGLE else shape
            val resolvedClip = if ((defaultsMask and 0x1000) != 0) false else clip
            val resolvedSpot = if ((defaultsMask and 0x4000) != 0) LayerShadowDefaults.SHADOW_COLOR else spotShadowColor
            val resolvedUnused = if ((defaultsMask and 0x8000) != 0) LayerShadowDefaults.SHADOW_COLOR else unusedColor
            // The compositing mode is always DEFAULT, and the element receives 0 and 3 in the
            // trailing integer slots, whatever the arguments are.
            val compositing = LayerCompositing.DEFAULT
            return modifier.then(
                LayerModifierElement(
                    resolvedScaleX, resolvedScaleY, resolvedAlpha, 0.0f, 0.0f, resolvedTranslationX, 0.0f, 0.0f,
                    resolvedTranslationY, 8.0f, resolvedAmbient, resolvedShape, resolvedClip, null, resolvedSpot,
                    resolvedUnused, 0, 3, null, compositing,
                )
            )
        }

        /**
         * Resolves its own mask first and then calls withGraphicsLayer, so the second call's mask
         * must not replace the values resolved here.
         */
        @JvmStatic
        public fun withScaleAndShape(
            modifier: UiModifier,
            scaleX: Float,
            scaleY: Float,
            alpha: Float,
            translationY: Float,
            shape: OutlineShape,
            defaultsMask: Int,
        ): UiModifier {
            val shadowColor = LayerShadowDefaults.SHADOW_COLOR
            // The mask 524288 (0x80000) shares no bit with the ones withGraphicsLayer tests (0x1
            // to 0x8000), so every value resolved here is passed through unchanged. Clip is always
            // false, and both shadow colors are always LayerShadowDefaults.SHADOW_COLOR.
            return withGraphicsLayer(
                modifier,
                if ((defaultsMask and 1) != 0) 1.0f else scaleX,
                if ((defaultsMask and 2) != 0) 1.0f else scaleY,
                if ((defaultsMask and 4) != 0) 1.0f else alpha,
                if ((defaultsMask and 0x20) != 0) 0.0f else translationY,
                0.0f,
                PivotOrigins.CENTER,
                if ((defaultsMask and 0x800) != 0) BasicShapes.RECTANGLE else shape,
                false,
                shadowColor,
                shadowColor,
                524288,
            )
        }

        /**
         * Returns true when the node's tracked semantics property is not EXCLUDED_VALUE and the
         * node offers either the primary or the secondary action. A node with neither action
         * always yields false.
         */
        @JvmStatic
        public fun shouldShowBanner(node: SemanticsNodeData): Boolean {
            val key = SemanticsPropertyKeys.TRACKED_PROPERTY
            val config = node.config
            // getOrNull returns null when the key is absent. That null is then compared with
            // EXCLUDED_VALUE like any other value.
            val value = config.getOrNull(key)
            return value != SemanticsValues.EXCLUDED_VALUE &&
                (config.contains(SemanticsActionKeys.PRIMARY_ACTION) || config.contains(SemanticsActionKeys.SECONDARY_ACTION))
        }

        /**
         * Treats a failure as retryable when its message holds a gateway or HTML marker, or when
         * it carries a 502, 503 or 504 status code.
         */
        @JvmStatic
        public fun isRetryableServerError(e: Throwable?): Boolean {
            // A null throwable or a null message becomes an empty string, which matches no marker
            // and no code, so the result is false.
            val msg = (e?.message ?: "").lowercase(Locale.ROOT)
            if (!msg.contains("bad gateway", false) &&
                !msg.contains("gateway timeout", false) &&
                !msg.contains("notransformationfoundexception", false) &&
                !msg.contains("<html", false)
            ) {
                // The code is read from the original message, not the lowercased one. Only the
                // first pattern in extractHttpStatusCode is case-sensitive, and it looks for
                // "Response status" in exact case.
                val code = extractHttpStatusCode(e?.message ?: "")
                // extractHttpStatusCode may return null, and a null is not in the list. Example:
                // "HTTP 503 Service Unavailable" yields 503 and true, while "HTTP 500" yields
                // false.
                return listOf<Int?>(502, 503, 504).contains(code)
            }
            return true
        }

        /**
         * Returns true for any CancellationException, or for a message that mentions leaving the
         * composition or rememberCoroutineScope. Both message checks ignore case.
         */
        @JvmStatic
        public fun isCompositionCancellation(throwable: Throwable?): Boolean {
            if (throwable is CancellationException) return true
            val msg = throwable?.message ?: ""
            return msg.contains("left the composition", true) || msg.contains("rememberCoroutineScope", true)
        }

        /**
         * Wraps the two-argument function in a CoroutineFutureResolver that starts with
         * CoroutineStart.DEFAULT in the given context, and exposes it as a FutureResult.
         */
        @JvmStatic
        public fun launchInScope(
            context: CoroutineContext,
            function: Function2<Any?, Any?, Any?>,
        ): FutureResult {
            return RuntimeHelpers.toFuture(CoroutineFutureResolver(context, CoroutineStart.DEFAULT, function, 2.toByte()))
        }

        /**
         * Appends a GestureModifierElement that holds the connection and dispatcher pair.
         */
        @JvmStatic
        public fun withDragGesture(
            modifier: UiModifier,
            connection: GestureConnection,
            dispatcher: GestureDispatcher,
        ): UiModifier = modifier.then(GestureModifierElement(connection, dispatcher))

        /** Walks up to six levels of causes looking for a known transport failure. */
        @JvmStatic
        public fun toNetworkErrorMessage(throwable: Throwable?): String? {
            // The limit of six covers the throwable itself plus five causes. A cause equal to the
            // current throwable ends the walk early, so a self-referencing chain cannot loop.
            var current: Throwable? = throwable
            var depth = 0
            while (current != null && depth < 6) {
                // Order matters. ConnectException and NoRouteToHostException extend
                // SocketException, so they are matched before the SocketException branch and get
                // the connection message instead of the dropped-link one. SocketTimeoutException
                // extends InterruptedIOException, and both map to the same timeout message.
                when (current) {
                    is UnknownHostException ->
                        return "Нет подключения к интернету или сервер недоступен. Проверьте сеть и попробуйте ещё раз."
                    is SocketTimeoutException,
                    is InterruptedIOException,
                    ->
                        return "Сервер долго не отвечает. Проверьте подключение и попробуйте ещё раз."
                    is ConnectException,
                    is NoRouteToHostException,
                    ->
                        return "Не удалось подключиться к серверу. Проверьте интернет или попробуйте другую сеть."
                    is SSLException ->
                        return "Не удалось установить защищённое соединение. Проверьте дату и время на устройстве или попробуйте другую сеть."
                    is EOFException,
                    is SocketException,
                    ->
                        return "Связь с сервером оборвалась. Проверьте подключение и попробуйте ещё раз."
                }
                // Types that match no branch above are checked by simple class name. Any name
                // containing "Timeout" (ignoring case) counts as a timeout, and a closed-channel
                // name counts as a dropped link.
                val className = current.javaClass.simpleName
                when {
                    className.contains("Timeout", true) ->
                        return "Сервер долго не отвечает. Проверьте подключение и попробуйте ещё раз."
                    className.contains("ClosedReceiveChannel", false) ||
                        className.contains("ClosedByteChannel", false) ||
                        className.contains("ClosedWriteChannel", false) ->
                        return "Связь с сервером оборвалась. Проверьте подключение и попробуйте ещё раз."
                }
                // Moving to the cause after the checks means the outermost matching throwable
                // decides the message.
                val next = current.cause
                current = if (next !== current) next else null
                depth++
            }
            // Returns null when no throwable in the first six levels matches.
            // toFriendlyErrorMessage then falls through to its message-based checks.
            return null
        }

        /**
         * Observes state reads made in onChanged against the node's observer scope, so that later
         * changes to those reads notify the scope.
         */
        @JvmStatic
        public fun observeReads(node: UiNode, onChanged: () -> Unit) {
            var scope = node.observerScope
            // The scope is created once and stored on the node, so repeated calls reuse it.
            // Creating it requires the node to also be an ObservedNode, and the cast fails
            // otherwise.
            if (scope == null) {
                scope = NodeObserverScope(node as ObservedNode)
                node.observerScope = scope
            }
            val snapshotObserver = NodeOwners.requireOwner(node).snapshotObserver
            snapshotObserver.observer.observeReads(scope, NodeObserverScope.ON_CHANGED, onChanged)
        }

        /**
         * Rebuilds a typed AES-GCM key from its serialized form. It checks the type URL, parses
         * the protobuf, requires version 0 and derives the parameters from the stored key bytes
         * and the prefix type.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        public fun parseAesGcmKey(serialization: SerializedKeyProto): AesGcmKeyValue? {
            val typeUrl = serialization.typeUrl as String
            // A record for another key type goes to Failures.illegalArgument. The null return
            // follows only if that call returns normally.
            if (typeUrl != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
                Failures.illegalArgument("Wrong type URL in call to AesGcmProtoSerialization.parseKey")
                return null
            }
            try {
                val aesGcmKey = AesGcmKeyProto.parseFrom(
                    serialization.value as ProtoBytes,
                    ProtoExtensionRegistry.getEmptyRegistry(),
                )
                // A parsed key whose version is not 0 is rejected with a GeneralSecurityException,
                // which also leaves the try block uncaught because it is not a
                // ProtoParseException.
                if (aesGcmKey.version() != 0) {
                    throw GeneralSecurityException("Only version 0 keys are accepted")
                }
                val paramsBuilder = AesGcmParams.builder()
                // The key size is taken from the length of the stored key bytes, not from a
                // separate field. For example, 32 stored bytes give 32-byte parameters.
                paramsBuilder.setKeySizeBytes(aesGcmKey.keyValue().size())
                paramsBuilder.useStandardIvSize()
                paramsBuilder.useStandardTagSize()
                // fromProtoOutputPrefix throws for prefix types it does not know, so an unknown
                // prefix type fails the parse here.
                paramsBuilder.setVariant(fromProtoOutputPrefix(serialization.outputPrefixType as KeyPrefixType))
                val parameters = paramsBuilder.build()
                val keyBuilder = AesGcmKeyBuilder()
                // Both builder fields are cleared before the parameters are set and then filled
                // again, so nothing carries over from a previous state of the builder.
                keyBuilder.keyBytes = null
                keyBuilder.idRequirement = null
                keyBuilder.parameters = parameters
                val keyBytes = aesGcmKey.keyValue().toByteArray()
                // The raw bytes are wrapped with SecretByteArray.copyFrom, and the holder is
                // tagged 13.
                keyBuilder.keyBytes = TaggedHolder(SecretByteArray.copyFrom(keyBytes), 13.toByte())
                // The id requirement comes from the serialized record as a nullable Int, and null
                // is passed through.
                keyBuilder.idRequirement = serialization.idRequirement as Int?
                return keyBuilder.build()
            } catch (_: ProtoParseException) {
                // Only protobuf parse failures are mapped here. The original exception is not
                // passed on as a cause.
                Throwers.generalSecurity("Parsing AesGcmKey failed")
                return null
            }
        }

        /**
         * Rebuilds AES-GCM parameters from a serialized parameters record. The key size is read
         * from the key-format field, unlike parseAesGcmKey, which reads the length of the key
         * bytes.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        public fun parseAesGcmParameters(serialization: SerializedParamsProto): AesGcmParams? {
            val typeUrl = serialization.typeUrl as String
            if (typeUrl != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
                // The rejected type URL is appended to the message to make the mismatch visible.
                Failures.illegalArgument("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: " + typeUrl)
                return null
            }
            val parsed: AesGcmKeyFormatProto
            try {
                parsed = AesGcmKeyFormatProto.parseFrom(
                    serialization.value as ProtoBytes,
                    ProtoExtensionRegistry.getEmptyRegistry(),
                )
            } catch (e: ProtoParseException) {
                // Unlike parseAesGcmKey, this keeps the parse failure as the cause of the
                // GeneralSecurityException.
                throw GeneralSecurityException("Parsing AesGcmParameters failed: ", e)
            }
            // Only version 0 formats are accepted. Other versions go to Throwers.generalSecurity,
            // and the null return follows only if that call returns.
            if (parsed.version() != 0) {
                Throwers.generalSecurity("Only version 0 parameters are accepted")
                return null
            }
            val paramsBuilder = AesGcmParams.builder()
            paramsBuilder.setKeySizeBytes(parsed.keySize())
            paramsBuilder.useStandardIvSize()
            paramsBuilder.useStandardTagSize()
            paramsBuilder.setVariant(fromProtoOutputPrefix(serialization.outputPrefixType as KeyPrefixType))
            return paramsBuilder.build()
        }

        /**
         * Returns a remembered RememberedCallbackState, which is rebuilt only when an input has
         * changed or no value has been stored yet.
         */
        @JvmStatic
        public fun rememberDrawCallback(
            safeTapGestures: Boolean,
            onDoubleTap: () -> Unit,
            composer: UiComposer,
            changed: Int,
        ): RememberedCallbackState {
            // Both values are read from composition locals, so a change in the provided local
            // counts as an input change below.
            val localValue = composer.consume(InteractionLocals.LOCAL) as LocalInteractionValue
            val layoutDirection = composer.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDirectionKind
            // Each parameter has a three-bit field in the changed mask. When the field is not
            // settled, the composer is asked; when it already reads as changed (0x100 for
            // onDoubleTap, 0x20 for safeTapGestures, 0x4 for the boolean slot), the value is taken
            // as changed directly. The non-short-circuit or makes every composer comparison run on
            // each pass, which keeps the sequence of comparisons the same from one composition to
            // the next.
            val invalid =
                ((changed and 0x380 xor 0x180) > 256 && composer.changed(onDoubleTap) || (changed and 0x180) == 256) or
                    ((changed and 0xe xor 6) > 4 && composer.changedBoolean(false) || (changed and 6) == 4) or
                    composer.changedInt(layoutDirection.ordinal) or
                    composer.changed(localValue) or
                    ((changed and 0x70 xor 0x30) > 32 && composer.changedBoolean(safeTapGestures) || (changed and 0x30) == 32)
            var value = composer.rememberedValue()
            // ComposerSlots.EMPTY marks a slot that has never been filled, so the first
            // composition always creates the state.
            if (invalid || value === ComposerSlots.EMPTY) {
                value = RememberedCallbackState(onDoubleTap, layoutDirection, safeTapGestures, localValue)
                composer.updateRememberedValue(value)
            }
            return value as RememberedCallbackState
        }

        /**
         * Remembers the initializer lambda once, then remembers a ScrollPositionState through
         * rememberSaveable with ScrollPositionState.SAVER, so the state can be saved and restored.
         */
        @JvmStatic
        public fun rememberScrollState(composer: UiComposer): ScrollPositionState {
            val inputs = arrayOfNulls<Any>(0)
            // changedInt(0) compares a constant with itself, so in practice only the EMPTY check
            // below decides whether the initializer is created.
            val invalid = composer.changedInt(0)
            var init = composer.rememberedValue()
            if (invalid || init === ComposerSlots.EMPTY) {
                init = StateFactoryLambdas(23.toByte())
                composer.updateRememberedValue(init)
            }
            // Zero inputs are passed, so rememberSaveable keeps the same state for the life of
            // this call site.
            val initializer = init as () -> Any?
            return ComposeStateHelpers.rememberSaveable(
                inputs,
                ScrollPositionState.SAVER,
                initializer,
                composer,
                0,
            ) as ScrollPositionState
        }

        /** Clears the tracked values and resets the stored positions and size to the unspecified packed value. */
        @JvmStatic
        public fun resetState(tracker: GestureTrackerState) {
            // The three tracked references are cleared before the observable states, so readers
            // that see the reset states also see the cleared references.
            tracker.anchorValue = null
            tracker.trackedValue = null
            tracker.pendingValue = null
            val positions = tracker.positions
            (positions.start as MutableValueState<Any?>).value = PackedOffset(9205357640488583168L)
            (positions.end as MutableValueState<Any?>).value = PackedOffset(9205357640488583168L)
            tracker.sizeState.value = PackedSize(9205357640488583168L)
            // The selection state is set to null and the active flag to false last, which
            // completes the reset.
            tracker.selectionState.value = null
            tracker.activeValue = null
            tracker.isActive = false
        }

        /**
         * DefaultScaleMode is handled by delegating to ProportionalScaleMode, so a
         * ProportionalScaleMode instance reaches the later checks. A FixedRatioScaleMode yields
         * the fixed value sqrt(0.625), about 0.79.
         */
        @JvmStatic
        public fun scaleFactorOf(mode: ScaleMode): Float {
            if (mode == DefaultScaleMode.INSTANCE) {
                return scaleFactorOf(ProportionalScaleMode.INSTANCE)
            }
            if (mode is FixedRatioScaleMode) {
                return sqrt(0.625).toFloat()
            }
            // A mode that matches neither check goes to Failures.noWhenBranchMatched. The 0.0f
            // return follows only if that call returns.
            Failures.noWhenBranchMatched()
            return 0.0f
        }

        /** Applies the axis behavior, the scroll container and the scroll semantics for the chosen orientation. */
        @JvmStatic
        public fun withOrientedScroll(
            modifier: UiModifier,
            state: ScrollPositionState,
            vertical: Boolean,
        ): UiModifier {
            // The orientation is chosen once and used three times: for the axis behavior, for the
            // scroll container and, through the vertical flag, for the semantics element.
            val verticalOrientation = ScrollOrientation.Vertical
            val orientation = if (vertical) verticalOrientation else ScrollOrientation.Horizontal
            val interactionSource = state.interactionSource
            // The axis behavior is applied to an empty modifier and then appended, so it adds one
            // element in front of the container without repeating the incoming chain.
            val empty = EmptyUiModifier.INSTANCE
            return modifier
                .then(
                    if (orientation == verticalOrientation) {
                        ModifierFactories.applyAxisBehavior(empty, AxisBehavior.VERTICAL_BEHAVIOR)
                    } else {
                        ModifierFactories.applyAxisBehavior(empty, AxisBehavior.HORIZONTAL_BEHAVIOR)
                    }
                )
                .then(ScrollContainerElement(null, null, null, interactionSource, orientation, state, true, true))
                .then(ScrollSemanticsElement(state, vertical))
        }

        /** Serializes an [AesGcmKeyValue] into a [SerializedKeyProto]. */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        public fun serializeAesGcmKey(key: AesGcmKeyValue): SerializedKeyProto {
            // Validation runs first, so keys whose tag size is not 16 or whose IV size is not 12
            // throw before any bytes are copied.
            validateAesGcmParams(key.parameters)
            val builder = AesGcmKeyProto.newBuilder()
            // The secret bytes are extracted and copied into ProtoBytes over their full length,
            // from 0 to size.
            val bytes = (key.keyBytes.value as SecretByteArray).toByteArray()
            val keyValue = ProtoBytes.copyFrom(bytes, 0, bytes.size)
            // copyOnWrite must come before the builder's instance is mutated, so that the change
            // goes to the builder's private copy.
            builder.copyOnWrite()
            (builder.instance as AesGcmKeyProto).setKeyValue(keyValue)
            // The record carries the key as a symmetric material kind, and the variant is mapped
            // to a prefix type. toProtoOutputPrefix throws for variants other than TINK, CRUNCHY
            // and NO_PREFIX.
            return SerializedKeyProto.create(
                "type.googleapis.com/google.crypto.tink.AesGcmKey",
                (builder.build() as AesGcmKeyProto).toByteString(),
                KeyMaterialKind.SYMMETRIC,
                toProtoOutputPrefix(key.parameters.variant),
                key.idRequirement,
            )
        }

        /** Serializes [AesGcmParams] into a [SerializedParamsProto]. */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        public fun serializeAesGcmParameters(parameters: AesGcmParams): SerializedParamsProto {
            // Validation and the prefix mapping both run before the builder is created, so invalid
            // parameters fail without building anything.
            validateAesGcmParams(parameters)
            val prefixType = toProtoOutputPrefix(parameters.variant)
            val builder = AesGcmKeyFormatProto.newBuilder()
            val keySize = parameters.keySizeBytes
            builder.copyOnWrite()
            (builder.instance as AesGcmKeyFormatProto).setKeySize(keySize)
            return SerializedParamsProto.create(
                "type.googleapis.com/google.crypto.tink.AesGcmKey",
                prefixType,
                (builder.build() as AesGcmKeyFormatProto).toByteString(),
            )
        }

        /**
         * Maps a variant to its serialized prefix type. NO_PREFIX is written as RAW, and any other
         * variant throws.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        public fun toProtoOutputPrefix(variant: AesGcmVariant): KeyPrefixType {
            return when (variant) {
                AesGcmVariant.TINK -> KeyPrefixType.TINK
                AesGcmVariant.CRUNCHY -> KeyPrefixType.CRUNCHY
                AesGcmVariant.NO_PREFIX -> KeyPrefixType.RAW
                else -> throw GeneralSecurityException("Unable to serialize variant: $variant")
            }
        }

        /**
         * Maps a serialized prefix type back to a variant. LEGACY and CRUNCHY both become CRUNCHY,
         * so a LEGACY record serialized again comes back as CRUNCHY.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        public fun fromProtoOutputPrefix(prefixType: KeyPrefixType): AesGcmVariant {
            return when (prefixType) {
                KeyPrefixType.TINK -> AesGcmVariant.TINK
                KeyPrefixType.CRUNCHY, KeyPrefixType.LEGACY -> AesGcmVariant.CRUNCHY
                KeyPrefixType.RAW -> AesGcmVariant.NO_PREFIX
                else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: $prefixType")
            }
        }

        /**
         * Appends a TransformModifierElement that carries the settings and a change filter chosen
         * by byte tag 6.
         */
        @JvmStatic
        public fun withSpring(modifier: UiModifier, settings: TransformSettings): UiModifier {
            val filter = ChangeFilterLambdas(6.toByte())
            return modifier.then(TransformModifierElement(settings, filter))
        }

        /**
         * Accepts only a 16-byte tag and a 12-byte IV. Any other size throws a
         * GeneralSecurityException whose message includes the rejected size, and the tag is
         * checked first.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        public fun validateAesGcmParams(parameters: AesGcmParams) {
            val tagSize = parameters.tagSizeBytes
            val ivSize = parameters.ivSizeBytes
            if (tagSize != 16) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid tag size in bytes %d. Currently Tink only supports serialization of AES GCM keys with tag size equal to 16 bytes.",
                        parameters.tagSizeBytes,
                    )
                )
            }
            if (ivSize != 12) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid IV size in bytes %d. Currently Tink only supports serialization of AES GCM keys with IV size equal to 12 bytes.",
                        ivSize,
                    )
                )
            }
        }

        /**
         * Draws a full-width box whose height is the alpha argument, filled with a vertical
         * gradient of the scheme's overlay color, and only while that value is above zero.
         */
        @JvmStatic
        public fun AnimatedFadeOverlay(
            alpha: Float,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1188252395)
            // The dirty mask adds 4 or 2 for the alpha and 32 or 16 for the modifier to the
            // caller's changed bits. When (dirty and 0x13) equals 18, neither input changed and
            // the body may be skipped.
            val dirty = (if (composer.changedFloat(alpha)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // A value of zero or less draws nothing. This path ends the restart group itself
                // and installs restart lambda 0 before returning, so the shared group end below is
                // not reached twice.
                if (DpMath.compare(alpha, 0.0f) <= 0) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateBlock = FadeOverlayRestartLambda(alpha, modifier, changed, 0.toByte())
                        return
                    }
                    return
                }
                val color = (composer.consume(ColorSchemeLocal.LOCAL) as ColorPalette).overlayColor
                // The box fills the full width (fraction 1.0f) and takes the alpha argument as its
                // height.
                val sizedModifier = SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0f), alpha)
                // The gradient starts at 10% opacity at the top, reaches full opacity at 88% of
                // the height, and stays opaque to the bottom.
                val pairs = arrayOf(
                    Pair(0.0f, ColorValue(ColorValue.withAlpha(0.1f, color))),
                    Pair(0.88f, ColorValue(ColorValue.withAlpha(1.0f, color))),
                    Pair(1.0f, ColorValue(ColorValue.withAlpha(1.0f, color))),
                )
                LayoutBoxes.emptyBox(
                    BackgroundModifiers.background(sizedModifier, GradientBrushes.verticalGradient(*pairs), null, 6),
                    composer,
                    0,
                )
            } else {
                composer.skipToGroupEnd()
            }
            // On the normal path the restart scope gets lambda 1, which lets the composer rerun
            // this call with the same arguments.
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = FadeOverlayRestartLambda(alpha, modifier, changed, 1.toByte())
        }

        /** Bit 4 of [defaultsMask] selects the default bitmap config. */
        @JvmStatic
        public fun createBitmap(
            width: Int,
            height: Int,
            config: Int,
            defaultsMask: Int,
        ): BitmapImage {
            // Bit 4 of defaultsMask replaces config with 0, which BitmapConfigs.toBitmapConfig
            // then maps.
            var configValue = config
            if ((defaultsMask and 4) != 0) {
                configValue = 0
            }
            val colorSpace = KnownColorSpaces.SRGB
            BitmapConfigs.toBitmapConfig(configValue)
            // The bitmap is created in sRGB with the alpha flag set to true. No display metrics
            // are passed because the first argument is null.
            val bitmap = Bitmap.createBitmap(
                null,
                width,
                height,
                BitmapConfigs.toBitmapConfig(configValue),
                true,
                ColorSpaceConversions.toFrameworkColorSpace(colorSpace),
            )
            return BitmapImage(bitmap)
        }

        /**
         * Provides the route entry as the ViewModel store owner, lifecycle owner and saved-state
         * owner, then runs the remembered content lambda under those locals.
         */
        @JvmStatic
        public fun NavHostContent(
            route: BackStackEntryRef,
            startDestination: DestinationContent,
            builder: ComposableLambdaHolder,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(233973821)
            // Dirty bits: 4 or 2 for the route and 32 or 16 for the start destination. (dirty and
            // 0x93) equal to 146 means neither changed and the body can be skipped.
            val dirty = (if (composer.changedInstance(route)) 4 else 2) or changed or
                (if (composer.changedInstance(startDestination)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Composables inside the content lambda that read these locals resolve to this
                // route entry, not to the outer owners.
                RuntimeHelpers.provideLocals(
                    arrayOf(
                        ViewModelOwnerLocal.LOCAL.provides(route),
                        LifecycleOwnerLocal.LOCAL.provides(route),
                        SavedStateOwnerLocal.LOCAL.provides(route),
                    ),
                    ComposableLambdas.rememberLambda(
                        1808964477,
                        NavHostContentLambda(startDestination, route, builder),
                        composer,
                    ),
                    composer,
                    56,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures the original changed value, not the dirty mask, so a
                // recomposition rechecks the inputs itself.
                scope.updateBlock = NavHostContentLambda(route, startDestination, builder, changed)
            }
        }

        /**
         * Gets or creates a ContentHostViewModel from the current ViewModel store owner, stores
         * the start destination on it and renders the destination with the model's host state.
         */
        @JvmStatic
        public fun ViewModelContainer(
            startDestination: DestinationContent,
            builder: ComposableLambdaHolder,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(832919318)
            val dirty = (if (composer.changedInstance(startDestination)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                var remembered = composer.rememberedValue()
                // The initializer is remembered only when the slot is empty. There is no input
                // check, so one instance lasts for the life of this call site.
                if (remembered === ComposerSlots.EMPTY) {
                    remembered = ViewModelFactoryLambdas(17.toByte())
                    composer.updateRememberedValue(remembered)
                }
                val initializer = remembered as Function1<*, *>
                val owner = composer.consume(ViewModelOwnerLocal.LOCAL) as ViewModelOwner?
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val modelClass = KClassFactory.classOf(ContentHostViewModel::class.java)
                val initializerBuilder = InitializerBuilder(24.toByte())
                // The factory knows one class, ContentHostViewModel, and builds it with the
                // remembered initializer.
                initializerBuilder.addInitializer(KClassFactory.classOf(ContentHostViewModel::class.java), initializer)
                val factory = initializerBuilder.build()
                val extras = ComposeStateHelpers.defaultCreationExtras(owner)
                val store = owner.viewModelStore
                val provider = ViewModelFactoryProvider(store, factory, extras)
                val modelClassName = modelClass.qualifiedName
                // A class without a qualified name, such as a local or anonymous class, cannot
                // form the key below and is rejected.
                if (modelClassName == null) {
                    Failures.illegalArgument("Local and anonymous classes can not be ViewModels")
                    return
                }
                // The key is the default key prefix plus the qualified class name, so every call
                // with the same owner returns the same instance from its store.
                val viewModelInstance = provider.get(
                    modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClassName,
                ) as ContentHostViewModel
                // contentHolder is reset on each composition that runs the body, so it always
                // wraps the latest start destination.
                viewModelInstance.contentHolder = TaggedHolder(startDestination)
                // 0x30 marks the host-state argument, and the start destination's changed bits are
                // shifted into the builder slot with (dirty shl 6) and 0x380.
                startDestination.render(viewModelInstance.hostState, builder, composer, 0x30 or ((dirty shl 6) and 0x380))
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ViewModelContainerRestartLambda(startDestination, builder, changed)
            }
        }

        /**
         * With no pending error, a failure from close propagates. With a pending error, a close
         * failure is attached to it as suppressed and not thrown. A null closeable is ignored.
         */
        @JvmStatic
        public fun closeWithSuppressed(closeable: Closeable?, e: Throwable?) {
            if (closeable != null) {
                if (e == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    e.addSuppressed(closeException)
                }
            }
        }

        /**
         * Only IOException from close is swallowed. Other exceptions from close still propagate,
         * and a null resource is ignored.
         */
        @JvmStatic
        public fun closeQuietly(resource: AutoCloseable?) {
            if (resource != null) {
                try {
                    resource.close()
                } catch (ignored: IOException) {
                }
            }
        }

        /**
         * Shortens a throwable's message for display. Blank messages fall back to the class name, and
         * HTML or gateway error pages are reduced to a status line.
         */
        @JvmStatic
        public fun toUserMessage(e: Throwable): String {
            // A null message is treated as empty, so it takes the blank-message path below.
            val raw = e.message ?: ""

            if (raw.isBlank()) {
                // A blank message falls back to the simple class name, so the result is never
                // empty unless that name is.
                return e.javaClass.simpleName
            }

            // These markers are checked without regard to case. A match reduces the text to a
            // short Russian status line, which includes the status code when extractHttpStatusCode
            // finds one.
            if (raw.contains("<html", ignoreCase = true) ||
                raw.contains("Bad Gateway", ignoreCase = true) ||
                raw.contains("NoTransformationFoundException", ignoreCase = true)
            ) {
                val code = extractHttpStatusCode(raw)
                return if (code != null)
                    "HTTP $code — сервер недоступен"
                else
                    "Сервер недоступен"
            }

            // Only the first line is kept, cut to at most 240 characters. A message longer than
            // that on one line is truncated, and a multi-line stack-style message shows only its
            // headline.
            return raw.lineSequence()
                .first()
                .take(240)
        }

        /**
         * Returns the packed scroll offset for a pointer event when flag 0x1000 is set and the
         * event type is 6, 10, 11 or 12. The offset is the calculator's delta plus the first
         * change's negated scroll delta, minus the first change's history.
         */
        @JvmStatic
        public fun computeFlingDelta(
            scope: PointerScope,
            event: PointerEventData,
            calculator: ScrollDeltaCalculator,
        ): PackedOffset? {
            val flags = event.modifierFlags
            val changes = event.changes
            // Without flag 0x1000 the method returns null at once and no change is consumed.
            if ((flags and 0x1000) != 0) {
                val type = event.eventType.toInt()
                if (type == 6 || type == 10 || type == 11 || type == 12) {
                    val scopeContext = scope.scopeContext
                    val delta = calculator.calculate(scope, event)
                    val firstChange = changes.firstOrNull()
                    val historyOffset: Long
                    if (firstChange != null) {
                        // Flipping the sign bit of both packed floats negates the offset.
                        val negated = firstChange.scrollDelta xor (Long.MIN_VALUE or 0x80000000L)
                        // Historical offset deltas are subtracted one by one from a zero packed
                        // offset. Example: history deltas (1,1) and (2,0) give a sum of (-3,-1).
                        var consumedSum = PackedOffset(0L)
                        for (sample in firstChange.historical()) {
                            consumedSum = PackedOffset(PackedOffset.minus(consumedSum.packedValue, sample.offsetDelta))
                        }
                        // Example: a scroll delta of (3,-2) is negated to (-3,2). Adding the
                        // history sum (-3,-1) gives (-6,1).
                        historyOffset = PackedOffset.plus(negated, consumedSum.packedValue)
                    } else {
                        historyOffset = 0L
                    }
                    val total = PackedOffset.plus(delta, historyOffset)
                    // A zero total returns null and leaves the changes unconsumed, so other
                    // handlers can still use them.
                    if (!PackedOffset.equalsPacked(total, 0L)) {
                        for (change in changes) {
                            change.consume()
                        }
                        return PackedOffset(total)
                    }
                }
            }
            return null
        }

        /** Sums the negated scroll delta of the first change with its history and consumes all changes when non-zero. */
        @JvmStatic
        public fun computeFlingVelocity(event: PointerEventData): PackedOffset? {
            // Takes the same path as computeFlingDelta without the calculator or the modifier
            // flag, and only for event types 10, 11 and 12.
            val type = event.eventType.toInt()
            val changes = event.changes
            if (type == 10 || type == 11 || type == 12) {
                val firstChange = changes.firstOrNull()
                val velocity: Long
                if (firstChange != null) {
                    // The xor flips bit 63 and bit 31, the sign bits of the two packed floats.
                    val negated = firstChange.scrollDelta xor (Long.MIN_VALUE or 0x80000000L)
                    var consumedSum = PackedOffset(0L)
                    for (sample in firstChange.historical()) {
                        consumedSum = PackedOffset(PackedOffset.minus(consumedSum.packedValue, sample.offsetDelta))
                    }
                    velocity = PackedOffset.plus(negated, consumedSum.packedValue)
                } else {
                    velocity = 0L
                }
                // A non-zero result consumes every change in the event, not only the first one
                // whose deltas were used.
                if (!PackedOffset.equalsPacked(velocity, 0L)) {
                    for (change in changes) {
                        change.consume()
                    }
                    return PackedOffset(velocity)
                }
            }
            return null
        }

        /** Multiplies the scale factors of all changes and their history, consuming the changes when the result is not 1. */
        @JvmStatic
        public fun computeZoomScale(event: PointerEventData): Float? {
            val type = event.eventType.toInt()
            val changes = event.changes
            // Only event types 7, 8 and 9 are handled; any other type returns null without
            // touching the changes.
            if (type == 7 || type == 8 || type == 9) {
                var scale = 1.0f
                for (change in changes) {
                    // Example: two changes with scale factors 1.1 and 0.9 and no history give
                    // 0.99. Because that differs from 1.0f, both changes are consumed and 0.99 is
                    // returned.
                    scale *= change.scaleFactor
                    for (sample in change.historical()) {
                        scale *= sample.scaleFactor
                    }
                }
                // A product of exactly 1.0f counts as no zoom. It returns null and leaves the
                // changes unconsumed.
                if (scale != 1.0f) {
                    for (change in changes) {
                        change.consume()
                    }
                    return scale
                }
            }
            return null
        }

        /**
         * Creates a ViewModelBase through the class's no-argument constructor. A missing
         * constructor and instantiation or access failures go to CreationFailures.cannotCreate,
         * and a non-public constructor throws RuntimeException.
         */
        @JvmStatic
        public fun newInstanceOf(modelClass: Class<*>): ViewModelBase? {
            val constructor: Constructor<*>
            try {
                constructor = modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                CreationFailures.cannotCreate("Cannot create an instance of ", modelClass, e)
                return null
            }
            // The public check comes after the lookup, so a class with only a private no-argument
            // constructor throws RuntimeException instead of going to cannotCreate.
            if (!Modifier.isPublic(constructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }
            try {
                // An exception thrown inside the constructor reaches the caller as
                // InvocationTargetException, which is not caught here.
                return constructor.newInstance() as ViewModelBase
            } catch (e: InstantiationException) {
                CreationFailures.cannotCreate("Cannot create an instance of ", modelClass, e)
                return null
            } catch (e: IllegalAccessException) {
                CreationFailures.cannotCreate("Cannot create an instance of ", modelClass, e)
                return null
            }
        }

        /**
         * Tracks zoom, rotation and pan after the first down. Once the touch slop is passed a start
         * event is sent, followed by delta events; a stop event is sent when the gesture is cancelled.
         */
        @JvmStatic
        public suspend fun PointerScope.runFlingLoop(
            channel: SendChannel<Any?>,
            state: TransformStateRef,
        ) {
            // Zoom, rotation and pan build up only until the touch slop is passed. After that,
            // each event sends its own changes.
            var rotation = 0.0f
            var zoom = 1.0f
            var pan = 0L
            var pastTouchSlop = false
            var lockedToPanZoom = false
            val touchSlop = viewSettings().touchSlop()
            // Consumed down events are also accepted, so the gesture can start even when another
            // handler has taken the first press.
            awaitFirstDown(requireUnconsumed = false)
            do {
                val event = awaitEvent(PointerPass.Main)
                val type = event.eventType.toInt()
                // A consumed change or an event of type 7 to 12 ends tracking. Those types are the
                // ones computeZoomScale and computeFlingVelocity handle.
                val canceled = event.changes.any { it.isConsumed() } ||
                    type == 10 || type == 11 || type == 12 || type == 7 || type == 8 || type == 9
                if (!canceled) {
                    val currentSize = TransformMath.centroidSize(event, true)
                    val previousSize = TransformMath.centroidSize(event, false)
                    // A zero centroid size in either frame gives a neutral zoom change of 1.0f,
                    // which avoids dividing by zero with a single pointer.
                    val zoomChange = if (currentSize != 0.0f && previousSize != 0.0f) currentSize / previousSize else 1.0f
                    var rotationChange = TransformMath.rotationChange(event)
                    val currentCentroid = TransformMath.centroid(event, true, ChangeFilterLambdas(5.toByte()))
                    // 9205357640488583168L is the unspecified packed offset.
                    val panChange = if (PackedOffset.equalsPacked(currentCentroid, 9205357640488583168L)) {
                        0L
                    } else {
                        PackedOffset.minus(currentCentroid, TransformMath.centroid(event, false, ChangeFilterLambdas(5.toByte())))
                    }
                    if (!pastTouchSlop) {
                        zoom *= zoomChange
                        rotation += rotationChange
                        pan = PackedOffset.plus(pan, panChange)
                        val centroidSize = TransformMath.centroidSize(event, false)
                        // Each motion is turned into pixels before the comparison. Example: a
                        // centroid size of 100 and a zoom of 1.1 give a zoom motion of 10, which
                        // passes a touch slop of 8 and sends TransformStartEvent.
                        val zoomMotion = abs(1.0f - zoom) * centroidSize
                        // Rotation is in degrees, and pi times size over 180 gives the arc length
                        // at the centroid radius. Example: 5 degrees at size 100 is about 8.7
                        // pixels.
                        val rotationMotion = abs(3.1415927f * rotation * centroidSize / 180.0f)
                        val panMotion = PackedOffset.distance(pan)
                        if (zoomMotion > touchSlop || rotationMotion > touchSlop || panMotion > touchSlop) {
                            channel.trySend(TransformStartEvent.INSTANCE)
                            lockedToPanZoom = false
                            pastTouchSlop = true
                        }
                    }
                    if (pastTouchSlop) {
                        val centroid = TransformMath.centroid(event, false, ChangeFilterLambdas(5.toByte()))
                        // lockedToPanZoom is reset to false when the slop is crossed, so the
                        // rotation change is zeroed here only while that flag is true.
                        if (lockedToPanZoom) {
                            rotationChange = 0.0f
                        }
                        // A delta event is sent only when at least one of rotation, zoom and pan
                        // actually changed, so idle moves after the slop send nothing.
                        if (rotationChange != 0.0f || zoomChange != 1.0f || !PackedOffset.equalsPacked(panChange, 0L)) {
                            channel.trySend(TransformDeltaEvent(centroid, zoomChange, panChange, rotationChange))
                        }
                        // Only changes whose position moved are consumed, so a still pointer stays
                        // available to other handlers.
                        for (change in event.changes) {
                            if (!PackedOffset.equalsPacked(PointerChanges.positionChangeOf(change, false), 0L)) {
                                change.consume()
                            }
                        }
                    }
                } else {
                    // A cancelled event sends TransformStopEvent. The loop condition below then
                    // ends, because canceled is true.
                    channel.trySend(TransformStopEvent.INSTANCE)
                }
                // The final pass is awaited on every iteration. Consumption in that pass ends the
                // gesture only before the slop is crossed.
                val finalEvent = awaitEvent(PointerPass.Final)
                val finalCanceled = finalEvent.changes.any { it.isConsumed() } && !pastTouchSlop
            } while (!canceled && !finalCanceled && event.changes.any { it.pressed })
        }

        /**
         * Unwraps one level of WrappedException, resumes the continuation with that error and then
         * throws the same error. The caller therefore always ends abruptly after the resume.
         */
        @JvmStatic
        public fun resumeWithException(e: Throwable, continuation: Continuation<Any?>) {
            var error = e
            if (error is WrappedException) {
                error = error.wrapped
            }
            continuation.resumeWith(Result.failure(error))
            throw error
        }

        /**
         * Returns true only when the default display reports HDR and lists HDR_TYPE_DOLBY_VISION
         * among its supported HDR types. A missing display manager, display or capability object
         * yields false.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        public fun isHdrSupported(context: Context): Boolean {
            val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
            val display = displayManager?.getDisplay(Display.DEFAULT_DISPLAY)
            if (display != null && display.isHdr) {
                val hdrCapabilities = display.hdrCapabilities ?: return false
                for (hdrType in hdrCapabilities.supportedHdrTypes) {
                    if (hdrType == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
                        return true
                    }
                }
            }
            return false
        }

        /** Looks for a three-digit status code in "Response status `503`", "status: 503" or "HTTP 503" form, in that order. */
        @JvmStatic
        public fun extractHttpStatusCode(source: String): Int? {
            // The first pattern needs the exact "Response status" text with backticks. The other
            // two ignore case and are tried only if the earlier ones fail. Examples: "status=429"
            // yields 429, "http 404" yields 404 and "error 500" yields null.
            val match = Regex("Response status `(\\d{3})`").find(source)
                ?: Regex("status[:= ]+(\\d{3})", RegexOption.IGNORE_CASE).find(source)
                ?: Regex("HTTP (\\d{3})", RegexOption.IGNORE_CASE).find(source)
            if (match != null) {
                // Group 1 always holds three digits, so toIntOrNull succeeds whenever a match
                // exists.
                val code = match.groupValues.getOrNull(1)
                if (code != null) {
                    return code.toIntOrNull()
                }
            }
            return null
        }

        /** Packs constraints prioritizing the height range; the width limit shrinks as the height needs more bits. */
        @JvmStatic
        public fun computeMaxFrameSize(
            max: Int,
            availableBytes: Int,
            configuredSize: Int,
            pressure: Int,
        ): Long {
            // The limit for the first range starts at the largest value, 262142, and shrinks in
            // steps as the target for the second range grows, so both fit in one packed Long.
            var computedMaxFrameLength = 262142
            // Both inputs are capped at 262142, and an unbounded pressure (Int.MAX_VALUE) stays
            // unbounded.
            val minSize = minOf(configuredSize, 262142)
            val frameSizePressure = if (pressure == Int.MAX_VALUE) Int.MAX_VALUE else minOf(pressure, 262142)
            // The target is the pressure value, or configuredSize when the pressure is unbounded.
            val frameSizeTarget = if (frameSizePressure == Int.MAX_VALUE) minSize else frameSizePressure
            // Bands: below 8191 the limit stays 262142; from 8191 to 32766 it is 65534; from 32767
            // to 65534 it is 32766; from 65535 to 262142 it is 8190. Example: a target of 40000
            // gives a limit of 32766.
            if (frameSizeTarget >= 8191) {
                if (frameSizeTarget < 32767) {
                    computedMaxFrameLength = 65534 // 2^16 - 2
                } else if (frameSizeTarget < 65535) {
                    computedMaxFrameLength = 32766 // 2^15 - 2
                } else {
                    // A target of 262143 or more goes to ConstraintsFactory.invalidSize. This
                    // branch can be reached only when configuredSize itself is that large, because
                    // the capping above keeps a bounded pressure at 262142 or less.
                    if (frameSizeTarget >= 262143) {
                        ConstraintsFactory.invalidSize(frameSizeTarget)
                        Throwers.unreachable()
                        return 0L
                    }
                    computedMaxFrameLength = 8190 // 2^13 - 2
                }
            }
            // An unbounded availableBytes stays unbounded, and any other value is limited to the
            // computed length. Example: a limit of 32766 with availableBytes 1000 gives 1000.
            val limitLength = if (availableBytes != Int.MAX_VALUE) minOf(computedMaxFrameLength, availableBytes) else Int.MAX_VALUE
            // max is also clamped to the limit, so with a limit of 32766 a max of 50000 is passed
            // as 32766.
            return ConstraintsFactory.create(minOf(computedMaxFrameLength, max), limitLength, minSize, frameSizePressure)
        }

        /** Packs constraints prioritizing the width range; the height limit shrinks as the width needs more bits. */
        @JvmStatic
        public fun constraintsPrioritizingWidth(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int,
        ): Long {
            // Same banding as computeMaxFrameSize, with the width as the priority range and the
            // height limit shrinking as the width target grows.
            var heightLimit = 262142
            val cappedMinWidth = minOf(minWidth, 262142)
            val cappedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxWidth, 262142)
            // An unbounded maxWidth makes the minimum width the target. Example: minWidth 9000
            // with an unbounded max gives a target of 9000 and a height limit of 65534.
            val widthTarget = if (cappedMaxWidth == Int.MAX_VALUE) cappedMinWidth else cappedMaxWidth
            if (widthTarget >= 8191) {
                if (widthTarget < 32767) {
                    heightLimit = 65534
                } else if (widthTarget < 65535) {
                    heightLimit = 32766
                } else {
                    // Only a minimum width of 262143 or more can reach invalidSize, because a
                    // bounded maxWidth was capped at 262142.
                    if (widthTarget >= 262143) {
                        ConstraintsFactory.invalidSize(widthTarget)
                        Throwers.unreachable()
                        return 0L
                    }
                    heightLimit = 8190
                }
            }
            // An unbounded maxHeight stays unbounded, while minHeight is always clamped to the
            // height limit.
            val cappedMaxHeight = if (maxHeight != Int.MAX_VALUE) minOf(heightLimit, maxHeight) else Int.MAX_VALUE
            return ConstraintsFactory.create(cappedMinWidth, cappedMaxWidth, minOf(heightLimit, minHeight), cappedMaxHeight)
        }

        /**
         * Runs the function in a ScopedCoroutine bound to the caller's continuation and context,
         * starting it undispatched. startOrReturn yields either a finished result or the
         * suspension marker that suspendCoroutineUninterceptedOrReturn expects.
         */
        @JvmStatic
        public suspend fun runInCoroutineScope(function: Function2<Any?, Any?, Any?>): Any? =
            suspendCoroutineUninterceptedOrReturn { continuation ->
                val coroutine = ScopedCoroutine(continuation, continuation.context)
                UndispatchedStarts.startOrReturn(coroutine, true, coroutine, function)
            }

        /** The icons of ComposeLambda3 kind 7's two icon buttons (its primary and secondary actions), named only. */
        @JvmField val PRIMARY_ICON: LabelStyle = ImageVectorBuilder("PRIMARY_ICON", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build()
        @JvmField val SECONDARY_ICON: LabelStyle = ImageVectorBuilder("SECONDARY_ICON", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build()

        /** Returns the cached "Rounded.Download" icon, building it on first use. */
        @JvmStatic
        public fun getDownloadIcon(): LabelStyle {
            // Later calls return the icon stored in downloadIcon, so the path is built only on the
            // first call.
            val cached = downloadIcon
            if (cached != null) {
                return cached
            }
            // The icon uses a 24 by 24 viewport with matching default width and height.
            val builder = ImageVectorBuilder("Rounded.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = PathFillTypes.DEFAULT
            val fill = SolidFill(ColorValue.DEFAULT_COLOR)
            val path = PathBuilder()
            // The first closed subpath is the upper shape, and the second, starting at
            // moveTo(5.0f, 19.0f), is a rounded bar near the bottom.
            path.moveTo(16.59f, 9.0f)
            path.horizontalLineTo(15.0f)
            path.verticalLineTo(4.0f)
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.horizontalLineToRelative(-4.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.verticalLineToRelative(5.0f)
            path.horizontalLineTo(7.41f)
            path.curveToRelative(-0.89f, 0.0f, -1.34f, 1.08f, -0.71f, 1.71f)
            path.lineToRelative(4.59f, 4.59f)
            path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.lineToRelative(4.59f, -4.59f)
            path.curveToRelative(0.63f, -0.63f, 0.19f, -1.71f, -0.7f, -1.71f)
            path.close()
            path.moveTo(5.0f, 19.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.horizontalLineToRelative(12.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            path.horizontalLineTo(6.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.close()
            // Both subpaths are added as one path with the default solid fill color.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f)
            val icon = builder.build()
            downloadIcon = icon
            return icon
        }

        /** Maps a failure to a message for the user, or returns [fallback] when no specific message applies. */
        @JvmStatic
        public fun toFriendlyErrorMessage(fallback: String, e: Throwable?): String {
            // Composition cancellation is not reported as a specific error.
            if (isCompositionCancellation(e)) return fallback
            // Transport failures found anywhere in the first six causes take priority over every
            // message marker below.
            val networkMessage = toNetworkErrorMessage(e)
            if (networkMessage != null) return networkMessage

            // A null throwable or message gives an empty text, which passes every marker test as
            // false and ends with the fallback.
            val message = e?.message ?: ""
            val lowered = message.lowercase(Locale.ROOT)

            // Each marker is matched against the original message without regard to case, while
            // the HTML checks use the lowercased copy.
            fun hasMarker(vararg markers: String): Boolean = markers.any { message.contains(it, ignoreCase = true) }

            // HTML error pages and gateway failures.
            if (lowered.contains("<html", false) || lowered.contains("</html>", false) ||
                lowered.contains("bad gateway", false) || lowered.contains("gateway timeout", false) ||
                lowered.contains("nginx", false)
            ) {
                return "Сервер временно недоступен. Попробуйте позже."
            }

            // Name resolution problems.
            if (hasMarker("Unable to resolve host", "UnknownHostException", "No address associated with hostname")) {
                return "Не удалось подключиться к серверу. Проверьте подключение к интернету."
            }

            // Mid-stream/connection problems (stream reset, dropped connection, broken socket).
            if (hasMarker("stream was reset", "StreamResetException", "unexpected end of stream",
                    "Connection reset", "Broken pipe", "Software caused connection abort",
                    "connection closed", "closed by peer", "end of stream", "unexpected end",
                    "Channel was closed")) {
                return "Не удалось загрузить. Проверьте соединение и попробуйте ещё раз."
            }

            // Timeouts and refused connections.
            if (hasMarker("Connect timeout", "Socket timeout", "Read timed out", "timed out",
                    "Failed to connect", "Connection refused")) {
                return "Сервер временно недоступен"
            }

            // TLS / certificate problems.
            if (hasMarker("SSL", "Certificate", "TLS")) {
                return "Не удалось установить защищённое соединение. Проверьте дату и время на устройстве или попробуйте другую сеть."
            }

            // The status code is checked only after the transport and TLS markers, so a message
            // with both a reset marker and "HTTP 500" gets the load-failure message.
            val code = extractHttpStatusCode(message)
            when {
                code == 400 -> return "Некорректный запрос. Попробуйте обновить приложение."
                code == 401 -> return "Ошибка авторизации. Попробуйте выйти и войти заново."
                // A 403 response shows its own message when it mentions a plan or subscription
                // limit, and the authorization message otherwise.
                code == 403 -> {
                    if (!hasMarker("тариф", "подписк", "не поддерживает")) {
                        return "Ошибка авторизации. Попробуйте выйти и войти заново."
                    }
                    return message
                }
                code == 404 -> return "Запрашиваемый ресурс не найден."
                code == 429 -> return "Превышен лимит запросов. Подождите немного и попробуйте снова."
                code == 500 -> return "Сервер временно недоступен. Попробуйте позже."
                code == 502 || code == 503 || code == 504 -> return "Сервер временно недоступен. Попробуйте позже."
                // Codes from 500 to 599 not listed above (for example 501) get the general
                // server-error message. Codes outside these cases continue to the markers below.
                code != null && code in 500..599 -> return "На сервере произошла ошибка. Попробуйте позже."
            }

            // Serialization / JSON problems.
            if (hasMarker("JSON", "parse", "deserialize")) {
                return "Ошибка обработки данных. Попробуйте обновить приложение."
            }

            // Storage errors.
            if (hasMarker("No space left", "Storage full")) {
                return "Недостаточно места на устройстве."
            }

            // Permission errors.
            if (hasMarker("Permission denied", "Access denied")) {
                return "Нет доступа к файлу. Проверьте разрешения приложения."
            }

            // Short messages with Cyrillic text are shown as they are unless they look technical.
            if (!message.isBlank() && message.length <= 320) {
                for (ch in message) {
                    if ('\u0400' <= ch && ch < '\u0500') {
                        if (!hasMarker("Exception", "left the composition", "rememberCoroutineScope",
                                "kotlin", "java.", "http://", "https://")) {
                            return message
                        }
                        // The loop stops at the first Cyrillic character either way, so a
                        // technical marker sends the message on to the quota check instead of
                        // returning it.
                        break
                    }
                }
            }

            // Messages about plan or quota limits are shown as they are.
            if (!hasMarker("тариф", "подписк", "не поддерживает импорт", "доступно максимум", "лимит")) {
                return fallback
            }
            return message
        }
    }
}
