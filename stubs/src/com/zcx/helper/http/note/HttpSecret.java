// Stand-in for com.zcx.helper HttpSecret: written from this app's callers, members they use only.
package com.zcx.helper.http.note;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** key: the form field name that carries the encrypted form. */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpSecret {
    String key();
}
