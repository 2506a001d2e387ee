package unnamed

/** A card style that SetStateLambda kind 5 hands to the callback its state holds; nothing tells what it carries. */
class CardKitCoreStyle
