/*
 * Static bit routines that share no state, and each call builds a fresh output stream. mirrorPairs
 * reports square-ring cells and six corner markers around a center to a visitor. repackWords
 * slices a bit buffer into fixed-width words MSB-first. It then hands them to an error-correction
 * encoder together with the number of check words, and writes all words after zero padding so the
 * result has exactly the requested bit length. padWithEscapes re-reads a bit stream in fixed-width
 * words and adds one bit after each word whose upper bits are all equal.
 */
package app.bitstream;

import app.bitio.BitOutputStream;
import app.bitio.PairVisitor;
import app.ecc.ErrorCorrectionEncoder;
import app.encoding.EncodingTable;

/**
 * Bit-level helpers: ring marking, word packing with error correction,
 * and bit stuffing.
 */
public final class BitPacking {

    /**
     * Word widths in bits, from 4 to 12.
     */
    public static final int[] WIDTHS =
            {
                    4,
                    6,
                    6,
                    8,
                    8,
                    8,
                    8,
                    8,
                    8,
                    10,
                    10,
                    10,
                    10,
                    10,
                    10,
                    10,
                    10,
                    10,
                    10,
                    10,
                    10,
                    10,
                    10,
                    12,
                    12,
                    12,
                    12,
                    12,
                    12,
                    12,
                    12,
                    12,
                    12
            };

    /**
     * Visits the border cells of every second square ring around the
     * center, then six marker cells at the outer corners.
     *
     * @param visitor   visitor invoked with each pair
     * @param seed     center position
     * @param extent   outer ring distance
     */
    public static void mirrorPairs(
            PairVisitor visitor,
            int seed,
            int extent
    ) {
        // p and q hold the low and high coordinates of the outer marker square and are set only
        // after the ring loop.
        int p, q;

        // Rings sit at distances 0, 2, 4, … below extent. For example, extent 5 draws rings at 0,
        // 2 and 4, and the markers then lie at distance 5, one step outside the last ring.
        for (
                int s = 0;
                s < extent;
                s +=
                        2
        ) {
            // r covers a whole side including both ends, so each corner cell is visited twice. The
            // s = 0 ring visits the center cell four times, so the visitor must tolerate repeats.
            for (
                    int r = seed -
                            s;
                    r <= seed +
                            s;
                    r++
            ) {
                // The two fixed coordinates of this ring: its low edge and its high edge.
                int position1 =
                        seed -
                                s,
                        position2 =
                                seed +
                                        s;

                // The first two calls walk the edges where the second argument is fixed. The last
                // two swap the arguments to walk the other two edges.
                visitor
                        .visit(
                                r,
                                position1
                        );
                visitor
                        .visit(
                                r,
                                position2
                        );
                visitor
                        .visit(
                                position1,
                                r
                        );
                visitor
                        .visit(
                                position2,
                                r
                        );
            }
        }

        // With seed 10 and extent 5, p = 5 and q = 15, so the markers are (5,5), (6,5), (5,6),
        // (15,5), (15,6) and (15,14).
        p =
                seed -
                        extent;
        q =
                seed +
                        extent;
        visitor
                .visit(
                        p,
                        p
                );
        visitor
                .visit(
                        p +
                                1,
                        p
                );
        visitor
                .visit(
                        p,
                        p +
                                1
                );
        visitor
                .visit(
                        q,
                        p
                );
        visitor
                .visit(
                        q,
                        p +
                                1
                );
        visitor
                .visit(
                        q,
                        q -
                                1
                );
    }

