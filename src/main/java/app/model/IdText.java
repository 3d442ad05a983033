/*
 * Immutable error value wrapping an int id. equals and hashCode look only at that id, so two
 * IdText objects with the same id are interchangeable as map or set keys.
 */
package app.model;

public final class IdText implements ApiError {
    public final int id;

    public IdText(int i) {
        this.id = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof IdText) && this.id == ((IdText) obj).id;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "IdText(id=" + this.id + ")";
    }
}
