/*
 * Extends the RAC services table for databases that run in server pools, backed by a
 * DatabaseNServerPools object for pool edit links. The running column shows node names, found
 * through the instance-to-node map, instead of instance names. The server-pool column is made
 * visible with an "ora."-prefixed pool name. Advice and icons follow the service's cardinality
 * type rather than preferred and available instances. Links for the default database service and
 * the pool column lead to pool pages that carry a return URL back to the services page.
 */
package oracle.sysman.emo.rac.services;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rac.util.DatabaseNServerPools;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;

public class RacServicesDataSource_TBZ extends RacServicesDataSource
{


  /**
   * Used only to build the edit link for a service's server pool in getUrlAt.
   */
  private DatabaseNServerPools dbNPoolInfo;

  public RacServicesDataSource_TBZ(DatabaseNServerPools dbNPoolInfo, ResourceBundle racBund, ResourceBundle racCommonBundle)
  {
    super(racBund, racCommonBundle);
    this.dbNPoolInfo = dbNPoolInfo;

  }

   /*
    * The running instances column is titled as running servers here.
    */

  public String[] getColumnNames()
  {
    // Same as the parent except the running column's header, which uses the RUNNING_SERVERS key
    // because this subclass lists nodes there.
    String[]      newcol = new String[columnNameID.length];

    for (int i = 0; i < columnNameID.length; i++ )
    {
      if (columnNameID[i].equals(""))
        newcol[i] = "";
      else if(i == RUNNINGINSTCOL)
        newcol[i] = m_racMsgBundle.getString("RUNNING_SERVERS");
      else
        newcol[i] = m_racMsgBundle.getString(columnNameID[i]);
    }
    return newcol;
  }


  public Object getDataAt(int rowIndex, int columnIndex)
  {

    if (columnIndex == RUNNINGINSTCOL)
    {
      // Each started instance is translated to its node through m_instanceToNodeMapping. An
      // instance absent from the map adds null, which the join prints as "null".
      Vector instList = m_serviceInfo.getStartedInsts(rowIndex);
      Vector nodeList = new Vector();

      for(int i=0; i < instList.size(); i++)
        nodeList.add(m_instanceToNodeMapping.get(instList.get(i)));

      return prettifyInstList(nodeList);
    }
    else if(columnIndex == SERVERPOOLCOL)
    {
       //serverPool
       String serverPool = m_serviceInfo.getServerGroupName(rowIndex);

       // A service without a server group shows an empty cell. Otherwise the group name is shown
       // with the "ora." prefix, the same form getUrlAt passes to the pool edit link.
       if(serverPool == null)
           return "";
       return "ora."+ serverPool;

    }
    return super.getDataAt(rowIndex, columnIndex);
  }


  /**
   * Nothing started uses server-group messages for all-disabled versus down. Otherwise the advice
   * depends on cardinality: UNIFORM checks stopped and disabled instances, SINGLETON has a fixed
   * message, and any other type gets the default-service message or an empty string.
   */
  public String getAdviceText(String servName)
  {
    Vector      startInsts = m_serviceInfo.getStartedInsts(servName);

    if (startInsts.size() == 0)
    {
      if (m_serviceInfo.areAllInstsDisabled(servName))
        return m_racMsgBundle.getString("ADVICE_MAIN_WARNING_SRVGRP_DISABLED");
      else
        return m_racMsgBundle.getString("ADVICE_MAIN_ERROR_SRVGRP_DOWN");
    }

    boolean     isStopped = m_serviceInfo.isAnyInstStopped(servName);
    boolean     isDisabled = m_serviceInfo.isAnyInstDisabled(servName);

    String cardinalityType =   m_serviceInfo.getServiceCardinalityType(servName);

    if ("UNIFORM".equals(cardinalityType) )
    {
      if (isStopped && isDisabled)
        return m_racMsgBundle.getString("ADVICE_MAIN_WARNING_DOWNDISABLEDINST_SRVGRP");
      else if (isStopped)
        return m_racMsgBundle.getString("ADVICE_MAIN_WARNING_DOWNINST_SRVGRP");
      else if (isDisabled)
        return m_racMsgBundle.getString("ADVICE_MAIN_WARNING_DISABLEDINST_SRVGRP");
      else{
        // Even with no stopped or disabled instance, a uniform service is partial when fewer
        // instances run than the pool cardinality. For example, 3 started against a cardinality of
        // 4 gives the partial message.
        if(startInsts.size()< m_serviceInfo.getSrvpoolCardinality(servName))
           return m_racMsgBundle.getString("ADVICE_MAIN_WARNING_PARTIALINST_SRVGRP");
      }
      return m_racMsgBundle.getString("ADVICE_MAIN_SERVICE_SRVGRP");
    }
    else if("SINGLETON".equals(cardinalityType))
    {
       return m_racMsgBundle.getString("ADVICE_MAIN_SERVICE_SINGLETON");

    }else{
       if(m_serviceInfo.isDefaultDbService(servName))
          return  m_racMsgBundle.getString("ADVICE_MAIN_DEFAULT_SERVICE");
      else
         return "";
    }

  }

