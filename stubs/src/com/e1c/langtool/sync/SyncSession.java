// Stand-in for the translation tool's platform: one synchronisation of a translated project.
package com.e1c.langtool.sync;

public interface SyncSession
{
}
