/*
 * Sets the window's cutout layout mode and writes the attributes back.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Stands in for androidx.activity's EdgeToEdgeApi28 (see EdgeToEdgeBase). */
public class EdgeToEdge28 extends EdgeToEdgeBase {

    @Override
    public void apply(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = 1;
        window.setAttributes(attributes);
    }
}
