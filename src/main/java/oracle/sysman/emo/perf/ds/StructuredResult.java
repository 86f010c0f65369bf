package oracle.sysman.emo.perf.ds;

import java.util.ArrayList;

/**
 * The rows a query gave (Object[] each, in the order of the signature's result columns), with the
 * column names and types.
 */
public class StructuredResult
{
  public StructuredResult(String[] names, short[] types)
  {
    m_names = names;
    m_types = types;
  }

  public void addRow(Object[] row)
  {
    m_rows.add(row);
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object[] getRow(int index)
  {
    return (Object[]) m_rows.get(index);
  }

  public String[] getNames()
  {
    return m_names;
  }

  public short[] getTypes()
  {
    return m_types;
  }

  /** The position of the named column, or -1. */
  public int getColumnIndex(String name)
  {
    for (int i = 0; m_names != null && i < m_names.length; i++)
    {
      if (m_names[i].equals(name))
        return i;
    }
    return -1;
  }

  /** Extra information the data source attaches (the snapshots of the query). */
  public Object getContext()
  {
    return m_context;
  }

  public void setContext(Object context)
  {
    m_context = context;
  }

  private final String[] m_names;
  private final short[] m_types;
  private final ArrayList m_rows = new ArrayList();
  private Object m_context;
}
