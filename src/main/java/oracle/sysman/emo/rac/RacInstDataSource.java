package oracle.sysman.emo.rac;

import java.util.ArrayList;

import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;

/**
 * The instances of a cluster database (RacDBInitializer.initInsts): rows of instance name,
 * status, host and startup time. An instance's name leads to its home page.
 */
public class RacInstDataSource extends RacBaseDataSource
{
  public static final int NAMECOL = 0;
  public static final int STATUSCOL = 1;
  public static final int HOSTCOL = 2;
  public static final int STARTUPCOL = 3;

  public RacInstDataSource(ArrayList objs)
  {
    super(objs);
  }

  public String[] myGetColumnNames()
  {
    return columnNames;
  }

  public int[] myGetColumnTypes()
  {
    return columnTypes;
  }

  public int[] myGetSortingStatus()
  {
    return sortingStatus;
  }

  /** The instance of the page, whose row is not a link. */
  public void setCurInst(String instName)
  {
    m_curInst = instName;
  }

  /** The cluster database the instances belong to. */
  public void setDbName(String dbName)
  {
    m_dbName = dbName;
  }

  /** The name of another instance leads to its home page. */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if (columnIndex != NAMECOL)
      return null;
    String inst = (String) getDataAt(rowIndex, NAMECOL);
    if (inst == null || inst.equals(m_curInst) || m_dbName == null)
      return null;
    String target = RacTargetUtil.getRacInstTargetName(getServletContext(), getServletRequest(),
                                                       m_dbName + "_[INST]" + inst,
                                                       "oracle_database");
    return RacLinkingUtil.getInstHomepageURL(getContextPath(), 0, target, "oracle_database");
  }

  private static final String[] columnNames = { "INSTANCE_NAME", "STATUS", "HOST", "STARTUP_TIME" };
  private static final int[] columnTypes = { 0, 0, 0, 0 };
  private int[] sortingStatus = { 1, 1, 1, 1 };

  private String m_curInst;
  private String m_dbName;
}
