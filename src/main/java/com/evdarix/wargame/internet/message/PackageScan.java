/*
 * Lists fully qualified class names under a package by asking the context class loader for the
 * package's resource URL. A jar URL is scanned entry by entry through its JarFile, and any other
 * URL is turned into a File and walked directory by directory. isNext decides whether subpackages
 * are included, and the one-argument form always includes them.
 */
package com.evdarix.wargame.internet.message;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class PackageScan {
    /**
     * 从包package中获取所有的类名
     */
	public static List<String> getClassName(String packageName){
		return getClassName(packageName	, true);
	}
    public static List<String> getClassName(String packageName,boolean isNext) {
 
        List<String> fileNames = new ArrayList<String>();
        // 通过当前线程的类加载器得到包所在的URL
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            // Dots become slashes, so package "a.b" is looked up as resource "a/b".
            URL url = loader.getResource(packageName.replaceAll("\\.", "/"));
            System.out.println(url);
            if ("jar".equals(url.getProtocol())) {
                getJarClassName(packageName, url, fileNames, isNext);
                return fileNames;
            }
            // 列出包目录下的文件和文件夹
            File f = new File(url.toURI());
            File[] files = f.listFiles();
            for(File file:files){
            	getClassName(packageName, file,fileNames,isNext);
            }
        } catch (URISyntaxException e1) {
            e1.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }

        return fileNames;
    }
    
    private static void getJarClassName(String packageName, URL url, List<String> fileNames, boolean isNext) throws IOException {
        String path = packageName.replaceAll("\\.", "/") + "/";
        JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
        Enumeration<JarEntry> entries = jar.entries();
        while (entries.hasMoreElements()) {
            String name = entries.nextElement().getName();
            // Directory entries end with '/' and are skipped; with package a.b, entry
            // a/b/c/D.class leaves rest c/D.class, which is kept only when isNext is true and
            // becomes a.b.c.D.
            if (name.startsWith(path) && !name.endsWith("/")) {
                String rest = name.substring(path.length());
                if (isNext || rest.indexOf('/') < 0) {
                    fileNames.add(packageName + "." + rest.replace(".class", "").replace('/', '.'));
                }
            }
        }
    }

    private static void getClassName(String packageName,File file,List<String> fileNames,boolean isNext) {
        // Files are added with ".class" removed; directories are descended only when isNext is
        // true, appending the directory name to the package name.
        if (file.isFile()) {
            fileNames.add(packageName + "." +  file.getName().replace(".class", ""));
        }else {
        	
        	if(isNext){
        		File[] files = file.listFiles();
                String name = packageName + "." + file.getName();
                for (File f : files) {
                	getClassName(name, f,fileNames,isNext);
                }
        	}
        }
    }

    /**
     * Prints the top-level classes found in org.apache.http, loading each one by name.
     */
    public static void main(String[] args) {
    	for(String s : getClassName("org.apache.http",false)){
    		Class clazz;
			try {
				clazz = Class.forName(s);
				System.out.println(clazz.getName());
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
    		
    	}
    }
	
}
