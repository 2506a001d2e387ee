package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Stands in for androidx.activity's hidden marker view of enableEdgeToEdge (not served): sets the bars up again on a configuration change. */
public final class EdgeMarkerView extends View {
    private final Runnable setUp;

    public EdgeMarkerView(Runnable setUp, Context context) {
        super(context);
        this.setUp = setUp;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setUp.run();
    }
}
