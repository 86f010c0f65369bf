/*
 * Answers lookups over a three-level nested map: cluster beans keyed by cluster name, each holding
 * RAC database beans keyed by RAC target name, each holding instance beans keyed by instance
 * target name. Single-bean finders either go straight to one cluster or scan every cluster in map
 * order, and the list builders flatten the levels. The two-argument and three-argument finders
 * narrow their inputs and delegate to the fullest overload. Further helpers draw node and address
 * lists from host beans, compute the next instance number, and ask the installer inventory and the
 * cluster whether an Oracle home is shared. Both of the latter set JVM-wide system properties
 * first.
 */
package oracle.sysman.db.common.rac.helper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.sysman.db.common.rac.databeans.ProvCommonClusterDataBean;
import oracle.sysman.db.common.rac.databeans.ProvCommonDBInstanceDataBean;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACDatabaseDataBean;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.db.ec.ui.test.ExtendClusterTestHelper;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiix.OiixPathOps;

import org.apache.log4j.Category;

/**
 * Holds no per-call state apart from the lazily created singleton, so every result depends only on
 * the maps and names passed in.
 */
public class ProvCommonRegClustersHelper
{
  /**
   * Created on the first getInstance call; every later call returns this same object.
   */
  private static ProvCommonRegClustersHelper instance = null;
  private static final Category LOGGER = Category.getInstance(ProvCommonRegClustersHelper.class);
  private ProvCommonRegClustersHelper() {}

  /**
   * Has no locking: the null check and the assignment are separate steps.
   */
  public static ProvCommonRegClustersHelper getInstance()
  {
    if(instance == null)
      {
        instance = new ProvCommonRegClustersHelper();
      }
    return instance;
  }

  /**
   * Values that are not ProvCommonClusterDataBean instances are skipped without any message, so a
   * mixed map prints only its cluster beans.
   */
  public void print(Map clusters)
  {
    Object obj;

    for (Iterator ite = clusters.values().iterator(); ite.hasNext();)
    {
      obj = ite.next();

      if (obj instanceof ProvCommonClusterDataBean)
      {
        ((ProvCommonClusterDataBean) obj).print();
      }
    }
  }

  /**
   * Returns null in three cases: the map is null, the map is empty, or no entry is keyed by
   * clusterName. The key must match the map key exactly, because no trimming or case folding is
   * done.
   */
  public ProvCommonClusterDataBean getProvCommonClusterDataBean(Map clusters, String clusterName)
  {
    System.out.println("ClusterIdentificationHelper.getProvCommonClusterDataBean : Method Entry");

    ProvCommonClusterDataBean rBean = null;

    if (clusters != null)
    {
      // An empty map is reported the same way as a missing key, with the "Bean not found" message.
      if (!(clusters.isEmpty()) && clusters.containsKey(clusterName))
      {
        rBean = (ProvCommonClusterDataBean)clusters.get(clusterName);
      }
      else
      {
        System.out.println("Bean not found in map for : " + clusterName);
      }
    }
    else
    {
      System.out.println("Cluster Map is NULL");
    }

    System.out.println("ClusterIdentificationHelper.getProvCommonClusterDataBean : Method Exit");

    return rBean;
  }

  /**
   * Passing a null cluster name makes the three-argument overload search every cluster for the RAC
   * target instead of indexing one cluster.
   */
  public ProvCommonRACDatabaseDataBean getRACDBDataBean(Map clusters, String racTargetName)
  {
    return getRACDBDataBean(clusters, null, racTargetName);
  }

  /**
   * Returns the first cluster, in the map's iteration order, whose database map has racTargetName
   * as a key. If two clusters both hold that key, which one wins depends on the map
   * implementation.
   */
  public ProvCommonClusterDataBean getClusterHavingRACTarget(Map clusters, String racTargetName)
  {
    System.out.println("ClusterIdentificationHelper.getClusterHavingRACTarget : Method Entry");

    ProvCommonClusterDataBean iteBean = null;
    ProvCommonClusterDataBean rBean = null;

    // A null or empty target name skips the search entirely and returns null after printing the
    // inputs.
    if ((clusters != null) && (racTargetName != null) && !(racTargetName.equals("")))
    {
      for (Iterator ite = clusters.values().iterator(); ite.hasNext();)
      {
        iteBean = (ProvCommonClusterDataBean)ite.next();

        // A null value in the cluster map is tolerated here, but the cast above still requires
        // every non-null value to be a cluster bean.
        if ((iteBean != null) &&
            !(iteBean.getClusterDatabases().isEmpty()) &&
            iteBean.getClusterDatabases().containsKey(racTargetName))
        {
          System.out.println("Found Cluster with RAC DB Target");

          rBean = iteBean;

          break;
        }
      }
    }
    else
    {
      System.out.println("****Input Error****");
      System.out.println("Cluster Map input = " + clusters);
      System.out.println("RAC DB Target name = " + racTargetName);
    }

    System.out.println("ClusterIdentificationHelper.getClusterHavingRACTarget : Method Exit");

    return rBean;
  }

