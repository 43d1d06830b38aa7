package com.elnovo.storage.args;

import com.elnovo.storage.toolkit.StorageChecker;
import lombok.Getter;
import lombok.experimental.SuperBuilder;

/**
 * Arguments that name one object in a bucket.
 */
@Getter
@SuperBuilder(toBuilder = true)
public class ObjectArgs {

    private String bucketName;

    private String objectName;

    /**
     * Checks that the bucket and the object are named.
     */
    public void validate() {
        // The bucket is checked before the object name, and both are checked before anything uses
        // them.
        StorageChecker.validateNotEmpty(this.bucketName, "bucketName");
        StorageChecker.validateNotEmpty(this.objectName, "objectName");
    }

}
