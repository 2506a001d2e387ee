// Compose names the lowered code declares values by: Alignment3 (the layout-node constructor a
// composer creates nodes with; NodeFactory is one), ComposeState (a shape or state value: every
// stand-in Shape is one) and Clearable (a marker the row and column measure policies carry).
package unnamed

interface Alignment3 : Function0<Any?> {
    /** The holder statics read through the same name: the node constructor and two alignments. */
    companion object {
        @JvmField val nodeFactory: NodeFactory = ScopeSupervisor.nodeFactory
        @JvmField val horizontalStart: AxisAlignment = AlignmentTokens.start
        @JvmField val verticalTop: AxisAlignment = AlignmentTokens.top
    }
}

interface ComposeState

interface Clearable
