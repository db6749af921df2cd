package app.bitstream;

import java.util.Comparator;

/**
 * Orders path states by cost.
 */
public class
        CostComparator
        implements
        Comparator {

    /**
     * Creates the comparator.
     *
     * @param costTable owning encoder (not used)
     */
    public
            CostComparator(
            ModeEncoder
                    costTable
    ) {
    }

    /**
     * Compares two path states by ascending cost.
     *
     * @param alpha       the one to be compared
     * @param beta        the one to be compared
     */
    @Override
    public int
    compare(
            Object
                    alpha,
            Object
                    beta
    ) {
        // This is a raw Comparator: both arguments are cast to PathState, and anything else throws
        // ClassCastException. Order is ascending by cost, and the constructor argument is ignored.
        return ((PathState) alpha).cost -
                ((PathState) beta).cost;
    }
}
