// Compose names the lowered code declares values by: Alignment3 (the layout-node constructor a
// composer creates nodes with; NodeFactory is one), ComposeState (a shape or state value: every
// stand-in Shape is one) and Clearable (a marker the row and column measure policies carry).
package unnamed

interface Alignment3 : Function0<Any?>

interface ComposeState

interface Clearable
