package unnamed

/**
 * A row of a versioned list: its name, version and content (worked out from its one reader,
 * DispatchFunction2 kind 13, which keys a row by its index, name, version and content's hash).
 */
class VersionRow(@JvmField val name: String, @JvmField val version: String, @JvmField val content: Any)
