package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * This class produces SQL statements for executing the edit requests on Resource manager Map
 * objects. Single instance.
 */
public class RsrcmapSQLGenerator extends DBObjectSQLGenerator
{
	// ////////////////////////////////////////////////////////////////////////////
	//
	// PRIVATE CONSTANTS
	//
	// ////////////////////////////////////////////////////////////////////////////

	private static RsrcmapSQLGenerator s_instance = null;
	private final String dbms_rmgr = "dbms_resource_manager.";
	/**
	 * Selects the consumer_group procedure names in the generated calls. Nothing in this class
	 * assigns it, so it stays true.
	 */
	private boolean m_hasNewNames = true;

	// ////////////////////////////////////////////////////////////////////////////
	//
	// PUBLIC CONSTRUCTOR
	//
	// ////////////////////////////////////////////////////////////////////////////

	public static RsrcmapSQLGenerator getInstance()
	{
		// Created on the first call; every caller shares this instance and its state.
		if (null == s_instance)
		{
			s_instance = new RsrcmapSQLGenerator();
		}
		return s_instance;
	}

	/**
	 * Singleton
	 */
	private RsrcmapSQLGenerator()
	{
	}

	// ////////////////////////////////////////////////////////////////////////////
	//
	// PRIVATE FUNCTIONS: SQL composition functions
	//
	// ////////////////////////////////////////////////////////////////////////////

	/**
	 * constructs beginning boilerplate PLSQL to pass to the db
	 */
	private String getBeginPLSQL()
	{
		String begin_sql = "BEGIN\n";
		begin_sql = "BEGIN" + "\n";
		return begin_sql;
	}

	/**
	 * constructs commit boilerplate PLSQL to pass to the db
	 */
	private String getCommitPLSQL()
	{
		String commit_sql = "COMMIT;" + "\n";
		return commit_sql;
	}

	/**
	 * constructs end boilerplate PLSQL to pass to the db
	 */
	private String getEndPLSQL()
	{
		String end_sql = "END;";
		return end_sql;
	}

	/**
	 * constructs rsrcmap boilerplate SQL commands
	 */
	private String pendAreaSQLcmd(String cmd)
	{
		// For example, "clear" yields "dbms_resource_manager.clear_pending_area();" plus a
		// newline.
		String prefix = dbms_rmgr;
		String suffix = "_pending_area();" + "\n";
		String pendAreaSQL = prefix + cmd + suffix;
		return pendAreaSQL;
	}

	/**
	 * constructs preparation boilerplate PLSQL to pass to the db
	 */
	private String getPreparePendingAreaSQL()
	{
		// Clearing first discards any pending area left in the session before a new one is
		// created.
		return pendAreaSQLcmd("clear") + pendAreaSQLcmd("create");
	}

	/**
	 * constructs submission boilerplate PLSQL to pass to the db
	 */
	private String getSubmitPendingAreaSQL()
	{
		return pendAreaSQLcmd("submit");
	}

	/**
	 * private function to compose mapping SQL commands
	 * 
	 * @param rsrcmapMapBean
	 *            - the bean containing original/current info
	 * @param currentAttr
	 *            - map attributes of current map
	 * @param originalAttr
	 *            - map attributes of original map
	 */
	private String getMapSQL(RsrcmapMapBean rsrcmapMapBean, RsrcmapMapAttributes currentAttr,
		RsrcmapMapAttributes originalAttr)
	{
		// For each attribute index, rows found only in the original list are unmapped and rows
		// found only in the current list are mapped; membership uses the rows' equals. Deletes are
		// emitted before adds. When a value moves to another group, the old row and the new row
		// share that value, so a delete run after the add would reset the new mapping to NULL.
		// originalAttr must hold at least as many map lists as currentAttr.
		String sql = "";

		int numMaps = currentAttr.mapLists.length;
		for (int i = 0; i < numMaps; i++)
		{
			int attributeIdx = i;
			Vector currentMapRows = currentAttr.mapLists[i];
			Vector originalMapRows = originalAttr.mapLists[i];

			if (null == currentMapRows)
				currentMapRows = new Vector();
			if (null == originalMapRows)
				originalMapRows = new Vector();

			// delete rows that exist in the initial list but not in the new list
			Enumeration e = originalMapRows.elements();
			while (e.hasMoreElements())
			{
				RsrcmapMapRowAttributes row = (RsrcmapMapRowAttributes) e.nextElement();

				// if the row is not in the final list, delete it
				if (!currentMapRows.contains(row))
				{
					sql += getMapRowDeleteSQL(row, attributeIdx);
				}
			}

			// add rows that exist in the final list but not in the original list
			e = currentMapRows.elements();
			while (e.hasMoreElements())
			{
				RsrcmapMapRowAttributes row = (RsrcmapMapRowAttributes) e.nextElement();

				// if the row is not in the initial list, add it
				if (!originalMapRows.contains(row))
				{
					sql += getMapRowSQL(row, attributeIdx);
				}
			}
		}

		return sql;
	}

