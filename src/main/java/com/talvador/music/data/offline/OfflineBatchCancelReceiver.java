/*
 * Handles a broadcast that cancels offline downloads. It queues a CancelWorkRunnable on the work
 * manager's serial executor under a traced operation label, removes notifications 4002 and 4001,
 * then calls goAsync. It passes the resulting PendingResult, together with a new scope, to a
 * SettingsSyncApplier coroutine.
 */
package com.talvador.music.data.offline;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Bits;
import unnamed.CancelWorkRunnable;
import unnamed.ContextHelper;
import unnamed.CoroutineActiveCheck;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeImpl;
import unnamed.DispatcherHolder;
import unnamed.DispatcherPool;
import unnamed.OperationTracer;
import unnamed.QueuedExecutor;
import unnamed.SettingsSyncApplier;
import unnamed.WorkTagTarget;

@SuppressWarnings({"deprecation", "ClassNameDiffersFromFileName", "UnknownNullness", "PMD", "RawUseOfParameterized", "unchecked", "unused"})
public final class OfflineBatchCancelReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // getClass on a null context or intent throws NullPointerException before any work is
        // queued.
        context.getClass();
        intent.getClass();
        Context appContext = context.getApplicationContext();
        appContext.getClass();
        WorkTagTarget workManager = WorkTagTarget.of(appContext);
        workManager.getClass();
        OperationTracer tracer = (OperationTracer) workManager.configuration.tracer;
        QueuedExecutor executor = (QueuedExecutor) workManager.executors.serialExecutor;
        executor.getClass();
        // The cancellation only runs later on the serial executor; this call just enqueues it.
        CoroutineActiveCheck.launchOperation(tracer, "CancelWorkByTag_aoi_offline_download", executor, new CancelWorkRunnable(workManager, (byte) 0));
        NotificationManager manager = appContext.getSystemService(NotificationManager.class);
        if (manager != null) {
            // Both download notification ids are removed synchronously, even before the queued
            // cancellation has run.
            manager.cancel(4002);
            manager.cancel(4001);
        }
        // goAsync keeps the broadcast pending past onReceive until its PendingResult is finished;
        // here that result is handed to SettingsSyncApplier.
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        CompletableJob context1 = Bits.create();
        CoroutineDispatcher dispatcher = DispatcherHolder.dispatcher;
        // A fresh scope is made for each broadcast and is not cancelled here; it goes to the
        // coroutine along with the result.
        CoroutineScopeImpl scope = CoroutineActiveCheck.createScope(ContextHelper.plus(context1, DispatcherPool.DEFAULT));
        CoroutineLauncher.launch(
                scope,
                null,
                null,
                new SettingsSyncApplier(appContext, pendingResult, scope, null, (byte) 24),
                3
        );
    }
}
