/*
 * Callback that carries one string id and performs one of many actions on its single argument;
 * kind chooses the action, and the argument's type depends on the kind. Kinds 0 and 16 to 18 match
 * TrackItem or SearchItem values against id, kind 1 posts a DownloadingState, and kinds 2 to 7 add
 * id to a ktor ParametersBuilder through BackendApi. Several kinds fill DbWriter values through
 * DbTableOps. The rest run parameterised SQL on a DbConnection against the dependency, workspec,
 * offline_tracks, playlist_page_keys and playlist_paged_tracks tables. Every SQL branch binds id
 * as parameter 1 and closes its cursor in finally, and any throwable leaves through sneakyThrow
 * unchanged.
 */
package unnamed;

import io.ktor.http.ParametersBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.SearchItem;
import music.aoi.shared.api.SearchPlatformLink;

public final class WorkerQueryTask implements Function1 {
   // Selects which of the bundled actions invoke() performs.
   public final byte kind;
   /**
    * The one input every branch shares: compared in kinds 0 and 16 to 18, bound as the SQL
    * parameter in the query kinds, and written or appended by the helpers in the rest.
    */
   public final String id;

   public WorkerQueryTask(String id, byte kind) {
      this.kind = kind;
      this.id = id;
   }

   @Override
   public final Object invoke(Object arg) {
      // The try spans the whole switch, so a failure in any cast, helper or query leaves through
      // sneakyThrow as the original throwable.
      try {
         Unit unit = Unit.INSTANCE;
         String id = this.id;
         switch(this.kind) {
            case 0:
               // Returns whatever hu1.e gives for the TrackItem's id and the captured id; an
               // argument that is not a TrackItem fails the cast.
               return hu1.e(((TrackItem)arg).id, id);
            case 1: {
               // The argument must be a non-null Integer, because unboxing null throws; it and id
               // form the DownloadingState passed to AppUpdater.updateState with null as the first
               // argument.
               int value = (Integer)arg;
               EventBus2 state = AppUpdater.updateState;
               DownloadingState request = new DownloadingState(id, value);
               state.updateState(null, request);
               return unit;
            }
            case 2:
               // Kinds 2 to 7 differ only in which BackendApi helper receives id and the
               // ParametersBuilder.
               BackendApi.appendIdParameter(id, (ParametersBuilder)arg); return unit;
            case 3:
               BackendApi.appendQueryParameter(id, (ParametersBuilder)arg); return unit;
            case 4:
               BackendApi.appendProviderParameter(id, (ParametersBuilder)arg); return unit;
            case 5:
               BackendApi.appendPlaylistParameter(id, (ParametersBuilder)arg); return unit;
            case 6:
               BackendApi.appendTrackParameter(id, (ParametersBuilder)arg); return unit;
            case 7:
               BackendApi.appendAlbumParameter(id, (ParametersBuilder)arg); return unit;
            case 8: {
               // Writes a ValueHolder3 built with 1 under statusKey, then writes id through
               // DbTableOps.putName, in that order.
               DbWriter writer = (DbWriter)arg;
               ColumnInfo[] columns = DbTableOps.columns;
               ColumnKey key = ColumnKeys.statusKey;
               ColumnInfo column = DbTableOps.columns[3];
               ValueHolder3 holder = new ValueHolder3(1);
               writer.set(key, holder);
               DbTableOps.putName(writer, id);
               return unit;
            }
            case 9:
               // Kinds 9, 19 and 23 each write id through DbTableOps.putId and nothing else.
               DbTableOps.putId((DbWriter)arg, id);
               return unit;
            case 10:
               DbTableOps.putName((DbWriter)arg, id);
               return unit;
            case 11: {
               DbConnection connection = (DbConnection)arg;
               // Lists the work_spec_id of every dependency row that names id as its prerequisite,
               // in cursor order; when none match, the list is empty, not null.
               DbCursor cursor = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
               ArrayList list;
               try {
                  cursor.bindText(1, id);
                  list = new ArrayList<>();
                  while(cursor.step()) {
                     list.add(cursor.getText(0));
                  }
               } finally {
                  cursor.close();
               }
               return list;
            }
            case 12: {
               DbConnection connection = (DbConnection)arg;
               // True when at least one dependency row names id as its prerequisite; COUNT(*)>0
               // yields 0 or 1, and a step that finds no row also gives false.
               DbCursor cursor = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
               boolean result;
               try {
                  cursor.bindText(1, id);
                  result = cursor.step() && (int)cursor.getLong(0) != 0;
               } finally {
                  cursor.close();
               }
               return result;
            }
            case 13: {
               DbConnection connection = (DbConnection)arg;
               // True when none of this work spec's prerequisites is in a workspec row whose state
               // differs from 2; a work spec with no dependency rows counts 0 and so also gives
               // true.
               DbCursor cursor = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
               boolean result;
               try {
                  cursor.bindText(1, id);
                  result = cursor.step() && (int)cursor.getLong(0) != 0;
               } finally {
                  cursor.close();
               }
               return result;
            }
            case 14: {
               DbWriter writer = (DbWriter)arg;
               // Writes id, then state 5, through DbTableOps; kind 15 below does exactly the same.
               DbTableOps.putId(writer, id);
               DbTableOps.putState(writer, 5);
               return unit;
            }
            case 15: {
               DbWriter writer = (DbWriter)arg;
               DbTableOps.putId(writer, id);
               DbTableOps.putState(writer, 5);
               return unit;
            }
            case 16: {
               // The SearchItem returned by withPlatformLink, not the argument, is checked and
               // returned. Its type must be exactly "tracks", getPlayable must be true, and v47.V
               // must return true for its provider against id with true as the flag; otherwise the
               // result is null.
               SearchItem item = TrackMatchingKt.withPlatformLink((SearchItem)arg, id);
               return hu1.e(item.getType(), "tracks") && item.getPlayable()
                     && v47.V(item.getProvider(), id, true) ? item : null;
            }
            case 17: {
               SearchItem item = (SearchItem)arg;
               // Only "tracks" items with a non-null, non-empty platformLinks list can match. The
               // loop returns true at the first link whose platform v47.V accepts against id, and
               // every other path gives false.
               if (hu1.e(item.getType(), "tracks")) {
                  List<SearchPlatformLink> platformLinks = item.getPlatformLinks();
                  if (platformLinks != null && !platformLinks.isEmpty()) {
                     Iterator<SearchPlatformLink> iterator = platformLinks.iterator();
                     while(iterator.hasNext()) {
                        if (v47.V(iterator.next().getPlatform(), id, true)) {
                           return true;
                        }
                     }
                     return false;
                  }
               }
               return false;
            }
            case 18: {
               // Same as kind 16, except that the item type is not checked.
               SearchItem item = TrackMatchingKt.withPlatformLink((SearchItem)arg, id);
               return item.getPlayable() && v47.V(item.getProvider(), id, true) ? item : null;
            }
            case 19:
               DbTableOps.putId((DbWriter)arg, id);
               return unit;
            case 20: {
               DbWriter writer = (DbWriter)arg;
               // Writes id through putName, then stores 0.0F under progressKey.
               DbTableOps.putName(writer, id);
               ColumnKey key = ColumnKeys.progressKey;
               ColumnInfo column = DbTableOps.columns[11];
               Float progress = 0.0F;
               writer.set(key, progress);
               return unit;
            }
            case 21: {
               DbConnection connection = (DbConnection)arg;
               // One step runs the DELETE for all offline_tracks rows with this trackId; the
               // number of deleted rows is not read, so a missing track raises no error.
               DbCursor cursor = connection.prepare("DELETE FROM offline_tracks WHERE trackId = ?");
               try {
                  cursor.bindText(1, id);
                  cursor.step();
               } finally {
                  cursor.close();
               }
               return unit;
            }
            case 22: {
               DbConnection connection = (DbConnection)arg;
               // LIMIT 1 means only the first matching offline_tracks row is mapped, and null is
               // returned when there is none.
               DbCursor cursor = connection.prepare("SELECT * FROM offline_tracks WHERE trackId = ? LIMIT 1");
               DownloadItem item;
               try {
                  cursor.bindText(1, id);
                  // Indexes come from KeyStoreHelper.columnIndex by column name before stepping,
                  // so the SELECT * column order does not matter; the isrc column's index is kept
                  // as extraColumn.
                  int trackIdColumn = KeyStoreHelper.columnIndex(cursor, "trackId");
                  int titleColumn = KeyStoreHelper.columnIndex(cursor, "title");
                  int subtitleColumn = KeyStoreHelper.columnIndex(cursor, "subtitle");
                  int albumTitleColumn = KeyStoreHelper.columnIndex(cursor, "albumTitle");
                  int streamIdColumn = KeyStoreHelper.columnIndex(cursor, "streamId");
                  int providerColumn = KeyStoreHelper.columnIndex(cursor, "provider");
                  int extraColumn = KeyStoreHelper.columnIndex(cursor, "isrc");
                  int artworkUrlColumn = KeyStoreHelper.columnIndex(cursor, "artworkUrl");
                  int pathColumn = KeyStoreHelper.columnIndex(cursor, "encryptedRelativePath");
                  int byteSizeColumn = KeyStoreHelper.columnIndex(cursor, "byteSize");
                  int statusColumn = KeyStoreHelper.columnIndex(cursor, "status");
                  int errorMessageColumn = KeyStoreHelper.columnIndex(cursor, "errorMessage");
                  int createdAtColumn = KeyStoreHelper.columnIndex(cursor, "createdAtEpochMs");
                  int updatedAtColumn = KeyStoreHelper.columnIndex(cursor, "updatedAtEpochMs");
                  int qualityLabelColumn = KeyStoreHelper.columnIndex(cursor, "qualityLabel");
                  int playlistOrderColumn = KeyStoreHelper.columnIndex(cursor, "playlistOrder");
                  int lyricsPathColumn = KeyStoreHelper.columnIndex(cursor, "lyricsRelativePath");
                  if (cursor.step()) {
                     // Columns read through isNull may come back null; trackId, title and status
                     // are read with getText directly, and the numeric columns with getLong.
                     String trackId = cursor.getText(trackIdColumn);
                     String title = cursor.getText(titleColumn);
                     String subtitle = cursor.isNull(subtitleColumn) ? null : cursor.getText(subtitleColumn);
                     String albumTitle = cursor.isNull(albumTitleColumn) ? null : cursor.getText(albumTitleColumn);
                     String streamId = cursor.isNull(streamIdColumn) ? null : cursor.getText(streamIdColumn);
                     String provider = cursor.isNull(providerColumn) ? null : cursor.getText(providerColumn);
                     String extra = cursor.isNull(extraColumn) ? null : cursor.getText(extraColumn);
                     String artworkUrl = cursor.isNull(artworkUrlColumn) ? null : cursor.getText(artworkUrlColumn);
                     String path = cursor.isNull(pathColumn) ? null : cursor.getText(pathColumn);
                     long byteSize = cursor.getLong(byteSizeColumn);
                     String status = cursor.getText(statusColumn);
                     String errorMessage = cursor.isNull(errorMessageColumn) ? null : cursor.getText(errorMessageColumn);
                     long createdAt = cursor.getLong(createdAtColumn);
                     long updatedAt = cursor.getLong(updatedAtColumn);
                     String qualityLabel = cursor.isNull(qualityLabelColumn) ? null : cursor.getText(qualityLabelColumn);
                     long playlistOrder = cursor.getLong(playlistOrderColumn);
                     String lyricsPath = cursor.isNull(lyricsPathColumn) ? null : cursor.getText(lyricsPathColumn);
                     // The isrc value is passed seventh, between provider and artworkUrl.
                     item = new DownloadItem(trackId, title, subtitle, albumTitle, streamId, provider, extra, artworkUrl, path, byteSize, status, errorMessage, createdAt, updatedAt, qualityLabel, playlistOrder, lyricsPath);
                  } else {
                     item = null;
                  }
               } finally {
                  cursor.close();
               }
               return item;
            }
            case 23:
               DbTableOps.putId((DbWriter)arg, id);
               return unit;
            case 24: {
               DbConnection connection = (DbConnection)arg;
               // Removes the paging row for playlistId = id; as with kind 21, the affected row
               // count is ignored.
               DbCursor cursor = connection.prepare("DELETE FROM playlist_page_keys WHERE playlistId = ?");
               try {
                  cursor.bindText(1, id);
                  cursor.step();
               } finally {
                  cursor.close();
               }
               return unit;
            }
            case 25: {
               DbConnection connection = (DbConnection)arg;
               // Maps at most one playlist_page_keys row; nextCursor may be null, and a missing
               // row gives a null entry.
               DbCursor cursor = connection.prepare("SELECT * FROM playlist_page_keys WHERE playlistId = ? LIMIT 1");
               PlaylistPageEntry entry;
               try {
                  cursor.bindText(1, id);
                  int playlistIdColumn = KeyStoreHelper.columnIndex(cursor, "playlistId");
                  int nextCursorColumn = KeyStoreHelper.columnIndex(cursor, "nextCursor");
                  int lastUpdatedColumn = KeyStoreHelper.columnIndex(cursor, "lastUpdatedEpochMs");
                  if (cursor.step()) {
                     String playlistId = cursor.getText(playlistIdColumn);
                     String nextCursor = cursor.isNull(nextCursorColumn) ? null : cursor.getText(nextCursorColumn);
                     long lastUpdated = cursor.getLong(lastUpdatedColumn);
                     entry = new PlaylistPageEntry(playlistId, nextCursor, lastUpdated);
                  } else {
                     entry = null;
                  }
               } finally {
                  cursor.close();
               }
               return entry;
            }
            case 26: {
               DbConnection connection = (DbConnection)arg;
               DbCursor cursor = connection.prepare("\n        SELECT MIN(sortOrder) FROM playlist_paged_tracks\n        WHERE playlistId = ?\n        ");
               try {
                  cursor.bindText(1, id);
                  // MIN over no rows still returns one row holding NULL, so the isNull check is
                  // what yields null for an empty playlist; the return inside try still runs the
                  // finally close.
                  return cursor.step() && !cursor.isNull(0) ? Integer.valueOf((int)cursor.getLong(0)) : null;
               } finally {
                  cursor.close();
               }
            }
            case 27: {
               DbConnection connection = (DbConnection)arg;
               DbCursor cursor = connection.prepare("SELECT COUNT(*) FROM playlist_paged_tracks WHERE playlistId = ?");
               int count;
               try {
                  cursor.bindText(1, id);
                  // The row count narrowed to int, or 0 if step finds no row; kind 28 runs the
                  // same query.
                  count = cursor.step() ? (int)cursor.getLong(0) : 0;
               } finally {
                  cursor.close();
               }
               return count;
            }
            case 28: {
               DbConnection connection = (DbConnection)arg;
               DbCursor cursor = connection.prepare("SELECT COUNT(*) FROM playlist_paged_tracks WHERE playlistId = ?");
               int count;
               try {
                  cursor.bindText(1, id);
                  count = cursor.step() ? (int)cursor.getLong(0) : 0;
               } finally {
                  cursor.close();
               }
               return count;
            }
            default: {
               DbConnection connection = (DbConnection)arg;
               // Every kind not listed above, negative ones included, reads the last
               // playlist_paged_tracks row of the playlist: highest sortOrder first, with ties
               // broken by highest itemId.
               DbCursor cursor = connection.prepare("\n        SELECT * FROM playlist_paged_tracks\n        WHERE playlistId = ?\n        ORDER BY sortOrder DESC, itemId DESC\n        LIMIT 1\n        ");
               PlaylistKeysEntry entry;
               try {
                  cursor.bindText(1, id);
                  int playlistIdColumn = KeyStoreHelper.columnIndex(cursor, "playlistId");
                  int itemIdColumn = KeyStoreHelper.columnIndex(cursor, "itemId");
                  int sortOrderColumn = KeyStoreHelper.columnIndex(cursor, "sortOrder");
                  int addedAtColumn = KeyStoreHelper.columnIndex(cursor, "addedAtEpochMs");
                  int trackIdColumn = KeyStoreHelper.columnIndex(cursor, "trackId");
                  int titleColumn = KeyStoreHelper.columnIndex(cursor, "title");
                  int subtitleColumn = KeyStoreHelper.columnIndex(cursor, "subtitle");
                  int albumTitleColumn = KeyStoreHelper.columnIndex(cursor, "albumTitle");
                  int extraColumn = KeyStoreHelper.columnIndex(cursor, "isrc");
                  int albumProviderIdColumn = KeyStoreHelper.columnIndex(cursor, "albumProviderId");
                  int streamIdColumn = KeyStoreHelper.columnIndex(cursor, "streamId");
                  int qualityLabelColumn = KeyStoreHelper.columnIndex(cursor, "qualityLabel");
                  int providerColumn = KeyStoreHelper.columnIndex(cursor, "provider");
                  int artworkUrlColumn = KeyStoreHelper.columnIndex(cursor, "artworkUrl");
                  int durationColumn = KeyStoreHelper.columnIndex(cursor, "durationSeconds");
                  int explicitColumn = KeyStoreHelper.columnIndex(cursor, "explicit");
                  int unavailableColumn = KeyStoreHelper.columnIndex(cursor, "unavailable");
                  if (cursor.step()) {
                     String playlistId = cursor.getText(playlistIdColumn);
                     String itemId = cursor.getText(itemIdColumn);
                     // sortOrder is read as a long and narrowed to int, so values beyond the int
                     // range wrap.
                     int sortOrder = (int)cursor.getLong(sortOrderColumn);
                     long addedAt = cursor.getLong(addedAtColumn);
                     String trackId = cursor.getText(trackIdColumn);
                     String title = cursor.getText(titleColumn);
                     String subtitle = cursor.isNull(subtitleColumn) ? null : cursor.getText(subtitleColumn);
                     String albumTitle = cursor.isNull(albumTitleColumn) ? null : cursor.getText(albumTitleColumn);
                     String extra = cursor.isNull(extraColumn) ? null : cursor.getText(extraColumn);
                     String albumProviderId = cursor.isNull(albumProviderIdColumn) ? null : cursor.getText(albumProviderIdColumn);
                     String streamId = cursor.isNull(streamIdColumn) ? null : cursor.getText(streamIdColumn);
                     String qualityLabel = cursor.isNull(qualityLabelColumn) ? null : cursor.getText(qualityLabelColumn);
                     String provider = cursor.isNull(providerColumn) ? null : cursor.getText(providerColumn);
                     String artworkUrl = cursor.isNull(artworkUrlColumn) ? null : cursor.getText(artworkUrlColumn);
                     // durationSeconds is the only nullable number and is kept as an Integer;
                     // explicit and unavailable are stored as integers, where any non-zero value
                     // becomes true.
                     Integer duration = cursor.isNull(durationColumn) ? null : Integer.valueOf((int)cursor.getLong(durationColumn));
                     boolean explicit = (int)cursor.getLong(explicitColumn) != 0;
                     boolean unavailable = (int)cursor.getLong(unavailableColumn) != 0;
                     // The constructor takes sortOrder, addedAt and duration first, so its
                     // argument order differs from the column order above.
                     entry = new PlaylistKeysEntry(sortOrder, addedAt, duration, playlistId, itemId, trackId, title, subtitle, albumTitle, extra, albumProviderId, streamId, qualityLabel, provider, artworkUrl, explicit, unavailable);
                  } else {
                     entry = null;
                  }
               } finally {
                  cursor.close();
               }
               return entry;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked because T is erased, so this throws the original object
      // whatever its type; the RuntimeException return type only lets callers write throw.
      throw (T)thrown;
   }
}
