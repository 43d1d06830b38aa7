package com.elnovo.storage.toolkit;

import com.elnovo.storage.exception.PresignedException;

/**
 * Static checks of storage arguments.
 */
public class StorageChecker {

    /**
     * The longest expiry in minutes, 7 days: the most that an S3 presigned URL can last.
     */
    private static final long MAX_EXPIRY = 7 * 24 * 60L;

    /**
     * Only null and zero length fail; a blank string such as " " passes.
     */
    private StorageChecker() {
    }

    /**
     * @param value argument value
     * @param name  argument name, for the message
     * @throws IllegalArgumentException if the value is null or empty
     */
    public static void validateNotEmpty(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " must not be empty");
        }
    }

    /**
     * @param expiry expiry in minutes
     * @throws PresignedException if the expiry is not from 1 to 10080 minutes
     */
    public static void validateExpiry(long expiry) {
        // Both ends are allowed: 1 and 10080 (7 × 24 × 60) pass, while 0, negatives and 10081
        // throw.
        if (expiry < 1 || expiry > MAX_EXPIRY) {
            throw new PresignedException("expiry must be from 1 to " + MAX_EXPIRY + " minutes, was " + expiry);
        }
    }

}
