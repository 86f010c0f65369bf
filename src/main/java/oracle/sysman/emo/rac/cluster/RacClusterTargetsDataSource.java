/*
 * Supplies the cells of a table of cluster member targets, where each row is an Object[] read by
 * the index constants below. Alert and policy-violation cells hold counts separated by "|", which
 * getDataAt(row, col, item) splits into per-item values; getUrlAt, getShortDescAt and
 * getInlineStyleAt then turn those items into links, tooltips and styles per severity. Status
 * cells become one shared ImageBean built from the stored Integer availability. Rows whose hidden
 * type is rac_database or cluster are treated as groups: their host gets " *" and their alert and
 * violation links ask for member data.
 */
package oracle.sysman.emo.rac.cluster;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.cabo.ui.beans.ImageBean;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.rac.RacBaseDataSource;
import oracle.sysman.resources.MntrResourceBundle;

public class RacClusterTargetsDataSource extends RacBaseDataSource {
// Column indexes.

	public static final int NAME_COL		 		= 0;
	public static final int HOST_COL				= 1;
	public static final int LOCATION_COL 		= 2;
	public static final int STATUS_COL			= 3;
	public static final int ALERTS_COL          = 4;
	public static final int POLICY_VIOLATIONS_COL	= 5;
	public static final int POLICY_COMPLIANCE_COL	= 6;
	public static final int TYPE_COL			= 7;
	public static final int LAST_LOAD_TIME_COL  = 8;
	/**
	 * HIDDEN_TYPE_COL has no entry in columnNames or columnTypes, which cover indexes 0 to 8, so
	 * it is read from the row array but not listed as a column.
	 */
	public static final int HIDDEN_TYPE_COL	= 9;
	
	/**
	 * Constructor requiring data array.
	 */
	public RacClusterTargetsDataSource(ArrayList objs) 
    {
        super(objs);
    }

// Column names - this array must have same size as the columnTypes array.

    private static final String[] columnNames = { "NAME",
																	  "TARGETS_HOST",
																	  "TARGETS_LOCATION",
																	  "AVAILABILITY",
																	  "NUM_OF_ALERTS",
																	  "VIOLATIONS",
																	  "POLICY_COMPLIANCE",
																	  "TYPE",
																	  "TARGETS_LAST_LOAD_TIME"
																	  };
  public String[] myGetColumnNames() 
  {
  	return columnNames;
  }

// Column types - this array must have same size as the columnNames array.

	private static final int[] columnTypes = { 	100,
																		0,
																		100,
																		108,
																		103,
																		103,
																		0,
																		0,
																		0
																		 };
  public int[] myGetColumnTypes() 
  {
    return columnTypes;
  }

   
	/**
	 * Gets sorting status array. Override in subclass to change sorting.
	 */
	
	private int[] sortingStatus = { 1,
																						1,
																						1,
																						1,
																						1,
																						1, 
																						1,
																						1, 
																						1 };
	
	public int[] myGetSortingStatus () 
	{
		return sortingStatus;
	}
	
	private ResourceBundle racMsg = null;
	private ResourceBundle mntrMsg = null;
	/**
	 * A single ImageBean reused for every row's status cell: each STATUS_COL call to getDataAt
	 * overwrites its destination, source and short description, so a returned bean reflects only
	 * the most recent row asked for.
	 */
	private ImageBean statusBean;

	public ResourceBundle getRacMsg()
	{
		if( racMsg == null )
		{
			// Loaded on first use and cached, so the locale from getLocale() at that first call is
			// kept for later calls; getMntrMsg works the same way.
			racMsg = ResourceBundle.getBundle( RacCommonMsg.class.getName() , getLocale() );
		}

		return racMsg;
	}
	
	public ResourceBundle getMntrMsg()
	{
		if( mntrMsg == null )
		{
			mntrMsg = ResourceBundle.getBundle( MntrResourceBundle.class.getName() , getLocale() );
		}

		return mntrMsg;
	}


