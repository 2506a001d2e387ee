/*
 * Reads and writes playlist track entries through Storage. Every operation is wrapped in
 * Objects2.runInTransaction, which takes two flags: true, false for reads and false, true for
 * writes. mapPlaylistItem turns one cursor row into a PlaylistKeysEntry by looking up columns by
 * name. The write methods return the suspension marker unchanged when the transaction suspends,
 * and Unit otherwise.
 */
package unnamed;

import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PlaylistTrackStore {
    public final Storage repository;
    public final Objects2 mutex;
    /**
     * Created per store and not shared between instances.
     */
    public final EntityInsertAdapter insertAdapter = new PlaylistTrackInsertAdapter();

    public PlaylistTrackStore(Storage storage) {
        this.repository = storage;
        this.mutex = new Objects2((byte) 3);
    }

    /**
     * Column lookups return -1 for an absent column. A missing playlistId, itemId, trackId or
     * title reports a failure and returns null.
     */
    public static PlaylistKeysEntry mapPlaylistItem(DbCursor cursor) {
        int idx0 = MusicUiUtils.findColumnIndex(cursor, "playlistId");
        int idx1 = MusicUiUtils.findColumnIndex(cursor, "itemId");
        int idx2 = MusicUiUtils.findColumnIndex(cursor, "sortOrder");
        int idx3 = MusicUiUtils.findColumnIndex(cursor, "addedAtEpochMs");
        int idx4 = MusicUiUtils.findColumnIndex(cursor, "trackId");
        int idx5 = MusicUiUtils.findColumnIndex(cursor, "title");
        int idx6 = MusicUiUtils.findColumnIndex(cursor, "subtitle");
        int idx7 = MusicUiUtils.findColumnIndex(cursor, "albumTitle");
        int idx8 = MusicUiUtils.findColumnIndex(cursor, "isrc");
        int idx9 = MusicUiUtils.findColumnIndex(cursor, "albumProviderId");
        int idx10 = MusicUiUtils.findColumnIndex(cursor, "streamId");
        int idx11 = MusicUiUtils.findColumnIndex(cursor, "qualityLabel");
        int idx12 = MusicUiUtils.findColumnIndex(cursor, "provider");
        int idx13 = MusicUiUtils.findColumnIndex(cursor, "artworkUrl");
        int idx14 = MusicUiUtils.findColumnIndex(cursor, "durationSeconds");
        int idx15 = MusicUiUtils.findColumnIndex(cursor, "explicit");
        int idx16 = MusicUiUtils.findColumnIndex(cursor, "unavailable");
        String playlistId;

        if (idx0 != -1) {
            playlistId = cursor.getString(idx0);
        } else {
            CoroutineErrors.fail("Missing column 'playlistId' for a NON-NULL value, column not found in result.");
            return null;
        }

        String itemId;

        if (idx1 != -1) {
            itemId = cursor.getString(idx1);
        } else {
            CoroutineErrors.fail("Missing column 'itemId' for a NON-NULL value, column not found in result.");
            return null;
        }

        int sortOrder = 0;

        if (idx2 != -1) {
            // Defaults to 0 when the column is absent. The cast keeps only the low 32 bits, so
            // 4294967297 becomes 1.
            sortOrder = (int) cursor.getLong(idx2);
        }

        long addedAt = 0;

        if (idx3 != -1) {
            addedAt = cursor.getLong(idx3);
        }

        String trackId;

        if (idx4 != -1) {
            trackId = cursor.getString(idx4);
        } else {
            CoroutineErrors.fail("Missing column 'trackId' for a NON-NULL value, column not found in result.");
            return null;
        }

        String title;

        if (idx5 != -1) {
            title = cursor.getString(idx5);
        } else {
            CoroutineErrors.fail("Missing column 'title' for a NON-NULL value, column not found in result.");
            return null;
        }

        String subtitle = null;

        // Optional text columns become null both when the column is absent and when the row holds
        // SQL NULL.
        if (idx6 != -1 && !cursor.isNull(idx6)) {
            subtitle = cursor.getString(idx6);
        }

        String albumTitle = null;

        if (idx7 != -1 && !cursor.isNull(idx7)) {
            albumTitle = cursor.getString(idx7);
        }

        String isrc = null;

        if (idx8 != -1 && !cursor.isNull(idx8)) {
            isrc = cursor.getString(idx8);
        }

        String albumProviderId = null;

        if (idx9 != -1 && !cursor.isNull(idx9)) {
            albumProviderId = cursor.getString(idx9);
        }

        String streamId = null;

        if (idx10 != -1 && !cursor.isNull(idx10)) {
            streamId = cursor.getString(idx10);
        }

        String qualityLabel = null;

        if (idx11 != -1 && !cursor.isNull(idx11)) {
            qualityLabel = cursor.getString(idx11);
        }

        String provider = null;

        if (idx12 != -1 && !cursor.isNull(idx12)) {
            provider = cursor.getString(idx12);
        }

        String artworkUrl = null;

        if (idx13 != -1 && !cursor.isNull(idx13)) {
            artworkUrl = cursor.getString(idx13);
        }

        Integer durationSeconds = null;

        if (idx14 != -1 && !cursor.isNull(idx14)) {
            // Stays a boxed Integer, so an unknown duration can be told apart from 0 seconds.
            durationSeconds = (int) cursor.getLong(idx14);
        }

        boolean explicit = false;

        if (idx15 != -1) {
            // Any non-zero stored value counts as true; an absent column gives false.
            explicit = (int) cursor.getLong(idx15) != 0;
        }

        boolean unavailable = false;

        if (idx16 != -1) {
            unavailable = (int) cursor.getLong(idx16) != 0;
        }

        return new PlaylistKeysEntry(sortOrder, addedAt, durationSeconds, playlistId, itemId, trackId, title, subtitle, albumTitle, isrc, albumProviderId, streamId, qualityLabel, provider, artworkUrl, explicit, unavailable);
    }

    /**
     * The paged query text depends on the playlist, sort type, direction and limit.
     */
    public static Object queryPlaylistFlow(PlaylistTrackStore playlisttrackstore, String playlistId, SortType sort, boolean desc, int limit, ContinuationBase continuation) {
        // Sort, direction and limit shape the query text. The same text is handed to both BoundQuery
        // and the transaction lambda.
        SqlQuery playlistquery = ParcelAndComposeUtils.buildPlaylistPagedQuery(playlistId, sort, desc, limit);
        TreeMap treemap = QueryBuilder.pool;
        QueryBuilder querybuilder1 = AppUiHelpers.obtainFromPool(playlistquery);
        String s = querybuilder1.build();
        // The bound query and the raw text both go into the transaction lambda together with the
        // store.
        BoundQuery sqlquery = new BoundQuery(s, new ResultCallback7(querybuilder1, (byte) 23));
        return Objects2.runInTransaction(playlisttrackstore.repository, true, false, new LambdaAdapter(s, sqlquery, playlisttrackstore), continuation);
    }

    public final Object remove(String key, Continuation continuation) {
        KeyQuery keyquery = new KeyQuery(key, (byte) 0);
        Object obj = Objects2.runInTransaction(this.repository, false, true, keyquery, continuation);

        // Hands the suspension marker back so the caller suspends. Any finished result is dropped
        // and Unit is returned instead.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }

        return Unit.INSTANCE;
    }

    public final Object fetch(String playlistId, ContinuationBase continuation) {
        // Unlike the write methods, this returns the transaction's result directly, with no
        // mapping to Unit.
        WorkerQueryTask task = new WorkerQueryTask(playlistId, (byte) 27);
        return Objects2.runInTransaction(this.repository, true, false, task, continuation);
    }

    public final Object update(String old, String new_, ContinuationBase continuation) {
        // update and replace build the same BackendCall from old and new_, differing only in tag 8
        // versus tag 7.
        BackendCall backendcall = new BackendCall(old, new_, (byte) 8);
        Object obj = Objects2.runInTransaction(this.repository, false, true, backendcall, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }

        return Unit.INSTANCE;
    }

    public final Object replace(String old, String new_, ContinuationBase continuation) {
        BackendCall backendcall = new BackendCall(old, new_, (byte) 7);
        Object obj = Objects2.runInTransaction(this.repository, false, true, backendcall, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }

        return Unit.INSTANCE;
    }

    /**
     * The continuation is handed on to runInTransaction.
     */
    public final Object reorder(List list, Continuation suspendBlock) {
        // The store itself and the list both go to the lambda, which runs inside a write
        // transaction.
        LambdaAdapter lambdaadapter = new LambdaAdapter(this, list, (byte) 15);
        Object obj = Objects2.runInTransaction(this.repository, false, true, lambdaadapter, suspendBlock);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }

        return Unit.INSTANCE;
    }

    public final Object insert(String playlistId, String keysEntry, String entryValue, Continuation continuation) {
        // The constructor takes entryValue first and playlistId second, not in the order the
        // method takes them.
        InsertOperation insertoperation = new InsertOperation(entryValue, playlistId, keysEntry, (byte) 2);
        Object obj = Objects2.runInTransaction(this.repository, false, true, insertoperation, continuation);

        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }

        return Unit.INSTANCE;
    }
}
