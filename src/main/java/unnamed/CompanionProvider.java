/*
 * Exposes one shared companion instance through the interface's static Companion constant.
 */
package unnamed;

public interface CompanionProvider {
  CompanionProviderCompanion Companion = CompanionProviderCompanion.INSTANCE;
}
