package oracle.sysman.emo.perf.metric.ash;

/**
 * Row of the I/O samples (and time waited) of a data file.
 */
public class AshFileClassData extends AshEventData
{
  public AshFileClassData(AshRawData rData)
  {
    super(rData);
    m_fileNum = rData.getFileNum();
  }

  public AshFileClassData(AshFileClassData data)
  {
    super(data);
    m_fileNum = data.getfileNum();
  }

  public int getfileNum()
  {
    return m_fileNum;
  }

  protected int m_fileNum;
}
