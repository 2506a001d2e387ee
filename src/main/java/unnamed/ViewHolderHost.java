/*
 * Dialog destination for a DialogNavigator that holds DialogProperties built at construction and a
 * default composable taken from MusicUiHelpers.
 */
package unnamed;

import androidx.compose.ui.window.DialogProperties;

public final class ViewHolderHost extends DestinationBase {
    public final DialogProperties adapter;
    public final ComposableLambda2 defaultTheme;

    public ViewHolderHost(DialogNavigator navigator) {
        super(navigator);
        this.adapter = new DialogProperties(7);
        this.defaultTheme = MusicUiHelpers.stableKeyOne;
    }
}
