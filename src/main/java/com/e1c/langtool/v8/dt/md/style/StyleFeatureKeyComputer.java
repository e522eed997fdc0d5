/*
 * Computes feature keys for style model objects. A Style, like any unknown object, gets the empty
 * segment key. A StyleItem's key comes from computeListOrParent in the base class. isSupported
 * accepts only non-null objects whose class is in the style package.
 */
package com.e1c.langtool.v8.dt.md.style;

import com._1c.g5.v8.dt.style.model.Style;
import com._1c.g5.v8.dt.style.model.StyleItem;
import com._1c.g5.v8.dt.style.model.StylePackage;
import com.e1c.langtool.collector.FeatureKey;
import com.e1c.langtool.collector.SegmentFeatureKey;
import com.e1c.langtool.v8.dt.naming.AbstractFeatureKeyComputer;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class StyleFeatureKeyComputer
	extends AbstractFeatureKeyComputer
{
	@Override
	public boolean isSupported(EObject object)
	{
		if (object == null)
			return false;

		EPackage objectPackage = object.eClass().getEPackage();
		return objectPackage.equals(StylePackage.eINSTANCE);
	}

	@Override
	public FeatureKey computeFqn(EObject obj)
	{
		if (obj instanceof Style)
		{
			return SegmentFeatureKey.EMPTY;
		}
		else if (obj instanceof StyleItem)
		{
			return computeListOrParent(obj);
		}

		return SegmentFeatureKey.EMPTY;
	}
}
