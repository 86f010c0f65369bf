package oracle.sysman.emo.util.data;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI source of the files table of the export and import wizards, over its FilesTableDS; it shows from the first row on.
 */
public class FilesTableUI extends SimpleTableUIDataSource
{
	public FilesTableUI(FilesTableDS dataSource)
	{
		super(dataSource);
		setIndexOfFirstVisibleRow(0);
	}
}
