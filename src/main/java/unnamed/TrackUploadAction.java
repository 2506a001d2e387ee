/*
 * Validates a track-upload form kept in mutable state and, if it passes, starts the upload on a
 * coroutine. invoke checks in turn that an audio file is chosen, that its type is allowed, that
 * title and artist are filled in, and that the file fits both the 100 MiB limit and the storage
 * quota. The first failing check writes a user-facing message to the error state and returns. On
 * success it marks uploading, clears the error and launches an AlbumLoadContinuation that carries
 * the context, URI, API, file name, the metadata states, the uploading and error states and the
 * completion callback.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;

/**
 * Every field is captured form state. The constructor takes these values in a different order from
 * their declaration, so callers must follow the constructor's parameter order.
 */
public final class TrackUploadAction implements Function0 {
    public final BackendApi $api;
    public final MutableState $albumState;
    public final MutableState $artistState;
    public final MutableState $coverState;
    public final MutableState $durationState;
    public final MutableState $errorState;
    public final MutableState $fileNameState;
    public final MutableState $fileSizeState;
    public final MutableState $genreState;
    public final Context $context;
    public final MutableState $lyricsState;
    /**
     * This callback is handed to the upload job unchanged; this class never calls it.
     */
    public final Function1 $onComplete;
    public final MutableState $selectedUri;
    public final CoroutineScope $scope;
    public final MutableState $storageLimitState;
    public final MutableState $tagsState;
    public final MutableState $titleState;
    public final MutableState $uploadingState;
    public final MutableState $usedStorageState;
    public final MutableState $yearState;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Uri value = (Uri) this.$selectedUri.getValue();
        MutableState mutableState = this.$errorState;
        Unit unit = Unit.INSTANCE;
        if (value == null) {
            mutableState.setValue("Выберите аудиофайл");
            return unit;
        }
        String rawFileName = (String) this.$fileNameState.getValue();
        // A missing name falls back to track.mp3, which is then used both for the type check and
        // for the upload job.
        String fileName = rawFileName == null ? "track.mp3" : rawFileName;
        Context context = this.$context;
        if (!UploadUtils.isAudioFile(context, value, fileName)) {
            mutableState.setValue("Можно выбрать только аудио: MP3, FLAC, M4A, AAC, OGG, WAV");
            return unit;
        }
        MutableState mutableState2 = this.$titleState;
        // Title and artist are checked together; if either is blank, control falls through to the
        // single error message at the end.
        if (!StringUtils.isBlank((String) mutableState2.getValue())) {
            MutableState mutableState3 = this.$artistState;
            if (!StringUtils.isBlank((String) mutableState3.getValue())) {
                Long fileSize = (Long) this.$fileSizeState.getValue();
                // single files are limited to 100 MiB
                if (fileSize != null && fileSize.longValue() > 104857600L) {
                    mutableState.setValue("Файл больше ".concat(UploadUtils.formatSize(104857600L)));
                    return unit;
                }
                // Example: a limit of 2 GiB is raised to 5368709120 bytes. With 5300000000 bytes
                // already used, a 100000000-byte file brings the total to 5400000000, which
                // exceeds the limit and is rejected.
                long storageLimit = ((Number) this.$storageLimitState.getValue()).longValue();
                // the storage quota is never taken as less than 5 GiB
                if (storageLimit < 5368709120L) {
                    storageLimit = 5368709120L;
                }
                // When the size is unknown, neither the 100 MiB check above nor this quota check
                // applies, and the upload goes ahead.
                if (fileSize != null) {
                    long fileSize2 = ((Number) this.$usedStorageState.getValue()).longValue();
                    if (fileSize.longValue() + fileSize2 > storageLimit) {
                        mutableState.setValue("Недостаточно места в хранилище");
                        return unit;
                    }
                }
                Boolean valueOf = Boolean.TRUE;
                MutableState mutableState4 = this.$uploadingState;
                // The uploading flag is set and the old error cleared before the launch, so the
                // job starts from an empty error state.
                mutableState4.setValue(valueOf);
                mutableState.setValue(null);
                AlbumLoadContinuation job = new AlbumLoadContinuation(context, value, this.$api, fileName, (wm4) this.$coverState, (wm4) this.$durationState, (wm4) mutableState2, (wm4) mutableState3, (wm4) this.$genreState, (wm4) this.$yearState, (wm4) this.$albumState, (wm4) this.$lyricsState, (wm4) this.$tagsState, (wm4) mutableState4, this.$onComplete, (wm4) mutableState, null);
                // The job runs asynchronously in the given scope, and invoke returns at once
                // without waiting for it.
                CoroutineLauncher.launch(this.$scope, null, null, job, 3);
                return unit;
            }
        }
        // This is reached only when the title or the artist is blank.
        mutableState.setValue("Укажите название и артиста");
        return unit;
    }

    /**
     * The constructor only stores the captured state; nothing is read or validated until invoke
     * runs.
     */
    public TrackUploadAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Context context, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, BackendApi backendApi, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, Function1 function1) {
        this.$scope = coroutineScope;
        this.$selectedUri = mutableState;
        this.$errorState = mutableState2;
        this.$fileNameState = mutableState3;
        this.$context = context;
        this.$titleState = mutableState4;
        this.$artistState = mutableState5;
        this.$fileSizeState = mutableState6;
        this.$storageLimitState = mutableState7;
        this.$usedStorageState = mutableState8;
        this.$uploadingState = mutableState9;
        this.$api = backendApi;
        this.$coverState = mutableState10;
        this.$durationState = mutableState11;
        this.$genreState = mutableState12;
        this.$yearState = mutableState13;
        this.$albumState = mutableState14;
        this.$lyricsState = mutableState15;
        this.$tagsState = mutableState16;
        this.$onComplete = function1;
    }
}
