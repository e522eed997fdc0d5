// Stand-in for the translation tool's platform: a listener to the changes of a translation storage.
package com.e1c.langtool.storage;

public interface IStorageValueChangedListener
{
}
