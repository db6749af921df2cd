/*
 * Implementers get one call for each cell, given as x and y.
 */
package app.bitio;

/**
 * Receives the cells that BitPacking.mirrorPairs marks.
 */
public interface PairVisitor {
    void visit(int x, int y);
}
