package oracle.sysman.emo.adm;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of a tablespace search's names, from the first row on.
 */
public class SelectTablespaceUIDataSource extends SimpleTableUIDataSource
{
  public SelectTablespaceUIDataSource(SelectTablespaceDataSource dataSource)
  {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
  }
}
