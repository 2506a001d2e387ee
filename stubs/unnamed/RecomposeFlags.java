package unnamed;

/**
 * Stands in for the Compose runtime's updateChangedFlags under the name RecomposeFlags: the changed
 * flags a restarted group hands on to the composable it calls (served, RecomposeScopeImplKt).
 */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int update(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
