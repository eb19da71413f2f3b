// Stand-in for the AppGallery Connect HTTPS kit's result annotation (absent vendor SDK): the JSON key
// a field is read from in an answer (JSONDecodeUtil).
package com.huawei.agconnect.https.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Result {
    String value();
}
