package oracle.sysman.emo.util.dbclone.xml;

import java.util.ArrayList;

/**
 * The datafiles of the template: name, tablespace, status, size in KB, name in the clone, file number.
 */
public class DatafileHandler extends FileListHandler
{
	private static final String[] COLUMN_NAMES = { "NAME", "TBS", "STATUS", "SIZE(KB)", "NAME", "FILE#" };
	private static final int[]    COLUMN_TYPES = { 0, 0, 0, 1, 0, 1 };
	private static final String[] ATTR_NAMES   = { "NAME", "TABLESPACE", "STATUS", "SIZE", "NEWNAME", "FILEID" };

	/** Reads the DataFiles element of a template. */
	public DatafileHandler()
	{
		this(null);
	}

	/** Writes the given rows as the DataFiles element. */
	public DatafileHandler(ArrayList fileList)
	{
		super("DataFiles", "DataFile", COLUMN_NAMES, COLUMN_TYPES, ATTR_NAMES, 0, fileList);
	}
}
