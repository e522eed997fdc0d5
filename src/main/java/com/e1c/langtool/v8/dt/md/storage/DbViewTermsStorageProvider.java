/*
 * Exposes a single "terms" segment backed by one DbViewTermsStorage per project. getStorage
 * creates that storage the first time a project asks, through the plugin's injector. It calls
 * initialize with the project and caches the result in a concurrent map, so later calls for the
 * same project get the same instance. Any other segment name gets a null storage and a null
 * description.
 */
package com.e1c.langtool.v8.dt.md.storage;

import com.e1c.langtool.storage.ITranslationStorageProvider;
import com.e1c.langtool.v8.dt.internal.md.MdPlugin;
import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;

/**
 * The Class DbViewTermsStorageProvider represents storage provider structure
 */
public class DbViewTermsStorageProvider
	implements ITranslationStorageProvider
{
	public static final String PROVIDER_ID = "com.e1c.langtool.v8.dt.md.dbview"; //$NON-NLS-1$
	public static final String SEGMENT = "terms"; //$NON-NLS-1$

	/**
	 * Keyed by project; entries are added by getStorage and never removed in this class.
	 */
	private Map<IProject, DbViewTermsStorage> storages = Maps.newConcurrentMap();

	/*
	 * (non-Javadoc)
	 * @see com.e1c.langtool.storage.ITranslationStorageProvider#getProviderId()
	 */
	@Override
	public String getProviderId()
	{
		return PROVIDER_ID;
	}

	@Override
	public boolean isActive()
	{
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see com.e1c.langtool.storage.ITranslationStorageProvider#initialize(org.eclipse.core.resources.IProject, java.util.List)
	 */
	@Override
	public void initialize(IProject project, List<String> segments)
	{
		// Prevent any initialization for this
	}

	/*
	 * (non-Javadoc)
	 * @see com.e1c.langtool.storage.ITranslationStorageProvider#getStorageSegments(org.eclipse.core.resources.IProject)
	 */
	@Override
	public List<String> getStorageSegments(IProject project)
	{
		// Always the one segment, whatever the project.
		return Arrays.asList(SEGMENT);
	}

	/*
	 * (non-Javadoc)
	 * @see com.e1c.langtool.storage.ITranslationStorageProvider#getStorageDescription(org.eclipse.core.resources.IProject, java.lang.String)
	 */
	@Override
	public String getStorageDescription(IProject project, String segment)
	{
		if (SEGMENT.equals(segment))
			return Messages.DbViewTermsStorageProvider_DbView_Terms;

		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.e1c.langtool.storage.ITranslationStorageProvider#getStorage(org.eclipse.core.resources.IProject, java.lang.String)
	 */
	@Override
	public Storage getStorage(IProject project, String segment)
	{
		if (!SEGMENT.equals(segment))
			return null;
		// computeIfAbsent runs the factory at most once per missing project, so injection and
		// initialize finish before the storage is stored and handed out.
		return storages.computeIfAbsent(project, k -> {
			DbViewTermsStorage storage = MdPlugin.getDefault().getInjector().getInstance(DbViewTermsStorage.class);
			storage.initialize(k);
			return storage;
		});
	}
}
