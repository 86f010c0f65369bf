package oracle.sysman.emo.util.dbclone.xml;

import java.util.ArrayList;

/**
 * The temp files of the template: name, tablespace, status, size in KB, name in the clone, file number, autoextensible, next and maximum size in KB.
 */
public class TempFileHandler extends FileListHandler
{
	private static final String[] COLUMN_NAMES = { "NAME", "TABLESPACE_NAME", "STATUS", "SIZE(KB)", "NAME", "FILE#", "AUTOEXTENSIBLE", "NEXT_SIZE(KB)", "MAX_SIZE(KB)" };
	private static final int[]    COLUMN_TYPES = { 0, 0, 0, 1, 0, 1, 0, 1, 1 };
	private static final String[] ATTR_NAMES   = { "NAME", "TABLESPACE", "STATUS", "SIZE", "NEWNAME", "FILEID", "AUTOEXTENSIBLE", "NEXTSIZE", "MAXSIZE" };

	/** Reads the TempFiles element of a template. */
	public TempFileHandler()
	{
		this(null);
	}

	/** Writes the given rows as the TempFiles element. */
	public TempFileHandler(ArrayList fileList)
	{
		super("TempFiles", "TempFile", COLUMN_NAMES, COLUMN_TYPES, ATTR_NAMES, 0, fileList);
	}
}
