// Stand-in for the translation tool's platform: the settings of the translation storages.
package com.e1c.langtool.storage;

public interface IStorageSettingsManager
{
}
