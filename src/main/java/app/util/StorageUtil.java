/*
 * Loading the class computes the external storage path plus a separator and discards the result.
 */
package app.util;

import android.os.Environment;

import java.io.File;

public class StorageUtil {


    public static final int STORAGE_ZERO = 0;


    static {
        Environment.getExternalStorageDirectory().getPath().concat(File.separator);
    }


}
