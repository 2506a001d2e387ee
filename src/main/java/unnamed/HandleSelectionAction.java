/*
 * Adapts onHandleSelected into a no-argument Kotlin function: each invoke passes
 * profile.getHandle() to it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.SocialProfileSummaryDto;

public final class HandleSelectionAction implements Function0 {
    public final byte variant;
    public final Function1 onHandleSelected;
    public final SocialProfileSummaryDto profile;

    public HandleSelectionAction(Function1 onHandleSelected, SocialProfileSummaryDto profile, byte variant) {
        this.variant = variant;
        this.onHandleSelected = onHandleSelected;
        this.profile = profile;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every value of variant reaches the same call, so variant has no effect on what happens.
        switch(this.variant) {
            case 0: {
                this.onHandleSelected.invoke(this.profile.getHandle());
                return unit;
            }
            default: {
                this.onHandleSelected.invoke(this.profile.getHandle());
                return unit;
            }
        }
    }
}
