/*
 * Provides a SourceFactory that looks up a Task by Uri, by request or by raw bytes, in one of two
 * modes fixed at construction. Mode 0 keeps a one-entry memo of the last lookup and returns the
 * stored Task when the new key matches. Otherwise it asks the upstream factory and replaces the
 * entry. Mode 1 keeps no memo. It forwards each lookup to a RawSource and passes the upstream Task
 * through r2.p with a ResultMapper bound to this factory.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Objects;

public final class CachingSourceFactory implements SourceFactory {
    /**
     * Each fetch method switches on this value. 0 selects the memo path, and any other value takes
     * the default branch that casts upstream to RawSource.
     */
    public final byte mode;
    /**
     * In mode 0 this is null until the first lookup, then the last PlayerController2 holding uri,
     * bytes and task. In mode 1 it is the CacheStore passed to the constructor.
     */
    public Object cached;
    public final SourceFactory upstream;

    public CachingSourceFactory(SourceFactory sourceFactory) {
        this.mode = (byte) 0;
        this.upstream = sourceFactory;
    }

    public CachingSourceFactory(RawSource mediaSourceHandle, CacheStore resultMapper) {
        this.mode = (byte) 1;
        this.upstream = mediaSourceHandle;
        this.cached = resultMapper;
    }

    @Override // unnamed.SourceFactory
    public final Task fetchByUri(Uri uri) {
        switch (this.mode) {
            case 0: {
                PlayerController2 pVar = (PlayerController2) this.cached;
                if (pVar != null) {
                    Uri cachedUri = (Uri) pVar.uri;
                    // Only a non-null stored Uri can match. An entry made by fetchByBytes stores a
                    // null Uri, so it never answers a Uri lookup.
                    if (cachedUri != null && cachedUri.equals(uri)) {
                        Task task = (Task) ((PlayerController2) this.cached).task;
                        Objects.requireNonNull(task);
                        return task;
                    }
                }
                // The single entry is replaced on every miss. For example, looking up A, then B,
                // then A again makes three upstream calls.
                Task fetchByUri = this.upstream.fetchByUri(uri);
                PlayerController2 pVar2 = new PlayerController2();
                // Bytes are cleared so that a later fetchByBytes can't match an entry keyed by
                // Uri.
                pVar2.bytes = null;
                pVar2.uri = uri;
                pVar2.task = fetchByUri;
                this.cached = pVar2;
                return fetchByUri;
            }
            default:
                return r2.p(((RawSource) this.upstream).fetchByUri(uri), new ResultMapper(this, (byte) 3), jv1.INSTANCE);
        }
    }

    @Override // unnamed.SourceFactory
    public final Task fetchByRequest(p94 mediaItemHandle) {
        switch (this.mode) {
            case 0: {
                PlayerController2 pVar = (PlayerController2) this.cached;
                if (pVar != null) {
                    Uri cachedUri = (Uri) pVar.uri;
                    // A hit needs only one key to match: first the request's Uri field n, then its
                    // byte field k.
                    if (cachedUri != null && cachedUri.equals(mediaItemHandle.n)) {
                        Task task = (Task) ((PlayerController2) this.cached).task;
                        Objects.requireNonNull(task);
                        return task;
                    }
                    byte[] cachedBytes = (byte[]) pVar.bytes;
                    if (cachedBytes != null && Arrays.equals(cachedBytes, mediaItemHandle.k)) {
                        Task task = (Task) ((PlayerController2) this.cached).task;
                        Objects.requireNonNull(task);
                        return task;
                    }
                }
                Task fetchByRequest = this.upstream.fetchByRequest(mediaItemHandle);
                // A null upstream result isn't stored. The previous entry stays, and the next
                // lookup asks upstream again.
                if (fetchByRequest != null) {
                    PlayerController2 pVar3 = new PlayerController2();
                    pVar3.bytes = mediaItemHandle.k;
                    pVar3.uri = mediaItemHandle.n;
                    pVar3.task = fetchByRequest;
                    this.cached = pVar3;
                }
                return fetchByRequest;
            }
            default: {
                Task fetchByRequest2 = ((RawSource) this.upstream).fetchByRequest(mediaItemHandle);
                // A null upstream result is returned as null without mapping.
                return fetchByRequest2 != null ? r2.p(fetchByRequest2, new ResultMapper(this, (byte) 3), jv1.INSTANCE) : null;
            }
        }
    }

    @Override // unnamed.SourceFactory
    public final Task fetchByBytes(byte[] bArr) {
        switch (this.mode) {
            case 0: {
                PlayerController2 pVar = (PlayerController2) this.cached;
                if (pVar != null) {
                    byte[] cachedBytes = (byte[]) pVar.bytes;
                    // Arrays.equals compares contents, so a different array holding the same bytes
                    // still hits.
                    if (cachedBytes != null && Arrays.equals(cachedBytes, bArr)) {
                        Task task = (Task) ((PlayerController2) this.cached).task;
                        Objects.requireNonNull(task);
                        return task;
                    }
                }
                // As in fetchByUri, the upstream result is stored without a null check.
                Task fetchByBytes = this.upstream.fetchByBytes(bArr);
                PlayerController2 pVar2 = new PlayerController2();
                pVar2.bytes = bArr;
                pVar2.uri = null;
                pVar2.task = fetchByBytes;
                this.cached = pVar2;
                return fetchByBytes;
            }
            default:
                return r2.p(((RawSource) this.upstream).fetchByBytes(bArr), new ResultMapper(this, (byte) 3), jv1.INSTANCE);
        }
    }
}