  public String getUrlAt(final int rowIndex, final int columnIndex)
  {
    // Rebuilt on each call and URL-encoded where passed on, so pool pages can return to this
    // services page's main event.
    final String returnURL = getContextPath() + "/console/rac/racServices"
                       + "?target=" + getTargetName()
                       + "&type=" + getTargetType()
                       + "&event=loadMain";

    // Only the default database service's name is redirected to the server-pools page. Every other
    // name keeps the parent's detail-page link.
    if (columnIndex == SERVICENAMECOL && m_serviceInfo.isDefaultDbService(rowIndex))
    {
    return getContextPath() + "/console/rac/racDBServerPools" +
        "?event=doLoad" +
        "&target=" + getTargetName() +
        "&type=" + getTargetType() +
        "&returnUrl=" + URLUtil.encode(returnURL);
    }

    else if (columnIndex == SERVERPOOLCOL)
     {
        //serverPool
        String serverPool = m_serviceInfo.getServerGroupName(rowIndex);
        if(serverPool == null)
           return null;
        serverPool = "ora."+serverPool;
        return dbNPoolInfo.getEditServerPoolUrl(serverPool,returnURL);

     }

    return super.getUrlAt(rowIndex, columnIndex);
  }

  /**
   * Any non-empty server group suppresses the warning. Only services without one fall through to
   * the same three checks as the parent.
   */
  public boolean hasWarning(String servName)
  {

    // Service is only in warning if it has no server pool.
    String srvgrpForService = m_serviceInfo.getServerGroupName(servName);
    if(srvgrpForService != null && !"".equals(srvgrpForService))
      return false;

    Vector      startInsts = m_serviceInfo.getStartedInsts(servName);
    Vector      disInsts = m_serviceInfo.getDisabledInsts(servName);

    if (startInsts.size() == 0 && m_serviceInfo.areAllInstsDisabled(servName))
      return true;

    if (disInsts.size() > 0)
      return true;
    else if (m_serviceInfo.isAnyPrefInstStopped(servName))
      return true;

    return false;
  }

  public String getAdviceImage(String servName)
  {
     Vector startInsts = m_serviceInfo.getStartedInsts(servName);

     String warnImage = "/em" + MetricUtil.getSeverityIconSource(20);
     String errImage = "/em" + MetricUtil.getSeverityIconSource(25);
     String allGoodImage = "/em" + MetricUtil.getSeverityIconSource(15);

     if (startInsts.size() == 0)
     {
       if (m_serviceInfo.areAllInstsDisabled(servName))
         return warnImage;
       else
         return errImage;
     }

     boolean      isStopped = m_serviceInfo.isAnyInstStopped(servName);
     boolean      isDisabled = m_serviceInfo.isAnyInstDisabled(servName);

     // uniform services warn when an instance is down, disabled or missing
     if ("UNIFORM".equals(m_serviceInfo.getServiceCardinalityType(servName)))
     {
        // Only UNIFORM services can warn once something is started: on a stopped or disabled
        // instance, or when fewer instances run than the pool cardinality. Any other cardinality
        // type gets the good icon.
        if (isStopped || isDisabled || startInsts.size()< m_serviceInfo.getSrvpoolCardinality(servName))
          return warnImage;
     }
     return allGoodImage;

  }

  /**
   * Every column is shown here, including the server-pool column that the parent hides.
   */
  public boolean isColumnHidden(int columnIndex)
  {
    return false;
  }


}
