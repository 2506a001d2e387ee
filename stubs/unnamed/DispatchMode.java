package unnamed;

/**
 * Stands in for Compose foundation's MutatePriority (not served for Android) under the name the
 * code uses: the priority a scroll or drag takes its mutex with, lowest first.
 */
public enum DispatchMode {
    Default,
    UserInput
}
