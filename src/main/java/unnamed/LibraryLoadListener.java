package unnamed;

/** Told of each native library load: before it, when it fails, and after it succeeds. */
public interface LibraryLoadListener {
    void beforeLoad(int location, String path);

    void onLoadFailed(int location, String path, Throwable error);

    void afterLoad(int location, String path);
}
