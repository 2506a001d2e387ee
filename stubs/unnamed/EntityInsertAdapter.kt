// Stands in for Room's EntityInsertAdapter (androidx.room, not served; see Storage.kt): the INSERT
// statement of one entity type, bound from an entity and run once on a connection.
package unnamed

abstract class EntityInsertAdapter<T> {
    protected abstract fun createQuery(): String

    abstract fun bind(statement: DbCursor, entity: T)

    /** Inserts [entity]; a null entity inserts nothing. */
    fun insert(connection: DbConnection, entity: T?) {
        if (entity == null) return
        connection.prepare(createQuery()).use { statement ->
            bind(statement, entity)
            statement.step()
        }
    }
}
