package unnamed
import kotlinx.coroutines.flow.FlowCollector

class ZipEmitCoroutine(
    private val kind: Byte,
    private var context: Any?,
    private var action: Any?
) {
    suspend operator fun invoke(): Any? {
        when (kind.toInt()) {
            // Kind 0 runs the action on the context taken from the params.
            0 -> {
                (action as Action).invoke((context as ActionParams).context)
                return Unit
            }

            1 -> {
                // Keeps the new session and cancels the job of the previous one
                val old = context as JobSession
                val next = action as JobSession
                // The next session is stored before the old job is cancelled, so a later call
                // treats this one as the old session.
                context = next
                (old.jobHolder.job as c27).cancel(null)
                return next
            }

            else -> {
                // Emits the first value that is not the NullValue marker, or the marker itself
                val collector = context as FlowCollector<Any?>
                val values = action as Array<*>
                // If the array is empty or holds only NullValue, NullValue is emitted.
                val first = values.firstOrNull { it != NullValue } ?: NullValue
                collector.emit(first)
                return Unit
            }
        }
    }
}
