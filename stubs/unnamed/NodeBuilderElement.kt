// Stands in for Compose UI's ModifierNodeElement (not served for Android) under the member names
// EmptyOptionSet gives it: newBuilder makes the node (create), mergeFrom hands the element's values
// to a node made before (update); ElementNode is its Modifier.Node, EmptyOptionNode the stateless
// node EmptyOptionSet makes.
package unnamed

abstract class NodeBuilderElement : ModifierNodeElement() {
    abstract fun newBuilder(): ElementNode

    abstract fun mergeFrom(node: ElementNode)

    override fun create(): ModifierNode = newBuilder()

    override fun update(node: ModifierNode) = mergeFrom(node as ElementNode)
}

abstract class ElementNode : ModifierNode()

class EmptyOptionNode : ElementNode()