    /**
     * Splits the source bits into words, appends error-correction words
     * and writes all words after leading zero padding.
     *
     * @param source source bit buffer
     * @param length total output length in bits
     * @param parent      word width in bits (4, 6, 8, 10 or 12)
     * @return data words followed by error-correction words
     */
    public static BitOutputStream repackWords(
            BitOutputStream
                    source,
            int
                    length,
            int
                    parent
    ) {
        EncodingTable table;
        // Only whole words count as data. For example, 42 source bits at width 8 give 5 words, and
        // the last 2 bits are never packed.
        int sourceSize =
                source.bitCount /
                        parent;

        // The width selects the encoder's table. Any other nonzero width throws here, before any
        // output stream is created.
        switch (
                parent
        ) {
            case 4:
                table =
                        EncodingTable.WORD4;
                break;
            case 6:
                table =
                        EncodingTable.WORD6;
                break;
            case 8:
                table =
                        EncodingTable.WORD8;
                break;
            case 10:
                table =
                        EncodingTable.WORD10;
                break;
            case 12:
                table =
                        EncodingTable.WORD12;
                break;

            default:
                throw new
                        IllegalArgumentException(
                        "Unsupported word size " +
                                parent
                );
        }

        ErrorCorrectionEncoder
                encoder =
                new ErrorCorrectionEncoder(
                        table //feed 4/6/8/10/12
                );
        // One slot per whole output word. This requires source.bitCount / parent ≤ length /
        // parent, or the packing loop writes past the end of the array.
        int[] products =
                new int[length /
                        parent];

        /*
        Pack the source bits into words of width parent, most significant bit first
        */
        int j = source.bitCount /
                parent;

        for (
                int p = 0;
                p < j;
                p++
        ) {
            int k = 0;

            for (
                    int s = 0;
                    s < parent;
                    s++
            ) {
                // Example at width 4 with bits 1, 0, 1, 1: k = 8 + 0 + 2 + 1 = 11.
                k |=
                        (source
                                .getBit(p *
                                        parent +
                                        s) ?
                                1 :
                                0) <<
                                (parent -
                                        s -
                                        1);
            }

            products[p] =
                    k;
        }
        // The second argument is the number of check words, computed as total slots minus data
        // words. For example, length 100 at width 8 gives 12 slots, and 5 data words leave 7.
        encoder
                .encode(
                        products,
                        length /
                                parent -
                                sourceSize
                );
        // u is the number of bits left after whole words. For length 100 at width 8, u = 4; they
        // are written as leading zeros, so the stream is exactly 4 + 12 × 8 = 100 bits.
        int u =
                length %
                        parent;
        BitOutputStream
                dest =
                new BitOutputStream();

        dest
                .writeBits(
                        0,
                        u
                );
        // Every slot is written, data and check words alike, MSB first, in the same order used
        // when packing.
        for (
                int n =
                        0;
                n <
                        length /
                                parent;
                n++
        ) {
            dest.writeBits(
                    products[n],
                    parent
            );
        }
        return dest;
    }

    /**
     * Stuffs bits so that no word has its upper bits all ones or all
     * zeros: such a word gets its lowest bit forced and the next word
     * starts one bit earlier. Bits past the end count as ones.
     *
     * @param source   source bit buffer
     * @param bitWidth   word width in bits
     *
     * @return stuffed bit stream
     */
    public static BitOutputStream padWithEscapes(
            BitOutputStream
                    source,
            int
                    bitWidth
    ) {
        BitOutputStream
                dest =
                new BitOutputStream();
        // reservedMask has every bit set except the lowest, e.g. 62 (binary 111110) for width 6.
        // Only a word's upper bits are compared against it.
        int byteLimit =
                source.bitCount,
                reservedMask =
                        (1 <<
                                bitWidth) -
                                2;

        // u advances by a full width after an ordinary word. After a stuffed word it advances by
        // width − 1, because the branches below step u back by one.
        for (
                int u = 0;
                u <
                        byteLimit;
                u +=
                        bitWidth
        ) {
            int symbol =
                    0;

            for (
                    int v =
                            0;
                    v <
                            bitWidth;
                    v++
            ) {
                // Bits past the end read as ones, so a final partial word is padded with ones. For
                // example, trailing bits 10 at width 4 become 1011.
                if (
                        u +
                                v >=
                                byteLimit ||
                                source
                                        .getBit(u +
                                                v)
                ) {
                    symbol |=
                            1 <<
                                    (bitWidth -
                                            1 -
                                            v);
                }
            }

            // Upper bits all ones: the lowest bit is written as 0, and that source bit is read
            // again as the first bit of the next word. For example, 1111 at width 4 is written as
            // 1110.
            if (
                    (symbol &
                            reservedMask) ==
                            reservedMask
            ) {
                dest
                        .writeBits(
                                symbol &
                                        reservedMask,
                                bitWidth
                        );
            } else
            if (
                    (symbol &
                            reservedMask) !=
                            0
            ) {
                // Mixed upper bits: the word is copied unchanged, and continue skips the one-bit
                // step back.
                dest
                        .writeBits(
                                symbol,
                                bitWidth
                        );
                continue;
            } else {
                // Upper bits all zeros: the lowest bit is forced to 1, so 0000 becomes 0001, and
                // the last source bit is read again.
                dest
                        .writeBits(
                                symbol |
                                        1,
                                bitWidth
                        );
            }
            // Stepping back means the next word starts on this word's last bit. Each stuffed word
            // therefore makes the output one bit longer than its input.
            u -=
                    1;
        }
        return dest;
    }
}
