package cn.bravidor.www.nggf.model.bean;

/**
 * The RSA public key the key test screen encrypts with (its X.509 encoding).
 */
public class CustomKey {
    private byte[] publicKey;

    public byte[] getPublicKey() {
        return publicKey;
    }
}
