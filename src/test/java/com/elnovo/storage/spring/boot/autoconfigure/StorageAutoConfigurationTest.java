/*
 * Starts only the storage auto-configuration, with one S3 driver named main at a local endpoint,
 * and checks the presigned URLs and fields it returns. The first two tests contrast PUT and GET:
 * whether Content-Type is signed, how the expiry appears, and whether an open URL is set. The
 * third adds a LOCAL driver, an application converter and a FileInfoProcess, to show that
 * application beans take part in building the registry and its results.
 */
package com.elnovo.storage.spring.boot.autoconfigure;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.amazonaws.HttpMethod;
import com.elnovo.storage.adapter.DriverAdapter;
import com.elnovo.storage.adapter.DriverAdapterRegistry;
import com.elnovo.storage.args.PresignedUrlArgs;
import com.elnovo.storage.config.FileBasicInfo;
import com.elnovo.storage.config.FileInfoProcess;
import com.elnovo.storage.constant.DriverType;
import com.elnovo.storage.converter.DriverAdapterConverter;
import java.net.URI;
import java.util.Arrays;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class StorageAutoConfigurationTest {

    /**
     * A single fixed instance, so isSameAs can show the registry stores exactly what the converter
     * returned.
     */
    private static final DriverAdapter LOCAL_ADAPTER = args -> new FileBasicInfo();

    /**
     * The runner is immutable, so the extra beans and properties added in one test make a new
     * runner and leave this base intact for the others.
     */
    private final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withConfiguration(AutoConfigurations.of(StorageAutoConfiguration.class))
            .withPropertyValues(
                    "elnovo.storage.drivers.main.type=S3",
                    "elnovo.storage.drivers.main.endpoint=http://localhost:9000",
                    "elnovo.storage.drivers.main.region=us-east-1",
                    "elnovo.storage.drivers.main.access-key=test-access",
                    "elnovo.storage.drivers.main.secret-key=test-secret");

    private static PresignedUrlArgs.PresignedUrlArgsBuilder<?, ?> args(HttpMethod method) {
        // The upper-case extension exercises the case-insensitive type lookup, and the slash in
        // the object name has to survive into the URL path.
        return PresignedUrlArgs.builder().bucketName("photos").objectName("docs/Report.PDF").method(method);
    }

    private static String query(String url, String name) {
        // Returns the first matching query value still URL-encoded, or null; the checks therefore
        // use contains rather than equality.
        return Arrays.stream(URI.create(url).getQuery().split("&"))
                .filter(pair -> pair.startsWith(name + "="))
                .map(pair -> pair.substring(name.length() + 1))
                .findFirst().orElse(null);
    }

    @Test
    void presignsPutWithSignedContentTypeAndOpenUrl() {
        this.runner.run(context -> {
            FileBasicInfo info = context.getBean(DriverAdapterRegistry.class).get("main")
                    .getPresignedUrl(args(HttpMethod.PUT).obtainOpenUrl(true).build());
            assertThat(URI.create(info.getPresignedUrl()).getPath()).isEqualTo("/photos/docs/Report.PDF");
            assertThat(query(info.getPresignedUrl(), "X-Amz-SignedHeaders")).contains("content-type");
            // No expiry is set, so 900 seconds means the test expects a 15-minute default; 899 is
            // allowed because time passes between computing the deadline and signing.
            assertThat(query(info.getPresignedUrl(), "X-Amz-Expires")).isIn("899", "900");
            assertThat(info.getContentType()).isEqualTo("application/pdf");
            // The open URL is unsigned and path-style, built from the same endpoint.
            assertThat(info.getOpenUrl()).isEqualTo("http://localhost:9000/photos/docs/Report.PDF");
        });
    }

    @Test
    void presignsGetWithoutContentTypeOrOpenUrl() {
        this.runner.run(context -> {
            FileBasicInfo info = context.getBean(DriverAdapterRegistry.class).get("main")
                    .getPresignedUrl(args(HttpMethod.GET).expiry(60).build());
            // Even with the default specType, GET never signs Content-Type because the adapter
            // adds it only for PUT and POST.
            assertThat(query(info.getPresignedUrl(), "X-Amz-SignedHeaders")).doesNotContain("content-type");
            // 60 minutes is 3600 seconds, with the same one-second slack as above.
            assertThat(query(info.getPresignedUrl(), "X-Amz-Expires")).isIn("3599", "3600");
            assertThat(info.getOpenUrl()).isNull();
        });
    }

    @Test
    void applicationConverterAndFileInfoProcessTakePart() {
        this.runner
                .withPropertyValues("elnovo.storage.drivers.disk.type=LOCAL")
                .withBean(DriverAdapterConverter.class, () -> (identity, properties) ->
                        DriverType.LOCAL.equals(properties.getType()) ? LOCAL_ADAPTER : null)
                .withBean(FileInfoProcess.class, () -> fileInfo -> {
                    // GET without obtainOpenUrl leaves openUrl null, so seeing this marker proves
                    // the adapter returned the processor's output.
                    fileInfo.setOpenUrl("processed");
                    return fileInfo;
                })
                .run(context -> {
                    DriverAdapterRegistry registry = context.getBean(DriverAdapterRegistry.class);
                    // The S3 converter returned null for type LOCAL, so the application's
                    // converter supplied this adapter.
                    assertThat(registry.get("disk")).isSameAs(LOCAL_ADAPTER);
                    assertThat(registry.get("main").getPresignedUrl(args(HttpMethod.GET).build()).getOpenUrl())
                            .isEqualTo("processed");
                    assertThatThrownBy(() -> registry.get("unknown"))
                            .isInstanceOf(IllegalArgumentException.class).hasMessageContaining("unknown");
                });
    }

}
