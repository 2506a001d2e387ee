package unnamed;

/**
 * Stands in for kotlinx.coroutines' internal resume token (its Symbol): the opaque marker that
 * ResumableContinuation.tryResume hands back. Nothing reads its members.
 */
public final class ResumeToken {
}
