/*
 * Builds and validates a four-row table of workload replay parameters: synchronization, connect
 * time scale, think time scale and think time auto-correct. Each row is an Object array holding
 * the name, a description key, the value as a String and a ParameterType. populate fills the rows
 * from the dba_workload_replays row whose id matches m_id. populateDefault fills them with fixed
 * defaults and also sets the object-synchronization flag from the database version. populate only
 * reads that flag, so the synchronization row it builds follows whatever the last populateDefault
 * or setObjectSynchronizationAvailable call left. getDataAt localizes descriptions on read, and
 * validate checks the value column by its type.
 */
package oracle.sysman.emo.util.workload;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.workload.ReplayMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The table data source with following columns:
 * 	[0]	name					String
 * 	[1]	description				String
 * 	[2]	value					String
 * 	[3]	parameter type			ParameterType Type: BOOLEAN, NUMBER and STRING
 */
public class ReplayInfoParametersDataSource extends AbstractTwoDDataSource
{
	/**
	 * Column size.
	 */
	public static final int COLUMN_SIZE	= 4;
	/**
	 * [0] Replay parameter name.
	 */
	public static final int COLUMN_INDEX_NAME		= 0;
	/**
	 * [1] Replay parameter description.
	 */
	public static final int COLUMN_INDEX_DESCRIPTION= 1;
	/**
	 * [2] Replay parameter value.
	 */
	public static final int COLUMN_INDEX_VALUE		= 2;
	/**
	 * [3] Replay parameter type.
	 */
	public static final int COLUMN_INDEX_TYPE		= 3;

	/**
	 * Replay paramter type.
	 */
	enum ParameterType
	{
		/**
		 * validate checks only BOOLEAN and NUMBER values; STRING values are accepted as they are.
		 */
		BOOLEAN,
		NUMBER,
		STRING
	};

	/**
	 * Row index of synchronization parameter.
	 */
	public static final	int ROW_INDEX_SYNCHRONIZATION		= 0;

	/**
	 * These are keys into the WorkloadMsg bundle; the null entry gives the hidden type column an
	 * empty header in getColumnNames.
	 */
	private static final String[]	s_columnNames	= {
		"NAME",
		"DESCRIPTION",
		"VALUE",
		null
	};
	/**
	 * Type codes returned per column by getColumnType; any index outside this array falls back to
	 * the superclass.
	 */
	private static final int[]		s_columnTypes	= {
		0,
		0,
		103,
		0
	};

	/**
	 * A status of 0 makes sort ignore that column, so only name and value can be sorted; 1 is the
	 * unsorted state that resetSortingStatus restores; sort sets 2 for ascending and 3 for
	 * descending.
	 */
	private int[]	m_sortingStatus	=
	{
		1,
		0,
		1, 0
	};

	/**
	 * Row order is the insertion order of populate/populateDefault, so ROW_INDEX_SYNCHRONIZATION
	 * of 0 holds only while the synchronization row is added first.
	 */
	private List<Object[]>	m_dataSource	= new ArrayList<Object[]>();

