package unnamed

/** A Telegram bot link: ActionTask kind 13 opens it as a tg:// link (its first path segment the bot, its "start" query kept), or as given when no Telegram app takes it. */
class BotLinkInfo(@JvmField val botUri: String)
