package oracle.sysman.db.util.rec.ftx;

import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * A bean of the flashback transaction pages: its title, train and summary, where OK, Cancel and
 * restart lead, and the database connection it works on.
 */
public interface PageBean
{
  public String getPageTitle();
  public void setPageTitle(String title);
  public String getOkUrl();
  public String getCancelUrl();
  public String getRestartDest();
  public String[] getTrainLinks();
  public GenDataObjectList getFrontLoadSummary();
  public int getMaxPageSequence();
  public void cleanup(PageInfo pageInfo);
  public EMConnection getEMConnection();
}
