package unnamed;

import android.view.View;

/**
 * Plays the view's standard click sound effect (SoundEffectConstants.CLICK, value 0) on each
 * playClick call.
 */
public final class ViewClickSound implements ClickListener {
    public final View view;

    public ViewClickSound(View view) {
        this.view = view;
    }

    @Override // unnamed.ClickListener
    public final void playClick() {
        this.view.playSoundEffect(0);
    }
}
