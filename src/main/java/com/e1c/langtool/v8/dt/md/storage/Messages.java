/*
 * Holds this package's localized strings; on class load the static block fills each public field
 * from the bundle entry of the same name.
 */
package com.e1c.langtool.v8.dt.md.storage;

import org.eclipse.osgi.util.NLS;

final class Messages
	extends NLS
{
	private static final String BUNDLE_NAME = "com.e1c.langtool.v8.dt.md.storage.messages"; //$NON-NLS-1$

	public static String DbViewTermsStorageProvider_DbView_Terms;

	static
	{
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages()
	{}
}
