package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * The undo pool table of a plan (each group's maximum undo space), from its first row.
 */
public class RsrcplnUndoPoolUIDataSource extends SimpleTableUIDataSource
{
  public RsrcplnUndoPoolUIDataSource(TwoDDataSource dataSource)
  {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
  }
}
