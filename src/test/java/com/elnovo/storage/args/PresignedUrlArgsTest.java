/*
 * Checks PresignedUrlArgs.validate on valid arguments, on expiries just outside the allowed range,
 * and on which check fails first.
 */
package com.elnovo.storage.args;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.elnovo.storage.exception.PresignedException;
import org.junit.jupiter.api.Test;

class PresignedUrlArgsTest {

    private final PresignedUrlArgs args = PresignedUrlArgs.builder()
            .bucketName("photos").objectName("a.jpg").build();

    @Test
    void defaultsPass() {
        assertDoesNotThrow(args::validate);
    }

    @Test
    void expiryOutsideOneToSevenDaysThrows() {
        assertThrows(PresignedException.class, () -> args.toBuilder().expiry(0).build().validate());
        // 0 is one below the minimum and 10081 one above 7 days, which is 7 * 24 * 60 = 10080
        // minutes.
        assertThrows(PresignedException.class, () -> args.toBuilder().expiry(10081).build().validate());
    }

    @Test
    void baseArgumentsAreCheckedBeforeExpiry() {
        // Both the name and the expiry are invalid here, so expecting IllegalArgumentException
        // pins the base name check ahead of the expiry check.
        assertThrows(IllegalArgumentException.class,
                () -> args.toBuilder().objectName("").expiry(0).build().validate());
    }

}
