/*
 * Decides which string features of metadata objects are built from other names, and builds their
 * translation from the translations of those source names. The covered strings are handler and
 * name strings of methods under URL templates, operation procedure names, event subscription
 * handlers and scheduled job method names. isComputedString and computeTranslatedString pick an
 * overloaded helper by the object's runtime type, so each overload pair must agree on which
 * features it handles. For handler references of the form "CommonModule.Module.Method", the module
 * is found by FQN or by scanning the configuration. The method's translated name then comes from
 * the module's BSL context definition, read in a read-only model transaction.
 */
package com.e1c.langtool.v8.dt.md;

import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.dt.bsl.model.BslContextDef;
import com._1c.g5.v8.dt.bsl.model.BslContextDefMethod;
import com._1c.g5.v8.dt.bsl.model.BslIndexPackage;
import com._1c.g5.v8.dt.bsl.model.ModuleContextDefIndex;
import com._1c.g5.v8.dt.core.platform.IBmModelManager;
import com._1c.g5.v8.dt.core.platform.IConfigurationProvider;
import com._1c.g5.v8.dt.mcore.NamedElement;
import com._1c.g5.v8.dt.metadata.mdclass.CommonModule;
import com._1c.g5.v8.dt.metadata.mdclass.Configuration;
import com._1c.g5.v8.dt.metadata.mdclass.EventSubscription;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;
import com._1c.g5.v8.dt.metadata.mdclass.MdObject;
import com._1c.g5.v8.dt.metadata.mdclass.Method;
import com._1c.g5.v8.dt.metadata.mdclass.Operation;
import com._1c.g5.v8.dt.metadata.mdclass.ScheduledJob;
import com._1c.g5.v8.dt.metadata.mdclass.URLTemplate;
import com.e1c.g5.dt.core.api.naming.INamingService;
import com.e1c.langtool.common.StringUtils;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.v8.dt.md.settings.MdFeatureSettings;
import com.e1c.langtool.v8.dt.settings.McoreFeatureSettings;
import com.e1c.langtool.v8.dt.translator.IComputedStringFeatureTranslationProvider;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;
import com.google.inject.Inject;

import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.naming.IQualifiedNameConverter;
import org.eclipse.xtext.naming.QualifiedName;

public class MdBaseNamingProvider implements IComputedStringFeatureTranslationProvider
{
	/**
	 * Class name expected as the first segment of a handler reference. It is also used to build
	 * the FQN for the common module lookup.
	 */
	private static final String COMMON_MODULE_CLASS_NAME = "CommonModule"; //$NON-NLS-1$
	/**
	 * Second accepted first segment, checked only for scheduled job method names.
	 */
	private static final String COMMON_MODULE_CLASS_NAME_RU = "ОбщийМодуль"; //$NON-NLS-1$

	@Inject
	private IConfigurationProvider configurationProvider;

	@Inject
	private IQualifiedNameConverter qualifiedNameConverter;

	@Inject
	private IBmModelManager bmModelManager;

	@Inject
	private INamingService namingService;

	@Override
	public boolean isSupported(EObject object)
	{
		// Accepts any metadata object, but only the four types dispatched below can yield true or
		// a translation.
		return object instanceof MdObject;
	}

	@Override
	public boolean isComputedString(EObject object, EFeatureSettings stringFeature)
	{
		if (object instanceof ScheduledJob)
		{
			return _isComputedString((ScheduledJob)object, stringFeature);
		}
		else if (object instanceof EventSubscription)
		{
			return _isComputedString((EventSubscription)object, stringFeature);
		}
		else if (object instanceof Method)
		{
			return _isComputedString((Method)object, stringFeature);
		}
		else if (object instanceof Operation)
		{
			return _isComputedString((Operation)object, stringFeature);
		}
		// Other metadata types never have computed strings.
		return false;
	}

	@Override
	public String computeTranslatedString(EObject object, EFeatureSettings stringFeature,
		IProjectTranslationProvider translationProvider, TranslateLanguage language)
	{
		if (object instanceof ScheduledJob)
		{
			return _computeTranslatedString((ScheduledJob)object, stringFeature, translationProvider, language);
		}
		else if (object instanceof EventSubscription)
		{
			return _computeTranslatedString((EventSubscription)object, stringFeature, translationProvider, language);
		}
		else if (object instanceof Method)
		{
			return _computeTranslatedString((Method)object, stringFeature, translationProvider, language);
		}
		else if (object instanceof Operation)
		{
			return _computeTranslatedString((Operation)object, stringFeature, translationProvider, language);
		}
		// Null means no computed translation for unhandled types.
		return null;
	}

