package oracle.sysman.emo.dist.streams.rules;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.streams.RulesMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 ** This is the Data Source for a list of rules in a RuleSet
 ** <p>
 **/
public class RuleSetDataSource extends AbstractTwoDDataSource
{
	
	/**
	 * All three logs in this package share the "emo.streams" category, so one setting controls
	 * their debug output.
	 */
	private static final Category s_log = Category.getInstance("emo.streams");

	/**
	 * Column indexes. They must match the order of columnNameIDs and columnTypes, with SELECTED as
	 * the extra last column.
	 */
	public final static int RULE_NAME = 0;
	public final static int OBJECT = 1;
	public final static int OWNER = 2;
	public final static int RULE_TYPE= 3;
	public final static int STREAM_RULE_TYPE= 4;
	public final static int RULE_SET_TYPE= 5;
	public final static int RULE_SET_NAME= 6;
	public final static int TRANSFORMATIONS = 7;
	public final static int CONTEXT = 8;
	public final static int SELECTED = 9;

	public final static int TOTAL_COLUMNS = 10;


	/**
	 * Holds one ID per data column, in the order of the index constants. It has no entry for
	 * SELECTED, which getColumnCount adds back.
	 */
	private String columnNameIDs[] = {"RULE_NAME", "OBJECT", "OWNER", "RULE_TYPE",
									"STREAMS_RULE_TYPE", "RULE_SET_TYPE", "RULE_SET", "NO_OF_TRANS",
									"EVALUATION_CTX"};

	/**
	 * Type codes, one per column index, so there are TOTAL_COLUMNS entries. The two 100 entries
	 * are the same columns getUrlAt links, RULE_NAME and TRANSFORMATIONS.
	 */
	private static final int[] columnTypes =                {100,
		                                                0,
														0,
														0,
														0,
														0,
														0,
														100,
														0,
														105};

	private static final String baseURL = "/console/database/dist/streams/rules";

	private String [] columnNames = null;

	private RuleSetUIDataSource uiDS = null;

	private Vector data;

	private PageInfo pageInfo;

	/** Constructor
	 * <p>
         *** @param   locale 	 This is the locale for which the column
         ** headers have to be generated.
	 **/
	public RuleSetDataSource(Locale locale)
	{
		// Starting data as null lets initDataSource replace it with an empty Vector. That way
		// getRowCount returns 0 before populateData is called.
		this.data  = null;
		this.pageInfo = null;

		setLocale(locale);
		initDataSource();
	}

	/**
	 ** This populates the data that is to be displayed
	 ** this ds, in this case it is a Vector of Rules
	 **/
	public void populateData(Vector rows)
	{
		// Keeps the caller's Vector itself. removeElement and resetData later change that same
		// Vector.
		data = rows;
	}
	
	/**
	 * Removes every rule with this name, not just the first.
	 */
	public void removeElement(String name)
	{
		int size = data.size();
		
		for(int i = 0; i < size; i++)
		{
			Rule ruleObj = (Rule)data.elementAt(i);
			if(ruleObj.getName().equals(name))
			{
				data.removeElementAt(i);
				// Steps back so the element that shifted into slot i is checked too. Also shrinks
				// the bound to match the smaller Vector.
				i--;
				size--;
			}
		}
	}

	public void resetData()
	{
		// Empties the Vector in place, so the Vector passed to populateData is emptied as well.
		if(data != null && !data.isEmpty())
		{
			data.removeAllElements();
		}
	}

	/**
	 ** This is the method that has to be implemented so that
	 ** we can retrieve the data type of this source
	 <p>
	*** @param  columnIndex	 The column number for which the
	 ** data type has to be generated.
	 <p>
	**/
	public int getColumnType(int columnIndex)
	{
		return(columnTypes[columnIndex]);
	}

	/**
	 ** This method is needed to initialize the Data Source
	 ** prior to populating it with data.
	 <p>
	**/
	private void initDataSource()
	{
		// Verify that data is initialized properly
		if(data==null)
		{
			data = new Vector();
		}
	}

	/**
	 ** This method returns the number of columns that will
	 ** be displayed: the named columns plus the selection column.
	 *** @return The number of columns that will be displayed
	**/
	public int getColumnCount()
	{
		// Gives 9 named columns + 1 selection column = 10, equal to TOTAL_COLUMNS. Adding a column
		// means changing both.
		return columnNameIDs.length + 1;
	}

