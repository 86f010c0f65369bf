/*
 * Builds in-memory fake data for extend-cluster runs and decides whether a run should use it.
 * getTestSessionDataMap bundles three maps under fixed keys: a two-cluster structure of RAC
 * databases and instances, host beans, and credential beans for the hosts testhost10 to
 * testhost19. Host names come from a list of MessageFormat patterns whose {0} slot
 * getHostArrayList fills in. isRunTest reads a property file whose path getInstance sets on every
 * call. populateSelectedTargets relies on isRunTest and the FAKE_HOSTS entry to fill a
 * selected-targets bean and map with fake host beans.
 */
package oracle.sysman.db.ec.ui.test;

import java.io.File;
import java.io.FileInputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.rac.dao.ProvCommonRACHostDAO;
import oracle.sysman.db.common.rac.databeans.ProvCommonClusterDataBean;
import oracle.sysman.db.common.rac.databeans.ProvCommonDBInstanceDataBean;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACDatabaseDataBean;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.db.common.rac.helper.ProvCommonRegClustersHelper;
import oracle.sysman.db.ec.ui.beans.SelectedTargetsBean;
import oracle.sysman.db.ec.ui.databeans.CredentialsDataBean;
import oracle.sysman.oii.oiix.OiixPlatform;

/** 
 * Class to load up the necessary Test Data Structure.
 * This one is used for AddNodes. A simple input helper class
 * for creating the data structure.
 */

public class ExtendClusterTestHelper  {

  private static ExtendClusterTestHelper instance = null;

  /**
   * Path of the test property file, which stays null until getInstance runs; since the constructor
   * is private, every instance method, isRunTest included, runs after the path has been set.
   */
  public static String TEST_RAC_PROV_PROPERTIES_LOC = null;

  public static final String PROPERTY_FILE_ENTRY_FAKE_HOSTS                        = "FAKE_HOSTS";


  private Properties testProps                                                     = new Properties();

  /**
   * Private constructor for Singleton
   */
  private ExtendClusterTestHelper()  {
    super();
  }

  /**
   * Gets the singleton instance
   * @return The singleton instance
   */
  public static ExtendClusterTestHelper getInstance()
  {
    if (instance == null)
    {
      instance = new ExtendClusterTestHelper();
    }
    
    // platform group -1: Unix-like platforms use /tmp, others the Windows path
    if(OiixPlatform.isPlatInGroup(-1, OiixPlatform.getCurrentPlatform())){
	  TEST_RAC_PROV_PROPERTIES_LOC = "/tmp/extend_cluster_test_props.properties";	
	}
	else{
	  TEST_RAC_PROV_PROPERTIES_LOC = "C:\\temp\\extend_cluster_test_props.properties";	
	}

    return instance;
  }
  
  
  /**
   * Ten host-name patterns where MessageFormat replaces {0} with the number given to
   * getHostArrayList; index k of the formatted list becomes the host of instance k.
   */
  private List hosts = new ArrayList(Arrays.asList(new String[]{
    "testhost{0}0.hosts.example",
    "testhost{0}1.hosts.example",
    "testhost{0}2.hosts.example",
    "testhost{0}3.hosts.example",
    "testhost{0}4.hosts.example",
    "testhost4{0}5.hosts.example",
    "testhost{0}6.hosts.example",
    "testhost{0}7.hosts.example",
    "testhost{0}8.hosts.example",
    "testhost{0}9.hosts.example"}));
    
    
  /**
   * Formats every pattern with count as a string and returns a new list on each call; for count 1,
   * "testhost{0}3.hosts.example" becomes "testhost13.hosts.example".
   */
  private List getHostArrayList(int count){
    List retList = new ArrayList();
    for(int i=0;i<hosts.size();i++){
       MessageFormat form = new MessageFormat( (String)hosts.get(i));
      retList.add(form.format(new Object[]{String.valueOf(count)}));
    }
    return retList;
  }
    
  
  /**
   * get the Standard Cluster Map for testing
   * This cluster Map contains
   * 2 clusters
   * Each such cluster contains 1 Cluster Home,
   * 5 RAC databases and 10 DB instances per RAC database.
   * Every third RAC database has no ASM instances.
   * 10 nodes per cluster.
   * @return Map
   */
  public Map getTestClusterDataStructure(){
  	
    // Keyed by cluster name, cluster0 and cluster1, giving 2 x 5 RAC databases and 100 instance
    // beans in all.
    Map clusterMap = new HashMap();

    for(int i=0;i<2;i++){
	  
      ProvCommonClusterDataBean testCluster = new ProvCommonClusterDataBean();
      testCluster.setAttributes("cluster"+i,"46","10.2.0.1.0","/scratch/builduser/OracleHomes/crs10g_"+i,"OracleCRS10g_"+i);
      clusterMap.put("cluster"+i,testCluster);
      // Cluster i's member nodes are the hosts formatted with i, so cluster1's list starts with
      // testhost10.hosts.example.
      testCluster.getMemberNodes().addAll(this.getHostArrayList(i));
      
      for(int j=0;j<5;j++){
        ProvCommonRACDatabaseDataBean testRAC = new ProvCommonRACDatabaseDataBean();
        testRAC.setAttributes(
        "cluster"+i,
        "/scratch/builduser/OracleHomes/rac10g_"+i+"_"+j,
        "OracleRAC10g_"+i+"_"+j,"46",
        "racdb_"+i+"_"+j,
        "racdb_"+i+"_"+j,
        "10.2.0.1.0",
        "racdb_"+i+"_"+j);
        // Each RAC database is keyed by "racdb_i_j" in its cluster's database map and gets the
        // same host list as its cluster.
        testCluster.getClusterDatabases().put("racdb_"+i+"_"+j,testRAC);
        testRAC.getMemberNodes().addAll(this.getHostArrayList(i));
        
        for(int k=0;k<10;k++){
          ProvCommonDBInstanceDataBean testDB = new ProvCommonDBInstanceDataBean();
          // The five ASM arguments are null when j%3==0, that is for databases j=0 and j=3 of each
          // cluster; instance 2 of racdb_1_1 instead gets the ASM name "+ASM_racdb_1_1_racdb2".
          testDB.setAttributes(
          "racdb_"+i+"_"+j+"_"+"racdb"+k,
          "racdb_"+i+"_"+j,
          "racdb_"+i+"_"+j+"_"+"racdb",
          "OracleRAC10g_"+i+"_"+j,
          "/scratch/builduser/OracleHomes/rac10g_"+i+"_"+j,
          j%3==0?null:"+ASM_racdb_"+i+"_"+j+"_"+"racdb"+k,
          j%3==0?null:"+ASM_racdb_"+i+"_"+j+"_"+"racdb"+k,
          j%3==0?null:"/scratch/builduser/OracleHomes/asm10g_"+i+"_"+j,
          j%3==0?null:"OracleASM10g_"+i+"_"+j,
          j%3==0?null:"+ASM_racdb_"+i+"_"+j+"_"+"racdb",
          "46",
          "46"
         );
         
         testRAC.getDbInstances().put("racdb_"+i+"_"+j+"_"+"racdb"+k, testDB);
         // Instance k runs on the k-th host of its cluster, so the ten instances of a database
         // cover the ten member nodes once each; the host list is rebuilt on every call.
         testDB.setHostName((String)this.getHostArrayList(i).get(k));
      	}
      }
    }
    // Prints the finished map through the shared helper before returning it.
    ProvCommonRegClustersHelper helper = ProvCommonRegClustersHelper.getInstance();
    helper.print(clusterMap);
    return clusterMap;
  }
    
