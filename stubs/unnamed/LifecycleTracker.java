package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/**
 * Stands in for androidx.lifecycle's LifecycleRegistry (lifecycle-runtime, not served): the owner's
 * current state, moved by the events the activity host hands it, and its observers, each told of
 * every event that brings it up to the current state.
 */
public final class LifecycleTracker extends np3 {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    private final LifecycleOwner owner;
    private final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();
    private final ArrayList<LifecycleState> observerStates = new ArrayList<>();

    public LifecycleTracker(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return currentState.toState();
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        LifecycleEventObserver eventObserver = (LifecycleEventObserver) observer;
        if (observers.contains(eventObserver)) {
            return;
        }
        observers.add(eventObserver);
        observerStates.add(currentState == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        int index = observers.indexOf(observer);
        if (index >= 0) {
            observers.remove(index);
            observerStates.remove(index);
        }
    }

    public void handleLifecycleEvent(Event event) {
        currentState = LifecycleState.values()[event.getTargetState().ordinal()];
        sync();
    }

    /** Brings every observer to the current state one event at a time, in the order they were added. */
    private void sync() {
        for (int i = 0; i < observers.size(); i++) {
            while (i < observers.size() && observerStates.get(i) != currentState) {
                LifecycleState state = observerStates.get(i);
                Event event = state.compareTo(currentState) < 0
                        ? Event.upFrom(state.toState())
                        : Event.downFrom(state.toState());
                if (event == null) {
                    break;
                }
                observerStates.set(i, LifecycleState.values()[event.getTargetState().ordinal()]);
                observers.get(i).onStateChanged(owner, event);
            }
        }
    }
}
