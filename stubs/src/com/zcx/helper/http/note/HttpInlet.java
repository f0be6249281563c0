// Stand-in for com.zcx.helper HttpInlet: written from this app's callers, members they use only.
package com.zcx.helper.http.note;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The script path, appended to the @HttpServer URL. */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpInlet {
    String value();
}
