package unnamed;

/**
 * A sleep timer mode: a number of minutes, or TrackEnd (until the current track ends, minutes 0).
 * label is the row's text in the sleep timer panel.
 */
public enum TimerMode {
    Minutes15("15 минут", 15),
    Minutes30("30 минут", 30),
    Minutes45("45 минут", 45),
    Minutes60("1 час", 60),
    TrackEnd("До конца трека", 0);

    public final String label;
    public final int minutes;

    TimerMode(String label, int minutes) {
        this.label = label;
        this.minutes = minutes;
    }
}