	/**
	 * private function for getting the lower case string version of a map definition
	 * 
	 * @param attributeIdx
	 *            - integer representation of map definition
	 */
	private String getAttributeSQL(int attributeIdx)
	{
		// The lower-cased name is appended to the package prefix and read as a package constant in
		// the call.
		String sql = RsrcmapMapAttributes.getMapAttribute(attributeIdx);

		sql = sql.toLowerCase();
		return sql;
	}

	/**
	 * private function to compose mapping row SQL commands
	 * 
	 * @param row
	 *            - map row data
	 * @param group
	 *            - consumer group name
	 * @param attributeIdx
	 *            - attribute index
	 */
	private String getMapRowSQL(RsrcmapMapRowAttributes row, String group, int attributeIdx)
	{
		// The group "NULL" is emitted unquoted, which sets the mapping to SQL NULL; that is how
		// rows are deleted. Other groups and all values are quoted with inner quotes doubled, so
		// O'Brien becomes 'O''Brien'. A null value is emitted as the text 'null'.
		String attribute = getAttributeSQL(attributeIdx);
		String group_quote = "'";
		if (group.equals("NULL"))
			group_quote = "";
		// quotes inside literals are doubled
		String value = "'" + String.valueOf(row.value).replace("'", "''") + "'";

		String set_mapping_fname = "set_group_mapping";

		if (m_hasNewNames)
		{
			set_mapping_fname = "set_consumer_group_mapping";
		}

		String sql = "";
		sql = dbms_rmgr + set_mapping_fname + "(\n" + "\t" + dbms_rmgr + attribute + ",\n" + "\t" + value + ",\n" + "\t"
			+ group_quote + group.replace("'", "''") + group_quote + "\n" + ");" + "\n";
		return sql;

	}

	/**
	 * private function to compose mapping row SQL commands (add form)
	 * 
	 * @param row
	 *            - map row data
	 * @param attributeIdx
	 *            - attribute index
	 */
	private String getMapRowSQL(RsrcmapMapRowAttributes row, int attributeIdx)
	{
		String sql = getMapRowSQL(row, row.consumer_group, attributeIdx);
		return sql;
	}

	/**
	 * private function to compose mapping row SQL commands (delete form)
	 * 
	 * @param row
	 *            - map row data
	 * @param attributeIdx
	 *            - attribute index
	 */
	private String getMapRowDeleteSQL(RsrcmapMapRowAttributes row, int attributeIdx)
	{
		String sql = getMapRowSQL(row, "NULL", attributeIdx);
		return sql;
	}

	/**
	 * private function to compose mapping priority SQL commands
	 */
	private String getMappingPrioritySQL(RsrcmapMapBean rsrcmapMapBean, RsrcmapMapAttributes currentAttr,
		RsrcmapMapAttributes originalAttr)
	{
		// Names are compared position by position, so originalAttr must hold at least as many
		// priorities as currentAttr. A call is emitted only when the order differs. EXPLICIT keeps
		// priority 1 and the listed names count up from 2, so three names get 2, 3 and 4. Names go
		// in unquoted as parameter names.
		String sql = "";
		Object[] currentNames = currentAttr.mapPriorities.toArray();
		Object[] originalNames = originalAttr.mapPriorities.toArray();
		int i = 0;
		int numMapNames = currentNames.length;
		boolean changeFound = false;

		// determine if there is any change in the priority list
		for (i = 0; i < numMapNames; i++)
		{
			String current = (String) currentNames[i];
			String original = (String) originalNames[i];
			if (!current.equals(original))
			{
				changeFound = true;
				break;
			}
		}

		String set_mapping_pri_fname = "set_mapping_priority";
		if (m_hasNewNames)
		{
			set_mapping_pri_fname = "set_consumer_group_mapping_pri";
		}
		if (changeFound)
		{
			sql = dbms_rmgr + set_mapping_pri_fname + "(\n";
			sql += "\t" + "EXPLICIT => 1," ;

			for (i = 0; i < numMapNames; i++)
			{
				String mapName = (String) currentNames[i];
				sql += "\t" + mapName + " => " + Integer.toString(i + 2);
				if (i < numMapNames - 1) sql += ",\n";
			}
			sql += "\n);\n";
		}

		return sql;
	}

