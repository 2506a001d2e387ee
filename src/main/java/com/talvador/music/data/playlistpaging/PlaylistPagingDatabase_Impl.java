/*
 * Concrete playlist paging database. It builds each of its two DAOs lazily through a DaoFactory
 * tagged with a different byte. Its invalidation tracker watches the playlist_paged_tracks and
 * playlist_page_keys tables. It supplies no auto migrations and registers both DAO classes in the
 * type converter map.
 */
package com.talvador.music.data.playlistpaging;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ClassNames;
import unnamed.DaoFactory;
import unnamed.EmptyItems;
import unnamed.Lazy2;
import unnamed.OpenHelper;
import unnamed.OpenHelperImpl;
import unnamed.PageCursorDao;
import unnamed.PlaylistTrackStore;
import unnamed.TableChangeTracker;

@SuppressWarnings({"deprecation", "ClassNameDiffersFromFileName", "UnknownNullness", "PMD", "RawUseOfParameterized", "unchecked", "unused"})
public final class PlaylistPagingDatabase_Impl extends PlaylistPagingDatabase {
    // Returned by pageKeyDao after a cast to PlaylistTrackStore.
    public final Lazy2 pageKeyDaoLazy;
    
    // Returned by pagedTrackDao after a cast to PageCursorDao.
    public final Lazy2 pagedTrackDaoLazy;
    
    public PlaylistPagingDatabase_Impl() {
        // The byte argument is the only difference between the two factories. Swapping 0 and 1
        // would hand each accessor the other DAO, and its cast would throw ClassCastException.
        this.pagedTrackDaoLazy = new Lazy2(new DaoFactory(this, (byte) 0));
        this.pageKeyDaoLazy = new Lazy2(new DaoFactory(this, (byte) 1));
    }
    
    @Override
    public final TableChangeTracker createInvalidationTracker() {
        LinkedHashMap map = new LinkedHashMap();
        LinkedHashMap map2 = new LinkedHashMap();
        // Both maps start empty; the two table names are the ones this tracker watches.
        return new TableChangeTracker(this, map, map2, "playlist_paged_tracks", "playlist_page_keys");
    }
    
    @Override
    public final OpenHelper createOpenHelper() {
        return new OpenHelperImpl(this);
    }
    
    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // A new empty list on each call: no automatic migration steps.
        return new ArrayList();
    }
    
    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }
    
    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        LinkedHashMap map = new LinkedHashMap();
        // Each DAO class is a key mapped to EmptyItems.INSTANCE; both DAOs get entries, matching
        // the two lazy fields.
        map.put(ClassNames.of(PageCursorDao.class), EmptyItems.INSTANCE);
        map.put(ClassNames.of(PlaylistTrackStore.class), EmptyItems.INSTANCE);
        return map;
    }
    
    @Override
    public final PageCursorDao pagedTrackDao() {
        // Yields whatever the byte-0 DaoFactory produced.
        return (PageCursorDao) this.pagedTrackDaoLazy.getValue();
    }
    
    @Override
    public final PlaylistTrackStore pageKeyDao() {
        // Yields whatever the byte-1 DaoFactory produced.
        return (PlaylistTrackStore) this.pageKeyDaoLazy.getValue();
    }
}
