package oracle.sysman.emo.util.rec.ftx;

import java.util.ArrayList;
import java.util.List;

/**
 * The transactions that depend on the backed out one, as a table of their ids.
 */
public class DependenciesTableData extends FtxTableDataSource
{
  public DependenciesTableData(String xidColumnName, FtxResult result)
  {
    super(new String[] { xidColumnName }, rows(result));
  }

  private static List rows(FtxResult result)
  {
    List rows = new ArrayList();
    if (result != null)
    {
      List xids = result.getDependentXids();
      for (int i = 0; i < xids.size(); i++)
        rows.add(new Object[] { xids.get(i) });
    }
    return rows;
  }
}
