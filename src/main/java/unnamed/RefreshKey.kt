package unnamed

/**
 * The key a state holds to ask for a refresh (FlagSetterAction kind 12): each refresh puts a new
 * one in, which differs from the last by identity, so readers keyed on it run again.
 */
class RefreshKey
