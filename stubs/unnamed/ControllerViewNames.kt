// Stands in for media3's Player.Commands and the session's player as a controller's view of it is
// logged (ControllerStateLogger; androidx.media3, not served): PlayerCommands the commands a player
// carries out (their numbers in flags, FlagSet), ControllerSource the session that hands out its
// player, PlayerApi the Player type that player is given as.
package unnamed

/** Player.Commands: the commands available, kept by number. */
data class PlayerCommands(@JvmField val flags: CommandFlags) {
    fun contains(command: Int): Boolean = command in flags.values
}

/** FlagSet: the numbers set. */
data class CommandFlags(@JvmField val values: List<Int>)

/** The session as the service's listeners read it: its player. */
interface ControllerSource {
    fun getController(): PlayerApi
}

/** media3's Player, as the session hands it out (PlaybackPlayer is one). */
interface PlayerApi
