/*
 * Enums implement this so shared code can read each constant's number through getValue.
 */
package analytics.event;

/**
 * An enum constant with its protobuf number.
 */
public interface WireEnum {
    int getValue();
}
