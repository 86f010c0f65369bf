package oracle.sysman.emo.adm.schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.emo.adm.DBObjectsMCWInfo;
import oracle.sysman.emo.adm.DatabaseObjectsDataSource;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The displaying data for table/view browsing dialog
 * 
 */
public class TableViewDataBrowsingDataSource extends DatabaseObjectsDataSource
{
	private DBObjectsMCWInfo m_mcw;
	
	private ResourceBundle m_rb = null;
	private Locale m_locale = Locale.getDefault();
	

	/**
	 * Constructor with the object having SQL querying information
	 * and its table object
	 * 
	 * @param mcw SQL querying information with column names
	 * @param bundle resource bundle having translated columns
	 */
	public TableViewDataBrowsingDataSource(DBObjectsMCWInfo mcw, ResourceBundle bundle)
	{
		// The bundle must be set before setMCWValues, which uses it to translate column names.
		m_rb = bundle;
		setMCWValues(mcw);
	}
	
	public TableViewDataBrowsingDataSource(DBObjectsMCWInfo mcw)
	{
		this(mcw, null);
	}

	public DBObjectsMCWInfo getMCWInfo()
	{
		return m_mcw;
	}

	public void setLocale(Locale locale)
	{
		m_locale = locale;
	}

	public Locale getLocale()
	{
		return m_locale;
	}

	public void setMCWValues(DBObjectsMCWInfo mcw)
	{
		m_mcw = mcw;
		// set the sql and columns calculated by the MCW

		setSql(mcw.getSQL());
		String[] col = mcw.getColumnNames();
		String[] newcol = new String[col.length];
		for (int i=0; i<col.length; i++)
		{
			if (m_rb != null)
			{
				try
				{
					newcol[i] = m_rb.getString(col[i]);
				}
				catch (MissingResourceException e)
				{
					// A key missing from the bundle falls back to the untranslated column name.
					newcol[i] = col[i];
				}
			}
			else
			{
				newcol[i] = col[i];
			}
		}
		setColumnNames(newcol);
		setMCWInfo(mcw);
	}
	
	public int getColumnType(int columnIndex)
	{
		int[] columnTypes = m_mcw.getColumnTypes();
		
		// columnIndex is 0-based. An index outside the MCW type array throws.
		return columnTypes[columnIndex];
	}

	protected List executeQuery(String sSql, int iMaxRowCount, int iStmtFetchSize)
		throws SQLException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		
		List lResult = new ArrayList();

		// The row width comes from the configured column names, not from the result set.
		int iNumberColumn = getColumnNames().length;
		
		try
		{
			boolean bExceedMaxRowCount = false;

			// if the class take care about limit the rows returned
			// no need to pass maxrow count parameter
			// set the max row in the class instead.
			
			if (getMaxRowCount() > 0)
			{
				setMaxRowCount(iMaxRowCount);
			}

			if( getEMConnection() != null)
			{
			
					int[] numSqlIndexes = null;
					int[] tsSqlIndexes = null;

					stmt = getEMConnection().prepareStatement(sSql);

					if (bindings != null)
					{
						for (int i = 0; i < bindings.length; i++)
						{
							// All bindings are bound as strings at 1-based positions.
							stmt.setString(i + 1, bindings[i]);
						}
					}
	
					if (iStmtFetchSize > 0)
					{
						stmt.setFetchSize(iStmtFetchSize);
					}

					// With no connection, nothing is queried and an empty list is returned.
					result = stmt.executeQuery();

					numSqlIndexes = mcwInfo != null ? mcwInfo.getSqlNumberIndexes() : null;
					tsSqlIndexes = mcwInfo != null ? mcwInfo.getSqlTimestampIndexes() : null;
					
					// iterate until all lines has been processed (1 per row in recordset)

					while (result.next() && ! isExceedMaxRowCount())
					{
						String[] sa = new String[iNumberColumn];
						for (int i = 0; i < iNumberColumn; i++)
						{
							if (numSqlIndexes != null && isNumberField(numSqlIndexes, i))
							{
								// Display column i is JDBC position i+1. A SQL NULL, which getDouble
								// reads as 0, stays null in the row.
								double d = result.getDouble(i+1);
								sa[i] = result.wasNull() ? null : formatNumber(d, i);
							}
							else if (tsSqlIndexes != null && isTimestampField(tsSqlIndexes, i))
							{
								Timestamp ts = result.getTimestamp(i+1);
								// A NULL timestamp stays null in the row.
								sa[i] = ts != null ? ts.toString() : null;
							}
							else
							{
								sa[i] = result.getString(i + 1);
							}
						}
						lResult.add(sa);	
	
						bExceedMaxRowCount = (iMaxRowCount > 0) && (lResult.size() >= iMaxRowCount);
					}

			} // if( getEMCOnnection() != null)
		}
		finally
		{
			// Runs even when the query throws.
			JDBCUtil.close(stmt, result);
		}
		
		return lResult;
	}
		
		/**
		 * 
		 * checks if the field is a timestamp field
		 * @param tsIndexes an array of indexes
		 * @param colIndex index to be checked
		 * @return true if @param colIndex is found in @param tsIndexes, false otherwise
		 */
	
		private final boolean isTimestampField(int[] tsIndexes, int colIndex)
		{
			if (tsIndexes == null)
			{
				return false;
			}
			
			for (byte i=0; i<tsIndexes.length; i++)
			{
				if (tsIndexes[i] == colIndex)
				{
					return true;
				}
			}
			
			return false;
		}
}
