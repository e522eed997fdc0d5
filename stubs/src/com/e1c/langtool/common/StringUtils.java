// Stand-in for the translation tool's platform: string helpers.
package com.e1c.langtool.common;

public final class StringUtils
{
    public static boolean isNotEmpty(String value)
    {
        return value != null && !value.isEmpty();
    }

    public static boolean isNullOrEmpty(String value)
    {
        return value == null || value.isEmpty();
    }

    public static String capitalize(String value)
    {
        return isNullOrEmpty(value) ? value : Character.toUpperCase(value.charAt(0)) + value.substring(1);
    }

    private StringUtils()
    {
    }
}
