/*
 * A no-argument function whose mode picks one of three layout computations for owner. Modes 0 and
 * 1 run a block through owner.tracer under the section "dataBuilder" or "positioner". They read
 * back the value that ResultCapture stored in a Ref and cast it to LayoutData or FloatRect. Mode
 * 1's traced block is another LayoutThunk in mode 2. Mode 2, like any other mode, computes
 * root-shifted bounds from owner's coordinates.
 */
package unnamed

import kotlin.jvm.internal.Ref

class LayoutThunk(
    val owner: LayoutHost,
    val source: LayoutModel,
    val mode: Byte
) : () -> Any? {

    override fun invoke(): Any? = when (mode) {
        0.toByte() -> {
            val section = owner.dataBuilderSection
            val builder = DataBuilderThunk(source, 3)
            // The Ref lets the traced block hand its value out, because the return of trace is not
            // used.
            val ref = Ref.ObjectRef<Any?>()
            // The traced block stores the built value into ref.
            owner.tracer.trace("dataBuilder", section, ResultCapture(ref, builder, 3))
            val result = ref.element
            // A null element means the block stored nothing. This throws
            // UninitializedPropertyAccessException naming result.
            if (result == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("result")
                throw NullPointerException()
            }
            result as LayoutData
        }
        1.toByte() -> {
            val section = owner.positionerSection
            // Mode 2 does the actual bounds work; this branch only wraps it in tracing.
            val positioner = LayoutThunk(
                mode = 2,
                owner = owner,
                source = source
            )
            val ref = Ref.ObjectRef<Any?>()
            owner.tracer.trace("positioner", section, ResultCapture(ref, positioner, 3))
            val result = ref.element
            if (result == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("result")
                throw NullPointerException()
            }
            result as FloatRect
        }
        else -> {
            // A region that is not attached gives FloatRect.ZERO instead of bounds.
            val layout = (owner.coordinates.invoke() as Region2).takeIf { region ->
                region.isAttached()
            }

            layout?.let { region ->
                source.boundsOf(region).shifted(region.toRoot(0L))
            } ?: FloatRect.ZERO
        }
    }
}
