package com.sl.animalquarantine.qiniu;

import com.qiniu.android.utils.StringMap;
import com.qiniu.android.utils.UrlSafeBase64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes Qiniu upload tokens from an access key / secret key pair: the put policy (bucket and a
 * one-hour deadline) signed with HMAC-SHA1, as "accessKey:sign:encodedPolicy".
 */
public final class Auth {

    private static final long EXPIRES_SECONDS = 3600;

    private final String accessKey;
    private final SecretKeySpec secretKey;

    private Auth(String accessKey, SecretKeySpec secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    public static Auth create(String accessKey, String secretKey) {
        return new Auth(accessKey, new SecretKeySpec(utf8(secretKey), "HmacSHA1"));
    }

    /** A token that allows uploads into {@code bucket} for the next hour. */
    public String uploadToken(String bucket) {
        StringMap policy = new StringMap();
        policy.put("scope", bucket);
        policy.put("deadline", System.currentTimeMillis() / 1000 + EXPIRES_SECONDS);
        String encodedPolicy = UrlSafeBase64.encodeToString(utf8(Json.encode(policy)));
        return accessKey + ":" + sign(encodedPolicy) + ":" + encodedPolicy;
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(secretKey);
            return UrlSafeBase64.encodeToString(mac.doFinal(utf8(data)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] utf8(String text) {
        try {
            return text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
