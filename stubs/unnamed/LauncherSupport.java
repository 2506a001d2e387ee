package unnamed;

import androidx.activity.compose.ActivityResultKt;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for androidx.activity.compose's rememberLauncherForActivityResult under the lyrics dialog's name (see
 * ActivityResult.kt), and over a merged contract that only reads results back (MusicUiHelpers, as the launch screen's
 * ErrorMapper.rememberLauncher hands it): a permission name is asked for as RequestPermission asks, an intent is
 * started as it is (StartActivityForResult).
 */
public final class LauncherSupport {
    private LauncherSupport() {
    }

    public static androidx.activity.compose.ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, androidx.compose.runtime.Composer composer, int changed) {
        return ActivityResultKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }

    public static PermissionLauncher rememberMerged(ResultContract contract, Function1 onResult, androidx.compose.runtime.Composer composer, int changed) {
        return (PermissionLauncher) ActivityResultKt.rememberLauncherForActivityResult(new MergedContract(contract), onResult, composer, changed);
    }

    static final class MergedContract extends ActivityResultContract<Object, Object> {
        private final ResultContract contract;

        MergedContract(ResultContract contract) {
            this.contract = contract;
        }

        @Override
        public android.content.Intent createIntent(android.content.Context context, Object input) {
            if (input instanceof android.content.Intent) {
                return (android.content.Intent) input;
            }
            return new android.content.Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {(String) input});
        }

        @Override
        public Object parseResult(int resultCode, android.content.Intent intent) {
            return contract.parseResult(intent, resultCode);
        }
    }
}
