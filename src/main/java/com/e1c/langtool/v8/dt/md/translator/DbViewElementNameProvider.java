/*
 * Translates the names of database-view elements by pairing each element's current name with a
 * translated one. The translated value comes from the project's ModelNameTranslationCache, keyed
 * by the element's URI and supplied by a lambda. The lambda tries three sources in order. First,
 * the translation of the linked metadata object, used only when that object's name equals the
 * element's name. Then the dual-name translation from the inherited provider. Otherwise the name
 * is returned unchanged. Objects that are not DbViewElement get null.
 */
package com.e1c.langtool.v8.dt.md.translator;

import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com._1c.g5.v8.dt.mcore.McorePackage;
import com._1c.g5.v8.dt.metadata.dbview.DbViewElement;
import com._1c.g5.v8.dt.metadata.dbview.DbViewPackage;
import com.e1c.langtool.common.Pair;
import com.e1c.langtool.v8.dt.translator.DuallyNamedElementNameProvider;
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
 * Class: DbViewElementNameProvider
 **************************************************************************************************/
public class DbViewElementNameProvider extends DuallyNamedElementNameProvider {

	/**
	 * Injected translator for the linked metadata object; protected so the field-definition
	 * subclass reuses it in its own lambda.
	 */
	protected final INamedEObjectNameProvider namedEObjectNameProvider;

	/*==============================================================================================
	 * Constructors
	 *============================================================================================*/

	@Inject
	public DbViewElementNameProvider(IV8ProjectManager v8ProjectManager, INamedEObjectNameProvider namedEObjectNameProvider) {
		super(v8ProjectManager);
		this.namedEObjectNameProvider = namedEObjectNameProvider;
	}

	/*==============================================================================================
	 * Methods
	 *============================================================================================*/

	@Override
	public @Nullable Pair<@NonNull String, @NonNull String> getTranslatedName(@Nullable EObject object, @NonNull IProjectTranslationProvider translationProvider) {
		if (object instanceof DbViewElement) {
			// Taken once, outside the lambda, so the same current name is both the key of the
			// returned pair and the final fallback value.
			String name = getName(object);
			Provider<String> provider = ()->{
				DbViewElement obj = (DbViewElement)object;
				EObject mdObject = obj.getMdObject();
				if (mdObject != null) {
					Pair<@NonNull String, @NonNull String> mdTranslation = namedEObjectNameProvider.getTranslatedName(mdObject,
							translationProvider);
					// Exact, case-sensitive match: an element named Products whose metadata object
					// Products translates to Goods becomes Goods, while an element named
					// ProductList goes on to the dual-name step.
					if (mdTranslation != null && mdTranslation.getKey().equals(name)) {
						return mdTranslation.getValue();
					}
				}
				// Here super is DuallyNamedElementNameProvider; only its translated value is kept,
				// since the key is the name already held.
				Pair<String, String> superTranslation = super.getTranslatedName(object, translationProvider);
				if (superTranslation != null) {
					return superTranslation.getValue();
				}
				return name;
			};
			// The element's URI is the cache key, and the lambda above is handed over with it to
			// supply the value.
			URI objectUri = EcoreUtil.getURI(object);
			ModelNameTranslationCache cache = translationProvider.getCache(ModelNameTranslationCache.class);
			String translation = cache.getTranslation(objectUri, provider);
			return new Pair<>(name, translation);
		}
		return null;
	}

	@Override
	public Collection<EClass> getSupportEClass() {
		// List.of returns an immutable one-element list.
		return List.of(DbViewPackage.Literals.DB_VIEW_ELEMENT);
	}

	/**
	 * Returns only the general dual-named element class; the field-definition subclass returns a
	 * longer list that also includes this provider's own class.
	 */
	public Collection<EClass> orderBeforeEClass() {
		return List.of(McorePackage.Literals.DUALLY_NAMED_ELEMENT);
	}
}
