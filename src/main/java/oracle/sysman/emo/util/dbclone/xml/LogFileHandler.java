package oracle.sysman.emo.util.dbclone.xml;

import java.util.ArrayList;

/**
 * The online and standby redo log members of the template: group, member, size in KB, member in the clone, status.
 */
public class LogFileHandler extends FileListHandler
{
	private static final String[] COLUMN_NAMES = { "GROUP#", "MEMBER", "SIZE(KB)", "MEMBER", "STATUS" };
	private static final int[]    COLUMN_TYPES = { 1, 0, 1, 0, 0 };
	private static final String[] ATTR_NAMES   = { "GROUP", "NAME", "SIZE", "NEWNAME", "STATUS" };

	/** Reads the LogFiles element of a template. */
	public LogFileHandler()
	{
		this(null);
	}

	/** Writes the given rows as the LogFiles element. */
	public LogFileHandler(ArrayList fileList)
	{
		super("LogFiles", "LogFile", COLUMN_NAMES, COLUMN_TYPES, ATTR_NAMES, 1, fileList);
	}
}