  /**
   * Finds the RAC database whose instance map has racInstanceTargetName as a key. It scans the
   * flattened list from getRACDatabases rather than walking the clusters directly, and unlike
   * getRACDBHavingInstanceTarget it does not reject an empty name.
   */
  public ProvCommonRACDatabaseDataBean getRACDBDataBeanFromInstanceName(Map clusters, String racInstanceTargetName)
  {
    System.out.println("ClusterIdentificationHelper.getRACDBDataBeanFromInstanceName : Method Entry");

    ProvCommonClusterDataBean cBean = null;
    ProvCommonRACDatabaseDataBean rBean = null;

    Map dbInstances = null;

    if(clusters == null)
      {
        System.out.println("Cluster Map is NULL");
        return null;
      } //end of if(clusters == null)
    else
      {
        // getRACDatabases never returns null, so a map with no databases simply leaves rBean null.
        List racDBs = getRACDatabases(clusters);
        if(!(racDBs.isEmpty()))
          {
            Iterator racDBItr = racDBs.iterator();
            ProvCommonRACDatabaseDataBean racDBBean;
            while(racDBItr.hasNext())
              {
                racDBBean = (ProvCommonRACDatabaseDataBean)racDBItr.next();
                System.out.println("Checking the db instances of " + racDBBean.getRacTargetName());
                dbInstances = racDBBean.getDbInstances();
                if(!(dbInstances.isEmpty()))
                  {
                    // The first matching database in list order is returned, and the break stops
                    // the scan there.
                    if(dbInstances.containsKey(racInstanceTargetName))
                      {
                        rBean = racDBBean;
                        System.out.println("Found the DB Instance bean so returning its corresponding RAC Bean");
                        break;
                      } //end of if(dbInstances.containsKey(racInstanceTargetName))
                  } //end of if(!(dbInstances.isEmpty()))
              } //end of while(racDBItr.hasNext())
          } //end of if(!(racDBs.isEmpty()))
      } //end of else logic of if(clusters == null)
    System.out.println("ClusterIdentificationHelper.getRACDBDataBeanFromInstanceName : Method Exit");
    return rBean;
  } //end of getRACDBDataBeanFromInstanceName(Map clusters, String racInstanceTargetName)

  /**
   * Picks one of two routes to the cluster. When both names are non-empty it looks the cluster up
   * directly by key. When clusterName is null it searches all clusters for the RAC target. An
   * empty (not null) cluster name with a valid target falls into the error branch, so for example
   * ("", "db1") yields null.
   */
  public ProvCommonRACDatabaseDataBean getRACDBDataBean(Map clusters, String clusterName, String racTargetName)
  {
    System.out.println("ClusterIdentificationHelper.getRACDBDataBean : Method Entry");

    ProvCommonClusterDataBean cBean = null;
    ProvCommonRACDatabaseDataBean rBean = null;

    if(clusters == null)
      {
        System.out.println("Cluster Map is NULL");
        return null;
      }
    else
      {
        if ( (clusterName != null) && !(clusterName.equals("")) &&
             (racTargetName != null) && !(racTargetName.equals("")) )
        {
          cBean = getProvCommonClusterDataBean(clusters, clusterName);
        }
        else if ( (clusterName == null) &&
                  (racTargetName != null) && !(racTargetName.equals("")) )
        {
          // This search already confirmed the key exists, and the containsKey check below repeats
          // that confirmation harmlessly.
          cBean = getClusterHavingRACTarget(clusters, racTargetName);
        }
        else
        {
          System.out.println("**** Input Error ****");
          System.out.println("Both the Cluster Name and RAC DB Target are NULL");
        }

        // Shared by both routes: whichever cluster was chosen must actually contain racTargetName,
        // or null is returned.
        if((cBean != null) &&
           !(cBean.getClusterDatabases().isEmpty()) &&
           cBean.getClusterDatabases().containsKey(racTargetName))
          {
            rBean = (ProvCommonRACDatabaseDataBean)cBean.getClusterDatabases().get(racTargetName);
            System.out.println("RAC DB Databean found : " + racTargetName);
          }
        else
          {
            System.out.println("RAC DB Databean not found : " + racTargetName);
          }
      }
    System.out.println("ClusterIdentificationHelper.getRACDBDataBean : Method Exit");

    return rBean;
  }

