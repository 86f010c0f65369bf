package oracle.sysman.emo.rac.recovery;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.emo.adm.instance.recovery.LogArchiveDestDS;
import oracle.sysman.emo.adm.instance.recovery.LogArchiveDestStruct;

/**
 * The archived redo log destinations table of a cluster database's recovery settings: that of a
 * single database, where a destination or quota that differs among the instances (blanked by
 * RacRecoveryInitializer) says so (VALUEDIFMSG) instead of showing an empty cell; that text is not
 * taken back as a value.
 */
public class RacLogArchiveDestDS extends LogArchiveDestDS
{
  private static final int DEST_COL = 1;
  private static final int QUOTA_COL = 3;

  private boolean[] m_valuesDif;
  private boolean[] m_quotaDif;
  private final ResourceBundle m_msgBundle;

  public RacLogArchiveDestDS(int oracleVersionForArchive, LogArchiveDestStruct[] ds, boolean[] valuesDif,
                             boolean[] quotaDif, ResourceBundle msgBundle)
  {
    super(oracleVersionForArchive, ds, msgBundle);
    m_msgBundle = msgBundle;
    setDifs(valuesDif, quotaDif);
  }

  /** Per destination slot: its destination differs, its quota differs among the instances. */
  public void setDifs(boolean[] valuesDif, boolean[] quotaDif)
  {
    m_valuesDif = valuesDif;
    m_quotaDif = quotaDif;
  }

  private boolean isDif(int row, int column)
  {
    boolean[] difs = (column == DEST_COL) ? m_valuesDif : (column == QUOTA_COL) ? m_quotaDif : null;
    return difs != null && row < difs.length && difs[row];
  }

  private String difMsg()
  {
    try
    {
      return (m_msgBundle == null) ? "" : m_msgBundle.getString("VALUEDIFMSG");
    }
    catch (MissingResourceException e)
    {
      return "";
    }
  }

  public Object getDataAt(int row, int column)
  {
    Object value = super.getDataAt(row, column);
    if (isDif(row, column) && "".equals(value))
      return difMsg();
    return value;
  }

  public void setDataAt(int row, int column, Object value)
  {
    if (isDif(row, column) && value != null && value.toString().trim().equals(difMsg()))
      return;
    super.setDataAt(row, column, value);
  }
}
