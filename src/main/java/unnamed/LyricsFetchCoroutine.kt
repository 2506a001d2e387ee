/*
 * One suspend lambda class serves three jobs chosen by kind. Kind 0 asks the backend's lrclib
 * lookup and kind 1 its netease lookup, each with a title, an artist and an optional duration. Any
 * other kind runs a refresh step on an a36 accessor and stores in a BooleanRef whether another
 * load is still pending.
 */
package unnamed

import kotlin.jvm.internal.Ref
import music.aoi.shared.api.BackendApi

class LyricsFetchCoroutine private constructor(
    val kind: Byte,
    val api: BackendApi?,
    val title: String?,
    val subject: Any?,
    val payload: Any?
) : suspend () -> Any? {

    /**
     * Kind is fixed to 2, so this constructor always takes the refresh branch, with the accessor
     * and the flag held in the subject and payload slots.
     */
    constructor(accessor: a36, flag: Ref.BooleanRef) : this(2.toByte(), null, null, accessor, flag)

    /**
     * The artist is stored in subject and the duration in payload. Kind 0 or 1 picks the lyrics
     * provider.
     */
    constructor(api: BackendApi, title: String, artist: String, duration: Int?, kind: Byte) :
        this(kind, api, title, artist, duration)

    override suspend fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val middlewareB = (api as BackendApi).lrclibLyrics(title as String, subject as String, payload as Int?)
                middlewareB
            }
            1 -> {
                val middlewareB = (api as BackendApi).neteaseLyrics(title as String, subject as String, payload as Int?)
                middlewareB
            }
            else -> {
                val accessor = subject as a36
                // A null from k0 means nothing is pending. The lambda then returns Unit early and
                // leaves flag unchanged.
                val pending = accessor.c.k0(StateQueryLambda(20.toByte())) as w55? ?: return Unit
                val flag = payload as Ref.BooleanRef
                val result = accessor.b.b(gu3.REFRESH, pending)
                // Records whether another load is still pending after the refresh.
                val launchNext: Boolean = when (result) {
                    is v26 -> accessor.c.k0(ResultUseLambda(result, 20.toByte())) as Boolean
                    is u26 -> {
                        // The calls on y and the notification of x all run inside one lock on w.
                        // The pending check is read after the REFRESH entry is set from result.a.
                        val holder = accessor.c
                        synchronized(holder.w as a85) {
                            val state = holder.y as n4
                            state.a(gu3.REFRESH)
                            state.f(gu3.REFRESH, bu3(result.a))
                            val hasPending = state.d() != null
                            (holder.x as v27).l(null, (holder.y as n4).b())
                            hasPending
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // This is the only write to flag, so the early-return path above leaves it as the
                // caller set it.
                flag.element = launchNext
                Unit
            }
        }
    }
}
