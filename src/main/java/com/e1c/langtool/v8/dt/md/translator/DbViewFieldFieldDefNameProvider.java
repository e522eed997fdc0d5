/*
 * Translates the names of field definitions in database views, treating each translation found as
 * a fragment to substitute inside the field's name rather than as the whole new name. The lambda
 * first uses a matching BasicFeature translation, then the translation returned by the parent
 * DbViewElementNameProvider, and otherwise keeps the name. The result is resolved through the
 * project's ModelNameTranslationCache under the definition's URI and paired with the original
 * name. Any other object yields null.
 */
package com.e1c.langtool.v8.dt.md.translator;

import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com._1c.g5.v8.dt.mcore.McorePackage;
import com._1c.g5.v8.dt.metadata.dbview.DbViewFieldFieldDef;
import com._1c.g5.v8.dt.metadata.dbview.DbViewPackage;
import com._1c.g5.v8.dt.metadata.mdclass.BasicFeature;
import com.e1c.langtool.common.Pair;
import com.e1c.langtool.v8.dt.translator.INamedEObjectNameProvider;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;
import com.e1c.langtool.v8.dt.translator.ModelNameTranslationCache;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/***************************************************************************************************
 * Class: DbViewFieldFieldDefNameProvider
 **************************************************************************************************/
public class DbViewFieldFieldDefNameProvider
	extends DbViewElementNameProvider
{

	/*==============================================================================================
	 * Constructors
	 *============================================================================================*/

	@Inject
	public DbViewFieldFieldDefNameProvider(IV8ProjectManager v8ProjectManager,
			INamedEObjectNameProvider namedEObjectNameProvider)
	{
		// The injected name translator ends up in the inherited protected field used inside the
		// lambda below.
		super(v8ProjectManager, namedEObjectNameProvider);
	}

	/*==============================================================================================
	 * Methods
	 *============================================================================================*/

	@Override
	@Nullable
	public Pair<@NonNull String, @NonNull String> getTranslatedName(@Nullable EObject object,
			@NonNull IProjectTranslationProvider translationProvider)
	{
		if (object instanceof DbViewFieldFieldDef) {
			
			// This name is both the returned key and the string every substitution below is
			// applied to.
			String name = getName(object);
			
			Provider<String> provider = ()->{
				
				DbViewFieldFieldDef obj = (DbViewFieldFieldDef)object;
				
				EObject mdObject = obj.getMdObject();
				
				// Only a BasicFeature source is translated through the metadata provider; any
				// other source, or a feature whose translation does not match, falls through to
				// the dual-name translation below.
				if(mdObject instanceof BasicFeature) {
					
					Pair<@NonNull String, @NonNull String> mdTranslation =namedEObjectNameProvider.getTranslatedName(mdObject, translationProvider);
					
					// The key is compared with the feature's own name ignoring case. Then
					// String.replace swaps every occurrence of that key in the field name: name
					// Goods_Total, key Goods and value Waren give Waren_Total.
					if (mdTranslation != null && ((BasicFeature)mdObject).getName().equalsIgnoreCase(mdTranslation.getKey())) {
						return name.replace(mdTranslation.getKey(), mdTranslation.getValue());
					}
					
				}
				
				// Here super resolves to DbViewElementNameProvider.getTranslatedName. When the
				// object is also a DbViewElement, that method does its own cache lookup. Otherwise
				// it returns null and the name is kept.
				Pair<String, String> superTranslation = super.getTranslatedName(object, translationProvider);
				if(superTranslation!=null) {
					// The parent's pair is applied the same way, by replacing its key inside the
					// name instead of taking its value whole.
					return name.replace(superTranslation.getKey(), superTranslation.getValue());
				}
				
				return name;
			};

			// The definition's URI keys the cache entry; the lambda supplies the value stored
			// under it.
			URI objectUri = EcoreUtil.getURI(object);
			ModelNameTranslationCache cache = translationProvider.getCache(ModelNameTranslationCache.class);
			String translation = cache.getTranslation(objectUri, provider);
			return new Pair<>(name, translation);
		}
		return null;
	}

	@SuppressWarnings("null")
	@Override
	public @NonNull Collection<EClass> getSupportEClass() {
		return List.of(DbViewPackage.Literals.DB_VIEW_FIELD_FIELD_DEF);
	}

	@SuppressWarnings("null")
	@Override
	public @NonNull Collection<EClass> orderBeforeEClass() {
		// Three entries: this provider's field-definition class adds the field definition and view
		// element classes ahead of the dual-named element class that the parent lists alone.
		return List.of(DbViewPackage.Literals.DB_VIEW_FIELD_DEF, DbViewPackage.Literals.DB_VIEW_ELEMENT,
				McorePackage.Literals.DUALLY_NAMED_ELEMENT);
	}

}
