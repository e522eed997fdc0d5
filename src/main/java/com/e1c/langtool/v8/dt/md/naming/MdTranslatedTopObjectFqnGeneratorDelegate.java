/*
 * Generates the FQN string for a top-level mdclass object, using translated names where the
 * project provides them. It is registered for MdClassPackage only, through the base class
 * constructor. generateFqn delegates naming to MdTranslateUtil and turns the result into a string
 * with the inherited qualifiedNameConverter. Any source that is not an MdObject ends in an
 * AssertionFailedException with a diagnostic message.
 */
package com.e1c.langtool.v8.dt.md.naming;

import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;
import com._1c.g5.v8.dt.metadata.mdclass.MdObject;
import com.e1c.langtool.v8.dt.md.MdTranslateUtil;
import com.e1c.langtool.v8.dt.sync.naming.BaseTranslatedTopObjectFqnGeneratorDelegate;
import com.e1c.langtool.v8.dt.translator.IProjectTranslationProvider;
import com.google.inject.Singleton;

import org.eclipse.core.runtime.AssertionFailedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.naming.QualifiedName;

@Singleton
public final class MdTranslatedTopObjectFqnGeneratorDelegate
		extends BaseTranslatedTopObjectFqnGeneratorDelegate
{
	
	public MdTranslatedTopObjectFqnGeneratorDelegate()
	{
		// The package array tells the base delegate which model objects this delegate is meant
		// for.
		super(new EPackage[] { MdClassPackage.eINSTANCE });
	}

	@Override
	public String generateFqn(EObject source, IProjectTranslationProvider translationProvider)
	{
		if (source instanceof MdObject)
		{
			QualifiedName fqn = MdTranslateUtil.getFullyQualifiedName((MdObject) source, translationProvider);
			return qualifiedNameConverter.toString(fqn);
		}
		else
		{
			// The message gathers type, instance, container and, for BM objects, engine id, object
			// id and FQN so that a failure can be traced to a concrete object.
			StringBuilder message = new StringBuilder();
			message.append("Failed to generate FQN for object.\n"); //$NON-NLS-1$
			message.append("Object type: ").append(source.eClass().getName()).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
			message.append("Object instance: ").append(source).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
			message.append("Object container: ").append(source.eContainer()); //$NON-NLS-1$
			if (source instanceof IBmObject)
			{
				IBmObject bmOwner = (IBmObject) source;
				message.append("\n"); //$NON-NLS-1$
				// The engine is checked first, so a BM object without an engine still produces a
				// message, with "null" in place of the engine id and of the FQN.
				message.append("Object model: ").append(bmOwner.bmGetEngine() != null ? bmOwner.bmGetEngine().getId() : "null").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				message.append("Object id: ").append(bmOwner.bmGetId()).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
				message.append("Object FQN: ").append(bmOwner.bmGetEngine() != null ? bmOwner.bmGetFqn() : "null"); //$NON-NLS-1$ //$NON-NLS-2$
			}
    		// Non-metadata sources are treated as a broken precondition, not given a fallback
    		// name.
    		throw new AssertionFailedException(message.toString());
		}
	}

}
