/*
 * Accepts model objects from the metadata and translate-language packages and creates a single
 * MdFeaturesCollector for each accepted object. An object from the mcore package is judged by the
 * package of the first root of its resource.
 */
package com.e1c.langtool.v8.dt.md;

import com._1c.g5.v8.dt.mcore.McorePackage;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;
import com.e1c.langtool.collector.FeatureCollectorFactory;
import com.e1c.langtool.collector.FeatureValue;
import com.e1c.langtool.collector.FeatureValueCollector;
import com.e1c.langtool.collector.ICollectingParameters;
import com.e1c.langtool.v8.dt.lang.model.TranslateLanguagePackage;
import com.google.common.collect.Sets;

import java.util.Set;
import java.util.function.BiConsumer;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class MdFeatureCollectorFactory implements FeatureCollectorFactory
{
	@Override
	public boolean isSupport(Object obj)
	{
		if (!(obj instanceof EObject))
		{
			return false;
		}

		EObject object = (EObject)obj;
		EPackage objectPackage = object.eClass().getEPackage();
		// An mcore element inside a metadata resource therefore counts as supported.
		// createCollectors still passes the original element, not the root.
		if (objectPackage.equals(McorePackage.eINSTANCE)
			&& object.eResource() != null && !object.eResource().getContents().isEmpty())
		{
			object = object.eResource().getContents().get(0);
			objectPackage = object.eClass().getEPackage();
		}
		if (!objectPackage.equals(MdClassPackage.eINSTANCE) && !objectPackage.equals(TranslateLanguagePackage.eINSTANCE))
		{
			return false;
		}
		return true;
	}

	@Override
	public Set<FeatureValueCollector> createCollectors(Object obj, ICollectingParameters parameters,
		BiConsumer<Object, FeatureValue> addAction)
	{
		if (!isSupport(obj))
		{
			// Unsupported input gives an empty set, never null.
			return Sets.newHashSet();
		}

		Set<FeatureValueCollector> collectors = Sets.newLinkedHashSet();
		if (obj instanceof EObject)
		{
			EObject object = (EObject)obj;
			collectors.add(MdFeaturesCollector.create(object, parameters, addAction));
		}
		return collectors;
	}

}
