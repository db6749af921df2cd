/*
 * Plugs Gson into Retrofit so that request objects are written as UTF-8 JSON bodies and response
 * bodies are decrypted with AesCipher before Gson parses them. Both factory methods look up a
 * TypeAdapter for the declared type and hand it to a small converter. The request side keeps the
 * shared Gson so its JsonWriter uses the same settings. Request JSON leaves this class
 * unencrypted; SignInterceptor later replaces non-multipart POST bodies with their encrypted form.
 */
package app.network;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

import app.util.AesCipher;

/**
 * Gson 转换器, 响应体先解密再解析
 */
public class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] annotations,
            Annotation[] paramAnnotations,
            Retrofit retrofit
    ) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(this.gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit
    ) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(this.gson, adapter);
    }

    public static class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        public static final Charset UTF_8 = Charset.forName("UTF-8");
        public final TypeAdapter<T> adapter;
        public final Gson gson;

        public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            // The writer encodes in UTF-8 to match the charset declared in MEDIA_TYPE.
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the writer chain into the buffer; reading the bytes before this
            // could give a partial or empty body.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }

    public static class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

        public TypeAdapter<T> adapter;

        public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // string() reads the whole body into memory and closes it, so each response body can
            // be converted only once.
            String json = value.string();
            // 先解密响应体再解析
            String decrypted = AesCipher.decrypt(json);
            // Parsing runs on the decrypted text, so a response that does not decrypt to JSON of
            // the target type fails here rather than in the caller.
            return adapter.read(new JsonReader(new StringReader(decrypted)));
        }

    }
}
