package oracle.sysman.emo.util.dbclone.xml;

import java.util.ArrayList;

/**
 * The tablespaces of the template: name, size in MB, status, contents, and the name twice more.
 */
public class TablespaceHandler extends FileListHandler
{
	private static final String[] COLUMN_NAMES = { "TABLESPACE_NAME", "SIZE(MB)", "STATUS", "CONTENTS", "TABLESPACE_NAME", "TABLESPACE_NAME" };
	private static final int[]    COLUMN_TYPES = { 0, 1, 0, 0, 0, 0 };
	private static final String[] ATTR_NAMES   = { "NAME", "SIZE", "STATUS", "CONTENTS", "NEWNAME", "ORIGNAME" };

	/** Reads the Tablespaces element of a template. */
	public TablespaceHandler()
	{
		this(null);
	}

	/** Writes the given rows as the Tablespaces element. */
	public TablespaceHandler(ArrayList fileList)
	{
		super("Tablespaces", "Tablespace", COLUMN_NAMES, COLUMN_TYPES, ATTR_NAMES, 0, fileList);
	}
}
