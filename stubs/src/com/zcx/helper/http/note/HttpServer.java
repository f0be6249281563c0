// Stand-in for com.zcx.helper HttpServer: written from this app's callers, members they use only.
package com.zcx.helper.http.note;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The server root URL; system property zcx.server replaces its scheme, host and port. */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpServer {
    String value();
}