  /**
   * Scans clusters and then their databases for the first database whose instance map is keyed by
   * dbTarget, and returns that database bean or null.
   */
  public ProvCommonRACDatabaseDataBean getRACDBHavingInstanceTarget(Map clusters, String dbTarget)
  {
    System.out.println("ClusterIdentificationHelper.getRACDBHavingInstanceTarget :Method Entry");
    ProvCommonClusterDataBean iteCBean = null;
    ProvCommonRACDatabaseDataBean iteRBean = null;
    ProvCommonRACDatabaseDataBean rBean = null;

    Iterator iteC = null;
    Iterator iteR = null;

    if ((clusters != null) && (dbTarget != null) && !(dbTarget.equals("")))
    {
      // The label lets a match in the inner database loop end the outer cluster loop as well, so
      // the first hit in iteration order is the one returned.
      clusterLoop:
      for (iteC = clusters.values().iterator(); iteC.hasNext(); )
      {
        iteCBean = (ProvCommonClusterDataBean)iteC.next();

        if ((iteCBean != null) && !(iteCBean.getClusterDatabases().isEmpty()))
        {
          for (iteR = iteCBean.getClusterDatabases().values().iterator(); iteR.hasNext(); )
          {
            iteRBean = (ProvCommonRACDatabaseDataBean)iteR.next();

            // Null database beans and databases with no instances are passed over rather than cast
            // or queried further.
            if ((iteRBean != null) && !(iteRBean.getDbInstances().isEmpty()) &&
                iteRBean.getDbInstances().containsKey(dbTarget))
            {
              System.out.println("Found RAC DB with DB Instance Target");

              rBean = iteRBean;
              break clusterLoop;
            }
          }
        }
      }

      System.out.println("NOT Found RAC DB with DB Instance Target");
    }
    else
    {
      System.out.println("**** Input Error ****");
      System.out.println("Cluster Map input = " + clusters);
      System.out.println("DB Target name = " + dbTarget);
    }

    System.out.println("ClusterIdentificationHelper.getRACDBHavingInstanceTarget : Method Exit");
    return rBean;
  }

  /**
   * Chooses how to find the owning database, then reads the instance from it. With a cluster name
   * and RAC target it uses a direct lookup. With a null cluster name it searches by RAC target. In
   * every other case it searches by instance name, which includes an empty cluster name or a
   * non-null cluster name paired with an empty RAC target.
   */
  public ProvCommonDBInstanceDataBean getProvCommonDBInstanceDataBean(Map clusters, String clusterName, String racTarget, String dbInstance)
  {
    System.out.println("ClusterIdentificationHelper.getProvCommonDBInstanceDataBean : Method Entry");

    ProvCommonDBInstanceDataBean dBean = null;
    ProvCommonRACDatabaseDataBean rBean = null;

    if(clusters == null)
      {
        System.out.println("Cluster Map is NULL");
        return null;
      }

    // An empty or null instance name leaves rBean null, so the method returns null without any
    // lookup.
    if((dbInstance != null) && !(dbInstance.equals("")))
      {
        if ( (clusterName != null) && !(clusterName.equals("")) &&
             (racTarget != null) && !(racTarget.equals("")) )
        {
          rBean = getRACDBDataBean(clusters, clusterName, racTarget);
        }
        else if ( (clusterName == null) &&
                  (racTarget != null) && !(racTarget.equals("")) )
        {
          rBean = getRACDBDataBean(clusters, racTarget);
        }
        // no usable RAC target: search the instance in all clusters
        else
        {
          rBean = getRACDBHavingInstanceTarget(clusters, dbInstance);
        }
      }
    else
      {
        System.out.println("**** Input Error ****");
        System.out.println("DB Target Name is NULL");
      }

    // The resolved database must hold dbInstance as a key, so a RAC target whose instances live
    // elsewhere yields null rather than a bean from another database.
    if((rBean != null) &&
       !(rBean.getDbInstances().isEmpty()) &&
       rBean.getDbInstances().containsKey(dbInstance))
      {
        dBean = (ProvCommonDBInstanceDataBean)rBean.getDbInstances().get(dbInstance);
        System.out.println("Found DB Instance Target");
      }
    else
      {
        System.out.println("NOT Found DB Instance Target");
      }
    System.out.println("ClusterIdentificationHelper.getProvCommonDBInstanceDataBean : Method Exit");

    return dBean;
  }

