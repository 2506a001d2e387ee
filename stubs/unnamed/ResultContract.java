package unnamed;

import android.content.Intent;

/**
 * Stands in for androidx.activity's ActivityResultContract (not served) as the code's merged
 * contracts (MusicUiHelpers) take it: how a contract reads a result back.
 */
public interface ResultContract {
    Object parseResult(Intent intent, int resultCode);
}
