package oracle.sysman.db.util.data;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.impexp.TransportMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Datafile table of the transportable tablespaces wizards, over the wizard bean's datafile rows
 * (source datafile, new datafile, size in MB). The same rows show as the generate wizard's table
 * (new datafile editable), the integrate wizard's table of datafiles to add (datafile editable)
 * and its conversion/copy table (new datafile editable). The selected index counts within the
 * page of ten rows that shows it.
 */
public class AddDatafileTableDS extends AbstractTwoDDataSource
{
	public static final String GENERATE_DATAFILE_TABLE = "GENERATE_DATAFILE_TABLE";
	public static final String ADD_DATAFILE_TABLE = "ADD_DATAFILE_TABLE";
	public static final String CONVERT_DATAFILE_TABLE = "CONVERT_DATAFILE_TABLE";

	private static final int ROWS_PER_PAGE = 10;
	private static final int COLUMNS = 3;

	private static final String[] m_columnNameIDs = { "DATAFILE_NAME", "NEW_DATAFILE_NAME", "COL_SIZE" };

	private final TTSBean m_bean;
	private String m_type = GENERATE_DATAFILE_TABLE;
	private int m_selectedIndex = 0;
	private String[] m_columnNames = null;

	public AddDatafileTableDS(TTSBean bean)
	{
		m_bean = bean;
	}

	private ArrayList rows()
	{
		return m_bean.getDatafileArrayList();
	}

	protected Locale getLocale()
	{
		Locale locale = m_bean.getLocale();
		return (locale == null) ? Locale.getDefault() : locale;
	}

	public void setDataSourceType(String type)
	{
		m_type = type;
	}

	public String getDataSourceType()
	{
		return m_type;
	}

	public int getColumnCount()
	{
		return COLUMNS;
	}

	public String[] getColumnNames()
	{
		if (m_columnNames == null)
		{
			ResourceBundle rb = ResourceBundle.getBundle(TransportMsg.class.getName(), getLocale());
			m_columnNames = new String[m_columnNameIDs.length];
			for (int i = 0; i < m_columnNameIDs.length; i++)
				m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
		}
		return m_columnNames;
	}

	public int getRowCount()
	{
		return rows().size();
	}

	/** Null for a row that is not there. */
	public Object getDataAt(int rowIndex, int columnIndex)
	{
		if (rowIndex < 0 || rowIndex >= rows().size())
			return null;
		Object[] row = (Object[]) rows().get(rowIndex);
		return (row == null) ? null : row[columnIndex];
	}

	public void setDataAt(int rowIndex, int columnIndex, Object value)
	{
		if (rowIndex < 0 || rowIndex >= rows().size() || isReadOnly(rowIndex, columnIndex))
			return;
		Object[] row = (Object[]) rows().get(rowIndex);
		row[columnIndex] = (value == null) ? "" : value.toString();
	}

	/** The datafiles to add are entered in the first column, the new datafiles in the second. */
	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		if (ADD_DATAFILE_TABLE.equals(m_type))
			return columnIndex != 0;
		return columnIndex != 1;
	}

	/** Adds an empty row at the end and selects it on its page. */
	public void addEmptyRow()
	{
		rows().add(new String[] { "", "", "" });
		m_selectedIndex = (rows().size() - 1) % ROWS_PER_PAGE;
	}

	/** Removes the selected row of the page that starts at the given row. */
	public void removeRow(int selectedIndex, int firstVisibleIndex)
	{
		int index = firstVisibleIndex + selectedIndex;
		if (index < 0 || index >= rows().size())
			return;
		rows().remove(index);
		m_selectedIndex = 0;
	}

	/** One row for each value, the value in the given column. */
	public void setRows(String[] values, int columnIndex)
	{
		rows().clear();
		for (int i = 0; i < values.length; i++)
		{
			String[] row = new String[] { "", "", "" };
			row[columnIndex] = values[i];
			rows().add(row);
		}
		m_selectedIndex = 0;
	}

	public int getSelectedIndex()
	{
		return m_selectedIndex;
	}

	public void setSelectedIndex(int index)
	{
		m_selectedIndex = index;
	}
}
