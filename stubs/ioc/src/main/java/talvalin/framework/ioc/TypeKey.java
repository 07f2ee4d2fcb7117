// Stand-in: key of a type; made from a class, it equals the one made from its name.
package talvalin.framework.ioc;

public final class TypeKey<T> implements Key<T> {

    private final String typeName;

    public TypeKey(Class<T> type) {
        this(type.getName());
    }

    public TypeKey(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && typeName.equals(((TypeKey<?>) other).typeName);
    }

    @Override
    public int hashCode() {
        return typeName.hashCode();
    }

    @Override
    public String toString() {
        return typeName;
    }
}
