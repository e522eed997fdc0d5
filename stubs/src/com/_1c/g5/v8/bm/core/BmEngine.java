// Stand-in for the host's BM engine: one project's model over its src/**/*.mdo files, its own namespace and transactions.
package com._1c.g5.v8.bm.core;

import com._1c.g5.v8.bm.integration.IBmModel;
import com._1c.g5.v8.dt.bsl.model.BslIndexPackage;
import com._1c.g5.v8.dt.mcore.McorePackage;
import com._1c.g5.v8.dt.metadata.common.CommonPackage;
import com._1c.g5.v8.dt.metadata.dbview.DbViewPackage;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;
import com._1c.g5.v8.dt.metadata.mdtype.MdTypePackage;
import com._1c.g5.v8.dt.style.model.StylePackage;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

public class BmEngine
    extends ResourceSetImpl
    implements IBmModel, IBmEngine, IBmNamespace, IBmTransaction, IBmPlatformTransaction
{
    private static final String SRC = "src";
    private static final String MDO = ".mdo";
    private static final Pattern METHOD =
        Pattern.compile("^\\s*(?:procedure|function|процедура|функция)\\s+(\\w+)",
            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.UNICODE_CHARACTER_CLASS | Pattern.MULTILINE);

    static
    {
        List.of(McorePackage.eINSTANCE, CommonPackage.eINSTANCE, MdClassPackage.eINSTANCE, DbViewPackage.eINSTANCE,
            MdTypePackage.eINSTANCE, StylePackage.eINSTANCE, BslIndexPackage.eINSTANCE);
    }

    private final String name;
    private final Map<String, IBmObject> topObjects = new LinkedHashMap<>();

    public BmEngine(String name, Path folder)
    {
        this.name = name;
        getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
        getURIConverter().getURIMap().put(URI.createPlatformResourceURI("/" + name + "/", true),
            URI.createFileURI(folder.toAbsolutePath() + "/"));
    }

    public void load(Path folder) throws IOException
    {
        Path src = folder.resolve(SRC);
        if (!Files.isDirectory(src))
            return;
        List<Path> files;
        try (Stream<Path> walk = Files.walk(src))
        {
            files = walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        for (Path file : files)
        {
            String path = folder.relativize(file).toString().replace('\\', '/');
            if (path.endsWith(MDO))
            {
                Resource resource = getResource(uri(path), true);
                topObjects.put(fqn(path), (IBmObject)resource.getContents().get(0));
            }
            else if (path.endsWith("/Module.bsl"))
            {
                String dependent = fqn(path) + "." + BslIndexPackage.Literals.MODULE_CONTEXT_DEF_INDEX.getName();
                topObjects.put(dependent, index(uri(path), Files.readString(file)));
            }
        }
    }

    /**
     * Method names come from a line-start regex over the procedure and function keywords, not from
     * a parse of the module, so a method is indexed only when its header begins a line.
     */
    private IBmObject index(URI moduleUri, String source)
    {
        EObject module = EcoreUtil.create(BslIndexPackage.Literals.MODULE);
        createResource(moduleUri).getContents().add(module);
        EObject contextDef = EcoreUtil.create(BslIndexPackage.Literals.BSL_CONTEXT_DEF);
        Matcher matcher = METHOD.matcher(source);
        while (matcher.find())
        {
            EObject method = EcoreUtil.create(BslIndexPackage.Literals.METHOD);
            method.eSet(McorePackage.Literals.NAMED_ELEMENT__NAME, matcher.group(1));
            add(module, "methods", method);
            EObject contextMethod = EcoreUtil.create(BslIndexPackage.Literals.BSL_CONTEXT_DEF_METHOD);
            contextMethod.eSet(McorePackage.Literals.NAMED_ELEMENT__NAME, matcher.group(1));
            contextMethod.eSet(contextMethod.eClass().getEStructuralFeature("sourceUri"), EcoreUtil.getURI(method).toString());
            add(contextDef, "methods", contextMethod);
        }
        EObject index = EcoreUtil.create(BslIndexPackage.Literals.MODULE_CONTEXT_DEF_INDEX);
        index.eSet(index.eClass().getEStructuralFeature("contextDef"), contextDef);
        return (IBmObject)index;
    }

    @SuppressWarnings("unchecked")
    private static void add(EObject owner, String feature, EObject value)
    {
        ((List<EObject>)owner.eGet(owner.eClass().getEStructuralFeature(feature))).add(value);
    }

    public URI uri(String projectRelativePath)
    {
        return URI.createPlatformResourceURI("/" + name + "/" + projectRelativePath, true);
    }

    public static String fqn(String path)
    {
        List<String> segments = List.of(path.split("/"));
        segments = segments.subList(segments.indexOf(SRC) + 1, segments.size());
        if (segments.size() < 2)
            return null;
        String file = segments.get(segments.size() - 1);
        String base = file.contains(".") ? file.substring(0, file.lastIndexOf('.')) : file;
        if (segments.size() == 2)
            return base;
        String owner = segments.get(0) + "." + segments.get(1);
        return base.equals(segments.get(1)) && file.endsWith(MDO) ? owner : owner + "." + base;
    }

    public static String filePath(String fqn)
    {
        String[] segments = fqn.split("\\.");
        if (segments.length == 1)
            return SRC + "/" + fqn + "/" + fqn + MDO;
        return SRC + "/" + segments[0] + "/" + segments[1] + "/" + segments[1] + MDO;
    }

    public String getFqn(IBmObject object)
    {
        for (Map.Entry<String, IBmObject> entry : topObjects.entrySet())
        {
            if (entry.getValue() == object)
                return entry.getKey();
        }
        return null;
    }

    public List<IBmObject> getTopObjects()
    {
        return new ArrayList<>(topObjects.values());
    }

    public void attach(String fqn, EObject object)
    {
        Resource resource = createResource(uri(filePath(fqn)));
        resource.getContents().add(object);
        topObjects.put(fqn, (IBmObject)object);
    }

    public List<String> commit() throws IOException
    {
        List<String> saved = new ArrayList<>();
        for (Resource resource : new ArrayList<>(getResources()))
        {
            if (resource.getURI().toString().endsWith(MDO))
            {
                resource.save(Map.of(XMLResource.OPTION_ENCODING, "UTF-8"));
                saved.add(resource.getURI().toPlatformString(true));
            }
        }
        return saved;
    }

    @Override
    public IBmEngine getEngine()
    {
        return this;
    }

    @Override
    public IBmObject getTopObjectByFqn(String fqn)
    {
        return topObjects.get(fqn);
    }

    @Override
    public IBmObject getTopObjectByFqn(IBmNamespace namespace, String fqn)
    {
        return ((BmEngine)namespace).getTopObjectByFqn(fqn);
    }

    /**
     * The eClass argument is ignored; the URI alone resolves the object, loading its resource when
     * needed.
     */
    @Override
    public EObject resolve(URI uri, EClass eClass)
    {
        return getEObject(uri, true);
    }

    @Override
    public String getId()
    {
        return name;
    }

    @Override
    public IBmTransaction getCurrentTransaction()
    {
        return null;
    }

    /**
     * Returns the engine itself rather than a new transaction, and the exclusive flag is ignored.
     */
    @Override
    public IBmTransaction beginReadOnlyTransaction(boolean exclusive)
    {
        return this;
    }

    /**
     * Returns the given object unchanged; no transaction copy is made.
     */
    @Override
    public <T extends EObject> T toTransactionObject(T object)
    {
        return object;
    }

    /**
     * Empty body: a rollback undoes nothing made through this engine, unlike a host transaction,
     * whose rollback discards its changes.
     */
    @Override
    public void rollback()
    {
    }
}
