/*
 * Writes and reads single objects with Java serialization over caller-supplied streams, reporting
 * failure as false or null rather than exceptions. Closing the object stream in writeObject also
 * closes the caller's stream, and readObject closes the caller's stream whether it succeeds or
 * not.
 */
package app.util;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import com.qr.luckyquiz.support.TaggedLogger;

/**
 * @desc: 序列化/反序列化工具类
 */
public final class SerializeUtil {

    public static final int DEFAULT_VALUE = 0;


    static {
        new TaggedLogger(SerializeUtil.class.getSimpleName());
    }


    /**
     * 将Object写到OutputStream中 为防止造成内存泄漏 需要close掉OutputStream
     */
    public static boolean writeObject(@NonNull OutputStream outputStream,
                                      @NonNull Object object) {
        boolean isSuccess = false;
        ObjectOutputStream objectOutputStream = null;
        try {
            objectOutputStream = new ObjectOutputStream(outputStream);
            // close runs inside the try, so isSuccess becomes true only after write, flush and
            // close all succeed.
            objectOutputStream.writeObject(object);
            objectOutputStream.flush();
            objectOutputStream.close();
            isSuccess = true;
        } catch (IOException e) {
            e.printStackTrace();
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return isSuccess;
    }

    /**
     * 读取一序列化的对象
     * 返回读取出来的对象，或者当序列化出的对象类型与clazz类型不匹配时返回null
     */
    public static <T> T readObject(@NonNull InputStream inputStream, @NonNull Class<T> clazz) {
        T result = null;
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
            Object object = objectInputStream.readObject();
            //判断类型是否匹配
            if (object.getClass().getCanonicalName().equals(clazz.getCanonicalName())) {
                result = (T) object;
            }
            inputStream.close();
            objectInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                inputStream.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return result;
    }

}
