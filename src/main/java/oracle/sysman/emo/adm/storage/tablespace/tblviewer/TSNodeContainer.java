package oracle.sysman.emo.adm.storage.tablespace.tblviewer;

import oracle.viz.iview.ds.NodeContainer;

/**
 * The segment nodes of a tablespace map, with all its extents in slot order (gaps filled with
 * free space), which the layout places.
 */
public class TSNodeContainer extends NodeContainer
{
  private ExtentEntry[] m_extents = new ExtentEntry[0];

  public void setExtents(ExtentEntry[] extents)
  {
    m_extents = (extents == null) ? new ExtentEntry[0] : extents;
  }

  public ExtentEntry[] getExtents()
  {
    return m_extents;
  }
}
