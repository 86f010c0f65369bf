package oracle.sysman.emo.util.data;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI source of the associated objects table of the export and import wizards, over its AssociatedObjectsTableDS; it shows from the first row on.
 */
public class AssociatedObjectsTableUI extends SimpleTableUIDataSource
{
	public AssociatedObjectsTableUI(AssociatedObjectsTableDS dataSource)
	{
		super(dataSource);
		setIndexOfFirstVisibleRow(0);
	}
}
