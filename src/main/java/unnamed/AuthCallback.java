package unnamed;

import android.widget.Toast;
import com.talvador.music.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity's two answers to the Telegram login callback: kind 0 takes the id token and leaves it
 * in pendingAuth for the root screen to exchange; kind 1 takes the error message and shows it.
 */
public final class AuthCallback implements Function1<String, Unit> {
    public final MainActivity activity;
    public final byte kind;

    public AuthCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String value) {
        if (this.kind == 0) {
            this.activity.pendingAuth.setValue(value);
        } else {
            Toast.makeText(this.activity, value, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
