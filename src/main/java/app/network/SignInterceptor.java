/*
 * Rewrites every outgoing request: it adds timestamp, optional token, channel, platform, language
 * and version headers, replaces a non-multipart POST body with its AES-encrypted form, and appends
 * an upper-case MD5 sign header. The sign covers the non-empty token, timestamp and channel values
 * in that order, then the encrypted body text, so the body must be encrypted before signing. The
 * channel comes from SharedPrefs under channelName, else from the APK marker's JSON, else from
 * UMENG_CHANNEL manifest meta-data, else dev. It is cached once a marker or the manifest meta-data
 * has been read.
 */
package app.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.qr.luckyquiz.base.MyApplication;
import com.qr.luckyquiz.support.LoginSession;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AesCipher;
import app.util.AppInfoUtil;
import app.util.DeviceIdentity;
import app.util.LanguageUtil;
import app.util.SharedPrefs;

import interceptor.BaseInterceptor;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class SignInterceptor extends BaseInterceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Only entries in this map feed the sign; the platform, language and version headers added
        // later are sent but not signed.
        Map<String, String> headers = new HashMap<>();
        // 时间戳
        long timestamp = System.currentTimeMillis();
        // The same millisecond string goes into both the header and the sign.
        headers.put("timestamp", timestamp + "");

        // token
        String token = LoginSession.getInstance().getToken();
        // A missing or empty token adds no header and is also skipped when building the sign.
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token);
        }

        // channel 需放到header里面
        Context context = MyApplication.getInstance();
        // Stays dev when there is no Context, or when no source yields a channel.
        String channel = "dev";
        if (context != null) {
            // A cached value skips the APK and manifest lookups on every later request.
            String markerChannel = SharedPrefs.getString(context, "channelName");
            if (TextUtils.isEmpty(markerChannel)) {
                try {
                    // The marker must be JSON with a channel field; malformed JSON or a missing
                    // key throws JSONException, which is caught and leaves markerChannel empty.
                    String apkString = AppInfoUtil.readApkMarker(context);
                    AppInfoUtil.LOG.debug("apkString:" + apkString);
                    if (!TextUtils.isEmpty(apkString)) {
                        JSONObject jsonObject = new JSONObject(apkString);
                        markerChannel = jsonObject.getString("channel");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (!TextUtils.isEmpty(markerChannel)) {
                    channel = markerChannel;
                    // Only a channel found in the marker is cached on this branch.
                    SharedPrefs.putString(context, "channelName", channel);
                } else {
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            ApplicationInfo info = packageManager
                                    .getApplicationInfo(context.getPackageName(),
                                            PackageManager.GET_META_DATA);
                            if (info != null && info.metaData != null) {
                                markerChannel = (String) info.metaData.get("UMENG_CHANNEL");
                                // When meta-data exists but has no UMENG_CHANNEL, dev is cached
                                // too. When the package manager or meta-data is null, nothing is
                                // cached and the lookup repeats on the next request.
                                channel = TextUtils.isEmpty(markerChannel)
                                        ? "dev"
                                        : markerChannel;
                                SharedPrefs.putString(context, "channelName", channel);
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                channel = markerChannel;
            }
        }
        headers.put("channel", channel);

        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        // Headers.Builder.add appends rather than replaces, so a name already present on the
        // original request is sent twice.
        Headers.Builder headerBuilder = original.headers().newBuilder();

        for (Map.Entry<String, String> entry : headers.entrySet()) {
            headerBuilder.add(entry.getKey(), entry.getValue());
        }

        // platform is always 1; the language id and app version name are added beside it.
        Map<String, String> platformHeaders = MapsKt.mutableMapOf(TuplesKt.to("platform", "1"));
        platformHeaders.put("language", "" + LanguageUtil.getSavedLanguageId());
        platformHeaders.put("version", AppInfoUtil.getVersionName(MyApplication.getInstance()));

        for (Map.Entry<String, String> entry : platformHeaders.entrySet()) {
            headerBuilder.add(entry.getKey(), entry.getValue());
        }

        List<String> headersParam = Collections.emptyList();
        if (headersParam.size() > 0) {
            for (String header : headersParam) {
                int pos = header.indexOf(":");
                if (pos == -1) {
                    throw new IllegalArgumentException("Unexpected header: " + header);
                }
                headerBuilder.add(header.substring(0, pos).trim(), header.substring(pos + 1));
            }
        }

        // POST 请求体加密后替换原请求体, 加密结果也参与签名
        String requestBody = "";

        if (original.method().equalsIgnoreCase("post")) {
            RequestBody body = original.body();
            if (body != null) {
                MediaType mediaType = body.contentType();
                Charset charset = StandardCharsets.UTF_8;
                boolean multipart = false;
                boolean form = false;
                if (mediaType != null) {
                    // Uses the charset from the content type, defaulting to UTF-8 when none is
                    // declared.
                    charset = mediaType.charset(charset);
                    // multipart 请求体不处理
                    multipart = mediaType.type().equalsIgnoreCase("multipart");
                    // Only a form body is URL-encoded; a JSON body is encrypted as it is.
                    form = mediaType.subtype().equalsIgnoreCase("x-www-form-urlencoded");
                }

                if (!multipart) {
                    try {
                        Buffer requestBuffer = new Buffer();
                        body.writeTo(requestBuffer);
                        String savedRequestBody = requestBuffer.readString(charset).trim();
                        // A form body is URL-decoded before encryption, so a=1&b=x%20y is
                        // encrypted as a=1&b=x y.
                        requestBody = AesCipher.encrypt(form ? URLDecoder.decode(savedRequestBody, "utf-8") : savedRequestBody);

                        // The new body keeps the original media type although it now holds cipher
                        // text; a null media type gives a body with no Content-Type.
                        requestBuilder.method("POST", RequestBody.create(mediaType, requestBody));
                    } catch (Exception e) {
                        // 失败时沿用原请求体
                    }
                }
            }
        }

        StringBuilder buffer = new StringBuilder();
        String appSignKey = "";

        final List<String> aesValueList = new ArrayList<>();

        aesValueList.add("token");
        aesValueList.add("timestamp");
        aesValueList.add("channel");

        // The order is fixed as token, timestamp, channel, whatever the HashMap order, and empty
        // values are skipped. For example, with no token, timestamp 1000, channel dev and
        // encrypted body X, the input becomes 1000devX.
        for (int i = 0;i < aesValueList.size();i ++) {
            if(!(TextUtils.isEmpty(headers.get(aesValueList.get(i))))) {
                buffer.append(headers.get(aesValueList.get(i)));
            }
        }
        // 签名拼接本次请求体
        buffer
                .append(requestBody)
                .append(appSignKey);

        // Upper-case hex MD5 of the concatenated string.
        String sign = DeviceIdentity.md5Hex(buffer.toString()).toUpperCase();
        headerBuilder.add("sign", sign);
        Headers allHeaders = headerBuilder.build();
        // Copies every header into a fresh builder and replaces the request's headers with it;
        // because headerBuilder started from the original headers, none of them are lost.
        Headers.Builder newBuilder = new Headers.Builder();
        newBuilder.addAll(allHeaders);
        requestBuilder.headers(newBuilder.build());
        Request requestNew = requestBuilder.build();
        // Only the rebuilt request, with its new headers and possibly encrypted body, goes down
        // the chain.
        return chain.proceed(requestNew);
    }
}
