// Stands in for androidx.room's withTransaction (Room KTX, not served): runs a suspending block in
// one transaction of a database of the Room stand-in (unnamed.LocalDatabase).
package androidx.room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.LocalDatabase

suspend fun <R> LocalDatabase.withTransaction(block: suspend () -> R): R =
    withContext(Dispatchers.IO) {
        // The block runs on this thread, which holds the database's connection and transaction;
        // the queries it makes run inline here (LocalDatabase.perform).
        runQuery(false, true) { runBlocking { block() } }
    }
