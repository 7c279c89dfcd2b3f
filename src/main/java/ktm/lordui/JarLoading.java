/*
 * Builds the class loader that AutoclickerData uses to create procedure elements by class name.
 * addJars collects the .jar files in the modules folder and layers them over the application's own
 * loader. Until addJars runs, getClassLoader returns the application loader.
 */
package ktm.lordui;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

public class JarLoading {

	private static ClassLoader classLoader = JarLoading.class.getClassLoader();

	public static void addJars()
	{
		File[] files = new File("modules").listFiles();
		// listFiles gives null when modules is missing or is not a directory, so the application
		// loader stays in place.
		if(files==null)
			return;
		List<URL> urls = new ArrayList<URL>();
		for(File file : files)
		{
			try
			{
				if(file.getName().endsWith(".jar"))
					urls.add(file.toURI().toURL());
			} catch (MalformedURLException e)
			{
				Logging.error(e);
			}
		}
		// The application loader is the parent, so under the usual parent-first delegation its
		// classes win over same-named classes in module jars.
		classLoader = new URLClassLoader(urls.toArray(new URL[urls.size()]), JarLoading.class.getClassLoader());
	}

	public static ClassLoader getClassLoader()
	{
		return classLoader;
	}
}
