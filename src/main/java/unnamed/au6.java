/*
 * Names three states: Hidden, Expanded and PartiallyExpanded, in that declared order.
 */
package unnamed;

public enum au6 {

  Hidden,
  Expanded,
  PartiallyExpanded
}
