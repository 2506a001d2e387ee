/*
 * Bundles three three-argument suspend bodies selected by variant, each started by invoke on a
 * fresh instance bound to the third argument as its continuation. Variant 0 calls release on the
 * stored DataStoreImpl. Variant 1 filters a notification list. Variant 2 reads a CacheFile through
 * AudioConfig.runIn on the file's context unless the file is closed. Variants 0 and 2 flip
 * includeSystem before their one suspending call, so a resumption only checks the result and
 * returns.
 */
package unnamed

import androidx.datastore.core.DataStoreImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import music.aoi.shared.api.NotificationItemDto

class ScopedSuspendLambda(
    i: Int,
    continuation: Continuation<Any?>?,
    val variant: Byte,
) : v77(i, continuation),
    Function3<Any?, Any?, Any?, Any?> {

    // Variant 1 keeps its flag here; variants 0 and 2 use it to mark that they have started.
    var includeSystem: Boolean = false
    var receiver: Any? = null

    /**
     * Fixes arity 3 and variant 0 and stores the data store as receiver.
     */
    constructor(scopeOwner: DataStoreImpl<*>, continuation: Continuation<Any?>?) : this(3, continuation, 0) {
        receiver = scopeOwner
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // Variant 0 ignores the first two arguments and reuses this instance's receiver.
                val scope = ScopedSuspendLambda(receiver as DataStoreImpl<*>, p3 as Continuation<Any?>)
                return scope.invokeSuspend(Unit)
            }
            1 -> {
                val existing = p1 as List<*>
                val title = p2 as Boolean
                val scope = ScopedSuspendLambda(3, p3 as Continuation<Any?>, 1)
                scope.receiver = existing
                scope.includeSystem = title
                return scope.invokeSuspend(Unit)
            }
            else -> {
                val existing = p1 as CacheFile
                val scope = ScopedSuspendLambda(3, p3 as Continuation<Any?>, 2)
                scope.receiver = existing
                return scope.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                if (includeSystem) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scopeOwner = receiver as DataStoreImpl<*>
                    includeSystem = true
                    if (scopeOwner.release(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                val input = receiver as List<NotificationItemDto>
                val listener = includeSystem
                ResultChecks.throwOnFailure(result)
                // The grouping is (not system and not security_login) or flag, so a true flag
                // keeps every item. Kinds system and like with the flag false keep only like.
                return input.filter { it.kind != "system" && it.kind != "security_login" || listener }
            }
            else -> {
                if (includeSystem) {
                    ResultChecks.throwOnFailure(result)
                    // On resumption, the value the resumption delivers from readCacheFile is
                    // passed through as the result.
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val scopeOwner = receiver as CacheFile
                // Cleared before suspending so that the instance no longer holds the file.
                receiver = null
                includeSystem = true
                if (!scopeOwner.closed.get()) {
                    return AudioConfig.runIn(scopeOwner.context, { PlaylistPageLoader3.readCacheFile(scopeOwner) }, this)
                } else {
                    CoroutineErrors.fail("This scope has already been closed.")
                    return null
                }
            }
        }
    }
}
