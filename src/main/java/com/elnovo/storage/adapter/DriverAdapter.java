package com.elnovo.storage.adapter;

import com.elnovo.storage.args.PresignedUrlArgs;
import com.elnovo.storage.config.FileBasicInfo;

/**
 * One configured storage driver.
 */
public interface DriverAdapter {

    /**
     * Presigns a URL for the object that the arguments name.
     *
     * @param args presigned URL arguments
     * @return file basic info with the presigned URL
     */
    FileBasicInfo getPresignedUrl(PresignedUrlArgs args);

}
