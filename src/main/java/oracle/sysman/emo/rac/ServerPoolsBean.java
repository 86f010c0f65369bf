package oracle.sysman.emo.rac;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import oracle.sysman.db.rac.util.DatabaseNServerPools;
import oracle.sysman.db.rac.util.ServerPoolsExecBean;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.CredsBean;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Helper bean which includes the data which the presentation layer need to plot the UI.
 * This HTML view plots the Server pools name fetched by system. The view allows user to 
 * move them to and from the database.
 */
public class ServerPoolsBean
{
  /**
   * Target name as set by the page; this bean does not use it itself.
   */
  private String target;
  private String type;
  private String clusterName;
  private String databaseName;
  private Vector<String> availSrvPools;
  private Vector<String> databaseSrvPools;
  private String returnUrl;
  private DatabaseNServerPools dbNPoolInfo ;
  private CredsBean creds ;
  private String clusterEMDUrl;
  private String oracleHome;
  private HashMap<String, ServerPoolsExecBean> execBeanMap ;
  /**
   * Pool names that are never offered as available: "Free", "Generic" and the pools already
   * assigned to the database.
   */
  private ArrayList<String> availIgnoreList ;
  private boolean isRepDown;
  
  /* 
   * Initializer which reads the cluster and pool information from the repository.
   */
  public void init(Connection conn )
  {    
    execBeanMap = new HashMap<String, ServerPoolsExecBean>();
    dbNPoolInfo = DatabaseNServerPools.getInstance(conn);
    clusterName = dbNPoolInfo.getClsTargetName();
    databaseName  = dbNPoolInfo.getDataBaseName();
    // Must run after clusterName is set above, because the query binds clusterName.
    initClusterInfo( conn );
    databaseSrvPools = new Vector<String>(Arrays.asList(dbNPoolInfo.getPoolNames()));
    availSrvPools = new Vector<String>() ;
    // Built after databaseSrvPools so the database's own pools are copied in and kept out of the
    // available list.
    availIgnoreList = new ArrayList<String>(Arrays.asList(new String[]{"Free", "Generic"})) ;
    availIgnoreList.addAll(databaseSrvPools) ;
    // Sorting here does not affect the ignore list, which only tests membership.
    Collections.sort(databaseSrvPools) ;
  }

  /* 
   * Initializer which reads the cluster information from the agent.
   */
  public void init( )
  {
    // Agent-based initializer. If any lookup fails, later fields stay unset and the exception is
    // dropped.
    ConfigManager mgr = ConfigManager.getInstance();
    clusterEMDUrl = mgr.getProperty("EMD_URL");
    EMDClient clnt = EMDClient.createRemoteEMDClient(clusterEMDUrl);
        
    try
      {
        /* Get the target instance for the RAC database. */
        databaseName = mgr.getProperty("oracle.sysman.eml.mntr.emdRepDBName");
        TargetInstance racInst = clnt.getTarget("rac_database", databaseName);
        String clsTgt = racInst.getProperty("ClusterName");
        clusterName = clsTgt; 

        /* Grab the cluster target */
        TargetInstance clsInst = clnt.getTarget("cluster", clsTgt);

        /* Now get the home from CRS target instance */
        oracleHome = clsInst.getProperty("OracleHome");
      }
    catch(Exception e)
      {
        //do nothing;
      }
    // databaseSrvPools is not set here. In rep-down mode handlePoolLoadFinishEvt fills it and adds
    // it to the ignore list.
    execBeanMap = new HashMap<String, ServerPoolsExecBean>();
    availSrvPools = new Vector<String>() ; 
    availIgnoreList = new ArrayList<String>(Arrays.asList(new String[]{"Free", "Generic"})) ;
  }

