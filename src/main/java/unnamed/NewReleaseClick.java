package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tapping a new release (kind 0): runs onClick, the screen's handler for the release at link. */
public final class NewReleaseClick implements Function0 {
    public final String link;
    private final Object token;
    private final Function0 onClick;

    public NewReleaseClick(String link, Object token, Function0 onClick, byte kind) {
        this.link = link;
        this.token = token;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
