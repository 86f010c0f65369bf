package oracle.sysman.emo.util.data;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI source of the data filters table of the export and import wizards, over its FilterDataTableDS; it shows from the first row on.
 */
public class FilterDataTableUI extends SimpleTableUIDataSource
{
	public FilterDataTableUI(FilterDataTableDS dataSource)
	{
		super(dataSource);
		setIndexOfFirstVisibleRow(0);
	}
}
