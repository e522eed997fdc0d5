// Stand-in for the translation tool's platform: the manager of the translation storages.
package com.e1c.langtool.storage;

public interface ITranslationStorageManager
{
}
