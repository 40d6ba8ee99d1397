package com.sl.animalquarantine.bean.result;

/**
 * Answer of the multipart uploads: EncryptionJson holds plain JSON (not DES-encrypted).
 */
public class ResultPublicNodes {

    private String EncryptionJson;

    public String getEncryptionJson() {
        return EncryptionJson;
    }
}
