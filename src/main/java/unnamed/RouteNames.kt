package unnamed

/** The app's main tabs: the navigation route of each and the label its tab shows. */
enum class RouteNames(@JvmField val route: String, @JvmField val label: String) {
    Home("home", "Главная"),
    Search("search", "Поиск"),
    Playlists("playlists", "Плейлисты"),
    Profile("profile", "Профиль"),
}
