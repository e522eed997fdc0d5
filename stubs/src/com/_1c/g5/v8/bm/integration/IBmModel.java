// Stand-in for the host's BM API: the model of one project.
package com._1c.g5.v8.bm.integration;

import com._1c.g5.v8.bm.core.IBmEngine;

public interface IBmModel
{
    IBmEngine getEngine();
}
