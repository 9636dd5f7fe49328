/*
 * An unchecked exception that carries the fragment it concerns; getClass rejects a null fragment.
 */
package unnamed;

public abstract class FragmentStateException extends RuntimeException {

    public final HostedFragment fragment;

    public FragmentStateException(HostedFragment fragment, String message) {
        super(message);
        fragment.getClass();
        this.fragment = fragment;
    }
}
