/*
 * Redraws the home-screen player widgets of the four providers in a fixed order: compact, small,
 * lyrics, then medium. Each class is paired with its own layout resource, and all four go through
 * PlayerWidgetRenderer.updateWidgets with one AppWidgetManager taken from the stored context.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.talvador.music.R;
import com.talvador.music.widget.PlayerWidget01Compact;
import com.talvador.music.widget.PlayerWidget02Small;
import com.talvador.music.widget.PlayerWidget03Lyrics;
import com.talvador.music.widget.PlayerWidget04Medium;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The widgets' refresh, launched on PlayerWidgetRenderer's scope by refreshWidgets (kind 1): every
 * player widget of each provider is drawn again with its provider's layout.
 */
public final class RefreshTask implements Function2 {
    public final Context context;
    public final byte kind;

    /**
     * The continuation is dropped, and kind is stored but never read, so every instance runs the
     * same four updates.
     */
    public RefreshTask(Context context, Continuation continuation, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // One manager is looked up per run and shared by all four updates. The scope and
        // continuation arguments are not used, so the body runs straight through without
        // suspending and returns Unit.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        PlayerWidgetRenderer renderer = PlayerWidgetRenderer.INSTANCE;
        renderer.updateWidgets(context, manager, PlayerWidget01Compact.class, R.layout.widget_player_compact);
        renderer.updateWidgets(context, manager, PlayerWidget02Small.class, R.layout.widget_player_small);
        renderer.updateWidgets(context, manager, PlayerWidget03Lyrics.class, R.layout.widget_player_lyrics);
        renderer.updateWidgets(context, manager, PlayerWidget04Medium.class, R.layout.widget_player_medium);
        return Unit.INSTANCE;
    }
}
