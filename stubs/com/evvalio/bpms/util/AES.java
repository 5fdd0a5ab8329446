// Stand-in for the platform's AES helper: real AES with a 128-bit key taken from the password's SHA-256.
package com.evvalio.bpms.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AES {

	public static byte[] encrypt(byte[] data, String password) throws GeneralSecurityException {
		return cipher(Cipher.ENCRYPT_MODE, password).doFinal(data);
	}

	public static byte[] decrypt(byte[] data, String password) throws GeneralSecurityException {
		return cipher(Cipher.DECRYPT_MODE, password).doFinal(data);
	}

	private static Cipher cipher(int mode, String password) throws GeneralSecurityException {
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"));
		return cipher;
	}
}
