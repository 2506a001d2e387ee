/*
 * Concrete offline downloads database. It wraps the DAO in a Lazy2 whose factory is given this
 * database, and its invalidation tracker watches only the offline_tracks table. It declares no
 * auto migrations or specs and registers the DAO class in the required type converter map.
 */
package com.talvador.music.data.offline;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ClassNames;
import unnamed.DownloadRepository;
import unnamed.EmptyItems;
import unnamed.LambdaDispatcher2;
import unnamed.Lazy2;
import unnamed.OpenHelper;
import unnamed.OpenHelperImpl;
import unnamed.TableChangeTracker;

@SuppressWarnings({"deprecation", "ClassNameDiffersFromFileName", "UnknownNullness", "PMD", "RawUseOfParameterized", "unchecked", "unused"})
public final class OfflineDownloadsDatabase_Impl extends OfflineDownloadsDatabase {
    // Holds the factory rather than a DAO, so constructing the database builds no DAO;
    // offlineTrackDao reads it through getValue.
    public final Lazy2 trackDaoLazy;

    public OfflineDownloadsDatabase_Impl() {
        LambdaDispatcher2 daoFactory = new LambdaDispatcher2(this, (byte) 22);
        this.trackDaoLazy = new Lazy2(daoFactory);
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // Returns a new empty list on every call, so no automatic migration steps are supplied.
        return new ArrayList();
    }

    @Override
    public final TableChangeTracker createInvalidationTracker() {
        LinkedHashMap map = new LinkedHashMap();
        LinkedHashMap map2 = new LinkedHashMap();
        // Both maps start empty, and offline_tracks is the only table name given.
        return new TableChangeTracker(this, map, map2, "offline_tracks");
    }

    @Override
    public final OpenHelper createOpenHelper() {
        return new OpenHelperImpl(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        LinkedHashMap map = new LinkedHashMap();
        // The DAO class is the map's single key, with EmptyItems.INSTANCE as its value.
        map.put(ClassNames.of(DownloadRepository.class), EmptyItems.INSTANCE);
        return map;
    }

    @Override
    public final DownloadRepository offlineTrackDao() {
        // The raw Lazy2 returns Object, so the cast assumes the factory yields a
        // DownloadRepository.
        return (DownloadRepository) this.trackDaoLazy.getValue();
    }
}
