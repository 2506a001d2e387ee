/*
 * Event that carries a listen-together session state, with equality, hash and text all taken from
 * that state.
 */
package unnamed;

import music.aoi.shared.api.ListenTogetherSessionStateDto;

public final class StateUpdatedEvent extends ListenTogetherEvent {
    public final ListenTogetherSessionStateDto state;

    public StateUpdatedEvent(ListenTogetherSessionStateDto state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Because the class is final, instanceof accepts only StateUpdatedEvent objects; a null
        // state makes equals and hashCode throw NullPointerException.
        return (object instanceof StateUpdatedEvent) && this.state.equals(((StateUpdatedEvent) object).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "StateUpdated(state=" + this.state + ')';
    }
}
