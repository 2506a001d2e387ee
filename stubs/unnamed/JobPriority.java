// Stands in for the transport runtime's event priority (a merged Firebase library's, not served),
// the key SchedulerConfig's delay settings are looked up by; its one caller names only the type.
package unnamed;

public interface JobPriority {
}
