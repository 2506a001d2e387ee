package unnamed

// The restart blocks of PlaylistComposablesKt's composables: on recomposition each calls its
// composable again with the arguments it was first called with (the changed flags forced to
// "unstable").

/** Kind 3 restarts AuthPrompt, kind 2 CreatePlaylistPrompt. */
class PromptBlock(
    private val onClick: Function0<*>, private val busy: Boolean, private val modifier: Modifier2?, private val changed: Int,
    private val kind: Byte,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changedArg: Any?) {
        val flags = Bits.updateChangedFlags(changed or 1)
        if (kind == 3.toByte()) PlaylistComposablesKt.AuthPrompt(flags, composer as Composer, modifier, onClick, busy)
        else PlaylistComposablesKt.CreatePlaylistPrompt(flags, composer as Composer, modifier, onClick, busy)
    }
}

class LoadingBlock(private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changedArg: Any?) =
        PlaylistComposablesKt.LoadingIndicator(Bits.updateChangedFlags(changed or 1), composer as Composer)
}

class PlaylistRowBlock(
    private val entry: PlaylistEntry, private val trackCount: Int, private val onClick: Function0<*>, private val modifier: Modifier2?,
    private val busy: Boolean, private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changedArg: Any?) = PlaylistComposablesKt.PlaylistRow(
        entry, trackCount, onClick, modifier, busy, composer as Composer, Bits.updateChangedFlags(changed or 1),
    )
}

class PlaylistPreviewCardBlock(
    private val title: String?, private val coverUrl: String?, private val offsetX: Float, private val offsetY: Float,
    private val isPublic: Boolean, private val trackCount: Int, private val modifier: Modifier2?, private val scale: Float,
    private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changedArg: Any?) = PlaylistComposablesKt.PlaylistPreviewCard(
        title, coverUrl, offsetX, offsetY, isPublic, trackCount, modifier, scale, composer as Composer,
        Bits.updateChangedFlags(changed or 1),
    )
}

class PlaylistCardBlock(
    private val entry: PlaylistEntry, private val trackCount: Int, private val onClick: Function0<*>, private val modifier: Modifier2?,
    private val trailing: ComposableLambda2?, private val busy: Boolean, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changedArg: Any?) = PlaylistComposablesKt.PlaylistCard(
        entry, trackCount, onClick, modifier, trailing, busy, composer as Composer, Bits.updateChangedFlags(changed or 1), defaults,
    )
}

class PlaylistSubtitleBlock(
    private val text: String, private val trackCount: Int, private val modifier: Modifier2?, private val layoutMode: LayoutMode?,
    private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changedArg: Any?) = PlaylistComposablesKt.PlaylistSubtitle(
        text, trackCount, modifier, layoutMode, composer as Composer, Bits.updateChangedFlags(changed or 1),
    )
}
