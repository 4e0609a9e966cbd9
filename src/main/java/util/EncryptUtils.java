/*
 * Seals and opens text with a key given as plain text. encrypt writes the IV followed by the
 * cipher text, and decrypt splits the input at IV_LENGTH. Both derive the AES key the same way, in
 * secretKey.
 */
package util;

import app.util.Base64Codec;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cipher of request bodies ("vs") and of the device header ("va"), shared with the app server:
 * AES/CBC/PKCS5Padding under the SHA-256 digest of the key text, a fresh random IV put in front of
 * the cipher text, the whole given as Base64 (no line breaks, safe in a JSON string and a header).
 */
public class EncryptUtils {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * One AES block, the IV size that CBC needs.
     */
    private static final int IV_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String encrypt(String plainJson, String key) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh IV on every call, so the same text sealed twice gives different output.
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(plainJson.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + sealed.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
            return Base64Codec.encode(out);
        } catch (GeneralSecurityException e) {
            // Algorithm errors become unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The reverse of encrypt; text that is not Base64, too short, or sealed under another key
     * throws IllegalArgumentException.
     */
    public static String decrypt(String cipherText, String key) {
        byte[] in = Base64Codec.decode(cipherText);
        // With PKCS5 padding the cipher text is at least one block, so input no longer than the IV
        // cannot be sealed text.
        if (in == null || in.length <= IV_LENGTH) {
            throw new IllegalArgumentException("not a sealed text");
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
        // SHA-256 always gives 32 bytes, so key text of any length yields an AES-256 key.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
