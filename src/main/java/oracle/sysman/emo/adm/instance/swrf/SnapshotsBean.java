package oracle.sysman.emo.adm.instance.swrf;

import java.util.ArrayList;

/**
 * The snapshots of the workload repository (a row each, see SnapshotsInitializer), and the range
 * of them a baseline or SQL tuning set is made of: the begin and end snapshot ids, the name and
 * the description.
 */
public class SnapshotsBean
{
  public ArrayList m_snapshots = new ArrayList();
  private String m_beginSnapshotID = null;
  private String m_endSnapshotID = null;
  private String m_baselineName = null;
  private String m_description = null;
  private SnapshotsDataSource m_dataSource = null;

  public String getBeginSnapshotID() { return m_beginSnapshotID; }
  public void setBeginSnapshotID(String id) { m_beginSnapshotID = id; }
  public String getEndSnapshotID() { return m_endSnapshotID; }
  public void setEndSnapshotID(String id) { m_endSnapshotID = id; }
  public String getBaselineName() { return m_baselineName; }
  public void setBaselineName(String name) { m_baselineName = name; }
  public String getDescription() { return m_description; }
  public void setDescription(String description) { m_description = description; }

  /** The table of the snapshots read. */
  public SnapshotsDataSource getSnapshotsDataSource()
  {
    if (m_dataSource == null)
      m_dataSource = new SnapshotsDataSource(m_snapshots);
    return m_dataSource;
  }
}
