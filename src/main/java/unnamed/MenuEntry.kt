package unnamed

/** One entry of a search result's overflow menu: its label, its icon, and what a tap on it runs. */
class MenuEntry(@JvmField val label: String, @JvmField val icon: LabelStyle?, @JvmField val onClick: () -> Unit)
