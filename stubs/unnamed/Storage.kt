// Stands in for the Room runtime (androidx.room, androidx.sqlite; not served) over
// android.database.sqlite: RoomDatabase (LocalDatabase, with Storage as the name its subclasses
// extend), Room.databaseBuilder (DatabaseFactory, DatabaseBuilder), Migration (SchemaMigration),
// RoomOpenDelegate (OpenHelper), InvalidationTracker (TableChangeTracker), SQLiteConnection
// (DbConnection, SqlConnection), SQLiteStatement (DbCursor) and the column-index helpers
// (CursorUtil, KeyStoreHelper, CursorColumns).
package unnamed

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/** A prepared statement: bind, then step through rows (a query) or run it once (anything else). */
/** The part of a statement that reads rows: step to the next, read a column as text, close. */
interface DbStatement : AutoCloseable {
    fun step(): Boolean
    fun getText(index: Int): String
    override fun close()
}

interface DbCursor : DbStatement {
    fun bindText(index: Int, value: String)
    fun bindLong(index: Int, value: Long)
    fun bindDouble(index: Int, value: Double)
    fun bindBlob(index: Int, value: ByteArray)
    fun bindNull(index: Int)
    override fun step(): Boolean
    fun reset()
    override fun getText(index: Int): String
    fun getString(index: Int): String = getText(index)
    fun getLong(index: Int): Long
    fun getInt(index: Int): Int = getLong(index).toInt()
    fun getDouble(index: Int): Double
    fun getBlob(index: Int): ByteArray
    fun isNull(index: Int): Boolean
    fun getColumnCount(): Int
    fun getColumnName(index: Int): String
    override fun close()
}

interface DbConnection {
    fun prepare(sql: String): DbCursor
    fun prepareStatement(sql: String): DbCursor = prepare(sql)
}

interface SqlConnection : DbConnection

/** One step of the schema, from one version to the next. */
open class SchemaMigration(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    @JvmField var variant: Byte = -1

    /** The offline database's steps (variants 10 to 13), see OpenHelperImpl. */
    constructor(startVersion: Int, endVersion: Int, variant: Byte) : this(startVersion, endVersion) {
        this.variant = variant
    }

    open fun migrate(connection: DbConnection) {
        when (variant.toInt()) {
            10, 11, 12, 13 -> OpenHelperImpl.migrateOfflineTracks(connection)
            else -> throw IllegalStateException("No migration steps for $startVersion -> $endVersion")
        }
    }
}

/** Creates and drops the tables of one database (the generated open delegate). */
abstract class OpenHelper(@JvmField val version: Int) {
    abstract fun createAllTables(connection: DbConnection)
    abstract fun dropAllTables(connection: DbConnection)
}

/**
 * The tables of one database; the change signal goes up after each write, for observers. createFlow
 * is the observer flow of some tables (LockedRetryRunner kind 1 over the observer counts).
 */
class TableChangeTracker(
    @JvmField val database: LocalDatabase,
    @JvmField val shadowTables: Map<*, *>,
    @JvmField val viewTables: Map<*, *>,
    vararg tableNames: String,
) {
    @JvmField val tableNames: List<String> = tableNames.toList()
    @JvmField val changes = ChangeSignalFlow()
    @JvmField val tableStates = ObservedTableCounts(tableNames.size)
    @JvmField val storage: LocalDatabase = database

    fun notifyChanged() {
        changes.signal()
    }

    /** The names of the given tables each time one may have changed (first the state when collected, if emitInitialState). */
    fun createFlow(vararg tables: String, emitInitialState: Boolean = true): Flow<Set<String>> {
        val ids = IntArray(tables.size) { i ->
            tableNames.indexOfFirst { it.equals(tables[i], ignoreCase = true) }
                .also { require(it >= 0) { "There is no table with name ${tables[i]}" } }
        }
        val observe = LockedRetryRunner(this, ids, emitInitialState, arrayOf(*tables))
        return flow { observe(this) }
    }
}

