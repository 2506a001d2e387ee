// Stands in for emoji2's font-request metadata loader: keeps the context and the font request it loads from.
package unnamed;

import android.content.Context;

public final class EmojiFontLoader {
    public final Context context;
    public final FontRequest request;

    public EmojiFontLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.request = request;
    }
}
