// Library helpers AppUtils calls under names of its own: Kotlin's and kotlinx-coroutines' throw
// helpers, coroutineScope and launchFuture pieces (handing on to the served coroutines), Compose
// UI's Constraints factory (see ConstraintsUtils), Dp comparison, and the holders it keeps.
package unnamed

import java.security.GeneralSecurityException
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart

/** Throw helpers. */
object Throwers {
    @JvmStatic fun generalSecurity(message: String): Nothing = throw GeneralSecurityException(message)
    @JvmStatic fun unreachable(): Nothing = throw IllegalStateException("unreachable")
}

/** The ViewModel factory's failure: the model class can't be instantiated. */
object CreationFailures {
    @JvmStatic fun cannotCreate(message: String, modelClass: Class<*>, cause: Throwable): Nothing =
        throw RuntimeException(message + modelClass, cause)
}

/** Compose UI's Constraints factory on the packed form (ConstraintsUtils). */
object ConstraintsFactory {
    @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        ConstraintsUtils.pack(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        createDefault(minWidth, maxWidth, minHeight, maxHeight, mask)

    /** constrain(size): a packed size (width high, height low) brought within the constraints. */
    @JvmStatic fun constrain(constraints: Long, size: Long): Long =
        (size ushr 32).toInt().coerceIn(ConstraintsUtils.minWidth(constraints), ConstraintsUtils.maxWidth(constraints)).toLong() shl 32 or
            (size.toInt().coerceIn(ConstraintsUtils.minHeight(constraints), ConstraintsUtils.maxHeight(constraints)).toLong() and 0xffffffffL)

    /** Constraints(...) with its defaults mask: bits 0-3 take 0, no bound, 0, no bound. */
    @JvmStatic fun createDefault(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = create(
        if (mask and 1 != 0) 0 else minWidth,
        if (mask and 2 != 0) Int.MAX_VALUE else maxWidth,
        if (mask and 4 != 0) 0 else minHeight,
        if (mask and 8 != 0) Int.MAX_VALUE else maxHeight,
    )

    @JvmStatic fun invalidSize(size: Int): Nothing =
        throw IllegalArgumentException("Can't represent a size of $size in Constraints")
}

/** Dp's comparison. */
object DpMath {
    @JvmStatic fun compare(a: Float, b: Float): Int = a.compareTo(b)
}

/** A value held with the tag of the holder it stands for. */
class TaggedHolder @JvmOverloads constructor(@JvmField val value: Any?, @JvmField val tag: Byte = 0)

/** AppUtils' cached entry; nothing sets it. */
class CacheEntry

/** A ListenableFuture, completed by the resolver it was made for. */
class FutureResult : CompletableFuture<Any?>()

/** launchFuture's resolver: runs block in a coroutine of context, completing the future with its result. */
class CoroutineFutureResolver(
    private val context: CoroutineContext,
    private val start: CoroutineStart,
    private val block: Function2<Any?, Any?, Any?>,
    @JvmField val kind: Byte,
) {
    fun attachCompleter(future: FutureResult) {
        val job = CoroutineScope(context).launch(start = start) {
            try {
                @Suppress("UNCHECKED_CAST")
                future.complete((block as suspend CoroutineScope.() -> Any?).invoke(this))
            } catch (e: kotlinx.coroutines.CancellationException) {
                future.cancel(false)
            } catch (t: Throwable) {
                future.completeExceptionally(t)
            }
        }
        future.whenComplete { _, _ -> if (future.isCancelled) job.cancel() }
    }
}

/** kotlinx-coroutines' ScopeCoroutine: the caller's continuation and context. */
class ScopedCoroutine(@JvmField val continuation: Continuation<Any?>, @JvmField val context: CoroutineContext)

/** startUndispatchedOrReturn of coroutineScope: the served coroutineScope runs block. */
object UndispatchedStarts {
    @JvmStatic
    fun startOrReturn(coroutine: ScopedCoroutine, alwaysTrue: Boolean, receiver: Any?, block: Function2<Any?, Any?, Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        val scoped: suspend () -> Any? = { coroutineScope(body) }
        return scoped.startCoroutineUninterceptedOrReturn(coroutine.continuation)
    }
}

/** Runtime helpers: CallbackToFutureAdapter.getFuture and CompositionLocalProvider. */
object RuntimeHelpers {
    @JvmStatic fun toFuture(resolver: CoroutineFutureResolver): FutureResult = FutureResult().also { resolver.attachCompleter(it) }

    @JvmStatic fun provideLocals(
        values: Array<out androidx.compose.runtime.ProvidedValue<*>>, content: Any, composer: UiComposer, changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        ComposeSupport.provideAll(values as Array<androidx.compose.runtime.ProvidedValue<*>>, content, composer, changed)
    }
}
