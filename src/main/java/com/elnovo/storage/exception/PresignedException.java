/*
 * Unchecked exception, so methods that throw it need no throws clause; its constructors pass
 * straight to RuntimeException.
 */
package com.elnovo.storage.exception;

/**
 * 预签发异常
 * 
 */
public class PresignedException extends RuntimeException {

    public PresignedException() {
        super();
    }

    public PresignedException(String message) {
        super(message);
    }

    /**
     * Keeps the wrapped cause so its stack trace appears with this one.
     */
    public PresignedException(String message, Throwable cause) {
        super(message, cause);
    }

}
