package unnamed;

/**
 * Stands in for androidx.recyclerview's RecyclerView.LayoutManager (not served), as the layout
 * manager an orientation helper (Retries, with BaseScopeAdapter) is made for; and the Material icons the
 * sort menu and a search field ask for by getter under this name; and Compose's TextRange packing (packRange).
 */
public class FormatIcons {
    /** Compose UI's lerp under this holder (see Lerps). */
    public static float lerp(float start, float stop, float fraction) { return Lerps.lerp(start, stop, fraction); }
    public static float lerpClamped(float start, float stop, float fraction) { return Lerps.lerpClamped(start, stop, fraction); }

    /** An icon's vector as a painter (rememberVectorPainter, see VectorPainters), as the sign-in buttons paint their logos. */
    public static Object painterResource(LabelStyle image, androidx.compose.runtime.Composer composer) {
        return VectorPainters.rememberVectorPainter(image, composer);
    }

    /** The folder icon the offline screen asks for by this getter (its vector is not given). */
    public static LabelStyle folderIcon() {
        return NamedIcons.of("folderIcon");
    }

    /** The shuffle icon the sort menu asks for by this getter (a Material icon; its vector is not given). */
    public static LabelStyle icon() {
        return NamedIcons.of("FormatIcons.icon");
    }

    /** Tink's PrfAesCmac.create(key) as the merged PrfMac (HmacTagCodec) wraps its PRF key. */
    public static TagPrf wrap(com.google.crypto.tink.prf.AesCmacPrfKey key) {
        return TagPrfs.of(key);
    }

    /** The search icon a field asks for by this getter (a Material icon; its vector is not given). */
    public static LabelStyle getSearchIcon() {
        return NamedIcons.of("FormatIcons.getSearchIcon");
    }

    /** Compose's TextRange(start, end) packed, as the selection suggestion packs the classifier's range. */
    public static long packRange(int start, int end) {
        return TextRange.pack(start, end);
    }
}
