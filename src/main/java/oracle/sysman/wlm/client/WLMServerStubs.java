/*
 * In-memory implementation of WLMAdminMBean that keeps the enabled flag, deployment, current
 * policy set, current policy name and per-class metrics flags as instance fields, and answers many
 * fetch calls with fixed example XML documents loaded by file name through
 * Util.getXMLExampleAsString. Most operations check state first: they require WLM to be enabled
 * and a policy set to be loaded, and throw MBeanException otherwise. A new instance starts enabled
 * with LOCAL deployment but no policy set, so such calls fail until enablePolicySet or
 * setPolicySet supplies one; fetchRecommendations() is the exception and loads the default set
 * itself.
 */
package oracle.sysman.wlm.client;

import java.util.Calendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.management.MBeanException;

import oracle.sysman.wlm.xml.policyset.PerformanceClass;
import oracle.sysman.wlm.xml.policyset.PolicySet;
import oracle.sysman.wlm.xml.whatifinput.AnalysisType;
import oracle.sysman.wlm.xml.whatifinput.WhatIfInput;

public class WLMServerStubs implements WLMAdminMBean  
{  
  private Properties props = null;

  private Deployment deployment = Deployment.LOCAL;
  
  /**
   * Starts true, so enable() on a fresh instance fails with "already enabled" until disable() has
   * been called.
   */
  private boolean enabled = true;
  
  private PolicySet currentPolicySet = null;
  
  private String currentPolicy = "Default";
  
  /**
   * Maps performance class name to whether metrics collection is on; enablePolicySet and
   * enablePCMetricsCollection replace the whole table rather than clearing it.
   */
  private Hashtable<String,Boolean> enabledPCs = new Hashtable<String,Boolean>();
  
  private Calendar uptime = Calendar.getInstance();
  
  public WLMServerStubs() throws MBeanException {
  }
  
  public int exchangeAPIVersionInfo(int minVersion, int maxVersion) throws MBeanException {
    // Returns 1 whatever range is passed, even one that excludes 1.
    return 1;
  }
  
  public void enable(String deploymentStr) throws MBeanException   {

    if (enabled)
      throw new MBeanException(new Exception(), "WLM already enabled");
    
    Deployment dep = Deployment.NONE;
    
    // Matching is exact and case-sensitive, so "Local" or "GLOBAL" is rejected as an invalid
    // deployment type.
    if (deploymentStr.equals("local")) {
      dep = Deployment.LOCAL;
    } else if (deploymentStr.equals("global")) {
      dep = Deployment.GLOBAL;
    } else {
      throw new MBeanException(new Exception(), "Invalid deployment type");
    }
    
    // Checked after parsing, so an invalid deployment string is reported before a missing policy
    // set.
    if (currentPolicySet == null)
      throw new MBeanException(new Exception(), "No current Policy Set");
    
    // Fields change only after every check passes, so a failed call leaves deployment and the
    // enabled flag as they were.
    deployment = dep;
    enabled = true;
  }

  public void disable() throws MBeanException {
    
    if (!enabled)
      throw new MBeanException(new Exception(), "WLM already disabled");
    
    enabled = false;
    // Resetting to NONE means getDeployment reports NONE until the next successful enable().
    deployment = Deployment.NONE;
  }
  
  public String fetchPolicySet() throws MBeanException   {
    if (currentPolicySet == null) {
      throw new MBeanException( new Exception("No currently active policy set") ) ;
    }
    String ps = null;
    try {
      ps = this.currentPolicySet.marshalToString() ;
    } catch (WLMLibException e) {
      throw new MBeanException(e);
    }
    return ps;
  }
  
  public void enablePolicySet(String policySetDoc, String policyName) throws MBeanException {

    PolicySet ps = null ;

    try {
      ps = (PolicySet) WLMDocumentFactory.unmarshalFromString(policySetDoc, WLMDocumentType.PolicySet) ;
      
      // Called only as a check and its result is discarded; if it throws, the catch rethrows
      // before the fields below are touched, leaving the previous policy set and policy active.
      ps.getPerformancePolicy(policyName);
    } catch ( WLMLibException e ) {
      throw new MBeanException( e ) ;
    } 
    currentPolicySet = ps;
    currentPolicy = policyName;
    // A new policy set discards all metrics flags, including those for classes with the same
    // names.
    enabledPCs = new Hashtable<String,Boolean>();
  }
  
