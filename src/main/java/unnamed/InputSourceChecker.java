/*
 * Holds a default spec taken from MusicAppHelper.keyPolicyB, and a test on a ScanResult's frames
 * that decides at the first frame whose phase is not 2.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceChecker {
    public static final FrameErrorLogger defaultInputSpec;

    static {
        defaultInputSpec = MusicAppHelper.keyPolicyB;
    }

    // 8194 is the mouse source, 1048584 the touchpad source
    public static final boolean isPointerInput(ScanResult scanResult) {
        List frameStates = scanResult.frames;
        int size = frameStates.size();
        for (int i = 0; i < size; i++) {
            // Example: phases [2, 1] skip the first frame and decide at the second, where a null
            // inputEvent gives false.
            if (((FrameState) frameStates.get(i)).phase != 2) {
                InputEvent nativeEvent = scanResult.inputEvent();
                if (nativeEvent != null && nativeEvent.isFromSource(8194)) {
                    return true;
                }
                InputEvent nativeEvent2 = scanResult.inputEvent();
                if (nativeEvent2 != null && nativeEvent2.isFromSource(1048584)) {
                    return true;
                }
                return false;
            }
        }
        // Reached when the list is empty or every phase is 2; both cases count as pointer input.
        return true;
    }
}
