package unnamed;

/**
 * Stands in for Compose UI's FocusRequester under its short name (the search field's requester);
 * DismissState, the create-playlist sheet's focus handle, is one. The stand-in tree has no focus
 * system, so it holds nothing; hu1.p keeps it on the field's node.
 */
public class yf2 {
}
