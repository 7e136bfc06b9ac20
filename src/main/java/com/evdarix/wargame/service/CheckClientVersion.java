/*
 * Reads the client version string from the first non-blank line of Version.txt in the app's
 * external files folder. It returns null when the folder or the file is absent, or when the file
 * holds only blank lines. Callers reach it through a lazily created shared instance.
 */
package com.evdarix.wargame.service;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class CheckClientVersion
{

	public static CheckClientVersion instance;

	private CheckClientVersion()
	{

	}

	public static CheckClientVersion getInstance()
	{
		if (instance == null)
		{
			instance = new CheckClientVersion();
		}
		return instance;
	}

	private File versionPath;
	private File versionFile;

	public String getCurrentVersion() throws IOException
	{
		versionPath = new File("/mnt/sdcard/Android/data/com.evdarix.wargame/files");
		if (!versionPath.exists())
		{
			return null;
		}
		versionFile = new File("/mnt/sdcard/Android/data/com.evdarix.wargame/files" + File.separator + "Version.txt");
		if (versionFile.exists())
		{
			BufferedReader fReader = new BufferedReader(new FileReader(versionFile));
			String line;
			String oldVersion = "";
			// Each line is trimmed and the loop stops at the first non-empty one, so a file with a
			// blank first line and " 1.2.0 " on the second yields "1.2.0".
			while ((line = fReader.readLine()) != null)
			{
				if (!line.trim().equals(""))
				{
					oldVersion = line.trim();
					break;
				}
			}
			if (oldVersion.equals(""))
			{
				return null;
			}
			return oldVersion;
		}
		else
		{
			return null;
		}
	}

	public void saveClientVersion(String versionStr)
	{
	}

}