	/**
	 * A value without "|" yields null for the alert and violation columns. An item index beyond
	 * the column's item count also yields null there. Other columns return the text before the
	 * first "|" for item 0, and otherwise the whole string, even when it contains "|".
	 */
	public Object getDataAt(int rowIndex, int columnIndex, int itemIndex) 
	{
		if(  columnIndex == ALERTS_COL  )
		{
			// Reads the raw row value directly, bypassing the two-argument getDataAt override; a
			// non-String value throws ClassCastException and a null one throws
			// NullPointerException at indexOf.
			String alerts = (String)( (Object[])getObjects().get( rowIndex ))[ columnIndex ];
			int ind = alerts.indexOf("|");
			// For "3|5", item 0 gives "3" and any other item gives "5".
			if( itemIndex == 0 && ind != -1)
				return alerts.substring( 0, ind);
			else if( ind != -1)	
				return alerts.substring( ind+1, alerts.length());
		}
		else if(  columnIndex == POLICY_VIOLATIONS_COL  )
		{
			String violations = (String)( (Object[])getObjects().get( rowIndex ))[ columnIndex ];
			int ind = violations.indexOf("|");
			if( itemIndex == 0 && ind != -1)
				return violations.substring( 0, ind);
			else if( ind != -1)	
			{
				// The second separator is searched from just past the first. For "2|0|7", items 0,
				// 1 and 2 give "2", "0" and "7"; with only one "|", items 1 and 2 give null.
				int ind2 = violations.indexOf("|",ind+1);
				if( ind2 != -1)
				{
					if( itemIndex == 1)
						return violations.substring( ind+1, ind2);
					else if ( itemIndex == 2)
						return violations.substring( ind2+1, violations.length());
				}
			}
		}
		else 
		{
			String values = (String)( (Object[])getObjects().get( rowIndex ))[ columnIndex ];
			int ind = values.indexOf("|");
			if( itemIndex == 0 && ind != -1)
				return values.substring( 0, ind);
			else
				return values;
		}
		return null;
	}
	public String getTargetType(int rowIndex) 
	{
		// Goes to the base class so the hidden type comes straight from the row rather than
		// through this class's two-argument getDataAt.
		return (String)super.getDataAt(rowIndex, HIDDEN_TYPE_COL);
	}
	
	private String getLinkTargetName(int rowIndex)
	{
		String target = (String)getDataAt(rowIndex, NAME_COL);
		// Cuts at the first " **" once the name ends with it: "db1 **" becomes "db1", and "a ** b
		// **" becomes "a".
		if(target.endsWith(" **"))
			target = target.substring(0, target.indexOf(" **"));
		return target;
	}

	public String getUrlAt(int rowIndex, int columnIndex) 
	{
		String target = getLinkTargetName(rowIndex);
		
		String type = getTargetType(rowIndex);

		if(columnIndex == NAME_COL)
		{
			return getTargetUrl( target, type);
		}
		else if(columnIndex == LOCATION_COL)
		{
			Object s = super.getDataAt(rowIndex, columnIndex);
			if( s != null) {
				String hostName = ( String )super.getDataAt( rowIndex, HOST_COL );
        		// The two-argument override returns the stored location unchanged here, because
        		// the null case that would give the NOT_APPLICABLE text was ruled out above.
        		String oracleHome = (String)getDataAt(rowIndex, LOCATION_COL);
				return getOracleHomeDest(hostName, oracleHome);
			}
		}
		else if(columnIndex == STATUS_COL)
		{
			return getStatusURL(target, type);
		}
		
		return null;
	}	
	public String getUrlAt(int rowIndex, int columnIndex, int itemIndex) 
	{
		String url = null;
		String target = getLinkTargetName(rowIndex);
		String type = getTargetType(rowIndex);

		if( columnIndex == ALERTS_COL )
		{
			if (itemIndex == 0) 
                        url = getAlertUrl( target, type, false);
			else if (itemIndex == 1) 
                        url = getAlertUrl( target, type, true);
		}
		else if( columnIndex == POLICY_VIOLATIONS_COL )
		{
			// If getDataAt returns null, because the cell lacks separators or the item index is 3
			// or more, parseInt throws NumberFormatException.
			int violationsCount = Integer.parseInt((String)getDataAt(rowIndex, columnIndex, itemIndex));
			// A zero count produces no link, so url stays null.
			if ( violationsCount > 0 )
			{
				String severityLevel = null;
				if (itemIndex == 0) 
                         severityLevel = "critical";
				else if (itemIndex == 1)
                         severityLevel = "warning";
                else if (itemIndex == 2) 
                         severityLevel = "information";
				
				if( severityLevel != null )
				{
					// Group targets are flagged so the violations page is asked for group data.
					boolean isGroup = "rac_database".equals(type) || "cluster".equals(type);
					url = getPolicyViolationsUrl( target, type, severityLevel, isGroup );
				}
			}				
		}
 		return url;
	}


