package com.e1c.langtool.v8.dt.md;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.langtool.v8.dt.translator.ProjectTranslationProvider;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

import example.Host;

/**
 * One started host per test run, with the example's demo project opened on it; extra projects are written to
 * temporary folders from their file contents.
 */
final class Demo
{
    /**
     * Shared by every test class, so state put into this project by one test is visible to the
     * others.
     */
    static final Host HOST;
    static final Host.Project PROJECT;

    /**
     * Opened once, when the class is first used. A failure surfaces as
     * ExceptionInInitializerError, and later uses in the same JVM fail with NoClassDefFoundError.
     */
    static
    {
        try
        {
            HOST = new Host();
            PROJECT = HOST.open(Path.of("example/demo"), Files.createTempDirectory("demo-translated"));
        }
        catch (Exception e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }

    static <T> T contribution(Class<T> type)
    {
        // Returns the first instance of the type across all extension points. It throws
        // NoSuchElementException when plugin.xml contributed none.
        return HOST.contributions.values().stream().flatMap(List::stream).filter(type::isInstance).map(type::cast)
            .findFirst().orElseThrow();
    }

    @SuppressWarnings("unchecked")
    static <T> T top(String fqn)
    {
        // The cast is unchecked: a wrong target type fails only where the result is assigned.
        return (T)PROJECT.source.getTopObjectByFqn(fqn);
    }

    /**
     * A translation provider with empty caches, so a result is computed and not read from an earlier test's cache.
     */
    static ProjectTranslationProvider freshProvider()
    {
        return new ProjectTranslationProvider(PROJECT.translationProvider.getProject(), PROJECT.dictionary,
            HOST.storageProviders);
    }

    /**
     * Writes a project folder (path, content, path, content, ...) beside a copy of the demo's settings and opens it.
     */
    static Host.Project project(String... files) throws Exception
    {
        Path folder = Files.createTempDirectory("project");
        Files.createDirectories(folder.resolve("dictionary"));
        // The copied settings and Russian dictionary make a written project translate with the
        // same terms as the demo.
        Files.copy(Path.of("example/demo/translation.properties"), folder.resolve("translation.properties"));
        Files.copy(Path.of("example/demo/dictionary/ru.properties"), folder.resolve("dictionary/ru.properties"));
        // Arguments come in path and content pairs. An odd count throws
        // ArrayIndexOutOfBoundsException on the last path.
        for (int i = 0; i < files.length; i += 2)
        {
            Path file = folder.resolve(files[i]);
            Files.createDirectories(file.getParent());
            Files.writeString(file, files[i + 1]);
        }
        return HOST.open(folder, Files.createTempDirectory("translated"));
    }

    static String mdo(String type, String attributes, String body)
    {
        // The attributes are inserted verbatim, so callers may add further namespace declarations
        // there.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><mdclass:" + type
            + " xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
            + " xmlns:mdclass=\"http://g5.1c.ru/v8/dt/metadata/mdclass\" xmlns:mcore=\"http://g5.1c.ru/v8/dt/mcore\" "
            + attributes + ">" + body + "</mdclass:" + type + ">";
    }

    static EObject get(EObject owner, String feature, int index)
    {
        // The feature must be a many-valued reference. An unknown name or an index past the end
        // throws.
        return (EObject)((List<?>)owner.eGet(owner.eClass().getEStructuralFeature(feature))).get(index);
    }

    static <T> T child(EObject parent, Class<T> type)
    {
        // Only direct children are searched, and the first match wins.
        return parent.eContents().stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    static IBmObject top(Host.Project project, String fqn)
    {
        return project.source.getTopObjectByFqn(fqn);
    }

    private Demo()
    {
    }
}
