/*
 * Declares the operations of a system's workload management MBean as the client calls them;
 * documents go in and out as XML strings, and failures arrive as MBeanException, except for
 * isEnabled, getDeployment and setPolicySet, which declare none.
 */
package oracle.sysman.wlm.client;

import javax.management.MBeanException;

import oracle.sysman.wlm.xml.policyset.PolicySet;

/**
 * The workload management MBean of a system: its documents exchanged as XML strings.
 */
public interface WLMAdminMBean
{
  /**
   * The client sends the lowest and highest API versions it supports and receives an int back.
   */
  public int exchangeAPIVersionInfo(int minVersion, int maxVersion) throws MBeanException;

  /**
   * The deployment goes in as a string, while getDeployment answers with the Deployment enum.
   */
  public void enable(String deployment) throws MBeanException;

  public void disable() throws MBeanException;

  public String fetchPolicySet() throws MBeanException;

  public void enablePolicySet(String policySetDoc, String policyName) throws MBeanException;

  public void activatePolicy(String policyName) throws MBeanException;

  public String generateDefaultPolicySet() throws MBeanException;

  public void enablePCMetricsCollection(String[] performanceClassNames) throws MBeanException;

  public String fetchResourceAllocationSettings() throws MBeanException;

  public String fetchRecommendations() throws MBeanException;

  public String fetchRecommendations(int index) throws MBeanException;

  public String performWhatIf(String whatIfInput) throws MBeanException;

  public void makeItSo(String actionID) throws MBeanException;

  public String fetchStatus() throws MBeanException;

  /**
   * The interval is a plain int here rather than a MetricInterval value.
   */
  public String fetchHistoricalData(long startTime, long endTime, int secInterval) throws MBeanException;

  public String fetchMetrics() throws MBeanException;

  public String fetchClassifierDescription() throws MBeanException;

  public boolean isEnabled();

  public Deployment getDeployment();

  /** Sets the policy set directly (the local stub server). */
  public void setPolicySet(PolicySet ps);
}