	protected String getTargetUrl( String name, String type) 
	{
	
		return TargetUtil.getTargetDest(getServletContext(), getServletRequest(), null, name, type, null);
	}
	
	protected String getAlertUrl( String target, String type, boolean isWarning) 
	{
		String url = "";
		HashMap props = new HashMap();
		props.put( "target", target);
		props.put( "type", type);
		// Group target types add memberStatus so the alert details page includes member targets.
		if ("rac_database".equals(type) || "cluster".equals(type)) {
			props.put("memberStatus", "true");
		}
		props.put( "timePeriod", "current");

		if (!isWarning) 
		{
			props.put( "alertType", "critical");
		}
		else 
		{
			props.put( "alertType", "warning");
		}
		// Builds the link through the integration page registered as ALERT_DETAILS from the map of
		// properties above.
		url = IntegrationManager.getPageURL(getServletContext(), getServletRequest(), "ALERT_DETAILS", props);

		return url;
	}	

	public Object getDataAt(int rowIndex, int columnIndex) 
	{
		Object s = super.getDataAt(rowIndex, columnIndex);

		if(columnIndex == TYPE_COL)
		{
			String ls = getLocalizedDisplayType(rowIndex);
			if(ls != null)
				s = ls;
		}
		else if(columnIndex == STATUS_COL)
		{
			// Created once per data source and then reused; see the statusBean field.
			if (statusBean == null) {
				statusBean = new ImageBean();
			}
			statusBean.setDestination(getUrlAt(rowIndex, columnIndex));
			statusBean.setSource(getImageAt(rowIndex, columnIndex));
			statusBean.setShortDesc(getShortDescAt(rowIndex, columnIndex));
			return statusBean;
		}
		else if( columnIndex == HOST_COL)
		{
			// Group rows have the host followed by " *"; the result is always a String, even when
			// the stored host is null, which gives "null *".
			if("rac_database".equals(getTargetType(rowIndex)) || "cluster".equals(getTargetType(rowIndex)))
			{
				return  s + " *";
			}
		}
		else if( columnIndex == LOCATION_COL )
		{
			// A missing location shows the localized NOT_APPLICABLE text; a missing last load time
			// below shows NOT_AVAILABLE.
			if( s == null)
				s = getMntrMsg().getString("NOT_APPLICABLE");
		}
		else if( columnIndex == LAST_LOAD_TIME_COL )
		{
			if( s == null)
				 s = getMntrMsg().getString("NOT_AVAILABLE");
		}
	
		return s;
	}
	public String getLocalizedDisplayType(int rowIndex)
	{
		String targetType = getTargetType(rowIndex);
		// The label comes from the hidden type column, not from the visible TYPE_COL value.
		String localizedHostTypeDisplayName = TargetMetricUtil.getLocalizedTargetTypeLabel(getServletRequest(), targetType );
		return localizedHostTypeDisplayName;
	}	

 public String getImageAt(int rowIndex, int columnIndex) 
  { 
      // The stored availability must be an Integer.
      if(STATUS_COL == columnIndex) 
      { 
          // The stored value is cast to Integer, so any other type throws ClassCastException.
          Integer targetStatus = (Integer)super.getDataAt(rowIndex, columnIndex); 
          return MetricUtil.getAvailClickableShortIconDest( getServletRequest(), targetStatus);
            } 
            return null; 
        }
        public String getShortDescAt(int rowIndex, int columnIndex) 
        { 
            if(STATUS_COL == columnIndex) 
            { 
                Integer targetStatus = (Integer)super.getDataAt(rowIndex, columnIndex); 
              // Unboxes with intValue, so a null availability throws NullPointerException here,
              // while getImageAt passes the Integer on as is.
              return MetricUtil.getAvailabilityLabel(getServletRequest(),targetStatus.intValue());
            } 
            return null; 
        } 
	/**
	  * Get the URL corresponding to the Status column i.e. the Availability History page.
	  */
	
