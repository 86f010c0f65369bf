package oracle.sysman.db.dg.crt;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The discovered databases the creation wizard offers as an existing standby database: one row
 * per database target, its name, host, SID and Oracle home; getDbInfo gives a row's target.
 */
public class DBTableUI extends SimpleTableUIDataSource
{
  private ResourceBundle m_bundle;
  private Vector m_targets;

  /** targets: the StandbyTargetInfo of each database. */
  public DBTableUI(Vector targets, ResourceBundle bundle)
  {
    m_targets = (targets == null) ? new Vector() : targets;
    m_bundle = bundle;
  }

  /** The target of the row, or null when there is no such row. */
  public StandbyTargetInfo getDbInfo(int rowIndex)
  {
    if (rowIndex < 0 || rowIndex >= m_targets.size())
      return null;
    return (StandbyTargetInfo) m_targets.elementAt(rowIndex);
  }

  public int getColumnCount()
  {
    return 4;
  }

  public int getRowCount()
  {
    return m_targets.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    StandbyTargetInfo info = getDbInfo(rowIndex);
    switch (columnIndex)
    {
      case 0: return info.targetName;
      case 1: return info.hostName;
      case 2: return info.SID;
      default: return info.oHome;
    }
  }
}
