/*
 * Has no methods; MergingPeriod implements it, and LoaderCallback receives it.
 */
package unnamed;

public interface Loadable {
}
