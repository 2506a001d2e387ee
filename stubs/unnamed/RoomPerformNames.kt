// Stands in for Room's DBUtil.performSuspending steps (room-runtime, not served) as applyChanges
// (ApplyChangesCoroutine) runs them: compatibility mode (isReadOnly: the stand-in always runs over an
// open helper), a transaction this thread holds (isLocked), compatCoroutineExecute (withUpdate; the
// stand-in's perform picks the thread itself: inline inside this thread's transaction, else off it)
// and the block it runs, internalPerform over the connection (PerformBlock; ItemRangeFunction there
// meant it, not the visibility layout block).
package unnamed

fun Storage.isReadOnly(): Boolean = isReady()

fun Storage.isLocked(): Boolean = inTransaction()

suspend fun Storage.withUpdate(inTransaction: Boolean, block: PerformBlock): Any? = block.run()

/** The perform block in the lowered lambda's form (read-only, in a transaction, database, completion, block, kind). */
class PerformBlock(
    private val readOnly: Boolean,
    private val inTransaction: Boolean,
    private val db: Storage,
    completion: Any?,
    private val block: (Any?) -> Any?,
    kind: Int,
) {
    suspend fun run(): Any? = db.perform(readOnly, inTransaction) { connection -> block(connection) }
}
