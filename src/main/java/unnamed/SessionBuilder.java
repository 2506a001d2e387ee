/*
 * Builds and refreshes a session object held in loosely typed fields that are shared by two uses.
 * The Context constructor is paired with build(), which fills in defaults for pool, factory and
 * strategy and then creates a ConfigHolder2 unless a session was already set. The five-argument
 * constructor is paired with refreshSession, which reuses factory as the cached LayoutDirection
 * and session as a FlowEmitter. The fields are cast to different types on each path, so calling a
 * method meant for the other constructor fails on those casts.
 */
package unnamed;

import android.content.Context;

public final class SessionBuilder {
    public final Object context;
    public Object factory;
    public boolean isBuilt;
    public Object pool;
    public Object session;
    public final Object settings;
    public Object strategy;

    public SessionBuilder(Context context) {
        this.context = context;
        this.settings = HdmiAudioHelper.defaultSettings;
    }

    public SessionBuilder(AppContext context, TextStyle settings, boolean isBuilt, DensityConverter pool, FontResolver strategy) {
        this.context = context;
        this.settings = settings;
        this.isBuilt = isBuilt;
        this.pool = pool;
        this.strategy = strategy;
    }

    /**
     * Runs once per builder: checkState is given whether the builder was already built, and the
     * flag is then set. When a session was preset, factory and strategy must both still be null;
     * otherwise the ConfigHolder2 is assembled from the defaulted factory and strategy. A
     * BuiltSession wrapping this builder is returned.
     */
    public final BuiltSession build() {
        Context context = (Context) this.context;
        AppUiHelpers.checkState(!this.isBuilt);
        this.isBuilt = true;
        if (this.pool == null) {
            this.pool = new PlayerController2(new SessionComponent[0]);
        }
        ConfigHolder2 session = (ConfigHolder2) this.session;
        ObjectPool objectPool = (ObjectPool) this.factory;
        if (session == null) {
            if (objectPool == null) {
                this.factory = new ObjectPool(context, (byte) 5);
            }
            if (this.strategy == null) {
                this.strategy = AlignmentTokens.fallback;
            }
            ConfigBuilder configBuilder = new ConfigBuilder(context);
            // The default audio helper is only used when no context was given
            HdmiAudioHelper audioHelper = context != null ? null : (HdmiAudioHelper) this.settings;
            Context appContext = (Context) configBuilder.appContext;
            if (appContext == null) {
                configBuilder.audioHelper = audioHelper;
            }
            configBuilder.objectPool = (ObjectPool) this.factory;
            configBuilder.strategy = (AlignmentTokens) this.strategy;
            // factory was filled above when it was null, so this fallback pool is built from the
            // config builder's appContext only if that assignment did not take.
            if (configBuilder.objectPool == null) {
                configBuilder.objectPool = new ObjectPool(appContext, (byte) 5);
            }
            this.session = new ConfigHolder2(configBuilder);
        } else {
            AppUiHelpers.checkState(objectPool == null);
            AppUiHelpers.checkState(this.strategy == null);
        }
        return new BuiltSession(this);
    }

    /**
     * Keeps the existing FlowEmitter unless there is none, the direction differs from the cached
     * one, or it reports closed. In those cases it resolves the style for the new direction and
     * builds a new emitter, so repeated calls with the same direction reuse one instance.
     */
    public final void refreshSession(LayoutDirection direction) {
        FlowEmitter playbackManager = (FlowEmitter) this.session;
        if (playbackManager == null || direction != (LayoutDirection) this.factory || playbackManager.isClosed()) {
            this.factory = direction;
            AppContext appContext = (AppContext) this.context;
            TextStyle resolvedStyle = TextStyles.resolveDefaults((TextStyle) this.settings, direction);
            DensityConverter densityConverter = (DensityConverter) this.pool;
            FontResolver fontResolver = (FontResolver) this.strategy;
            boolean isBuilt = this.isBuilt;
            playbackManager = new FlowEmitter(appContext, resolvedStyle, EmptyCollections.list, densityConverter, fontResolver, isBuilt);
        }
        this.session = playbackManager;
    }
}
