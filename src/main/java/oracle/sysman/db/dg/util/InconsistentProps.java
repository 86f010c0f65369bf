/*
 * Builds a read-only four-column table of properties whose broker value differs from the database
 * or server parameter file value. Constructors fill the column headers from configBean's bundle,
 * then call getData for one DBInfo or for every database in the config. getData reads the
 * InconsistentProperties and InconsistentLogXptProps tables only when the error text names certain
 * ORA codes, wraps each row in a Prop, and keeps a tooltip per property name for getProps.
 * getDataAt serves name, property, broker value and database value; setDataAt and sort do nothing.
 */
package oracle.sysman.db.dg.util;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class InconsistentProps extends SimpleTableUIDataSource
{

	/**
	 * Column positions used by getDataAt and m_columnNames; MAX_COLS sizes the header array.
	 */
	public static final int NAME_COLUMN_INDEX = 0;
	public static final int PROP_COLUMN_INDEX = 1;
	public static final int BROKER_COLUMN_INDEX = 2;
	public static final int DATABASE_COLUMN_INDEX = 3;

	public static final int MAX_COLS = 4;

	/**
	 * Column positions in InconsistentProperties rows from a pre-10i database; the meta column
	 * holds the broker value.
	 */
	protected static final int NAME9i = 0;
	protected static final int DB_VAL9i = 1;
	protected static final int SPFILE_VAL9i = 2;
	protected static final int META_VAL9i = 3;

	/**
	 * 10i rows carry the instance at column 0, which shifts every other column right by one.
	 */
	protected static final int INST10i = 0;
	protected static final int NAME10i = 1;
	protected static final int DB_VAL10i = 2;
	protected static final int SPFILE_VAL10i = 3;
	protected static final int META_VAL10i = 4;

	/**
	 * Column positions in InconsistentLogXptProps rows; 10i rows add an instance column at 1,
	 * shifting name, database and broker values right by one.
	 */
	protected static final int PSITE = 0;
	protected static final int PNAME9i = 1;
	protected static final int PDB_VAL9i = 2;
	protected static final int PMETA_VAL9i = 3;

	protected static final int PINST10i = 1;
	protected static final int PNAME10i = 2;
	protected static final int PDB_VAL10i = 3;
	protected static final int PMETA_VAL10i = 4;

	/**
	 * Prop rows in the order getData adds them; created only when configBean is non-null.
	 */
	private Vector inconsistentProps = null;

	private ConfigInfo config = null;

	private ConfigBean configBean = null;

	private String logStatusStr = "";

	/**
	 * Maps property name to tooltip text; because put replaces, a later database with the same
	 * property name overwrites an earlier tooltip.
	 */
	private Hashtable inconsistentProperties = null;

	public InconsistentProps(ConfigBean configBean, DBInfo dbInfo)
	{
		this.configBean = configBean;

		// Create strings based upon the configBean content.
		initializeStrings();

		// With a null configBean the headers stay unset, so getColumnCount returns 0.
		if (configBean == null)
			return;

		this.config = configBean.getConfig();
		this.setTwoDDataSource(this);

		inconsistentProps = new Vector();
		inconsistentProperties = new Hashtable();

		getData(dbInfo);

	} // InconsistentProps

	/**
	 * Header labels come from bundle keys in the same order as the column index constants.
	 */
	private void initializeStrings()
	{
		if (configBean == null)
			return;

		m_columnNames = new String[MAX_COLS];

		m_columnNames[NAME_COLUMN_INDEX] = configBean.getBundle().getString("NAME");

		m_columnNames[PROP_COLUMN_INDEX] = configBean.getBundle().getString("PROPERTY");

		m_columnNames[BROKER_COLUMN_INDEX] = configBean.getBundle().getString("BROKER_VALUE");

		m_columnNames[DATABASE_COLUMN_INDEX] = configBean.getBundle().getString("DB_VALUE");
	}

	public InconsistentProps(ConfigBean configBean)
	{
		this.configBean = configBean;

		// Create strings based upon the configBean content.
		initializeStrings();

		if (configBean == null)
			return;

		this.config = configBean.getConfig();
		this.setTwoDDataSource(this);

		inconsistentProps = new Vector();
		inconsistentProperties = new Hashtable();

		// Get all the DB info objects.

		for (Enumeration theEnum = config.getDBEnum(); theEnum.hasMoreElements();) {
			DBInfo dbInfo = (DBInfo) theEnum.nextElement();

			// call the getData method.
			getData(dbInfo);

		} // for
	} // InconsistentProps

	/**
	 * Picks column positions by database version, then adds rows from up to two broker tables,
	 * each read only if its error code is present.
	 */
	public void getData(DBInfo dbInfo)
	{

		// Default all the index settings to 9i one.
		int meta_val = META_VAL9i;
		int db_val = DB_VAL9i;
		int spfile_val = SPFILE_VAL9i;
		int inst_val = INST10i;
		int pmeta_val = PMETA_VAL9i;
		int pdb_val = PDB_VAL9i;
		// For rows from a pre-10i database this is PSITE, as those rows have no instance column.
		int pinst_val = 0;
		int prop = NAME9i;
		int pprop = PNAME9i;
		if (dbInfo.is10i()) {
			prop = NAME10i;
			meta_val = META_VAL10i;
			db_val = DB_VAL10i;
			spfile_val = SPFILE_VAL10i;
			inst_val = INST10i;
			pmeta_val = PMETA_VAL10i;
			pprop = PNAME10i;
			pdb_val = PDB_VAL10i;
			pinst_val = PINST10i;
		}

		// Check whether the error text is ORA-16792, ORA-16809 or ORA-16801, indicating that a property check is needed.
		String info = dbInfo.getErrorText();
		// The upper-cased text must start with one of the codes; a code elsewhere in the message
		// does not count.
		if (info != null && info.length() != 0
				&& (info.toUpperCase().startsWith("ORA-16792") || info.toUpperCase().startsWith("ORA-16809") || info
						.toUpperCase().startsWith("ORA-16801"))) {

			if (StandbyUtil.logger.isInfoEnabled()) {
				StandbyUtil.logger.info("Getting InconsistentProperties due to ORA-16792,16801 error");
			}

			TableInfo iProps = null;
			try {
				// On failure iProps stays null and an empty row list is used, so the log transport
				// check below still runs.
				iProps = dbInfo.getTable("InconsistentProperties", dbInfo.getDBObjectID());
			} catch (Exception e) {
				StandbyUtil.logger.error("InconsistentProperties: exception : " + e);
			}
			Vector rows = (iProps != null) ? iProps.getAllRows() : new Vector();
			for (int i = 0; i < rows.size(); i++) {
				String row[] = (String[]) rows.elementAt(i);

				// Nulls become the literal two quotes, in place in the fetched row, so the equals
				// checks below cannot throw and an empty value shows as ''.
				if (row[meta_val] == null)
				/* broker value */
				{
					row[meta_val] = "''";
				}

				if (row[db_val] == null)
				/* db value */
				{
					row[db_val] = "''";
				}

				if (row[spfile_val] == null)
				/* db spfile value */
				{
					row[spfile_val] = "''";
				}

				// composes XML Tooltip information.
				String msg = "";

				// Example: broker A, database B, spfile A gives the DB tooltip showing B; broker
				// A, database B, spfile C gives the BOTH tooltip showing B and C; when all three
				// match msg stays empty and only the row is added.
				if ((!row[meta_val].equals(row[db_val])) && (!row[meta_val].equals(row[spfile_val]))) {
					Object[] args = new Object[2];
					args[0] = row[db_val];
					args[1] = row[spfile_val];
					msg = MessageFormat.format(configBean.getBundle().getString("WARNING_PROPERTY_BOTH_TOOLTIP"), args);
				} else {
					if (!row[meta_val].equals(row[db_val])) {
						Object[] args = new Object[1];
						args[0] = row[db_val];
						msg = MessageFormat.format(configBean.getBundle().getString("WARNING_PROPERTY_DB_TOOLTIP"), args);
					} else {
						if (!row[meta_val].equals(row[spfile_val])) {
							Object[] args = new Object[1];
							args[0] = row[spfile_val];
							msg = MessageFormat.format(configBean.getBundle().getString("WARNING_PROPERTY_SPFILE_TOOLTIP"),
									args);
						}
					}
				}

				String name = dbInfo.getName();

				// Check for rac and append instance number.
				if (dbInfo.isRAC() && dbInfo.is10i())
				{
					// Only 10i rows carry the instance, in column 0.
					name = name + "(" + row[INST10i] + ")";
				}

				// Set the tooltip for the corresponding property.
				if (!msg.equals(""))
					inconsistentProperties.put(row[prop], msg);

				if (StandbyUtil.logger.isInfoEnabled()) {
					StandbyUtil.logger.info("Inconsistent property: " + row[prop] + " " + row[db_val] + " "
							+ row[spfile_val] + " " + row[meta_val]);
				}

				// The broker value fills both newVal and brokerVal; getDataAt does not expose
				// newVal or spVal.
				Prop p = new Prop(name, row[prop], row[meta_val], row[meta_val], row[db_val], row[spfile_val]);
				inconsistentProps.addElement(p);
			}
		}

		// This check reads the primary's error string and table, not this database's, and matches
		// the code anywhere in the string.
		DBInfo primary = dbInfo.getPrimaryDB();
		String resID = primary.getDBObjectID();
		String oerr = primary.getErrorString();

		// check the LOG_XPT properties if ORA-16778, 16809 or 16801
		if (oerr.indexOf("16778") != -1 || oerr.indexOf("16809") != -1 || oerr.indexOf("16801") != -1)
		{
			TableInfo iProps;
			try {
				iProps = dbInfo.getTable("InconsistentLogXptProps", resID);
			} catch (Exception e) {
				StandbyUtil.logger.error("InconsistentLogXptProps: exception : " + e);
				// Returning here only skips the log transport rows, since nothing follows this
				// block.
				return;
			}
			Vector rows = iProps.getAllRows();
			for (int i = 0; i < rows.size(); i++) {
				String row[] = (String[]) rows.elementAt(i);
				// want log_xpt props for this db only
				if (!(row[pinst_val].equals(dbInfo.getBrokerName()))) {
					continue;
				}

				if (row[pmeta_val] == null)
				/* broker value */
				{
					row[pmeta_val] = "''";
				}

				if (row[pdb_val] == null)
					row[pdb_val] = "''";

				String msg = "";

				if (!row[pmeta_val].equals(row[pdb_val])) {
					Object[] args = new Object[1];
					args[0] = row[pdb_val];
					msg = MessageFormat.format(configBean.getBundle().getString("WARNING_PROPERTY_DB_TOOLTIP"), args);
				}

				String name = dbInfo.getName();

				// Check for rac and append instance name.
				if (dbInfo.isRAC() && dbInfo.is10i())
				{
					name = name + "(" + row[pinst_val] + ")";
				}

				// Set the tooltip for the corresponding property.
				if (!msg.equals(""))
					inconsistentProperties.put(row[pprop], msg);

				if (StandbyUtil.logger.isInfoEnabled())
					StandbyUtil.logger.info("InconsistentLogXptProps: " + row[pprop] + " " + row[pdb_val] + " "
							+ row[pmeta_val]);

				// These rows have no spfile value, so N/A is stored in its place.
				Prop p = new Prop(name, row[pprop], row[pmeta_val], row[pmeta_val], row[pdb_val], "N/A");
				inconsistentProps.addElement(p);
			} // for
		} // if error
	} // getData

	public Hashtable getProps()
	{
		return inconsistentProperties;
	}

	public ConfigInfo getConfig()
	{
		return config;
	}

	public int getColumnCount()
	{
		return (m_columnNames != null ? m_columnNames.length : 0);
	}

	/**
	 * columnTypes holds four entries, so an index outside 0 to 3 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int getColumnType(int columnIndex)
	{
		return columnTypes[columnIndex];
	}

	public String[] getColumnNames()
	{
		return m_columnNames;
	}

	public int getColumnSortingStatus(int columnIndex)
	{
		return 0;
	}

	public int getRowCount()
	{
		return inconsistentProps.size();
	}

	public Object getDataAt(int rowIndex, int columnIndex)
	{
		// rowIndex must be below getRowCount or elementAt throws.
		Prop prop = (Prop) inconsistentProps.elementAt(rowIndex);

		// Partition on column type and return appropriate data
		switch (columnIndex) {
			case NAME_COLUMN_INDEX:
				return prop.name;

			case PROP_COLUMN_INDEX:
				return prop.prop;

			case BROKER_COLUMN_INDEX:
				return prop.brokerVal;

			case DATABASE_COLUMN_INDEX:
				return prop.dbVal;

				// Edge case
			default:
				return null;
		}
	}

	/**
	 * Ignored; isReadOnly reports every cell read-only.
	 */
	public void setDataAt(int rowIndex, int columnIndex, Object obj)
	{
		return;
	}

	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		return true;
	}

	public void sort(int columnIndex, boolean ascending)
	{
		return;
	}

	public String[] getEnumValues(int columnIndex)
	{
		return null;
	}

	// Returns a fixed maximum length.
	public int getMaximumLength(int columNIndex)
	{
		return 5;
	}

	// No short description is provided.
	public String getShortDescAt(int rowIndex, int columnIndex)
	{
		return null;
	}

	/**
	 * Holds one table row; name has the instance in parentheses for 10i RAC databases.
	 */
	private class Prop
	{
		public Prop(String name, String prop, String newVal, String brokerVal, String dbVal, String spVal)
		{
			this.name = name;
			this.prop = prop;
			this.newVal = newVal;
			this.dbVal = dbVal;
			this.brokerVal = brokerVal;
			this.spVal = spVal;
		}

		public String name;
		public String prop;
		public String newVal;
		public String dbVal;
		public String brokerVal;
		public String spVal;
	}

	private int sortingStatus[] = { 1, 1, 1, 1 };

	/**
	 * Filled by initializeStrings; stays null when configBean is null.
	 */
	public String m_columnNames[];

	public final int columnTypes[] = { 0, 0, 0, 0 };
}
