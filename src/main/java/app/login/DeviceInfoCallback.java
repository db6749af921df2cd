/*
 * Builds a login request from device and environment signals when the value callback fires, then
 * hands it to the view model's login API. onReceiveValue fills one LoginParam in a fixed sequence:
 * identifiers, screen size, root and debugging state, charging, proxy and tunnel checks, emulator
 * and sandbox probes, time zone, carrier and locale, and an invite id taken from the clipboard.
 * Most probes are wrapped in try blocks, so a failing one leaves its default of 0, empty or null.
 * The two static helpers add reflection and file-system checks to the va field.
 */
package app.login;

import android.Manifest;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.ValueCallback;

import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import com.qr.luckyquiz.R;
import com.qr.luckyquiz.base.MyApplication;
import com.qr.luckyquiz.bean.LoginParam;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import app.api.LoginApi;

import app.util.AppInfoUtil;
import app.util.ClipboardClearTask;
import app.util.DeviceIdentity;
import app.util.RootChecker;
import app.util.SharedPrefs;

/**
 * Holds the view model that receives the finished request and the application that serves as the
 * context for every system-service query.
 */
public final class DeviceInfoCallback implements ValueCallback {
    public final LoginViewModel viewModel;
    public final Application context;

    public DeviceInfoCallback(LoginViewModel loginViewModel, Application application) {

        this.viewModel = loginViewModel;
        this.context = application;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        LoginViewModel loginViewModel = this.viewModel;
        Application application = this.context;
        String result = (String) obj;
        // Fails fast with a NullPointerException if the view model has no repository, before any
        // probing starts.
        Objects.requireNonNull(loginViewModel.loginRepository);
        LoginParam loginParam = new LoginParam();
        // The same Android id call is made again for android_id further down, so both fields carry
        // the same value.
        loginParam.setDevice_id(DeviceIdentity.getInstance().getAndroidId(application.getContentResolver()));
        loginParam.setModel(Build.MODEL);
        Objects.requireNonNull(DeviceIdentity.getInstance());
        // MAC address of wlan0, empty when it is not found
        String mac2;
        // On API 23 and above the MAC comes from walking the network interfaces. Below that,
        // WifiManager's connection info is used, and a null address becomes empty.
        if (Build.VERSION.SDK_INT >= 23) {
            Enumeration<NetworkInterface> en = null;
            try {
                en = NetworkInterface.getNetworkInterfaces();
            } catch (SocketException e) {
                e.printStackTrace();
            }
            mac2 = "";
            while (en != null && en.hasMoreElements()) {
                NetworkInterface networkInterface = en.nextElement();
                // Starts as an empty array so that a SocketException leaves mac non-null but
                // empty, which the length check then skips.
                byte[] mac = new byte[0];
                try {
                    mac = networkInterface.getHardwareAddress();
                } catch (SocketException e) {
                    e.printStackTrace();
                }
                if (mac != null && mac.length != 0) {
                    StringBuilder res = new StringBuilder();
                    for (byte b : mac) {
                        // Each byte becomes two uppercase hex digits and a colon, with negative
                        // bytes printed unsigned. For example, bytes 0x0A and 0xFF give "0A:FF:",
                        // and the trailing colon is removed next to give "0A:FF".
                        res.append(String.format("%02X:", b));
                    }

                    if (res.length() > 0) {
                        res.deleteCharAt(res.length() - 1);
                    }
                    // A string is built for every interface with a hardware address, but it is
                    // kept only for wlan0, and the loop stops at the first match.
                    if(TextUtils.equals("wlan0",networkInterface.getName())){
                        mac2 = res.toString();
                        break;
                    }
                }
            }
        } else {
            WifiManager wifiMan = (WifiManager) application.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInf = wifiMan.getConnectionInfo();
            if (wifiInf.getMacAddress() != null) {
                mac2 = wifiInf.getMacAddress();
            } else {
                mac2 = "";
            }
        }
        loginParam.setMac(mac2);
        Objects.requireNonNull(DeviceIdentity.getInstance());
        TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = "";
        // IMEI is read only below API 28 and only when READ_PHONE_STATE is granted. Any exception
        // from getDeviceId leaves it empty.
        if (Build.VERSION.SDK_INT < 28 &&
                ContextCompat.checkSelfPermission(application, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                imei = tm.getDeviceId();
            } catch (Exception e2) {
                imei = "";
            }
        }
        loginParam.setImei(imei);
        loginParam.setOs_version(String.valueOf(Build.VERSION.SDK_INT));
        loginParam.setAndroid_q(Build.VERSION.SDK_INT >= 29 ? "1" : "0");
        // Invite id from the clipboard; the clipboard is cleared once one is found
        ClipboardManager clipboard = (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
        String inviteId;
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData primaryClip = clipboard.getPrimaryClip();
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                ClipData.Item item = primaryClip.getItemAt(0);
                // The HTML form of the first clip item is tested first, then the plain text. The
                // whole string, not just the marker part, becomes the invite id, which stays null
                // when neither form contains lucky_invite-.
                inviteId = item.getHtmlText();
                if (!TextUtils.isEmpty(inviteId) && inviteId.contains("lucky_invite-")) {
                    AppInfoUtil.LOG.debug("readClipboard html:" + inviteId);
                    new ClipboardClearTask(clipboard).execute();
                } else {
                    if (!TextUtils.isEmpty(item.getText())) {
                        inviteId = item.getText().toString();
                    } else {
                        inviteId = "";
                    }
                    if (!TextUtils.isEmpty(inviteId) && inviteId.contains("lucky_invite-")) {
                        AppInfoUtil.LOG.debug("readClipboard text:" + inviteId);
                        new ClipboardClearTask(clipboard).execute();
                    } else {
                        inviteId = null;
                    }
                }
            } else {
                inviteId = null;
            }
        } else {
            inviteId = null;
        }
        loginParam.setInvite_id(inviteId);

