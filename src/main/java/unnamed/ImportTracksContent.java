package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The import dialog's existing-playlist choice (kind 6, the one kind the code builds; the content
 * of its flow row): a chip for each playlist, the chosen one bold; a tap chooses its playlist.
 */
public final class ImportTracksContent implements Function3 {
    public final List playlists;
    public final wm4 selectedPlaylist;
    public final byte kind;

    public ImportTracksContent(List playlists, wm4 selectedPlaylist, byte kind) {
        this.playlists = playlists;
        this.selectedPlaylist = selectedPlaylist;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            for (Object item : this.playlists) {
                PlaylistEntry playlist = (PlaylistEntry) item;
                boolean chosen = playlist.id.equals(this.selectedPlaylist.getValue());
                ImportPreviewKt.drawActionChip(playlist.title, () -> {
                    this.selectedPlaylist.setValue(playlist.id);
                    return Unit.INSTANCE;
                }, ModifierCompanion.INSTANCE, true, chosen, composer, 0, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
