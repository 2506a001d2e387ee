package unnamed;

import androidx.activity.compose.ActivityResultKt;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.functions.Function1;

/** Stands in for androidx.activity.compose's rememberLauncherForActivityResult under the lyrics dialog's name (see ActivityResult.kt). */
public final class LauncherSupport {
    private LauncherSupport() {
    }

    public static Object rememberLauncher(ActivityResultContract contract, Function1 onResult, androidx.compose.runtime.Composer composer, int changed) {
        return ActivityResultKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }
}
