// Stands in for kotlinx-coroutines' builders (launch, async, withContext) under the name the code
// uses; each member hands on to the served kotlinx-coroutines. A block is any suspend function
// object of arity 2 (receiver, continuation), as the code's suspend lambdas are.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.clickable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async as realAsync
import kotlinx.coroutines.launch as realLaunch
import kotlinx.coroutines.withContext as realWithContext

/** Runs block with the caller's continuation, as the compiled code of a suspend call does. */
internal suspend fun invokeBlock(block: Function2<*, *, *>, receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { cont -> (block as Function2<Any?, Any?, Any?>).invoke(receiver, cont) }

/** Runs action as a suspend call whose continuation the caller hands over itself. */
internal fun callWith(cont: Continuation<*>, action: suspend () -> Any?): Any? =
    action.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

object CoroutineLauncher {
    private val link: LabelStyle by lazy { ImageVectorBuilder("Rounded.Link", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }

    /** Material's Link icon (the contact section's website chip; its paths are not drawn). */
    @JvmStatic fun linkIcon(): LabelStyle = link

    /** MenuContent kind 11's panel content (no caller builds that kind; what it showed is not in the first commit, so it adds nothing). */
    @JvmField val panelContent = LambdaHelper(false, 0x4c0009, { _: Any?, _: Any? -> Unit })

    /** Play services' ApiExceptionUtil.fromStatus: a failed status as the exception a task fails with. */
    @JvmStatic fun toException(status: com.google.android.gms.common.api.Status): Exception = StatusException(status)

    /**
     * The import card's pressable container (ImportStatusContent2's kind 2): the content in one box
     * that runs onClick when tapped; its tint, press source and press scale are of no use on a text
     * screen and are not kept.
     */
    @JvmStatic fun animatedContainer(
        onClick: Function0<Unit>, color: Long, interactionSource: LaunchTarget?, scale: FloatAnimatable?, content: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = emitNodeWith(composer, "Box", androidx.compose.ui.Modifier.clickable(onClick = onClick)) { composeSlot(content, composer) }

    /** A modifier block applied to the modifier it is handed (ComposeScreenLambda kind 0's ModifierLambda). */
    @JvmStatic fun clickable(modifier: Modifier2, block: Function1<*, *>): Modifier2 = (block as (Any?) -> Any?).invoke(modifier) as Modifier2

    @JvmStatic fun newThisYearIcon(): LabelStyle = NamedIcons.of("Rounded.Event")
    /** The clear button's icon (Material's Clear), asked for by getter (its vector is not given). */
    @JvmStatic fun clearIcon(): LabelStyle = NamedIcons.of("Rounded.Clear")
    /** The source row's icon, asked for by getter (its vector is not given; it is named by its getter). */
    private val source: LabelStyle by lazy { ImageVectorBuilder("sourceIcon", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }
    @JvmStatic fun sourceIcon(): LabelStyle = source

    /** launch with its context and start left at their defaults, as OverscrollConnection calls it. */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit): Job = scope.realLaunch { block(this) }

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job =
        scope.realLaunch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { invokeBlock(block, this) }

    /**
     * The same launch for a block written in Kotlin as a suspend function class (suspend (Any?) ->
     * Any?), which Kotlin does not see as the Function2 it compiles to.
     */
    @JvmStatic
    @JvmName("launchSuspend")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (Any?) -> Any?, defaults: Int): Job =
        scope.realLaunch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block(this) }

    /** The async short form for a block written in Kotlin as a suspend function class of a scope. */
    @JvmStatic
    @JvmName("asyncSuspend")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> Any?, defaults: Int): Deferred<Any?> =
        scope.realAsync(context ?: EmptyCoroutineContext) { block(this) }

    /** The async short form for an EmitCoroutine: its callers await what its run returns. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: EmitCoroutine, defaults: Int): Deferred<Any?> =
        scope.realAsync(context ?: EmptyCoroutineContext) { block.run(this) }

    /** The short form the code uses for async: its callers await the result. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, defaults: Int): Deferred<Any?> =
        async(scope, context, null, block, defaults)

    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job =
        launch(scope, context, start, block, defaults)

    @JvmStatic
    fun I(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job =
        launch(scope, context, start, block, defaults)

    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Deferred<Any?> =
        scope.realAsync(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { invokeBlock(block, this) }

    @JvmStatic
    fun l(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, defaults: Int): Deferred<Any?> =
        async(scope, context, null, block, defaults)

    /** withContext for a caller that passes its continuation itself. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>, cont: Continuation<*>): Any? =
        callWith(cont) { realWithContext(context) { invokeBlock(block, this) } }

    @JvmStatic
    fun runOn(context: CoroutineContext, block: Function2<*, *, *>, cont: Continuation<*>): Any? =
        withContext(context, block, cont)

    @JvmStatic
    @JvmName("withContextSuspending")
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        realWithContext(context) { invokeBlock(block, this) }

    @JvmStatic
    @JvmName("runOnSuspending")
    suspend fun runOn(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context, block)

    @JvmStatic
    suspend fun runInContext(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context, block)

    @JvmStatic
    suspend fun V(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context, block)
}
