package oracle.sysman.emo.util.dbclone.xml;

import java.util.ArrayList;

/**
 * The external table locations of the template: location, directory object, flag, directory object in the clone, flag.
 */
public class ExternalFileHandler extends FileListHandler
{
	private static final String[] COLUMN_NAMES = { "LOCATION", "DIRECTORY_NAME", "0", "DIRECTORY_NAME", "0" };
	private static final int[]    COLUMN_TYPES = { 0, 0, 0, 0, 0 };
	private static final String[] ATTR_NAMES   = { "LOCATION", "DIRECTORY", "FLAG", "NEWDIRECTORY", "NEWFLAG" };

	/** Reads the ExternalFiles element of a template. */
	public ExternalFileHandler()
	{
		this(null);
	}

	/** Writes the given rows as the ExternalFiles element. */
	public ExternalFileHandler(ArrayList fileList)
	{
		super("ExternalFiles", "ExternalFile", COLUMN_NAMES, COLUMN_TYPES, ATTR_NAMES, 0, fileList);
	}
}
