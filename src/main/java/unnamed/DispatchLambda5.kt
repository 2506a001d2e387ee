package unnamed

import androidx.collection.ScatterSet
import kotlin.jvm.internal.Ref

/**
 * One (Any?) -> Any? for several bodies, chosen by kind; first, second and third are cast back in
 * each. Kind 23 (LambdaDispatcher4 kind 25, ObserverRegistry2's apply observer) runs once per
 * registered source: a source that read one of the changed objects (readers maps a state object to
 * the source that read it, or to a set of them) is added to the list of channels in third, which
 * the observer signals after its walk. Kind 28 (AnimatedCoverMedia's disposable effect on its
 * player, keyed on the url and the player) puts PlaylistCoverMediaListener (built from the same
 * player, url and failed state) on the player, and on dispose takes it off and releases the player.
 * Kinds 0 (an audio quality choice) and 13 (SizeMeasureNode's placement) are not written: what they
 * run is not told. Kind 0 is launched as a session job (DeferredActionRunnable kind 3: session,
 * AudioQualityOption), so the class is a coroutine block too; that job has no body.
 */
class DispatchLambda5(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte,
) : (Any?) -> Any?, (Any?, Any?) -> Any? {
    /** As a launched coroutine block (scope, continuation): kind 0's session job, whose body is not told. */
    override fun invoke(scope: Any?, continuation: Any?): Any? = throw UnsupportedOperationException("No body for DispatchLambda5 kind $kind")

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (kind.toInt()) {
            28 -> {
                val player = first as androidx.media3.exoplayer.ExoPlayer
                val listener = PlaylistCoverMediaListener(player, second as String, third as ObservableState<*>)
                player.addListener(listener)
                return object : androidx.compose.runtime.DisposableEffectResult {
                    override fun dispose() {
                        player.removeListener(listener)
                        player.release()
                    }
                }
            }
            23 -> {
                val changed = first as Set<*>
                val registry = second as ObserverRegistry2
                val channels = third as Ref.ObjectRef<Any?>
                val readers = registry.readers
                val read = changed.any { state ->
                    when (val reader = readers[state]) {
                        is ScatterSet<*> -> (reader as ScatterSet<Any?>).contains(p)
                        is Collection<*> -> p in reader
                        else -> reader === p
                    }
                }
                if (read && p is SignalChannel) {
                    val list = channels.element as MutableList<Any?>? ?: ArrayList<Any?>().also { channels.element = it }
                    list.add(p)
                }
            }
        }
        return Unit
    }
}
