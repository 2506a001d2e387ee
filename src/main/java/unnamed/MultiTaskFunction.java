/*
 * Acts as a single Function1 whose behaviour is chosen once, by the type byte given to the
 * constructor, and then applied to every input passed to invoke. Each numbered case casts the
 * input to the one type it expects, so an input of another type fails with ClassCastException. The
 * cases cover small callbacks (null checks, optional actions, supervisor steps), SQL reads and a
 * delete on the offline_tracks table through a DbConnection, HTTP client setup hand-offs and a
 * lookup of composition values. Every throwable raised inside invoke, checked or not, leaves
 * through rethrowUnchecked as it is.
 */
package unnamed;

import android.content.Context;

import unnamed.ktor.OkHttpConfig;
import unnamed.ktor.OkHttpEngine;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.NotificationItemDto;

public final class MultiTaskFunction implements Function1 {
    /**
     * Selects the switch case; a value with no matching case reaches the default branch and
     * throws.
     */
    public final byte type;

    public MultiTaskFunction(byte type) {
        this.type = type;
    }

    /**
     * Returns Unit.INSTANCE from side-effect cases and a computed value from the others.
     */
    @Override
    public final Object invoke(Object input) {
        // The try spans the whole switch so every failure, including checked exceptions from
        // database or client calls, goes through rethrowUnchecked.
        try {
            switch (type) {
                case 0: {
                    TimerSource timerSource = (TimerSource) input;
                    // getClass() is called only for its NullPointerException on null input; the
                    // value is otherwise unused, so cases 0 to 3 give the same kind of result for
                    // any non-null TimerSource.
                    timerSource.getClass();
                    // A fresh LongResult wrapping Objects2.packValue(2) is built on each call.
                    return new LongResult(Objects2.packValue(2));
                }
                case 1: {
                    TimerSource timerSource = (TimerSource) input;
                    timerSource.getClass();
                    return new LongResult(Objects2.packValue(2));
                }
                case 2: {
                    TimerSource timerSource = (TimerSource) input;
                    timerSource.getClass();
                    return new LongResult(Objects2.packValue(2));
                }
                case 3: {
                    TimerSource timerSource = (TimerSource) input;
                    timerSource.getClass();
                    return new LongResult(Objects2.packValue(2));
                }
                case 4: {
                    // The action is optional; a missing one makes this case a no-op that still
                    // returns Unit.
                    LambdaDispatcher2 lambdaDispatcher = ((ActionHolder) input).action;
                    if (lambdaDispatcher != null) {
                        lambdaDispatcher.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    PlayerSession playerSession = (PlayerSession) input;
                    // Read before the inner try so the catch block can hand errors to it.
                    ScopeSupervisor supervisor = playerSession.supervisor;
                    try {
                        // refresh(true) runs only while the session reports itself attached; a
                        // detached session is left untouched.
                        if (playerSession.isAttached()) playerSession.refresh(true);
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        // Any throwable from isAttached or refresh is passed to the supervisor's
                        // handleError.
                        supervisor.handleError(th);
                        throw null;
                    }
                }
                case 6: {
                    // The handle is optional; when present it must be a Releaser, or the cast
                    // throws.
                    ReleasableHandle releasableHandle = ((PlayerSession) input).releasable;
                    if (releasableHandle != null) ((Releaser) releasableHandle).release();
                    return Unit.INSTANCE;
                }
                case 7: {
                    Long l = (Long) input;
                    // Only checks the Long for null; nothing else is done with it.
                    l.getClass();
                    return Unit.INSTANCE;
                }
                case 8: {
                    NotificationItemDto notificationItemDto = (NotificationItemDto) input;
                    notificationItemDto.getClass();
                    // Fails on a null DTO through getClass(), otherwise returns its id.
                    return notificationItemDto.getId();
                }
                case 9: {
                    FlagChecker flagChecker = (FlagChecker) input;
                    // The node's observed reads changed: its one callback (Detachable.onDetached)
                    // runs, and is skipped once the checker is detached.
                    if (flagChecker.isAttached()) flagChecker.source.onDetached();
                    return Unit.INSTANCE;
                }
                case 10: {
                    DbConnection dbConnection = (DbConnection) input;
                    dbConnection.getClass();
                    // Selects rows still queued or downloading, lowest playlistOrder first and,
                    // within an equal playlistOrder, least recently updated first.
                    DbCursor _stmt = dbConnection.prepare("\n        SELECT * FROM offline_tracks\n        WHERE status IN ('queued', 'downloading')\n        ORDER BY playlistOrder ASC, updatedAtEpochMs ASC\n        ");
                    try {
                        // Each column index is looked up by name once, before the row loop, so the
                        // loop reads by position and does not depend on the column order of SELECT
                        // *.
                        int _columnIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_stmt, "trackId");
                        int _columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_stmt, "title");
                        int _columnIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_stmt, "subtitle");
                        int _columnIndexOfAlbumTitle = CursorUtil.getColumnIndexOrThrow(_stmt, "albumTitle");
                        int _columnIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_stmt, "streamId");
                        int _columnIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_stmt, "provider");
                        int _columnIndexOfIsrc = CursorUtil.getColumnIndexOrThrow(_stmt, "isrc");
                        int _columnIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(_stmt, "artworkUrl");
                        int _columnIndexOfEncryptedRelativePath = CursorUtil.getColumnIndexOrThrow(_stmt, "encryptedRelativePath");
                        int _columnIndexOfByteSize = CursorUtil.getColumnIndexOrThrow(_stmt, "byteSize");
                        int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_stmt, "status");
                        int _columnIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_stmt, "errorMessage");
                        int _columnIndexOfCreatedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_stmt, "createdAtEpochMs");
                        int _columnIndexOfUpdatedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_stmt, "updatedAtEpochMs");
                        int _columnIndexOfQualityLabel = CursorUtil.getColumnIndexOrThrow(_stmt, "qualityLabel");
                        int _columnIndexOfPlaylistOrder = CursorUtil.getColumnIndexOrThrow(_stmt, "playlistOrder");
                        int _columnIndexOfLyricsRelativePath = CursorUtil.getColumnIndexOrThrow(_stmt, "lyricsRelativePath");
                        // Rows are added in the order the cursor returns them, so the list keeps
                        // the query's ORDER BY.
                        ArrayList result = new ArrayList();
                        while (_stmt.step()) {
                            // trackId, title, status and the four numeric columns are read
                            // directly; every other column is checked with isNull first so SQL
                            // NULL becomes a Java null.
                            result.add(new DownloadItem(
                                    _stmt.getText(_columnIndexOfTrackId),
                                    _stmt.getText(_columnIndexOfTitle),
                                    _stmt.isNull(_columnIndexOfSubtitle) ? null : _stmt.getText(_columnIndexOfSubtitle),
                                    _stmt.isNull(_columnIndexOfAlbumTitle) ? null : _stmt.getText(_columnIndexOfAlbumTitle),
                                    _stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId),
                                    _stmt.isNull(_columnIndexOfProvider) ? null : _stmt.getText(_columnIndexOfProvider),
                                    _stmt.isNull(_columnIndexOfIsrc) ? null : _stmt.getText(_columnIndexOfIsrc),
                                    _stmt.isNull(_columnIndexOfArtworkUrl) ? null : _stmt.getText(_columnIndexOfArtworkUrl),
                                    _stmt.isNull(_columnIndexOfEncryptedRelativePath) ? null : _stmt.getText(_columnIndexOfEncryptedRelativePath),
                                    _stmt.getLong(_columnIndexOfByteSize),
                                    _stmt.getText(_columnIndexOfStatus),
                                    _stmt.isNull(_columnIndexOfErrorMessage) ? null : _stmt.getText(_columnIndexOfErrorMessage),
                                    _stmt.getLong(_columnIndexOfCreatedAtEpochMs),
                                    _stmt.getLong(_columnIndexOfUpdatedAtEpochMs),
                                    _stmt.isNull(_columnIndexOfQualityLabel) ? null : _stmt.getText(_columnIndexOfQualityLabel),
                                    _stmt.getLong(_columnIndexOfPlaylistOrder),
                                    _stmt.isNull(_columnIndexOfLyricsRelativePath) ? null : _stmt.getText(_columnIndexOfLyricsRelativePath)
                            ));
                        }
                        return result;
                    } finally {
                        // The finally closes the cursor on both the normal return and any
                        // exception; the list is complete before it runs.
                        _stmt.close();
                    }
                }
                case 11: {
                    DbConnection dbConnection = (DbConnection) input;
                    dbConnection.getClass();
                    // Ranks every row by status first: downloading 0, queued 1, ready 2, anything
                    // else 3; ties sort by playlistOrder ascending, then newest update first.
                    // Example: a ready row with playlistOrder 1 comes after a queued row with
                    // playlistOrder 5.
                    String sql = "\n        SELECT * FROM offline_tracks\n        ORDER BY \n            CASE status\n                WHEN 'downloading' THEN 0\n                WHEN 'queued' THEN 1\n                WHEN 'ready' THEN 2\n                ELSE 3\n            END,\n            playlistOrder ASC,\n            updatedAtEpochMs DESC\n        ";
                    DbCursor _stmt = dbConnection.prepare(sql);
                    try {
                        int _columnIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_stmt, "trackId");
                        int _columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_stmt, "title");
                        int _columnIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_stmt, "subtitle");
                        int _columnIndexOfAlbumTitle = CursorUtil.getColumnIndexOrThrow(_stmt, "albumTitle");
                        int _columnIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_stmt, "streamId");
                        int _columnIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_stmt, "provider");
                        int _columnIndexOfIsrc = CursorUtil.getColumnIndexOrThrow(_stmt, "isrc");
                        int _columnIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(_stmt, "artworkUrl");
                        int _columnIndexOfEncryptedRelativePath = CursorUtil.getColumnIndexOrThrow(_stmt, "encryptedRelativePath");
                        int _columnIndexOfByteSize = CursorUtil.getColumnIndexOrThrow(_stmt, "byteSize");
                        int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_stmt, "status");
                        int _columnIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_stmt, "errorMessage");
                        int _columnIndexOfCreatedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_stmt, "createdAtEpochMs");
                        int _columnIndexOfUpdatedAtEpochMs = CursorUtil.getColumnIndexOrThrow(_stmt, "updatedAtEpochMs");
                        int _columnIndexOfQualityLabel = CursorUtil.getColumnIndexOrThrow(_stmt, "qualityLabel");
                        int _columnIndexOfPlaylistOrder = CursorUtil.getColumnIndexOrThrow(_stmt, "playlistOrder");
                        int _columnIndexOfLyricsRelativePath = CursorUtil.getColumnIndexOrThrow(_stmt, "lyricsRelativePath");
                        ArrayList _result = new ArrayList();
                        while (_stmt.step()) {
                            // Same column mapping and null handling as the queued-or-downloading
                            // query above.
                            DownloadItem _item = new DownloadItem(_stmt.getText(_columnIndexOfTrackId), _stmt.getText(_columnIndexOfTitle), _stmt.isNull(_columnIndexOfSubtitle) ? null : _stmt.getText(_columnIndexOfSubtitle), _stmt.isNull(_columnIndexOfAlbumTitle) ? null : _stmt.getText(_columnIndexOfAlbumTitle), _stmt.isNull(_columnIndexOfStreamId) ? null : _stmt.getText(_columnIndexOfStreamId), _stmt.isNull(_columnIndexOfProvider) ? null : _stmt.getText(_columnIndexOfProvider), _stmt.isNull(_columnIndexOfIsrc) ? null : _stmt.getText(_columnIndexOfIsrc), _stmt.isNull(_columnIndexOfArtworkUrl) ? null : _stmt.getText(_columnIndexOfArtworkUrl), _stmt.isNull(_columnIndexOfEncryptedRelativePath) ? null : _stmt.getText(_columnIndexOfEncryptedRelativePath), _stmt.getLong(_columnIndexOfByteSize), _stmt.getText(_columnIndexOfStatus), _stmt.isNull(_columnIndexOfErrorMessage) ? null : _stmt.getText(_columnIndexOfErrorMessage), _stmt.getLong(_columnIndexOfCreatedAtEpochMs), _stmt.getLong(_columnIndexOfUpdatedAtEpochMs), _stmt.isNull(_columnIndexOfQualityLabel) ? null : _stmt.getText(_columnIndexOfQualityLabel), _stmt.getLong(_columnIndexOfPlaylistOrder), _stmt.isNull(_columnIndexOfLyricsRelativePath) ? null : _stmt.getText(_columnIndexOfLyricsRelativePath));
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 12: {
                    DbConnection dbConnection = (DbConnection) input;
                    dbConnection.getClass();
                    // Removes only rows still queued or downloading; ready rows and rows of any
                    // other status stay.
                    String sql = "DELETE FROM offline_tracks WHERE status IN ('queued', 'downloading')";
                    DbCursor _stmt = dbConnection.prepare(sql);
                    try {
                        // A single step executes the DELETE; it yields no rows to read.
                        _stmt.step();
                        // The count is taken before the finally block closes the statement.
                        return DatabaseUtil.getChangedRowCount(dbConnection);
                    } finally {
                        _stmt.close();
                    }
                }
                case 13: {
                    DbConnection dbConnection = (DbConnection) input;
                    dbConnection.getClass();
                    String sql = "SELECT trackId FROM offline_tracks WHERE status = 'ready'";
                    DbCursor _stmt = dbConnection.prepare(sql);
                    try {
                        // The query sets no ORDER BY, so the trackIds come in whatever order the
                        // database returns.
                        ArrayList result = new ArrayList();
                        while (_stmt.step()) {
                            // Column 0 is trackId, the only selected column.
                            result.add(_stmt.getText(0));
                        }
                        return result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 15: {
                    okhttp3.OkHttpClient.Builder jsonConfigBuilder = (okhttp3.OkHttpClient.Builder) input;
                    // Hands the builder to OkHttpConfig.a and returns whatever it gives back.
                    return OkHttpConfig.a(jsonConfigBuilder);
                }
                case 16: {
                    okhttp3.OkHttpClient httpClient = (okhttp3.OkHttpClient) input;
                    // Hands the client to OkHttpEngine.l and returns its result.
                    return OkHttpEngine.l(httpClient);
                }
                case 17: {
                    DbWriter dbWriter = (DbWriter) input;
                    return Unit.INSTANCE;
                }
                case 18: {
                    ContextSource compositionLocalConsumerModifierNode = (ContextSource) input;
                    int i = AppConstants.value;
                    AppLogTag appLogTag = CompositionLocals.context;
                    compositionLocalConsumerModifierNode.getClass();
                    // Three values are read from the node's composition locals: the Android
                    // Context, the density converter and the bounds info.
                    Context context = (Context) AnimationFactory.currentValue(compositionLocalConsumerModifierNode, appLogTag);
                    DensityConverter density = (DensityConverter) AnimationFactory.currentValue(compositionLocalConsumerModifierNode, ThemeDefaults.density);
                    BoundsInfo boundsInfo = (BoundsInfo) AnimationFactory.currentValue(compositionLocalConsumerModifierNode, ConfigKeys.bounds);
                    // Without bounds info no ScopeKey is built and this case returns null;
                    // otherwise the key combines the context, the density and both bounds values.
                    return boundsInfo != null ? new ScopeKey(context, density, boundsInfo.first, boundsInfo.second) : null;
                }
                case 19: {
                    ScopeSupervisor supervisor = (ScopeSupervisor) input;
                    // Cases 19 to 25 share one rule: the supervisor step runs only while
                    // isActive() is true, and an inactive supervisor is left as it is, with Unit
                    // still returned.
                    if (supervisor.isActive()) ScopeSupervisor.applyDefault(supervisor, false, 7);
                    return Unit.INSTANCE;
                }
                case 20: {
                    ScopeSupervisor supervisor = (ScopeSupervisor) input;
                    if (supervisor.isActive()) ScopeSupervisor.revertDefault(supervisor, false, 7);
                    return Unit.INSTANCE;
                }
                case 21: {
                    ScopeSupervisor supervisor = (ScopeSupervisor) input;
                    if (supervisor.isActive()) supervisor.commit();
                    return Unit.INSTANCE;
                }
                case 22: {
                    ScopeSupervisor supervisor = (ScopeSupervisor) input;
                    // Cases 22 and 23 do the same submit(false), as do 24 and 25 with
                    // dismiss(false).
                    if (supervisor.isActive()) supervisor.submit(false);
                    return Unit.INSTANCE;
                }
                case 23: {
                    ScopeSupervisor supervisor = (ScopeSupervisor) input;
                    if (supervisor.isActive()) supervisor.submit(false);
                    return Unit.INSTANCE;
                }
                case 24: {
                    ScopeSupervisor supervisor = (ScopeSupervisor) input;
                    if (supervisor.isActive()) supervisor.dismiss(false);
                    return Unit.INSTANCE;
                }
                case 25: {
                    ScopeSupervisor supervisor = (ScopeSupervisor) input;
                    if (supervisor.isActive()) supervisor.dismiss(false);
                    return Unit.INSTANCE;
                }
                case 26: {
                    ReadinessCheck featureFlag = (ReadinessCheck) input;
                    featureFlag.getClass();
                    // Returns a boxed Boolean that is true when the check is not attached.
                    return !featureFlag.isAttached();
                }
                default:
                    // Reached by any type value without its own case; the throwable built by
                    // DiagFormatter.unexpectedType from the input is thrown here and then passes
                    // through the outer catch.
                    throw DiagFormatter.unexpectedType(input);
            }
        } catch (Throwable thrown) {
            // Writing throw before the call lets the compiler treat this path as ending; the call
            // itself never returns, because it always throws.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // With generics erased, the cast to T does nothing at run time, so the original throwable
        // is thrown as it is, while callers see T inferred as RuntimeException and need no throws
        // clause.
        throw (T) th;
    }
}
