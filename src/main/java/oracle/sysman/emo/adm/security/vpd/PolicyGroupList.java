/*
 * Table data source that lists VPD policy groups in three columns: group name, schema and object.
 * The constructor fixes the column count, a comparator for each column and an initial sorting
 * status for each column. populate clears the rows and the excess-rows flag, then passes this list
 * to PolicySQLUtil.populatePolicyGroupList so the rows can be filled, and marks the search as
 * done. selectValue answers UI handles from the current row's cells, a view URL built from them,
 * the stored search values or resource messages, and passes any other handle to the superclass.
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

/**
 * Fetches the list of Policy groups for the targets
 * 
 */

public class PolicyGroupList extends UIXDataSource
{

	/**
	 * Loaded on the first call to getPolicyListMsg and reused afterwards.
	 */
	private ResourceBundle policylistMsgs = null;

	private String policyGroupSearchName = null; // searched policy name

	private String objectschemaName = null; // schema and object name

	// associated with
	// the
	// policy

	private String objectName = null;

	private String schema = null;

	private Locale locale = null;

	/**
	 * Set to true only by populate.
	 */
	private boolean searchDone = false; // Was there a search already done

	/**
	 * Cleared at the start of every populate.
	 */
	private boolean excessRows = false;

	private String dbType = null;

	private String dbTarget = null;

	/**
	 * Column count given to the superclass; the three index constants 0 to 2 address these
	 * columns.
	 */
	private static final int NUM_COLS = 3;

	private static final Category s_log = Category.getInstance("emo.security.vpd");

	private static int[] m_colTypes = {100, 0, 0};

	public static final int MAX_ROW_COUNT = 2000;

	public static final int POLICY_GROUP_NAME_INDEX = 0;

	public static final int SCHEMA_INDEX = 1;

	public static final int OBJECT_INDEX = 2;

	public PolicyGroupList(Locale inLocale, String sType, String sName)
	{
		super(NUM_COLS);
		setBlockSize(10);
		setDbType(sType);
		setDbTarget(sName);
		locale = inLocale;
		// Each comparator is built with the same column number as the index it is registered for.
		setComparator(POLICY_GROUP_NAME_INDEX, new UIXDataSourceComparatorString(0));
		setComparator(SCHEMA_INDEX, new UIXDataSourceComparatorString(1));
		setComparator(OBJECT_INDEX, new UIXDataSourceComparatorString(2));

		setColumnSortingStatus(SCHEMA_INDEX, 0);
		setColumnSortingStatus(OBJECT_INDEX, 1);
		setColumnSortingStatus(POLICY_GROUP_NAME_INDEX, 2);
	}

	public String getPolicyAlterText()
	{
		// The bundle is looked up on every call with the stored locale instead of being cached.
		ResourceBundle rb = ResourceBundle.getBundle(PolicyMsg.class.getName(), locale);
		return rb.getString("NO_POLICIES_FOUND");

	}

	public void populate(EMConnection emcon) throws SQLException
	{
		// Clearing first keeps rows and the excess flag of an earlier search out of the new
		// result.
		reset();
		setExcessRows(false);
		PolicySQLUtil squ = PolicySQLUtil.getInstance();
		squ.populatePolicyGroupList(emcon, this);
		searchDone = true;
	}

