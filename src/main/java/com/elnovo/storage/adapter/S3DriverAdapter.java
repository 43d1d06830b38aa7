/*
 * Presigns a URL for one object in an S3-compatible store, using a client built once from a
 * driver's endpoint, region and key pair and reused for every call. A call validates the
 * arguments, derives the content type from the object name, and signs a request that expires the
 * given number of minutes from now. It can also add the plain object URL, then hands the result to
 * the injected FileInfoProcess and returns whatever that returns.
 */
package com.elnovo.storage.adapter;

import com.amazonaws.HttpMethod;
import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder.EndpointConfiguration;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.elnovo.storage.args.PresignedUrlArgs;
import com.elnovo.storage.config.FileBasicInfo;
import com.elnovo.storage.config.FileInfoProcess;
import com.elnovo.storage.spring.boot.autoconfigure.DriverProperties;
import com.elnovo.storage.toolkit.ContentTypeUtils;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Driver for S3-compatible storage, with path-style access.
 */
public class S3DriverAdapter implements DriverAdapter {

    private final AmazonS3 amazonS3;

    private final FileInfoProcess fileInfoProcess;

    public S3DriverAdapter(DriverProperties properties, FileInfoProcess fileInfoProcess) {
        this.amazonS3 = AmazonS3ClientBuilder.standard()
                .withCredentials(new AWSStaticCredentialsProvider(
                        new BasicAWSCredentials(properties.getAccessKey(), properties.getSecretKey())))
                .withEndpointConfiguration(new EndpointConfiguration(properties.getEndpoint(), properties.getRegion()))
                .withPathStyleAccessEnabled(true)
                .build();
        this.fileInfoProcess = fileInfoProcess;
    }

    @Override
    public FileBasicInfo getPresignedUrl(PresignedUrlArgs args) {
        // Runs before any URL is built, so an empty bucket or object name throws
        // IllegalArgumentException and nothing is signed.
        args.validate();
        // Computed on every call, even when it is not signed, because the result carries it;
        // unknown or missing extensions give the default type.
        String contentType = ContentTypeUtils.getContentType(args.getObjectName());
        // The expiry is in minutes and becomes an absolute time, e.g. 60 gives now plus 3,600,000
        // ms, which the SDK signs as roughly 3600 seconds.
        GeneratePresignedUrlRequest request = new GeneratePresignedUrlRequest(args.getBucketName(), args.getObjectName())
                .withMethod(args.getMethod())
                .withExpiration(new Date(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(args.getExpiry())));
        // The uploader has to send the signed type; a browser's GET cannot send it.
        if (args.getSpecType() && (args.getMethod() == HttpMethod.PUT || args.getMethod() == HttpMethod.POST)) {
            // Adds Content-Type to the signed headers, so the uploader must send exactly this
            // value or the signature will not match.
            request.putCustomRequestHeader(ContentTypeUtils.CONTENT_TYPE, contentType);
        }
        FileBasicInfo fileInfo = new FileBasicInfo();
        fileInfo.setBucketName(args.getBucketName());
        fileInfo.setObjectName(args.getObjectName());
        fileInfo.setContentType(contentType);
        fileInfo.setPresignedUrl(this.amazonS3.generatePresignedUrl(request).toString());
        if (args.getObtainOpenUrl()) {
            // getUrl gives the unsigned object URL; it is left null unless asked for.
            fileInfo.setOpenUrl(this.amazonS3.getUrl(args.getBucketName(), args.getObjectName()).toString());
        }
        // The processor may replace or change the info; the auto-configuration defaults it to one
        // that returns its input.
        return this.fileInfoProcess.process(fileInfo);
    }

}
