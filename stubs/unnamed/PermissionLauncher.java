package unnamed;

/**
 * Stands in for androidx.activity's ActivityResultLauncher of a RequestPermission contract, under the
 * name the bot-login starter (AppUiUtils.requestNotificationPermission) and HybridBotFallbackChecker
 * give it: a view of e24 (ManagedActivityResultLauncher is one); requestPermission launches the
 * permission request for the given permission name.
 */
public interface PermissionLauncher extends e24 {
    default void requestPermission(String permission) {
        b0(permission);
    }
}
