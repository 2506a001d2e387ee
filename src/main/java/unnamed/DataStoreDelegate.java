/*
 * Property delegate that lazily builds one preferences DataStore per delegate on first read and
 * hands the same instance back on every later read. Creation uses the application context, the
 * list from listProvider and the shared scope, under a lock so concurrent first reads build only
 * one.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DataStoreDelegate implements ValueSource {
    public volatile ReleaseableHandle instance;
    public final String name;
    public final ViewRef viewRef;
    public final Function1 listProvider;
    public final CoroutineScope scope;
    public final Object lock;

    public DataStoreDelegate(String str, ViewRef viewRef, Function1 function1, CoroutineScope coroutineScope) {
        this.name = str;
        this.viewRef = viewRef;
        this.listProvider = function1;
        this.scope = coroutineScope;
        this.lock = new Object();
    }

    @Override
    public final Object getValue(Object obj, kotlin.reflect.KProperty property) {
        ReleaseableHandle releaseableHandle;
        Context context = (Context) obj;
        // The getClass calls throw on a null context or property before any work is done.
        context.getClass();
        property.getClass();
        ReleaseableHandle releaseableHandle2 = this.instance;
        // Fast path: once the instance is published through the volatile field, reads skip the
        // lock.
        if (releaseableHandle2 != null) {
            return releaseableHandle2;
        }
        synchronized (this.lock) {
            // Rechecked inside the lock because another thread may have created the instance while
            // this one waited.
            if (this.instance == null) {
                Context applicationContext = context.getApplicationContext();
                ViewRef viewRef = this.viewRef;
                Function1 function1 = this.listProvider;
                applicationContext.getClass();
                this.instance = androidx.datastore.preferences.PreferenceDataStoreFactory.create(viewRef, (List) function1.invoke(applicationContext), this.scope, new PreferencesFile(applicationContext, this));
            }
            releaseableHandle = this.instance;
            releaseableHandle.getClass();
        }
        return releaseableHandle;
    }
}
