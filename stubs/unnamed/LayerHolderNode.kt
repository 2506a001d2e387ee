// Stands in for Compose UI's node that holds a graphics layer of its own (not served for Android),
// under the name SingletonNodeElement creates and updates: layer is the held layer (null when the
// slot is empty); releaseLayer gives a layer back, which marks it for redrawing should it be
// drawn again (the stand-in's LayerHandle holds no drawing resources to free).
package unnamed

class LayerHolderNode : ModifierNode() {
    @JvmField var layer: LayerHandle? = null

    fun releaseLayer(layer: LayerHandle) {
        layer.invalidate()
    }
}
