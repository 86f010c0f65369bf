package oracle.sysman.emo.util.dbclone.xml;

import java.util.ArrayList;

/**
 * Everything a clone template holds: the source database's common attributes, the control file's
 * limits, and its files, directory objects, tablespaces and archive destinations as lists in the
 * TemplateUtil.executeQuery layout (list name, column names, column types, then one String[] a row).
 * A list that was not read stays null.
 */
public class TemplateAttributes
{
	public CommonAttributes   commAttr;
	public ControlFileMaxInfo maxInfo;

	public ArrayList datafileList;
	public ArrayList controlFileList;
	public ArrayList logFileList;
	public ArrayList tempFileList;
	public ArrayList directoryObjList;
	public ArrayList externalFileList;
	public ArrayList tablespaceList;
	public ArrayList archivedLogDestList;
}
