package oracle.sysman.emo.perf.bean.sql;

import java.text.DateFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.data.TableUIDataSource;

/**
 * The bind variables table of the SQL worksheet: one row a bind variable in the statement's order,
 * its value and its data type (NUMBER, STRING or DATE); rows are added five at a time, removed,
 * and moved up and down. Values are read and checked in the page's locale.
 */
public class BindingVariablesDS implements TableUIDataSource
{
  public static final String NUMBER = "NUMBER";
  public static final String STRING = "STRING";
  public static final String DATE = "DATE";

  public BindingVariablesDS()
  {
  }

  public void setLocale(Locale locale)
  {
    m_locale = (locale == null) ? Locale.getDefault() : locale;
  }

  public NumberFormat getNumberFormat()
  {
    return NumberFormat.getNumberInstance(m_locale);
  }

  public DateFormat getDateFormat()
  {
    return DateFormat.getDateInstance(DateFormat.SHORT, m_locale);
  }

  /** { value, data type } of each row in order; null without rows. */
  public String[][] getBindingVariables()
  {
    if (m_rows.isEmpty())
      return null;
    String[][] vars = new String[m_rows.size()][];
    for (int i = 0; i < vars.length; i++)
      vars[i] = ((String[]) m_rows.get(i)).clone();
    return vars;
  }

  /** Null when every value given reads as its data type, else the message of the first that does not. */
  public String validateData()
  {
    for (int i = 0; i < m_rows.size(); i++)
    {
      String[] row = (String[]) m_rows.get(i);
      String value = row[0];
      if (value == null || value.trim().length() == 0)
        continue;
      try
      {
        if (NUMBER.equals(row[1]))
          parseWhole(getNumberFormat(), value.trim());
        else if (DATE.equals(row[1]))
          parseWhole(getDateFormat(), value.trim());
      }
      catch (ParseException e)
      {
        String pattern = ResourceBundle.getBundle(SQLMsg.class.getName(), m_locale).getString("INVALID_VALUE");
        return MessageFormat.format(pattern, new Object[] { value, row[1], String.valueOf(i + 1) });
      }
    }
    return null;
  }

  private static void parseWhole(Format format, String text) throws ParseException
  {
    ParsePosition pos = new ParsePosition(0);
    format.parseObject(text, pos);
    if (pos.getErrorIndex() >= 0 || pos.getIndex() != text.length())
      throw new ParseException(text, pos.getErrorIndex() >= 0 ? pos.getErrorIndex() : pos.getIndex());
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public void setSelectedIndex(int selectedIndex)
  {
    m_selectedIndex = selectedIndex;
  }

  /** The row's value (indexed property "value" of the posted table). */
  public String getValue(int row)
  {
    return ((String[]) m_rows.get(row))[0];
  }

  public void setValue(int row, String value)
  {
    ((String[]) m_rows.get(row))[0] = (value == null) ? "" : value;
  }

  /** The row's data type (indexed property "type" of the posted table). */
  public String getType(int row)
  {
    return ((String[]) m_rows.get(row))[1];
  }

  public void setType(int row, String type)
  {
    ((String[]) m_rows.get(row))[1] = (type == null) ? STRING : type;
  }

  public void moveUp(int row)
  {
    if (row > 0 && row < m_rows.size())
      moveRow(row, row - 1);
  }

  public void moveDown(int row)
  {
    if (row >= 0 && row < m_rows.size() - 1)
      moveRow(row, row + 1);
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), m_locale);
    return new String[] { rb.getString("VALUE"), rb.getString("DATA_TYPE") };
  }

  public int getColumnCount()
  {
    return 2;
  }

  public int getColumnType(int columnIndex)
  {
    return 0;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return 0;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((String[]) m_rows.get(rowIndex))[columnIndex];
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    ((String[]) m_rows.get(rowIndex))[columnIndex] = (value == null) ? "" : value.toString();
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return false;
  }

  /** Empty rows of type STRING at the end. */
  public void addRows(int howMany)
  {
    for (int i = 0; i < howMany; i++)
      m_rows.add(new String[] { "", STRING });
  }

  public void insertRowAt(int index)
  {
    m_rows.add(index, new String[] { "", STRING });
  }

  public void removeRowAt(int index)
  {
    if (index >= 0 && index < m_rows.size())
      m_rows.remove(index);
  }

  public void removeAllRows()
  {
    m_rows.clear();
  }

  public void moveRow(int oldIndex, int newIndex)
  {
    Object row = m_rows.remove(oldIndex);
    m_rows.add(newIndex, row);
  }

  public void sort(int columnIndex, boolean ascending)
  {
  }

  public int getMaximumLength(int columnIndex)
  {
    return 0;
  }

  public DateFormat getDateFormat(int columnIndex)
  {
    return getDateFormat();
  }

  public String[] getEnumValues(int columnIndex)
  {
    return (columnIndex == 1) ? new String[] { NUMBER, STRING, DATE } : null;
  }

  public int getIndexOfFirstVisibleRow()
  {
    return m_indexOfFirstVisibleRow;
  }

  public void setIndexOfFirstVisibleRow(int index)
  {
    m_indexOfFirstVisibleRow = index;
  }

  public String getShowAll()
  {
    return "yes";
  }

  public void setShowAll(String showAll)
  {
  }

  private final ArrayList m_rows = new ArrayList();
  private Locale m_locale = Locale.getDefault();
  private int m_selectedIndex = -1;
  private int m_indexOfFirstVisibleRow = 0;
}
