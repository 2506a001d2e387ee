/*
 * Client-side Binder proxy that sends calls to a remote object bound under the IMeasurementService
 * interface name. Each method gets a Parcel from J0 and writes its arguments in a fixed order.
 * Objects are written with pf8.b, the one callback with pf8.c, and strings, longs and lists with
 * Parcel's own writers. The data then goes with a per-method int code to L0, or to I0 when a
 * result is needed. The 21 methods use 21 distinct codes. For a call with a result, I0's reply
 * Parcel is read and then recycled before returning. The write order and code in each method form
 * the wire contract, so changing either breaks the match with the remote reader.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends c28 implements nm8 {
    public MeasurementServiceProxy(IBinder binder) {
        // The descriptor string and the byte go to the c28 constructor; the string names the
        // remote interface this proxy speaks to.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", (byte) 4);
    }

    @Override
    public final String D0(v09 metadata) {
        Parcel data = J0();
        pf8.b(data, metadata);
        // The reply is read fully into a String before recycle, so the returned value does not
        // depend on the Parcel afterwards.
        Parcel reply = I0(data, 11);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void G(v09 metadata) {
        Parcel data = J0();
        pf8.b(data, metadata);
        L0(data, 6);
    }

    @Override
    public final void H(v09 metadata) {
        Parcel data = J0();
        pf8.b(data, metadata);
        L0(data, 26);
    }

    @Override
    public final void K(af8 payload, v09 metadata) {
        Parcel data = J0();
        pf8.b(data, payload);
        pf8.b(data, metadata);
        L0(data, 1);
    }

    @Override
    public final void M(v09 metadata, xu8 options, um8 callback) {
        Parcel data = J0();
        pf8.b(data, metadata);
        pf8.b(data, options);
        // The callback is the only argument written with pf8.c instead of pf8.b.
        pf8.c(data, callback);
        L0(data, 29);
    }

    @Override
    public final void P(Bundle bundle, v09 metadata) {
        Parcel data = J0();
        pf8.b(data, bundle);
        pf8.b(data, metadata);
        L0(data, 19);
    }

    @Override
    public final hd8 Q(v09 metadata) {
        Parcel data = J0();
        pf8.b(data, metadata);
        Parcel reply = I0(data, 21);
        // Read back through pf8.a using hd8.CREATOR, then cast; the reply is recycled only after
        // this object has been built.
        hd8 result = (hd8) pf8.a(reply, hd8.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void T(cw8 value, v09 metadata) {
        Parcel data = J0();
        pf8.b(data, value);
        pf8.b(data, metadata);
        L0(data, 2);
    }

    @Override
    public final void V(v09 metadata) {
        Parcel data = J0();
        pf8.b(data, metadata);
        L0(data, 33);
    }

    @Override
    public final void X(v09 metadata) {
        Parcel data = J0();
        pf8.b(data, metadata);
        L0(data, 4);
    }

    @Override
    public final void e0(da8 value, v09 metadata) {
        Parcel data = J0();
        pf8.b(data, value);
        pf8.b(data, metadata);
        L0(data, 12);
    }

    @Override
    public final byte[] g0(String name, af8 payload) {
        Parcel data = J0();
        pf8.b(data, payload);
        // Payload is written before name, the reverse of the parameter order; the Parcel layout
        // follows this write order, not the signature.
        data.writeString(name);
        Parcel reply = I0(data, 9);
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final List k0(String first, String second, v09 metadata) {
        Parcel data = J0();
        data.writeString(first);
        data.writeString(second);
        pf8.b(data, metadata);
        Parcel reply = I0(data, 16);
        // The reply is turned into a new ArrayList of da8 built with da8.CREATOR, so the list
        // stays valid after recycle.
        ArrayList createTypedArrayList = reply.createTypedArrayList(da8.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void l(v09 metadata, List list) {
        Parcel data = J0();
        pf8.b(data, metadata);
        // The list goes in with writeTypedList after metadata, with no v09 written after it.
        data.writeTypedList(list);
        L0(data, 32);
    }

    @Override
    public final void o(v09 metadata) {
        Parcel data = J0();
        pf8.b(data, metadata);
        L0(data, 18);
    }

    @Override
    public final void p0(v09 metadata, v88 extra) {
        Parcel data = J0();
        pf8.b(data, metadata);
        pf8.b(data, extra);
        L0(data, 30);
    }

    @Override
    public final void r(long timestamp, String first, String second, String third) {
        Parcel data = J0();
        // Unlike the other methods, this one writes no v09; it sends a long followed by three
        // strings, in parameter order.
        data.writeLong(timestamp);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        L0(data, 10);
    }

    @Override
    public final void s0(v09 metadata) {
        Parcel data = J0();
        pf8.b(data, metadata);
        L0(data, 27);
    }

    @Override
    public final void v0(v09 metadata) {
        Parcel data = J0();
        pf8.b(data, metadata);
        L0(data, 20);
    }

    @Override
    public final void w(v09 metadata) {
        Parcel data = J0();
        pf8.b(data, metadata);
        L0(data, 25);
    }

    @Override
    public final List y0(String first, String second, boolean flag, v09 metadata) {
        Parcel data = J0();
        data.writeString(first);
        data.writeString(second);
        ClassLoader classLoader = pf8.a;
        // The boolean travels as an int, 1 for true and 0 for false, between the two strings and
        // the metadata.
        data.writeInt(flag ? 1 : 0);
        pf8.b(data, metadata);
        Parcel reply = I0(data, 14);
        // Same pattern as k0 but with cw8.CREATOR, giving an ArrayList of cw8.
        ArrayList createTypedArrayList = reply.createTypedArrayList(cw8.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }
}
