package oracle.sysman.emo.util.data;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI source of the table of the objects that can be chosen for export or import, over its AvailTableDataSource; it shows from the first row on.
 */
public class AvailTableUIDataSource extends SimpleTableUIDataSource
{
	public AvailTableUIDataSource(AvailTableDataSource dataSource)
	{
		super(dataSource);
		setIndexOfFirstVisibleRow(0);
	}
}
