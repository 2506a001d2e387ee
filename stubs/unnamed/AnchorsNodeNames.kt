// Stands in for Material 3's internal AnchoredDraggable pieces (not served for Android) as its anchors
// layout node SizeMeasureNode (DraggableAnchorsNode) reaches them: md3 the layout modifier node (O0 its
// reset, c measure), sc the anchored-draggable state (d its anchors, l their state, e its drag mutex
// holder, m its drag scope, g currentValue's setter, h dragTarget's setter), n24 the anchors (d
// positionOf: NaN where there is no anchor), nc the drag scope (a dragTo: the state's offset), t05
// Orientation (nothing of it is read) and cg1 the boxed Constraints.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

interface md3 {
    fun O0()

    fun c(measure: c54, measurable: v44, constraints: Long): b54
}

fun interface n24 {
    fun d(target: Any?): Float
}

class nc(@JvmField val state: sc) {
    companion object {
        @JvmStatic fun a(scope: nc, offset: Float) {
            scope.state.offset.floatValue = offset
        }
    }
}

class sc {
    @JvmField val offset = mutableFloatStateOf(Float.NaN)
    @JvmField val l: MutableState<n24> = mutableStateOf(n24 { Float.NaN })
    @JvmField val e = DragMutex()
    @JvmField val m = nc(this)
    @JvmField val currentValue: MutableState<Any?> = mutableStateOf(null)
    @JvmField val dragTarget: MutableState<Any?> = mutableStateOf(null)

    fun d(): n24 = l.value

    fun g(target: Any?) {
        currentValue.value = target
    }

    fun h(target: Any?) {
        dragTarget.value = target
    }

    /** InternalMutatorMutex: its mutex (b). */
    class DragMutex {
        @JvmField val b = kn4()
    }
}

class t05

class cg1(@JvmField val a: Long)
