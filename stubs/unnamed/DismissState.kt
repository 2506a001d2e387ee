// Stands in for the handle the create-playlist sheet's name field is focused with (UiHelpers'
// PlaylistActionButton makes it with ContextHelper.rememberFocusHandle and hands it to
// PlaylistScreenContent kind 0): a FocusRequester (yf2). Its one maker tells nothing of its members, so it holds none.
package unnamed

class DismissState : yf2()
