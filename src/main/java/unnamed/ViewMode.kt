package unnamed

/** How a library list is shown (DispatchLambda3 kind 9 switches between them); key is the value its state keeps. */
enum class ViewMode(@JvmField val key: String) {
    List("list"),
    Grid("grid"),
}
