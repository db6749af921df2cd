/*
 * Packs bits into an int array: bit index i lands in word i/32 at position i%32, where getBit
 * looks for it.
 */
package app.bitio;

import java.util.Arrays;

/**
 * Growable sequence of bits, written most significant bit first.
 */
public final class BitOutputStream {

    /** Number of bits written so far. */
    public int bitCount;

    private int[] words = new int[1];

    /**
     * Appends the low n bits of value, highest first.
     */
    public void writeBits(int value, int n) {
        if (n < 0 || n > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        if (bitCount + n > words.length * 32) {
            // Grows to double the size, or more if needed: with 30 bits held and 40 more, one word
            // becomes max(2, 101/32 = 3) = 3 words.
            words = Arrays.copyOf(words, Math.max(words.length * 2, (bitCount + n + 31) / 32));
        }
        for (int i = n - 1; i >= 0; i--) {
            // Walks from bit n-1 down to 0, so writeBits(5, 3) stores true, false, true.
            if (((value >> i) & 1) != 0) {
                words[bitCount >> 5] |= 1 << (bitCount & 31);
            }
            bitCount++;
        }
    }

    public boolean getBit(int index) {
        return (words[index >> 5] & (1 << (index & 31))) != 0;
    }
}
