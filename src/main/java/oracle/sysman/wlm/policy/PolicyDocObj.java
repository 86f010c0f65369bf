package oracle.sysman.wlm.policy;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.wlm.WLMUtil;
import oracle.sysman.wlm.client.WLMLibException;
import oracle.sysman.wlm.client.WLMServerProxy;
import oracle.sysman.wlm.xml.policyset.PolicySet;

import org.apache.log4j.Category;

/**
 * The PolicyDocObj class, it's an aggregate for PolicySet.
 *
 */
public class PolicyDocObj {


  /**
   * Constructor, it keeps the serverProxy and pageInfo objects.
   *
   * @param serverProxy The WLMServerProxy object.
   * @param pageInfo The Servlet info object.
   */
  public PolicyDocObj(WLMServerProxy serverProxy, PageInfo pageInfo) {

    // Both are kept for later calls; the page info supplies the request parameters and receives
    // any error display.
    m_ServerProxy = serverProxy;
    m_PageInfo = pageInfo;

  }

  /**
   * The getPolicySet() method to fetch the active PolicySet doc, thru the
   * WLMServerProxy object. If none is fetched, a default PolicySet is
   * generated.
   *
   * @return PolicySet The PolicySet object.
   */
  public PolicySet getPolicySet() {

    boolean getActivePSFailed = false;

    // fetch the active PS doc
    try {

      // The policy set is fetched at most once per object and reused on later calls.
      if (m_PolicySet == null) {

        String create = m_PageInfo.getServletRequest().getParameter("create");
        // A request with "create=true" skips the active document, so the default one is generated
        // below.
        if (create == null || !create.equals("true"))
          m_PolicySet = m_ServerProxy.fetchPolicySet();

      }

    } catch (WLMLibException ex) {

      // Only a WLMLibException sets this flag, which selects the error message shown if the
      // default also fails.
      getActivePSFailed = true;
      ClusterUtil.logStackTrace(s_log, "PolicyDocObj.getPolicySet() - " +
                                "fetchPolicySet()\n", ex);

    } catch (Exception e) {

      ClusterUtil.logStackTrace(s_log, "PolicyDocObj.getPolicySet() - " +
                                "fetchPolicySet()\n", e);

    }

    // fetch the default PS doc
    try {

      // Also runs when the fetch returned null, was skipped, or threw any exception.
      if (m_PolicySet == null) {
        m_PolicySet = m_ServerProxy.generateDefaultPolicySet();
      }

    } catch (WLMLibException ex) {

      if (getActivePSFailed)
        WLMUtil.showError(m_PageInfo, "PE_PS_GET_ERROR", ex);
      else
        WLMUtil.showError(m_PageInfo, "WLM_GENERATE_DEFAULT_POLICYSET_ERROR",
                          ex);

      ClusterUtil.logStackTrace(s_log, "PolicyDocObj.getPolicySet() - " +
                                "generateDefaultPolicySet()\n", ex);

    } catch (Exception e) {

      ClusterUtil.logStackTrace(s_log, "PolicyDocObj.getPolicySet() - " +
                                "fetchPolicySet()\n", e);

    }

    // Null if both the fetch and the default generation failed.
    return m_PolicySet;

  }

  /**
   * The getAllPerformancePolicies() method gives a list of all performance
   * policies within the PolicySet doc.
   *
   * @return ArrayList list of performance policies within PolicySet.
   */
  public ArrayList getAllPerformancePolicies() {
    PolicySet ps = getPolicySet();
    // With no policy set, the list from an earlier call (or null) is returned.
    if(ps!=null)
      m_perfPolicy = ps.getAllPerformancePolicies();

    return m_perfPolicy;
  }

  WLMServerProxy m_ServerProxy = null;
  PageInfo m_PageInfo = null;

  PolicySet m_PolicySet = null;      // registers current opened PS
  ArrayList  m_AvlDirective = null;
  HashMap    m_svrGrpDirective = new HashMap();

  ArrayList  m_perfClass = null; // class pool
  HashMap    m_wrc_map = new HashMap(); // WRC
  HashMap    m_classifier_map = new HashMap(); // Classifier

  ArrayList  m_perfPolicy = null; // performance policies
  Category s_log = Category.getInstance("db.rac");


}