abstract class LocalDatabase {
    private lateinit var helper: SQLiteOpenHelper
    private val lock = ReentrantLock()
    lateinit var openHelper: OpenHelper
        private set
    lateinit var invalidationTracker: TableChangeTracker
        private set

    abstract fun createOpenHelper(): OpenHelper
    abstract fun createInvalidationTracker(): TableChangeTracker
    abstract fun createAutoMigrations(autoMigrationSpecs: java.util.LinkedHashMap<*, *>): List<*>
    abstract fun getRequiredAutoMigrationSpecs(): Set<*>
    abstract fun getRequiredTypeConverters(): java.util.LinkedHashMap<*, *>

    internal fun init(context: Context, name: String?, migrations: List<SchemaMigration>) {
        invalidationTracker = createInvalidationTracker()
        openHelper = createOpenHelper()
        val steps = migrations + createAutoMigrations(java.util.LinkedHashMap<Any, Any>()).filterIsInstance<SchemaMigration>()
        helper = object : SQLiteOpenHelper(context, name, null, openHelper.version) {
            override fun onCreate(db: SQLiteDatabase) {
                openHelper.createAllTables(Connection(db))
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                var version = oldVersion
                while (version < newVersion) {
                    val step = steps.firstOrNull { it.startVersion == version }
                        ?: throw IllegalStateException("A migration from $version to $newVersion was required but not found.")
                    step.migrate(Connection(db))
                    version = step.endVersion
                }
            }
        }
    }

    fun isOpen(): Boolean = ::helper.isInitialized

    /** Runs [block] on the connection, inside a transaction when asked; writes notify observers. */
    fun <R> runQuery(readOnly: Boolean, inTransaction: Boolean, block: (DbConnection) -> R): R = lock.withLock {
        val db = helper.writableDatabase
        val result = if (inTransaction && !db.inTransaction()) {
            db.beginTransaction()
            try {
                block(Connection(db)).also { db.setTransactionSuccessful() }
            } finally {
                db.endTransaction()
            }
        } else {
            block(Connection(db))
        }
        if (!readOnly) invalidationTracker.notifyChanged()
        result
    }

    /** Off the caller's thread; inline when this thread already holds the connection (a transaction). */
    suspend fun <R> perform(readOnly: Boolean, inTransaction: Boolean, block: (DbConnection) -> R): R =
        if (lock.isHeldByCurrentThread) {
            runQuery(readOnly, inTransaction, block)
        } else {
            withContext(Dispatchers.IO) { runQuery(readOnly, inTransaction, block) }
        }

    fun close() = lock.withLock { helper.close() }

    // room-ktx's transactions (CommonUtils.runInTransaction): the serial executor they run on, and
    // a transaction held by the thread that began it, with the connection's lock.
    @JvmField val transactionExecutor = SerialExecutor(Dispatchers.IO.asExecutor())

    fun isOpenInternal(): Boolean = isOpen()

    /** Whether this thread holds the connection inside a transaction. */
    fun inTransaction(): Boolean = lock.isHeldByCurrentThread && helper.writableDatabase.inTransaction()

    /** Room's compatibility mode: this database runs over an open helper (not a driver), always. */
    fun isReady(): Boolean = true

    fun beginTransaction() {
        lock.lock()
        try {
            helper.writableDatabase.beginTransaction()
        } catch (e: Throwable) {
            lock.unlock()
            throw e
        }
    }

    fun setTransactionSuccessful() = helper.writableDatabase.setTransactionSuccessful()

    fun endTransaction() {
        try {
            helper.writableDatabase.endTransaction()
        } finally {
            lock.unlock()
            invalidationTracker.notifyChanged()
        }
    }

    /** A connection over an open database (SupportSQLiteConnection; the driver of SqliteDriverNames.kt opens one). */
    class Connection(val db: SQLiteDatabase) : SqlConnection {
        override fun prepare(sql: String): DbCursor = Statement(db, sql)
    }

