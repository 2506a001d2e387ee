/*
 * Abstract playlist paging database with two DAO accessors, a volatile singleton field and a
 * static helper. Unlike the offline database, it declares no migrations and no getInstance.
 */
package com.talvador.music.data.playlistpaging;

import unnamed.NotificationHelper;
import unnamed.PageCursorDao;
import unnamed.PlaylistTrackStore;
import unnamed.Storage;

@SuppressWarnings({"deprecation", "ClassNameDiffersFromFileName", "UnknownNullness", "PMD", "RawUseOfParameterized", "unchecked", "unused"})
public abstract class PlaylistPagingDatabase extends Storage {
    public static volatile PlaylistPagingDatabase instance;
    
    public static final NotificationHelper schemaCallback = new NotificationHelper((byte) 3);
      
    public abstract PlaylistTrackStore pageKeyDao();
    
    public abstract PageCursorDao pagedTrackDao();
}
