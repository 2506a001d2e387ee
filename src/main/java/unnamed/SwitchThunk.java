/*
 * Packs many small zero-argument actions into one Function0 type. kind selects the action, and
 * target is the object the action works on, cast to whatever type that case needs. Depending on
 * the case, the action returns a value derived from target, performs a side effect and returns
 * Unit, or returns Boolean.TRUE. The second constructor fixes kind 26, which invokes a
 * RegistryScope; its owner argument is not stored. Any kind value outside 0 to 28 reaches the
 * default branch.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;

import unnamed.ktor.ContentNegotiationConfig;
import io.ktor.http.ContentType;
import io.ktor.http.cio.CIOHeaders;
import io.ktor.http.cio.CIOMultipartDataBase;
import io.ktor.http.cio.MultipartEvent;
import io.ktor.openapi.GenericElementEncoder;
import unnamed.ktor.ConcurrentSet;

import java.io.File;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

import music.aoi.shared.api.BackendApi;

public final class SwitchThunk implements Function0 {
    /**
     * Chooses the case that invoke runs. The runtime type of target must match the cast used by
     * that case, or invoke throws ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public SwitchThunk(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public SwitchThunk(RegistryScope target, RegistryOwner owner) {
        kind = 26;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Set only by case 19, to the Activity, input method service or Application found while
        // walking the context chain. It stays null when no such context is found.
        Context context = null;
        switch (kind) {
            case 0:
                // Converts a fixed 125 dp to pixels using the density of the target.
                return ((DensityConverter) target).dpToPx(125.0F);
            case 1:
                // Cancels the bound scope without a cause.
                ScopeUtils.cancel(((ViewScopeBinder) target).scope, null);
                return Unit.INSTANCE;
            case 2:
                // Starts the await target and returns Unit rather than any result of the await.
                Await.start((AwaitTarget) target);
                return Unit.INSTANCE;
            case 3:
                return ((TaskRunner) target).result();
            case 4:
                return Unit.INSTANCE;
            case 5:
                // Returns the target itself, cast to BackendApi. Cases 13 and 14 do the same for
                // AppState and AppServices.
                return (BackendApi) target;
            case 6:
                ((SocialRepository) target)._externalInvite.setValue(null);
                return Unit.INSTANCE;
            case 7:
                {
                    PlaybackSyncManager manager = (PlaybackSyncManager) target;
                    // Acts only while the manager is open and busyCheck returns false. The hold
                    // ends 3000 ms from now, and any earlier timeout job is cancelled first, so a
                    // repeated call restarts the timeout instead of adding another one.
                    // PlaybackSyncManager names these applying, disabledCheck, suppressUntilMs
                    // (the hold applyRemoteState waits out), publishJob, StartupTask mode 0 (the
                    // forced publish) and ensureReconcileLoop, as schedulePublish uses them.
                    if (!manager.getApplying() && !(Boolean) manager.getDisabledCheck().invoke()) {
                        manager.setSuppressUntilMs(System.currentTimeMillis() + 3000L);
                        Job previousJob = manager.getPublishJob();
                        if (previousJob != null) {
                            previousJob.cancel(null);
                        }
                        manager.setPublishJob(CoroutineLauncher.launch(manager.getScope(), null, null, new StartupTask(manager, null, 0), 3));
                        manager.ensureReconcileLoop();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                ((MediaNotificationProvider) target).refreshNotification("artwork");
                return Unit.INSTANCE;
            case 9:
                return ((ViewState) target).state.getValue();
            case 10:
                // Converts a 0 to 100 percent into a 0.0 to 1.0 fraction. Dividing by a float
                // keeps the fraction, so 37 gives 0.37.
                return ((DownloadingState) target).percent / 100.0F;
            case 11:
                {
                    Object[] values = (Object[]) target;
                    // Wraps the target array in an EnumIterator.
                    return new EnumIterator(values);
                }
            case 12:
                {
                    ((NodeHolder) target).node.getClass();
                    throw new ClassCastException();
                }
            case 13:
                return (AppState) target;
            case 14:
                return (AppServices) target;
            case 15:
                // Cases 15, 16, 20, 22 and the default branch each forward the target to a single
                // helper call and return its result unchanged.
                return unnamed.ktor.CIOHeaders.b((CIOHeaders) target);
            case 16:
                return unnamed.ktor.CIOMultipartDataBase.a((MultipartEvent.MultipartPart) target);
            case 17:
                {
                    Function0 action = ((ClickableNode) target).onAction;
                    // A missing onAction is skipped, and TRUE is returned whether or not an action
                    // ran.
                    if (action != null) {
                        action.invoke();
                    }
                    return Boolean.TRUE;
                }
            case 18:
                {
                    Job job = ((JobOwner) target).job;
                    // A null job is skipped; otherwise the job is cancelled without a cause.
                    if (job != null) {
                        job.cancel(null);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    View view = ((ViewAnchor) target).view;
                    if (PackedValues.equal(0L, 0L)) {
                        Context viewContext = view.getContext();
                        ContextWrapper wrapper;
                        // Walk the wrapper chain up to the owning Activity, IME service or Application
                        for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                            if (current instanceof Activity || current instanceof InputMethodService
                                    || current instanceof Application) {
                                context = current;
                                break;
                            }
                            wrapper = (ContextWrapper) current;
                            // Stops at a wrapper whose base context is null, which leaves context
                            // null.
                            if (wrapper.getBaseContext() == null) {
                                break;
                            }
                        }
                        if (context != null) {
                            WindowDefaults defaults = WindowDefaults.INSTANCE;
                            WindowSettings settings = WindowDefaults.settings;
                            int sdk = Build.VERSION.SDK_INT;
                            // Picks an area calculator by platform level (34 and above, 30 to 33,
                            // or older) and passes each one the same window options.
                            WindowArea area = (sdk >= 34 ? Api34AreaCalculator.INSTANCE : sdk >= 30 ? Api30AreaCalculator.INSTANCE : LegacyAreaCalculator.INSTANCE).computeArea(context, settings.options);
                            // Packs the width into the high 32 bits and the height into the low 32
                            // bits. Masking the height stops a negative int from filling the high
                            // half with ones. For example, width 1080 and height 2400 give (1080
                            // << 32) | 2400.
                            long pxSize = (long) area.bounds().width() << 32 | area.bounds().height() & 0xffffffffL;
                            // Converts the pixel size to dp using the context's density, so
                            // WindowSizeInfo carries both units.
                            long dpSize = GraphicsUtils.densityOf(context).packedPxToDp(SizeUtils.toFloatSize(pxSize));
                            return new WindowSizeInfo(pxSize, dpSize);
                        }
                        // Used when no owning context was found. Here the dp screen size comes
                        // from the configuration and is converted to pixels, the reverse of the
                        // branch above.
                        Configuration configuration = viewContext.getResources().getConfiguration();
                        DensityConverter density = GraphicsUtils.densityOf(viewContext);
                        long dpSize = DpSizes.of(configuration.screenWidthDp, configuration.screenHeightDp);
                        long pxSize = SizeUtils.toIntSize(density.packedDpToPx(dpSize));
                        return new WindowSizeInfo(pxSize, dpSize);
                    }
                    long dpSize = GraphicsUtils.densityOf(view.getContext()).packedPxToDp(SizeUtils.toFloatSize(0L));
                    return new WindowSizeInfo(0L, dpSize);
                }
            case 20:
                return ConcurrentSet.a((kotlin.jvm.internal.Ref.BooleanRef) target);
            case 21:
                {
                    Iterable certificates = ((CertificateSource) target).certificates();
                    // Presizes the list from the size of the iterable when known, otherwise 10.
                    // Each certificate is cast to X509Certificate, so a certificate of any other
                    // type throws.
                    ArrayList list = new ArrayList<>(Iterables.sizeOrDefault(certificates, 10));
                    for (Certificate certificate : (Iterable<Certificate>) certificates) {
                        list.add((X509Certificate) certificate);
                    }
                    return list;
                }
            case 22:
                return ContentNegotiationConfig.a((ContentType) target);
            case 23:
                return ((Provider) target).provide();
            case 24:
                {
                    Mode mode = (Mode) target;
                    // Creates a new ScrollState2 for the given mode, starting at 0.
                    return new ScrollState2(mode, 0.0F);
                }
            case 25:
                ((ResourceHandle) target).close();
                return Unit.INSTANCE;
            case 26:
                {
                    ((RegistryScope) target).invoke();
                    // Returns TRUE after invoking the registry scope.
                    return Boolean.TRUE;
                }
            case 27:
                {
                    ((FocusTarget) target).refreshFocus();
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    DataSourceImpl dataSource = (DataSourceImpl) target;
                    Context appContext = dataSource.context;
                    String name = dataSource.name;
                    SQLiteOpenHelper helper;
                    // The no-backup directory is used only when a name is set and
                    // useNoBackupDirectory is true. Otherwise the raw name is passed through
                    // unchanged, including when it is null.
                    if (name != null && dataSource.useNoBackupDirectory) {
                        // If the no-backup directory is null, requireNonNull throws
                        // NullPointerException instead of letting File resolve the name against
                        // the working directory.
                        File file = new File(Objects.requireNonNull(appContext.getNoBackupFilesDir()), name);
                        // Passes the absolute path as the database name, so the helper opens the
                        // file at that location. Both branches otherwise pass the same callback
                        // wrapper and recovery flag.
                        helper = new DatabaseHelper(appContext, file.getAbsolutePath(), new CallbackWrapper((byte) 21), dataSource.callback, dataSource.allowDataLossOnRecovery);
                    } else {
                        helper = new DatabaseHelper(appContext, dataSource.name, new CallbackWrapper((byte) 21), dataSource.callback, dataSource.allowDataLossOnRecovery);
                    }
                    // Applies the write-ahead logging setting of the data source before the helper
                    // is returned.
                    helper.setWriteAheadLoggingEnabled(dataSource.writeAheadLogging);
                    return helper;
                }
            default:
                return unnamed.ktor.GenericElementEncoder.a((GenericElementEncoder) target);
        }
    }
}