	/**
	 * Returns true when the handler or name string can be derived from other names. For the
	 * handler, it checks the method's own name, the template name plus method name, or the
	 * template name plus the HTTP method name.
	 */
	protected boolean _isComputedString(Method object, EFeatureSettings stringFeature)
	{
		if (stringFeature.equals(MdFeatureSettings.Literals.METHOD__HANDLER))
		{
			String stringValue = (String)object.eGet(stringFeature.getEFeature());
			if (!StringUtils.isNotEmpty(stringValue))
			{
				return false;
			}

			String methodName = object.getName();
			// The second comparison makes the match case-insensitive, so handler "onget" matches
			// method "OnGet".
			if (stringValue.equals(methodName) || stringValue.toLowerCase().equals(methodName.toLowerCase()))
			{
				return true;
			}

			EObject parent = object.eContainer();
			if (parent instanceof URLTemplate)
			{
				// This check is case-sensitive. Template "Items" with method "List" matches
				// handler "ItemsList" only.
				if (stringValue.equals(((URLTemplate)parent).getName() + methodName))
				{
					return true;
				}

				// Example: template "Items" with HTTP method GET gives "ItemsGET". It is compared
				// ignoring case, so handler "ItemsGet" also matches.
				String handler = ((URLTemplate)parent).getName() + object.getHttpMethod().getName();
				if (stringValue.equalsIgnoreCase(handler))
				{
					return true;
				}
			}
		}
		else if (stringFeature.equals(MdFeatureSettings.Literals.MD_OBJECT__NAME))
		{
			String stringValue = (String)object.eGet(stringFeature.getEFeature());
			if (!StringUtils.isNotEmpty(stringValue))
			{
				return false;
			}
			// A method whose name equals its HTTP method name ignoring case, such as "Get" for
			// GET, counts as a computed name.
			if (stringValue.equalsIgnoreCase(object.getHttpMethod().getName()))
			{
				return true;
			}
		}

		return false;
	}

	protected boolean _isComputedString(Operation object, EFeatureSettings stringFeature)
	{
		// Only the procedure name is derived, and only when it equals the operation name ignoring
		// case.
		if (stringFeature.equals(MdFeatureSettings.Literals.OPERATION__PROCEDURE_NAME))
		{
			String stringValue = (String)object.eGet(stringFeature.getEFeature());
			if (!StringUtils.isNotEmpty(stringValue))
			{
				return false;
			}
			if (stringValue.equalsIgnoreCase(object.getName()))
			{
				return true;
			}
		}
		return false;
	}

	protected boolean _isComputedString(EventSubscription object, EFeatureSettings stringFeature)
	{
		// Every handler string of an event subscription is reported as computed, without
		// inspecting its value. computeTranslatedString may still return null for it.
		return stringFeature.equals(MdFeatureSettings.Literals.EVENT_SUBSCRIPTION__HANDLER);
	}

	protected boolean _isComputedString(ScheduledJob object, EFeatureSettings stringFeature)
	{
		return stringFeature.equals(MdFeatureSettings.Literals.SCHEDULED_JOB__METHOD_NAME);
	}

	/**
	 * Each branch mirrors a true case of the matching _isComputedString. It returns null when a
	 * needed translation is empty, so no partial name is produced.
	 */
	protected String _computeTranslatedString(Method object, EFeatureSettings stringFeature,
		IProjectTranslationProvider translationProvider, TranslateLanguage language)
	{

		if (stringFeature.equals(MdFeatureSettings.Literals.METHOD__HANDLER))
		{
			String stringValue = (String)object.eGet(stringFeature.getEFeature());
			if (!StringUtils.isNotEmpty(stringValue))
			{
				return null;
			}

			// Metadata object names are translated into the project's default language, not the
			// requested one. Only the BSL method name in getMethodTranslation uses the requested
			// language.
			TranslateLanguage defaultLanguage = translationProvider.getProject().getDefaultLanguage();
			String methodName = object.getName();
			if (stringValue.equalsIgnoreCase(methodName))
			{
				return translationProvider.getTranslation(object, MdFeatureSettings.Literals.MD_OBJECT__NAME,
					defaultLanguage);
			}

			EObject parent = object.eContainer();
			if (parent instanceof URLTemplate)
			{
				if (stringValue.equals(((URLTemplate)parent).getName() + methodName))
				{
					String translatedParentName = translationProvider.getTranslation(parent,
						MdFeatureSettings.Literals.MD_OBJECT__NAME, defaultLanguage);
					String translatedMethodName = translationProvider.getTranslation(object,
						MdFeatureSettings.Literals.MD_OBJECT__NAME, defaultLanguage);
					if (StringUtils.isNotEmpty(translatedParentName) && StringUtils.isNotEmpty(translatedMethodName))
						return translatedParentName + translatedMethodName;
					return null;
				}

				String handler = ((URLTemplate)parent).getName() + object.getHttpMethod().getName();
				if (stringValue.equalsIgnoreCase(handler))
				{
					String translatedParentName = translationProvider.getTranslation(parent,
						MdFeatureSettings.Literals.MD_OBJECT__NAME, defaultLanguage);
					if (StringUtils.isNotEmpty(translatedParentName))
						return translatedParentName + StringUtils.capitalize(object.getHttpMethod().getName().toLowerCase());
					return null;
				}
			}

		}
		else if (stringFeature.equals(MdFeatureSettings.Literals.MD_OBJECT__NAME))
		{
			String stringValue = (String)object.eGet(stringFeature.getEFeature());
			if (!StringUtils.isNotEmpty(stringValue))
			{
				return null;
			}
			// Lower-casing before an ignore-case comparison does not change the result. The
			// returned name is built from the HTTP method alone, not from any translation.
			if (stringValue.equalsIgnoreCase(object.getHttpMethod().getName().toLowerCase()))
			{
				return StringUtils.capitalize(object.getHttpMethod().getName().toLowerCase());
			}
		}
		return null;
	}

