/*
 * Checks that a file name's extension maps to its MIME type regardless of letter case, and that an
 * unknown or absent extension falls back to DEFAULT_CONTENT_TYPE.
 */
package com.elnovo.storage.toolkit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ContentTypeUtilsTest {

    @Test
    void looksUpLastExtensionIgnoringCase() {
        assertEquals("application/pdf", ContentTypeUtils.getContentType("Report.PDF"));
    }

    @Test
    void unknownOrMissingExtensionGivesDefault() {
        assertEquals(ContentTypeUtils.DEFAULT_CONTENT_TYPE, ContentTypeUtils.getContentType("data.unknownext"));
        // A name with no dot has no extension to look up.
        assertEquals(ContentTypeUtils.DEFAULT_CONTENT_TYPE, ContentTypeUtils.getContentType("README"));
    }

}
