/*
 * Function1 that runs one share action for a captured target and then closes the session it
 * receives. It passes the context, resolve info, default flag, package name and timestamp to the
 * function from LyricsUiHelpers.getEmptyBytesProvider.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareIntentInvoker implements Function1 {

    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean isDefault;
    public final String packageName;
    public final long timestamp;

  public ShareIntentInvoker(Context context, ResolveInfo resolveInfo, boolean isDefault, String packageName, long timestamp) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.isDefault = isDefault;
        this.packageName = packageName;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionSession actionSession = (ActionSession) obj;
        // isDefault is boxed and the timestamp is wrapped in a TextRange before the call.
        LyricsUiHelpers.getEmptyBytesProvider().invoke(this.context, this.resolveInfo, Boolean.valueOf(this.isDefault), this.packageName, new TextRange(this.timestamp));
        // The session is closed only after the call returns. If the call throws, close is skipped.
        actionSession.close();
        return Unit.INSTANCE;
    }
}
