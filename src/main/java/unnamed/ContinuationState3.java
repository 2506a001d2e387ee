/*
 * Suspension state for a LyricsResolver lyrics fetch: L$0 to L$5 keep locals and label the resume
 * point; invokeSuspend stores the result, sets the sign bit of label and re-enters the fetch with
 * null arguments and itself.
 */
package unnamed;

public final class ContinuationState3 extends ContinuationBase {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object result;
    public int label;
    public final LyricsResolver owner;

    public ContinuationState3(LyricsResolver lyricsResolver, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = lyricsResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchYandexLyrics(null, null, null, null, null, this);
    }

}
