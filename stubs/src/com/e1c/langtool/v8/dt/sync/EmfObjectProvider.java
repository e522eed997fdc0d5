// Stand-in for the translation tool's platform: the EMF object provider service (bound only).
package com.e1c.langtool.v8.dt.sync;

public class EmfObjectProvider
{
}
