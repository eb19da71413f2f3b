// Stand-in for the AppGallery Connect data store's preference annotation (absent vendor SDK): the
// preference file and key a field is stored under, and the crypto that protects it.
package com.huawei.agconnect.datastore.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SharedPreference {
    String fileName();

    String key();

    Class<?> crypto() default DefaultCrypto.class;
}
