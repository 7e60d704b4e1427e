/*
 * Round-trips text through RSAHelper with a fresh 1024-bit key pair given as Base64 of the encoded
 * keys. It also checks that encrypting with no key set throws BaseException.
 */
package io.afu.utils.encryption;

import static org.junit.Assert.assertEquals;

import io.afu.common.exception.BaseException;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;

public class RSAHelperTest {

    @Test
    public void decryptGivesBackWhatWasEncrypted() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keyPair = generator.generateKeyPair();
        RSAHelper helper = RSAHelper.build()
                .setPublicKey(Base64.encodeBase64String(keyPair.getPublic().getEncoded()))
                .setPrivateKey(Base64.encodeBase64String(keyPair.getPrivate().getEncoded()));
        byte[] encrypted = helper.encryptByPublicKey("secret text".getBytes(StandardCharsets.UTF_8));
        // decryptByPrivateKey takes Base64 bytes of the ciphertext and returns text, so the raw
        // encryptByPublicKey result is encoded first.
        assertEquals("secret text", helper.decryptByPrivateKey(Base64.encodeBase64(encrypted)));
    }

    @Test(expected = BaseException.class)
    public void noKeySetThrows() throws Exception {
        RSAHelper.build().encryptByPublicKey(new byte[]{1});
    }
}
