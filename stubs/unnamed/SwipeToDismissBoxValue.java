package unnamed;

/**
 * Stands in for Material 3's SwipeToDismissBoxValue (not served): where a swipe-to-dismiss box
 * rests, swiped from start to end, from end to start, or not swiped.
 */
public enum SwipeToDismissBoxValue {
    StartToEnd,
    EndToStart,
    Settled
}