  public void activatePolicy(String policyName) throws MBeanException {
    
    if (currentPolicySet == null)
      throw new MBeanException(new Exception(), "No current Policy Set");
    
    try {
      currentPolicySet.getPerformancePolicy(policyName);
    } catch ( WLMLibException e) {
      throw new MBeanException(e);
    }
    currentPolicy = policyName;
  }
  
  public String generateDefaultPolicySet() throws MBeanException {
    String result = null;
    
    try {
      result = Util.getXMLExampleAsString("SimplePolicyv0_96.xml");
    } catch (WLMLibException e) {
      throw new MBeanException(e,"Can't read Example XML document");
    }
    
    return result;
  }
  
  public void enablePCMetricsCollection(String[] performanceClassNames) throws MBeanException {
    if (!enabled)
      throw new MBeanException(new Exception(), "WLM not enabled");

    if (currentPolicySet == null)
      throw new MBeanException(new Exception(), "No current Policy Set");
    
    // A null array skips validation; the rebuild below then marks every class as disabled.
    if (performanceClassNames != null ) {  // do only if not null
    	for (String pcName : performanceClassNames) {
    		if (!currentPolicySet.hasPerformanceClass(pcName))
    			throw new MBeanException(new Exception(), "Performance Class \"" + pcName + "\" not in Policy Set");
    	}
    }

    // Rebuilt on each call: every class in the set is first put as false, then each named class as
    // true. Example: classes A, B, C and names {B} give A=false, B=true, C=false; a later call
    // with {C} turns B off again. Duplicate names just store true twice.
    enabledPCs = new Hashtable<String,Boolean>();
    
    PerformanceClass perfClass = null;
    
    List<PerformanceClass> ll = currentPolicySet.getAllPerformanceClasses();
    
    Iterator<PerformanceClass> iter = ll.iterator();
    
    while(iter.hasNext()) {
      perfClass = iter.next();
      
      enabledPCs.put(perfClass.getName(), false);
    }
    if (performanceClassNames != null ) {
	    for (String pcName : performanceClassNames) {
	      enabledPCs.put(pcName, true);
	    }
    }
    
  }
  
  public String fetchResourceAllocationSettings() throws MBeanException {
    if (!enabled)
      throw new MBeanException(new Exception(), "WLM not enabled");
    if (currentPolicySet == null)
      throw new MBeanException(new Exception(), "No current Policy Set");
    
    String results = null;
    
    try {
      results = Util.getXMLExampleAsString("RescAllocSet_v0_3.xml");
    } catch (WLMLibException e) {
      throw new MBeanException( e ) ;
    }
    return results;
  }

  public String fetchRecommendations() throws MBeanException {
    // Unlike the other fetch methods, this overload turns WLM on itself and loads the default
    // policy set when none exists, so it succeeds from any state; deployment is left unchanged, so
    // after disable() it stays NONE.
    if (!enabled) {
      enabled = true;
    }
    if (currentPolicySet == null) {
    	String s;
			try {
				s = this.generateDefaultPolicySet();
				PolicySet ps = (PolicySet) WLMDocumentFactory.unmarshalFromString(s, WLMDocumentType.PolicySet);
				this.setPolicySet(ps);
			} catch (WLMLibException e) {
				throw new MBeanException( e ) ;
			}      
    }
    String results = null;
    
    try {
      results = Util.getXMLExampleAsString("Rec_tc_202_v0_8.xml");
    } catch (WLMLibException e) {
      throw new MBeanException( e ) ;
    }
    return results;
  }

