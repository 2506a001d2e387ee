// Stands in for Room's and Paging's classes under the names the code gives them (not served):
// RoomRawQuery (RawSql), PagingSource.LoadParams and its three kinds (PageLoadParams, ..., views of
// the Paging stand-in's), PagingSource.LoadResult.Page with its row counts (PageResult), the SQLite statement of Room's driver (SqlCursor, a
// view of DbCursor), and TableInfo's ForeignKeyWithSequence and Index (ForeignKeySeq, IndexInfo).
package unnamed

/** A statement and the number of arguments bound to it. */
class RawSql(@JvmField val sql: String, @JvmField val argCount: Int)

typealias PageLoadParams = androidx.paging.PagingSource.LoadParams<Int>
typealias PrependLoadParams = androidx.paging.PagingSource.LoadParams.Prepend<Int>
typealias AppendLoadParams = androidx.paging.PagingSource.LoadParams.Append<Int>
typealias RefreshLoadParams = androidx.paging.PagingSource.LoadParams.Refresh<Int>

/** One loaded page: its rows, the keys of the pages before and after it, and how many rows lie beyond it on each side. */
data class PageResult(
    val data: List<Any?>,
    val prevKey: Int?,
    val nextKey: Int?,
    val itemsBefore: Int,
    val itemsAfter: Int,
)

typealias SqlCursor = DbCursor

/** One column pair of a foreign key, in the order PRAGMA foreign_key_list gives: by key id, then by sequence. */
data class ForeignKeySeq(val id: Int, val sequence: Int, val from: String, val to: String) : Comparable<ForeignKeySeq> {
    override fun compareTo(other: ForeignKeySeq): Int {
        val byId = id - other.id
        return if (byId == 0) sequence - other.sequence else byId
    }
}

/** An index of a table: its name, whether it is unique, and its columns with their orders ("ASC" or "DESC"). */
data class IndexInfo(val name: String, val unique: Boolean, val columns: List<String>, val orders: List<String>)
