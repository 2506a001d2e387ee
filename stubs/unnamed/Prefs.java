package unnamed;

/**
 * Stands in for androidx.activity's ActivityResultContracts.PickVisualMedia.VisualMediaType (not
 * served): the kind of media a photo picker request asks for.
 */
public interface Prefs {
}
