/*
 * DEFAULT is the only instance, because the constructor is private.
 */
package analytics.event;

/**
 * Asks an ActionFactory for a reward action.
 */
public final class RewardSpec {
    public static final RewardSpec DEFAULT = new RewardSpec();

    private RewardSpec() {
    }
}
