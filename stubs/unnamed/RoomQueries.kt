// Stands in for Room's query holders (room runtime and sqlite; not served) under the code's names:
// SimpleSQLiteQuery (SqlQuery: SQL text and its arguments) and RoomSQLiteQuery (QueryBuilder: a
// query's text and arguments copied for binding to a prepared statement).
package unnamed

import java.util.TreeMap

class SqlQuery(@JvmField val sql: String, @JvmField val args: Array<Any?>?, @JvmField val kind: Byte)

class QueryBuilder(@JvmField val sql: String, @JvmField val args: Array<Any?>) {
    fun build(): String = sql

    /** Binds each argument to [statement] at its 1-based position, as its type asks. */
    fun bindTo(statement: DbCursor) {
        args.forEachIndexed { i, value ->
            val index = i + 1
            when (value) {
                null -> statement.bindNull(index)
                is ByteArray -> statement.bindBlob(index, value)
                is Float -> statement.bindDouble(index, value.toDouble())
                is Double -> statement.bindDouble(index, value)
                is Long -> statement.bindLong(index, value)
                is Int -> statement.bindLong(index, value.toLong())
                is Short -> statement.bindLong(index, value.toLong())
                is Byte -> statement.bindLong(index, value.toLong())
                is Boolean -> statement.bindLong(index, if (value) 1L else 0L)
                is String -> statement.bindText(index, value)
                else -> throw IllegalArgumentException("Cannot bind $value at index $index")
            }
        }
    }

    companion object {
        /** Room's pool of released queries by argument count; nothing here releases one, so it stays empty. */
        @JvmField val pool = TreeMap<Int, QueryBuilder>()
    }
}
