/*
 * Wraps RSA key generation, chunked RSA encryption and decryption through the BC provider, and MD5
 * hex digests, behind a shared instance that holds no state. Encryption splits input into 117-byte
 * pieces and Base64-encodes the joined cipher blocks. Decryption takes the raw cipher bytes, so
 * callers must Base64-decode first. Public key bytes must be X.509-encoded and private key bytes
 * PKCS#8-encoded.
 */
package cn.bravidor.www.nggf.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class EncryUtil {

	public static final String RSA = "RSA";
	public static final String ECB_PKCS1_PADDING = "RSA/None/NoPadding";
	public static final int DEFAULT_KEY_SIZE = 1024;
	private static EncryUtil instance;

	private EncryUtil() {
	}

	public static EncryUtil getInstance() {
		// Creation is locked on the class, so concurrent first calls build a single instance.
		synchronized (EncryUtil.class) {
			if (instance == null) {
				instance = new EncryUtil();
			}
		}
		return instance;
	}

	/**
	 *
	 * @Title: generateRSAKeyPair
	 * @Description: RSA prikey,pubkey
	 * @return KeyPair
	 */
	public KeyPair generateRSAKeyPair() {
		try {
			KeyPairGenerator kpg = KeyPairGenerator.getInstance(RSA);
			kpg.initialize(DEFAULT_KEY_SIZE);
			return kpg.genKeyPair();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Null is returned when no RSA KeyPairGenerator is available, so callers must check it.
		return null;
	}

	public String encryptByPublicKey(byte[] data, byte[] publicKey)
			throws Exception {
		// 得到公钥对象
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey);
		KeyFactory kf = KeyFactory.getInstance(RSA);
		PublicKey keyPublic = kf.generatePublic(keySpec);

		Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING, "BC");
		cipher.init(Cipher.ENCRYPT_MODE, keyPublic);
		// 加密时超过117字节就报错。为此采用分段加密的办法来加密
		int inputLen = data.length;
		int offset = 0;
		byte[] cache;
		int i = 0;
		// 一次加密不能加密大于117的数据
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		// Each doFinal call encrypts one piece of at most 117 bytes. For example, 300 bytes become
		// pieces of 117, 117 and 66, and with a 1024-bit key each piece yields a 128-byte block,
		// 384 bytes in all. Empty data skips the loop and gives an empty string.
		while (inputLen - offset > 0) {
			if (inputLen - offset > 117) {
				cache = cipher.doFinal(data, offset, 117);
			} else {
				cache = cipher.doFinal(data, offset, inputLen - offset);
			}
			bout.write(cache, 0, cache.length);
			i++;
			offset = i * 117;
		}
		byte[] endata = bout.toByteArray();
		bout.close();
		// Base64.DEFAULT inserts line breaks into the encoded text.
		return Base64.encodeToString(endata, Base64.DEFAULT);
	}

	public byte[] decryptByPrivateKey(byte[] encryData, byte[] privateKey)
			throws Exception {

		// 得到移位字节生成密钥规范
		PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKey);
		KeyFactory kf = KeyFactory.getInstance(RSA);
		PrivateKey keyPrivate = kf.generatePrivate(keySpec);

		// 对数据解密
		Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING, "BC");
		cipher.init(Cipher.DECRYPT_MODE, keyPrivate);
		// 解密时超过128字节就报错。为此采用分段解密的办法来解密
		byte[] cache;
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		int inputLen = encryData.length;
		int offset = 0;

		int i = 0;
		// 一次解密不能解密大于128的数据
		while (inputLen - offset > 0) {
			if (inputLen - offset > 128) {
				// 分段解密
				cache = cipher.doFinal(encryData, offset, 128);
			} else {
				cache = cipher.doFinal(encryData, offset, inputLen - offset);
			}
			bout.write(cache, 0, cache.length);
			i++;
			offset = i * 128;
		}
		byte[] endata = bout.toByteArray();
		bout.close();
		return endata;
	}

	/**
	 *
	 * @Title: md5
	 * @return String
	 */
	public String md5(String str) {
		if (TextUtils.isEmpty(str)) {
			return "";
		} else {
			try {
				String result = "";
				MessageDigest digest = MessageDigest.getInstance("MD5");
				// getBytes uses the platform default charset, so the digest of non-ASCII text
				// depends on it.
				byte[] bytes = digest.digest(str.getBytes());
				for (byte b : bytes) {
					// Masking with 0xff avoids sign extension for negative bytes, and single
					// digits get a leading zero, so the result is always 32 lowercase hex
					// characters.
					String temp = Integer.toHexString(b & 0xff);
					if (temp.length() == 1)
						temp = "0" + temp;
					result = result + temp;
				}
				return result;
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}
			return "";
		}
	}

}
