/*
 * Produces values on demand through a Factory, with the byte kind choosing what get builds from
 * the single stored value. Kinds 0 and 1 wrap a list or unwrap lazily provided options; kind 2
 * issues an API call, converts it to a future typed through ResultMapper and transforms the result
 * on a background executor; any other kind schedules a timeout marker future ten seconds ahead and
 * returns it with its scheduled handle. Each get call builds a fresh result; nothing is cached
 * here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DeferredSupplier implements Factory {
    /**
     * Chooses the branch in get and fixes the expected type of value.
     */
    public final byte kind;
    public final Object value;

    public DeferredSupplier(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }

    @Override // unnamed.Factory
    public final Object get() {
        Object obj = this.value;
        switch (this.kind) {
            case 0:
                Object registryState = ComponentRegistry.DEFAULT;
                return new ComponentList((ArrayList) obj);
            case 1:
                Object registryState2 = ComponentRegistry.DEFAULT;
                OptionsHolder optionsHolder = (OptionsHolder) ((LazyProvider) obj).get();
                return (ClientOptions) optionsHolder.value();
            case 2:
                ClientProvider clientProvider = (ClientProvider) obj;
                BackgroundExecutor backgroundExecutor = (BackgroundExecutor) clientProvider.executorSupplier.get();
                // Fails fast with a NullPointerException if the supplier yields null.
                backgroundExecutor.getClass();
                ApiClientWrapper apiClientWrapper = (ApiClientWrapper) clientProvider.clientSupplier.get();
                ApiClient apiClient = apiClientWrapper.client;
                ApiCallBuilder builder = ApiCallBuilder.builder();
                builder.call = new CallLambda(apiClient, (byte) 28);
                builder.features = new ApiFeature[]{ApiFeatures.requiredFeature};
                // Only the one required feature is requested and missing features are not resolved
                // automatically.
                builder.autoResolveMissingFeatures = false;
                ListenableTask listenableTask = ApiClientWrapper.toFuture(apiClient.doCall(0, builder.build()));
                Class<ResultPayload> payloadClass = ResultPayload.class;
                ResultMapper resultMapper = ResultMapper.INSTANCE;
                TypedTaskAdapter taskAdapter = new TypedTaskAdapter(listenableTask, payloadClass, resultMapper);
                // The adapter listens on the raw call through an executor that propagates to it,
                // so the typed future completes when the call does.
                listenableTask.addListener(taskAdapter, ExecutorUtils.propagatingExecutor(backgroundExecutor, taskAdapter));
                ListenableTask taskP = FutureTransforms.transform(taskAdapter, new TransformLambda(clientProvider, (byte) 2), backgroundExecutor);
                taskP.addListener(new CompletionListener(taskP, (byte) 2), backgroundExecutor);
                return taskP;
            default:
                Factory factory = (Factory) obj;
                BackgroundExecutor backgroundExecutor2 = (BackgroundExecutor) factory.get();
                backgroundExecutor2.getClass();
                PreviewTaskFuture previewTaskFuture = new PreviewTaskFuture(TimeoutMarker.INSTANCE);
                // The marker future runs after 10000 ms; returning it with its ScheduledFuture
                // lets a holder observe or cancel the timeout.
                ScheduledFuture<?> scheduled = backgroundExecutor2.scheduler.schedule(previewTaskFuture, 10000L, TimeUnit.MILLISECONDS);
                return new ScheduledTimeout(previewTaskFuture, scheduled);
        }
    }
}