	/**
	** This returns the String List for each column in this DataSource.
	** Typically this is used by the TableBeans to column headings for
	** themselves. The text that needs to be displayed in the column
	** header is picked from a locale specific resource bundle.
	*** @return The column headers text that needs to be displayed.
	**/
	public String[] getColumnNames()
	{
		// The names are read once, using the locale set at that time. A later locale change does
		// not rebuild them.
		if(columnNames == null)
		{
			ResourceBundle rb = 
				ResourceBundle.getBundle(RulesMsg.class.getName(), 
										getLocale());

			columnNames = new String[TOTAL_COLUMNS];

			columnNames[RULE_NAME] = rb.getString("RULE_NAME");
			columnNames[OBJECT] = rb.getString("OBJECT");
			columnNames[STREAM_RULE_TYPE] = rb.getString("STREAMS_RULE_TYPE");
			columnNames[RULE_SET_TYPE] = rb.getString("RULE_SET_TYPE");
			columnNames[RULE_TYPE] = rb.getString("RULE_TYPE");
			columnNames[OWNER] = rb.getString("OWNER");
			columnNames[CONTEXT] = rb.getString("EVALUATION_CTX");
			columnNames[TRANSFORMATIONS] = rb.getString("NO_OF_TRANS");
			columnNames[RULE_SET_NAME] = rb.getString("RULE_SET");
			// The selection column's header is a fixed string, not read from the bundle.
			columnNames[SELECTED] = "Selected";
		}

		return(columnNames);
	}

	/**
	** This returns the number of rows for this data source.
	*** @return The number of rows in this DataSource.
	**/
	public int getRowCount()
	{
		return(data.size());
	}

	/**
	** This method returns the actual data Object at the rowIndex and
	** columnIndex.
	 * Note: These are 0 based index
	** @param row      The row index where the data is needed
	** @param column   The column index where the data is needed
	** @return The data Object at the rowIndex and columIndex.
	**/
	public Object getDataAt(int row, int column)
	{
		// Valid index 9 (SELECTED) also returns "", because it falls to the default case.
		String out = "";

		if(isValidColIndex(column)&&isValidRowIndex(row))
		{
			Rule ruleObj = (Rule)data.get(row);
			switch(column)
			{
				case RULE_NAME:
					out = ruleObj.getName();
					break;
				case OBJECT:
					out = ruleObj.getObject();
					break;
				case OWNER:
					out = ruleObj.getOwner();
					break;
				case RULE_TYPE:
					out = ruleObj.getRuleType();	
					break;
				case STREAM_RULE_TYPE:
					out = ruleObj.getOperationType();
					break;
				case RULE_SET_TYPE:
					out = ruleObj.getRuleSetType();
					break;
				case RULE_SET_NAME:
					out = ruleObj.getRuleSet();
					break;
				case TRANSFORMATIONS:
					out =  ruleObj.getTransformations();
					break;
				case CONTEXT:
					out =  ruleObj.getContext();
					break;
				default:
				break;
			}
		}
		else
		{/* 
			  * invalid indexes yield an empty string
			 */

			if(s_log.isDebugEnabled()){
				s_log.debug("Row Index : " + row);
				s_log.debug("Column Index : " + column);
			}
		}
		return(out);
	}

	/**
	 * Created on first use. Later calls return the same instance.
	 */
	public RuleSetUIDataSource getUIDataSource() {
		if (this.uiDS == null)
		{
			this.uiDS = new RuleSetUIDataSource(this);
		}
	return this.uiDS;
	}

	/**
	 * returns true if supplied rowIndex is >-1 and <entries in DS
	 */
	private boolean isValidRowIndex(int index){
    	// Row index 0 is valid only when data holds at least one rule.
    	return ((index>-1)&&(index<data.size())); 
    }

	/**
	 * returns true if supplied colIndex is >-1 and < columnCount
	 */
	private boolean isValidColIndex(int index){
    	return ((index>-1)&&(index<getColumnCount())); 
    }

    public String getUrlAt (int rowIndex, int columnIndex)
    {
    	String url = null;
    	final Hashtable hash = new Hashtable();
    	// Returns null when no PageInfo has been set, or for any column other than RULE_NAME and
    	// TRANSFORMATIONS.
    	if (pageInfo != null)
    	{
			switch (columnIndex)
			{
				case RULE_NAME:
				case TRANSFORMATIONS:
					hash.put ("ruleName",   getDataAt (rowIndex, RULE_NAME));
					hash.put ("ownerName",   getDataAt (rowIndex, OWNER));
					hash.put ("ruleSet",   getDataAt (rowIndex, RULE_SET_NAME));
					hash.put ("ruleSetType",   getDataAt (rowIndex, RULE_SET_TYPE));
					hash.put ("event",   "editRule");
					HttpServletRequest request = pageInfo.getServletRequest();
					// target and type are forwarded only when the current request carries them.
					String target = request.getParameter("target");
					if (target != null)
						hash.put ("target" , target);
					String type = request.getParameter("type");
					if (type != null)
						hash.put ("type" , type);
					// The link is the request context path plus baseURL, with the rule, owner,
					// rule set and event as parameters.
					url = URLUtil.getURL(request.getContextPath()+baseURL, hash);
					break;
			}
    	}
		return url;
    }
    
    public void setPageInfo(PageInfo pageInfo)
    {
    	this.pageInfo = pageInfo;
    }

}
