package oracle.sysman.dbTarget.swb.console.incidentDetail;

import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * This bean contains all the summary data 
 *
 */
public class IDSummaryBean
{
  private SummarySection m_lSummary; //left summary
  private SummarySection m_rSummary; //right summary
  private SummarySection m_aSummary; //application summary
  private boolean m_renderAppInfo = false; 
  /**
   * Constructor
   * 
   * 
   */
  public IDSummaryBean()
  {
    m_lSummary = null;
    m_rSummary = null;
    m_aSummary = null;
  }
  
  /**
   * Set Summary bean
   * 
   * @param summary array store left and right summary
   * @throws DiagException
   */
  public void setSummary(SummarySection[] summary) throws DiagException
  {
    // A null array or fewer than two sections leaves all earlier values in place. A third section
    // is optional and fills only the application summary.
    if(summary==null)
      return;
    
    if(summary.length<2)
      return;
    
    m_lSummary = summary[0];
    m_rSummary = summary[1];
    if(summary.length>2)
      m_aSummary = summary[2];
  }
  
  /** @return left summary bean */ 
  public SummarySection getLeftSummary()
  {
    return m_lSummary;
  }
  
  /** @return right summary bean */
  public SummarySection getRightSummary()
  {
    return m_rSummary;
  }
  
  /** @return application summary bean */
  public SummarySection getApplicationSummary()
  {
    return m_aSummary;
  }
  
  /** @return true if there are information pertained to SQL and application modules */
  public boolean getRenderAppInfo()
  {
    boolean result = false;
    
    // App info is shown only when a third section was given and it holds at least one entry.
    if(m_aSummary != null)
    {
      if(m_aSummary.getLength()>0)
      {
        result = true;
      }
    }
    
    return result;
  }
}
