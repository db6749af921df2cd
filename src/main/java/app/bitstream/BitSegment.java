package app.bitstream;

import app.bitio.BitOutputStream;

/**
 * Immutable node in a chain of encoded bit segments.
 *
 * Nodes are linked via parent pointers; a chain starts at {@link #ROOT}
 * and every node adds one piece of output.
 */
public abstract class
        BitSegment {

    /**
     * Empty root of every segment chain.
     */
    public static final BitSegment
            ROOT = new
            BitRun(
            null,
            0,
            0,
            1
    );

    /**
     * Preceding segment in the chain, or null for the root.
     */
    public final BitSegment
            parent;

    /**
     * Constructs a segment node after the given parent.
     *
     * @param parent   preceding node
     */
    public BitSegment(
            BitSegment
                    parent
    ) {
        // Parent is final and extend always links a new node to this one, so a chain is never
        // changed and several paths can share one prefix.
        this.parent =
                parent;
    }


    /**
     * Appends a segment that writes a raw value after this one.
     *
     * @param offset   value to write
     * @param bitLength    number of bits used for the value
     * @return the new segment
     */
    public final BitSegment
    extend(
            int
                    offset,
            int
                    bitLength
    ) {
        // The value and width are stored as shorts in BitRun, so arguments outside -32768..32767
        // wrap.
        return
                new BitRun(
                        this,
                        offset,
                        bitLength,
                        1
                );
    }

    /**
     * Writes this segment to the bit stream.
     *
     * @param writer   Output bit stream
     * @param source   Source bytes that byte runs are copied from
     */
    public abstract void write(
            BitOutputStream writer,
            byte[]
                    source
    );
}
