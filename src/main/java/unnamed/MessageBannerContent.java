package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of SketchComponentsKt's SketchMessageBanner while it is visible: the message on the
 * scheme's inverse surface, in its inverse on-surface colour.
 */
public final class MessageBannerContent implements Function3 {
    public final String message;
    public final s81 colors;

    public MessageBannerContent(String message, s81 colors) {
        this.message = message;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        xm2 composer = xm2.of((androidx.compose.runtime.Composer) composerArg);
        String message = this.message;
        long textColor = this.colors.v;
        HomeUiContent.box(composer, jf0.u(si4.a, this.colors.u, null), (kotlin.jvm.functions.Function2) (c, ch) -> {
            ud7.b(message, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    (androidx.compose.runtime.Composer) c, 0, 0, 0x1fffa);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
