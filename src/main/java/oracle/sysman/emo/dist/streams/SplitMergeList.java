package oracle.sysman.emo.dist.streams;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The split and merge operations of a Streams component (DBA_STREAMS_SPLIT_MERGE): per row the
 * original capture, the operation, the split capture or propagation, the Streams type, the action
 * and its threshold, the script id, when the status changed, the status, the error, the job and
 * when it runs.
 */
public class SplitMergeList extends UIXDataSource
{
  private static final int NUM_COLS = 12;

  private final String m_dbName;
  private final String m_dbType;
  private final String m_compName;
  private final String m_compType;

  public SplitMergeList(String dbName, String dbType, String compName, String compType)
  {
    super(NUM_COLS);
    setBlockSize(25);
    m_dbName = dbName;
    m_dbType = dbType;
    m_compName = compName;
    m_compType = compType;
  }

  public void addARow()
  {
    addRows(1);
  }

  public void putDataAt(int row, int col, String data)
  {
    setDataAt(row, col, data);
  }
}
