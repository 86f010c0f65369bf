/*
 * Sums I/O samples per data file in one two-level hierarchy: the event level groups raw samples by
 * wait event and file, and the class level regroups those rows by file alone. getData copies both
 * working memories into a FileData that has no system level.
 */
package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

import oracle.sysman.db.util.HashKey;

/**
 * The data file dimension: the I/O samples (User I/O and System I/O) that name a file, by wait
 * event and file, then by file; all kept in wait state slot 0.
 */
public class AshFileDimension extends AshDimension
{
  private final AshLevel m_eventLevel = new AshEventLevel()
  {
    protected boolean needAggregated(AshRawData rawData)
    {
      // Only raw samples that name a positive file number in the User I/O or System I/O state
      // count; other rows pass accept unfiltered.
      int idx = rawData.getWaitStateIdx();
      return rawData.getFileNum() > 0 &&
             (idx == AshHelper.USER_IO_IDX || idx == AshHelper.SYSTEM_IO_IDX);
    }

    protected int getStateIndex(AshData ashData)
    {
      // Every row goes to slot 0, whatever its wait state.
      return 0;
    }

    public Object getKey(AshData ashData)
    {
      AshRawData r = (AshRawData) ashData;
      return new HashKey(new Object[]{r.getWaitEvent(), new Integer(r.getFileNum())});
    }

    public AshData createRow(AshData ashData)
    {
      return new AshFileClassData((AshRawData) ashData);
    }
  };

  private final AshLevel m_classLevel = new AshClassLevel()
  {
    protected int getStateIndex(AshData ashData)
    {
      return 0;
    }

    public Object getKey(AshData ashData)
    {
      return new Integer(((AshFileClassData) ashData).getfileNum());
    }

    public AshData createRow(AshData ashData)
    {
      return new AshFileClassData((AshFileClassData) ashData);
    }
  };

  public AshFileDimension()
  {
    ArrayList hierarchy = new ArrayList(2);
    hierarchy.add(m_eventLevel);
    hierarchy.add(m_classLevel);
    m_hierarchies = new ArrayList(1);
    m_hierarchies.add(hierarchy);
  }

  public Object getData(int hierarchy, String count)
  {
    // count is the top count (-1: all rows), and the hierarchy argument is not used. Level 2
    // requests fall back to the class level because the system memory is null.
    FileData data = new FileData(1, Integer.parseInt(count));
    data.setDataForHierarchy(0, m_eventLevel.getWorkingMemory(), m_classLevel.getWorkingMemory(),
                             null);
    return data;
  }
}
