/*
 * Computes feature keys, the segment paths that identify translatable parts of the metadata model,
 * for objects of the mdclass, common, mcore and translate-language packages. isSupported decides
 * whether an object belongs to these models. computeFqn sends each object by type to a _computeFqn
 * variant or to the inherited computeListOrParent. The generic variant derives the key from the
 * injected qualified-name provider and strips the prefix shared with the resource's root object.
 * The standard-attribute and standard-tabular-section variants call back into computeFqn for their
 * container and append a type marker and a name, so keys are built recursively up the containment
 * chain.
 */
package com.e1c.langtool.v8.dt.md.naming;

import com._1c.g5.v8.dt.mcore.FixedArrayValue;
import com._1c.g5.v8.dt.mcore.McorePackage;
import com._1c.g5.v8.dt.mcore.StringValue;
import com._1c.g5.v8.dt.mcore.Value;
import com._1c.g5.v8.dt.metadata.common.ChoiceParameter;
import com._1c.g5.v8.dt.metadata.common.ChoiceParameterLink;
import com._1c.g5.v8.dt.metadata.common.CommonPackage;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;
import com._1c.g5.v8.dt.metadata.mdclass.StandardAttribute;
import com._1c.g5.v8.dt.metadata.mdclass.StandardTabularSectionDescription;
import com.e1c.langtool.collector.FeatureKey;
import com.e1c.langtool.collector.SegmentFeatureKey;
import com.e1c.langtool.common.StringUtils;
import com.e1c.langtool.v8.dt.lang.model.TranslateLanguagePackage;
import com.e1c.langtool.v8.dt.lang.model.V8TranslateLanguage;
import com.e1c.langtool.v8.dt.naming.AbstractFeatureKeyComputer;
import com.google.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.naming.QualifiedName;

/**
 * Base feature key computer for MD model
 */
public class MdFeatureKeyComputer extends AbstractFeatureKeyComputer
{

	/**
	 * Filled in by Guice injection; _computeFqn(EObject) dereferences it, so the instance must
	 * come from the injector rather than from a plain constructor call.
	 */
	@Inject private IQualifiedNameProvider fqnProvider;
	 
	@Override
	public boolean isSupported(EObject object)
	{
		if (object == null)
			return false;
		
		// mcore objects such as values belong to no model of their own here. They are judged by
		// the package of their resource's first root object, so an mcore value stored in an
		// mdclass resource counts as supported.
		EPackage objectPackage = object.eClass().getEPackage();
		if (objectPackage.equals(McorePackage.eINSTANCE) &&
				object.eResource() != null &&
				!object.eResource().getContents().isEmpty())
		{
			EObject container = object.eResource().getContents().get(0);
			objectPackage = container.eClass().getEPackage();
		}
		if (!objectPackage.equals(MdClassPackage.eINSTANCE) &&
				!objectPackage.equals(CommonPackage.eINSTANCE) &&
				!objectPackage.equals(TranslateLanguagePackage.eINSTANCE))
			return false;
		
		return true;
	}

	@Override
	public FeatureKey computeFqn(EObject obj)
	{
		// The order of the instanceof tests decides which variant handles an object matching
		// several types. The three value branches and both choice-parameter branches all end in
		// computeListOrParent, and anything unmatched gets the generic provider-based key.
		if(obj instanceof StandardTabularSectionDescription)
			return _computeFqn((StandardTabularSectionDescription)obj);
		else if(obj instanceof StandardAttribute)
			return _computeFqn((StandardAttribute)obj);
		else if(obj instanceof ChoiceParameter)
			return this.computeListOrParent(obj);
		else if(obj instanceof ChoiceParameterLink)
			return this.computeListOrParent(obj);
		else if(obj instanceof StringValue)
			return _computeFqn((StringValue)obj);
		else if(obj instanceof FixedArrayValue)
			return _computeFqn((FixedArrayValue)obj);
		else if(obj instanceof Value)
			return _computeFqn((Value)obj); 
		else if(obj instanceof V8TranslateLanguage)
			return _computeFqn((V8TranslateLanguage)obj);
		else
			return _computeFqn(obj);
	}

	protected FeatureKey _computeFqn(EObject obj)
	{
		QualifiedName keyFqn = getFullyQualifiedName(obj);
		if (keyFqn != null)
		{
			// try remove configuration names
			Resource resource = obj.eResource();
			if (resource != null && !resource.getContents().isEmpty())
			{
				EObject resourceObject = resource.getContents().get(0);
				// The resource root maps to the empty key, so keys of its contents are relative to
				// it.
				if (obj.equals(resourceObject)) // resource object fqn always empty
					return SegmentFeatureKey.EMPTY;
				QualifiedName objectFqn = getFullyQualifiedName(resourceObject);
				// The key is trimmed only when it is longer than the root's name and both start
				// with the same segment. For example, key A.B.C.D with root name A.B gives C.D,
				// while key X.C with root A.B is kept whole.
				if (objectFqn != null && keyFqn.getSegmentCount() > objectFqn.getSegmentCount())
				{
					if (objectFqn.getSegmentCount() > 0 && keyFqn.getFirstSegment().equals(objectFqn.getFirstSegment()))
						keyFqn = keyFqn.skipFirst(objectFqn.getSegmentCount());
				}
			}
		}
		
		// A null name from the provider becomes the empty key rather than null.
		return (keyFqn == null ? SegmentFeatureKey.EMPTY : SegmentFeatureKey.create(keyFqn.getSegments()));
	}

	private QualifiedName getFullyQualifiedName(EObject obj)
	{
		return fqnProvider.getFullyQualifiedName(obj);
	}

	protected FeatureKey _computeFqn(StandardAttribute obj)
	{
		// The result is null when the name is empty or the container has no key. Otherwise it is
		// containerKey.StandardAttribute.name, built through computeFqn so the container gets its
		// own type-specific handling.
		FeatureKey result = null;
		String name = obj.getName();
		if(!StringUtils.isNullOrEmpty(name))
		{
			result = computeFqn(obj.eContainer());
			if(result != null)
			{
				result = result.append(toFeatureKey("StandardAttribute"));
				result = result.append(toFeatureKey(name));
			}
		}
		return result;
	}

	protected FeatureKey _computeFqn(StandardTabularSectionDescription obj)
	{
		// Follows the same scheme as standard attributes, with the marker "StandardTabularSection"
		// in place of "StandardAttribute".
		FeatureKey result = null;
		String name = obj.getName();
		if(!StringUtils.isNullOrEmpty(name))
		{
			result = computeFqn(obj.eContainer());
			if(result != null)
			{
				result = result.append(toFeatureKey("StandardTabularSection"));
				result = result.append(toFeatureKey(name));
			}
		}
		return result;
	}

	protected FeatureKey _computeFqn(StringValue obj)
	{
		return this.computeListOrParent(obj);
	}

	protected FeatureKey _computeFqn(FixedArrayValue obj)
	{
		return this.computeListOrParent(obj);
	}

	protected FeatureKey _computeFqn(Value obj)
	{
		return this.computeListOrParent(obj);
	}

	protected FeatureKey _computeFqn(V8TranslateLanguage obj)
	{
		// A language key does not depend on its container: it is always Language.name, or null
		// when the name is empty.
		FeatureKey result = null;
		String name = obj.getName();
		if(!StringUtils.isNullOrEmpty(name))
		{
			result = toFeatureKey("Language");
			result = result.append(toFeatureKey(name));
		}
		return result;
	}
}
