/*
 * Encrypts bytes with an RSA public key and decrypts them with the matching private key. Both keys
 * are held as Base64 strings on one instance. A caller creates the instance with build, sets the
 * keys through the chaining setters, then calls encryptByPublicKey or decryptByPrivateKey. Each
 * call rebuilds its key object and Cipher from the stored string, so a changed key takes effect on
 * the next call. Every failure, including a key that was never set, surfaces as BaseException.
 */
package io.afu.utils.encryption;

import io.afu.common.exception.BaseException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.apache.commons.codec.binary.Base64;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class RSAHelper {
    /**
     * Algorithm name used both for the KeyFactory and for the Cipher, which gets it from the
     * Bouncy Castle provider.
     */
    private String KEY_ALGORITHM = "RSA";
    private String publicKey;
    private String privateKey ;

    public static RSAHelper build(){
        return new RSAHelper();
    }

    public static void  main(String args[]){
    }

    public String getPublicKey() {
        return publicKey;
    }

    public RSAHelper setPublicKey(String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public RSAHelper setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
        return this;
    }

    public byte[] encryptByPublicKey(byte[] data) throws BaseException{
        if(publicKey!=null && !publicKey.equals("")){
            try{
                // publicKey must be Base64 of an X.509 SubjectPublicKeyInfo encoding; the result
                // is raw ciphertext bytes, not Base64.
                byte[] keyBytes = Base64.decodeBase64(publicKey);
                X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyBytes);
                KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
                Key rsaPublicKey = keyFactory.generatePublic(x509EncodedKeySpec);

                Cipher cipher = Cipher.getInstance(KEY_ALGORITHM,new BouncyCastleProvider());
                cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
                return   cipher.doFinal(data);
            }catch (Exception e){
                throw new BaseException(e);
            }
        }else {
            throw  new BaseException("请先设置publicKey");
        }
    }

    private RSAPrivateKey loadPrivateKey() throws Exception {
        // privateKey must be Base64 text of a PKCS#8 key; its characters are taken as ISO-8859-1
        // bytes before decoding.
        byte[] buffer = Base64.decodeBase64(privateKey.getBytes(StandardCharsets.ISO_8859_1));
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PrivateKey rsaPrivateKey = keyFactory.generatePrivate(keySpec);
        return (RSAPrivateKey) rsaPrivateKey;
    }

    public String decryptByPrivateKey(byte[] data) throws BaseException {
        if(privateKey==null||privateKey.equals("")){
            throw  new BaseException("请先设置privateKey");
        }
        ByteArrayOutputStream bout = null;
        try{
            Cipher cipher = Cipher.getInstance(KEY_ALGORITHM,new BouncyCastleProvider());
            cipher.init(Cipher.DECRYPT_MODE, loadPrivateKey());
            int blockSize = cipher.getBlockSize();
            bout = new ByteArrayOutputStream(64);
            // The input is Base64 text, not raw ciphertext, so bytes from encryptByPublicKey need
            // Base64 encoding before they reach this method.
            byte[] buffer = Base64.decodeBase64(data);
            int j=0;
            // 按块大小分段解密
            while ((buffer.length - j * blockSize) > 0) {
                // Each pass decrypts the slice that starts at j times blockSize; the loop stops
                // once that offset reaches the decoded length.
                bout.write(cipher.doFinal(buffer, j * blockSize, blockSize));
                j++;
            }

            // The joined plaintext becomes a String in the platform default charset.
            return  bout.toString();
        }catch (Exception e){
            throw new BaseException(e);
        }
    }
}
