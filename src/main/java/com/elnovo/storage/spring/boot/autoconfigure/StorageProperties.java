package com.elnovo.storage.spring.boot.autoconfigure;

import java.util.LinkedHashMap;
import java.util.Map;
import lombok.Getter;
import lombok.Setter;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * The configured drivers.
 */
@Getter
@Setter
@ConfigurationProperties(prefix = "elnovo.storage")
public class StorageProperties {

    /**
     * Driver properties, each key a driver's identity.
     */
    private Map<String, DriverProperties> drivers = new LinkedHashMap<>();

}
