/*
 * Backs one editable mapping table. getTable creates a table data source, and a UI data source
 * that wraps it, on its first call. On every call it loads the rows the parent RsrcmapBean keeps
 * for the configured map index. Those rows then live in the table data source, which getMapRows
 * and setMapRows read and write, and the validation checks scan them for blank or repeated values.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;

public class RsrcmapMapTableBean extends AdminObject
{

	private EMConnection m_emConnection = null;

	private String m_destination = null;
	private Vector m_users = null;
	private RsrcmapMapTableDataSource m_mapTableDataSource = null;
	private RsrcmapMapTableUIDataSource m_mapTableUIDataSource = null;
	private RsrcmapBean m_parentBean = null;
	private String m_valueColumnName = "";
	/**
	 * Selects which of the parent bean's row lists this table shows; it stays -1 until setMapIndex
	 * is called and is passed to the parent unchanged.
	 */
	private int m_mapIndex = -1;

	// Target Name
	private String m_target = null;

	// Target Type
	private String m_type = null;

	public void setEMConnection(EMConnection emConnection)
	{
		m_emConnection = emConnection;
	}

	public void setMapIndex(int index)
	{
		m_mapIndex = index;
	}

	public int getMapIndex()
	{
		return m_mapIndex;
	}

	public String getDestination()
	{
		return m_destination;
	}

	public void setDestination(String destination)
	{
		m_destination = destination;
	}

	public void setValueColumnName(String valueColumnName)
	{
		m_valueColumnName = valueColumnName;
	}

	public void setPageName(String name)
	{
	}

	/**
	 * Reads the rows held by the table data source, so getTable must have run first; a null list
	 * is replaced by an empty Vector that is stored back, so later calls return that same
	 * instance.
	 */
	public Vector getMapRows()
	{
		Vector mapRows = m_mapTableDataSource.getTableData();

		if (null == mapRows)
		{
			mapRows = new Vector();
			setMapRows(mapRows);
		}

		return mapRows;
	}

	public void setMapRows(Vector mapRows)
	{
		if (null == mapRows)
			mapRows = new Vector();

		m_mapTableDataSource.setTableData(mapRows);
	}

	/**
	 * Compares each row's value with every other row's value, so the cost grows with the square of
	 * the row count; for example, values a, b, a return true at i = 0, j = 2.
	 */
	public boolean hasDuplicateValues()
	{
		Vector mapRows = getMapRows();
		int numRows = mapRows.size();

		// test to see if any of the rows have the same value
		for (int i = 0; i < numRows; i++)
		{
			RsrcmapMapRowAttributes testRow = (RsrcmapMapRowAttributes) mapRows.get(i);
			String value = 
				testRow.value;

			// Rows with a null value are never compared, so two null rows do not count as
			// duplicates.
			for (int j = 0; null != value && j < numRows; j++)
			{
				if (i == j)
					continue;

				RsrcmapMapRowAttributes row = (RsrcmapMapRowAttributes) mapRows.get(j);
				if (null != row.value)
				{
					if (row.value.equals(value))
						return true;
				}
			}
		}
		return false;
	}

	/**
	 * Scans every row and reports true if any value is null, empty or only whitespace; for
	 * example, "  " trims to length 0.
	 */
	public boolean hasEmptyValues()
	{
		boolean hasEmptyValue = false;
		Vector mapRows = getMapRows();
		int numRows = mapRows.size();

		// test to see if any of the rows have an empty or blank value
		for (int i = 0; i < numRows; i++)
		{
			RsrcmapMapRowAttributes testRow = (RsrcmapMapRowAttributes) mapRows.get(i);
			String value = testRow.value;

			if (null == value || 0 == value.length())
			{
				hasEmptyValue = true;
			}
			else
			{
				if (0 == value.trim().length())
				{
					hasEmptyValue = true;
				}
			}
		}
		return hasEmptyValue;
	}

	/**
	 * Fetch list of available group names from parent bean
	 */
	private Vector getAvailGroupNames()
	{
		return m_parentBean.getAvailGroupNames();
	}

	/**
	 * Fetch list of service names from parent bean
	 */
	private Vector getServiceNames()
	{
		return m_parentBean.getServiceNames();
	}

	/**
	 * Getters and Setters.
	 */
	public RsrcmapMapTableUIDataSource getTable(boolean viewOnly)
	{
		// The first call builds the data source with the current value column name and the
		// parent's group and service lists, so setParentBean, setMapIndex and setValueColumnName
		// must come before it; later calls only update the view-only flag and reload the rows by
		// m_mapIndex.
		if (m_mapTableUIDataSource == null)
		{

			m_mapTableDataSource = new RsrcmapMapTableDataSource(this,m_valueColumnName);

			m_mapTableDataSource.setAvailGroups(getAvailGroupNames());
			m_mapTableDataSource.setServiceNames(getServiceNames());
			m_mapTableDataSource.setViewOnly(viewOnly);
			m_mapTableUIDataSource = new RsrcmapMapTableUIDataSource(m_mapTableDataSource);

			setMapRows(m_parentBean.getMapRows(m_mapIndex));
		}
		else
		{
			m_mapTableDataSource.setViewOnly(viewOnly);
			setMapRows(m_parentBean.getMapRows(m_mapIndex));
		}
		return m_mapTableUIDataSource;
	}

	/**
	 * Getters and Setters.
	 */
	public RsrcmapMapTableUIDataSource getTable()
	{
		return getTable(false);
	}

	/**
	 * Set member references
	 */
	public void setParentBean(RsrcmapBean parentBean)
	{
		m_parentBean = parentBean;
	}

	/**
	 * Set Target and Type
	 */
	public void setTargetAndType(String target, String type)
	{
		m_target = target;
		m_type = type;
	}

	public String getTarget()
	{
		return m_target;
	}

	public String getType()
	{
		return m_type;
	}	
	
	/**
	 * Returns the localized string
	 * @param MsgID - Message Id
	 * @return String
	 */
	public String getString(String MsgID)
	{
		return m_parentBean.getString(MsgID);
	}	
}
