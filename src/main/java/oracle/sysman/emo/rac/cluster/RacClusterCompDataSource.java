package oracle.sysman.emo.rac.cluster;

import java.util.ArrayList;

import oracle.sysman.emo.rac.RacCompDataSource;

/**
 * Data source for cluster, contain a list of cluster's host
 */
public class RacClusterCompDataSource extends RacCompDataSource
{
  /** 
   * constructor - pass in the real underlying data 
   */
  public RacClusterCompDataSource(ArrayList objs)
  {
    super(objs);
  }
 
  /**
   * The parameters are joined with '$', not a query string. For example, target "node1" gives
   * "<context>/console/monitoring/hostOverview$target=node1$type=host".
   */
  protected String getDestUrl(String target, String type)
  {
    String url = getContextPath() + "/console/" + 
                 "monitoring/hostOverview" +"$target=" + target + "$type=host";
    return url;
  }

  protected String getCompType()
  {
    return "host";
  }

  public boolean isColumnHidden(int columnIndex)
  {
    // the CURRENTSTATUS column is always shown here
    m_showCrsStatus = true;
    
    // Columns 2 and 7 are always hidden. Because m_showCrsStatus was just set to true, column 3 is
    // never hidden, whatever setShowCrsStatus passed.
    if ( 
         (( columnIndex == 3 && !m_showCrsStatus )
         ||
         (columnIndex == 2)
         ||
         (columnIndex == 7))
       )
    {
      return true;
    }
    else
      return false;
    
  }
  
  public void setShowCrsStatus(boolean showCrsStatus)
  {
    m_showCrsStatus = showCrsStatus;
  }
  
  /**
   * m_showCrsStatus - whether the 'CURRENTSTATUS' column is shown for the hosts in a cluster.
   */
  private boolean m_showCrsStatus = true;

}
