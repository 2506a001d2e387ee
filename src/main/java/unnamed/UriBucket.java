/*
 * Holds URIs under string keys for one CacheKey, remembers which key is current and keeps a list
 * of integer indices. The constructor stores the first key and URI and makes that key current, so
 * getCurrentUri works straight after construction.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

public final class UriBucket {
    public final CacheKey cacheKey;
    public final HashMap uris;
    public String currentKey;
    public final ArrayList indices;

    public UriBucket(CacheKey cacheKey, String currentKey, Uri uri, int index) {
        this.cacheKey = cacheKey;
        HashMap map = new HashMap();
        this.uris = map;
        map.put(currentKey, uri);
        this.currentKey = currentKey;
        ArrayList arrayList = new ArrayList();
        this.indices = arrayList;
        // An index of -1 means none is given, and the list then starts empty.
        if (index != -1) {
            arrayList.add(Integer.valueOf(index));
        }
    }

    public final KeySet getUriKeys() {
        return KeySet.copyOf(this.uris.keySet());
    }

    public final Uri getCurrentUri() {
        Uri uri = (Uri) this.uris.get(this.currentKey);
        // getClass throws NullPointerException if no URI, or a null one, is stored under
        // currentKey.
        uri.getClass();
        return uri;
    }
}
