/*
 * Exposes one shared companion instance through the interface's static Companion constant.
 */
package unnamed;

public interface AlternateCompanionProvider {
  AlternateCompanionProviderCompanion Companion = AlternateCompanionProviderCompanion.INSTANCE;
}
