package oracle.sysman.emo.rac;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.Vector;

import oracle.cabo.servlet.BajaContext;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.emo.adm.OurBajaContext;

/**
 * Common Class for all Monitoring data classes.This provides the tabular
 * structure with Sorting and paging facility to display the data.
 */
public abstract class RacMonitoringTwoDDataSource extends
	 DBMonitoringTwoDDataSource
{

   /**
	* For the first time page comes up, the data is sorted based on the getSortBy
	* column
	*/
public void init() throws Exception
   {
	// The initial sort column is getSortBy(), which is column 1 unless setSortBy is called before
	// init.
	super.init(null);
	sort(getSortBy(), false);
   }

   /**
	* Gets the Title for the page where the tabular data is being displayed
	* 
	* @return
	*/
public String getTitle()
   {
	return "No title yet";
   }

   /**
	* Overrides the DBMonitoringTwoDDataSource method to the get the Header for
	* the tabular column table
	* 
	* @return
	*/
   @Override
public String getHeader()
   {
	return "Header";
   }

   /**
	* get the number of rows to be displayed in the table
	* 
	* @return int
	*/
   public int getRows()
   {
	return m_rows;
   }


   /**
	 * Overrides the DBMonitoringTwoDDataSource method to get the columns first
	 * index are the values.The second is the localized column names which will be
	 * displayed on the table
	 * 
	 * @return String[][]
	 */
   @Override
protected String[][] getColumns()
   {
	// myGetColumns() must return at least one pair, since the width comes from its first row. A
	// pair {"cpu", key} becomes {"cpu", localized text for key}.
	final ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(),getLocale());
	String[][] newcol;
	newcol = new String[myGetColumns().length][myGetColumns()[0].length];
	for (int i = 0; i < myGetColumns().length; i++)
	 {
	   newcol[i][0] = myGetColumns()[i][0];
	   if (myGetColumns()[i][1].equals(""))
	    {
		 newcol[i][1] = "";
	    }
	   else
	    {
		 newcol[i][1] = rb.getString(myGetColumns()[i][1]);
	    }
	 }
	return newcol;
   }

   /**
	* Implemented by subclasses: the columns as pairs of value key and resource
	* key of the column name (an empty resource key gives an empty name).
	* 
	* @return String[][]
	*/
   protected abstract String[][] myGetColumns();

   /**
	* Overrides the DBMonitoringTwoDDataSource method gets the contents of the
	* table bases on the target type and the target name
	* 
	* @return MetricResult -- the preset metric result if one was set, otherwise
	*         the collected data to be displayed in the table format.
	* @throws Exception
	*/
   @Override
protected MetricResult collectMetricResult() throws Exception
   {
	// A result set through setMyMetricResult is returned as is, and no data is fetched.
	if (myMetricResult != null) {
		return myMetricResult;
	}

	final String target = getTargetName();
	final String type = getTargetType();
	final int rowCount = getRowCount();
	final OurBajaContext context = getBajaContext();

	return collectData(context, target, type,false, rowCount);

   }

   /**
	* This the method which actually will talk to the database and get the records
	* 
	* @param bajaContext
	* @param target
	* @param type
	* @param delta
	* @param rowCount
	* @return the metric result, empty if it could not be fetched
	* @throws Exception
	*/
   public MetricResult collectData(final BajaContext bajaContext,
																			 final String target,
																			 final String type,
																			 final boolean delta,
																			 final int rowCount)
	   throws Exception
   {
	MetricResult result = new MetricResult();
	try
	{
		// Any failure while fetching is ignored and leaves the empty MetricResult created above.
		result = DBUtil.getMetricResult(bajaContext.getServletRequest(),  target,
			type, getMetricName(), getClientContext());
	}
	catch ( Exception e ) {}

	return result;
   }

   /**
	* URLs for the DBMonitoringTwoDDataSource
	*/
   @Override
public String getUrlAt(int rowIndex, final int columnIndex)
   {
	return null;
   }

   /**
	* This is the text displayed when there is No Data to display
	* 
	* @return String to be displayed when there is no data.
	*/
   public String getNoData()
   {
	return "No data";
   }


   /**
	* Describes the Behavior for the columns.The first index is the value,which
	* this class.uses to get the value and display on the table.
	* 
	* @param rowIndex
	* @param columnIndex
	* @return
	*/
   @Override
