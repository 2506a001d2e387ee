package unnamed;

/**
 * Stands in for androidx.activity's ActivityResultLauncher under the short name e24: what
 * rememberLauncherForActivityResult gives (ManagedActivityResultLauncher, stubs/androidx/activity/compose).
 * b0 launches the contract's request with the given input.
 */
public interface e24 {
    void b0(Object input);
}
