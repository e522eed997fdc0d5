// Stand-in for the translation tool's platform: a project's translation settings from its translation.properties.
package com.e1c.langtool.v8.dt;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.eclipse.core.resources.IProject;

public class TranslationPreferences
{
    public TranslationProperties getTranslationProperties(IProject project)
    {
        Properties properties = new Properties();
        Path file = project.getLocation().toFile().toPath().resolve("translation.properties");
        if (Files.isRegularFile(file))
        {
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8))
            {
                properties.load(reader);
            }
            catch (IOException e)
            {
                throw new UncheckedIOException(e);
            }
        }
        return new TranslationProperties(properties);
    }
}
