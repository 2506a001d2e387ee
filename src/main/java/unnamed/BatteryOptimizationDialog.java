/*
 * Composable content in two variants chosen by a kind byte fixed in the constructor. Kind 0
 * explains that the device firmware may stop the app in the background, then shows two steps. Each
 * step has a heading, a description and a full-width button whose click action is a
 * BackgroundTaskRunner for that step. Any other kind shows EqualizerScreen for the stored context.
 * The manufacturer name from Build.MANUFACTURER is folded into the first paragraph.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BatteryOptimizationDialog implements Function2 {
    public final byte kind;
    public final Context context;

    /**
     * The constructor with the extra int selects the equalizer variant; the one-argument
     * constructor selects the dialog body.
     */
    public BatteryOptimizationDialog(Context context, int i) {
        this.kind = 1;
        this.context = context;
    }

    public BatteryOptimizationDialog(Context context) {
        this.kind = 0;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                xm2 composer = (xm2) obj;
                int intValue = ((Integer) obj2).intValue();
                // When composer.R returns false for the low bit and the check that the low two
                // bits differ from 2, only composer.U runs and nothing is laid out.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    d91 policy = b91.a(new vc0(10.0f, true, new a9((byte) 19)), t16.J, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    w95 localMap = composer.l();
                    vi4 modifier = s53.y(composer, si4.a);
                    hd1.f.getClass();
                    // Everything from composer.d0 here to composer.p(true) after the second button
                    // forms one block, so changes to the content must keep both calls.
                    composer.d0();
                    if (composer.S) {
                        composer.k(vd3.p0);
                    } else {
                        composer.m0();
                    }
                    j05.t(composer, policy, m19.I);
                    j05.t(composer, localMap, m19.H);
                    j05.t(composer, hashCode, m19.J);
                    j05.r(composer, m19.K);
                    j05.t(composer, modifier, m19.G);
                    Set aggressiveOemBrands = DeviceSettingsHelper.aggressiveOemBrands;
                    // Manufacturer with a capital first letter, or a generic word when it is missing or blank.
                    String str = Build.MANUFACTURER;
                    if (str != null) {
                        if (str.length() > 0) {
                            // Only the first character is upper-cased, using Locale.ROOT so the
                            // result does not depend on the device language: generic becomes
                            // Generic.
                            String substring = str.substring(0, 1);
                            String upperCase = substring.toUpperCase(Locale.ROOT);
                            str = upperCase + str.substring(1);
                        }
                        if (o47.q0(str)) {
                            str = null;
                        }
                        if (str == null) {
                            str = "устройство";
                        }
                    } else {
                        str = "устройство";
                    }
                    String s = HashUtils.concat("На прошивках ", str, " система может останавливать Aoi Music в фоне — например, когда вы запускаете игру или тяжёлое приложение, иногда прямо во время воспроизведения. Обойти это ограничение прошивки можно только вручную, за два коротких шага.");
                    v12 colors = mm7.a;
                    ud7.b(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((km7) composer.j(colors)).k, composer, 0, 0, 131070);
                    ud7.b("Шаг 1. Батарея без ограничений", null, 0L, 0L, rh2.D, null, 0L, null, 0L, 0, false, 0, 0, null, ((km7) composer.j(colors)).k, composer, 1572870, 0, 131006);
                    ud7.b("Откройте настройки батареи и разрешите Aoi Music работать без ограничений («Не оптимизировать» / «Без ограничений»).", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((km7) composer.j(colors)).k, composer, 0, 0, 131070);
                    Context context = this.context;
                    boolean changed = composer.h(context);
                    Object remembered = composer.O();
                    Object composerDefaults = nd1.a;
                    // A new runner is built and stored only when composer.h reports a changed
                    // context or the slot still holds nd1.a; otherwise the instance kept from the
                    // previous pass is reused.
                    if (changed || remembered == composerDefaults) {
                        remembered = new BackgroundTaskRunner(context, (byte) 0);
                        composer.j0(remembered);
                    }
                    at4.a((Function0) remembered, wv6.e(si4.a, 1.0f), false, z76.a(14.0f), null, null, w18.y, composer, 100663344, 244);
                    ud7.b("Шаг 2. Автозапуск", null, 0L, 0L, rh2.D, null, 0L, null, 0L, 0, false, 0, 0, null, ((km7) composer.j(colors)).k, composer, 1572870, 0, 131006);
                    ud7.b("Откройте автозапуск (на некоторых прошивках — «защищённые приложения») и включите в списке Aoi Music.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((km7) composer.j(colors)).k, composer, 0, 0, 131070);
                    boolean changed2 = composer.h(context);
                    Object remembered2 = composer.O();
                    if (changed2 || remembered2 == composerDefaults) {
                        // The second step gets its own runner, built with byte 1 instead of 0 and
                        // kept in the next slot read after the first.
                        remembered2 = new BackgroundTaskRunner(context, (byte) 1);
                        composer.j0(remembered2);
                    }
                    at4.b((Function0) remembered2, wv6.e(si4.a, 1.0f), false, z76.a(14.0f), null, null, null, w18.z, composer, 12582960, 116);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                xm2 composer2 = (xm2) obj;
                // The equalizer variant passes the context and w25.n(1) rather than the incoming
                // int.
                EqualizerScreensKt.EqualizerScreen(this.context, composer2, w25.n(1));
                return Unit.INSTANCE;
        }
    }
}
