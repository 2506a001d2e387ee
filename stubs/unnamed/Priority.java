package unnamed;

/**
 * Stands in for Firebase datatransport's Priority (not served) under the name the first commit's
 * event (PipelineEvent) holds it by: the priority an event is sent with.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
