/*
 * Packs two strings and an operation code into one Function1 whose invoke switches on the code.
 * Codes 7 to 10 run SQL on a DbConnection against playlist_paged_tracks. Code 6 filters a
 * SearchItem by type, provider and ISRC. Codes 0 to 5 append backend request parameters to a
 * ParametersBuilder, and any other code sets a request URL and a bearer header. The argument's
 * runtime type must match the code, or the cast throws; what the two strings mean also changes
 * with the code.
 */
package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.ParametersBuilder;
import io.ktor.http.URLParserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.SearchItem;
import music.aoi.shared.api.TrackMetadata;

public final class BackendCall implements Function1 {
	public final String playlistId;
	public final String trackId;
	public final byte operation;

	
	public BackendCall(final String playlistId, final String trackId, final byte operationType) {
		super();
		this.playlistId = playlistId;
		this.trackId = trackId;
		operation = operationType;
	}
	
	public final Object invoke(final Object o) {
		// playlistId and trackId are reused by role: the first is a provider key or URL in some
		// branches, and the second an ISRC or token.
		final String providerId =  playlistId;
		final String query =  trackId;
		final Unit result_ = Unit.INSTANCE;

		switch (operation) {
			case 10 -> {
				final DbConnection db = (DbConnection) o;
				Object result = null;
				// Code 10 reads at most one row matching the playlist id and item id and maps it
				// to a PlaylistKeysEntry, or returns null when no row matches.
				DbCursor statement = db.prepareStatement("\n        SELECT * FROM playlist_paged_tracks\n        WHERE playlistId = ? AND itemId = ?\n        LIMIT 1\n        ");

				try {
					statement.bindText(1, providerId);
					statement.bindText(2, query);
					// Every column index is resolved by name once, before stepping, so the row
					// reads below use plain integer positions.
					final int playlistIdIndex = UiHelpers.getColumnIndexOrThrow(statement, "playlistId");
					final int itemIdIndex = UiHelpers.getColumnIndexOrThrow(statement, "itemId");
					final int sortOrderIndex = UiHelpers.getColumnIndexOrThrow(statement, "sortOrder");
					final int addedAtIndex = UiHelpers.getColumnIndexOrThrow(statement, "addedAtEpochMs");
					final int trackIdIndex = UiHelpers.getColumnIndexOrThrow(statement, "trackId");
					final int titleIndex = UiHelpers.getColumnIndexOrThrow(statement, "title");
					final int subtitleIndex = UiHelpers.getColumnIndexOrThrow(statement, "subtitle");
					final int albumTitleIndex = UiHelpers.getColumnIndexOrThrow(statement, "albumTitle");
					final int isrcIndex = UiHelpers.getColumnIndexOrThrow(statement, "isrc");
					final int albumProviderIndex = UiHelpers.getColumnIndexOrThrow(statement, "albumProviderId");
					final int streamIdIndex = UiHelpers.getColumnIndexOrThrow(statement, "streamId");
					final int qualityIndex = UiHelpers.getColumnIndexOrThrow(statement, "qualityLabel");
					final int providerIndex = UiHelpers.getColumnIndexOrThrow(statement, "provider");
					final int artworkIndex = UiHelpers.getColumnIndexOrThrow(statement, "artworkUrl");
					final int durationIndex = UiHelpers.getColumnIndexOrThrow(statement, "durationSeconds");
					final int explicitIndex = UiHelpers.getColumnIndexOrThrow(statement, "explicit");
					final int unavailableIndex = UiHelpers.getColumnIndexOrThrow(statement, "unavailable");
					if (statement.step()) {
						final String entryProviderKey = statement.getText(playlistIdIndex);
						final String entryItemId = statement.getText(itemIdIndex);
						final int entrySortOrder = (int)statement.getLong(sortOrderIndex);
						final long entryAddedAt = statement.getLong(addedAtIndex);
						final String entryTrackId = statement.getText(trackIdIndex);
						final String entryTitle = statement.getText(titleIndex);
						// Nullable columns are checked with isNull first, so SQL NULL becomes Java
						// null instead of going through getText or getLong.
						final String entrySubtitle =  (statement.isNull(subtitleIndex)) ? null : statement.getText(subtitleIndex);
						final String entryAlbumTitle =  (statement.isNull(albumTitleIndex)) ? null : statement.getText(albumTitleIndex);
						final String entryIsrc =  (statement.isNull(isrcIndex)) ? null : statement.getText(isrcIndex);
						final String entryAlbumProvider =  (statement.isNull(albumProviderIndex)) ? null : statement.getText(albumProviderIndex);
						final String entryStreamId =  (statement.isNull(streamIdIndex)) ? null : statement.getText(streamIdIndex);
						final String entryQuality =  (statement.isNull(qualityIndex)) ? null : statement.getText(qualityIndex);
						final String entryProvider =  (statement.isNull(providerIndex)) ? null : statement.getText(providerIndex);
						final String entryArtwork =  (statement.isNull(artworkIndex)) ? null : statement.getText(artworkIndex);
						final Integer entryDuration =  (statement.isNull(durationIndex)) ? null : ((int)statement.getLong(durationIndex));
						// Flags are stored as integers; any nonzero value, for example 1 or 2,
						// reads as true.
						final boolean entryExplicit = ((int)statement.getLong(explicitIndex)) != 0;
						final boolean entryUnavailable = ((int)statement.getLong(unavailableIndex)) != 0;
						result = (new PlaylistKeysEntry(entrySortOrder, entryAddedAt, entryDuration, entryProviderKey, entryItemId, entryTrackId, entryTitle, entrySubtitle, entryAlbumTitle, entryIsrc, entryAlbumProvider, entryStreamId, entryQuality, entryProvider, entryArtwork, entryExplicit, entryUnavailable));
					}

				} finally {
					// Closing in finally releases the statement even if binding, lookup or reading
					// throws.
					statement.close();
				}
				return result;
			}
			case 9 -> {
				final DbConnection db = (DbConnection) o;
				// Code 9 deletes the playlist's rows whose isrc equals the given string. The SQL
				// also excludes NULL and empty isrc values, so an empty argument deletes nothing.
				DbCursor statement = db.prepareStatement("\n        DELETE FROM playlist_paged_tracks\n        WHERE playlistId = ?\n          AND isrc = ?\n          AND isrc IS NOT NULL\n          AND isrc != ''\n        ");

				try {
					statement.bindText(1, providerId);
					statement.bindText(2, query);
					statement.step();
				} finally {
					statement.close();
				}
				return result_;
			}
			case 8 -> {
				final DbConnection db = (DbConnection) o;
				// Code 8 binds the same id to both placeholders, deleting rows of the playlist
				// where either trackId or streamId matches.
				Object result = db.prepareStatement("\n        DELETE FROM playlist_paged_tracks\n        WHERE playlistId = ?\n          AND (trackId = ? OR streamId = ?)\n        ");

				try {
					((DbCursor) result).bindText(1, providerId);
					((DbCursor) result).bindText(2, query);
					((DbCursor) result).bindText(3, query);
					((DbCursor) result).step();
				} finally {
					((DbCursor) result).close();
				}
				return result_;
			}
			case 7 -> {
				final DbConnection db = (DbConnection) o;
				// Code 7 matches on trackId only, so rows that share only a streamId are kept.
				Object result = db.prepareStatement("\n        DELETE FROM playlist_paged_tracks\n        WHERE playlistId = ? AND trackId = ?\n        ");

				try {
					((DbCursor) result).bindText(1, providerId);
					((DbCursor) result).bindText(2, query);
					((DbCursor) result).step();
				} finally {
					((DbCursor) result).close();
				}
				return result_;
			}
			case 6 -> {
				// Code 6 first passes the item through withPlatformLink with the provider key. It
				// then keeps the item only if its type is "tracks" and its provider equals the
				// key, compared with the ignore-case flag set.
				final SearchItem searchItem = TrackMatchingKt.withPlatformLink((SearchItem) o, providerId);
				if (!(Objects2.isEqual(searchItem.getType(), ("tracks"))) || !(StringUtils2.equalsIgnoreCase(searchItem.getProvider(), (providerId), true))) {
					return null;
				}

				final TrackMetadata metadata = searchItem.getMetadata();
				if (metadata == null) {
					return null;
				}

				final String metadataIsrc = metadata.getIsrc();
				if (metadataIsrc == null) {
					return null;
				}

				// The ISRC, after o47.V0, is compared with the query ignoring case; a match
				// returns the linked item, and anything else returns null.
				final String trimmedIsrc = o47.V0((metadataIsrc)).toString();
				if (trimmedIsrc == null) {
					return null;
				}

				return trimmedIsrc.equalsIgnoreCase((query)) ? searchItem : null;
			}
			// Codes 0 to 5 each pass both strings and the ParametersBuilder to one BackendApi
			// append method and return Unit.
			case 5 -> {
				BackendApi.appendUnlikeParams((providerId), (query), (ParametersBuilder) o);
				return Unit.INSTANCE;
			}
			case 4 -> {
				BackendApi.appendLikeParams((providerId), (query), (ParametersBuilder) o);
				return Unit.INSTANCE;
			}
			case 3 -> {
				BackendApi.appendSwitchProviderParams((providerId), (query), (ParametersBuilder) o);
				return Unit.INSTANCE;
			}
			case 2 -> {
				BackendApi.appendMoveTrackParams((providerId), (query), (ParametersBuilder) o);
				return Unit.INSTANCE;
			}
			case 1 -> {
				BackendApi.appendRemoveTrackParams((providerId), (query), (ParametersBuilder) o);
				return Unit.INSTANCE;
			}
			case 0 -> {
				BackendApi.appendAddTrackParams((providerId), (query), (ParametersBuilder) o);
				return Unit.INSTANCE;
			}
			default -> {
				// Any code outside 0 to 10 loads playlistId as the request URL and sends trackId
				// as a bearer token, for example token abc gives "Bearer abc".
				URLParserKt.takeFrom(((HttpRequestBuilder)o).getUrl(), (providerId));
				((HttpRequestBuilder)o).getHeaders().append("Authorization", "Bearer ".concat(query));
				return result_;
			}
		}
	}
}
