package oracle.sysman.emo.adm.instance.rsrcmap;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of one session attribute's mapping rules (RsrcmapMapTableDataSource), from its first row.
 */
public class RsrcmapMapTableUIDataSource extends SimpleTableUIDataSource
{
  public RsrcmapMapTableUIDataSource(RsrcmapMapTableDataSource dataSource)
  {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
  }
}
