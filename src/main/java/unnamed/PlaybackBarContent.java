/*
 * One Function2 class with two composable bodies chosen by classId: the four-argument constructor
 * sets 1 and the three-argument one sets 0, and its int argument is not stored. Body 0 lays out a
 * container with an optional primary panel and a secondary panel. Body 1 passes the player state
 * and both callbacks to AppHelpers.TrackItemContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaybackBarContent implements Function2 {
    public final byte classId;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final DownloadItem2 playerState;

    public PlaybackBarContent(DownloadItem2 downloadItem2, Function0 function0, Function0 function02, int i) {
        this.classId = 1;
        this.playerState = downloadItem2;
        this.onPrimary = function0;
        this.onSecondary = function02;
    }

    public PlaybackBarContent(DownloadItem2 downloadItem2, Function0 function0, Function0 function02) {
        this.classId = 0;
        this.playerState = downloadItem2;
        this.onPrimary = function0;
        this.onSecondary = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        DownloadItem2 downloadItem2 = this.playerState;
        switch (b) {
            case 0:
                xm2 composer = (xm2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first test uses bit 1 of the flags, and the second checks whether the low
                // two bits equal 2, so flags 2 give false and flags 3 give true. When R returns
                // false, only U is called and the body below is skipped.
                if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
                    composer.U();
                } else {
                    j86 measurePolicy = i86.a(new CardShape(0.0f, true, new a9((byte) 19)), AlignmentTokens.defaultAlignment, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    w95 compositionContext = composer.l();
                    Modifier2 resolveModifier = SharedUiUtils.resolveModifier(composer, ContentSlot.INSTANCE);
                    AppScope.Companion.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(ScopeSupervisor.nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ItemFilter.set(composer, measurePolicy, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer, compositionContext, MusicAppHelper.policyThirteen);
                    ItemFilter.set(composer, hashCode, MusicAppHelper.neverEqualPolicy);
                    ItemFilter.apply(composer, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer, resolveModifier, MusicAppHelper.policyTwelve);
                    // The primary panel appears only when the download status is Ready. Each
                    // branch makes one a0 call with its own constant and one p(false) call, so the
                    // call sequence keeps the same shape either way.
                    if (downloadItem2.status == DownloadStatus.Ready) {
                        composer.a0(1051658911);
                        ComposableLambda2 composableLambda2 = LyricsUiHelpers.getHeadlineLarge();
                        SharedUiUtils.drawExpandingPanel(this.onPrimary, null, false, null, null, composableLambda2, composer, 1572864, 62);
                        composer.p(false);
                    } else {
                        composer.a0(1051996222);
                        composer.p(false);
                    }
                    ComposableLambda2 composableLambda22 = LyricsUiHelpers.getHeadlineMedium();
                    // The secondary panel is drawn whatever the status, after the primary panel
                    // when that one is present.
                    SharedUiUtils.drawExpandingPanel(this.onSecondary, null, false, null, null, composableLambda22, composer, 1572864, 62);
                    composer.p(true);
                }
                return unit;
            default:
                xm2 composer2 = (xm2) obj;
                ((Integer) obj2).getClass();
                int i = Bits.updateFlags(1);
                AppHelpers.TrackItemContent(downloadItem2, this.onPrimary, this.onSecondary, composer2, i);
                return unit;
        }
    }
}