  /**
   * Builds on getDBInstances, so the order of the returned names follows the nested map iteration
   * order. Each value is trimmed before it is added, and a null SID on any bean would throw here.
   */
  public List getDBInstanceTargetNames(Map clusters)
  {
    System.out.println("ClusterIdentificationHelper.getDBInstanceTargetNames : Method Entry");

    List targetNames = new ArrayList();

    List ls = getDBInstances(clusters);

    Iterator ite = ls.iterator();

    while(ite.hasNext())
      {
        //instead of adding the target name to the list, we are adding the SID!
        targetNames.add(((ProvCommonDBInstanceDataBean)ite.next()).getDbSID().trim());
        System.out.println("MAJOR CHANGE:****** modified the list to return not the target names but the SID");
      }

    System.out.println("List of DB Instance Targets = " + targetNames);
    System.out.println("ClusterIdentificationHelper.getDBInstanceTargetNames : Method Exit");
    return targetNames;
  }

  /**
   * Flattens every instance bean of every database of every cluster into one list. Duplicates are
   * kept if the same bean object appears under two databases.
   */
  public List getDBInstances(Map clusters)
  {
    System.out.println("ClusterIdentificationHelper.getDBInstances : Method Entry");

    // A null map yields this empty list rather than null, so callers can iterate the result
    // without a check.
    List dbInstances = new ArrayList();

    if (clusters != null)
    {
      Iterator iteC = clusters.values().iterator();
      while (iteC.hasNext())
        {
          ProvCommonClusterDataBean cBean = (ProvCommonClusterDataBean) iteC.next();
          Iterator iteR = cBean.getClusterDatabases().values().iterator();
          while (iteR.hasNext())
            {
              ProvCommonRACDatabaseDataBean rBean = (ProvCommonRACDatabaseDataBean) iteR.next();
              Iterator iteD = rBean.getDbInstances().values().iterator();
              while (iteD.hasNext())
                {
                  ProvCommonDBInstanceDataBean dBean = (ProvCommonDBInstanceDataBean) iteD.next();
                  dbInstances.add(dBean);
                  String s = dBean.getDbSID();
                  s = dBean.getDbTargetName();
                  s = dBean.getDbOracleHome();
                  s = dBean.getDbOracleHomeName();
                  s = dBean.getRacDBName();
                  s = dBean.getHostName();
                }
            }
        }
    }

    System.out.println("DB Instances List = " + dbInstances);
    System.out.println("ClusterIdentificationHelper.getDBInstances : Method Exit");
    return dbInstances;

  } // end method getDBInstances (Map)


  /**
   * Returns SIDs, not beans, of the instances running on hostName. The match is exact and
   * case-sensitive against each instance's host name.
   */
  public List getDBInstancesForHost(Map clusters, String hostName)
  {
    System.out.println("ClusterIdentificationHelper.getDBInstances : Method Entry");

    List dbInstances = new ArrayList();

    if (clusters != null)
    {
      Iterator iteC = clusters.values().iterator();
      while (iteC.hasNext())
        {
          ProvCommonClusterDataBean cBean = (ProvCommonClusterDataBean) iteC.next();
          Iterator iteR = cBean.getClusterDatabases().values().iterator();
          while (iteR.hasNext())
            {
              ProvCommonRACDatabaseDataBean rBean = (ProvCommonRACDatabaseDataBean) iteR.next();
              Iterator iteD = rBean.getDbInstances().values().iterator();
              while (iteD.hasNext())
                {
                  ProvCommonDBInstanceDataBean dBean = (ProvCommonDBInstanceDataBean) iteD.next();
                  String racNode = dBean.getHostName();
                  // Instances with no recorded host are skipped. A null hostName therefore matches
                  // nothing and gives an empty list.
                  if((racNode != null) && racNode.equals(hostName))
                    {
                      dbInstances.add(dBean.getDbSID());
                    }
                }
            }
        }
    }

    System.out.println("DB Instances List = " + dbInstances);
    System.out.println("ClusterIdentificationHelper.getDBInstances : Method Exit");
    return dbInstances;

  } // end method getDBInstancesForHost (Map, String)

