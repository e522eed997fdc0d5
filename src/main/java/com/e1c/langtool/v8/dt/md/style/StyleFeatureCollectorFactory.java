/*
 * Builds collectors only for EObjects whose class belongs to the style model package. Such an
 * object gets a set holding one StyleFeatureCollector created for it. Any other input, including
 * non-EObjects, gets an empty set.
 */
package com.e1c.langtool.v8.dt.md.style;

import com._1c.g5.v8.dt.style.model.StylePackage;
import com.e1c.langtool.collector.FeatureCollectorFactory;
import com.e1c.langtool.collector.FeatureValue;
import com.e1c.langtool.collector.FeatureValueCollector;
import com.e1c.langtool.collector.ICollectingParameters;
import com.google.common.collect.Sets;

import java.util.Set;
import java.util.function.BiConsumer;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class StyleFeatureCollectorFactory
	implements FeatureCollectorFactory
{
	@Override
	public boolean isSupport(Object obj)
	{
		if (!(obj instanceof EObject))
			return false;

		EObject object = (EObject) obj;

		EPackage objectPackage = object.eClass().getEPackage();
		// Compares the class's own package, so objects from other packages are refused even if
		// they reference style objects.
		return objectPackage.equals(StylePackage.eINSTANCE);
	}

	@Override
	public Set<FeatureValueCollector> createCollectors(Object obj, ICollectingParameters parameters,
		BiConsumer<Object, FeatureValue> addAction)
	{
		if (!isSupport(obj))
			return Sets.newHashSet();

		Set<FeatureValueCollector> collectors = Sets.newLinkedHashSet();

		// isSupport has already required an EObject, so this branch always runs when reached.
		if (obj instanceof EObject)
		{
			collectors.add(StyleFeatureCollector.create((EObject) obj, parameters, addAction));
		}

		return collectors;
	}
}
