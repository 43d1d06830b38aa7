/*
 * Holds presigned-URL arguments built through a builder whose unset fields keep their defaults;
 * validation extends the inherited checks with an expiry check.
 */
package com.elnovo.storage.args;

import com.amazonaws.HttpMethod;
import com.elnovo.storage.toolkit.StorageChecker;
import lombok.Builder.Default;
import lombok.Getter;
import lombok.experimental.SuperBuilder;

@Getter
@SuperBuilder(toBuilder = true)
public class PresignedUrlArgs extends ObjectArgs {

    private HttpMethod method;

    @Default
    private Boolean specType = true;

    @Default
    private Boolean obtainOpenUrl = false;

    @Default
    private long expiry = 15L;


    @Override
    public void validate() {
        // Inherited checks run before the expiry check.
        super.validate();
        StorageChecker.validateExpiry(this.expiry);
    }

}
