package unnamed;

/** A pooled resource that is handed out and recycled when no longer used. */
public interface ResourceHandle {
    void recycle();

    Class getResourceClass();

    Object get();

    int getSize();
}
