package oracle.sysman.emo.adm.instance.recovery;

import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The archived redo log destinations table of the recovery settings page: a row per destination
 * slot shown (number, destination, status and, from 9i, quota). The slots in use are shown and
 * one empty slot to add a destination in; addRows shows one more.
 */
public class LogArchiveDestDS extends AbstractTwoDDataSource
{
  private final int m_oracleVersionForArchive;
  private final ResourceBundle m_msgBundle;
  private LogArchiveDestStruct[] m_ds;
  private boolean m_readOnly = false;
  private int m_visibleRowCount = 0;

  public LogArchiveDestDS(int oracleVersionForArchive, LogArchiveDestStruct[] ds, ResourceBundle msgBundle)
  {
    m_oracleVersionForArchive = oracleVersionForArchive;
    m_msgBundle = msgBundle;
    setDS(ds);
  }

  public void setDS(LogArchiveDestStruct[] ds)
  {
    m_ds = (ds == null) ? new LogArchiveDestStruct[0] : ds;
    if (m_visibleRowCount > m_ds.length)
      m_visibleRowCount = m_ds.length;
  }

  public LogArchiveDestStruct[] getDS()
  {
    return m_ds;
  }

  public void setIsReadOnly(boolean readOnly)
  {
    m_readOnly = readOnly;
  }

  public boolean getIsReadOnly()
  {
    return m_readOnly;
  }

  /** The slots in use and, when the page can change them, one empty slot after them. */
  public void initVisibleRowCount()
  {
    int used = 0;
    for (int i = 0; i < m_ds.length; i++)
      if (m_ds[i] != null && m_ds[i].destination != null && m_ds[i].destination.length() > 0)
        used = i + 1;
    m_visibleRowCount = Math.min(m_ds.length, m_readOnly ? used : used + 1);
  }

  public void setVisibleRowCount(int count)
  {
    m_visibleRowCount = Math.max(0, Math.min(m_ds.length, count));
  }

  /** The slots not shown, that addRows can show. */
  public int getInvisibleRowCount()
  {
    return m_ds.length - m_visibleRowCount;
  }

  public int getRowCount()
  {
    return m_visibleRowCount;
  }

  public String[] getColumnNames()
  {
    String[] keys = (m_oracleVersionForArchive >= 90)
      ? new String[] { "NUM", "DESTINATION", "STATUS", "QUOTA" }
      : new String[] { "NUM", "DESTINATION", "STATUS" };
    if (m_msgBundle == null)
      return keys;
    String[] names = new String[keys.length];
    for (int i = 0; i < keys.length; i++)
      names[i] = m_msgBundle.getString(keys[i]);
    return names;
  }

  public Object getDataAt(int row, int column)
  {
    LogArchiveDestStruct dest = m_ds[row];
    switch (column)
    {
      case 0:
        return String.valueOf(row + 1);
      case 1:
        return (dest == null) ? "" : dest.destination;
      case 2:
        return (dest == null) ? "" : dest.status;
      default:
        return (dest == null) ? "" : dest.quota;
    }
  }

  /** The destination and quota are edited in the table. */
  public void setDataAt(int row, int column, Object value)
  {
    if (m_readOnly || m_ds[row] == null)
      return;
    String text = (value == null) ? "" : value.toString().trim();
    if (column == 1)
      m_ds[row].destination = text;
    else if (column == 3)
      m_ds[row].quota = text;
  }

  public boolean isReadOnly(int row, int column)
  {
    return m_readOnly || !(column == 1 || column == 3);
  }
}
