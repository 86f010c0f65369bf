/*
 * Builds command-line strings for the backup tool's dataset operations, and the text body of a
 * dataset. getCreateDatasetCommand and getRemoveDatasetCommand return StringBuffers rather than
 * running anything, and their prefix uses the tool path and user held by the parent object.
 * getDatasetText turns a list of FileSystemObject entries into "include host" blocks holding
 * include and exclude lines.
 */
package oracle.sysman.emo.ob;

import java.util.ArrayList;

import oracle.sysman.emo.hamanager.HALogger;

public class DatasetBaseObject extends OsbBaseObject
{
	private HALogger m_logger = null;

	public DatasetBaseObject (String OSBUsername, String OSBPassword, String realPath, HALogger logger)
	{
		super(OSBUsername, OSBPassword, realPath, logger);
		m_logger = logger;
	}

	/**
	 * Produces "edds" when oldEvent is exactly "edit" and "mkds" otherwise, followed by --nq,
	 * --nocheck and --input, and ends with the dataset name. A directory longer than one character
	 * is put before the name with a slash: directory "hosts" and name "web" end the command with
	 * "hosts/web". A null, empty or one-character directory leaves just the name.
	 */
	public StringBuffer getCreateDatasetCommand(String oldEvent, String dsName, String directory)
	{
		StringBuffer obCommand =  new StringBuffer(obCLIPath);  
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		if(oldEvent != null && oldEvent.equals("edit"))
        {
            obCommand.append("ed");
        }
        else
        {
            obCommand.append("mk");
        }
		obCommand.append("ds");
		obCommand.append(" ");
		obCommand.append("--nq");
		obCommand.append(" ");
		obCommand.append("--nocheck");
		obCommand.append(" ");
		obCommand.append("--input");
		obCommand.append(" ");
		if(directory != null && directory.length() > 1)
		{
			obCommand.append(" ");
			obCommand.append(directory);
			obCommand.append('/');
		}
		obCommand.append(dsName);
		return obCommand;
	}
    
    /**
     * With fPath true, the command starts with the tool path, --gui and the user. With false it is
     * only "rmds --nq <name> ", leaving any prefix to the caller; in both cases the name is
     * appended unquoted.
     */
    public StringBuffer getRemoveDatasetCommand(String listDataset, boolean fPath)
    {
        StringBuffer obCommand = null;
        if(fPath)
        {
            obCommand = new StringBuffer(obCLIPath);  
            obCommand.append(" ");
            obCommand.append("--gui");
            obCommand.append(" ");
            obCommand.append("--user");
            obCommand.append(" ");
            obCommand.append(obUsername);
            obCommand.append(" ");
        }
        else
        {
            obCommand = new StringBuffer();  
        }

        obCommand.append("rm");
        obCommand.append("ds");
        obCommand.append(" ");
        obCommand.append("--nq");
        obCommand.append(" ");
        obCommand.append(listDataset);
        obCommand.append(" "); 
        return obCommand;
    }
    
	/**
	 * Returns null for a null list. Each entry with a non-empty file list yields one block:
	 * "include host <host> {", an indented "include path" line per file, the exclude lines, then "
	 * }" and a blank line. Entries with no files are skipped entirely, their excludes included.
	 */
	public StringBuffer getDatasetText(ArrayList fs)
	{
		FileSystemObject fo = null;
        StringBuffer text = new StringBuffer();

		if(fs == null)
		{
			return null;
		}
		else
		{	
            for(int i = 0; i < fs.size(); i++)
			{
				fo = (FileSystemObject)fs.get(i);
				if(fo.getFiles() == null || fo.getFiles().length() == 0)
				{
					continue;
				}
				text.append("include host");
				text.append(" ");
				text.append(fo.getHost());
				text.append(" ");
				text.append("{");
				text.append("\n");
				
                int j = 0;
				// Splits on commas with no trimming, so a space after a comma stays part of the
				// path.
				String[] sList = fo.getFiles().split("\\,");
                for(j = 0; j < sList.length; j++)
                {
                    text.append(" ");
                    text.append(" ");
                    text.append("include path");
                    text.append(" ");
                    text.append(sList[j]);
                    text.append("\n");
                }
                
                if(fo.getExcludes() != null) 
                {
                    String[] eList = fo.getExcludes().split("\\,");
                    for(j = 0; j < eList.length; j++)
                    {
                        String item = eList[j];
                        text.append(" ");
                        text.append(" ");
                        // entries ending in a separator are directories, others exclude by file name
                        if((item.lastIndexOf('/') == item.length() - 1) || (item.lastIndexOf('\\') == item.length() - 1))
                        {
                            text.append("exclude path");
                            text.append(" ");
                            text.append(item);
                        }
                        else
                        {
                            String lItem = null;
                            // For a name exclude, only the part after the later of the last '/' or
                            // '\' is kept. "/var/log/app.log" gives "app.log" and "C:\temp\x.tmp"
                            // gives "x.tmp"; an entry with no separator is used whole.
                            if((item.lastIndexOf('/') != -1) && (item.lastIndexOf('/') > item.lastIndexOf('\\')))
                            {
                                lItem = item.substring(item.lastIndexOf('/') + 1, item.length());
                            }
                            else
                            {
                                lItem = item.substring(item.lastIndexOf('\\') + 1, item.length());
                            }
                            text.append("exclude name");
                            text.append(" ");
                            text.append(lItem);
                        }
                        text.append("\n");
                    }
                }

				text.append(" ");
				text.append("}");
				text.append("\n");
				text.append("\n");
			}
		}
		return text;
	}
}
