/*
 * Helpers about the installed app: its version name, opening its store listing, and reading a text
 * marker appended to the end of its own APK file. readApkMarker walks backwards from the file end
 * through magic, length and content, and relies on readLittleEndianShort to decode the length.
 * Failures are printed and turned into an empty string or null rather than thrown.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import com.qr.luckyquiz.support.TaggedLogger;

public class AppInfoUtil {

    public static TaggedLogger LOG = new TaggedLogger(AppInfoUtil.class.getSimpleName());


    // version
    public final static String getVersionName(Context context) {
        // Stays empty when the package lookup fails, so callers get "" instead of an exception.
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        return versionName;
    }

    public static void openStorePage(Context context) {
        try {
            Uri uri = Uri.parse("market://details?id=com.qr.luckyquiz");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Pinning the package opens the link only in that store app; if it is absent
            // startActivity throws and the catch swallows it.
            intent.setPackage("com.android.vending");

            // NEW_TASK lets this start from a non-Activity context such as the application.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the marker text stored at the end of the APK: magic "!XMX!", preceded by a
     * little-endian 2-byte length, preceded by the UTF-8 content.
     */
    public static String readApkMarker(Context context) {
        String result = null;
        File sourceFile = new File(context.getPackageCodePath());
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(sourceFile, "r");
            long fileLength = raf.length();
            long readIndex = fileLength;

            // Offsets count from the end: in a 1000-byte file the magic sits at 995..999, the
            // length at 993..994, and a stored length of 10 puts the content at 983..992.
            int l = "!XMX!".getBytes().length;
            readIndex -= l;
            byte[] magic_bytes = new byte[l];
            raf.seek(readIndex);
            raf.readFully(magic_bytes);
            String magic = new String(magic_bytes);


            // A missing marker returns null here; the finally block still closes the file.
            if (!"!XMX!".contentEquals(magic)) {
                LOG.error("readApk MAGIC invalid");
                return null;
            }

            byte sizeToRead[] = new byte[2];
            readIndex -= 2;
            raf.seek(readIndex);
            raf.readFully(sizeToRead);
            // The length is read as a signed short, so a stored value above 32767 comes out
            // negative; new byte[size] then throws and the catch returns null.
            short size = readLittleEndianShort(sizeToRead, 0);
            byte content[] = new byte[size];
            readIndex -= size;
            raf.seek(readIndex);
            raf.readFully(content);
            result = new String(content, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static short readLittleEndianShort(byte[] b, int readIndex) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(2);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // b[readIndex] is the low byte: bytes {0x0A, 0x00} give 10.
        byteBuffer.put(b[readIndex]);
        byteBuffer.put(b[readIndex + 1]);
        return byteBuffer.getShort(0);
    }

}
