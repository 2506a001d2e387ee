// Stands in for a merged library scope under the name TimerSource: the receiver that the code's
// span and duration lambdas take and never read (they only null-check it), so it has no members.
package unnamed;

public interface TimerSource {
}
