package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The import dialog's choice of a file format (ImportDialogContent's format cards): the format
 * becomes the chosen one, and what was read under the earlier choice is cleared: the file's name
 * and text, the parsed tracks (none), the parse and import errors.
 */
public final class PlaylistSourceAction implements Function0 {
    public final TrackListSource format;
    public final wm4 fileFormat;
    public final wm4 selectedFile;
    public final wm4 fileName;
    public final wm4 parsedTracks;
    public final wm4 errorMessage;
    public final wm4 statusMessage;

    public PlaylistSourceAction(TrackListSource format, wm4 fileFormat, wm4 selectedFile, wm4 fileName, wm4 parsedTracks,
            wm4 errorMessage, wm4 statusMessage) {
        this.format = format;
        this.fileFormat = fileFormat;
        this.selectedFile = selectedFile;
        this.fileName = fileName;
        this.parsedTracks = parsedTracks;
        this.errorMessage = errorMessage;
        this.statusMessage = statusMessage;
    }

    @Override
    public final Object invoke() {
        this.fileFormat.setValue(this.format);
        this.selectedFile.setValue(null);
        this.fileName.setValue(null);
        this.parsedTracks.setValue(Collections.emptyList());
        this.errorMessage.setValue(null);
        this.statusMessage.setValue(null);
        return Unit.INSTANCE;
    }
}
