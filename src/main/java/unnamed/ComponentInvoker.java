/*
 * Holds thirty-two track-row arguments and three ints from its constructor, and on each invoke
 * rebuilds the two changed-flag words from the stored ints before forwarding everything to
 * AppUtils2.TrackRow. Every field is final, so repeated calls send the same captured values and
 * only the composer comes from the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

/**
 * Re-invokes AppUtils2.TrackRow (PlaylistScreenRenderer.TrackItem) with the arguments captured at construction, so a
 * recomposition can repeat the call with identical inputs.
 */
public final class ComponentInvoker implements Function2 {
    public final TrackItem $entry;
    /**
     * Boxed, so it may be null; passed straight through to TrackRow.
     */
    public final Integer $trackIdForSetter;
    public final int $position;
    public final boolean $reorderSelectionMode;
    public final boolean $swipeHintShown;
    public final boolean $pendingRemove;
    public final boolean $externalError;
    public final boolean $installError;
    public final boolean $stableIdFlag;
    public final boolean $manualRefresh;
    public final boolean $offlineMode;
    public final String $playlistId;
    public final boolean $serverEntry;
    public final Modifier2 $fabContent;
    public final Modifier2 $addTrackContent;
    public final boolean $confirmedDelete;
    public final boolean $firstPage;
    public final Function0 $onBack;
    public final Function0 $onSwipeTo;
    public final Function0 $onReorder;
    public final Function1 $onToggleSelect;
    public final Function0 $onExportJson;
    public final Function0 $onExportToDevice;
    public final Function0 $onImportFromDevice;
    public final boolean $reorderInProgress;
    public final Function0 $onExportM3u;
    public final boolean $revalidating;
    public final BackendApi $backendApi;
    public final ImageVector $loadError;
    public final boolean $errorType;
    public final boolean $pluginError;
    public final Function0 $onInstall;
    /**
     * Source of the first changed-flag word, stored raw and adjusted only inside invoke.
     */
    public final int $label;
    /**
     * Holds only the low 16 bits of the constructor's value; invoke reads the full-width copy
     * below instead.
     */
    public final short $rollbackVersionOpt;
    /**
     * Passed last to TrackRow after both flag words, untouched by updateChangedFlags.
     */
    public final int $contentPadding;
    /**
     * Keeps the whole rollbackVersionOpt int so the second flag word is not truncated; for 0x10002
     * the short field holds 2 while this holds 0x10002.
     */
    private final int $rollbackVersionOptFull;

    /**
     * Stores each argument unchanged with no null or range checks, so any null reaches TrackRow as
     * is.
     */
    public ComponentInvoker(TrackItem entry, Integer trackIdForSetter, int position, boolean reorderSelectionMode, boolean swipeHintShown, boolean pendingRemove, boolean externalError, boolean installError, boolean stableIdFlag, boolean manualRefresh, boolean offlineMode, String playlistId, boolean serverEntry, Modifier2 fabContent, Modifier2 addTrackContent, boolean confirmedDelete, boolean firstPage, Function0 onBack, Function0 onSwipeTo, Function0 onReorder, Function1 onToggleSelect, Function0 onExportJson, Function0 onExportToDevice, Function0 onImportFromDevice, boolean reorderInProgress, Function0 onExportM3u, boolean revalidating, BackendApi backendApi, ImageVector loadError, boolean errorType, boolean pluginError, Function0 onInstall, int label, int rollbackVersionOpt, int contentPadding) {
        $entry = entry;
        $trackIdForSetter = trackIdForSetter;
        $position = position;
        $reorderSelectionMode = reorderSelectionMode;
        $swipeHintShown = swipeHintShown;
        $pendingRemove = pendingRemove;
        $externalError = externalError;
        $installError = installError;
        $stableIdFlag = stableIdFlag;
        $manualRefresh = manualRefresh;
        $offlineMode = offlineMode;
        $playlistId = playlistId;
        $serverEntry = serverEntry;
        $fabContent = fabContent;
        $addTrackContent = addTrackContent;
        $confirmedDelete = confirmedDelete;
        $firstPage = firstPage;
        $onBack = onBack;
        $onSwipeTo = onSwipeTo;
        $onReorder = onReorder;
        $onToggleSelect = onToggleSelect;
        $onExportJson = onExportJson;
        $onExportToDevice = onExportToDevice;
        $onImportFromDevice = onImportFromDevice;
        $reorderInProgress = reorderInProgress;
        $onExportM3u = onExportM3u;
        $revalidating = revalidating;
        $backendApi = backendApi;
        $loadError = loadError;
        $errorType = errorType;
        $pluginError = pluginError;
        $onInstall = onInstall;
        $label = label;
        // The narrowing cast drops the upper 16 bits and can flip the sign: 0x8000 becomes -32768.
        $rollbackVersionOpt = (short) rollbackVersionOpt;
        $rollbackVersionOptFull = rollbackVersionOpt;
        $contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Throws ClassCastException if the first argument is not a Composer, before any flags are
        // computed.
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // The lowest bit is set on the first flag word before updateChangedFlags, e.g. a label of
        // 6 becomes 7.
        int changed = BitMaskHelper.updateChangedFlags($label | 1);
        // No bit is forced on this second flag word. The constructor's full int is passed, so
        // bits above the low 16 are kept.
        int changed1 = BitMaskHelper.updateChangedFlags($rollbackVersionOptFull);
        // The argument order must match TrackRow's parameter list exactly: the 32 captured
        // values, then composer and the two flag words, with contentPadding last.
        AppUtils2.TrackRow($entry, $trackIdForSetter, $position, $reorderSelectionMode, $swipeHintShown, $pendingRemove, $externalError, $installError, $stableIdFlag, $manualRefresh, $offlineMode, $playlistId, $serverEntry, $fabContent, $addTrackContent, $confirmedDelete, $firstPage, $onBack, $onSwipeTo, $onReorder, $onToggleSelect, $onExportJson, $onExportToDevice, $onImportFromDevice, $reorderInProgress, $onExportM3u, $revalidating, $backendApi, $loadError, $errorType, $pluginError, $onInstall, composer, changed, changed1, $contentPadding);
        // Always yields Unit, since invoke must return an Object.
        return Unit.INSTANCE;
    }

}
