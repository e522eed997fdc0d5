// Stand-in for the host's metadata model: the common package.
package com._1c.g5.v8.dt.metadata.common;

import org.eclipse.emf.ecore.EObject;

public interface GaugeChartQualityBand
    extends EObject
{
}
