/*
 * Wires the drivers bound under elnovo.storage into a DriverAdapterRegistry. This configuration's
 * S3 converter and any converters the application defines are gathered into one list for the
 * registry, which gives each driver the first adapter a converter returns.
 */
package com.elnovo.storage.spring.boot.autoconfigure;

import com.elnovo.storage.adapter.DriverAdapterRegistry;
import com.elnovo.storage.adapter.S3DriverAdapter;
import com.elnovo.storage.config.FileInfoProcess;
import com.elnovo.storage.constant.DriverType;
import com.elnovo.storage.converter.DriverAdapterConverter;
import java.util.List;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;

/**
 * Binds the configured drivers and turns each into an adapter through the converters.
 */
@AutoConfiguration
@EnableConfigurationProperties(StorageProperties.class)
public class StorageAutoConfiguration {

    /**
     * Converts S3 drivers, handing them the application's FileInfoProcess, or one that changes nothing.
     */
    @Bean
    public DriverAdapterConverter s3DriverAdapterConverter(ObjectProvider<FileInfoProcess> fileInfoProcess) {
        // A null or non-S3 type yields null so the registry tries the next converter; when no
        // FileInfoProcess bean exists, getIfAvailable supplies an identity lambda.
        return (identity, properties) -> DriverType.S3.equals(properties.getType())
                ? new S3DriverAdapter(properties, fileInfoProcess.getIfAvailable(() -> fileInfo -> fileInfo))
                : null;
    }

    @Bean
    public DriverAdapterRegistry driverAdapterRegistry(StorageProperties storageProperties,
                                                       List<DriverAdapterConverter> converters) {
        // A driver that no converter accepts gets no entry, so it only fails later, when get is
        // called with its identity.
        return new DriverAdapterRegistry(storageProperties.getDrivers(), converters);
    }

}
