package com.elnovo.storage.adapter;

import com.elnovo.storage.converter.DriverAdapterConverter;
import com.elnovo.storage.spring.boot.autoconfigure.DriverProperties;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapters of the configured drivers, by identity.
 */
public class DriverAdapterRegistry {

    /**
     * Written only in the constructor; get only reads it afterwards.
     */
    private final Map<String, DriverAdapter> adapters = new HashMap<>();

    /**
     * For each driver, the first converter that returns an adapter supplies it.
     *
     * @param drivers    driver properties by identity
     * @param converters converters, each returning null for a type that it does not take
     */
    public DriverAdapterRegistry(Map<String, DriverProperties> drivers, List<DriverAdapterConverter> converters) {
        drivers.forEach((identity, properties) -> {
            for (DriverAdapterConverter converter : converters) {
                DriverAdapter adapter = converter.convert(identity, properties);
                if (adapter != null) {
                    this.adapters.put(identity, adapter);
                    // The first converter in list order that returns an adapter wins, and later
                    // converters are not asked. A driver that no converter takes gets no entry, so
                    // get throws for it only when it is first requested.
                    break;
                }
            }
        });
    }

    /**
     * @param identity driver identity
     * @return the driver's adapter
     * @throws IllegalArgumentException if the identity has no adapter
     */
    public DriverAdapter get(String identity) {
        // A null identity also ends here, because HashMap accepts a null key and finds nothing for
        // it.
        DriverAdapter adapter = this.adapters.get(identity);
        if (adapter == null) {
            throw new IllegalArgumentException("no driver adapter for identity " + identity);
        }
        return adapter;
    }

}
