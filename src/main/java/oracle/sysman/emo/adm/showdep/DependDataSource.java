/*
 * Wraps a column-name array and a row-by-column string grid as a read-only TwoDDataSource. Reads
 * index straight into the arrays it was given. Every mutator and sort call is a no-op, and the
 * type, sort status, length, date format and enum hooks return 0 or null.
 */
package oracle.sysman.emo.adm.showdep;

import java.text.DateFormat;

import oracle.sysman.emSDK.data.TwoDDataSource;

public class DependDataSource implements TwoDDataSource
{
    private String m_columnNames[];
    private String m_tableData[][];

    /**
     * Keeps the caller's arrays without copying; a null columns or data array fails later in
     * getColumnCount or getRowCount with a NullPointerException.
     */
    public DependDataSource(String columns[], String data[][])
    {
        m_columnNames = columns;
        m_tableData = data;
    }

    public int getColumnCount()
    {
        return m_columnNames.length;
    }

    public int getColumnType(int col)
    {
        return 0;
    }

    public String[] getColumnNames()
    {
        return m_columnNames;
    }

    public int getColumnSortingStatus(int col)
    {
        return 0;
    }

    public int getRowCount()
    {
        return m_tableData.length;
    }

    /**
     * No bounds checks: row indexes the outer array and col the inner one, so an out-of-range
     * index throws ArrayIndexOutOfBoundsException.
     */
    public Object getDataAt(int row, int col)
    {
        return m_tableData[row][col];
    }

    public void setDataAt(int row, int col, Object data)
    {
    }

    public boolean isReadOnly(int row, int col)
    {
        return true;
    }

    public void addRows(int count)
    {
    }

    public void insertRowAt(int row)
    {
    }

    public void removeRowAt(int row)
    {
    }

    public void removeAllRows()
    {
    }

    public void moveRow(int row1, int row2)
    {
    }

    public void sort(int col, boolean ascending)
    {
    }

    public int getMaximumLength(int col)
    {
        return 0;
    }

    public DateFormat getDateFormat(int col)
    {
        return null;
    }

    public String[] getEnumValues(int col)
    {
        return null;
    }
}
