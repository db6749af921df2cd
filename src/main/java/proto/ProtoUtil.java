package proto;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

public final class ProtoUtil {

  public static final Charset US_ASCII = Charset.forName("US-ASCII");
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  /** An immutable empty byte array. */
  public static final byte[] EMPTY_BYTES;

  static {
    // The results of these calls are not kept.
    Charset.forName("ISO-8859-1");
    EMPTY_BYTES = new byte[0];
    ByteBuffer.wrap(EMPTY_BYTES);
    ByteInput.newInstance(EMPTY_BYTES, 0, 0, false);
  }

  /** Merges {@code source} into a builder made from {@code destination} and returns the partial result. */
  public static Object mergeMessage(Object destination, Object source) {
    ProtoMessage.Builder builder = ((ProtoMessage) destination).newBuilderForType();
    ProtoMessage other = (ProtoMessage) source;
    AbstractProtoMessage.Builder abstractBuilder = (AbstractProtoMessage.Builder) builder;
    Objects.requireNonNull(abstractBuilder);
    GeneratedProtoMessage.Builder generatedBuilder = (GeneratedProtoMessage.Builder) abstractBuilder;
    // source must be an instance of the builder's default instance class, otherwise
    // IllegalArgumentException.
    if (!generatedBuilder.defaultInstance.getClass().isInstance(other)) {
      throw new IllegalArgumentException(
          "mergeFrom(MessageLite) can only merge messages of the same type.");
    }
    GeneratedProtoMessage message = (GeneratedProtoMessage) (AbstractProtoMessage) other;
    // Must come before mergeFromInstance, which then reads generatedBuilder.instance.
    generatedBuilder.copyOnWrite();
    generatedBuilder.mergeFromInstance(generatedBuilder.instance, (GeneratedProtoMessage) destination);
    generatedBuilder.mergeFromInstance(generatedBuilder.instance, message);
    return generatedBuilder.buildPartial();
  }

  /** Returns a hash of the boolean suitable for storing in a hashtable. */
  public static int hashBoolean(boolean b) {
    // Same values Boolean.hashCode returns.
    return b ? 1231 : 1237;
  }

  /** Returns a hash of the long suitable for storing in a hashtable. */
  public static int hashLong(long n) {
    // Same as Long.hashCode: folds the high 32 bits into the low ones, e.g. 1L << 32 hashes to 1.
    return (int) (n ^ (n >>> 32));
  }

  /**
   * A {@link List} whose mutating operations can be switched off with {@link #makeImmutable()}.
   */
  public interface ProtoList<E> extends List<E>, RandomAccess {
    /** Marks this list as no longer mutable. */
    void makeImmutable();

    /** Returns {@code true} if the list is mutable. */
    boolean isMutable();

    /** Returns a mutable list copy of this list with a specified capacity. */
    ProtoList<E> mutableCopyWithCapacity(int capacity);
  }

  /** Tests an int value. */
  public interface IntPredicate {
    boolean test(int value);
  }

  /** An enum constant that has a number. */
  public interface NumberedEnum {
    int getNumber();
  }
}
