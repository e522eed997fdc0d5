// Stand-in for the translation tool's platform: the language model package.
package com.e1c.langtool.v8.dt.lang.model;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.BmPackage;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;

class TranslateLanguagePackageImpl
    extends BmPackage
    implements TranslateLanguagePackage
{
    TranslateLanguagePackageImpl()
    {
        super("lang", "http://e1c.com/langtool/v8/dt/lang", new Factory());
        cls("V8TranslateLanguage", V8TranslateLanguage.class, V8TranslateLanguageImpl::new, MdClassPackage.Literals.LANGUAGE);
    }

    static class V8TranslateLanguageImpl extends BmObject implements V8TranslateLanguage {}
}
