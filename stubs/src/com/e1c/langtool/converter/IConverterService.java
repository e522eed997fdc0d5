// Stand-in for the translation tool's platform: the converter of translation files.
package com.e1c.langtool.converter;

public interface IConverterService
{
}
