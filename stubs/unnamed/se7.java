package unnamed;

/** Compose UI's TextStyle under its short name: a view of TextStyle (every style the code gets is one). */
public abstract class se7 {
}
