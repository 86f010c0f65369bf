package oracle.sysman.db.rprt;

import oracle.sysman.emSDK.nav.Link;

/**
 * Sorts the rows of a comparison report (Link arrays) by the text of the link in one column.
 */
public class LinkComparator extends BaseComparator
{
  public LinkComparator(int iColIndex)
  {
    super(iColIndex);
  }

  public int compare(Object arg0, Object arg1)
  {
    Link l1 = (Link)((Object[])arg0)[columnIndex];
    Link l2 = (Link)((Object[])arg1)[columnIndex];
    int result = String.valueOf(l1.getText()).compareTo(String.valueOf(l2.getText()));
    return ascending ? result : -result;
  }
}