  /**
   * Collects every RAC database bean across all clusters in iteration order. Several other methods
   * here build on this list, including the ASM host list, the RAC home check and the instance-name
   * lookup.
   */
  public List getRACDatabases(Map clusters)
  {
    System.out.println("ClusterIdentificationHelper.getRACDatabases : Method Entry");

    List racDBs = new ArrayList();

    if (clusters != null)
    {
      Iterator iteC = clusters.values().iterator();
      while (iteC.hasNext())
        {
          ProvCommonClusterDataBean dBean = (ProvCommonClusterDataBean) iteC.next();
          Iterator iteR = dBean.getClusterDatabases().values().iterator();
          while (iteR.hasNext())
            {
              ProvCommonRACDatabaseDataBean rBean = (ProvCommonRACDatabaseDataBean) iteR.next();
              racDBs.add(rBean);
            }
        }
    }

    System.out.println("RAC Databases List = " + racDBs);
    System.out.println("ClusterIdentificationHelper.getRACDatabases : Method Exit");
    return racDBs;

  } // end method getRACDatabases (Map)


  /**
   * Passes null for both the cluster name and the RAC target, so the four-argument overload takes
   * its search-by-instance route across all clusters.
   */
  public ProvCommonDBInstanceDataBean getProvCommonDBInstanceDataBean(Map clusters, String dbTarget)
  {
    return getProvCommonDBInstanceDataBean(clusters, null, null, dbTarget);
  }

  /**
   * Passes a null cluster name: a non-empty racTarget is searched across clusters, and an empty or
   * null one falls back to searching by instance name.
   */
  public ProvCommonDBInstanceDataBean getProvCommonDBInstanceDataBean(Map clusters, String racTarget, String dbTarget)
  {
    return getProvCommonDBInstanceDataBean(clusters, null, racTarget, dbTarget);
  }

  /**
   * A null cluster name disables the name filter in getHostOfTheCluster, so member nodes of every
   * cluster are gathered.
   */
  public List getHostsOfAllClusters(Map clusters)
  {
    return getHostOfTheCluster(clusters, null);
  }

  /**
   * Merges member nodes of the matching cluster, or of all clusters when clusterName is null. It
   * compares against each bean's own getClusterName value, not the map key.
   */
  public List getHostOfTheCluster(Map clusters, String clusterName)
  {
    System.out.println("ClusterIdentificationHelper.getHostOfTheCluster : Method Entry");

    // A set removes nodes that belong to more than one cluster. As a result the returned list has
    // no duplicates but also no defined order.
    Set hostList = new HashSet();
    ProvCommonClusterDataBean cBean = null;

    if((clusters != null) && !(clusters.isEmpty()))
      {
        for (Iterator ite = clusters.values().iterator(); ite.hasNext();)
          {
            cBean = (ProvCommonClusterDataBean)ite.next();

            if((cBean != null) && !(cBean.getMemberNodes().isEmpty()))
              {
                // Clusters with no member nodes are skipped before the name test, so naming such a
                // cluster still gives an empty list.
                if((clusterName == null) || clusterName.equals(cBean.getClusterName()))
                  {
                    hostList.addAll(cBean.getMemberNodes());
                  }
              }
          }
      }
    else
      {
        System.out.println("CLUSTER MAP I/P is NULL : ERROR");
      }
    System.out.println("Host List = " + hostList);
    System.out.println("ClusterIdentificationHelper.getHostOfTheCluster : Method Exit");
    // A null or empty map also reaches here, returning an empty list instead of null.
    return new ArrayList(hostList);
  }

