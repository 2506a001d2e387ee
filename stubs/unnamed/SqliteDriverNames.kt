// Stands in for Room's SupportSQLiteDriver (androidx.room, not served) as LambdaDispatcher2 kind 28
// opens a connection with it: the request (the driver and the file name asked for), the driver
// (DriverHolder, over its open helper) and the open helper (SupportSQLiteOpenHelper, here a view
// onto android's SQLiteOpenHelper: its database name, and its writable database opened).
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class ConnectionRequest(@JvmField val holder: DriverHolder, @JvmField val fileName: String)

class DriverHolder(@JvmField val helper: Any?)

class DatabaseOpenHelper(private val helper: SQLiteOpenHelper) {
    fun getDatabaseName(): String? = helper.databaseName

    fun openDatabase(): SQLiteDatabase = helper.writableDatabase
}
