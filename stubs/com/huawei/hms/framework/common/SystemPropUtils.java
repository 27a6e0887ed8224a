package com.huawei.hms.framework.common;

import java.lang.reflect.Method;

/**
 * Stand-in for the HMS framework's system property reader: calls the named static method of the
 * named class (android.os.SystemProperties.get(key, def)) by reflection, or returns def.
 */
public class SystemPropUtils {
    public static String getProperty(String method, String key, String className, String def) {
        try {
            Method getter = Class.forName(className).getMethod(method, String.class, String.class);
            Object value = getter.invoke(null, key, def);
            return value instanceof String ? (String) value : def;
        } catch (Exception | LinkageError e) {
            return def;
        }
    }
}
