/*
 * Runs one of several device-level tasks, chosen by the task byte fixed at construction. It opens
 * battery-optimization or auto-start settings screens, runs an endless heap-pressure watchdog,
 * fetches two context-bound helpers, or opens a legal page in a browser. invoke returns Unit for
 * the screen and page tasks and the looked-up object for tasks 3 and 4. Task 2 never returns,
 * because its loop has no exit and holds the calling thread for good. The settings tasks try the
 * most specific screen first and fall back to broader ones when an intent cannot be started.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackgroundTaskRunner implements Function0 {

    public final byte task;

    public final Context context;

    public BackgroundTaskRunner(Context context, byte id) {
        this.task = id;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final Unit unit1 = Unit.INSTANCE;
        final Context context = this.context;
        switch (this.task) {
            case (byte) 0: {
                // Brands that DeviceSettingsHelper flags as aggressive skip the standard exemption
                // dialog and go straight to the vendor battery screen.
                if (DeviceSettingsHelper.isAggressiveOem()) {
                    DeviceSettingsHelper.openBatterySettings(context);
                } else {
                    // The package URI names this app so the system dialog asks about it. 268435456
                    // is FLAG_ACTIVITY_NEW_TASK, which Android needs when starting an activity
                    // from a context that may not be an Activity.
                    Intent intent2 = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS").setData(Uri.parse("package:" + context.getPackageName())).addFlags(268435456);
                    if (!DeviceSettingsHelper.tryStartActivity(context, intent2)) {
                        DeviceSettingsHelper.openBatterySettings(context);
                    }
                }
                return unit1;
            }
            case (byte) 1: {
                final String str2 = DeviceSettingsHelper.getDeviceBrand();
                boolean aggressive = DeviceSettingsHelper.isAggressiveOem();
                // Vendor screens that control background start, picked by device brand
                Iterable iterable;
                resolved: {
                    // The aggressive flag wins over the brand string: such devices always get this
                    // seven-entry list, whatever brand str2 holds.
                    if (aggressive) {
                        iterable = DelayKt.listOf(new ComponentName[]{
                                new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"),
                                new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"),
                                new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
                                new ComponentName("com.oplus.safecenter", "com.oplus.safecenter.permission.startup.StartupAppListActivity"),
                                new ComponentName("com.oplus.safecenter", "com.oplus.safecenter.startupapp.StartupAppListActivity"),
                                new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
                                new ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity")});
                        break resolved;
                    }
                    // Brand groups are tested in a fixed order, and the first prefix that matches
                    // ends the search; for example, a brand string starting with "redmi" stops
                    // here before any later group is checked.
                    for (Object brand : DelayKt.listOf(new String[]{"xiaomi", "redmi", "poco"})) {
                        if (StringUtils.startsWith(str2, (String) brand, false)) {
                            iterable = DelayKt.listOf(new ComponentName[]{
                                    new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
                                    new ComponentName("com.miui.securitycenter", "com.miui.powercenter.PowerSettings")});
                            break resolved;
                        }
                    }
                    for (Object brand : DelayKt.listOf(new String[]{"huawei", "honor"})) {
                        if (StringUtils.startsWith(str2, (String) brand, false)) {
                            iterable = DelayKt.listOf(new ComponentName[]{
                                    new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
                                    new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
                                    new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity")});
                            break resolved;
                        }
                    }
                    for (Object brand : DelayKt.listOf(new String[]{"vivo", "iqoo"})) {
                        if (StringUtils.startsWith(str2, (String) brand, false)) {
                            iterable = DelayKt.listOf(new ComponentName[]{
                                    new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
                                    new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
                                    new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager")});
                            break resolved;
                        }
                    }
                    if (StringUtils.startsWith(str2, "samsung", false)) {
                        iterable = DelayKt.listOf(new ComponentName[]{
                                new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"),
                                new ComponentName("com.samsung.android.sm", "com.samsung.android.sm.ui.battery.BatteryActivity")});
                        break resolved;
                    }
                    if (StringUtils.startsWith(str2, "meizu", false)) {
                        iterable = DelayKt.listOfOne(new ComponentName("com.meizu.safe", "com.meizu.safe.security.SHOW_APPSEC"));
                        break resolved;
                    }
                    if (StringUtils.startsWith(str2, "asus", false)) {
                        iterable = DelayKt.listOf(new ComponentName[]{
                                new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.powersaver.PowerSaverSettings"),
                                new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity"),
                                new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity")});
                        break resolved;
                    }
                    for (Object brand : DelayKt.listOf(new String[]{"letv", "leeco"})) {
                        if (StringUtils.startsWith(str2, (String) brand, false)) {
                            iterable = DelayKt.listOfOne(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                            break resolved;
                        }
                    }
                    // When no brand matches, the list is empty, so the intent loop below has
                    // nothing to try and the app's own settings page opens.
                    iterable = EmptyItems.INSTANCE;
                }
                ArrayList<Intent> intents = new ArrayList<>();
                for (ComponentName name : (Iterable<ComponentName>) iterable) {
                    intents.add(new Intent().setComponent(name));
                }
                if (DeviceSettingsHelper.isAggressiveOem()) {
                    // Inserting at index 1 places the generic background-optimize action second,
                    // after the first vendor screen. Index 1 exists here because the aggressive
                    // branch always yields seven entries.
                    intents.add(1, new Intent("com.android.settings.action.BACKGROUND_OPTIMIZE"));
                }
                int size = intents.size();
                // Intents are tried in list order, and the first one that tryStartActivity reports
                // as started ends the task. Only when every one fails does the code fall back to
                // the app settings screen.
                for (int i = 0; i < size; i++) {
                    Intent intent8 = intents.get(i);
                    intent8.addFlags(268435456);
                    if (DeviceSettingsHelper.tryStartActivity(context, intent8)) {
                        return unit1;
                    }
                }
                DeviceSettingsHelper.openAppSettings(context);
                return unit1;
            }
            case (byte) 2:
                // Checks the heap every 30 s; above 88% it saves a histogram and logs, at most once per 10 minutes
                while (true) {
                    // Any Throwable from a pass, including an interrupted sleep, is swallowed, so
                    // the loop keeps running.
                    try {
                        Thread.sleep(30000L);
                        Runtime rt = Runtime.getRuntime();
                        // Used heap is total minus free. Both values are held as doubles so the
                        // ratio below keeps its fraction.
                        final double used = rt.totalMemory() - rt.freeMemory();
                        final double max = rt.maxMemory();
                        // A non-positive max would make the ratio meaningless or divide by zero,
                        // so that pass is skipped.
                        if (max <= 0.0) continue;
                        // Example: 460 MB used of 512 MB gives about 0.898, which passes 0.88 and
                        // triggers a report if the last one is old enough.
                        if (used / max >= 0.88 && SystemClock.elapsedRealtime() - MemoryWatchdogUtil.lastHeapCheck >= 600000L) {
                            // The timestamp is recorded before the histogram is written, so a slow
                            // or failed save still starts the next quiet period.
                            MemoryWatchdogUtil.lastHeapCheck = SystemClock.elapsedRealtime();
                            final String histogramPath = HeapHistogramUtil.saveHistogram(context);
                            // Byte counts are divided by 1048576 and truncated to whole megabytes,
                            // giving for example "heap_pressure used=460MB max=512MB
                            // histogram_saved".
                            String message = "heap_pressure used=" + (int) (used / 1048576);
                            if (histogramPath != null) {
                                message = message + "MB max=" + (int) (max / 1048576) + "MB histogram_saved";
                            } else {
                                message = message + "MB max=" + (int) (max / 1048576) + "MB histogram_failed";
                            }
                            AppLogger.warnMessage("MemoryWatchdog", message);
                        }
                    } catch (Throwable t) {}
                }
            case (byte) 3:
                // Returns whatever MemoryWatchdogUtil.fromContext yields for this context, instead
                // of Unit.
                return MemoryWatchdogUtil.fromContext(context);
            case (byte) 4:
                // Returns the encrypted store named "aoi_auth_secure" from MusicAppHelper.typeOne.
                return MusicAppHelper.typeOne.getEncryptedStore(context, "aoi_auth_secure");
            case (byte) 5: {
                // Tasks 5 and 6 open the terms page and the privacy page in whatever app handles
                // the VIEW intent.
                Intent intent10 = new Intent("android.intent.action.VIEW", Uri.parse("https://music.example/terms.html"));
                context.startActivity(intent10);
                return unit1;
            }
            case (byte) 6: {
                Intent intent9 = new Intent("android.intent.action.VIEW", Uri.parse("https://music.example/privacy.html"));
                context.startActivity(intent9);
                return unit1;
            }
        }
        // Task 7, and any value not listed above including negatives, opens the EULA page.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://music.example/eula.html"));
        context.startActivity(intent);
        return unit1;
    }
}
