package app.typesystem;

public interface TypeSystemHolder {
    /**
     * Interface fields are implicitly static and final, so this runs once, when the interface is
     * initialized.
     */
    TypeSystemChecker DEFAULT = createDefault();

    static TypeSystemChecker createDefault() {
        // Touching the holder makes sure it is initialized before the shared checker is handed out.
        DefaultTypeSystemHolder.DEFAULT2.getClass();
        return TypeSystemDefaults.checker;
    }
}