  /**
   * Locates the RAC database by target name across all clusters, then returns the first of its
   * instances whose host equals host exactly. If several instances share a host, map order decides
   * which one is returned.
   */
  public ProvCommonDBInstanceDataBean getDBInstanceOnHost(Map clusters, String racName, String host)
  {
    System.out.println("ClusterIdentificationHelper.getDBInstanceOnHost : Method Entry");

    ProvCommonRACDatabaseDataBean racDBBean = null;
    ProvCommonDBInstanceDataBean retBean = null;

    // A missing RAC database returns null at once, before the instance scan.
    racDBBean = getRACDBDataBean(clusters, racName);

    if(null == racDBBean)
      {
        return null;
      }

    if(null != racDBBean.getDbInstances())
      {
        ProvCommonDBInstanceDataBean temp;
        for(Iterator ite = racDBBean.getDbInstances().values().iterator(); ite.hasNext();)
          {
            temp = (ProvCommonDBInstanceDataBean)ite.next();
            // Instances without a host name are skipped, so a null host argument never matches.
            if((temp.getHostName() != null) && (temp.getHostName().equals(host)))
              {
                retBean = temp;
                break;
              }
          }
      }

    System.out.println("Returning DB Instance Databean : " + retBean);
    System.out.println("ClusterIdentificationHelper.getDBInstanceOnHost : Method Exit");
    return retBean;
  }
  // This method returns a list of the private host names given a Map containing
  // all the ProvCommonRACHostDataBeans and the Public Host Names of interest
  // If you want all the private names of all the hosts then simply send the
  // hostList as null. Beans without a public node name are skipped.
  public List getPrivateHostNameList(Map hostBeanMap, List hostList)
  {
    List retList = new ArrayList();
   
    ProvCommonRACHostDataBean hostBean = null;
   
    if(hostBeanMap != null && !hostBeanMap.isEmpty())
      {
        for (Iterator ite = hostBeanMap.values().iterator(); ite.hasNext();)
          {
            hostBean =  (ProvCommonRACHostDataBean)ite.next();
            if(hostBean != null && hostBean.getPublicNodeName() != null)
              {
                // get in only required host names
                if (hostList == null || hostList.contains(hostBean.getPublicNodeName()))
                  {
                    // The private name is added without a null check, so the list can contain
                    // nulls. Its order follows hostBeanMap iteration, not the order of hostList.
                    retList.add(hostBean.getPrivateNodeName());
                  }
              }
          }
      }
    
    return retList;
  }

  /**
   * Uses the same filter as getPrivateHostNameList but collects private addresses. Beans without a
   * public node name are left out, and a null hostList selects every bean.
   */
  public List getPrivateIPList(Map hostBeanMap, List hostList)
  {
    List retList = new ArrayList();
   
    ProvCommonRACHostDataBean hostBean = null;
   
    if(hostBeanMap != null && !hostBeanMap.isEmpty())
      {
        for (Iterator ite = hostBeanMap.values().iterator(); ite.hasNext();)
          {
            hostBean =  (ProvCommonRACHostDataBean)ite.next();
            if(hostBean != null && hostBean.getPublicNodeName() != null)
              {
                if (hostList == null || hostList.contains(hostBean.getPublicNodeName()))
                  {
                    retList.add(hostBean.getPrivateInetAddress());
                  }
              }
          }
      }
    return retList;
  }

  /**
   * Uses the same public-name filter and collects VIP host names. For example, with hostList
   * ["n1"], only beans whose public node name is "n1" contribute.
   */
  public List getVIPHostNameList(Map hostBeanMap, List hostList)
  {
    List retList = new ArrayList();
   
    ProvCommonRACHostDataBean hostBean = null;
   
    if(hostBeanMap != null && !hostBeanMap.isEmpty())
      {
        for (Iterator ite = hostBeanMap.values().iterator(); ite.hasNext();)
          {
            hostBean =  (ProvCommonRACHostDataBean)ite.next();
            if(hostBean != null && hostBean.getPublicNodeName() != null)
              {
                if (hostList == null || hostList.contains(hostBean.getPublicNodeName()))
                  {
                    retList.add(hostBean.getVipNodeName());
                  }
              }
          }
      }
    return retList;
  }

  /**
   * Uses the same public-name filter and collects VIP addresses. An empty hostList, unlike a null
   * one, selects nothing.
   */
  public List getVIPIPList(Map hostBeanMap, List hostList)
  {
    List retList = new ArrayList();
   
    ProvCommonRACHostDataBean hostBean = null;
   
    if(hostBeanMap != null && !hostBeanMap.isEmpty())
      {
        for (Iterator ite = hostBeanMap.values().iterator(); ite.hasNext();)
          {
            hostBean =  (ProvCommonRACHostDataBean)ite.next();
            if(hostBean != null && hostBean.getPublicNodeName() != null)
              {
                if (hostList == null || hostList.contains(hostBean.getPublicNodeName()))
                  {
                    retList.add(hostBean.getVipInetAddress());
                  }
              }
          }
      }
    return retList;
  }
    
