package unnamed;

public interface LibraryLoadListener {
}
