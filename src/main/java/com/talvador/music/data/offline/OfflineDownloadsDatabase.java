/*
 * Declares the offline downloads database: one DAO accessor, four schema migrations, a volatile
 * singleton field and a static helper. getInstance delegates entirely to that helper's
 * getDatabase.
 */
package com.talvador.music.data.offline;

import unnamed.DownloadRepository;
import unnamed.SchemaMigration;
import unnamed.Storage;
import unnamed.SubtitleSupport;

@SuppressWarnings({"deprecation", "ClassNameDiffersFromFileName", "UnknownNullness", "PMD", "RawUseOfParameterized", "unchecked", "unused"})
public abstract class OfflineDownloadsDatabase extends Storage {
    public static volatile OfflineDownloadsDatabase instance;

    // The version arguments chain 1→2, 2→3, 3→4 and 4→5 with no gaps, so any version from 1 to 5
    // has a step path upward.
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, (byte) 10);

    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, (byte) 11);

    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4, (byte) 12);

    public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(4, 5, (byte) 13);

    public static final SubtitleSupport schemaCallback = new SubtitleSupport((byte) 29);

    public abstract DownloadRepository offlineTrackDao();

    // Returns whatever schemaCallback.getDatabase yields; no locking or caching happens in this
    // method.
    public static OfflineDownloadsDatabase getInstance(android.content.Context context) {
        return schemaCallback.getDatabase(context);
    }
}