    /**
     * Gathers the member nodes of every RAC database whose isOnASM flag is set, across all
     * clusters.
     */
    public List getASMHostList(Map clusterMap)
    {
        // The set merges nodes shared by several ASM databases, so each host appears once in the
        // returned list, in no defined order.
        Set hostList = new HashSet();
        List racDBList = getRACDatabases(clusterMap);
        Iterator ite;
        ite = racDBList.iterator();
        ProvCommonRACDatabaseDataBean racDB = null;
        
        while(ite.hasNext())
        {
            racDB = (ProvCommonRACDatabaseDataBean)ite.next();
            if(racDB != null && racDB.isOnASM())
            {
                hostList.addAll(racDB.getMemberNodes());
            }
        }
        
        return new ArrayList(hostList);
    }
    
    /**
     * Returns true as soon as any RAC database lists hostName among its member nodes and has an
     * Oracle home equal to racOH.
     */
    public boolean isRACHomeAvailableOnHost(Map clusterMap, String hostName, String racOH)
    {
        List racDBList = getRACDatabases(clusterMap);
        Iterator ite;
        ite = racDBList.iterator();
        ProvCommonRACDatabaseDataBean racDB = null;
        
        while(ite.hasNext())
        {
            racDB = (ProvCommonRACDatabaseDataBean)ite.next();
            // The home comparison is plain string equality, so "/u01/db" and "/u01/db/" do not
            // match.
            if(racDB != null && racDB.getMemberNodes().contains(hostName) && racDB.getOracleHome() != null && racDB.getOracleHome().equals(racOH))
            {
                return true;
            }
        }
        return false;
    }
  
  /**
   * Computes one more than the highest numeric suffix that follows racName in the database's
   * instance target names. Starting at 1, instances "orcl1" and "orcl3" under racName "orcl" give
   * 2 and then 4, so 4 is returned. Visiting them in the other order also gives 4.
   */
  public int getNextInstanceCount(Map clusters, String racName)
  {
    ProvCommonRACDatabaseDataBean racBean = null;
    ProvCommonDBInstanceDataBean dbBean = null;

    // The floor of 1 is returned when the database is not found, has no instances, or no name
    // carries a numeric suffix.
    int count = 1;

    racBean = getRACDBDataBean(clusters, racName);

    if(racBean != null && !racBean.getDbInstances().isEmpty())
      {
        for(Iterator ite = racBean.getDbInstances().values().iterator(); ite.hasNext();)
          {
            dbBean = (ProvCommonDBInstanceDataBean)ite.next();
            String instanceName = dbBean.getDbTargetName();
            // the instance number follows the last occurrence of the RAC name
            if(instanceName.indexOf(racName) != -1)
              {
                // The suffix is taken after the last occurrence of the RAC name. "orclorcl2"
                // yields "2", while a bare "orcl" yields "", which fails to parse and is skipped.
                String insCnt = instanceName.substring(instanceName.lastIndexOf(racName) + racName.length(), instanceName.length());
                try
                  {
                    int tempCnt = Integer.parseInt(insCnt);
                    // Only a suffix at least as large as the running count raises it, so the
                    // result is the maximum plus one whatever the iteration order.
                    if (tempCnt >= count)
                    {
                        ++tempCnt;
                        count = tempCnt;
                    }
                  }
                catch(NumberFormatException nfe)
                  {
                    //skip to the next bean
                  }
              } //end of if(instanceName.indexOf(racName) != -1)

          }
      }
    return count;
  }

  /**
   * Returns the database's data location, or null when the map is null or the database is not
   * found.
   */
  public String getOraDataLocationForRAC(Map clusters, String racTargetName)
  {
    ProvCommonRACDatabaseDataBean racBean = null;
    String oraDataLoc = null;

    if(clusters == null)
      {
        LOGGER.error("Cluster Map is NULL");
      }
    else
      {
        //Skip the lookup if multiple rac databases are selected
        if(racTargetName.indexOf(",") == -1)
          {
            // A comma marks a list of several targets. No lookup is done in that case, so racBean
            // stays null and null is returned with an error logged.
            racBean = getRACDBDataBean(clusters, racTargetName);
          }

        if(racBean != null)
          {
            oraDataLoc = racBean.getOraDataLoc();
          }
        else
          {
            LOGGER.error("RAC Bean is null");
          }
      }

    LOGGER.debug("Ora Data Location for : "+ racTargetName + " is : " + oraDataLoc);

    return oraDataLoc;
  }

