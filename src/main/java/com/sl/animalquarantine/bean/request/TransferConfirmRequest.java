package com.sl.animalquarantine.bean.request;

/**
 * Payload of PolicyTransfer/confirm: the transfer being confirmed and the texted code.
 */
public class TransferConfirmRequest {

    private int transferSn;
    private String code;

    public TransferConfirmRequest(int transferSn, String code) {
        this.transferSn = transferSn;
        this.code = code;
    }
}