	@Override
	public Object selectValue(RenderingContext rc, Object handle)
	{
		s_log.debug("%%%%%%%%%%%%%%%%%%%%Inside select val " + handle);
		Object retObj = null;
		System.out.println("%%%%%%%%%%%%%% Total number of rows : " + this.getRowCount());
		System.out.println("%%%%%%%%% select: " + handle);
		// Handles are matched by exact string comparison; cell handles read from the row given by
		// the inherited m_rowIndex.
		if(handle.equals("POLICY_GROUP"))
		{
			retObj = getDataAt(this.m_rowIndex, POLICY_GROUP_NAME_INDEX); // Name

			System.out.println("%%%%%%%%% ret: " + retObj);
		}
		else if(handle.equals("OBJECT_NAME"))
		{
			retObj = getDataAt(this.m_rowIndex, OBJECT_INDEX);

		}
		else if(handle.equals("viewURL"))
		{
			String url = null;
			// Hashtable rejects null values, so the group name, schema, object, dbType and
			// dbTarget must all be non-null here.
			Hashtable hash = new Hashtable();
			String baseURL = "/console/database/security/vpd/policyGroup";
			// For a row ("G1", "HR", "EMP") the URL carries oname=G1, schemaName=HR and
			// objectName=EMP, along with event=view, the database type and target, and
			// POLICY_GROUP as both otype and objectType.
			hash.put("oname", (String) getDataAt(this.m_rowIndex, POLICY_GROUP_NAME_INDEX)); // Name

			hash.put("schemaName", (String) getDataAt(this.m_rowIndex, SCHEMA_INDEX));

			hash.put("objectName", (String) getDataAt(this.m_rowIndex, OBJECT_INDEX));

			hash.put("event", "view");
			hash.put("type", getDbType());
			hash.put("target", getDbTarget());
			hash.put("otype", "POLICY_GROUP");
			hash.put("objectType", "POLICY_GROUP");

			url = URLUtil.getURL(baseURL, hash);
			System.out.println("############### select.equalsviewURL" + url);
			retObj = url;

		}
		else if(handle.equals("SCHEMA"))
		{
			retObj = getDataAt(this.m_rowIndex, SCHEMA_INDEX);

		}
		else if(handle.equals("blockSize"))
		{
			retObj = new Integer(25);
		}

		else if(handle.equals("objectSchemaName"))
		{
			// This handle returns the object search value from getObjectName.
			retObj = getObjectName();
		}
		else if(handle.equals("schemaName"))
		{
			retObj = getSchemaName();
		}
		else if(handle.equals("policyGroupSearchName"))
		{
			retObj = getPolicyGroupSearchName();
		}
		else if(handle.equals("tableAlterText"))
		{
			retObj = getPolicyAlterText();
		}
		else if(handle.equals("numRows"))
		{
			// Counts the rows currently held, after any populate.
			retObj = new Integer(getRowCount());
		}
		else
		{
			// Any handle not listed above is resolved by the superclass.
			retObj = super.selectValue(rc, handle);
		}

		s_log.debug("^^^^^^^^^66The ret obj is " + retObj);
		System.out.println("%%%%%%%%%%%%%%%%%%%% retObj:" + retObj);
		return retObj;
	}

	/**
	 * Stores the value at the given row and column of this data source.
	 */
	public void putDataAt(int row, int col, Object value)
	{
		// Public entry point to the inherited setDataAt, so code outside this class can fill
		// cells.
		setDataAt(row, col, value);
	}

	public void addARow()
	{
		// Appends one row, whose cells are then set through putDataAt.
		addRows(1);
	}

	/**
	 * @return boolean Returns the excessRows.
	 */
	public boolean isExcessRows()
	{
		return excessRows;
	}

	/**
	 * @param excessRows
	 *            The excessRows to set.
	 */
	public void setExcessRows(boolean excessRows)
	{
		this.excessRows = excessRows;
	}

	/**
	 * @return Returns the policysearchName.
	 */

	public String getPolicyGroupSearchName()
	{
		System.out.println("$$$$$$$$$$$$$ policySearchName" + policyGroupSearchName);
		return policyGroupSearchName;
	}

	/**
	 * @param policyGroupSearchName
	 *            The policySearchName to set.
	 */
	public void setPolicyGroupSearchName(String policyGroupSearchName)
	{
		this.policyGroupSearchName = policyGroupSearchName;
	}

	public String getPolicyListMsg(String in)
	{
		if(policylistMsgs == null)
		{
			// Built with the inherited getLocale rather than the locale field; once loaded, the
			// same bundle serves every later key.
			policylistMsgs = ResourceBundle.getBundle(PolicyMsg.class.getName(), getLocale());
		}
		return policylistMsgs.getString(in);
	}

	/**
	 * @return Returns the schema name used in the search.
	 */
	public String getSchemaName()
	{
		return schema;
	}

	/**
	 * @return Returns the table name used in the search.
	 */
	public String getObjectName()
	{
		return objectName;
	}

	/**
	 * @param obj
	 *            The objectName to set.
	 */
	public void setObjectName(String obj)
	{
		// The object search value is stored after passing through BeanUtils.prepForSQL, not as
		// given.
		this.objectName = BeanUtils.prepForSQL(obj);
	}

	/**
	 * @param schemaName
	 *            The schemaName to set.
	 */
	public void setSchemaName(String schemaName)
	{
		// The schema search value is likewise stored after BeanUtils.prepForSQL.
		this.schema = BeanUtils.prepForSQL(schemaName);
	}

	/**
	 * @return Returns the dbType.
	 */
	public String getDbType()
	{
		return dbType;
	}

	/**
	 * @param dbType
	 *            The dbType to set.
	 */
	public void setDbType(String dbType)
	{
		this.dbType = dbType;
	}

	/**
	 * @return Returns the dbTarget.
	 */
	public String getDbTarget()
	{
		return dbTarget;
	}

	/**
	 * @param dbTarget
	 *            The dbTarget to set.
	 */
	public void setDbTarget(String dbTarget)
	{
		this.dbTarget = dbTarget;
	}

}
