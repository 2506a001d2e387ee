// Stands in for Compose UI's ModifierNodeElement under its short name aj4 (not served for Android),
// in the form LambdaNodeElement extends it: g makes the element's node, h hands the element's values
// to a node made before (ui4 is Modifier.Node's short name; an element whose node the lowered code
// types as ModifierNode, a ui4 too, writes h in that form and the ui4 form hands on to it); kept on
// the stand-in's layout node as given. LambdaNode is the node LambdaNodeElement makes: it keeps the factory it is given (what the
// node does with it is not told) and the node's kind flags.
package unnamed

abstract class aj4 : androidx.compose.ui.Modifier.Element {
    abstract fun g(): ui4

    open fun h(node: ui4) = h(node as ModifierNode)

    open fun h(node: ModifierNode) {}
}

class LambdaNode : ui4() {
    @JvmField var factory: Function1<*, *>? = null
    @JvmField var nodeFlags: Long = 0L
}
