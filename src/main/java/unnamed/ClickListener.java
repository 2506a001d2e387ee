package unnamed;

/**
 * Plays the click sound of a tap (ViewClickSound plays the view's own).
 */
public interface ClickListener {
    void playClick();
}
