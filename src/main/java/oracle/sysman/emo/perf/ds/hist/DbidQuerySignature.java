package oracle.sysman.emo.perf.ds.hist;

import oracle.sysman.emo.perf.ds.QuerySignature;

/**
 * A query of the historical data of one instance: the data source binds the database id and
 * instance number at their parameter positions itself. A query over a list of snapshots (a PL/SQL
 * block with fifty snapshot variables from a given position, whose cursor parameter returns the
 * rows) gets the snapshots of the interval bound there.
 */
public class DbidQuerySignature extends QuerySignature
{
  public DbidQuerySignature(String command, int dbidParamPos, int instNumParamPos,
                            short[] paramTypes, short[] resultTypes, String[] resultNames)
  {
    this(command, dbidParamPos, instNumParamPos, 0, paramTypes, resultTypes, resultNames);
  }

  public DbidQuerySignature(String command, int dbidParamPos, int instNumParamPos,
                            int snapListParamPos, short[] paramTypes, short[] resultTypes,
                            String[] resultNames)
  {
    super(command, paramTypes, resultTypes, resultNames);
    m_dbidParamPos = dbidParamPos;
    m_instNumParamPos = instNumParamPos;
    m_snapListParamPos = snapListParamPos;
  }

  public int getDbidParamPos()
  {
    return m_dbidParamPos;
  }

  public int getInstNumParamPos()
  {
    return m_instNumParamPos;
  }

  /** The position of the first of the fifty snapshot parameters, 0 for none. */
  public int getSnapListParamPos()
  {
    return m_snapListParamPos;
  }

  public int getCursorParamPos()
  {
    return m_cursorParamPos;
  }

  public void setCursorParamPos(int pos)
  {
    m_cursorParamPos = pos;
  }

  /** The number of snapshot variables of a snapshot list query. */
  static final int SNAPLIST_SIZE = 50;

  private final int m_dbidParamPos;
  private final int m_instNumParamPos;
  private final int m_snapListParamPos;
  private int m_cursorParamPos;
}
