/*
 * Fixed tables for moving between the five modes of MODE_NAMES, indexed [from][to]. Each
 * LATCH_TABLE entry packs its codes, with the earlier code in higher bits, under the total bit
 * length: [0][4] is 10 bits, 29 then 30 in five bits each. [2][1] is 14 in four bits, then 28 in
 * five. A zero on the diagonal means staying costs nothing.
 */
package app.bitstream;

/**
 * Mode tables of the Aztec high-level encoding that PathState and CostComparator read.
 */
public final class ModeEncoder {

    /**
     * Mode names by index: 0 UPPER, 1 LOWER, 2 DIGIT, 3 MIXED, 4 PUNCT.
     */
    public static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    /**
     * LATCH_TABLE[from][to]: bit count in the high 16 bits, the latch code in the low 16 bits.
     */
    public static final int[][] LATCH_TABLE = {
            {0, (5 << 16) + 28, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
            {(9 << 16) + (30 << 4) + 14, 0, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
            {(4 << 16) + 14, (9 << 16) + (14 << 5) + 28, 0, (9 << 16) + (14 << 5) + 29, (14 << 16) + (14 << 10) + (29 << 5) + 30},
            {(5 << 16) + 29, (5 << 16) + 28, (10 << 16) + (29 << 5) + 30, 0, (5 << 16) + 30},
            {(5 << 16) + 31, (10 << 16) + (31 << 5) + 28, (10 << 16) + (31 << 5) + 30, (10 << 16) + (31 << 5) + 29, 0},
    };

    /**
     * SHIFT_TABLE[from][to]: the shift code, or -1 where no shift exists.
     */
    public static final int[][] SHIFT_TABLE = new int[6][6];

    static {
        // Every pair starts at -1, so any pair not set below reads as no shift; the sixth row and
        // column stay all -1.
        for (int[] row : SHIFT_TABLE) {
            java.util.Arrays.fill(row, -1);
        }
        SHIFT_TABLE[0][4] = 0;
        SHIFT_TABLE[1][4] = 0;
        SHIFT_TABLE[1][0] = 28;
        SHIFT_TABLE[3][4] = 0;
        SHIFT_TABLE[2][4] = 0;
        SHIFT_TABLE[2][0] = 15;
    }
}
