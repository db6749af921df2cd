/*
 * Wraps ZXing's Reed-Solomon encoder for the Galois field an EncodingTable carries, so callers
 * pick the field by table and get check words written in place.
 */
package app.ecc;

import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import app.encoding.EncodingTable;

/**
 * Reed-Solomon error correction over one of the Aztec fields.
 */
public final class ErrorCorrectionEncoder {
    private final ReedSolomonEncoder encoder;

    public ErrorCorrectionEncoder(EncodingTable table) {
        this.encoder = new ReedSolomonEncoder(table.field);
    }

    /**
     * Fills the last ecCount entries of words with the check words of the ones before them.
     */
    public void encode(int[] words, int ecCount) {
        // ZXing throws IllegalArgumentException when ecCount is zero or when no data words remain
        // before the check slots.
        encoder.encode(words, ecCount);
    }
}
