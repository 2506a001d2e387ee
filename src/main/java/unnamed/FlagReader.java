package unnamed;

import android.content.Context;

/**
 * Reads the flag value of a named module, locally and from the remote side.
 */
public interface FlagReader {
    int readFlagFromLocal(Context context, String name);

    int readFlagFromRemote(Context context, String name, boolean defaultValue);
}
