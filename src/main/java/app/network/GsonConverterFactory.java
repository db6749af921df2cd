package app.network;

import ig.e_2;
import ig.f_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import og.e0_2;
import og.j_2;

import s7.c0_2;
import s7.i_2;

import xf.b0_2;
import xf.d0_2;
import xf.v_2;

import y7.c_2;

import app.util.AesCipher;

/**
 * Gson 转换器, 响应体先解密再解析
 */
public class GsonConverterFactory extends j_2.a_2 {
    public final i_2 gson;

    public GsonConverterFactory(i_2 gson) {
        this.gson = gson;
    }

    @Override
    public j_2<?, b0_2> a(
            Type type,
            Annotation[] annotations,
            Annotation[] paramAnnotations,
            e0_2 retrofit
    ) {
        c0_2<?> adapter = gson.f(x7.a_2.get(type));
        return new GsonRequestBodyConverter<>(this.gson, adapter);
    }

    @Override
    public j_2<d0_2, ?> b(
            Type type,
            Annotation[] annotations,
            e0_2 retrofit
    ) {
        c0_2<?> adapter = gson.f(x7.a_2.get(type));
        return new GsonResponseBodyConverter<>(this.gson, adapter);
    }

    public static class GsonRequestBodyConverter<T> implements j_2<T, b0_2> {
        public static final v_2 MEDIA_TYPE = v_2.b("application/json; charset=UTF-8");
        public static final Charset UTF_8 = Charset.forName("UTF-8");
        public final c0_2<T> adapter;
        public final i_2 gson;

        public GsonRequestBodyConverter(i_2 gson, c0_2<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public b0_2 convert(T value) throws IOException {
            f_2 buffer = new f_2();
            OutputStreamWriter writer = new OutputStreamWriter(new e_2(buffer), UTF_8);
            c_2 jsonWriter = gson.h(writer);
            adapter.b(jsonWriter, value);
            jsonWriter.close();
            return b0_2.create(MEDIA_TYPE, buffer.t());
        }
    }

    public static class GsonResponseBodyConverter<T> implements j_2<d0_2, T> {

        public c0_2<T> adapter;

        public GsonResponseBodyConverter(i_2 gson, c0_2<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T convert(d0_2 value) throws IOException {
            String json = value.string();
            // 先解密响应体再解析
            String decreptString = AesCipher.decrypt(json);
            return adapter.a(new y7.a_2(new StringReader(decreptString)));
        }

    }
}
