package app.module;

import app.prefs.ConfigModule;
import app.provider.Provider;

/** Provider of one setting of the in-app messaging graph (app.inject), by kind (ConfigModule). */
public final class SettingsProvider implements Provider {
    public final ConfigModule module;
    public final int kind;

    public SettingsProvider(ConfigModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return module.setting(kind);
    }
}
