package unnamed

/**
 * The Compose runtime's float state as RenderLambda's avatar picture reads it (size(): the value):
 * the avatar editor's scale and offsets, which are b75 states (mutableFloatStateOf).
 */
interface SizeValue {
    fun size(): Float
}
