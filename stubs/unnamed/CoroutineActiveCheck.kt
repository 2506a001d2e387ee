// Stands in for the Compose runtime's effects (LaunchedEffect, DisposableEffect,
// rememberCoroutineScope, its ScopeHolder), Material's Favorite icon, and kotlinx-coroutines' scope helpers under the name the code uses. The
// effects run on the real composer: a remembered observer starts the block when it enters the
// composition and cancels or disposes it when it leaves, or when a key changes.
// It also holds the app's lyrics preview and its toggle (showContent, bindContent), lost composables worked out from Lambda3Dispatcher's call.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.clickable
import androidx.compose.ui.layoutElement
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

private fun remember(composer: Composer, invalid: Boolean, make: () -> Any?): Any? {
    val value = composer.rememberedValue()
    if (invalid || value === Composer.Empty) {
        val made = make()
        composer.updateRememberedValue(made)
        return made
    }
    return value
}

private class EffectLaunch(private val context: CoroutineContext, private val block: Function2<*, *, *>) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel(CancellationException("Old job was still running!"))
        job = CoroutineScope(context).launch { invokeBlock(block, this) }
    }

    override fun onForgotten() {
        job?.cancel(CancellationException("The effect left the composition"))
        job = null
    }

    override fun onAbandoned() = onForgotten()
}

private class EffectDispose(private val effect: Function1<DisposableEffectScope, DisposableEffectResult>) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = effect(DisposableEffectScope())
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() {}
}

/** A remembered scope that is cancelled when it leaves the composition. */
class ScopeHolder(@JvmField val scope: CoroutineScope) : RememberObserver, CoroutineScope {
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel(CancellationException("The scope left the composition"))
    override fun onAbandoned() = onForgotten()
}

object CoroutineActiveCheck {
    private val favorite: LabelStyle by lazy { ImageVectorBuilder("Rounded.Favorite", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }

    /** Material's Favorite icon (a track in favourites). */
    @JvmStatic fun getFavoriteIcon(): LabelStyle = favorite
    /** The same icon under the name the track list's row (TrackListScreen) reads it by. */
    @JvmStatic fun I(): LabelStyle = favorite

    /** Icons the settings and player rows ask for by getter (their vectors are not given; each is named by its getter). */
    private val plainIcon: LabelStyle by lazy { ImageVectorBuilder("icon", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }
    private val volume: LabelStyle by lazy { ImageVectorBuilder("volumeIcon", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build() }
    @JvmStatic fun icon(): LabelStyle = plainIcon
    @JvmStatic fun volumeIcon(): LabelStyle = volume

    /** Compose UI's root coordinator of a coordinator's node tree (LayoutCoordinates.findRootCoordinates). */
    @JvmStatic
    fun findRoot(coordinator: PlayerSession): PlayerSession {
        var c = coordinator
        while (true) c = c.parentCoordinator() ?: return c
    }

    /** Foundation's Modifier.aspectRatio. */
    @JvmStatic
    fun aspectRatio(modifier: androidx.compose.ui.Modifier, ratio: Float): Modifier2 =
        (modifier as Modifier2).then(androidx.compose.ui.Modifier.aspectRatio(ratio))

    /** The lyrics preview (Lambda3Dispatcher kind 1, worked out from its call): a Text node of the text, the three levels kept on it. */
    @JvmStatic
    fun showContent(text: String, levels: PlaybackState, composer: Composer, changed: Int) = emitNode(
        composer, "Text", androidx.compose.ui.Modifier.layoutElement("levels", levels.primaryLevel, levels.secondaryLevel, levels.tertiaryLevel), text,
    ) {}

    /** The toggle beside it (Lambda3Dispatcher kind 1, worked out from its call and ToggleHandler): a Switch node, a tap handing the levels and the new value to onToggle. */
    @JvmStatic
    fun bindContent(levels: PlaybackState, checked: Boolean, onToggle: Function2<Any?, Any?, *>, composer: Composer, changed: Int) = emitNode(
        composer, "Switch", androidx.compose.ui.Modifier.layoutElement("checked", checked).clickable { onToggle.invoke(levels, !checked) }, null,
    ) {}

    @JvmStatic
    fun launchedEffectWithKeys(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) {
        val context = composer.applyCoroutineContext
        val changed = composer.changed(key1) or composer.changed(key2)
        remember(composer, changed) { EffectLaunch(context, block) }
    }

    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Composer) {
        val context = composer.applyCoroutineContext
        val changed = composer.changed(key1) or composer.changed(key2) or composer.changed(key3)
        remember(composer, changed) { EffectLaunch(context, block) }
    }

    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) {
        val context = composer.applyCoroutineContext
        remember(composer, composer.changed(key)) { EffectLaunch(context, block) }
    }

    @JvmStatic
    fun LaunchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = launchedEffect(composer, key, block)

    @JvmStatic
    fun launched(composer: Composer, key: Any?, block: Function2<*, *, *>) = launchedEffect(composer, key, block)

    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
        remember(composer, composer.changed(key)) {
            EffectDispose(effect as Function1<DisposableEffectScope, DisposableEffectResult>)
        }
    }

    @JvmStatic
    fun disposable(key: Any?, effect: Function1<*, *>, composer: Composer) = disposableEffect(key, effect, composer)

    @JvmStatic
    fun disposableEffectKeyed(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) {
        val changed = composer.changed(key1) or composer.changed(key2)
        remember(composer, changed) {
            EffectDispose(effect as Function1<DisposableEffectScope, DisposableEffectResult>)
        }
    }

    /**
     * createCompositionCoroutineScope: a scope on the composition's context that its caller
     * remembers (each caller keeps it in its own slot), cancelled when that slot is forgotten.
     */
    @JvmStatic
    fun rememberCoroutineScope(composer: Composer): CoroutineScope = ScopeHolder(createScope(composer))

    @JvmStatic
    fun rememberScope(composer: Composer): CoroutineScope = rememberCoroutineScope(composer)

    /** The code's own scope over context, given a job of its own when context has none. */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScopeImpl =
        CoroutineScopeImpl(if (context[Job] != null) context else context + Job())

    /** A scope on the composition's context, with its own job under the composition's. */
    @JvmStatic
    fun createScope(composer: Composer): CoroutineScope {
        val context = composer.applyCoroutineContext
        return CoroutineScope(context + Job(context[Job]))
    }

    @JvmStatic
    fun cancelScope(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** coroutineScope for a caller that passes its continuation itself. */
    @JvmStatic
    fun C(block: Function2<*, *, *>, cont: Continuation<*>): Any? =
        callWith(cont) { coroutineScope { invokeBlock(block, this) } }

    @JvmStatic
    suspend fun runScoped(block: Function2<*, *, *>): Any? = coroutineScope { invokeBlock(block, this) }

    @JvmStatic
    fun mainExecutor(context: Context): Executor = context.mainExecutor

    /**
     * WorkManager's launchOperation: runs block on executor inside the tracer's section named label;
     * the result future (its Operation's) completes when the block has run, or with its failure.
     */
    @JvmStatic
    fun launchOperation(tracer: OperationTracer, label: String, executor: Executor, block: Function0<*>): java.util.concurrent.CompletableFuture<Any?> {
        val result = java.util.concurrent.CompletableFuture<Any?>()
        executor.execute {
            tracer.traced(label) {
                try {
                    block.invoke()
                    result.complete(Unit)
                } catch (e: Throwable) {
                    result.completeExceptionally(e)
                }
            }
        }
        return result
    }

    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)

    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)
}
