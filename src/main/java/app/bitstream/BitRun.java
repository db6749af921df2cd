package app.bitstream;

import app.bitio.BitOutputStream;

/**
 * Segment that writes either a run of source bytes or a raw value.
 *
 * In mode 0, writes bytes from the source with a length header.
 * In mode 1, writes a raw value in a fixed number of bits.
 */
public final class BitRun
        extends BitSegment {

    /**
     * Encoding strategy:<br/>
     * - mode 0: run of source bytes;<br/>
     * - mode 1: raw value.
     */
    public final int
                mode;

    /**
     * Mode 0: offset of the first byte in the source<br/>
     * <br/>Mode 1: value to write
     */
    public final short
            offset;

    /**
     * Mode 0: number of bytes in the run.
     * Mode 1: number of bits used for the value.
     */
    public final short
            bitLength;

    /**
     * Constructs a segment.
     *
     * @param parent     preceding node
     * @param pos   source offset (mode 0) or value (mode 1)
     * @param len    byte count (mode 0) or bit count (mode 1)
     * @param type  0 = byte run, 1 = raw value
     */
    public BitRun(
            BitSegment
                    parent,
            int
                    pos,
            int
                    len,
            int
                    type
    ) {
        super(
                parent
        );

        this.mode =
                type;

        // Narrowed to short, so a run start or value above 32767 wraps negative. Runs built by
        // PathState.addSymbol hold at most 2078 bytes, so their length fits.
        this.offset =
                (short) pos;

        this.bitLength =
                (short) len;
    }

    /**
     * Writes the segment to the bit stream.
     * For mode 0: each run gets a header before its bytes.
     * For mode 1: the raw value.
     *
     * @param writer   Output bit stream
     * @param source   Source bytes that byte runs are copied from
     */
    @Override
    public void write(
            BitOutputStream writer,
            byte[]
                    source
    ) {
        switch (
                mode
        ) {
            case 0:
                /*
                Byte run: a 31 marker and a length header come before the
                first byte, and again before byte 31 of runs up to 62 bytes
                */
                for (
                        int j =
                                0;
                        j <
                                bitLength;
                        j++
                ) {

                    // && binds tighter than ||, so byte 0 always gets a header. Byte 31 gets a
                    // second header only in runs of 32 to 62 bytes. A length of 0 skips the loop
                    // and writes nothing.
                    if (
                            j ==
                                    0 ||
                                    j ==
                                            31 &&
                                            bitLength <=
                                                    62
                    ) {
                        writer
                                .writeBits(
                                        0x1F,
                                        5
                                );

                        // Runs over 62 bytes get one header with a 16-bit length minus 31. For
                        // example, 100 bytes write 0x1F and then 69. That is 21 bits instead of
                        // two 10-bit headers, which is the extra bit PathState charges at byte 63.
                        if (
                                bitLength >
                                        62
                        ) {
                            writer
                                    .writeBits(
                                            bitLength -
                                                    31,
                                            16
                                    );
                        } else
                        if (
                                j ==
                                        0
                        ) {
                            // This is the first header of a short run. A 40-byte run writes 31
                            // here and 9 at byte 31. A 20-byte run writes 20 and gets no second
                            // header.
                            writer
                                    .writeBits(
                                            Math
                                                    .min(
                                                            bitLength,
                                                            31
                                                    ),
                                            5
                                    );
                        } else {
                            writer
                                    .writeBits(
                                            bitLength -
                                                    31,
                                            5
                                    );
                        }
                    }

                    writer
                            .writeBits(
                                    source[offset +
                                            j],
                                    8
                            );
                }
                break;

            // ROOT is mode 1 with width 0, so it writes nothing.
            default:
                /* Raw value in bitLength bits */
                writer
                        .writeBits(
                                offset,
                                bitLength
                        );
        }
    }

    /**
     * Generates a textual representation by mode:
     * - Mode 0: <start::end>.<br/>
     * - Mode 1: <value as bitLength binary digits>.
     *
     * @return formatted string of segment
     */
    @Override
    public String toString() {
        switch (
                mode
        ) {
            case 0:
                // The end is inclusive: start 10 with length 3 shows <10::12>.
                return "<" +
                        offset +
                        "::" +
                        (offset +
                                bitLength -
                                1) +
                        ">";
            default:
                // Setting bit bitLength keeps the leading zeros through toBinaryString, and
                // substring(1) drops that bit again. Value 5 in 5 bits gives 100101, shown as
                // <00101>. Width 0 shows <>.
                int selector =
                        1 <<
                                bitLength;
                return "<" +
                        Integer
                                .toBinaryString(
                                        (offset &
                                                selector -
                                                        1) |
                                                selector |
                                                1 <<
                                                        bitLength
                                )
                                .substring(
                                        1
                                ) +
                        ">";
        }
    }
}