  /**
   * Ten host beans, keyed by each entry of hosts as stored, all with the same OS version string.
   */
  public Map getTestHostDataMap(){
    Map hostMap = new HashMap();
    for(int i=0;i<10;i++){
      ProvCommonRACHostDataBean testHost = new ProvCommonRACHostDataBean();
      testHost.setHostName((String)hosts.get(i));
      testHost.setTgtVersion("Red Hat Enterprise Linux AS release 3 (Taroon Update 4)");
      hostMap.put((String)hosts.get(i),testHost);
    }
   return hostMap;
  }

  
  /**
   * Test main method
   * @param args
   */
  public static void main(String args[])
  {
  	// Builds a whole session map, which also prints the cluster structure.
  	ExtendClusterTestHelper test = ExtendClusterTestHelper.getInstance();
    test.getTestSessionDataMap();
  }

  
  /**
   * Each call builds new maps under KEY_CLUSTER_MAP, KEY_HOSTS_MAP and KEY_CREDS_MAP, so callers
   * never share the returned beans.
   */
  public Map getTestSessionDataMap(){
    Map retMap = new HashMap();   
    retMap.put("KEY_CLUSTER_MAP",this.getTestClusterDataStructure());
    retMap.put("KEY_HOSTS_MAP",this.getTestHostDataMap());
    retMap.put("KEY_CREDS_MAP",this.getTestCredentialsDataMap());
     
    return retMap;	
  }
 
