package app.bitstream;

/**
 * Immutable state of an encoding path: current mode, pending byte run,
 * total cost and the segment chain written so far.
 */
public final class
        PathState {

    /**
     * Initial state: empty chain, mode 0, no pending bytes, no cost.
     */
    public static final PathState
            START =
            new PathState(
                    BitSegment.ROOT,
                    0,
                    0,
                    0
            );

    /* Last segment of the chain. */
    public final BitSegment
            node;

    /* Number of bytes in the pending byte run. */
    public final int
            length;

    /** Total size in bits. */
    public final int
            cost;

    /** Current encoding mode (index into the mode tables). */
    public final int
            mode;

    /**
     * Constructs a path state.
     *
     * @param n   last segment
     * @param m   mode
     * @param l   pending byte run length
     * @param c   cost in bits
     */
    public PathState(
            BitSegment
                    n,
            int
                    m,
            int
                    l,
            int
                    c
    ) {
        this.node =
                n;

        this.mode =
                m;

        this.length =
                l;

        this.cost =
                c;
    }

    /**
     * Adds one byte to the pending byte run, leaving modes 2 and 4 first.
     *
     * @param position   byte position in the source
     * @return the new state
     */
    public PathState addSymbol(
            int
                    position
    ) {
        BitSegment
                n =
                this.node;
        int t =
                this.mode,
                bits =
                        this.cost;

        if (
                t ==
                        4 ||
                        t ==
                                2
        ) {
            // LATCH_TABLE entries pack the code in the low 16 bits and its bit count above them.
            // An entry (5 << 16) | 14 writes 14 in 5 bits and costs 5. From modes 2 and 4, the
            // path latches to mode 0 before the byte run.
            int
                    s =
                    ModeEncoder.LATCH_TABLE[t][0];

            n =
                    n.extend(

                                    s &
                                    0xFFFF
                            ,
                            s >>
                                    16
                    );
            bits +=
                    s >>
                            16;
            t =
                    0;
        }

        int k =
                this.length;
        // Header bits are charged per added byte, matching BitRun.write. Bytes 1 and 32 cost 18: a
        // 5-bit marker, a 5-bit length and 8 data bits. Byte 63 costs 9, because two 10-bit
        // headers become one 21-bit header. Every other byte costs 8.
        int
                overhead =
                (k !=
                        0 &&
                        k !=
                                31) ?
                        k ==
                                62 ?
                                9 :
                                8 :
                        18;

        // position is the byte just added, so position + 1 ends the run at 2078. The next byte
        // then starts a new run with a fresh 18-bit header.
        PathState
                nxt =
                new PathState(
                        n,
                        t,
                        ++k,
                        bits +
                                overhead
                );

        //Close the byte run once it reaches 2078 bytes
        return k ==
                2078 ?
                nxt.flushRun(
                        position +
                                1
                ) :
                nxt;
    }

    /**
     * Closes the pending byte run, if any, into a byte run segment.
     *
     * @param position   position just after the last byte of the run
     * @return the new state
     */
    public PathState flushRun(
            int
                    position
    ) {
        // With no pending bytes, this same state is returned and no segment is added.
        if (this.length ==
                0) {
            return this;
        }

        // The run starts at position - length: position 20 with 5 pending gives bytes 15 to 19.
        // Cost stays the same because addSymbol already charged each byte, and the mode is kept.
        return new
                PathState(
                new BitRun(
                        this.node,
                        position -
                                this.length,
                        this.length,
                        0
                ),
                mode,
                0,
                cost
        );
    }

    /**
     * Tells whether this state, switched to the other state's mode,
     * costs no more than the other one.
     *
     * @param other   other path
     * @return true if this state is at least as cheap
     */
    public boolean isCheaperThan(
            PathState
                    other
    ) {
        // Adds the cost of latching this state into the other's mode, then compares with the
        // other's cost; ties count as cheaper.
        int
                total =
                this.cost +
                        (ModeEncoder.LATCH_TABLE[
                                this.mode]
                                [other.mode] >>
                                16),
                otherLength =
                other.length;

        // Adds 10 bits, one 5-bit marker plus one 5-bit length, when the other state has a pending
        // run and this one has none or a longer one.
        if (
                otherLength >
                        0 &&
                        (this.length ==
                                0 ||
                                this.length >
                                        otherLength)
        ) {
            total +=
                    10;
        }

        return total <=
                other.cost;
    }

    /**
     * Switches to the given mode if needed and appends a character code.
     *
     * @param newMode     target encoding mode
     * @param dist   character code
     * @return updated path state
     */
    public PathState
            withCopyDistance(
            int
                    newMode,
            int
                    dist
    ) {
        int current =
                this.mode,
                width =
                        //4-bit codes in mode 2, 5-bit codes otherwise
                        newMode ==
                                2 ?
                                4 :
                                5,
                total =
                        this.cost;
        BitSegment
                node =
                this.node,
                tail =
                        node;

        // Latches only when the mode changes, and adds the bit count from the upper half of the
        // entry to the cost.
        if (current !=
                newMode) {
            int
                    k =
                    ModeEncoder.LATCH_TABLE[current][newMode];
            tail =
                    node.extend(
                            k &
                                    0xFFFF,
                            k >>
                                    16
                    );
            total +=
                    k >>
                            16;
        }

        tail =
                tail.extend(
                        dist,
                        width
                );
        // The pending run length is reset to 0 without writing a run, so callers must call
        // flushRun first or those bytes are lost.
        return new
                PathState(
                tail,
                newMode,
                0,
                total +
                        width
        );
    }

    /**
     * Appends a shift into another mode followed by a 5-bit character code,
     * staying in the current mode.
     *
     * @param depth    mode to shift into
     * @param modifier      character code
     * @return updated path state
     */
    public PathState
            withRepeat(
            int
                    depth,
            int
                            modifier
    ) {
        BitSegment
                tail =
                this.node;
        // The shift code width follows the current mode, not the target. The character code after
        // it is always 5 bits, so this costs 9 bits from mode 2 and 10 bits otherwise.
        int current =
                this.mode,
                width =
                        current ==
                                2 ?
                                4 :
                                5;

        tail =
                tail.extend(
                        //Shift code into the target mode.
                        ModeEncoder.SHIFT_TABLE[current][depth],
                        width
                );
        //Then the character code.
        tail =
                tail.extend(
                        modifier,
                        5
                );
        // The mode stays unchanged after a shift, and the pending run length is reset to 0.
        return new
                PathState(
                tail,
                this.mode,
                0,
                cost +
                        width +
                        5
        );
    }

    /**
     * Returns a human-readable representation of this path state.
     *
     * @return debug string
     */
    @Override
    public String toString() {
        String
                name =
                ModeEncoder.MODE_NAMES[this.mode];

        return String
                .format(
                        "%s bits=%d bytes=%d",
                        name,
                        cost,
                        length
                );
    }
}
