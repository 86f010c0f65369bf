package oracle.sysman.emo.adm.analyze;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of an analyze list, from its first visible row on.
 */
public class AnalyzeUIDataSource extends SimpleTableUIDataSource
{
  public AnalyzeUIDataSource(AnalyzeDataSource dataSource)
  {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
  }

  public int getFirstVisibleRow()
  {
    return getIndexOfFirstVisibleRow();
  }
}
