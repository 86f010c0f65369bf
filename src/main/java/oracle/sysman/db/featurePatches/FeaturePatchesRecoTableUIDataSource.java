/*
 * Table view over a FeaturePatchesRecoTableDataSource that starts at the first row and gets cell
 * links from that source, which supplies them only for the readme column.
 */
package oracle.sysman.db.featurePatches;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class FeaturePatchesRecoTableUIDataSource extends SimpleTableUIDataSource {

	public FeaturePatchesRecoTableUIDataSource(FeaturePatchesRecoTableDataSource ds) {
		super(ds);
		indexOfFirstVisibleRow = 0;
	}

	public Object getDataAt(int row, int column)
	{
		return super.getDataAt(row, column);
	}

	public String getUrlAt(int row, int column)
	{
		FeaturePatchesRecoTableDataSource ds = (FeaturePatchesRecoTableDataSource) getTwoDDataSource();
		String destination = ds.getUrlAt(row, column);
		return destination;
	}

}
