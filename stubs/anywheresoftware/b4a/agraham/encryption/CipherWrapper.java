// Stand-in for the B4A library class Cipher (CipherWrapper, with KeyGeneratorWrapper), written for this project on javax.crypto.
package anywheresoftware.b4a.agraham.encryption;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherWrapper {
    /** Set by the caller through reflection (aes.java) before Encrypt or Decrypt. */
    private Cipher cipher;
    private byte[] iv;

    public void setInitialisationVector(byte[] iv) {
        this.iv = iv;
    }

    public byte[] Encrypt(byte[] data, Object key, boolean useIV) throws Exception {
        return run(Cipher.ENCRYPT_MODE, data, key, useIV);
    }

    public byte[] Decrypt(byte[] data, Object key, boolean useIV) throws Exception {
        return run(Cipher.DECRYPT_MODE, data, key, useIV);
    }

    /**
     * Unlike the library's Cipher, this stub has no Initialize to take the transformation. cipher
     * stays null until reflection sets it; before that, init throws NullPointerException.
     */
    private byte[] run(int mode, byte[] data, Object key, boolean useIV) throws Exception {
        if (useIV) cipher.init(mode, (Key) key, new IvParameterSpec(iv));
        else cipher.init(mode, (Key) key);
        return cipher.doFinal(data);
    }

    public static class KeyGeneratorWrapper {
        private String algorithm;
        private Key key;

        public void Initialize(String algorithm) {
            this.algorithm = algorithm;
        }

        public void KeyFromBytes(byte[] data) {
            key = new SecretKeySpec(data, algorithm);
        }

        public Key getKey() {
            return key;
        }
    }
}