  /**
   * Resolves the RAC target across all clusters and returns its database SID, or null when the map
   * is null or the target is not found.
   */
  public String getRACSID(Map clusters, String racTargetName)
  {
    ProvCommonRACDatabaseDataBean racBean = null;
    String sid = null;

    if(clusters == null)
      {
        LOGGER.error("Cluster Map is NULL");
      }
    else
      {
        racBean = getRACDBDataBean(clusters, racTargetName);
        if(racBean != null)
          {
            sid = racBean.getRacDBSID();
          }
        else
          {
            LOGGER.error("RAC Bean is null");
          }
      }

    LOGGER.debug("SID for : "+ racTargetName + " is : " + sid);

    return sid;
  }

  /**
   * Opens an installer inventory session and returns the home entry whose location matches oh. Any
   * exception is printed and turns into a null result.
   */
  public OiiiOracleHomeInfo getOracleHomeInfoForOH(String oh)
  {
    OiicStandardInventorySession oSession = new OiicStandardInventorySession("1","1");
    OiiiOracleHomeInfo oHomeInfo = null;
    try
      {
        // The installer location must be set before initSession. It points at <oh>/oui/ and, as a
        // system property, stays set for the whole JVM after this call.
        System.setProperty("oracle.installer.oui_loc",oh + File.separator + "oui" + File.separator);
        oSession.initSession(0);
        OiiiInstallInventory inv = oSession.getInstallAreaControl().getInstallInventory();
        oHomeInfo = inv.getHomeWithLocation(oh);
      }
    catch(Exception e)
      {
        e.printStackTrace();
      }
    finally
      {
        // Ending the session in finally means it is closed even when the inventory lookup throws.
        oSession.endSession();
      }
    return oHomeInfo;
  }

  /**
   * Asks the cluster whether path oH is shared by the given nodes. The answer is false immediately
   * in the test setup, that is, when the test properties file is a readable regular file or the
   * fake-data property is "true".
   */
  public boolean isHomeShared(String oH, String[] nodeListStrArray, String localNode)
  {
    //For the purpose of the test cases:
    //if the test properties file is readable or fake data is requested,
    //the home is reported as not shared without asking the cluster
   ExtendClusterTestHelper helper = ExtendClusterTestHelper.getInstance();
   File propertyFile = new File(helper.TEST_RAC_PROV_PROPERTIES_LOC);
   if(propertyFile.exists() && propertyFile.isFile() && propertyFile.canRead() ||
      System.getProperty("oracle.sysman.db.console.racprov.setFakeData", "false").equalsIgnoreCase("true"))
     return false;


    boolean bShared = false;
   try
      {
       // Both installer properties are rooted at the home and are set before the native path
       // conversion and the cluster call. Like the inventory lookup, they remain set for the JVM
       // afterwards.
       System.setProperty("oracle.installer.oui_loc", oH + File.separator + "oui" + File.separator);
       System.setProperty("oracle.installer.invPtrLoc", oH + File.separator + "oraInst.loc");
       // The cluster check receives the platform's native form of the path rather than the raw
       // string.
       String sNativeVolName = OiixPathOps.getNativeForm(oH);
       bShared = Cluster.isSharedPath(sNativeVolName, nodeListStrArray, localNode);
       System.out.println("Is " + sNativeVolName + " shared ? " + bShared);
     }
    catch (Exception e)
      {
          e.printStackTrace(System.out);
      }
      return bShared;
  }
  
  /**
   * Reads the home's node list from the inventory and asks the cluster only when more than one
   * node is listed. A single-node home, or one missing from the inventory, returns false. Each
   * getOracleHomeInfoForOH call opens and ends its own inventory session.
   */
  public boolean isHomeShared(String oH)
  {
    boolean retVal = false;
    if(null != getOracleHomeInfoForOH(oH))
      {
        OiiiOracleHomeInfo oHomeInfo = getOracleHomeInfoForOH(oH);
        Vector nodeList = oHomeInfo.getNodeList();
        System.out.println("Node list for the Oracle home " + oH + " is " + nodeList);
        // A node list of one cannot be shared across nodes, so the cluster query is skipped and
        // false is kept.
        if(null != nodeList && nodeList.size() > 1)
          {
            // Converting to an array assumes every node list entry is a String. A non-String entry
            // would throw ArrayStoreException here.
            String[] nodeListStrArray = (String[]) nodeList.toArray(new String[nodeList.size()]);
            retVal = isHomeShared(oH, nodeListStrArray, oHomeInfo.getLocalNode());
          } //end of if(null != nodeList && nodeList.size() > 1)
      } //end of if(null != getOracleHomeInfoForOH(oH))
    return retVal;
  }
}
