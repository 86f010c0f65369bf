/*
 * Turns each result row of a mapping query into a row object, with the consumer group from column
 * 1 and the value from column 2. It appends that object to the map list at the index chosen by
 * setIndex, inside the attributes given by setAttributes, which must be RsrcmapAttributes.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Utility class for querying consumer group mappings from database
 */
public class RsrcmapSQLMappingHelper extends SQLHelper
{
	private Attributes m_attributes = null;
	private int m_index = 0;

	public RsrcmapSQLMappingHelper(EMConnection conn)
	{
		super(conn);
	}

	public void setAttributes(Attributes attributes)
	{
		m_attributes = attributes;
	}

	public void setIndex(int index)
	{
		m_index = index;
	}

	@Override
	protected Object getFromResultSet() throws SQLException
	{
		if (null == m_attributes)
		{
			return null;
		}

		RsrcmapAttributes attributes = (RsrcmapAttributes)m_attributes;
		RsrcmapMapAttributes mapAttr = attributes.m_rsrcmapMapAttributes;

		// Ensure the map list has been initialized for the list of
		// interest
		if (null == mapAttr.mapLists[m_index])
		{
			mapAttr.mapLists[m_index] = new Vector();
		}

		// Rows are appended, not replaced, so running the query twice with the same index adds
		// each mapping again.
		while (m_result.next())
		{
			RsrcmapMapRowAttributes row = new RsrcmapMapRowAttributes();
			row.consumer_group = m_result.getString(1);
			row.value = m_result.getString(2);
			mapAttr.mapLists[m_index].addElement(row);
		}
		return mapAttr.mapLists[m_index];
	}
}
