// Stands in for Room's RoomRawQuery (room runtime, not served) under the name BoundQuery: SQL text
// and the function that binds its arguments to the statement prepared from it.
package unnamed

class BoundQuery(@JvmField val sql: String, @JvmField val binder: (Any?) -> Any?)