  /**
   * Returns 21 entries: ten host credential beans keyed testhost10 to testhost19, the cluster bean
   * crs1, and rac1_0 to rac1_9.
   */
  public Map getTestCredentialsDataMap(){
    Map retMap = new HashMap();
    Map hostMap = new HashMap();
    
    for(int i=0;i<10;i++){
      CredentialsDataBean host = new CredentialsDataBean();
      host.setCredsTarget("testhost1"+i+".hosts.example");
	  host.setUsername("oracle");
      host.setPassword("changeme");
      hostMap.put("testhost1"+i+".hosts.example",host);
    }
    
    CredentialsDataBean cluster = new CredentialsDataBean();
    cluster.setCredsTarget("crs1");
    // The cluster bean and each RAC bean hold references to the same ten host beans, so a change
    // to one host's credentials shows through all of them.
    cluster.getCreds().putAll(hostMap);
    retMap.putAll(hostMap);
    retMap.put("crs1",cluster);
    
    for(int i=0;i<10;i++){
      CredentialsDataBean rac = new CredentialsDataBean();
      rac.setCredsTarget("rac1_"+i);
      rac.getCreds().putAll(hostMap);
      retMap.put("rac1_"+i,rac);
    }	
    return retMap;
  }


  /**
   * True when the file at TEST_RAC_PROV_PROPERTIES_LOC exists as a readable regular file, or when
   * the system property oracle.sysman.db.console.racprov.setFakeData equals "true" ignoring case.
   */
  public boolean isRunTest()
  {

    boolean isTest = false;


    System.out.println("ExtendClusterTestHelper.isRunTest :  Method Entry");
    System.out.println("Checking for test property file : "+ TEST_RAC_PROV_PROPERTIES_LOC);
    try
    {
      File propertyFile = new File(TEST_RAC_PROV_PROPERTIES_LOC);
      if ((propertyFile.exists() && (propertyFile.isFile()) && (propertyFile.canRead())) || (System.getProperty("oracle.sysman.db.console.racprov.setFakeData","false").equalsIgnoreCase("true")))
      {
        isTest = true;
        // Clearing first means the loaded entries are only the file's current contents, with none
        // left from an earlier call.
        testProps.clear();
        testProps.load(new FileInputStream(propertyFile));
        System.out.println("Test property file : loaded");
      }
      else
      {
        System.out.println("Property file reading failure : does not exist or is not readable");
      }
    }
    catch (Exception e)
    {
      // Any failure is printed and swallowed, and the flag keeps whatever value it had when the
      // exception was thrown.
      e.printStackTrace();
    }

    System.out.println("Is the current run a test case = "+ isTest);
    System.out.println("ExtendClusterTestHelper.isRunTest :  Method Exit");

    return isTest;
  }

  /**
   * In a test run, fill the selected targets bean and map with fake hosts
   * taken from the test property file.
   *
   * @param request
   * @param setupBean
   * @param selectedTgtsMap
   * @param clusterTargets
   */
  public void populateSelectedTargets(HttpServletRequest request, SelectedTargetsBean setupBean, Map selectedTgtsMap, List clusterTargets)
  {

    System.out.println("RacProvisioningTestHelper.populateSetupBean :  Method Entry");

    String listOfFakeHosts = null;
    List fakeHostList = null;
    ProvCommonRACHostDataBean hostBean = null;

    // isRunTest reloads testProps, so the FAKE_HOSTS read below sees the file as it is now;
    // outside a test run the bean and map are left untouched.
    if (isRunTest())
    {
      Map hostBeanMap = new HashMap();

      listOfFakeHosts = getProperty(PROPERTY_FILE_ENTRY_FAKE_HOSTS);
      if (null == listOfFakeHosts)
      {
        listOfFakeHosts = "testhost11.hosts.example,testhost12.hosts.example,testhost13.hosts.example";
      }

      // getProperty turns an absent FAKE_HOSTS entry into an empty string, which leaves
      // fakeHostList null and skips the population below.
      if ((listOfFakeHosts != null) && (!listOfFakeHosts.equals("")))
      {
        // Split on commas without trimming, so "a, b" yields a host named " b".
        fakeHostList = new ArrayList(Arrays.asList((listOfFakeHosts.split(","))));
      }

      if (null != fakeHostList)
      {
        for (int i = 0; i < fakeHostList.size(); i++)
        {
          hostBean = new ProvCommonRACHostDataBean();
          hostBean.setPublicNodeName((String) fakeHostList.get(i));
          // Keyed by public node name, so a host listed twice ends up as one bean.
          hostBeanMap.put(hostBean.getPublicNodeName(), hostBean);
        }

        // The DAO gets the filled map before it is copied into selectedTgtsMap and the setup bean.
        ProvCommonRACHostDAO.getInstance().getRACHostInfo(hostBeanMap, request, false, true);

        selectedTgtsMap.putAll(hostBeanMap);

        // The setup bean receives the fake hosts, the caller's cluster targets and "/tmp" as its
        // directory argument.
        setupBean.setData(hostBeanMap, clusterTargets, "/tmp", false );

      }

    }

    System.out.println("RacProvisioningTestHelper.populateSetupBean :  Method Exit");

  }

  /**
   * Missing keys come back as an empty string rather than null, because testProps is created with
   * the instance.
   */
  public String getProperty(String paramName)
  {

    String ret = null;

    if (testProps != null)
    {
      ret = testProps.getProperty(paramName, "");
    }

    return ret;
  }


}
