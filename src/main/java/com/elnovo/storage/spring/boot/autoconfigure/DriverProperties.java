package com.elnovo.storage.spring.boot.autoconfigure;

import lombok.Getter;
import lombok.Setter;

/**
 * Properties of one configured driver.
 */
@Getter
@Setter
public class DriverProperties {

    /**
     * Driver type, one of the {@link com.elnovo.storage.constant.DriverType} names.
     */
    private String type;

    private String endpoint;

    /**
     * Passed together with the endpoint into the S3 client's endpoint configuration.
     */
    private String region;

    private String accessKey;

    private String secretKey;

}
