// Stand-in for the app's backend, which can't be had: the app's body encoding (see app/util/AesCipher.kt).
package standin.backend;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES/CBC/PKCS5Padding with the app's key; the text is Base64 (no wrap) of the 16-byte IV and the ciphertext. */
final class Crypto {
    private static final SecretKeySpec KEY =
            new SecretKeySpec("YOUR_32_CHARACTER_AES_SECRET_KEY".getBytes(StandardCharsets.UTF_8), "AES");
    private static final SecureRandom RANDOM = new SecureRandom();

    private Crypto() {
    }

    static String encrypt(String text) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, KEY, new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, 16 + sealed.length);
            System.arraycopy(sealed, 0, out, 16, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Throws when the text is not Base64 of a sealed body (IllegalArgumentException) or does not open. */
    static String decrypt(String text) throws GeneralSecurityException {
        byte[] all = Base64.getDecoder().decode(text);
        if (all.length < 32) throw new GeneralSecurityException("too short");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, KEY, new IvParameterSpec(all, 0, 16));
        return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }
}
