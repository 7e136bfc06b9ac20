/*
 * Keeps the downloadable resources as id and path pairs, loaded from downlist.txt on the first
 * getInstance and saved back by write as one "id,path" line per item. A loadIndex cursor walks the
 * list: pop reads the current item, markNext advances, pushToBottom defers the current item to the
 * end, and write keeps only the items from the cursor onward. clearSame drops duplicate paths, and
 * moveTempFileToFormalFile copies the temp download tree into the files folder.
 */
package com.evdarix.wargame.service;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class LocalSourceList
{

	public static final String DOWNLOAD_FILE_PATH = "/mnt/sdcard/Android/data/com.evdarix.wargame/files/";
	public static final String DOWNLOAD_TEMP_PATH = "/mnt/sdcard/Android/data/com.evdarix.wargame/temp/";
	private static final String LOG_FILE_PATH = "/mnt/sdcard/Android/data/com.evdarix.wargame/files/downlist.txt";
	private static LocalSourceList instance;

	public class SourceItem
	{
		public int id;
		public String path;

		public SourceItem(int id, String path)
		{
			this.id = id;
			this.path = path;
		}
	}

	/**
	 * Largest id passed to add; it starts at 0, so a list holding only negative ids leaves it at
	 * 0.
	 */
	public int lastIndex;
	public ArrayList<SourceItem> list = new ArrayList<SourceItem>();

	private LocalSourceList()
	{
		File file = new File(LOG_FILE_PATH);
		try
		{
			InputStream f = new FileInputStream(file);
			BufferedReader fReader = new BufferedReader(new InputStreamReader(f));
			String line;
			try
			{
				// A missing file leaves the list empty. A non-numeric id ends reading at that
				// line, because the catch sits outside the loop, so later lines are not loaded.
				while ((line = fReader.readLine()) != null)
				{
					if (line.trim().equals(""))
						continue;
					String[] info = line.split(",");
					add(Integer.valueOf(info[0]), info[1]);
				}
			}
			catch (NumberFormatException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
	}

	public static void close()
	{
		instance = null;
	}

	/**
	 * Copies in 1024-byte chunks, replacing any existing target content, and returns 0 whatever
	 * the size.
	 */
	public static long copyFile(File sourceFile, File targetFile) throws Exception
	{
		FileInputStream input = new FileInputStream(sourceFile);
		FileOutputStream output = new FileOutputStream(targetFile);
		byte[] b = new byte[1024];
		int len;

		while ((len = input.read(b)) != -1)
		{
			output.write(b, 0, len);
		}
		input.close();
		output.flush();
		output.close();
		return 0;
	}

	public static LocalSourceList getInstance()
	{
		if (instance == null)
		{
			instance = new LocalSourceList();
		}
		return instance;
	}

	/**
	 * tempFile is the destination path, and directory destinations end with "/" so child names
	 * append directly, e.g. temp/a/b.png goes to files/a/b.png. Copy failures are ignored and
	 * source files are left in place.
	 */
	private void moveFile(File source, String tempFile)
	{
		if (source.isDirectory())
		{
			File[] files = source.listFiles();
			for (File each : files)
			{
				if (each.isDirectory())
				{
					File dir = new File(tempFile.concat(each.getName()));
					if (!dir.exists())
					{
						dir.mkdirs();
					}
				}
				moveFile(each, tempFile.concat(each.getName()) + (each.isDirectory() ? "/" : ""));
			}
		}
		else
		{
			try
			{

				File desfile = new File(tempFile);
				if (desfile.exists())
				{
					desfile.delete();
				}
				desfile.createNewFile();
				LocalSourceList.copyFile(source, desfile);
			}
			catch (Exception e)
			{

			}
		}
	}

	public void add(int id, String path)
	{
		list.add(new SourceItem(id, path));
		lastIndex = Math.max(id, lastIndex);
	}

	public void clearListFile()
	{
		File logFile = new File(LOG_FILE_PATH);
		if (logFile.exists())
		{
			logFile.delete();
		}
	}

	/**
	 * For each pair with the same path, the lower id is removed; on a tie the later entry goes.
	 * Example [(1,a),(3,b),(2,a)]: at n=0, (2,a) has the larger id, so index 0 is removed and n
	 * steps back to recheck the new index 0, leaving [(3,b),(2,a)].
	 */
	public void clearSame()
	{
		int len = list.size(); // 本地资源列表的长度
		for (int n = 0; n < len; n++)
		{
			SourceItem itemx = list.get(n);
			for (int m = n + 1; m < len; m++)
			{
				SourceItem itemy = list.get(m);
				if (itemx.path.equals(itemy.path)) // 找到相同的文件名
				{
					if (itemy.id > itemx.id) // 只去除id号较小的一个
					{
						list.remove(n);
						len--;
						n--;
						break;
					}
					list.remove(m);
					len--;
					m--;
				}
			}
		}
	}

	int loadIndex = 0;

	public void markNext()
	{
		loadIndex++;
	}

	/**
	 * 将temp文件夹内容移动到files文件夹下
	 */
	public void moveTempFileToFormalFile()
	{
		File tempFile = new File(DOWNLOAD_TEMP_PATH);
		if (tempFile.exists())
		{
			File fileFlodder = new File(DOWNLOAD_FILE_PATH);
			if (!fileFlodder.exists())
			{
				fileFlodder.mkdirs();
			}
			moveFile(tempFile, LocalSourceList.DOWNLOAD_FILE_PATH);
		}
	}

	public SourceItem pop()
	{
		if (list.size() <= loadIndex)
		{
			return null;
		}
		return list.get(loadIndex);
	}

	/**
	 * Removes the item at the cursor and appends it, so the next pop at the same index returns the
	 * following item, if any. Calling this with loadIndex at or past the end throws from
	 * ArrayList.remove.
	 */
	public void pushToBottom()
	{
		SourceItem tmpItem = list.remove(loadIndex);
		list.add(tmpItem);
	}

	public void write()
	{
		File logFile = new File(LOG_FILE_PATH);
		if (logFile.exists())
		{
			logFile.delete();
		}
		logFile = new File(LOG_FILE_PATH);

		try
		{
			logFile.getParentFile().mkdirs();
			logFile.createNewFile();
			FileWriter fw = new FileWriter(LOG_FILE_PATH);
			BufferedWriter bw = new BufferedWriter(fw);
			// Starting at loadIndex drops items already consumed, so the saved list holds only
			// what remains; write errors are swallowed.
			for (int i = loadIndex; i < list.size(); i++)
			{
				SourceItem item = list.get(i);
				bw.write(String.valueOf(item.id));
				bw.write(",");
				bw.write(item.path);
				bw.newLine();
			}
			bw.flush();
			bw.close();
			fw.close();
		}
		catch (IOException e)
		{
		}
	}
}
