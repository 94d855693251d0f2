// Stand-in for the shrunk image loader library: names cache files by the URI's MD5.
package com.g.a.a.a.b;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class c extends b {
    @Override
    public String a(String uri) {
        try {
            return new BigInteger(1, MessageDigest.getInstance("MD5").digest(uri.getBytes(StandardCharsets.UTF_8))).toString(36);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
