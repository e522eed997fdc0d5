// Stand-in for the translation tool's platform: the object id provider service (bound only).
package com.e1c.langtool.v8.dt.translator;

public class V8ObjectIdProvider
{
}
