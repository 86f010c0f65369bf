package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the sections of a volume as shown on the page: the rows of SectionsDS from the first visible row on.
 */
public class SectionsUI extends SimpleTableUIDataSource
{
  SectionsDS ds;

  public SectionsUI(SectionsDS sectionsDS)
  {
    super(sectionsDS);
    this.ds = sectionsDS;
    this.indexOfFirstVisibleRow = 0;
  }
}
