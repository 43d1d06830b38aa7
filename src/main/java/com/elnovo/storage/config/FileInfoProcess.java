package com.elnovo.storage.config;

/**
 * Single abstract method, so a lambda or method reference can implement it.
 */
@FunctionalInterface
public interface FileInfoProcess {

    /**
     * CALLBACK TO PROCESS FILE BASIC INFORMATION
     *
     * @param fileInfo File basic info
     * @return processed file basic info
     */
    FileBasicInfo process(FileBasicInfo fileInfo);

}
