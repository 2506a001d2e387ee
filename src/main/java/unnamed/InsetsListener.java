package unnamed;

import android.view.View;

public interface InsetsListener {
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
