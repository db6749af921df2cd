/*
 * Pairs each Aztec word width with ZXing's matching GenericGF, so an ErrorCorrectionEncoder built
 * from a table computes check words in the right field.
 */
package app.encoding;

import com.google.zxing.common.reedsolomon.GenericGF;

/**
 * Galois field for each Aztec word width (4, 6, 8, 10 and 12 bits).
 */
public final class EncodingTable {
    /**
     * The 4-bit table uses ZXing's Aztec parameter field, which serves the mode message rather
     * than the data words.
     */
    public static final EncodingTable WORD4 = new EncodingTable(GenericGF.AZTEC_PARAM);
    public static final EncodingTable WORD6 = new EncodingTable(GenericGF.AZTEC_DATA_6);
    public static final EncodingTable WORD8 = new EncodingTable(GenericGF.AZTEC_DATA_8);
    public static final EncodingTable WORD10 = new EncodingTable(GenericGF.AZTEC_DATA_10);
    public static final EncodingTable WORD12 = new EncodingTable(GenericGF.AZTEC_DATA_12);

    /**
     * Read directly by ErrorCorrectionEncoder when it builds its ZXing encoder.
     */
    public final GenericGF field;

    public EncodingTable(GenericGF field) {
        this.field = field;
    }
}