	protected String _computeTranslatedString(Operation object, EFeatureSettings stringFeature,
		IProjectTranslationProvider translationProvider, TranslateLanguage language)
	{
		if (stringFeature.equals(MdFeatureSettings.Literals.OPERATION__PROCEDURE_NAME))
		{
			String stringValue = (String)object.eGet(stringFeature.getEFeature());
			if (!StringUtils.isNotEmpty(stringValue))
			{
				return null;
			}
			if (stringValue.equalsIgnoreCase(object.getName()))
			{
				TranslateLanguage defaultLanguage = translationProvider.getProject().getDefaultLanguage();
				return translationProvider.getTranslation(object, MdFeatureSettings.Literals.MD_OBJECT__NAME,
					defaultLanguage);
			}
		}
		return null;
	}

	protected String _computeTranslatedString(EventSubscription object, EFeatureSettings stringFeature,
		IProjectTranslationProvider translationProvider, TranslateLanguage language)
	{
		if (stringFeature.equals(MdFeatureSettings.Literals.EVENT_SUBSCRIPTION__HANDLER))
		{
			String stringValue = (String)object.eGet(stringFeature.getEFeature());
			if (!StringUtils.isNotEmpty(stringValue))
			{
				return null;
			}
			// "CommonModule.Sales.OnWrite" splits into three segments: class, module and method.
			String[] names = stringValue.split("\\."); //$NON-NLS-1$
			// The first segment must be exactly "CommonModule", case-sensitive. Any other shape
			// yields null.
			if (names.length != 3 || !names[0].equals(COMMON_MODULE_CLASS_NAME))
			{
				return null;
			}

			String methodName = names[2];
			// A value such as "CommonModule.Sales." gives only two segments, because split drops
			// trailing empty strings, and is rejected above. This check catches an empty method
			// segment in other cases.
			if (StringUtils.isNullOrEmpty(methodName))
				return null;

			TranslateLanguage defaultLanguage = translationProvider.getProject().getDefaultLanguage();
			CommonModule commonModule = getCommonModule((IBmObject)object, names[1]);
			if (commonModule != null)
			{
				String translation =
					translationProvider.getTranslation(commonModule, MdFeatureSettings.Literals.MD_OBJECT__NAME, defaultLanguage);
				// Each segment is replaced only when its translation is non-empty. The result can
				// therefore be fully, partly or not at all translated.
				if (StringUtils.isNotEmpty(translation))
					names[1] = translation;

				translation = getMethodTranslation(commonModule, methodName, translationProvider, language);
				if (StringUtils.isNotEmpty(translation))
					names[2] = translation;
			}
			// Returned even when the module is not found, in which case the original segments are
			// rejoined unchanged.
			return String.join(".", names); //$NON-NLS-1$
		}
		return null;
	}

	protected String _computeTranslatedString(ScheduledJob object, EFeatureSettings stringFeature,
		IProjectTranslationProvider translationProvider, TranslateLanguage language)
	{
		if (stringFeature.equals(MdFeatureSettings.Literals.SCHEDULED_JOB__METHOD_NAME))
		{
			String stringValue = (String)object.eGet(stringFeature.getEFeature());
			if (!StringUtils.isNotEmpty(stringValue))
			{
				return null;
			}
			String[] names = stringValue.split("\\."); //$NON-NLS-1$
			// The first segment is accepted in either of the two class names, ignoring case. It is
			// kept as written in the result.
			if (names.length != 3 || !(names[0].equalsIgnoreCase(COMMON_MODULE_CLASS_NAME)
				|| names[0].equalsIgnoreCase(COMMON_MODULE_CLASS_NAME_RU)))
			{
				return null;
			}

			String methodName = names[2];
			if (StringUtils.isNullOrEmpty(methodName))
				return null;

			TranslateLanguage defaultLanguage = translationProvider.getProject().getDefaultLanguage();
			// The lookup uses only the module segment, whichever class name the first segment
			// used.
			CommonModule commonModule = getCommonModule((IBmObject)object, names[1]);
			if (commonModule != null)
			{
				String translation =
					translationProvider.getTranslation(commonModule, MdFeatureSettings.Literals.MD_OBJECT__NAME, defaultLanguage);
				if (StringUtils.isNotEmpty(translation))
					names[1] = translation;

				translation = getMethodTranslation(commonModule, methodName, translationProvider, language);
				if (StringUtils.isNotEmpty(translation))
					names[2] = translation;
			}
			return String.join(".", names); //$NON-NLS-1$
		}
		return null;
	}

