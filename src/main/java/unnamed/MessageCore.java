/*
 * Message type holding two primitive lists (ids, names) and two message lists (details, tags),
 * with one shared default instance registered at class load. Every list starts as a shared empty
 * list. Each addAll method first swaps in a mutable copy with doubled capacity when the current
 * list is immutable, and each clear method swaps the shared empty list back in. dynamicMethod
 * answers the runtime's numbered requests for a status byte, schema info, new instances, builders,
 * the default instance and a parser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MessageCore extends GeneratedMessageBase {
    /**
     * Created before the static block registers it. newBuilder and dynamicMethod both build from
     * it.
     */
    private static final MessageCore DEFAULT_INSTANCE = new MessageCore();
    private PrimitiveList zzb;
    /**
     * The chained assignment points both zzb and zzd at the same empty list. They separate once an
     * addAll replaces one with a mutable copy.
     */
    private PrimitiveList zzd = zzb = PrimitiveArrayList.EMPTY;
    private ProtoList zze;
    private ProtoList zzf = zze = EmptyProtoList.EMPTY;

    public static MessageCoreBuilder newBuilder() {
        return (MessageCoreBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageCore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getTagsCount() {
        return this.zzf.size();
    }

    public final void addAllIds(List values) {
        PrimitiveList ids = this.zzb;
        // Example: an immutable list with count 3 is copied into a mutable one of capacity 6 and
        // stored back, then the values are appended.
        if (!((ProtoListMarker) ids).isMutable) {
            PrimitiveArrayList arrayList = (PrimitiveArrayList) ids;
            ids = arrayList.mutableCopyWithCapacity(arrayList.count << 1);
            this.zzb = ids;
        }
        ProtoListUtil.addAll(values, ids);
    }

    public final void clearIds() {
        // Resetting to the shared empty instance instead of clearing in place means the next
        // addAll makes a fresh copy.
        this.zzb = PrimitiveArrayList.EMPTY;
    }

    public final void addAllNames(List values) {
        PrimitiveList names = this.zzd;
        if (!((ProtoListMarker) names).isMutable) {
            PrimitiveArrayList arrayList = (PrimitiveArrayList) names;
            names = arrayList.mutableCopyWithCapacity(arrayList.count << 1);
            this.zzd = names;
        }
        ProtoListUtil.addAll(values, names);
    }

    public final void clearNames() {
        this.zzd = PrimitiveArrayList.EMPTY;
    }

    public final void addAllDetails(ArrayList values) {
        ProtoList details = this.zze;
        if (!((ProtoListMarker) details).isMutable) {
            // Details and tags use size() instead of a count field but follow the same doubling
            // rule.
            details = details.mutableCopyWithCapacity(details.size() << 1);
            this.zze = details;
        }
        ProtoListUtil.addAll(values, details);
    }

    public final void clearDetails() {
        this.zze = EmptyProtoList.EMPTY;
    }

    public final void addAllTags(List values) {
        ProtoList tags = this.zzf;
        if (!((ProtoListMarker) tags).isMutable) {
            tags = tags.mutableCopyWithCapacity(tags.size() << 1);
            this.zzf = tags;
        }
        ProtoListUtil.addAll(values, tags);
    }

    public final void clearTags() {
        this.zzf = EmptyProtoList.EMPTY;
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(int i) {
        // The request code is shifted down by one. Code 1 returns 1, 3 the schema info, 4 a new
        // message, 5 a builder, 6 the default instance and 7 a parser; 2 and any other code return
        // null.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method != 2) {
            if (method != 3) {
                if (method != 4) {
                    if (method != 5) {
                        if (method != 6) {
                            return null;
                        }
                        return GeneratedMessageBase.parserFor(MessageCore.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageCoreBuilder(DEFAULT_INSTANCE);
            }
            return new MessageCore();
        }
        // The schema object array names DetailMessage and TagMessage as the element classes
        // alongside its field entries.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", DetailMessage.class, "", TagMessage.class});
    }

    public final List getIds() {
        return this.zzb;
    }

    public final int getIdsCount() {
        // The count casts to PrimitiveArrayList, so the ids list must be of that type, and the
        // same holds for names below.
        return ((PrimitiveArrayList) this.zzb).size();
    }

    public final List getNames() {
        return this.zzd;
    }

    public final int getNamesCount() {
        return ((PrimitiveArrayList) this.zzd).size();
    }

    public final ProtoList getDetails() {
        return this.zze;
    }

    public final int getDetailsCount() {
        return this.zze.size();
    }

    public final List getTags() {
        return this.zzf;
    }

    static {
        // Registers the default instance so the runtime can look it up by class.
        GeneratedMessageBase.registerDefaultInstance(MessageCore.class, DEFAULT_INSTANCE);
    }
}
