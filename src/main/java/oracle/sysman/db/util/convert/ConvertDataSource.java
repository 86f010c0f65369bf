package oracle.sysman.db.util.convert;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.util.convert.ConvertUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * A table of the conversion wizard: the ASM disk groups to choose from (selectDfDgTable,
 * selectRfDgTable: name, state, type, total, free and usable MB) or the database's files of one
 * kind, as ConvertObject read them (a list in the form of ConvertUtil.executeQuery). Each file row
 * has a to-location column, the only one the user may edit, unless the table is read-only.
 */
public class ConvertDataSource extends AbstractTwoDDataSource implements Cloneable
{
  private static final Category m_logger = Category.getInstance("em.jobs.convert");

  private String m_type;
  private String[] m_columnNames = new String[0];
  private int[] m_columnTypes = new int[0];
  private List m_rows = new ArrayList();
  private boolean m_readOnly;

  public ConvertDataSource(ConvertBean bean, String type, ArrayList list, Hashtable errors)
  {
    m_type = type;
    if (type.equals("selectDfDgTable") || type.equals("selectRfDgTable"))
    {
      EMConnection asmConn = bean.getBeanASMConnection();
      if (asmConn == null)
      {
        errors.put("titleText", bean.getConvertBundle().getString("EXCEPTION"));
        errors.put("mainText", bean.getConvertBundle().getString("GENERAL_ERROR"));
        return;
      }
      try
      {
        list = ConvertUtil.executeQuery(asmConn, ConvertUISQLList.GET_MANAGED_DISKGROUP
                                                 + ConvertUISQLList.ORDERBY_CLAUSE, null);
      }
      catch (SQLException e)
      {
        m_logger.error("ConvertDataSource: disk groups: " + e.getMessage());
        errors.put("titleText", bean.getConvertBundle().getString("EXCEPTION"));
        errors.put("mainText", e.getMessage());
        return;
      }
    }
    if (list == null || list.size() < ConvertUtil.RESULT_ARRAYLIST_OFFSET)
      return;
    m_columnNames = (String[])list.get(1);
    m_columnTypes = (int[])list.get(2);
    for (int i = ConvertUtil.RESULT_ARRAYLIST_OFFSET; i < list.size(); i++)
      m_rows.add(list.get(i));
  }

  /** The column the user gives the file's new location in; -1 for the disk group tables. */
  public int getToLocationColumn()
  {
    if (m_type.equals("datafileListTableConvert"))
      return 4;
    if (m_type.equals("controlfileListTableConvert") || m_type.equals("tempfileListTableConvert"))
      return 1;
    if (m_type.equals("logfileListTableConvert") || m_type.equals("recoveryfileListTable"))
      return 3;
    return -1;
  }

  public String getType()
  {
    return m_type;
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public int getColumnType(int columnIndex)
  {
    return m_columnTypes[columnIndex];
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((String[])m_rows.get(rowIndex))[columnIndex];
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    ((String[])m_rows.get(rowIndex))[columnIndex] = (value == null) ? null : value.toString();
  }

  /** Sets the column of every row to the value. */
  public void setDataByColumn(int columnIndex, String value)
  {
    for (int i = 0; i < m_rows.size(); i++)
      setDataAt(i, columnIndex, value);
  }

  public void setReadOnly(boolean readOnly)
  {
    m_readOnly = readOnly;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return m_readOnly || columnIndex != getToLocationColumn();
  }

  /** A copy of the rows (each a String[]), to restore with setData. */
  public List getDataCopy()
  {
    List copy = new ArrayList(m_rows.size());
    for (int i = 0; i < m_rows.size(); i++)
      copy.add(((String[])m_rows.get(i)).clone());
    return copy;
  }

  public void setData(List rows)
  {
    m_rows = new ArrayList(rows.size());
    for (int i = 0; i < rows.size(); i++)
      m_rows.add(((String[])rows.get(i)).clone());
  }

  /** Orders the rows by the column: numbers by value, other columns by their text. */
  public void sort(final int columnIndex, boolean ascending)
  {
    final boolean numeric = m_columnTypes[columnIndex] == 1;
    Comparator c = new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        String s1 = ((String[])o1)[columnIndex];
        String s2 = ((String[])o2)[columnIndex];
        if (s1 == null)
          return (s2 == null) ? 0 : -1;
        if (s2 == null)
          return 1;
        if (numeric)
        {
          try
          {
            return Double.compare(Double.parseDouble(s1), Double.parseDouble(s2));
          }
          catch (NumberFormatException e)
          {
            // compared as text below
          }
        }
        return s1.compareTo(s2);
      }
    };
    Collections.sort(m_rows, ascending ? c : Collections.reverseOrder(c));
    super.sort(columnIndex, ascending);
  }

  /** A copy with its own rows: changes to one table do not show in the other. */
  public Object clone()
  {
    try
    {
      ConvertDataSource copy = (ConvertDataSource)super.clone();
      copy.m_rows = getDataCopy();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }
}
