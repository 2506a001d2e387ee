package unnamed;

/** A composition local under the name the menus and the import preview declare the colour scheme's local by (AppLogTag is one). */
public interface ColorProvider extends LocalKey {
}
