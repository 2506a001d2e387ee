// Stands in for Compose UI's GraphicsLayerScope under the name the lowered code casts a layer block's
// receiver to: the stand-in GraphicsLayerScope is one, so its scale is set for real.
package unnamed

interface TransformScope {
    var scaleX: Float
    var scaleY: Float
}
