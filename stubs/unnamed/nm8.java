package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Stands in for Play services' IMeasurementService (not served): the measurement service's binder
 * interface, each call as its client proxy (MeasurementServiceProxy) sends it.
 */
public interface nm8 extends IInterface {
    String D0(v09 metadata);

    void G(v09 metadata);

    void H(v09 metadata);

    void K(af8 payload, v09 metadata);

    void M(v09 metadata, xu8 options, um8 callback);

    void P(Bundle bundle, v09 metadata);

    hd8 Q(v09 metadata);

    void T(cw8 value, v09 metadata);

    void V(v09 metadata);

    void X(v09 metadata);

    void e0(da8 value, v09 metadata);

    byte[] g0(String name, af8 payload);

    List k0(String first, String second, v09 metadata);

    void l(v09 metadata, List list);

    void o(v09 metadata);

    void p0(v09 metadata, v88 extra);

    void r(long timestamp, String first, String second, String third);

    void s0(v09 metadata);

    void v0(v09 metadata);

    void w(v09 metadata);

    List y0(String first, String second, boolean flag, v09 metadata);
}
