package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.emitLeaf

/** The crossfade slider's onValueChange: the length it is moved to, in whole milliseconds, into the duration state. */
class CrossfadeSliderLambda(private val duration: uz, private val kind: Byte) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (duration.w as MutableState<Any?>).value = (value as Float).toInt()
    }
}

/** The crossfade badge's content: the current length in seconds, as the scale labels write it ("4 с"). */
class CrossfadeValueLambda(private val duration: uz, private val kind: Byte) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        val ms = (duration.w.value as Number).toInt()
        emitLeaf(composer as Composer, "Text", null, "${ms / 1000} с")
    }
}
