/*
 * Encrypts a JSON envelope with AesCipher and passes it through GsonConverterFactory's response
 * converter for BaseResponse<GoldDoubleBean>, checking that the body is decrypted before it is
 * parsed into the bean.
 */
package app.network

import app.util.AesCipher
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kaka.base.bean.BaseResponse
import com.qr.luckyquiz.bean.GoldDoubleBean
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GsonConverterFactoryTest {

    @Test
    fun encryptedEnvelopeIsDecryptedIntoTheBean() {
        val body = AesCipher.encrypt("""{"code":200,"msg":"ok","data":{"gold":120,"draw_gold":20}}""")
        val type = object : TypeToken<BaseResponse<GoldDoubleBean>>() {}.type
        // Passes no annotations and a null Retrofit, so the converter is chosen from the type
        // alone.
        val converter = GsonConverterFactory(Gson()).responseBodyConverter(type, emptyArray(), null)!!

        @Suppress("UNCHECKED_CAST")
        val response = converter.convert(ResponseBody.create(MediaType.get("text/plain"), body)) as BaseResponse<GoldDoubleBean>

        assertTrue(response.isSuccess)
        assertEquals(120, response.data!!.gold)
        assertEquals(20, response.data!!.draw_gold)
    }
}
