package unnamed;

/** Compose UI's vector PathBuilder under the name the menu's Wi-Fi icon builds its path with (HashUtils.start makes one). */
public class PathCommands extends PathBuilder {
}
