/*
 * A message with a repeated items field of its own type, plus title, artist, position, volume and
 * speed scalars whose presence is tracked in bitField0_. Setters set a field's bit and store the
 * value, clear methods unset the bit and restore the default, and has methods test the bit. A
 * shared default instance is registered when the class loads, backs newBuilder and the artist
 * default, and dynamicMethod answers numbered requests.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProtoMessage3 extends GeneratedMessageBase {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private ProtoList items = EmptyProtoList.EMPTY;
    private double speed;
    private float volume;
    private String title = "";
    private String artist = "";
    private long position = 0;
    /**
     * Presence bits: 1 title, 2 artist, 4 position, 8 volume, 16 speed.
     */
    private int bitField0_ = 0;

    static {
        ProtoMessage3 defaultInstance = new ProtoMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage3.class, defaultInstance);
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final float getVolume() {
        return this.volume;
    }

    public final boolean hasSpeed() {
        return (this.bitField0_ & 16) != 0;
    }

    public final double getSpeed() {
        return this.speed;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final void setTitle(String str) {
        // getClass on a null argument throws NullPointerException before any state changes, so
        // null is rejected; setArtist does the same.
        str.getClass();
        this.bitField0_ |= 1;
        this.title = str;
    }

    public final void setArtist(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.artist = str;
    }

    public final void clearArtist() {
        // -3 is every bit except 2, so only the artist bit is cleared; -5 and -17 below do the
        // same for bits 4 and 16.
        this.bitField0_ &= -3;
        this.artist = DEFAULT_INSTANCE.artist;
    }

    public final void setPosition(long value) {
        this.bitField0_ |= 4;
        this.position = value;
    }

    public final void clearPosition() {
        this.bitField0_ &= -5;
        this.position = 0L;
    }

    public final void setSpeed(double value) {
        this.bitField0_ |= 16;
        this.speed = value;
    }

    public final void clearSpeed() {
        this.bitField0_ &= -17;
        this.speed = 0.0d;
    }

    public final void addItems(ProtoMessage3 protoMessage3) {
        ProtoList protoList = this.items;
        // Copy-on-write: a list that is not mutable, such as the shared empty one, is replaced by
        // a mutable copy with twice its size as capacity before the add, so 3 items give capacity
        // 6.
        if (!((ProtoListMarker) protoList).isMutable) {
            int size = protoList.size();
            protoList = protoList.mutableCopyWithCapacity(size << 1);
            this.items = protoList;
        }
        protoList.add(protoMessage3);
    }

    public final void addAllItems(ArrayList arrayList) {
        ProtoList protoList = this.items;
        if (!((ProtoListMarker) protoList).isMutable) {
            int size = protoList.size();
            protoList = protoList.mutableCopyWithCapacity(size << 1);
            this.items = protoList;
        }
        // Takes the same copy-on-write step as addItems before adding every element of arrayList.
        ProtoListUtil.addAll(arrayList, protoList);
    }

    public final void clearItems() {
        // Puts back the shared empty list, so the next add first makes a fresh mutable copy.
        this.items = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The request number is shifted down by one. 1 gives byte 1, 3 a la8 object, 4 a new
        // instance, 5 a ProtoBuilder, 6 the default instance and 7 the parser, and any other
        // number gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new la8(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ProtoMessage3.class});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Class<ProtoMessage3> cls = ProtoMessage3.class;
                return GeneratedMessageBase.parserFor(cls);
            default:
                return null;
        }
    }

    public final boolean hasTitle() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean hasArtist() {
        return (this.bitField0_ & 2) != 0;
    }

    public final String getArtist() {
        return this.artist;
    }

    public final boolean hasPosition() {
        return (this.bitField0_ & 4) != 0;
    }

    public final long getPosition() {
        return this.position;
    }

    public final boolean hasVolume() {
        return (this.bitField0_ & 8) != 0;
    }
}