public Object getDataAt(final int rowIndex, final int columnIndex)
   {
	String value = "";

	if ( getFilteredMetricResult() != null && getFilteredMetricResult().getValueRows() != null )
	 {
	   // rowIndex counts rows after filtering, not in the full result.
	   final ValueRow valueRow = (ValueRow)getFilteredMetricResult().getValueRows().elementAt(rowIndex);
	   value = valueRow.getValue(m_cols[columnIndex][0]);
	 }
	   // column type 1 holds double values
	   if ( getColumnType(columnIndex) == 1 && value != null && !value.equals("") )
		return RacTargetUtil.formatDouble(Double.parseDouble(value),2);
	   else
		return value;
   }

   public MetricResult getFilteredMetricResult()
   {
	String value = "";

	MetricResult result = null;

	// Filtering applies only when a filter value and column are set, the value is not "ALL", and
	// rows exist. Otherwise the held result comes back unchanged.
	if ( (m_filter != null) && (m_filterIndex != -1) && !"ALL".equals(m_filter) && (m_metricResult != null) && (m_metricResult.getValueRows() != null) )
	 {
	   // The copy keeps the type id, header and value of the source, and only its rows are
	   // narrowed.
	   result = new MetricResult(m_metricResult.getTypeId(), m_metricResult.getTypeHdr(), m_metricResult
		   .getValue(), new Vector());

	   for ( int i = 0 ; i < m_metricResult.getValueRows().size() ; i++ )
		{
		   final ValueRow valueRow = (ValueRow)m_metricResult.getValueRows().elementAt(i);
		   if ( valueRow != null )
			{
			   value = valueRow.getValue(m_cols[m_filterIndex][0]);
			   // The match is exact and case-sensitive. Null rows and null cell values are
			   // dropped.
			   if ( (value != null) && value.equals(m_filter) )
				{
				   result.addValueRow(valueRow);
				}
			}
		}

	   return result;
	 }

	return m_metricResult;
   }

   /**
	* Describes the number of rows to return. Current implementation returns
	* the number of rows left after filtering. Rewrite this, if some other work
	* distribution is desired.
	* 
	* @return number of rows
	*/
   @Override
public int getRowCount()
   {
	int count = 0;
	// Counts rows after filtering, so the page size follows the chosen filter.
	if ( getFilteredMetricResult() != null && getFilteredMetricResult().getValueRows() != null )
	 {
	   count = getFilteredMetricResult().getValueRows().size();
	 }
	return count;
   }

   /**
	* @return Returns the m_metricName.
	*/
   public String getMetricName()
   {
	return m_metricName;
   }

   /**
	* @param metricName
	*          The m_metricName to set.
	*/
   public void setMetricName(final String metricName)
   {
	m_metricName = metricName;
   }

   /**
	* Sets a metric result to be returned instead of collecting one.
	* 
	* @param result
	*          The metric result.
	*/
   public void setMyMetricResult(final MetricResult result)
   {
	myMetricResult = result;
   }

   /**
	* @return Returns the m_cancelUrl.
	*/
   public String getCancelURL()
   {
	return m_cancelUrl;
   }

   /**
	* @param url
	*          The m_cancelUrl to set.
	*/
   public void setCancelURL(final String url)
   {
	m_cancelUrl = url;
   }

   /**
	* @return Returns the m_topBy.
	*/
   public String getTopBy()
   {
	return m_topBy;
   }

   /**
	* @param topBy
	*          The m_topBy to set.
	*/
   public void setTopBy(final String topBy)
   {
	m_topBy = topBy;
   }

   /**
	* @return Returns the m_sortBy.
	*/
   public int getSortBy()
   {
	return m_sortBy;
   }

   /**
	* @param sortBy
	*          The m_sortBy to set.
	*/
   public void setSortBy(final int sortBy)
   {
	m_sortBy = sortBy;
   }

   /**
	* set the column index and the value to filter the rows by
	* 
	* @param colIndx
	* @param filter
	*/
   public void setFilter(final int colIndx, final String filter)
   {
	m_filterIndex = colIndx;
	m_filter = filter;
   }

   /**
	* get the filter options for the values of the given column
	* 
	* @param filterIndex
	* @return ArrayList
	*/
   public ArrayList getFilterList(final int filterIndex)
   {
	final ArrayList options = new ArrayList(15);
	final TreeSet set = new TreeSet();

	// m_metricResult and its row vector must be non-null here. Values "up", "down", "up", "" give
	// ALL, down, up, because the TreeSet drops duplicates, sorts them and blank values are
	// skipped.
	for ( int i = 0 ; i < m_metricResult.getValueRows().size() ; i++ )
	 {
	   final ValueRow valueRow = (ValueRow)m_metricResult.getValueRows().elementAt(i);
	   if ( valueRow != null )
		{
		   final String value = valueRow.getValue(m_cols[filterIndex][0]);
		   if ( (value != null) && !value.equals("") )
			{
			   set.add(value);
			}
		}
	 }

	HashMap map;

	final HashMap allMap = new HashMap();
	// The "ALL" value is the same marker that getFilteredMetricResult treats as no filter, so the
	// entry shows every row.
	if ( includeAll() )
	 {
	   allMap.put("text", ResourceBundle.getBundle(DBMsg.class.getName(),getLocale()).getString("ALL"));
	   allMap.put("value", "ALL");
	   options.add(allMap);
	 }

	for ( final Iterator iter = set.iterator() ; iter.hasNext() ; )
	 {
	   map = new HashMap();    //Don't share the same map to hold all the values													
	   final String name = (String)iter.next();

	   map.put("text", name);
	   map.put("value", name);

	   options.add(map);
	 }

	return options;
   }

   public boolean includeAll()
   {
	return true;
   }

   public Object getClientContext()
   {
	return m_clientContext;
   }

   public void setClientContext(final Object clientContext)
   {
	m_clientContext = clientContext;
   }

   private String m_topBy = null;

   private MetricResult myMetricResult = null;

   private String m_metricName = "";

   private int m_rows = 0;

   private int m_sortBy = 1;

   /**
    * A value of -1 means no filter column has been set.
    */
   private int m_filterIndex = -1;

   private String m_filter = null;

   private String m_cancelUrl = "";

   private Object m_clientContext = null;

}