	public String getStatusURL(String targetName, String targetType) 
	{
		// Gives the context path followed by "/console/monitoring/availOverview", which is passed
		// to TargetUtil as the destination page together with the byDay setting.
		String destPage = new StringBuilder().append(getContextPath()).append("/console/").append("monitoring/availOverview").toString();
        String url = TargetUtil.getDestination(null, null, targetName, targetType, null, "monitoring/availOverview", "byDay", null, true, destPage);
        return url; 
	}	   
	/**
	 * Matches the splits done by getDataAt: two items for alerts, three for violations, and none
	 * for other columns.
	 */
	public int getItemCount(int columnIndex) 
	{
		if( columnIndex == ALERTS_COL )
		{
			return 2;
		}
		else if( columnIndex == POLICY_VIOLATIONS_COL )
		{
			return 3;
		}
		return 0;
	}	
	public int getItemLayout(int columnIndex)
	{
		return 500;
	}
	public int getItemSpacing(int columnIndex)
	{
		return 10;
	}
	public int getItemType(int columnIndex, int itemIndex)
	{
		switch( columnIndex)
		{
			case ALERTS_COL:
			case POLICY_VIOLATIONS_COL:
				// Both split columns share one item type; other columns use the base class type.
				return 100;
		}
		return super.getItemType( columnIndex, itemIndex);
	}


	public Object getInlineStyleAt(int rowIndex, int columnIndex, int itemIndex) 
	{
		if(columnIndex == ALERTS_COL)
		{
			// For alerts, item 0 is styled critical and any other item as a warning.
			if(itemIndex == 0)
				return getCriticalStyle();
			else 
				return getWarningStyle();
		}	
		else if(columnIndex == POLICY_VIOLATIONS_COL)
		{
			if(itemIndex == 0)
				return getCriticalStyle();
			else if(itemIndex == 1)
				return getWarningStyle();
			else if(itemIndex == 2)
				return getInformationalStyle();
		}
		return null;
	}	
	
	public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex) 
	{
		if( columnIndex == ALERTS_COL )
		{
			ResourceBundle srb = NLSUtil.getBundle(SDKUIMsg.class.getName(), getServletRequest());
			String resString = null;
			if(itemIndex == 0)
				resString = srb.getString("CRITICAL_ALERTS_SHORT_DESC");
			else if(itemIndex == 1)
				resString = srb.getString("WARNING_ALERTS_SHORT_DESC");
			
			if(resString != null )
			{
				// For "3|5" and item 1 the count is 5. It is passed as a String, so MessageFormat
				// inserts it as plain text without locale number formatting.
				int metricsCount = Integer.parseInt((String)getDataAt(rowIndex, columnIndex, itemIndex));
				String shortDesc =  MessageFormat.format(resString, metricsCount + "");
				return shortDesc;
			}
		}
		else if( columnIndex == POLICY_VIOLATIONS_COL )
		{
			ResourceBundle srb = NLSUtil.getBundle(SDKUIMsg.class.getName(), getServletRequest());
			String resString = null;
			if(itemIndex == 0)
				resString = srb.getString("POLICY_CRITICAL_SHORT_DESC");
			else if(itemIndex == 1)
				resString = srb.getString("POLICY_WARNING_SHORT_DESC");
			else if(itemIndex == 2)
				resString = srb.getString("POLICY_INFORMATION_SHORT_DESC");
			
			if(resString != null )
			{
				// Same parse as in getUrlAt, so a cell without enough separators throws
				// NumberFormatException here too.
				int violationsCount = Integer.parseInt((String)getDataAt(rowIndex, columnIndex, itemIndex));
                String shortDesc =  MessageFormat.format(resString, violationsCount + "");
				return shortDesc;
			}
		}
		// Other columns and unmatched item indexes fall back to the base class description.
		return super.getShortDescAt( rowIndex, columnIndex, itemIndex);
	}
	
	/**
	  * Get the URL for the Oracle Home page
	  */
	
	protected String getOracleHomeDest(String hostTargetName, String targetOracleHome)
	{
   		// The Oracle Home page is keyed by the host target name, with the fixed type "host", and
   		// the home location.
   		HashMap props = new HashMap();

        	props.put( "target", hostTargetName);
       	 	props.put( "type", "host");
		props.put( "location", targetOracleHome);
       
	 	String url = IntegrationManager.getPageURL(getServletContext(), getServletRequest(), "ORACLE_HOME", props);
        return url;
	}
	public int getColumnAlignment(int index)
	{
		// Only the status and compliance columns get their own alignment codes; other columns keep
		// the base alignment.
		if(index == STATUS_COL)
			return 203;
        else if(index == POLICY_COMPLIANCE_COL)
            return 202;
		return super.getColumnAlignment( index);
	}
	protected Object getColDataForSort(Object[] row, int colInd) 
	{
			// A null sort value is replaced by an empty string, so comparisons never receive null.
			Object s = super.getColDataForSort(row, colInd );
        if (s == null) {
				s = "";
        }
			return s;
	}

}
