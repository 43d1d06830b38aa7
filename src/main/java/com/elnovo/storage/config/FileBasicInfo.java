package com.elnovo.storage.config;

import lombok.Data;

/**
 * Basic information of a file, and the URLs presigned for it.
 */
@Data
public class FileBasicInfo {

    private String bucketName;

    private String objectName;

    private String contentType;

    private String presignedUrl;

    /**
     * Stays null unless the caller asks for an open URL.
     */
    private String openUrl;

}
