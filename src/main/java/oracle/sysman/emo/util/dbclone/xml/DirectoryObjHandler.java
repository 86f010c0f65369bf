package oracle.sysman.emo.util.dbclone.xml;

import java.util.ArrayList;

/**
 * The directory objects of the template: name, path, path in the clone.
 */
public class DirectoryObjHandler extends FileListHandler
{
	private static final String[] COLUMN_NAMES = { "DIRECTORY_NAME", "DIRECTORY_PATH", "DIRECTORY_PATH" };
	private static final int[]    COLUMN_TYPES = { 0, 0, 0 };
	private static final String[] ATTR_NAMES   = { "NAME", "PATH", "NEWPATH" };

	/** Reads the DirectoryObjs element of a template. */
	public DirectoryObjHandler()
	{
		this(null);
	}

	/** Writes the given rows as the DirectoryObjs element. */
	public DirectoryObjHandler(ArrayList fileList)
	{
		super("DirectoryObjs", "DirectoryObj", COLUMN_NAMES, COLUMN_TYPES, ATTR_NAMES, 0, fileList);
	}
}
