package unnamed;

/** The current extra colours, those of the colour scheme in effect where they are read. */
public final class AppBarState {
    private AppBarState() {
    }

    public static PlayerPalette current(Composer composer) {
        return PlayerPalette.of((AppColorScheme) composer.readLocal(ColorSchemeLocal.LOCAL));
    }
}
