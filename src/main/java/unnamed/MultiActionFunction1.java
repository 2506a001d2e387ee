/*
 * A one-argument function whose behaviour is chosen by a kind byte given at construction, with
 * target and source holding that kind's two collaborators. invoke casts the argument and both
 * fields to what the kind expects. Depending on the kind, it updates a map held in state, logs a
 * failed favourite toggle, maps a list or enum element by index, handles hardware directional key
 * events, or records a worker stop code and cancels a task. Callers must pair each kind with
 * matching target and source types, or the casts throw ClassCastException.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction1 implements Function1 {
    public final byte kind;
    /**
     * Their meaning depends on kind; for example, kind 1 expects a TrackInfo target and a
     * Function1 source.
     */
    public final Object target, source;

    public MultiActionFunction1(Object target, Object source, byte kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object source = this.source, target = this.target;
        switch (kind) {
            case 0: {
                // getClass serves as a null check on the new text.
                String text = (String)value; text.getClass();
                MutableState state = (MutableState)target;
                List list = SearchUiUtils.variantKeywords;
                // Puts the key-to-text entry into the map returned by toMutableMap and then
                // assigns that map to the state, instead of calling put on the map the state
                // holds.
                Map map = MapUtils.toMutableMap((Map)state.getValue());
                map.put(((RawSearchGroup)source).key, text);
                state.setValue(map);
                return unit;
            }
            case 1: {
                Throwable error = (Throwable)value; error.getClass();
                String trackId = ((TrackInfo)target).id;
                String message = error.getMessage();
                // For id "42" and a null message this logs "search_toggle_fail | trackId=42
                // err=unknown".
                String detail = StringFormat.concat("trackId=", trackId, " err=", message == null ? "unknown" : message);
                AppLogger.instance.logInfo("FavoriteDiag", "search_toggle_fail | ".concat(detail));
                ((Function1)source).invoke(null);
                return unit;
            }
            case 2: {
                // Kinds 2 to 6 and 8 share one shape: the argument is an index into source and the
                // element at it goes to target; an index outside the collection throws from get.
                int index = ((Number)value).intValue();
                return ((ValueConverter)target).invoke(((List)source).get(index));
            }
            case 3: {
                int index = ((Number)value).intValue();
                return ((MultiFunctionMapper)target).invoke(((List)source).get(index));
            }
            case 4: {
                int index = ((Number)value).intValue();
                return ((MultiFunctionMapper)target).invoke(((kotlin.enums.EnumEntries)source).get(index));
            }
            case 5: {
                int index = ((Number)value).intValue();
                return ((MultiFunctionMapper)target).invoke(((ArrayList)source).get(index));
            }
            case 6: {
                int index = ((Number)value).intValue();
                return ((LambdaDispatcher)target).invoke(((List)source).get(index));
            }
            case 7: {
                // Hardware D-pad: arrow keys move focus, the center key activates the focused node
                boolean handled = false;
                KeyEvent event = ((KeyInput)value).event;
                RunnerHandle handle = (RunnerHandle)target;
                InputDevice device = event.getDevice();
                // Events count only when the device exists and supports source 513; a virtual
                // device counts only when the event source is exactly 33554433, the action type
                // must be 2, and source 257 is excluded.
                if (device != null && device.supportsSource(513)) {
                    if ((!device.isVirtual() || event.getSource() == 33554433) && CommonUtils.keyActionType(event) == 2 && event.getSource() != 257) {
                        // Each of the four directional codes maps to one moveFocus direction, and
                        // handled is whatever moveFocus returns.
                        if (AppUtils3.matchesKeyCode(19, event)) {
                            handled = ((FocusController)handle).moveFocus(5, true);
                        } else if (AppUtils3.matchesKeyCode(20, event)) {
                            handled = ((FocusController)handle).moveFocus(6, true);
                        } else if (AppUtils3.matchesKeyCode(21, event)) {
                            handled = ((FocusController)handle).moveFocus(3, true);
                        } else if (AppUtils3.matchesKeyCode(22, event)) {
                            handled = ((FocusController)handle).moveFocus(4, true);
                        } else if (AppUtils3.matchesKeyCode(23, event)) {
                            NavigationHost navigationHost = ((KeyTarget)source).host;
                            if (navigationHost != null) {
                                ((Activatable)navigationHost).activate();
                            }
                            // The center key reports handled even when there is no navigation host
                            // to activate.
                            handled = true;
                        }
                    }
                }
                // Returned boxed as a Boolean; any event that fails the checks above yields false.
                return handled;
            }
            case 8: {
                int index = ((Number)value).intValue();
                return ((Function1)target).invoke(((List)source).get(index));
            }
            default: {
                Throwable error = (Throwable)value;
                // Only a WorkerStoppedException code is recorded, and only while status still holds -256,
                // so the first recorded code wins. The task is cancelled for every error.
                if (error instanceof WorkerStoppedException) {
                    androidx.work.ListenableWorker worker = (androidx.work.ListenableWorker)target;
                    int code = ((WorkerStoppedException)error).code;
                    worker.status.compareAndSet(-256, code);
                }
                ((vs3)source).cancel(false);
                return unit;
            }
        }
    }
}
