// Stands in for androidx.core's FileProvider.SimplePathStrategy (androidx.core, not served), under
// the short name the code uses: the provider's authority (a) and its named roots (b).
package unnamed;

import java.io.File;
import java.util.HashMap;

public final class v92 {
    public final String a;
    public final HashMap<String, File> b = new HashMap<>();

    public v92(String authority) {
        this.a = authority;
    }
}
