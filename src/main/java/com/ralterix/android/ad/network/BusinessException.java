/*
 * Checked exception carrying a numeric error code and a message, with value equality over both
 * fields. The message is also passed to Exception, so getMessage returns the same text as
 * getErrorMessage.
 */
package com.ralterix.android.ad.network;

import kotlin.jvm.internal.Intrinsics;

/**
 * 网络框架业务异常
 */
public final class BusinessException extends Exception {
    private final int errorCode;

    private final String errorMessage;

    public BusinessException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Returns the same value as getErrorCode.
     */
    public final int getCode() {
        return errorCode;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public final String toString() {
        return new StringBuilder("BusinessException(errorCode=").append(this.errorCode)
                .append(", errorMessage=").append(errorMessage).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BusinessException)) {
            return false;
        }
        BusinessException exception = (BusinessException) o;

        if (errorCode != exception.errorCode) return false;

        if (!Intrinsics.areEqual(errorMessage, exception.errorMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For an Integer, hashCode is the int itself, so code 404 with a null message hashes to 31
        // * 404 + 0 = 12524.
        int codeHash = Integer.valueOf(errorCode).hashCode();
        int result = 31 * codeHash;
        String message = errorMessage;
        return result + (message == null ? 0 : message.hashCode());
    }
}
