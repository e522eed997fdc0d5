// Stand-in for the host's workspace: IProject and IFile handles over a folder on disk.
package com._1c.g5.v8.dt.core.platform;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;

public final class DiskWorkspace
{
    public static IProject project(String name, java.nio.file.Path folder)
    {
        return proxy(IProject.class, new Handle(name, folder.toAbsolutePath(), null));
    }

    private static <T> T proxy(Class<T> type, Handle handle)
    {
        return type.cast(Proxy.newProxyInstance(DiskWorkspace.class.getClassLoader(), new Class<?>[] { type }, handle));
    }

    private record Handle(String project, java.nio.file.Path folder, IPath path)
        implements InvocationHandler
    {
        IPath fullPath()
        {
            IPath root = Path.ROOT.append(project);
            return path == null ? root : root.append(path);
        }

        java.nio.file.Path target()
        {
            return path == null ? folder : folder.resolve(path.toString());
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
        {
            switch (method.getName())
            {
            case "getName":
                return path == null ? project : path.lastSegment();
            case "getProject":
                return DiskWorkspace.project(project, folder);
            case "getProjectRelativePath":
                return path == null ? Path.EMPTY : path;
            case "getFullPath":
                return fullPath();
            case "getLocation":
                return Path.fromOSString(target().toString());
            case "getFileExtension":
                return path == null ? null : path.getFileExtension();
            case "getFile":
                IPath file = args[0] instanceof IPath p ? p : new Path((String)args[0]);
                return proxy(IFile.class, new Handle(project, folder, file.makeRelative()));
            // All three answer whether the path is on disk right now, unlike Eclipse, where exists
            // follows the workspace tree until a refresh and isOpen tracks a project's open state.
            case "exists":
            case "isAccessible":
            case "isOpen":
                return Files.exists(target());
            case "getContents":
                return io(() -> Files.newInputStream(target()));
            // An existing file is replaced and missing parent folders are created, unlike
            // Eclipse's IFile.create, which fails in both cases; any arguments after the stream
            // are ignored.
            case "create":
            case "setContents":
                return io(() -> {
                    Files.createDirectories(target().getParent());
                    Files.copy((InputStream)args[0], target(), StandardCopyOption.REPLACE_EXISTING);
                    return null;
                });
            case "equals":
                return args[0] != null && Proxy.isProxyClass(args[0].getClass())
                    && Proxy.getInvocationHandler(args[0]) instanceof Handle other && other.fullPath().equals(fullPath());
            case "hashCode":
                return fullPath().hashCode();
            case "toString":
                return fullPath().toString();
            default:
                throw new UnsupportedOperationException(method.getName());
            }
        }
    }

    private static Object io(IoAction action) throws CoreException
    {
        try
        {
            return action.run();
        }
        catch (IOException e)
        {
            throw new CoreException(Status.error(e.getMessage(), e));
        }
    }

    private interface IoAction
    {
        Object run() throws IOException;
    }

    private DiskWorkspace()
    {
    }
}
