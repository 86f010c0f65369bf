/*
 * Backs a selectable, read-only table of available objects: either plain named items such as
 * schemas, or tables qualified by schema with an optional partition. Subclasses hold the vector
 * through setAvailObjects/getAvailObjects. getAvailUserTable wraps that vector in an
 * AvailTableDataSource and an AvailTableUIDataSource, and the data source calls back here for cell
 * values, column metadata and the comparator. Selected rows are kept as index strings, which
 * getSelection and getAvailObjectNames turn back into flags and objects. The stored connection
 * serves setEncryptionVal and the version check that getDataAt uses, so setEMConnection has to be
 * called before either of them.
 */
package oracle.sysman.emo.util.data;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.rsc.impexp.ImportMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public abstract class AvailTableBean
							extends AdminObject
{

	private EMConnection	m_emConnection			= null;

	public void setEMConnection(
			EMConnection theEMConnection)

	{

		m_emConnection = theEMConnection;

	}

	/**
	 * Returns true when at least one dba_encrypted_columns row matches the owner and table-name
	 * patterns. It returns false when no connection is set, and also on any exception. The
	 * statement and result are closed in the finally block on every path. Example: owner "SCOTT"
	 * and table "EMP" with two encrypted columns gives a count of 2, so the result is true.
	 */
	public boolean setEncryptionVal(String schem, String tabnm)
	{
		  PreparedStatement stmt = null;
		  ResultSet result = null;
		  boolean val=false;

		try
		{
			if (m_emConnection != null)
			{
				// Build SQL
				StringBuffer sb = new StringBuffer();
				sb
					.append("select count(*) from dba_encrypted_columns where owner like ? and  table_name like ?");

				stmt = m_emConnection.prepareStatement(sb.toString());

				// Both values are bound as LIKE patterns exactly as given, so any % or _ inside
				// them acts as a wildcard.
				stmt.setString(1, schem);
				stmt.setString(2, tabnm);

				result = stmt.executeQuery();

				while (result.next())
				{
					int count = result.getInt(1);

					if (count > 0)
					{
						 val=true;

					}

				}
			}
		}
		catch (Exception e)
		{
			return val;

		}
		finally
		{
			JDBCUtil.close(stmt, result);

		}

		return val;

	}


	private String	m_destination	= null;

	public String getDestination()
	{
		return m_destination;
	}

	public void setDestination(String dest)
	{
		m_destination = dest;
	}

	/**
	 * Row indices are stored as decimal strings such as "3", not as Integers; contains here and
	 * parseInt in getAvailObjectNames and sort depend on that form.
	 */
	private Vector	m_selectedRows	= new Vector();

	public Vector getSelectedRows()
	{
		return m_selectedRows;
	}

	public void setSelectedRows(Vector set)
	{
		m_selectedRows = set;
	}

	public void clearSelectedRows()
	{
		m_selectedRows = new Vector();
	}

	private int	m_selectedIndex	= 0;

	public int getSelectedIndex()
	{
		return m_selectedIndex;
	}

	public void setSelectedIndex(int index)
	{
		m_selectedIndex = index;
	}

	/**
	 * Builds one map per row of the visible page, up to 10 rows starting at the first visible row,
	 * each with a Boolean under "selected". Example: 25 rows with the first visible row at 20
	 * gives len 5, so the rows are 20 to 24; if "22" is in the selected rows, the third map is
	 * true.
	 */
	public List getSelection()
	{

		ArrayList selected = new ArrayList();

		AvailTableUIDataSource objectTable = getAvailUserTable();

		int firstVisibleIndex = objectTable.getIndexOfFirstVisibleRow();

		int size = objectTable.getRowCount();

		int tableVisibleRowSize = 10;

		int index;

		int len = 0;

		if (size - firstVisibleIndex > tableVisibleRowSize)
		{
			len = tableVisibleRowSize;
		}
		else
		{
			len = size - firstVisibleIndex;
		}

		for (int i = 0; i < len; i++)
		{

			HashMap hm = new HashMap();

			index = i + firstVisibleIndex;

			String ind = Integer.toString(index);

			if (m_selectedRows.contains(ind))
			{
				hm.put("selected", new Boolean(true));

			}
			else
			{
				hm.put("selected", new Boolean(false));
			}

			selected.add(hm);

		}
		return selected;

	}

	public abstract void setAvailObjects(Vector v);

	public abstract Vector getAvailObjects();

	public Vector getAvailObjectNames(Vector rows)
	{

		Vector names = new Vector();

		// The returned value is not used; the call makes sure m_tableDataSource exists and holds
		// the current getAvailObjects vector before it is read.
		AvailTableUIDataSource objectTable = getAvailUserTable();

		Vector data = m_tableDataSource.getTableData();

		int numRows = data.size();

		Enumeration e = rows.elements();

		while (e.hasMoreElements())
		{

			String element = (String) e.nextElement();

			int index = Integer.parseInt(element);

			// Indices at or beyond the current row count are skipped, so an index left over from a
			// larger list adds nothing.
			if (index < numRows)
			{
				names.addElement(data.get(index));
			}

		}

		return names;

	}

	/**
	 * Appends the objects and then re-sorts with the shared comparator, so the list stays ordered;
	 * duplicates are not filtered out.
	 */
	public void addAvailObjectNames(Vector objectnames)
	{

		Vector availObjectNames = getAvailObjects();

		availObjectNames.addAll(objectnames);

		Collections.sort(availObjectNames, getComparator());

		setAvailObjects(availObjectNames);

	}

	public void removeAvailObjectNames(Vector objects)
	{

		Vector availObjectNames = getAvailObjects();

		// removeAll matches through Item.equals, which compares names, so a different instance
		// with the same name is removed too.
		availObjectNames.removeAll(objects);

		setAvailObjects(availObjectNames);

	}


	protected AvailTableDataSource	m_tableDataSource	= null;

	protected AvailTableUIDataSource	m_tableUIDataSource	= null;

	/**
	 * The first call creates both sources around getAvailObjects(). Later calls only swap in the
	 * current vector, so the sort state in the data source survives. initializeEmpty clears
	 * m_tableUIDataSource, which forces a rebuild on the next call.
	 */
	public AvailTableUIDataSource getAvailUserTable()
	{

		if (null == m_tableUIDataSource)
		{

			m_tableDataSource = new AvailTableDataSource(getAvailObjects(), this);

			m_tableUIDataSource = new AvailTableUIDataSource(m_tableDataSource);

		}
		else
		{
			m_tableDataSource.setTableData(getAvailObjects());
		}

		return m_tableUIDataSource;
	}

	public Object getDataAt(Object data, int columnIndex)
	{
		ResourceBundle rb = ResourceBundle.getBundle(ImportMsg.class.getName());
		if (data instanceof TableItem)
		{
			TableItem item = (TableItem) data;
			if (columnIndex == 0)
			{
				return item.getSchema(true);
			}
			else if (columnIndex == 1 || columnIndex == 3)
			{
				return item.getTableAndPartition(true);
			}
			else if (columnIndex == 2)
			{
				if (isDB11107orHigher() && item.getEncrptedCol())
				{
					return rb.getString("YES");

				}
				else if (isDB11107orHigher() && !item.getEncrptedCol())
				{
					return rb.getString("NO");

				}
				else
				{
					return "";
				}
			}
		}
		// A TableItem asked for a column other than 0 to 3 also reaches this branch, because it
		// extends Item, and returns its full schema.table name.
		if (data instanceof Item)
		{
			Item item = (Item) data;
			return item.getName(true);
		}
		return data;
	}


	private boolean	m_showTable	= false;

	public boolean isShowTable()
	{
		return m_showTable;
	}

	public void setShowTable(boolean b)
	{
		m_showTable = b;
	}


	/**
	 * Resets to an empty list, drops the cached table sources so getAvailUserTable rebuilds them,
	 * hides the table and clears the search filter.
	 */
	public void initializeEmpty()

	{

		m_items = new Vector();

		setAvailObjects(m_items);


		m_tableUIDataSource = null;

		m_showTable = false;

		clearSearchFilters();
	}


	public void clearSearchFilters() {
		m_searchFilter = "";
	}

	public abstract int getColumnCount();

	public abstract String[] getColumnNames();

	public abstract String filterAvailObjects(
		Vector objectsAvail,
		Vector schemaList,
		EMConnection emConnection);

	protected Vector	m_items	= null;

	protected String	m_searchFilter	= new String();

	/**
	 * Strips one leading and one trailing % or *, then wraps the result in % when it is meant for
	 * SQL. Example: "*emp%" becomes "emp", and "%emp%" for a query. A lone "%" or "*" gives "",
	 * and null or "" is returned unchanged without wrapping.
	 */
	public String cleanFilterString(String searchStr, boolean forSQLQuery) {
		String res = searchStr;

		if(searchStr==null || searchStr.equals("")) {
			return searchStr;
		}

		if (searchStr.length() == 1 && (searchStr.equals("%") || searchStr.equals("*"))) {
			return "";
		}

		if (searchStr.startsWith("%") || searchStr.startsWith("*")) {
			res = res.substring(1);
		}

		if (searchStr.endsWith("%") || searchStr.endsWith("*")) {
			res = res.substring(0, res.length() - 1);
		}

		if (forSQLQuery)
			res = "%" + res + "%";

        return res;
	}

	private TableComparator	m_comparator	= null;

	/**
	 * A single comparator is created lazily, starting on column 0, and then shared.
	 * AvailTableDataSource.sort reconfigures it, so addAvailObjectNames sorts with whatever
	 * settings the last column sort left.
	 */
	public Comparator getComparator()
	{

		if (m_comparator == null)
		{
			m_comparator = new TableComparator(0);
		}

		return m_comparator;
	}

	public int getColumnType(int columnIndex)
	{
		int type = 0;
		return type;
	}

	public abstract DBJobObject getParentBean();

	public abstract void setParentBean(DBJobObject dbjobobject);

	public void validate(Hashtable errors)
	{
		return;
	}

	public Item newItem(String name)
	{
		Item item = new Item(name);
		return item;
	}

	public TableItem newTableItem(String schema, String table, String partition)
	{
		TableItem item = new TableItem(schema, table, partition);
		return item;
	}

	public TableItem newTableItem(String schema, String table)
	{
		TableItem item = new TableItem(schema, table);
		return item;
	}


	/**
	 * Equality and hash code depend only on the name, so Vector contains, indexOf and removeAll
	 * treat items with the same name as the same item.
	 */
	public class Item
	{
		private String	m_name	= null;

		private boolean m_encryptedDataPresent	= false;

		public Item()
		{
			m_name = "";
		}

		public Item(String name)
		{
			m_name = name;
		}

		protected String getName()
		{
			return m_name;
		}

		protected String getName(boolean escape)
		{
			String name = getName();
			if (escape)
			{
				name = CommonBean.escape(name);
			}
			return name;
		}

		protected void setName(String name)
		{
			m_name = name;
		}

		public boolean equals(Object obj)
		{
			Item item = (Item) obj;
			String stp=getName();
			String stp2=item.getName();
			return (stp.equals(stp2));
		}

		public int hashCode()
		{
			return getName().hashCode();
		}

		protected void setEncrptedDataPresent(boolean ency)
		{
			m_encryptedDataPresent = ency;
		}

		protected boolean getEncrptedDataPresent()
		{
			return m_encryptedDataPresent;
		}

	}


	/**
	 * The name is fixed at construction as schema.table, plus ":partition" when a partition is
	 * given. setSchema, setTable and clearPartition do not rebuild it, so equals and hashCode keep
	 * using the name from construction.
	 */
	public class TableItem
		extends Item
	{
		private String	m_schema	= null;

		private String	m_table	= null;

		private String	m_partition	= null;
		
		private boolean m_encryptedCol = false;

		public TableItem(String schema, String table, String partition)
		{
			super();

			m_schema = schema;
			m_table = table;
			m_partition = partition;

			// Example: ("SCOTT", "EMP", "P1") gives the name "SCOTT.EMP:P1".
			setName(getSchema() + "." + getTableAndPartition());
		}

		public TableItem(String schema, String table)
		{
			super();

			m_schema = schema;
			m_table = table;

			m_partition = null;

			setName(getSchema() + "." + getTable());
		}

		protected void setSchema(String schema)
		{
			m_schema = schema;
		}

		protected String getSchema()
		{
			return m_schema;
		}

		protected String getSchema(boolean escape)
		{
			String schema = getSchema();
			if (escape)
			{
				schema = CommonBean.escape(schema);
			}
			return schema;
		}

		protected void setTable(String table)
		{
			m_table = table;
		}

		protected String getTable()
		{
			return m_table;
		}

		protected String getTable(boolean escape)
		{
			String table = getTable();
			if (escape)
			{
				table = CommonBean.escape(table);
			}
			return table;
		}

		protected void setEncrptedCol(boolean ency)
		{
			m_encryptedCol = ency;
		}
		
		protected boolean getEncrptedCol()
		{
			return m_encryptedCol;
		}

		
		
		protected String getPartition()
		{
			return m_partition;
		}

		protected String getPartition(boolean escape)
		{
			String partition = getPartition();
			if (escape)
			{
				partition = CommonBean.escape(partition);
			}
			return partition;
		}

		protected String getTableAndPartition()
		{
			return m_partition == null ? m_table : m_table + ":" + m_partition;
		}

		protected String getTableAndPartition(boolean escape)
		{
			String tap = getTableAndPartition();
			if (escape)
			{
				tap = CommonBean.escape(tap);
			}
			return tap;
		}

		protected void clearPartition()
		{
			m_partition = null;
		}

	}


	public static Vector copyItemVector(Vector items)
	{
		return copyItemVector(items, false);
	}

	/**
	 * Each element is cast to Item, and its raw name is collected, optionally escaped.
	 */
	public static Vector copyItemVector(Vector items, boolean escape)
	{
		Vector strings = new Vector();
		for (int i = 0; i < items.size(); i++)
		{
			Item item = (Item) items.get(i);
			String name = item.getName();
			if (escape)
			{
				name = CommonBean.escape(name);
			}
			strings.add(name);
		}
		return strings;
	}

	/**
	 * Collects only table[:partition] for each element and drops the schema.
	 */
	public static Vector copyTableItemVector(Vector tableItems)
	{
		Vector strings = new Vector();
		for (int i = 0; i < tableItems.size(); i++)
		{
			TableItem tableItem = (TableItem) tableItems.get(i);
			String name = tableItem.getTableAndPartition();
			strings.add(name);
		}
		return strings;
	}

	/**
	 * A TableItem gives its schema field, a plain Item gives its name as the schema, and any other
	 * object gives null.
	 */
	private static String getSchema(Object obj)
	{
		if (obj == null)
			return null;
		String schema = null;
		if (obj instanceof TableItem)
		{
			TableItem item = (TableItem) obj;
			schema = item.getSchema();
		}
		else if (obj instanceof Item)
		{
			Item item = (Item) obj;
			schema = item.getName();
		}
		return schema;
	}

	public static boolean hasEmptySchema(Object obj)
	{
		String schema = getSchema(obj);
		return schema == null || schema.equals("");
	}

	/**
	 * Fills in each blank schema in output with the schema of the first entry in schemas. For a
	 * plain Item the schema is the name itself. Nothing happens when schemas is empty or its first
	 * schema is blank.
	 */
	public static void replaceEmptySchema(Vector output, Vector schemas)
	{
		if (schemas == null || schemas.isEmpty())
			return;
		Object obj = schemas.get(0);
		String firstSchema = getSchema(obj);
		if (firstSchema == null || firstSchema.equals(""))
			return;
		String schema = null;
		for (Enumeration e = output.elements(); e.hasMoreElements();)
		{
			obj = e.nextElement();
			if (obj instanceof TableItem)
			{
				TableItem item = (TableItem) obj;
				schema = item.getSchema();
				if (schema == null || schema.equals(""))
				{
					item.setSchema(firstSchema);
				}
			}
			else if (obj instanceof Item)
			{
				Item item = (Item) obj;
				schema = item.getName();
				if (schema == null || schema.equals(""))
				{
					item.setName(firstSchema);
				}
			}
		}
	}
	
	public boolean isDB11107orHigher()
	{
		if(m_emConnection.getDBVersion() == null)
			return true;
		
		return (compareVersion( m_emConnection.getDBVersion(), "11.1.0.7") >= 0);
	}
	
	/**
	 * Input format:  'a.b.c.d . . ."
	 * @param v1
	 * @param v2
	 * @return  0 if v1=v2
	 *         -1 if v1<v2
	 *          1 if v1>v2
	 */
	protected int compareVersion(String v1, String v2)
	{
		int compareValue = 0;
		int value1 = 0, value2 = 0;
		String separator = new String(".");
		 
		StringTokenizer version1 = new StringTokenizer(v1.trim(), separator);
		StringTokenizer version2 = new StringTokenizer(v2.trim(), separator);
		 
		while (version1.hasMoreTokens() && version2.hasMoreTokens()) {
			value1 = Integer.parseInt(version1.nextToken());
			value2 = Integer.parseInt(version2.nextToken());
						
			if (value1 < value2) {
				compareValue = -1;
				break;
			} else if (value1 > value2) {
				compareValue = 1;
				break;
			} else {
				// Is equal, continue to next iteration
			}
		}
		
		return compareValue;
	}
}
