/*
 * Pairs a code with a nested FarmSignReg. Both are set only in constructors and have no getters,
 * and the nested fields are package-private, so only code in this package can read them directly.
 */
package com.drarivia.yz365_farmer.bean;

public class RegisterRequest {

    private FarmSignReg FarmSignReg;
    private String Code;

    public RegisterRequest(String Code, FarmSignReg FarmSignReg) {
        this.Code = Code;
        this.FarmSignReg = FarmSignReg;
    }

    public static class FarmSignReg {
        String FARMNAME;
        String FARMCODE;
        String PASSWORD;

        public FarmSignReg(String FARMNAME, String FARMCODE, String PASSWORD) {
            this.FARMNAME = FARMNAME;
            this.FARMCODE = FARMCODE;
            this.PASSWORD = PASSWORD;
        }
    }


}
