/*
 * Adapts a Data Pump job table for display and draws a percent-done bar in one column, called the
 * cigar column. Most calls pass straight through to the wrapped MonitorJobsTableDS, which must be
 * set through the constructor. That column is split into six items: four images filled in from
 * Cigar data, one fixed image, and the numeric value. The request must be handed to the data
 * source through setRequestObject before any image is asked for, because each image call reads it
 * back for Cigar and for the context path.
 */
package oracle.sysman.emo.util.data;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.eml.mntr.util.Cigar;

public class MonitorJobsTableUI extends SimpleTableUIDataSource 
{
	MonitorJobsTableUI(MonitorJobsTableDS filesDS)
	{
		super(filesDS);
		// Starts display at the first row, so a new table always opens on its first page.
		setIndexOfFirstVisibleRow(0);
	}

	public int getColumnType(int columnIndex)
	{
		return(super.getColumnType(columnIndex));
	}

	public boolean isColumnHidden(int columnIndex)
	{
		return(false);
	}

	public void setRequestObject(HttpServletRequest request)
	{
		// A null request is ignored, and the data source keeps whatever request it already holds.
		if (twoDDataSource != null && request != null) {
			((MonitorJobsTableDS)twoDDataSource).setRequestObject(request);
		}
		return;
	}
	
	/**
	 * Only item 5, the value item of the cigar column, has data here. Every other item returns
	 * null, whatever the column.
	 */
	public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
	{
		// Percent-done value of the cigar column
		if (itemIndex == 5) {
			String num = (String)((MonitorJobsTableDS)twoDDataSource).getDataAt(rowIndex, columnIndex);
			// A missing or empty cell becomes 0. For example "" gives 0.0 and "42" gives 42.0.
			if (num == null || num.equals("")) {
				num = "0";
			}
			return(new Float(num));
		}

		return(null);
	}

	public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
	{
		java.util.Hashtable cigarImageData = new java.util.Hashtable();
		MonitorJobsTableDS ds = ((MonitorJobsTableDS)twoDDataSource);
		// The Cigar table is rebuilt on every call from the row's percent-done value against a
		// total of "100", and it is read back only by its img0 to img3 keys.
		Cigar.getCigarData(ds.getRequestObject(), cigarImageData, String.valueOf(ds.getPercentDoneData(rowIndex, columnIndex)), "100");

		switch(itemIndex) {
		case 0:
			return((String)cigarImageData.get("img0Src"));
		case 1:
			return((String)cigarImageData.get("img1Src"));
		case 2:
			return((String)cigarImageData.get("img2Src"));
		case 3:
			return((String)cigarImageData.get("img3Src"));
		case 4:
			// Item 4 is a fixed image under the web application's context path, so the request
			// must not be null here.
			return(ds.getRequestObject().getContextPath()+"/cabo/images/t.gif");
		default:
			return(null);
		}
	}

	public String getImageWidthAt(int rowIndex, int columnIndex, int itemIndex)
	{
		java.util.Hashtable cigarImageData = new java.util.Hashtable();
		MonitorJobsTableDS ds = ((MonitorJobsTableDS)twoDDataSource);
		Cigar.getCigarData(ds.getRequestObject(), cigarImageData, String.valueOf(ds.getPercentDoneData(rowIndex, columnIndex)), "100");

		switch(itemIndex) {
		case 0:
			return((String)cigarImageData.get("img0Width"));
		case 1:
			return((String)cigarImageData.get("img1Width"));
		case 2:
			return((String)cigarImageData.get("img2Width"));
		case 3:
			return((String)cigarImageData.get("img3Width"));
		case 4:
			// The fixed image is always 10 wide, and its height is copied from item 0 in
			// getImageHeightAt.
			return("10");
		default:
			return(null);
		}
	}

	public String getImageHeightAt(int rowIndex, int columnIndex, int itemIndex)
	{
		java.util.Hashtable cigarImageData = new java.util.Hashtable();
		MonitorJobsTableDS ds = ((MonitorJobsTableDS)twoDDataSource);
		Cigar.getCigarData(ds.getRequestObject(), cigarImageData, String.valueOf(ds.getPercentDoneData(rowIndex, columnIndex)), "100");

		switch(itemIndex) {
		case 0:
			return((String)cigarImageData.get("img0Height"));
		case 1:
			return((String)cigarImageData.get("img1Height"));
		case 2:
			return((String)cigarImageData.get("img2Height"));
		case 3:
			return((String)cigarImageData.get("img3Height"));
		case 4:
			return((String)cigarImageData.get("img0Height"));
		default:
			return(null);
		}
	}

	/**
	 * Six matches both the itemTypes array and the item indexes 0 to 5 used by the image and data
	 * methods.
	 */
	public int getItemCount(int columnIndex)
	{
		if (columnIndex == ((MonitorJobsTableDS)twoDDataSource).getCigarColumnIndex()) {
			return(6);
		}
		else {
			return(super.getItemCount(columnIndex));
		}
	}

	/**
	 * Zero spacing lets the cigar images sit side by side with no gap.
	 */
	public int getItemSpacing(int columnIndex)
	{
		return(0);
	}

	// Item types of the cigar column: five images followed by the value item
	private int[] itemTypes = {101, 
             					101,
            					101,
             					101,
             					101,
             					0};

	public int getItemType(int columnIndex, int itemIndex)
	{
		if (columnIndex == ((MonitorJobsTableDS)twoDDataSource).getCigarColumnIndex()) {
			// For the cigar column, itemIndex must be 0 to 5, or the array lookup throws.
			return(itemTypes[itemIndex]);
		}
		else {
			return(super.getItemType(columnIndex, itemIndex));
		}
	}

	/**
	 * Only the cigar column gets its own alignment. All other columns keep the parent's.
	 */
	public int getColumnAlignment(int columnIndex)
	{
		if (columnIndex == ((MonitorJobsTableDS)twoDDataSource).getCigarColumnIndex()) {
			return(201);
		}
		return(super.getColumnAlignment(columnIndex));
	}
    
	/**
	 * The two-argument form returns the data source's own cell image, apart from the per-item
	 * cigar images.
	 */
	public String getImageAt(int rowIndex, int columnIndex)
	{
		return(((MonitorJobsTableDS)twoDDataSource).getImageAt(rowIndex, columnIndex));
	}
   
	public String getUrlAt(int rowIndex, int columnIndex)
	{
		MonitorJobsTableDS ds = (MonitorJobsTableDS)twoDDataSource;
		// A null data source gives no URL, where the other methods would fail on the cast data
		// source.
		if (ds != null)
			return(ds.getUrlAt(rowIndex, columnIndex));
		else
			return(null);
	}
}
