/*
 * Lists the possible results of uploading a custom background image, and getEntries returns one
 * list of all constants built once from values().
 */
package music.aoi.shared.settings;

import kotlin.enums.EnumEntries;

import unnamed.AnimationFactory;

public enum CustomBackgroundUploadOutcome {
    Success,
    Timeout,
    Failed,
    TooLarge,
    Skipped;

    private static final EnumEntries $ENTRIES = AnimationFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
