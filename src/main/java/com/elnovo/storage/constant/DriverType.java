/*
 * Holds string constants naming the two storage driver kinds, local and S3.
 */
package com.elnovo.storage.constant;

public class DriverType {

    public static final String LOCAL = "LOCAL";

    public static final String S3 = "S3";

}
