/*
 * Supplies a read-only four-column table of stopped instances to which a service can be relocated
 * from a given source instance. Callers set the service info, service name and source instance,
 * then call initTargetInstList, which fills the row list read by getRowCount, getDataAt,
 * hasTargetInsts and getTargetInstAt. Cell values are computed on demand by asking the
 * SrvctlServiceInfo for each listed instance's node, preference and availability. Column headers
 * come from the resource bundle passed to the constructor.
 */
package oracle.sysman.emo.rac.services;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rac.util.SrvctlServiceInfo;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacRelocateTargetDataSource extends SimpleTableUIDataSource 
{
  /**
   * Column indices used by getDataAt and isColumnHidden; they match the positions in columnNameID.
   */
  public static final int NODENAMECOL = 0;
  public static final int INSTNAMECOL = 1;
  public static final int STATUSCOL = 2;
  public static final int TYPECOL = 3;

  public RacRelocateTargetDataSource(ResourceBundle racBund)
  {
    m_racMsgBundle = racBund;
  }
  
  
  private static final String[] columnNameID ={"NODENAME", 
                                               "INSTANCENAME", 
                                               "STATUS", 
                                               "CONFIGURATION"
                                              };
  
  // all columns are plain string columns
  private static final int[] columnTypes = { 0, 
                                             0, 
                                             0, 
                                             0 
                                           };

  
  @Override
  public String[] getColumnNames()
  {
    String[] newcol = new String[columnNameID.length];
    for (int i = 0; i < columnNameID.length; i++)
    {
      // An empty ID gives an empty header without a bundle lookup; any other ID is a bundle key,
      // so "STATUS" resolves to its localized text.
      if (columnNameID[i].equals(""))
        newcol[i] = "";
      else
        newcol[i] = m_racMsgBundle.getString(columnNameID[i]);
    }
    return newcol;
  }
  
  @Override
  public Object getDataAt(int rowIndex, int columnIndex) 
  {
    String nodeName;
    if (columnIndex == NODENAMECOL)
    {
      nodeName = null;
      String instName = (String)m_targetInsts.elementAt(rowIndex);
      if (instName != null)
      {
        nodeName = m_serviceInfo.getNodeForInstance(instName);
      }
      
      // A missing instance name or an unknown node shows as an empty cell rather than null.
      if (nodeName == null)
      {
        nodeName = "";
      }
      
      return nodeName;
    }
    else if (columnIndex == INSTNAMECOL)
    {
      return (String)m_targetInsts.elementAt(rowIndex);
    }
    else if (columnIndex == STATUSCOL)
    {
      // Every row is drawn from the service's stopped instances, so the status is constant.
      return new String("Stopped");
    }
    else if (columnIndex == TYPECOL)
    {
      // An instance that is neither preferred nor available falls through to the empty string
      // below.
      if (m_serviceInfo.isInstPref(m_servName, (String)m_targetInsts.elementAt(rowIndex)))
        return "Preferred";
      else if (m_serviceInfo.isInstAvail(m_servName, (String)m_targetInsts.elementAt(rowIndex)))
        return "Available";
    }
    
    return "";
  }
  
  /**
   * Must run after setServiceInfo, setServiceName and setFromInstName, and before any row access,
   * since m_targetInsts stays null until here.
   */
  public void initTargetInstList()
  {
    m_targetInsts = new Vector();
    Vector stopInsts = m_serviceInfo.getStoppedInsts(m_servName);
    
    // For a policy-managed database every stopped instance is a target, but only when the source
    // instance is started; otherwise the list stays empty.
    if (m_serviceInfo.getIsPolicyManagedDb())
    {
      if (m_serviceInfo.isInstStarted(m_servName,m_fromInstName))
        { m_targetInsts = m_serviceInfo.getStoppedInsts(m_servName); }
    }
    else
    {
      // Computed once: a preferred source relocates to stopped, enabled available instances, while
      // any other source relocates to stopped, enabled preferred instances.
      boolean isFromInstPref = m_serviceInfo.isInstPref(m_servName, m_fromInstName);
      for (int i = 0; i < stopInsts.size(); i++)
      {
        if (isFromInstPref)
        {
          if (m_serviceInfo.isInstAvail(m_servName, (String)stopInsts.elementAt(i)))
          {
            if (!m_serviceInfo.isInstDisabled(m_servName,(String)stopInsts.elementAt(i)))
              m_targetInsts.add(stopInsts.elementAt(i));
          }
        }
        else if (m_serviceInfo.isInstPref(m_servName, (String)stopInsts.elementAt(i)))
        {
          if (!m_serviceInfo.isInstDisabled(m_servName,(String)stopInsts.elementAt(i)))
            m_targetInsts.add(stopInsts.elementAt(i));
        }
      }
    }
  }
  
  @Override
  public int getColumnCount() 
  { 
    return columnNameID.length; 
  }
  
  @Override
  public int getRowCount() 
  { 
    return m_targetInsts.size(); 
  }
  
  @Override
  public int getColumnType(int columnIndex) 
  { 
    return columnTypes[columnIndex]; 
  }
  
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }
  
  @Override
  public boolean isColumnHidden(int columnIndex)
  {
    // The preferred/available configuration is not shown for a policy-managed database, matching
    // initTargetInstList, which ignores it there.
    if (m_serviceInfo.getIsPolicyManagedDb() && columnIndex == TYPECOL)
    {
      return true;
    }
    return false;
  }

  public void setServiceName(String servName)
  {
    m_servName = servName;
  }
  
  public String getServiceName()
  {
    return m_servName;
  }

  public void setFromInstName(String instName)
  {
    m_fromInstName = instName;
  }
  
  public String getFromInstName()
  {
    return m_fromInstName;
  }

  public void setServiceInfo(SrvctlServiceInfo serviceInfo)
  {
    m_serviceInfo = serviceInfo;
    
    // The null is still stored; only a log entry records it.
    if ( (serviceInfo == null) && ( s_log.isEnabledFor(Priority.ERROR)) )
    {
      s_log.error("RacRelocateTargetDataSource.setServiceInfo: serviceInfo set to null");
    }
  }
  
  public SrvctlServiceInfo getServiceInfo()
  {
    return m_serviceInfo;
  }
  
  public boolean hasTargetInsts()
  {
    return m_targetInsts.size() > 0;
  }
  
  public String getTargetInstAt(int index)
  {
    return (String)m_targetInsts.elementAt(index);
  }
  
  private String m_servName;
  private String m_fromInstName;
  private SrvctlServiceInfo m_serviceInfo;
  private Vector m_targetInsts;
  private ResourceBundle m_racMsgBundle;
  private static Category s_log = Category.getInstance("em.rac.services");
}
