// Stands in for Compose UI's GraphicsLayerScope under the name the lowered code casts a layer block's
// receiver to: the stand-in GraphicsLayerScope is one, so its scale and translation are set for real.
package unnamed

interface TransformScope {
    var scaleX: Float
    var scaleY: Float
    var translationX: Float
    var translationY: Float
}