	/**
	 * populate does nothing while this is negative; it starts at 0 as an unset int field.
	 */
	private int m_id;
	/**
	 * When true, synchronization is a STRING parameter with the 11.2 description key; when false,
	 * it is a BOOLEAN.
	 */
	private boolean m_objectSynchronizationAvailable;

	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.TwoDDataSource#getColumnCount()
	 */
	public	int		getColumnCount()
	{
		return COLUMN_SIZE;
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.TwoDDataSource#getColumnType(int)
	 */
	public  int getColumnType(int columnIndex)
	{
		if ( columnIndex >= 0 && columnIndex < s_columnTypes.length )
		{
			return s_columnTypes[columnIndex];
		}
		else
		{
			return super.getColumnType(columnIndex);
		}
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.TwoDDataSource#getColumnNames()
	 */
	public  String[] getColumnNames(  )
	{
		ResourceBundle resourceBundle = ResourceBundle.getBundle(
									 WorkloadMsg.class.getName(), getLocale() );
		String[] columnNames = new String[s_columnNames.length];
		for ( int i = 0; i < columnNames.length; i++ )
		{
			// Skipping the bundle lookup for a null key avoids ResourceBundle.getString throwing
			// on null.
			if ( s_columnNames[i] == null )
			{
				columnNames[i] = "";
			}
			else
			{
				columnNames[i] = resourceBundle.getString(s_columnNames[i]);
			}
		}
		return columnNames;
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.emSDK.data.TwoDDataSource#getColumnSortingStatus(int)
	 */
	public int getColumnSortingStatus(int columnIndex)
	{
		if ( columnIndex >= 0 && columnIndex < m_sortingStatus.length )
		{
			return m_sortingStatus[columnIndex];
		}
		else
		{
			return super.getColumnSortingStatus(columnIndex);
		}
	}

	public int getRowCount()
	{
		return m_dataSource.size();
	}

	public  Object getDataAt(int rowIndex, int columnIndex)
	{
		// Out-of-range indices return null instead of throwing, which callers such as validate
		// rely on to stay inside getRowCount.
		if ( rowIndex < 0 || rowIndex >= m_dataSource.size() )
		{
			return null;
		}
		Object[] row = m_dataSource.get(rowIndex);
		if ( columnIndex < 0 || columnIndex >= row.length )
		{
			return null;
		}
		Object column = row[columnIndex];
		if( column == null )
		{
			return column;
		}
		else if ( columnIndex == COLUMN_INDEX_DESCRIPTION )
		{
			// The description column stores a ReplayMsg key, for example
			// REPLAY_OPTION_CONNECT_TIME_SCALE, which is resolved for the current locale on every
			// read; the other columns are returned raw.
			ResourceBundle bundle = ResourceBundle.getBundle(
										ReplayMsg.class.getName(), getLocale() );
			return bundle.getString((String)column);
		}
		return column;
	}

	/**
	 * Returns the replay info parameter value / type according to the given replay
	 * info parameter name.
	 * @param key replay info parameter name.
	 * @param columnIndex column index
	 * @return the replay info parameter value / type
	 */
	public Object getDataAt(Object key, int columnIndex)
	{
		if ( key == null )
		{
			return null;
		}
		if ( columnIndex < 0 || columnIndex >= COLUMN_SIZE )
		{
			return null;
		}
		// Linear scan with a case-sensitive equals on the name; the first matching row wins, and
		// an unknown name yields null.
		for ( Object[] row : m_dataSource )
		{
			if ( row[COLUMN_INDEX_NAME].equals(key) )
			{
				return row[columnIndex];
			}
		}
		return null;
	}

	public void sort( final int columnIndex,final boolean ascending )
	{
		// Unsortable columns, whose status is 0, and out-of-range indices leave both the rows and
		// the statuses untouched.
		if ( columnIndex < 0 || columnIndex >= m_sortingStatus.length ||
			 m_sortingStatus[columnIndex] == 0 )
		{
			return;
		}

		Collections.sort( m_dataSource, new RowComparator(columnIndex, ascending) );
		// Resetting first leaves only one column marked as sorted; for example, sort(2, false)
		// leaves the statuses as {1, 0, 3, 0}.
		resetSortingStatus();
		m_sortingStatus[columnIndex] = ascending ? 2 : 3;
	}

	public void resetSortingStatus(  )
	{
		for(int i = 0; i < m_sortingStatus.length; i++)
		{
			if( m_sortingStatus[i] != 0 )
			{
				m_sortingStatus[i] = 1;
			}
		}
	}

	public  void setDataAt(int rowIndex, int columnIndex, Object obj)
	{
		if ( rowIndex < 0 || rowIndex >= m_dataSource.size() )
		{
			return;
		}
		Object[] row = m_dataSource.get(rowIndex);
		if( row != null )
		{
			if ( columnIndex < 0 || columnIndex >= row.length )
			{
				return;
			}
			// The value column must keep a String, because validate casts it to String.
			row[columnIndex] = obj;
		}
	}

	public  void clear(  )
	{
		m_dataSource.clear();
	}

	/**
	 * 	Fill up the model with the table data for next display operation.
	 * @param pageInfo the request data
	 * @throws SQLException SQL exception from database.
	 */
	public  void populate( PageInfo pageInfo ) throws SQLException
	{
		if ( pageInfo == null )
		{
			return;
		}
		HttpServletRequest request = pageInfo.getServletRequest();
		EMConnection conn = LoginController.getEMConnection( request );
		// With no connection or a negative id, the existing rows are kept unchanged.
		if ( conn == null || getId() < 0 )
		{
			return;
		}
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			stmt = conn.prepareStatement(	"SELECT synchronization," +
											" connect_time_scale," +
											" think_time_scale," +
											" think_time_auto_correct" +
											" FROM dba_workload_replays" +
											" WHERE id = ?" );
			if ( stmt != null )
			{
				stmt.setInt(1, getId());
				result = stmt.executeQuery();
				// The rows are replaced only when a replay with this id exists; otherwise the
				// previous contents stay.
				if ( result != null && result.next() )
				{
					clear();
					// The synchronization row goes first so that ROW_INDEX_SYNCHRONIZATION still
					// addresses it, and the flag decides whether it is a STRING or a BOOLEAN
					// parameter.
					m_dataSource.add(
						getRow(	isObjectSynchronizationAvailable() ?
								new ReplayParameter(	"synchronization",
														"REPLAY_OPTION_SYNCHRONIZATION_11_2",
														ParameterType.STRING,
														result.getString(1))
								:
								new ReplayParameter(	"synchronization",
														"REPLAY_OPTION_SYNCHRONIZATION",
														ParameterType.BOOLEAN,
														result.getString(1))));
					m_dataSource.add(
						getRow(	new ReplayParameter(	"connect_time_scale",
														"REPLAY_OPTION_CONNECT_TIME_SCALE",
														ParameterType.NUMBER,
														result.getString(2))));
					m_dataSource.add(
						getRow(	new ReplayParameter(	"think_time_scale",
														"REPLAY_OPTION_THINK_TIME_SCALE",
														ParameterType.NUMBER,
														result.getString(3))));
					m_dataSource.add(
						getRow(	new ReplayParameter(	"think_time_auto_correct",
														"REPLAY_OPTION_THINK_TIME_AUTO_CORRECT",
														ParameterType.BOOLEAN,
														result.getString(4))));
				}
			}
		}
		finally
		{
			// Runs even when the query throws, so the statement and result set are released on
			// every path.
			JDBCUtil.close(stmt, result);
		}
	}

	/**
	 * 	Fill up the model with the table DEFAULT data.
	 * @param pageInfo the request data
	 */
	public  void populateDefault( PageInfo pageInfo )
	{
		if ( pageInfo == null )
		{
			return;
		}
		HttpServletRequest request = pageInfo.getServletRequest();
		EMConnection emConn = LoginController.getEMConnection( request );
		if ( emConn == null )
		{
			return;
		}
		// This version check is the only place in this class, apart from the setter, that sets the
		// flag populate later depends on.
		setObjectSynchronizationAvailable( emConn.isVersionEqualOrHigher("11.2") );
		clear();
		// Defaults are "SCN" for the STRING form or "TRUE" for the BOOLEAN form, then "100" for
		// both scales and "TRUE" for auto-correct.
		m_dataSource.add(
			getRow(	isObjectSynchronizationAvailable() ?
					new ReplayParameter(	"synchronization",
											"REPLAY_OPTION_SYNCHRONIZATION_11_2",
											ParameterType.STRING,
											"SCN")
					:
					new ReplayParameter(	"synchronization",
											"REPLAY_OPTION_SYNCHRONIZATION",
											ParameterType.BOOLEAN,
											"TRUE")));
		m_dataSource.add(
			getRow(	new ReplayParameter(	"connect_time_scale",
											"REPLAY_OPTION_CONNECT_TIME_SCALE",
											ParameterType.NUMBER,
											"100")));
		m_dataSource.add(
			getRow(	new ReplayParameter(	"think_time_scale",
											"REPLAY_OPTION_THINK_TIME_SCALE",
											ParameterType.NUMBER,
											"100")));
		m_dataSource.add(
			getRow(	new ReplayParameter(	"think_time_auto_correct",
											"REPLAY_OPTION_THINK_TIME_AUTO_CORRECT",
											ParameterType.BOOLEAN,
											"TRUE")));
	}

	/**
	 * Validates the value of the each ReplayInfoParameter according to the current
	 * locale.
	 * @param pageInfo the request data
	 * @param errors validation errors.
	 */
	public void	validate( PageInfo pageInfo, @SuppressWarnings("unchecked") Hashtable errors )
	{
		// Unlike populate, this method has no null guard, so pageInfo must be non-null; messages
		// use the request locale rather than getLocale().
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle workloadBundle =
			ResourceBundle.getBundle( WorkloadMsg.class.getName(), request.getLocale() );
		int rows = getRowCount();
		for(int i = 0; i < rows; i++)
		{
			String name = (String)getDataAt(i, COLUMN_INDEX_NAME);
			String value = (String)getDataAt(i, COLUMN_INDEX_VALUE);
			ParameterType type = (ParameterType)getDataAt(i, COLUMN_INDEX_TYPE);
			switch(type)
			{
			case BOOLEAN:
				{
					// The comparison ignores case, so "true" and "FALSE" pass while "yes" fails.
					// Each error is stored under the parameter name, so a later failure for the
					// same name replaces an earlier one.
					if (!(Boolean.TRUE.toString().equalsIgnoreCase(value) ||
					Boolean.FALSE.toString().equalsIgnoreCase(value)))
					{
						Object[] arguments =
						{
							value
						};
						String message = MessageFormat.format(
						workloadBundle.getString("MESSAGE_INVALID_VALUE"), arguments);
						errors.put(name, message);
					}
				}
				break;
			case NUMBER:
				{
					boolean failed = false;

					try
					{
						// A value fails if it is negative or cannot be parsed: "-5" and "abc"
						// fail, while "0" and "150" pass, since there is no upper limit.
						failed = Double.parseDouble(value) < 0;
					}
					catch(NumberFormatException nfe)
					{
						failed = true;
					}

					if (failed)
					{
						Object[] arguments =
						{
							value
						};
						String message = MessageFormat.format(
						workloadBundle.getString("MESSAGE_INVALID_VALUE"), arguments);
						errors.put(name, message);
					}
				}
				break;
			// STRING parameters, such as the 11.2 synchronization row, are not validated here.
			default:
				break;
			}
		}
	}

	/**
	 * Sets the workload replay ID.
	 * @param id workload replay ID.
	 */
	public void setId( int id )
	{
		m_id = id;
	}

	/**
	 * Returns the workload replay ID.
	 * @return workload replay ID.
	 */
	public int getId()
	{
		return m_id;
	}

	public void setObjectSynchronizationAvailable(boolean objectSynchronizationAvailable)
	{
		m_objectSynchronizationAvailable = objectSynchronizationAvailable;
	}

	public boolean isObjectSynchronizationAvailable()
	{
		return m_objectSynchronizationAvailable;
	}

	private Object[] getRow(ReplayParameter parameter)
	{
		// Places each parameter field at its COLUMN_INDEX position, so the row length always
		// equals COLUMN_SIZE.
		Object[] row = new Object[COLUMN_SIZE];
		row[COLUMN_INDEX_NAME]			= parameter.m_name;
		row[COLUMN_INDEX_DESCRIPTION]	= parameter.m_descId;
		row[COLUMN_INDEX_VALUE]			= parameter.m_value;
		row[COLUMN_INDEX_TYPE]			= parameter.m_type;
		return row;
	}

	/**
	 * Holds one parameter's values only until getRow copies them into a row array.
	 */
	private static class ReplayParameter
	{
		/**
		 * Constructor used to construct ReplayParameter object.
		 * @param name see m_name.
		 * @param descId see m_descId.
		 * @param type see m_type.
		 * @param value see m_value.
		 */
		ReplayParameter(String name, String descId, ParameterType type, String value)
		{
			m_name		= name;
			m_descId	= descId;
			m_type		= type;
			m_value		= value;
		}
		String			m_name;
		String			m_descId;
		ParameterType	m_type;
		String			m_value;
	}
}