        WindowManager wm = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        // Without a default display the point stays at 0,0, so the resolution becomes "0x0".
        // Otherwise getRealSize gives the full pixel size, such as "1080x2340".
        if(wm.getDefaultDisplay()!=null){
            wm.getDefaultDisplay().getRealSize(size);
        }
        loginParam.setResolution(size.x + "x" + size.y);
        loginParam.setAndroid_id(DeviceIdentity.getInstance().getAndroidId(application.getContentResolver()));
        int isRoot = 0;
        try {
            isRoot = RootChecker.isRooted() ? 1 : 0;
            // If RootChecker says no, each PATH entry is tested for an executable su file. For
            // example, PATH "/sbin:/system/bin" checks /sbin/su and then /system/bin/su.
            if(isRoot==0){
                String path  = System.getenv("PATH");
                if(!TextUtils.isEmpty(path)){
                    List<String> paths = Arrays.asList(path.split(":"));
                    try{
                        for(int i = 0;i<paths.size();i++){
                            File file = new File(paths.get(i),"su");
                            if(file.exists() && file.canExecute()){
                                isRoot = 1;
                                break;
                            }
                        }

                    }catch (Exception ignore){
                    }

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        loginParam.root = isRoot;
        int adb = 0;
        try {
            // ADB_ENABLED is read with a default of 0, and any positive value is reduced to 1.
            adb =  Settings.Secure.getInt(application.getContentResolver(), Settings.Secure.ADB_ENABLED, 0);
            adb = (adb > 0) ? 1 : 0;
        }catch (Exception e){
            e.printStackTrace();
        }
        loginParam.debug = adb ;
        //充电
        Intent batteryStatus =application.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Registering a null receiver returns the sticky battery intent. A plugged value of 0
        // means running on battery, and any other value, including the -1 default when the extra
        // is missing, sets power to 1.
        int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        loginParam.power =chargePlug!=0?1:0;

        String proxyHost = System.getProperty("http.proxyHost");
        int proxyPort = Integer.parseInt(System.getProperty("http.proxyPort") == null? "-1":System.getProperty("http.proxyPort"));
        loginParam.vpn = TextUtils.isEmpty(proxyHost) || proxyPort==-1?0:1;

        // One try block covers both calls, so an exception in the first also skips connt. vpn2 is
        // assigned only on API 23 and above.
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                loginParam.vpn2 = com.ironsource.d.a_2.c(application) ?1:0;
            }
            loginParam.connt = com.ironsource.d.a_2.a(application);
        }catch (Exception ignore){
        }
        // vpn3 becomes 1 when an interface that is up and has at least one address is named tun0
        // or ppp0.
        boolean vpn = false;
        try {
            Enumeration niList = NetworkInterface.getNetworkInterfaces();
            if(niList != null) {
                for (Object intf : Collections.list(niList)) {
                    NetworkInterface intf2 = (NetworkInterface) intf;
                    if(intf2.isUp() && intf2.getInterfaceAddresses().size() != 0) {
                        if ("tun0".equals(intf2.getName()) || "ppp0".equals(intf2.getName())) {
                            vpn = true;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        loginParam.vpn3 = vpn?1:0;

        int emu = 0;
        try {
            // An exception from the emulator call leaves emu at 0.
            emu = EmulatorDetectUtil.a(application) ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        loginParam.emu = emu;
        // va is 1 if either the activity-manager proxy check or the parent-directory readability
        // check fires.
        loginParam.va = va(application) | (vas(application) ? 1 : 0);
        // Android uids are userId * 100000 + appId, so a nonzero quotient means a secondary user
        // or profile. For example, uid 1010123 gives 10 and va2 is 1, while uid 10123 gives 0.
        loginParam.va2 = android.os.Process.myUid() / 100000 != 0 ? 1 : 0;
        loginParam.tz = TimeZone.getDefault().getID();
        // The raw offset is in milliseconds and ignores daylight saving; UTC+08:00 gives 28800000.
        loginParam.gmt = TimeZone.getDefault().getRawOffset();
        // The country comes from shared preferences rather than from the telephony or locale data.
        loginParam.country = SharedPrefs.getString(MyApplication.getInstance(), "sp_key_country");
        Objects.requireNonNull(DeviceIdentity.getInstance());
        TelephonyManager tm2 = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        // Carrier name and mcc_mnc each come from their own TelephonyManager lookup and stay null
        // when the service is absent or the call throws.
        String carrierName = null;
        if(tm2!=null){
            try {
                carrierName = tm2.getNetworkOperatorName();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        loginParam.carrier = carrierName;
        Objects.requireNonNull(DeviceIdentity.getInstance());
        TelephonyManager tm3 = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        String networkOperator = null;
        if(tm3!=null){
            try {
                // getNetworkOperator returns MCC and MNC joined together, such as "310260".
                networkOperator = tm3.getNetworkOperator();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loginParam.mcc_mnc = networkOperator;
        String language;
        // The first locale of the system configuration is used, not the app's resources, so an
        // in-app language override does not change lang.
        Locale locale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        language = locale != null ? locale.getLanguage() : null;
        loginParam.lang = language;
        // Sending is the last step, so every field above is filled before the request reaches the
        // view model.
        LoginApi loginApi = (LoginApi) loginViewModel.loginApiDelegate.getValue();
        loginViewModel.request(loginApi.login(loginParam), R.id.d_loading_dialog);

    }

    // 1 when the activity manager singleton has been replaced by a proxy
    private static int va(Context context){
        try{
            int va = 0;
            try{
                // Reads the static IActivityManagerSingleton field by reflection and calls
                // Singleton.get on it. A java.lang.reflect.Proxy instance yields 1, and any
                // reflection failure yields 0.
                Class<?> actSingleton = Class.forName("android.app.ActivityManager");
                Field actSingletonField = actSingleton.getDeclaredField("IActivityManagerSingleton");
                actSingletonField.setAccessible(true);
                Object mInstanceObject = actSingletonField.get(null);

                Class<?> singletonCls = Class.forName("android.util.Singleton");
                Method getMethod = singletonCls.getDeclaredMethod("get");

                Object get = getMethod.invoke(mInstanceObject);
                va = get instanceof Proxy?1:0;
            }catch (Exception ignore){

            }
            return va;
        }catch (Exception e){
            return 0;
        }
    }

    // true when any directory above the app's data directory is readable
    private static boolean vas(Context context){
        boolean canRead = false;
        try{
            String pkgPath = context.getApplicationInfo().dataDir;
            if(pkgPath==null)pkgPath = "";
            // Starts one level above the data directory; for example, /data/user/0/pkg starts at
            // /data/user/0, then /data/user and /data. The loop stops before "/", which is never
            // tested. An empty dataDir has no parent, so f starts at "/" and the result is false.
            String pkgPathPath = new File(pkgPath).getParent();
            if(pkgPathPath==null)pkgPathPath = File.separator;

            File f = new File(pkgPathPath);

            while(!f.getAbsolutePath().equals(File.separator)){
                // The results are ORed together, so one readable level makes the result true,
                // though the loop still climbs to the root.
                canRead |= f.canRead();
                String parent = f.getParent();
                if(parent==null) parent = File.separator;
                f = new File(parent);
            }
            return canRead;
        }catch (Exception e){
            return canRead;
        }
    }
}
