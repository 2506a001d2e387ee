// Stands in for two library pieces the lowered code reaches under one name: emoji2's
// DefaultEmojiCompatConfig helper (kind 9: the provider's signing signatures) and Compose
// Foundation's RoundedCornerShape factory (rounded).
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class EmptyMarker2 {
    public final int kind;

    public EmptyMarker2(byte kind) {
        this.kind = kind;
    }

    /** The signatures of the package, as the pre-28 package API reports them. */
    @SuppressWarnings("deprecation")
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    /** A shape with all four corners rounded by radius dp. */
    public static ComposeState rounded(float radius) {
        return (ComposeState) z76.a(radius);
    }
}