  public String fetchRecommendations(int index) throws MBeanException  {
    if (!enabled)
      throw new MBeanException(new Exception(), "WLM not enabled");
    if (currentPolicySet == null)
      throw new MBeanException(new Exception(), "No current Policy Set");
    // Only 1 to 10 pass, but the index does not select anything; each valid index returns the same
    // document.
    if (index < 1 || index > 10)
      throw new MBeanException(new Exception("Invalid index for Recommendations example"));
    
    String results = null;
    
    try {
      results = Util.getXMLExampleAsString("Rec_tc_202_v0_8.xml");
    } catch (WLMLibException e) {
      throw new MBeanException( e ) ;
    }
    return results;
  }
  
  public String performWhatIf(String whatIfInput) throws MBeanException  {

    String propName = null;
    
    if (!enabled)
      throw new MBeanException(new Exception(), "WLM not enabled");
    if (currentPolicySet == null)
      throw new MBeanException(new Exception(), "No current Policy Set");
    
    try {
      WhatIfInput wif = (WhatIfInput) WLMDocumentFactory.unmarshalFromString(whatIfInput, WLMDocumentType.WhatIfInput);

      AnalysisType type = wif.getAnalysisType();
      
      // Each known analysis type selects its own example output file; UNDEFINED is rejected with
      // an MBeanException.
      switch (type) {
        
        case CONSUMER_GROUP_MAPPING : propName = "WhatIf-CGMap-Out_v0_1.xml";
                                      break;

        case PROJECTED_DEMAND :       propName = "WhatIf-Demand-Out_v0_1.xml";
                                      break;

        case SERVER_GROUP_SIZES :     propName = "WhatIf-SGSize-Out_v0_1.xml";
                                      break;

        case UNDEFINED :              throw new MBeanException(new Exception(), "Unknown WhatIfInput document type");
      }
      
      return Util.getXMLExampleAsString(propName);
    } catch (WLMLibException e) {
      throw new MBeanException( e ) ;
    }
  }
  
  /**
   * Performs only the state checks; the action ID is not used.
   */
  public void makeItSo(String actionID) throws MBeanException {
    if (!enabled)
      throw new MBeanException(new Exception(), "WLM not enabled");
    if (currentPolicySet == null)
      throw new MBeanException(new Exception(), "No current Policy Set");
    
  }
  
  public String fetchStatus() throws MBeanException {
    
    // Needs no state: works whether or not WLM is enabled or a policy set is loaded.
    String result = null;
    try {
      result = Util.getXMLExampleAsString("WLMStatus_v0_4.xml");
    } catch (WLMLibException e) {
      throw new MBeanException( e ) ;
    }
    
    return result;
  }
  
  public String fetchHistoricalData(long startTime, long endTime, int secInterval) throws MBeanException  {
    
    String result = null;
    
    try {
      // Only 5- and 60-second intervals have example data; any other interval returns null.
      // startTime and endTime are not read.
      if (secInterval == 5) {
        result = Util.getXMLExampleAsString("WLMHistData5secs_v0_2.xml");
      } else if (secInterval == 60){
        result = Util.getXMLExampleAsString("WLMHistData60secs_v0_2.xml");
      }
    } catch (WLMLibException e) {
      throw new MBeanException( e ) ;
    
    }
    
    return result;
  }
  
  public String fetchMetrics() throws MBeanException {
    String result = null;
    
    try {
      result = Util.getXMLExampleAsString("UI_metrics_v0_6.xml");
    } catch (WLMLibException e) {
      throw new MBeanException( e ) ;
    }
    
    return result;
  }
  
  public String fetchClassifierDescription() throws MBeanException {
    String result = null;
    
    try {
      result = Util.getXMLExampleAsString("WLMDBClassifierSet_v0_3.xml");
    } catch (WLMLibException e) {
      throw new MBeanException( e ) ;
    }
    
    return result;
  }
  
  public boolean isEnabled() {
    return enabled;
  }
  
  public Deployment getDeployment() {
    return deployment;
  }

	@Override
	public void setPolicySet(PolicySet ps) {
		currentPolicySet = ps;		
	}
}
