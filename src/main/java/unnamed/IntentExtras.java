package unnamed;

import android.content.Intent;

/** Typed reads of intent extras (API 33 and up). */
public final class IntentExtras {
    private IntentExtras() {
    }

    /** The intent carried in Intent.EXTRA_INTENT. */
    public static Intent getParcelableIntentExtra(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
