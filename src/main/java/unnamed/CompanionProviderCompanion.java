/*
 * Stateless singleton whose private constructor makes INSTANCE the sole object.
 */
package unnamed;

public final class CompanionProviderCompanion {
    public static final CompanionProviderCompanion INSTANCE = new CompanionProviderCompanion();

    private CompanionProviderCompanion() {
    }
}
