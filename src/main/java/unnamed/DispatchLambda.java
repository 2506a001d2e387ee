/*
 * Packs many single-argument callbacks into one Function1, with the kind byte chosen at
 * construction selecting the callback. Most kinds take a gp4, set its b flag to true and return
 * Unit. A few kinds take a qk and build a value, kind 17 reads the provider from an
 * AuthLinkedProviderDto, and kinds 20 to 22 negate an Integer. The getClass() call in each branch
 * makes a null argument fail with NullPointerException before any work is done.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.AuthLinkedProviderDto;

public final class DispatchLambda implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28, including negative bytes, falls to
     * the default branch, which treats the argument as a gp4.
     */
    public final byte kind;

    public DispatchLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kind 0, like every gp4 branch below, only sets b to true, and its result is always
            // Unit.
            case 0: {
                gp4 blue = (gp4) arg;
                blue.getClass();
                blue.b = true;
                return unit;
            }
            case 1: {
                gp4 mp4 = (gp4) arg;
                mp4.getClass();
                mp4.b = true;
                return unit;
            }
            case 2: {
                qk qkVar = (qk) arg;
                qkVar.getClass();
                // Kind 2 uses its qk only for the null check and returns m42.f applied to
                // hu1.i0(460, 0, null, 6) and 2, so each call builds its value from the same
                // constants.
                return m42.f(hu1.i0(460, 0, null, 6), 2);
            }
            case 3: {
                gp4 widgetList = (gp4) arg;
                widgetList.getClass();
                widgetList.b = true;
                return unit;
            }
            case 4: {
                gp4 widget = (gp4) arg;
                widget.getClass();
                widget.b = true;
                return unit;
            }
            case 5: {
                gp4 fcm = (gp4) arg;
                fcm.getClass();
                fcm.b = true;
                return unit;
            }
            case 6: {
                gp4 notification = (gp4) arg;
                notification.getClass();
                notification.b = true;
                return unit;
            }
            case 7: {
                gp4 scrollState = (gp4) arg;
                scrollState.getClass();
                scrollState.b = true;
                return unit;
            }
            case 8: {
                gp4 properties = (gp4) arg;
                properties.getClass();
                properties.b = true;
                return unit;
            }
            case 9: {
                gp4 listItem = (gp4) arg;
                listItem.getClass();
                listItem.b = true;
                return unit;
            }
            case 10: {
                gp4 badge = (gp4) arg;
                badge.getClass();
                badge.b = true;
                return unit;
            }
            case 11: {
                gp4 emptyState = (gp4) arg;
                emptyState.getClass();
                emptyState.b = true;
                return unit;
            }
            case 12: {
                gp4 tile = (gp4) arg;
                tile.getClass();
                tile.b = true;
                return unit;
            }
            case 13: {
                qk qkVar = (qk) arg;
                qkVar.getClass();
                // Kind 13 likewise uses its qk only for the null check and returns whatever hs.M()
                // yields.
                return hs.M();
            }
            case 14: {
                gp4 progressingTile = (gp4) arg;
                progressingTile.getClass();
                progressingTile.b = true;
                return unit;
            }
            case 15: {
                gp4 popover = (gp4) arg;
                popover.getClass();
                popover.b = true;
                return unit;
            }
            case 16: {
                qk qkVar = (qk) arg;
                qkVar.getClass();
                l62 style = l62.b;
                // Kind 16 is the only qk branch whose result depends on the argument, since it
                // returns qkVar.a().
                return qkVar.a();
            }
            case 17: {
                AuthLinkedProviderDto authLinkedProviderDto = (AuthLinkedProviderDto) arg;
                authLinkedProviderDto.getClass();
                // Kind 17 returns getProvider() from the DTO; a null argument fails at getClass()
                // before the getter is reached.
                return authLinkedProviderDto.getProvider();
            }
            case 18: {
                gp4 background = (gp4) arg;
                background.getClass();
                background.b = true;
                return unit;
            }
            case 19: {
                gp4 misc = (gp4) arg;
                misc.getClass();
                misc.b = true;
                return unit;
            }
            case 20:
            case 21:
            case 22:
                // Kinds 20, 21 and 22 share one body that unboxes the Integer and returns its
                // negation boxed again, so 5 becomes -5. A null argument throws
                // NullPointerException on unboxing, and Integer.MIN_VALUE stays MIN_VALUE because
                // its negation overflows.
                return -((Integer) arg).intValue();
            case 23: {
                gp4 mediaControl = (gp4) arg;
                mediaControl.getClass();
                mediaControl.b = true;
                return unit;
            }
            case 24: {
                gp4 audioControl = (gp4) arg;
                audioControl.getClass();
                audioControl.b = true;
                return unit;
            }
            case 25: {
                gp4 videoControl = (gp4) arg;
                videoControl.getClass();
                videoControl.b = true;
                return unit;
            }
            case 26: {
                gp4 cast = (gp4) arg;
                cast.getClass();
                cast.b = true;
                return unit;
            }
            case 27: {
                gp4 shuffle = (gp4) arg;
                shuffle.getClass();
                shuffle.b = true;
                return unit;
            }
            case 28: {
                gp4 repeat = (gp4) arg;
                repeat.getClass();
                repeat.b = true;
                return unit;
            }
            default: {
                gp4 volume = (gp4) arg;
                volume.getClass();
                volume.b = true;
                return unit;
            }
        }
    }
}
