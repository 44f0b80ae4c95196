package com.commonlib.model.net.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AEsUtilsTest {

    @Test
    public void encryptThenDecryptGivesTheTextBack() {
        // The key and the IV are 16 characters each, and decryption needs the same pair that
        // encryption used.
        String key = "1234567890abcdef";
        String iv = "fedcba0987654321";
        String cipher = AEsUtils.encrypt("新密码pass123", key, iv);
        // The cipher text must differ from the input, so a pass-through would fail here.
        assertNotEquals("新密码pass123", cipher);
        assertEquals("新密码pass123", AEsUtils.decrypt(cipher, key, iv));
    }
}
