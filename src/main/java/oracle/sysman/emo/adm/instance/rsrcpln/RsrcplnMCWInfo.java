package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emo.adm.DBObjectsMCWInfo;

/**
 * The resource plans list of the object search: a plan, whether it is the active one, its
 * description and, with the scheduler (10g on), the window column (type 108) whose cells link to
 * the scheduler windows that activate the plan.
 */
public class RsrcplnMCWInfo extends DBObjectsMCWInfo
{
  /** The column type of the windows column. */
  public static final int WINDOW_COLUMN_TYPE = 108;

  /** The scheduler windows page. */
  public static final String WINDOWS_URL = "/console/database/instance/scheduler/windows";

  public RsrcplnMCWInfo(String id, String sql, String[] columnNames, int[] columnTypes, String url)
  {
    super(id, sql, columnNames, columnTypes, url);
  }

  /** Whether the list has the windows column. */
  public boolean hasWindowColumn()
  {
    int[] types = getColumnTypes();
    for (int i = 0; types != null && i < types.length; i++)
      if (types[i] == WINDOW_COLUMN_TYPE)
        return true;
    return false;
  }
}
