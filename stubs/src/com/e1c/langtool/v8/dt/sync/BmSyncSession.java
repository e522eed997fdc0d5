// Stand-in for the translation tool's platform: a synchronisation session with its translation provider.
package com.e1c.langtool.v8.dt.sync;

import com.e1c.langtool.sync.SyncSession;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;

public class BmSyncSession
    implements SyncSession
{
    private final IProjectTranslationProvider translationProvider;

    public BmSyncSession(IProjectTranslationProvider translationProvider)
    {
        this.translationProvider = translationProvider;
    }

    public IProjectTranslationProvider getTranslationProvider()
    {
        return translationProvider;
    }
}