    private class Statement(val db: SQLiteDatabase, val sql: String) : DbCursor {
        private val args = ArrayList<Any?>()
        private var cursor: Cursor? = null
        private val isQuery = sql.trimStart().let { s ->
            listOf("SELECT", "PRAGMA", "WITH").any { s.startsWith(it, ignoreCase = true) }
        }

        private fun bind(index: Int, value: Any?) {
            while (args.size < index) args.add(null)
            args[index - 1] = value
        }

        override fun bindText(index: Int, value: String) = bind(index, value)
        override fun bindLong(index: Int, value: Long) = bind(index, value)
        override fun bindDouble(index: Int, value: Double) = bind(index, value)
        override fun bindBlob(index: Int, value: ByteArray) = bind(index, value)
        override fun bindNull(index: Int) = bind(index, null)

        private fun bindTo(program: SQLiteProgram) {
            args.forEachIndexed { i, v ->
                when (v) {
                    null -> program.bindNull(i + 1)
                    is Long -> program.bindLong(i + 1, v)
                    is Double -> program.bindDouble(i + 1, v)
                    is ByteArray -> program.bindBlob(i + 1, v)
                    else -> program.bindString(i + 1, v.toString())
                }
            }
        }

        private fun openCursor(): Cursor = cursor ?: db.rawQueryWithFactory(
            { _, driver, editTable, query -> bindTo(query); SQLiteCursor(driver, editTable, query) },
            sql, null, "",
        ).also { cursor = it }

        override fun step(): Boolean {
            if (isQuery) return openCursor().moveToNext()
            db.compileStatement(sql).use { st ->
                bindTo(st)
                st.execute()
            }
            return false
        }

        override fun reset() {
            cursor?.close()
            cursor = null
        }

        private fun row(): Cursor = openCursor()
        override fun getText(index: Int): String = row().getString(index)
        override fun getLong(index: Int): Long = row().getLong(index)
        override fun getDouble(index: Int): Double = row().getDouble(index)
        override fun getBlob(index: Int): ByteArray = row().getBlob(index)
        override fun isNull(index: Int): Boolean = row().isNull(index)
        override fun getColumnCount(): Int = row().columnCount
        override fun getColumnName(index: Int): String = row().getColumnName(index)
        override fun close() = reset()
    }
}

abstract class Storage : LocalDatabase()

open class DatabaseBuilder<T : LocalDatabase>(val context: Context, val klass: Class<T>, val name: String?) {
    private val migrations = ArrayList<SchemaMigration>()

    fun addMigrations(vararg steps: SchemaMigration): DatabaseBuilder<T> = apply { migrations.addAll(steps) }

    /** Instantiates the generated `<Name>_Impl` class next to the abstract database class. */
    fun build(): T {
        val implName = klass.name + "_Impl"
        @Suppress("UNCHECKED_CAST")
        val db = Class.forName(implName, true, klass.classLoader).getDeclaredConstructor().newInstance() as T
        db.init(context, name, migrations)
        return db
    }
}

object DatabaseFactory {
    @JvmStatic
    fun <T : LocalDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): DatabaseBuilder<T> =
        DatabaseBuilder(context, klass, name)
}

private fun indexOf(statement: DbCursor, name: String): Int {
    for (i in 0 until statement.getColumnCount()) {
        if (statement.getColumnName(i) == name) return i
    }
    return -1
}

object CursorUtil {
    /** painterResource(id) under the name the home card's image calls it by (PainterResources). */
    @JvmStatic fun painterResource(id: Int, composer: androidx.compose.runtime.Composer): ResourcePainter = PainterResources.painterResource(id, composer)

    @JvmStatic
    fun getColumnIndexOrThrow(statement: DbCursor, name: String): Int {
        val index = indexOf(statement, name)
        require(index >= 0) { "Column '$name' does not exist." }
        return index
    }
}

object KeyStoreHelper {
    @JvmStatic fun columnIndex(statement: DbCursor, name: String): Int = CursorUtil.getColumnIndexOrThrow(statement, name)
}

object CursorColumns {
    @JvmStatic fun columnIndex(statement: DbCursor, name: String): Int = indexOf(statement, name)
}
