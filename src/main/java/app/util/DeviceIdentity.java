package app.util;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.InputDevice;
import android.webkit.ValueCallback;

import androidx.core.content.ContextCompat;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.StringBuilderFactory;

/**
 * @desc (Device/System Info Utils)
 */
public class DeviceIdentity {


    public static DeviceIdentity instance;

    /**
     * Created lazily on the first call and reused afterwards.
     */
    public static DeviceIdentity getInstance() {
        if (instance == null) {
            instance = new DeviceIdentity();
        }
        return instance;
    }

    /**
     * Returns whatever Settings.Secure holds for ANDROID_ID, which may be null.
     */
    public String getAndroidId(ContentResolver cr) {
        return Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
    }

    /**
     * Lists the physical input devices as "name=descriptor," entries, sorted by name.
     */
    public static String getInputDeviceDescriptors() {
        Map<String, String> sortedDescriptors = new HashMap<>();
        StringBuilder descriptorString = new StringBuilder();
        int[] ids = InputDevice.getDeviceIds();
        for (int i = 0; i < ids.length; i++) {
            InputDevice device = InputDevice.getDevice(ids[i]);
            if (null == device) {
                continue;
            }
            // Only physical devices count; virtual ones are skipped, as are devices with no
            // descriptor.
            if (device.isVirtual()) {
                continue;
            }
            String des = device.getDescriptor();
            if (null == des || des.isEmpty()) {
                continue;
            }

            String n = device.getName();
            sortedDescriptors.put(StringBuilderFactory.newBuilder("").append(n).toString(), "" + des);
        }
        if (!sortedDescriptors.isEmpty()) {
            ArrayList<String> names = new ArrayList<>(sortedDescriptors.keySet());
            // Sorting by natural String order, which is case-sensitive, gives the same output
            // whatever order the ids come back in.
            Collections.sort(names);
            for (String n : names) {
                descriptorString.append(n).append("=").append(sortedDescriptors.get(n)).append(",");
            }
        }
        return descriptorString.toString();
    }

    public final void fetchUuid(final Context context, final ValueCallback<String> morphCallback, String oldAdId) {

        // Once LUCKY_UUID holds a value this method hands it to the callback and returns at once.
        String uuid = SharedPrefs.getString(context, "LUCKY_UUID");
        if (!TextUtils.isEmpty(uuid)) {
            morphCallback.onReceiveValue(uuid);
            return;
        }

        String adId = oldAdId;
        // A non-empty oldAdId is used as is and skips the device lookup.
        if (TextUtils.isEmpty(adId)) {
            int sdkVer = Build.VERSION.SDK_INT;

            // On API 29 and above (Android 10+), regular apps cannot read the IMEI, so ANDROID_ID
            // is used.
            if (sdkVer > Build.VERSION_CODES.P) {
                adId = getAndroidId(context.getContentResolver());
            } else {


                // imei (device id, requires permission)
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    // getDeviceId throws SecurityException without READ_PHONE_STATE, so it is only
                    // called after the permission check. Any failure leaves adId empty.
                    try {
                        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        adId = tm.getDeviceId();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Falls back to ANDROID_ID when the IMEI is missing or empty.
                if (TextUtils.isEmpty(adId)) {
                    adId = getAndroidId(context.getContentResolver());
                }
            }
        }


        // With no id yet, the advertising id is read first and this runs again with it.
        if (TextUtils.isEmpty(adId)) {
            AdIdLoader.load(googleId -> fetchUuid(context, morphCallback, googleId));
            return;
        }

        // The value is stored before the callback runs. A later call therefore takes it from there.
        SharedPrefs.putString(context, "LUCKY_UUID", adId);
        morphCallback.onReceiveValue(adId);


    }

    /**
     * Returns 32 lowercase hex characters, or "" if MD5 is unavailable. The input is encoded with
     * the platform default charset.
     */
    public static String md5Hex(String input) {


        MessageDigest mDigest = null;
        try {
            mDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        mDigest.reset();
        mDigest.update(input.getBytes());
        byte[] digest = mDigest.digest();
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < digest.length; i++) {
            // %02x turns a negative byte into its unsigned form, so -1 becomes "ff" and 10 becomes
            // "0a".
            hexString.append(String.format("%02x", digest[i]));
        }
        return hexString.toString();
    }
}
