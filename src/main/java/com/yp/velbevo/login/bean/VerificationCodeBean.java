/*
 * Groups the fields of a verification-code payload: phone numbers, a secret code and a nested
 * params object carrying a timestamp. It has accessors only and validates nothing.
 */
package com.yp.velbevo.login.bean;

public class VerificationCodeBean {

    private ParamsDTO params;
    private String phoneNumbers;
    private String secretCode;

    public ParamsDTO getParams() {
        return params;
    }

    public String getPhoneNumbers() {
        return phoneNumbers;
    }

    public String getSecretCode() {
        return secretCode;
    }

    public void setParams(ParamsDTO params) {
        this.params = params;
    }

    public void setPhoneNumbers(String phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public void setSecretCode(String secretCode) {
        this.secretCode = secretCode;
    }

    public static class ParamsDTO {

        /**
         * The timestamp is held as text, so the caller decides its format.
         */
        private String timestamp;

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
