package unnamed;

import com.talvador.music.data.playlistpaging.PlaylistPagingDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * The DAO factories of PlaylistPagingDatabase_Impl (worked out from its two lazy getters): kind 0
 * builds the pagedTrackDao value, kind 1 the pageKeyDao value, both over the database.
 */
public final class DaoFactory implements Function0 {
    public final PlaylistPagingDatabase_Impl database;
    public final byte kind;

    public DaoFactory(PlaylistPagingDatabase_Impl database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kind == 0 ? new PageCursorDao(database) : new PlaylistTrackStore(database);
    }
}