	/**
	 * private helper function to determine if a map list has been changed
	 */
	private boolean hasMapChanges(RsrcmapMapAttributes currentAttr, RsrcmapMapAttributes originalAttr, int mapIndex)
	{
		boolean result = false;
		Vector currentList = currentAttr.mapLists[mapIndex];
		Vector originalList = originalAttr.mapLists[mapIndex];
		int currentLen = currentList.size();
		int originalLen = originalList.size();

		// different number of rows
		if (currentLen != originalLen)
		{
			return true;
		}

		// different list instances
		if (currentList != originalList)
		{
			return true;
		}

		return result;
	}

	// ////////////////////////////////////////////////////////////////////////////
	//
	// OVERRIDDEN PUBLIC FUNCTIONS
	//
	// ////////////////////////////////////////////////////////////////////////////

	/**
	 * compose all of the statements for modifying the resource mapping object
	 * 
	 * @param object
	 *            - object being edited
	 */
	private String getCreateEditSQL(BaseAdminObject object)
	{
		// Returns an empty string when neither mappings nor priorities changed. Otherwise it
		// returns one block that clears and creates the pending area, applies the mapping and
		// priority calls, then submits.
		String sql = "";
		RsrcmapBean rsrcmapBean = (RsrcmapBean) object;

		RsrcmapMapBean rsrcmapMapBean = rsrcmapBean.getRsrcmapMapBean();
		RsrcmapMapAttributes currentAttr = (RsrcmapMapAttributes) rsrcmapMapBean.getCurrentAttributes();
		RsrcmapMapAttributes originalAttr = (RsrcmapMapAttributes) rsrcmapMapBean.getOriginalAttributes();

		String mapSQL = getMapSQL(rsrcmapMapBean, currentAttr, originalAttr);
		String prioritySQL = getMappingPrioritySQL(rsrcmapMapBean, currentAttr, originalAttr);

		// only create SQL statement if necessary
		if (0 != mapSQL.length() || 0 != prioritySQL.length())
		{
			sql += getBeginPLSQL() + getPreparePendingAreaSQL() + mapSQL + prioritySQL + getSubmitPendingAreaSQL()
				+ getEndPLSQL();
		}

		return sql;
	}

	@Override
	public String getCreateSQL(BaseAdminObject object)
	{
		return getCreateEditSQL(object); // This should indeed be the same as the
		// edit.
	}

	@Override
	public String getEditSQL(BaseAdminObject object)
	{
		return getCreateEditSQL(object); // This should indeed be the same as the
		// create.
	}

	/**
	 * get definition statements for the mapping
	 */
	private String getRsrcmapMapDefinitionSQL(RsrcmapBean rsrcmapBean)
	{
		String sql = "";
		RsrcmapMapBean rsrcmapMapBean = rsrcmapBean.getRsrcmapMapBean();
		if (null != rsrcmapMapBean)
			sql = rsrcmapMapBean.getCreateSQL();
		return sql;
	}

	/**
	 * Overridden: compose all statements to edit the RsrcmapBean definition.
	 * 
	 * @param object
	 *            - resource mapping object being edited
	 */
	@Override
	public Vector getEditSQLs(BaseAdminObject object)
	{
		// getEditSQL never returns null, so the vector always holds one element. That element is
		// an empty string when nothing changed.
		RsrcmapBean rsrcmapBean = (RsrcmapBean) object;
		// Add statements for all subcomponents here.
		String sql = getEditSQL(object);
		Vector stmts = new Vector();

		if (null != sql)
		{
			stmts.addElement(sql);
		}

		return stmts;
	}

	/**
	 * Private function to get mapping SQL strings
	 */
	private Vector getRsrcmapMapSQL(RsrcmapBean rsrcmapBean)
	{
		Vector clauses = null;

		RsrcmapMapBean groupBean = rsrcmapBean.getRsrcmapMapBean();
		if (null != groupBean)
			clauses = groupBean.getEditSQLs();
		if (null == clauses)
			clauses = new Vector();

		return clauses;
	}

	/**
	 * Dropping produces no statements.
	 */
	@Override
	public Vector getDropSQLs(DBObject object)
	{
		Vector v = new Vector();
		return v;
	}
}
