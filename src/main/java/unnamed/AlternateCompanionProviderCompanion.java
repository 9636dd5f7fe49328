/*
 * Stateless singleton whose private constructor leaves INSTANCE as the only object of the class.
 */
package unnamed;

public final class AlternateCompanionProviderCompanion {
    public static final AlternateCompanionProviderCompanion INSTANCE = new AlternateCompanionProviderCompanion();

    private AlternateCompanionProviderCompanion() {
    }
}
