// Stand-in for the AppGallery Connect HTTPS kit's field annotation (absent vendor SDK): the JSON key
// a field is written under (JSONEncodeUtil) and read from (JSONDecodeUtil, unless Result names one).
package com.huawei.agconnect.https.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Field {
    String value();
}