  /* Get attributes from rep */
  private void initClusterInfo(Connection conn)
  {
    PreparedStatement stmt = null; 
    ResultSet result = null;
    try
    {
      stmt = 
        conn.prepareStatement("select tgt.emd_url, tprop.property_value from mgmt_targets tgt, mgmt_target_properties tprop where tgt.target_guid=tprop.target_guid and tgt.target_name=? and tgt.target_type='cluster' and tprop.property_name='OracleHome'");
      stmt.setString(1, clusterName);
      result = stmt.executeQuery();
      if (result != null)
      {
        // With several matching rows the last row wins. With no rows, clusterEMDUrl and oracleHome
        // keep their previous values.
        while(result.next())
        {
          clusterEMDUrl = result.getString(1);
          oracleHome = result.getString(2);
        }
        
      }
    }
    catch(Exception e)
    {
      //do nothing;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /* Escapes a value for use inside a single-quoted Perl string literal. */
  private static String escapePerl(String s)
  {
    // Backslashes must be doubled before quotes are escaped. The other way round, the backslash
    // added before a quote would be doubled too. Example: a'b\c becomes a\'b\\c. A null input
    // becomes the text "null".
    return String.valueOf(s).replace("\\", "\\\\").replace("'", "\\'");
  }
  

  /** Return ServerPoolsExecBean to be used to load available server pools.
   */
  public ServerPoolsExecBean getSrvPoolsLoadExecBean()
  {
    // The returned bean reads the outer fields each time it is called, so later changes to
    // oracleHome, databaseName or creds are picked up.
    return new ServerPoolsExecBean()
    {
      public String getCustomPerlCodeStr()
      {
        String dbUniqueName = databaseName ;
        // The name is cut at the first dot, so "db1.x" gives "db1". A leading dot (index 0) keeps
        // the whole name. databaseName must be set before this runs.
        int index = databaseName.indexOf(".");
        if (index > 0)
        {
          dbUniqueName = databaseName.substring(0, index);
        }
        StringBuilder stdin = new StringBuilder();
        // In rep-down mode the script prints both lists, and handlePoolLoadFinishEvt splits that
        // output on "#".
        if(isRepDown)
          stdin.append("my $returnCode = print_db_and_avail_srvpool('"  + escapePerl(oracleHome) + "','" + escapePerl(dbUniqueName) + "');"); 
        else
          stdin.append("my $returnCode = print_avail_srvpool_for_db('"  + escapePerl(oracleHome) + "');"); 
        // The script's exit status is the return code of the called function.
        stdin.append("exit ($returnCode)"); 
        return stdin.toString();
      }

      public String getEmdUrl()
      {
        return clusterEMDUrl ;
      }

      public String getPassword()
      {
         // setCredentialBean must have been called before the job asks for credentials.
         return creds.getPassword() ;
      }

      public String getUserName()
      {
        return creds.getUserName();
      }
          
    };
  }
  
  /** 
   *  Return ServerPoolsExecBean used to change the set of server pools associated with the database
   */
  public ServerPoolsExecBean getDBSrvPoolsChangeExecBean()
  {
    // databaseSrvPools is read when the Perl code is built, not when this bean is created, so
    // later edits to the list are included.
    return new ServerPoolsExecBean()
    {
      public String getCustomPerlCodeStr()
      {
        String dbUniqueName = databaseName ;
        int index = databaseName.indexOf(".");
        if (index > 0)
        {
          dbUniqueName = databaseName.substring(0, index);
        }
        StringBuilder stdin = new StringBuilder();
        stdin.append("my $returnCode = do_change_db_srv_pools_assoc("); 
        stdin.append("'"  + escapePerl(oracleHome) + "','" + escapePerl(dbUniqueName) + "'");
        // Each pool becomes one more quoted argument. Example with home H, name db1 and pools
        // ora.a, ora.b: do_change_db_srv_pools_assoc('H','db1','ora.a','ora.b');exit ($returnCode)
        for(String name : databaseSrvPools)
        {
          stdin.append(",'" + escapePerl(name) + "'");
        }
        stdin.append(");"); 
        stdin.append("exit ($returnCode)");
        return stdin.toString();
      }

      public String getEmdUrl()
      {
        return clusterEMDUrl ;
      }

      public String getPassword()
      {
         return creds.getPassword() ;
      }

      public String getUserName()
      {
        return creds.getUserName();
      }
    };
  }

  /**
   * Return List of Server Pools which can be associated with the database
   */
  public Vector<String> getLeftSrvPools()
  {
    return availSrvPools;
  }

  /**
   * Return List of Server Pools which are currently associated with the database.
   */
  public Vector<String> getDatabaseSrvPools()
  {
    return databaseSrvPools;
  }

  /** 
   * Called when executable has finished loading server pools
   */
  public void handlePoolLoadFinishEvt(String processId)
  {
    // The exec bean must have been registered under processId through setExecBeanInMap.
    ServerPoolsExecBean execBean = getExecBean(processId);
    String output = execBean.getOutput();
    String[] availPools = null;
    // Rep-down output has the form "dbPools#availPools", each list separated by spaces. Example:
    // "p1 p2#p3" gives database pools ora.p1 and ora.p2, and candidate pool p3. The output must
    // contain "#".
    if(isRepDown)
    {
      //first parse the output to get list of pools defined for databases
      String[] dbPools = output.split("#")[0].split(" ") ;      
      //Convert to ora. pools
      databaseSrvPools = new Vector<String>(4);
      for(String name : dbPools)
      {
        if(!name.startsWith("ora."))
        { 
          name = "ora." + name ;
        }
        databaseSrvPools.add(name);
      } 
      // The ignore list is extended before setAvailSrvPools runs, so the database's own pools are
      // filtered out of the available list.
      availIgnoreList.addAll(databaseSrvPools) ;
      Collections.sort(databaseSrvPools) ;

      //now parse list of pools not associated with the database
      availPools = output.split("#")[1].split(" ");
    }

    /* output only lists the available pools. */
    else
    {
      // In normal mode the output holds only the candidate pools, separated by spaces.
      availPools = output.split(" ");
    }
    setAvailSrvPools(Arrays.asList(availPools));
  }
    
  /**
   * Adds Server Pools which are not currently associated with the database to a 
   * sorted vector.
   */
  public void setAvailSrvPools(List<String> pools)
  {
    // Cleared first so each load replaces the list rather than adding to it.
    availSrvPools.clear();
    for (String name : pools)
    {
      // A pool is kept only if it is not on the ignore list and passes
      // isOracleResourcesHostingPool. Duplicate names in the input are kept.
      if(!availIgnoreList.contains(name) && DatabaseNServerPools.isOracleResourcesHostingPool(name)) 
      {
        availSrvPools.add(name);
      }
    }

    //Now sorts all
    Collections.sort(availSrvPools);
  }
        
  public void setDatabaseSrvPools(Vector<String> databaseSrvPools)
  {
    this.databaseSrvPools = databaseSrvPools;
    // Sorts the caller's vector in place. The ignore list is not updated here.
    Collections.sort(databaseSrvPools);
  }

  public String getDatabaseName()
  {
    return databaseName;
  }

  public String getTarget()
  {
    return target;
  }

  public String getType()
  {
    return type;
  }

  /**
   * Sets the target name.
   */
  public void setTarget(String target)
  {
    this.target = target;
  }

  /**
   * Sets the target type.
   */
  public void setType(String type)
  {
    this.type = type;
  }

  /**
   * Gets the return URL. 
   */
  public String getReturnUrl()
  {
    return returnUrl;
  }

  /**
   * Sets the return URL.
   */
  public void setReturnUrl(String returnUrl)
  {
    this.returnUrl = returnUrl;
  }
  public String getClusterName() {
      return clusterName;
  }
  
  public CredsBean getCredentialBean()
  {
    return creds;
  }

  public void setCredentialBean(CredsBean credentialBean)
  {
    this.creds = credentialBean;
    // The repository mode is taken from isRepDown at this moment, so setIsRepDown must be called
    // first.
    creds.setRepMode(!isRepDown);
  }

  public void setExecBeanInMap(ServerPoolsExecBean execBean) 
  {
    // A bean with an id that is already registered replaces the earlier one.
    execBeanMap.put(execBean.getId(), execBean);
  }

  public ServerPoolsExecBean getExecBean(String id) 
  {
    return execBeanMap.get(id);
  }

  public boolean isRepDown()
  {
    return isRepDown;
  }

  public void setIsRepDown(boolean isRepDown )
  {
    this.isRepDown = isRepDown;
  }
}