	/**
	 * Resolves a common module by name. It first asks the BM engine for the top object
	 * "CommonModule.<name>", then falls back to an exact, case-sensitive name match over the
	 * configuration's common modules. It returns null when neither finds one or there is no
	 * configuration.
	 */
	private CommonModule getCommonModule(IBmObject object, String name) {
		QualifiedName fqn = qualifiedNameConverter.toQualifiedName(COMMON_MODULE_CLASS_NAME);
		fqn = fqn.append(name);
		IBmObject result = (IBmObject)object.bmGetEngine().getTopObjectByFqn(qualifiedNameConverter.toString(fqn));
		// The FQN lookup may return null or another type; both fall through to the scan.
		if (result instanceof CommonModule)
			return (CommonModule)result;

		Configuration configuration = configurationProvider.getConfiguration(object);
		if (configuration == null) {
			return null;
		}

		for (CommonModule module : configuration.getCommonModules()) {
			if (module.getName().equals(name)) {
				return module;
			}
		}

		return null;
	}

	/**
	 * Finds the first context-definition method whose name equals methodName exactly. It resolves
	 * that method's source URI to the model element and returns its translated name in the
	 * requested language. It returns null when there is no match or the match is not a
	 * BslContextDefMethod.
	 */
	private String getMethodTranslation(CommonModule commonModule, String methodName,
		IProjectTranslationProvider translationProvider, TranslateLanguage language)
	{
		List<com._1c.g5.v8.dt.mcore.Method> methods = getCommonModuleMethods(commonModule, m -> {
			if (m instanceof NamedElement && ((NamedElement)m).getName().equals(methodName))
			{
				return true;
			}
			return false;
		});

		if (!methods.isEmpty())
		{
			// With duplicate names, only the first matching method is used.
			com._1c.g5.v8.dt.mcore.Method contextDefMethod = methods.get(0);
			if (contextDefMethod instanceof BslContextDefMethod)
			{
				URI uri = ((BslContextDefMethod)contextDefMethod).getSourceUri();
				EObject method = ((IBmObject)commonModule).bmGetEngine().resolve(uri, EcorePackage.Literals.EOBJECT);
				return translationProvider.getTranslation(method, McoreFeatureSettings.Literals.NAMED_ELEMENT__NAME,
					language);
			}
		}

		return null;
	}

	/**
	 * Reads the module reference without resolving it, which yields the proxy, and uses only its
	 * URI. That URI gives the FQN of the dependent module context definition index. The index is
	 * read inside a read-only task of the module's namespace.
	 */
	public List<com._1c.g5.v8.dt.mcore.Method> getCommonModuleMethods(CommonModule commonModule,
		Predicate<EObject> predicate)
	{
		EObject bslProxyModule = (EObject)commonModule.eGet(MdClassPackage.Literals.COMMON_MODULE__MODULE, false); //Returns proxy
		URI bslProxyModuleUri = EcoreUtil.getURI(bslProxyModule);
		EObject proxyContextDef = (EObject)bmModelManager.executeReadOnlyTask(((IBmObject)commonModule).bmGetNamespace(),
				transaction -> {
					ModuleContextDefIndex index = (ModuleContextDefIndex)transaction.getTopObjectByFqn(namingService
							.getDependentObjectFqnAsString(bslProxyModuleUri, BslIndexPackage.Literals.MODULE_CONTEXT_DEF_INDEX));
					// A module without a built index yields null and so an empty list below.
					if (index == null)
						return null;
					return index.getContextDef();
				});
		// An unresolved proxy context definition is treated like a missing one.
		if (proxyContextDef instanceof BslContextDef && !proxyContextDef.eIsProxy())
		{
			BslContextDef contextDef = (BslContextDef)proxyContextDef;
			return (List)contextDef.getMethods().stream().filter(predicate).collect(Collectors.toList());
		}
		else
		{
			return Collections.emptyList();
		}
	}

}
