package unnamed;

/** Stands in for Material 3's SnackbarResult (not served for Android) under the name the code gives it: how a shown message ended. */
public enum DismissResult {
    Dismissed
}
