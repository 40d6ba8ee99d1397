/*
 * Wraps one encrypted JSON string and decrypts it through Des only when the getter is called; the
 * setter and toString work on the stored encrypted text.
 */
package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.util.Des;

public class ResultPublic {

    public String EncryptionJson;

    /**
     * Returns the decrypted payload; the stored value stays encrypted.
     */
    public String getEncryptionJson() {
        return Des.decryptDES(EncryptionJson);
    }

    public void setEncryptionJson(String encryptionJson) {
        this.EncryptionJson = encryptionJson;
    }

    @Override
    public String toString() {
        return "ResultPublic{" +
                "EncryptionJson='" + EncryptionJson + '\'' +
                '}';
    }
}
