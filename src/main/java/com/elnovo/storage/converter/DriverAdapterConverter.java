/*
 * Functional contract that builds a driver adapter from an identity string and driver properties,
 * usable as a lambda.
 */
package com.elnovo.storage.converter;

import com.elnovo.storage.adapter.DriverAdapter;
import com.elnovo.storage.spring.boot.autoconfigure.DriverProperties;

@FunctionalInterface
public interface DriverAdapterConverter {

    DriverAdapter convert(String identity, DriverProperties properties);

}
