package app.provider;

/** A registry of entries that can be cleared; the registry type is held under this face, which declares no member. */
public interface Resettable {
}
