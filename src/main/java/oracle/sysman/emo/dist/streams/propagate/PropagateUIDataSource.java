/*
 * Adapts a PropagateDataSource for table display: it sets column alignment, reports which columns
 * are hidden, and builds drill-down links for several columns. Every link uses the value in column
 * 1 of the row as the propagation name and carries the database type and name, so setDbType and
 * setDbName must be called before getUrlAt, or null goes into the link parameters.
 */
package oracle.sysman.emo.dist.streams.propagate;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class PropagateUIDataSource extends SimpleTableUIDataSource
{
	/**
	 * Both stay null until their setters run and are sent as the "target" and "type" link
	 * parameters.
	 */
	String dbName = null;
	String dbType = null;
	String path   = null;
	
    
	/**
	 * Constructor
	 *
	 */
	public PropagateUIDataSource( PropagateDataSource ds, String path)
	{
		super(ds);
		this.path = path;
		// Display starts at the first row.
		this.indexOfFirstVisibleRow = 0;
	}

	// ===========================================================
	// Horizontal alignment methods
	// ===========================================================
	public int getColumnAlignment(int col) 
	{
		// Columns 7 and 8 get alignment code 202; every other index, including out-of-range ones,
		// gets 201.
		if(col == 7 || col == 8){
			 return 202;
		 } else {
			 return 201;
		 }
	}

	// ===================================================
	// Url methods
	// ===================================================
	public String getUrlAt( int rowIndex, int colIndex )
	{
		// Column 1 links to the detail view of the row's propagation. URLUtil.getURL joins the
		// base path with the encoded table entries.
		if ( colIndex == 1 )
		{  
			String baseURL = "/console/database/dist/streams/propagate";
			Hashtable hash = new Hashtable();
			hash.put("type",   getDbType());
			hash.put("target", getDbName());
			hash.put("event",  "viewDetails");
			hash.put("propagateName", getDataAt(rowIndex,1));
	        String encURL = URLUtil.getURL( baseURL, hash );
			return encURL;
		}

		// Column 6 opens the schedule page for the same propagation.
		if ( colIndex == 6 )
		{
			String baseURL = "/console/database/dist/streams/propagate";
			Hashtable hash = new Hashtable();
			hash.put("type",   getDbType());
			hash.put("target", getDbName());
			hash.put("event",  "propagateSchedule");
			hash.put("propagateName", getDataAt(rowIndex,1));
			String encURL = URLUtil.getURL( baseURL, hash );
			return encURL;
		}


		//case 2: view the positive rule set
		if ( colIndex == 2)
		{  
			// Rule set links go to the rules page and carry previousPage so that page can return
			// to the propagation list.
			String baseURL = "/console/database/dist/streams/rules";
			Hashtable hash = new Hashtable();
			hash.put("type",   getDbType());
			hash.put("ctxType", "Databases");
			hash.put("previousPage",  "propagateMain");
			hash.put("target", getDbName());
			hash.put("event",  "viewRuleSet");
			hash.put("stream_name", getDataAt(rowIndex,1));
			hash.put("stream_type", "propagation");
			// rule_type is not put in the table; it is UTF-8 encoded and appended after the built
			// URL.
			StringBuffer encURL = new StringBuffer(URLUtil.getURL( baseURL, hash ));
			encURL.append("&rule_type=").append(URLUtil.encode("positive", "UTF-8"));
	         	
        	return encURL.toString();
		}


		//case 3: view the negative rule set
		if ( colIndex == 3)
		{  
			String baseURL = "/console/database/dist/streams/rules";
			Hashtable hash = new Hashtable();
			hash.put("type",   getDbType());
			hash.put("ctxType", "Databases");
			hash.put("previousPage",  "propagateMain");
			hash.put("target", getDbName());
			hash.put("event",  "viewRuleSet");
			hash.put("stream_name", getDataAt(rowIndex,1));
			hash.put("stream_type", "propagation");
			StringBuffer encURL = new StringBuffer(URLUtil.getURL( baseURL, hash ));
			encURL.append("&rule_type=").append(URLUtil.encode("negative", "UTF-8"));
			return encURL.toString();
		}

		//case 8: propagation error
		if ( colIndex == 8)
		{  
			String baseURL = "/console/database/dist/streams/propagate";
			Hashtable hash = new Hashtable();
			hash.put("type",   getDbType());
			hash.put("target", getDbName());
			hash.put("event",  "propagateError");
			hash.put("propagateName", getDataAt(rowIndex,1));
			          String encURL = URLUtil.getURL( baseURL, hash );
			return encURL;
		}

		// Columns with no link, including column 7, return null.
		return null;
	}

	public void setDbName(String s)
	{
		this.dbName = s;
	}

	public String getDbName()
	{
		return this.dbName;
	}


	public void setDbType(String s)
	{
		this.dbType = s;
	}

	public String getDbType()
	{
		return this.dbType;
	}


	public boolean isColumnHidden( int columnIndex )
	{
	   // Delegates to the wrapped source; the cast requires twoDDataSource to hold a
	   // PropagateDataSource, as passed to the constructor.
	   boolean hidden = ((PropagateDataSource)twoDDataSource).isColumnHidden(columnIndex);

	   return hidden;
	}
}
