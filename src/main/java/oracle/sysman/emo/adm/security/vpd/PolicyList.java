/*
 * Serves a six-column table of row-level security policies to the UI layer, with paging,
 * per-column sorting and lookups of values by key. populate clears the rows and the excess-rows
 * flag, hands this list to PolicySQLUtil to fill, then marks the search as done. selectValue
 * answers the page's keys either from the current row (m_rowIndex) or from the search fields held
 * here. getSelectedIndexUI turns the stored absolute selection into a position within the visible
 * block.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.sec.PolicyMsg;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class PolicyList extends UIXDataSource
{
	/**
	 * Filled on the first call to getPolicyListMsg and reused for every later message lookup.
	 */
	private ResourceBundle policylistMsgs = null;

	private static final int NUM_COLS = 6;       // # of columns in the data set
	/**
	 * Absolute index into the whole data set, not relative to the page being shown.
	 */
	protected int selectedIndex = 0;

	private static final Category s_log = Category.getInstance("emo.security.vpd");

	private static int[] m_colTypes =
	{
		100,
		0,
		0,
		0,
		0,
		0
	};

	// Constants defining the colums for their data.
	public static final int MAX_ROW_COUNT = 2000;
	/**
	 * Column order of each row, the same order in which GET_POLICY_MAIN_PAGE_TABLE selects its six
	 * columns.
	 */
	public static final int POLICY_NAME_INDEX = 0;
	public static final int OBJECT_NAME_INDEX = 1;
	public static final int SCHEMA_INDEX = 2;
	public static final int OBJECT_TYPE_INDEX = 3;
	public static final int POLICY_GROUP_INDEX = 4;
	/**
	 * Holds the DECODE result as a number; selectValue casts it to Integer and treats 1 as
	 * enabled.
	 */
	public static final int ENABLED_INDEX = 5;

	private String policySearchName = null;
	private String objectschemaName = null;
	private String objectName = null;
	private String schema = null;
	private Locale locale = null;

	/**
	 * Set only by populate, and only when the fill returns without an SQLException.
	 */
	private boolean searchDone = false;
	private boolean excessRows = false;
	private String dbType = null;
	private String dbTarget = null;

	/**
	 * Loads the bundle afresh on each call with the locale given to the constructor, bypassing the
	 * policylistMsgs cache.
	 */
	public String getPolicyAlterText()
	{
		ResourceBundle rb = ResourceBundle.getBundle(PolicyMsg.class.getName(), locale);
		return rb.getString("NO_POLICIES_FOUND");
	}

	public PolicyList(Locale locale, String dbType, String dbTarget)
	{
		// Shows ten rows per block. The five text columns sort with string comparators and the
		// enabled column with a long comparator.
		super(NUM_COLS);
		setBlockSize(10);
		setDbType(dbType);
		setDbTarget(dbTarget);

		this.locale = locale;
		/******** Set Comparators ********/
		setComparator(POLICY_NAME_INDEX, new UIXDataSourceComparatorString(POLICY_NAME_INDEX));
		setComparator(OBJECT_NAME_INDEX, new UIXDataSourceComparatorString(OBJECT_NAME_INDEX));
		setComparator(SCHEMA_INDEX, new UIXDataSourceComparatorString(SCHEMA_INDEX));
		setComparator(OBJECT_TYPE_INDEX, new UIXDataSourceComparatorString(OBJECT_TYPE_INDEX));
		setComparator(POLICY_GROUP_INDEX, new UIXDataSourceComparatorString(POLICY_GROUP_INDEX));
		setComparator(ENABLED_INDEX, new UIXDataSourceComparatorLong(ENABLED_INDEX));

		setColumnSortingStatus(SCHEMA_INDEX, 0);
		setColumnSortingStatus(OBJECT_TYPE_INDEX, 0);
		setColumnSortingStatus(POLICY_GROUP_INDEX, 0);
		setColumnSortingStatus(ENABLED_INDEX, 1);
		setColumnSortingStatus(POLICY_NAME_INDEX, 2);
		setColumnSortingStatus(OBJECT_NAME_INDEX, 2);
	}

	/** Requests the data set to be re-read from the underlying
	 *  data source.
	 *
	 * @param emConnection Valid DB connection to the ADMIN schema.
	 */
	public void populate(EMConnection emConnection) throws SQLException
	{
		// Clearing first keeps rows from an earlier search out of the new result, and resetting
		// the flag makes it reflect this run only.
		reset();
		setExcessRows(false);

		PolicySQLUtil util = PolicySQLUtil.getInstance();
		util.populatePolicyList(emConnection, this);
		searchDone = true;
	}

	@Override
	public Object selectValue(RenderingContext context, Object select)
	{
		s_log.debug("%%%%%%%%%%%%%%%%%%%%Inside select val " + select);
		Object retObj = null;

		// select must not be null, since equals is called on it before any other check.
		if(select.equals("POLICY"))
		{
			retObj = getDataAt(m_rowIndex, POLICY_NAME_INDEX);
		}
		else if(select.equals("OBJECT_NAME"))
		{
			retObj = getDataAt(m_rowIndex, OBJECT_NAME_INDEX);
		}
		else if(select.equals("viewURL"))
		{
			String url = null;
			Hashtable hash = new Hashtable();
			// Builds the view link from the current row, with oname taken from the policy name
			// column and sname from the policy group column.
			String baseURL = "/console/database/security/vpd/policy";
			hash.put("oname", (String) getDataAt(m_rowIndex, POLICY_NAME_INDEX));
			hash.put("sname", (String) getDataAt(m_rowIndex, POLICY_GROUP_INDEX));
			hash.put("event", "view");
			hash.put("type", this.getDbType());
			hash.put("target", this.getDbTarget());
			hash.put("otype", "POLICY");
			hash.put("objectType", "POLICY");

			url = URLUtil.getURL(baseURL, hash);
			System.out.println("############### select.equalsviewURL" + url);
			retObj = url;
		}
		else if(select.equals("SCHEMA"))
		{
			retObj = getDataAt(m_rowIndex, SCHEMA_INDEX);
		}
		else if(select.equals("OBJECT_TYPE"))
		{
			retObj = getDataAt(m_rowIndex, OBJECT_TYPE_INDEX);
		}
		else if(select.equals("POLICY_GROUP"))
		{
			retObj = getDataAt(m_rowIndex, POLICY_GROUP_INDEX);
		}
		else if(select.equals("enabledIconDest"))
		{
			// A stored 0 leaves retObj null, so no icon path is returned for disabled policies.
			if(((Integer) getDataAt(m_rowIndex, ENABLED_INDEX)).intValue() == 1)
				retObj = "/em/images/true.gif";
		}
		else if(select.equals("blockSize"))
		{
			// A fixed 25 is returned whatever block size was set.
			retObj = new Integer(25);
		}
		/**********************************************************************************/
		//For objects to be used in policy link page
		/**********************************************************************************/
		else if(select.equals("objectSchemaName"))
		{
			retObj = getObjectName();
		}
		else if(select.equals("schemaName"))
		{
			retObj = getSchemaName();
		}
		else if(select.equals("policySearchName"))
		{
			retObj = getPolicySearchName();
		}
		/**********************************************************************************/
		//Returns the text which needs to be displayed when there are no rows in the list
		/**********************************************************************************/
		else if(select.equals("tableAlterText"))
		{
			retObj = getPolicyAlterText();
		}
		else if(select.equals("numRows"))
		{
			retObj = new Integer(getRowCount());
		}
		// The selected index in the UI
		else if(select.equals("selectedIndexUI"))
		{
			retObj = new Integer(this.getSelectedIndexUI());
		}
		else
		{
			// Keys not handled here fall through to UIXDataSource.
			retObj = super.selectValue(context, select);
		}

		s_log.debug("^^^^^^^^^66The ret obj is " + retObj);
		return retObj;
	}

	public int getSelectedIndexUI()
	{
		// The selected index needs to be relative to the start index.
		// i.e selected index is "+1" if the first row is selected
		int index = selectedIndex - getStartIndex() + 1;
		// Example: selectedIndex 22 with start index 20 gives 3, the third visible row. Selected 5
		// with start 10 gives -4, which is out of range and becomes 0.
		if((index < 0) || (index > getBlockSize()) || (index > getRowCount()))
		{
			index = 0;
		}

		return index;
	}

	public int getSelectedIndex()
	{
		return selectedIndex;
	}

	public void setSelectedIndex(int index)
	{
		selectedIndex = index;
	}

	/** Sets the data at given position.
	 *
	 * @param row The desired row.
	 * @param col Valid column index for the row.
	 * @param data Valid value for the column in the row.
	 */
	public void putDataAt(int row, int col, Object data)
	{
		// Public wrapper so the SQL helper can store a cell through setDataAt.
		setDataAt(row, col, data);
	}


	public void addARow()
	{
		// Appends one empty row whose cells are then set with putDataAt.
		addRows(1);
	}

	public boolean isExcessRows()
	{
		return excessRows;
	}

	public void setExcessRows(boolean excessRows)
	{
		this.excessRows = excessRows;
	}

	public String getPolicySearchName()
	{
		return policySearchName;
	}

	public void setPolicySearchName(String policySearchName)
	{
		this.policySearchName = policySearchName;
	}


	/**
	 * This method will get the locale based value of the message
	 * which will be passed to it via msgID.
	 * @return returns the message
	 */
	public String getPolicyListMsg(String msgID)
	{

		if(policylistMsgs == null)
		{
			policylistMsgs = ResourceBundle.getBundle(PolicyMsg.class.getName(), getLocale());
		}

		return policylistMsgs.getString(msgID);

	}

	public String getSchemaName()
	{
		return schema;
	}

	public String getObjectName()
	{
		return objectName;
	}

	public void setObjectName(String objectName)
	{
		// Stores the value after BeanUtils.prepForSQL, so the getter returns the prepared form
		// rather than the raw input.
		this.objectName = BeanUtils.prepForSQL(objectName);
	}

	public void setSchemaName(String schema)
	{
		// Prepared the same way as the object name.
		this.schema = BeanUtils.prepForSQL(schema);
	}

	public String getDbType()
	{
		return dbType;
	}

	public void setDbType(String dbType)
	{
		this.dbType = dbType;
	}

	public String getDbTarget()
	{
		return dbTarget;
	}

	public void setDbTarget(String dbTarget)
	{
		this.dbTarget = dbTarget;
	}
}
