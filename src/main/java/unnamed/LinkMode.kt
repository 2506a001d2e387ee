package unnamed

/** The sign-in providers an account links and unlinks (the profile's unlink action picks by it). */
enum class LinkMode {
    Google,
    Telegram,
}
