package app.di2;

public final class ModuleHolder {
    public final ProviderSwitch moduleProvider;
    public final int moduleId;

    /**
     * Assignment order does not matter here, because both fields are final and read nothing from
     * each other.
     */
    public ModuleHolder(ProviderSwitch moduleProvider, int moduleId) {
        this.moduleId = moduleId;
        this.moduleProvider = moduleProvider;
    }
}
