/*
 * Holds the editable state of one performance policy for a web page: its name, its description,
 * objective rows keyed by performance class name, and server-pool override rows keyed by pool
 * name. The rows are first loaded from the policy set held by a PolicyObject, with current values
 * taken from metrics fetched through the server proxy. Submitted request parameters then overwrite
 * them, and they are rendered as GenDataObjectList tables. saveObjToPS writes them back into the
 * policy set. The mode decides three things: whether the name comes from the request, whether the
 * source policy is found by stripping a copy prefix, and whether saving adds a new policy or
 * updates an existing one. The load-from-request methods look rows up by key, so the matching
 * load-from-policy-set call must run first.
 */
package oracle.sysman.wlm.policy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.wlm.WLMUtil;
import oracle.sysman.wlm.client.WLMLibException;
import oracle.sysman.wlm.client.WLMServerProxy;
import oracle.sysman.wlm.xml.policyset.ModeType;
import oracle.sysman.wlm.xml.policyset.PerformanceClass;
import oracle.sysman.wlm.xml.policyset.PerformanceObjective;
import oracle.sysman.wlm.xml.policyset.PerformancePolicy;
import oracle.sysman.wlm.xml.policyset.PolicySet;
import oracle.sysman.wlm.xml.policyset.RankType;
import oracle.sysman.wlm.xml.policyset.ServerPoolDirectiveOverride;
import oracle.sysman.wlm.xml.wlmmetrics.Metrics;
import oracle.sysman.wlm.xml.wlmmetrics.PerformanceClassMetrics;
import oracle.sysman.wlm.xml.wlmmetrics.PerformanceDetails;
import oracle.wlm.schemas.status.CurSvrPoolType;

import org.apache.log4j.Category;

public class PolicyDtlObject
{
  /**
   * ADD starts from the policy set's performance classes, COPY reads an existing policy under a
   * prefixed name, and EDIT reads and later updates the policy with the current name.
   */
  public enum PolicyMode
  {
    ADD,
    COPY,
    EDIT
  }

  /**
   * The mode must be non-null before saveObjToPS or getPolModeString, because both call toString
   * on it.
   */
  public PolicyDtlObject(String polName, PolicyObject polObj, PolicyMode polMode)
  {
    m_polObj = polObj;
    m_polName = polName;
    m_polMode = polMode;
  }

  public void setPolName(String polName)
  {
    m_polName = polName;
  }

  public String getPolName()
  {
    return m_polName;
  }

  public void setPolDesc(String polDesc)
  {
    m_polDesc = polDesc;
  }

  public String getPolDesc()
  {
    return m_polDesc;
  }

  public String getPolicyDesc()
  {
    return getPolDesc();
  }

  /**
   * In EDIT mode the name is kept, because saveObjToPS looks the existing policy up by it.
   * Otherwise the name is taken from "addpolicy", and a missing parameter leaves it null, which
   * saveObjToPS rejects as POLICY_EMPTY. The description is always overwritten, possibly with
   * null.
   */
  public void loadPolNameDescFromReq(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();

    if (!PolicyMode.EDIT.equals(getPolMode())) {
      String policyName = req.getParameter("addpolicy");
      setPolName(policyName);
    }

    String policyDesc = req.getParameter("polDesc");
    setPolDesc(policyDesc);
  }

  /**
   * Rebuilds perfDefObjects from the policy set. Every exception is logged and not rethrown. If a
   * failure comes before a new map is assigned, the previous rows stay in place.
   */
  public void loadPerfDefObjFromPS(PageInfo pageInfo, PolicyObject polObj)
  {
    try {
      PolicyMode policyMode = getPolMode();
      // With a null mode this throws, the generic catch below swallows it, and the rows are left
      // unchanged.
      policyMode.toString();

      String selPolName = getPolName();
      PolicySet ps = polObj.getPolicyDocObj().getPolicySet();

      WLMServerProxy wlmServerProxy = polObj.getWLMServerBean(pageInfo);

      // A metrics failure is reported to the page but does not stop loading: psmMetrics stays null
      // and every current value later falls back to "0".
      ArrayList<PerformanceClassMetrics> psmMetrics = null;
      try
      {
        Metrics metrics = wlmServerProxy.fetchMetrics();

        if (metrics != null)
          psmMetrics = metrics.getAllPerformanceClassMetrics();
      }
      catch (WLMLibException wlib)
      {
        WLMUtil.showError(pageInfo, "WLM_FETCH_METRICS_ERROR", wlib);
        ClusterUtil.logStackTrace(s_log, "PolicyDtlObject.getPerfObjTab()\n", wlib);
      }

      // current average value per performance class name
      HashMap<String, String> pcNameValMap = new HashMap();

      if (psmMetrics != null)
      {
        // If two entries share a class name, the later one overwrites the earlier one.
        int psmSize = psmMetrics.size();

        for(int i = 0; i < psmSize; i++)
        {
          PerformanceClassMetrics psmMet = psmMetrics.get(i);
          PerformanceDetails pDtl = psmMet.getPerformanceDetails();
          String currPObjVal = pDtl.getAvgValueStr();
          String pcName = pDtl.getName();

          pcNameValMap.put(pcName, currPObjVal);
        }
      }


      if (PolicyMode.ADD.equals(policyMode)) {
        if (ps != null)
        {
          ArrayList<PerformanceClass> pcList = ps.getAllPerformanceClasses();

          // The map is replaced only when a policy set exists; with a null set the earlier rows
          // survive.
          perfDefObjects = new HashMap();

          if ((pcList != null) && (pcList.size() > 0))
          {
            for(int k = 0; k < pcList.size(); k++)
            {
              PerformanceClass pc = pcList.get(k);
              String pcName = pc.getName();
              String perfObjRank = RankType.Medium.toString();
              String perfObjMode = ModeType.AVERAGE_RESP_TIME.toString();
              // New rows do not use the metrics map, so in ADD mode every current value shows "0".
              String perfObjVal = "0";
              String perfActVal = "0";
              boolean measureOnly = true;
              PerfDefObj perfDefObject = new PerfDefObj(pcName);
              perfDefObject.setRank(perfObjRank);
              perfDefObject.setObjvalue(perfObjVal);
              perfDefObject.setObjType(perfObjMode);
              perfDefObject.setMeasureOnly(measureOnly);
              perfDefObject.setCurrValue(perfActVal);

              perfDefObjects.put(pcName, perfDefObject);
            }
          }
        }

      }
      else
      {
        // a copied policy name carries a prefix; strip it to find the source policy
        if (PolicyMode.COPY.equals(policyMode)) {
          ResourceBundle resourcesBundle = polObj.getWLMBundle(pageInfo);
          String copyName = resourcesBundle.getString("COPY_POLICY_NAME");
          selPolName = selPolName.replaceFirst(copyName, "");
        }


        // A WLMLibException from this lookup reaches the outer catch, and the previous rows are
        // kept.
        PerformancePolicy perfPol = ps.getPerformancePolicy(selPolName);

        if (perfPol != null)
        {
          ArrayList perfObjList = perfPol.getAllPerformanceObjectives();

          perfDefObjects = new HashMap();

          for (int cnt = 0; cnt < perfObjList.size(); cnt++) {
            PerformanceObjective perfObj = (PerformanceObjective)perfObjList.get(cnt);
            String perfClsName = perfObj.getPerformanceClassRef();
            String perfObjRank = RankType.Medium.toString();
            String perfObjMode = ModeType.AVERAGE_RESP_TIME.toString();
            String perfObjVal = "0";
            String currVal = "";
            boolean measureOnly = true;

            PerfDefObj perfDefObject = new PerfDefObj(perfClsName);
            // Fields read before a failing getter keep their read values and the rest keep the
            // defaults. For example, if getValueStr throws, the row gets the real rank and mode,
            // value "0" and measure-only true.
            try
            {
              perfObjRank = perfObj.getRank().toString();
              perfObjMode = perfObj.getMode().toString();
              perfObjVal = perfObj.getValueStr();
              measureOnly = perfObj.isMeasureOnly();
            } catch (WLMLibException e) {
              ClusterUtil.logStackTrace(s_log, "PolicyObject.setServicePoolList()\n", e);
            }

            // A class with no metrics entry shows a current value of "0".
            currVal = pcNameValMap.get(perfClsName);

            if (currVal == null) {
              currVal = "0";
            }
            perfDefObject.setRank(perfObjRank);
            perfDefObject.setObjvalue(perfObjVal);
            perfDefObject.setObjType(perfObjMode);
            perfDefObject.setMeasureOnly(measureOnly);
            perfDefObject.setCurrValue(currVal);

            // Rows are keyed by class name, so if two objectives reference the same class only the
            // last one remains.
            perfDefObjects.put(perfClsName, perfDefObject);
          }
        }
      }
    } catch (WLMLibException e) {
      ClusterUtil.logStackTrace(s_log, "PolicyObject.setServicePoolList()\n", e);
    } catch (Exception e) {
      ClusterUtil.logStackTrace(s_log, "PolicyObject.setServicePoolList()\n", e);
    }
  }

  /**
   * Reads the objectives table as submitted, using the row count in "perfObjTab:length". A missing
   * or empty count leaves the rows untouched. A non-numeric count throws NumberFormatException to
   * the caller. Each submitted class name must already be a key loaded by loadPerfDefObjFromPS.
   */
  public void loadPerfDefObjFromReq(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    String rowCnt = req.getParameter("perfObjTab:length");

    if ((rowCnt == null) || (rowCnt.length() == 0)) {
      return;
    }

    int perfObjLen = Integer.parseInt(rowCnt);

    for(int i = 0; i < perfObjLen; i++)
    {
      String perfClass = req.getParameter("perfObjTab:PERFOBJ_PERFCLASS_COL:" + i);

      String perfImp = req.getParameter("perfObjTab:PERFOBJ_RANK_COL:" + i);
      String perfObj = req.getParameter("perfObjTab:PERFOBJ_VAL_COL:" + i);
      String measureOnly = req.getParameter("perfObjTab:MEASURE_ONLY:" + i);
      // A checkbox parameter is present only when ticked, so any value other than "on", including
      // absence, means false. Type and current value are never taken from the request.
      boolean measureOnlyVal = "on".equals(measureOnly);

      PerfDefObj perfDefObject = perfDefObjects.get(perfClass);
      perfDefObject.setRank(perfImp);
      perfDefObject.setObjvalue(perfObj);
      perfDefObject.setMeasureOnly(measureOnlyVal);
    }
  }

  /**
   * Emits one row per objective in HashMap iteration order, not in load order. The column keys
   * match the parameter suffixes that loadPerfDefObjFromReq reads back, and measure-only is
   * rendered as "true" or "false".
   */
  public GenDataObjectList getPerfDefnTab()
  {
    ArrayList<PerfDefObj> prefDefnObjects = getPerfDefObjects();

    int sz = prefDefnObjects.size();

    GenDataObjectList perObjlist = new GenDataObjectList(false);
    DictionaryData rows = new DictionaryData();

    for (int cnt = 0; cnt < sz; cnt++) {
      PerfDefObj prefObj = prefDefnObjects.get(cnt);

      rows = new DictionaryData();
      rows.put("PERFOBJ_PERFCLASS_COL", prefObj.getPerfClassName());
      rows.put("PERFOBJ_RANK_COL", prefObj.getRank());
      rows.put("PERFOBJ_TYPE_COL", prefObj.getObjType());
      rows.put("PERFOBJ_VAL_COL", prefObj.getObjValue());
      rows.put("PERFOBJ_ACTVAL_COL", prefObj.getCurrValue());
      rows.put("MEASURE_ONLY", String.valueOf(prefObj.getMeasureOnly()));
      perObjlist.addItem(rows);
    }
    return perObjlist;
  }

  /**
   * Returns "" on success, or a message key: POLICY_EMPTY, ERROR or POL_NAME_ALREADY_EXISTS. All
   * rows are validated before the policy set is touched, so one bad row leaves the set unchanged.
   */
  public String saveObjToPS(PolicyObject polObj)
  {
    // A null mode throws here, before any validation or change.
    getPolMode().toString();

    PolicySet policySet = polObj.getPolicyDocObj().getPolicySet();

    PerformancePolicy perfPol = null;

    String policyName = getPolName();

    // A name made only of whitespace counts as empty.
    if ((policyName == null) || (policyName.trim().length() == 0)){
      return "POLICY_EMPTY";
    }

    try
    {
      // Any row whose rank or type the valueOf calls reject, or whose value is null or not a
      // double, raises a RuntimeException that becomes "ERROR". For example, a value of "abc"
      // fails parseDouble.
      for (PerfDefObj chkObj : getPerfDefObjects())
      {
        RankType.valueOf(chkObj.getRank());
        ModeType.valueOf(chkObj.getObjType());
        Double.parseDouble(chkObj.getObjValue());
      }
    }
    catch (RuntimeException e) {
      return "ERROR";
    }

    // If this lookup returns null, nothing is written and the method still returns "".
    if (PolicyMode.EDIT.equals(getPolMode()))
    {
      try
      {
        perfPol = policySet.getPerformancePolicy(policyName);
      }
      catch (WLMLibException e) {
        return "ERROR";
      }

    }
    else
    {
      // ADD and COPY both create a new policy, so the name must not already exist. In COPY mode
      // the prefixed name itself is the new policy's name.
      boolean policyExist = policySet.hasPerformancePolicy(policyName);
      if (policyExist)
        return "POL_NAME_ALREADY_EXISTS";
      try
      {
        perfPol = policySet.addPerformancePolicy(policyName);
      } catch (WLMLibException wlib) {
        return "ERROR";
      }
    }

    if (perfPol != null)
    {
      String polDesc = getPolDesc();

      if (polDesc != null)
      {
        String[] polDescArr = new String[1];
        polDescArr[0] = polDesc;
        perfPol.setDescription(polDescArr);
      }
      ArrayList<PerfDefObj> perfDefnObjs = getPerfDefObjects();
      int sz = perfDefnObjs.size();

      for(int i = 0; i < sz; i++)
      {
        PerfDefObj perfObj = perfDefnObjs.get(i);

        // Rank and type must be constant names accepted by valueOf, and the value must parse as a
        // double. These were checked before the policy was added or looked up.
        RankType rankType = RankType.valueOf(perfObj.getRank());
        ModeType modType = ModeType.valueOf(perfObj.getObjType());
        double perfVal = Double.parseDouble(perfObj.getObjValue());

        // Only objectives the policy already has for the class are updated. If the lookup fails or
        // finds nothing, that row is skipped without any message.
        PerformanceObjective po = null;
        try
        {
          po = perfPol.getPerformanceObjective(perfObj.getPerfClassName());
        }
        catch (WLMLibException e)
        {
        }

        if (po != null)
        {
          po.setRank(rankType);
          po.setMode(modType);
          po.setValue(perfVal);
          po.setMeasureOnly(perfObj.getMeasureOnly());
        }

      }

      // Each pool row reuses the policy's existing override for that pool, or adds a new one bound
      // to the pool name.
      ArrayList<ServerGrpOverride> spObjects = getSpOverrideObjects();
      int cnt = spObjects.size();

      for(int i = 0; i < cnt; i++)
      {
        ServerGrpOverride spObj = spObjects.get(i);
        ServerPoolDirectiveOverride spOver = null;
        String spName = spObj.getSPName();

        try
        {
          spOver = perfPol.getServerPoolDirectiveOverride(spName);
        } catch (Exception e) {
          ClusterUtil.logStackTrace(s_log, "PolicyObject.setServicePoolList()\n", e);
        }

        String impOver = spObj.getImpOverValue();
        String maxOver = spObj.getMaxOvervalue();
        String minOver = spObj.getMinOvervalue();

        if (spOver == null)
        {
          spOver = perfPol.addServerPoolDirectiveOverride();
          spOver.setServerPoolDirectiveRef(spName);
        }

        if (spOver != null)
        {
          // The getters return the text "null" for a null field, which passes this check.
          // getIntValue then turns it into 0. The same happens to any non-numeric text, such as
          // "abc".
          if ((impOver != null) && (impOver.length() > 0))
            spOver.setImpOverride(getIntValue(impOver));
          if ((maxOver != null) && (maxOver.length() > 0))
            spOver.setMaxSizeDelta(getIntValue(maxOver));
          if ((minOver != null) && (minOver.length() > 0)) {
            spOver.setMinSizeDelta(getIntValue(minOver));
          }
        }
      }
    }
    return "";
  }

  /**
   * Returns false at the first pool whose minimum override is greater than its maximum. For
   * example, min "5" with max "3" fails. getIntValue turns unparsable text into 0, not -1, so min
   * "abc" with max "3" passes, and only a literal "-1" skips the comparison.
   */
  public boolean validateMinMaxOverride(PolicyObject polObj)
  {
    boolean result = true;

    ArrayList<ServerGrpOverride> spObjects = getSpOverrideObjects();
    int cnt = spObjects.size();

    for(int i = 0; i < cnt; i++)
    {
      ServerGrpOverride spObj = spObjects.get(i);

      String maxOver = spObj.getMaxOvervalue();
      String minOver = spObj.getMinOvervalue();

      int minOverint = getIntValue(minOver);
      int maxOverint = getIntValue(maxOver);

      if ((minOverint != -1) && (maxOverint != -1) && (minOverint > maxOverint))
      {
        result = false;
        break;
      }
    }

    return result;
  }

  /**
   * The raw map must hold PerfDefObj values keyed by class name, because getPerfDefObjects casts
   * each value.
   */
  public void setPerfDefObjects(HashMap perfDefObjects)
  {
    this.perfDefObjects = perfDefObjects;
  }

  /**
   * Returns a new list in HashMap iteration order. The list holds the stored row objects
   * themselves, so setters called through it change this object's rows.
   */
  public ArrayList<PerfDefObj> getPerfDefObjects()
  {
    Collection perfObjectsList = this.perfDefObjects.values();

    Iterator iter = perfObjectsList.iterator();

    ArrayList<PerfDefObj> perfDefObjects = new ArrayList();
    while (iter.hasNext()) {
      PerfDefObj perfObj = (PerfDefObj)iter.next();

      perfDefObjects.add(perfObj);
    }

    return perfDefObjects;
  }

  // parses the value, falling back to 0 when it is missing or not a number
  private Integer getIntValue(String value)
  {
    // The default of 0 is returned both for a null argument and for text Integer.valueOf rejects.
    // For example, "-2" gives -2, while " 3" or "x" gives 0.
    Integer intValue = new Integer(0);
    try
    {
      if (value != null)
      {
        intValue = Integer.valueOf(value);
      }
    }
    catch (Exception e)
    {
      ClusterUtil.logStackTrace(s_log, "PolicyObject.setServicePoolList()\n", e);
    }

    return intValue;
  }

  /**
   * Builds override rows only for managed pools, taking current size, importance, min and max from
   * each pool's status. The override columns come from the source policy's override for that pool.
   * When there is none, they are copied from the current values; for example, a pool with
   * importance 2, min 1 and max 4 shows overrides 2, 1 and 4.
   */
  public void loadSPOverFromPS(PageInfo pageInfo, PolicyObject polObj)
  {
    PolicySet policySet = polObj.getPolicyDocObj().getPolicySet();

    if (policySet != null)
    {
      // The map is replaced only when a policy set exists; otherwise the earlier rows stay.
      spOverrideObjects = new HashMap();

      HashMap<String, ServerPoolDirectiveOverride> sgNameOverMap = getSerGrpOverrideList(polObj, pageInfo);
      HashMap spMap = polObj.getSPMap();
      HashMap spManageMap = polObj.getSPManageMap();

      Set set = spMap.keySet();
      Iterator iter = set.iterator();

      while (iter.hasNext()) {
        String spName = (String)iter.next();
        CurSvrPoolType sgDirective = (CurSvrPoolType)spMap.get(spName);

        // only managed server pools get override rows
        Boolean manage = (Boolean)spManageMap.get(spName);
        if ((manage == null) || (!manage.booleanValue()))
          continue;
        // The row is keyed by the pool's own name, which is the key that the override map lookup
        // and loadSPObjFromReq use.
        String serverPoolName = sgDirective.getName();

        ServerGrpOverride spObj = new ServerGrpOverride(serverPoolName);

        // Size and min are unboxed to int, while max and importance are stored as objects and
        // turned into text by the getters.
        spObj.setCurrSPValue(sgDirective.getCurSize().intValue());
        spObj.setImpCurrValue(sgDirective.getImportance().toString());
        spObj.setMaxCurrvalue(sgDirective.getMaxSize());
        spObj.setMinCurrvalue(sgDirective.getMinSize().intValue());

        if (sgNameOverMap != null)
        {
          ServerPoolDirectiveOverride spOver = sgNameOverMap.get(serverPoolName);

          if (spOver != null)
          {
            spObj.setImpOverValue(spOver.getImpOverride().toString());
            spObj.setMaxOvervalue(spOver.getMaxSizeDelta().toString());
            spObj.setMinOvervalue(spOver.getMinSizeDelta().toString());
          }
          else
          {
            spObj.setImpOverValue(spObj.getImpCurrValue());
            spObj.setMaxOvervalue(spObj.getMaxCurrvalue());
            spObj.setMinOvervalue(spObj.getMinCurrvalue());
          }
        }
        else
        {
          spObj.setImpOverValue(spObj.getImpCurrValue());
          spObj.setMaxOvervalue(spObj.getMaxCurrvalue());
          spObj.setMinOvervalue(spObj.getMinCurrvalue());
        }

        spOverrideObjects.put(serverPoolName, spObj);
      }
    }
  }

  /**
   * Applies submitted override values to the pool rows. Unlike the objective table, each row has
   * its own try. A submitted pool name with no loaded row throws inside the loop, is logged, and
   * the remaining rows are still applied. A non-numeric row count throws to the caller.
   */
  public void loadSPObjFromReq(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    String rowCnt = req.getParameter("serviceDirTable:length");

    if ((rowCnt == null) || (rowCnt.length() <= 0)) {
      return;
    }

    int sgLen = Integer.parseInt(rowCnt);

    for(int i = 0; i < sgLen; i++)
      try {
        String sgVal = req.getParameter("serviceDirTable:sgval:" + i);
        String minVal = req.getParameter("serviceDirTable:SG_SIZE_MIN_OVER_COL:" + i);
        String maxVal = req.getParameter("serviceDirTable:SG_SIZE_MAX_OVER_COL:" + i);
        String impVal = req.getParameter("serviceDirTable:SG_SIZE_RANK_OVER_COL:" + i);

        ServerGrpOverride spOverObj = spOverrideObjects.get(sgVal);

        spOverObj.setMinOvervalue(minVal);
        spOverObj.setMaxOvervalue(maxVal);
        spOverObj.setImpOverValue(impVal);
      }
      catch (Exception e) {
        ClusterUtil.logStackTrace(s_log, "PolicyObject.setServicePoolList()\n", e);
      }
  }

  /**
   * Emits one row per pool in HashMap iteration order. The three override column keys match the
   * suffixes that loadSPObjFromReq reads back.
   */
  public GenDataObjectList getSPOvertab()
  {
    ArrayList<ServerGrpOverride> spOverObjects = getSpOverrideObjects();

    int sz = spOverObjects.size();

    GenDataObjectList spObjlist = new GenDataObjectList(false);
    DictionaryData rows = new DictionaryData();

    for (int cnt = 0; cnt < sz; cnt++) {
      ServerGrpOverride spObj = spOverObjects.get(cnt);

      rows = new DictionaryData();
      rows.put("SERVER_GROUP_COL", spObj.getSPName());
      rows.put("SG_SIZE_CURR_COL", spObj.getCurrSPValue() + "");
      rows.put("SG_SIZE_MIN_COL", spObj.getMinCurrvalue());
      rows.put("SG_SIZE_MAX_COL", spObj.getMaxCurrvalue());
      rows.put("SG_SIZE_RANK_COL", spObj.getImpCurrValue());
      rows.put("SG_SIZE_MIN_OVER_COL", spObj.getMinOvervalue());
      rows.put("SG_SIZE_MAX_OVER_COL", spObj.getMaxOvervalue());
      rows.put("SG_SIZE_RANK_OVER_COL", spObj.getImpOverValue());
      spObjlist.addItem(rows);
    }
    return spObjlist;
  }

  public void setSpOverrideObjects(HashMap<String, ServerGrpOverride> spOverrideObjects)
  {
    this.spOverrideObjects = spOverrideObjects;
  }

  public ArrayList<ServerGrpOverride> getSpOverrideObjects()
  {
    Collection spOverObjects = this.spOverrideObjects.values();

    Iterator iter = spOverObjects.iterator();

    ArrayList<ServerGrpOverride> spObjects = new ArrayList();
    while (iter.hasNext()) {
      ServerGrpOverride spObj = (ServerGrpOverride)iter.next();

      spObjects.add(spObj);
    }

    return spObjects;
  }

  /**
   * Maps pool name to the source policy's server pool directive override. It returns null in ADD
   * mode, when there is no policy set, when the policy has no overrides, or when a WLMLibException
   * occurs; callers treat null as "no overrides". COPY mode strips the prefix in the same way
   * loadPerfDefObjFromPS does.
   */
  private HashMap getSerGrpOverrideList(PolicyObject polObj, PageInfo pageInfo)
  {
    PolicySet policySet = polObj.getPolicyDocObj().getPolicySet();

    if ((policySet == null) || (PolicyMode.ADD.equals(getPolMode()))) {
      return null;
    }
    try
    {
      String selPolName = getPolName();

      if (PolicyMode.COPY.equals(getPolMode())) {
        ResourceBundle resourcesBundle = polObj.getWLMBundle(pageInfo);
        String copyName = resourcesBundle.getString("COPY_POLICY_NAME");
        selPolName = selPolName.replaceFirst(copyName, "");
      }

      PerformancePolicy perfPol = policySet.getPerformancePolicy(selPolName);

      ArrayList<ServerPoolDirectiveOverride> spOverList = perfPol.getAllServerPoolDirectiveOverrides();

      HashMap spOverPCMap = new HashMap();

      if ((spOverList == null) || (spOverList.size() <= 0)) {
        return null;
      }
      int spOverListSZ = spOverList.size();

      for(int i = 0; i < spOverListSZ; i++)
      {
        ServerPoolDirectiveOverride spDirOver = spOverList.get(i);

        String spName = spDirOver.getServerPoolDirectiveRef();

        // Overrides referencing the same pool name keep only the last one.
        spOverPCMap.put(spName, spDirOver);
      }
      return spOverPCMap;
    }
    catch (WLMLibException wlib) {
      wlib.getMessage();
    }
    return null;
  }

  public void setPolMode(PolicyMode polMode)
  {
    m_polMode = polMode;
  }

  public PolicyMode getPolMode()
  {
    return m_polMode;
  }

  /**
   * Throws a NullPointerException when the mode has not been set.
   */
  public String getPolModeString()
  {
    return getPolMode().toString();
  }

  /**
   * One row of the objectives table. Rank, type and value are kept as text and are checked only
   * when saveObjToPS parses them.
   */
  class PerfDefObj
  {
    public PerfDefObj(String perfClassName)
    {
      m_perfClassName = perfClassName;
    }

    public String getPerfClassName()
    {
      return m_perfClassName;
    }

    public void setRank(String rank)
    {
      m_Rank = rank;
    }

    public String getRank()
    {
      return m_Rank;
    }

    public void setObjType(String objType)
    {
      m_ObjType = objType;
    }

    public String getObjType()
    {
      return m_ObjType;
    }

    public void setObjvalue(String objValue)
    {
      m_objValue = objValue;
    }

    public String getObjValue()
    {
      return m_objValue;
    }

    public void setCurrValue(String currValue)
    {
      m_CurrValue = currValue;
    }

    /**
     * A null current value is returned as the text "null".
     */
    public String getCurrValue()
    {
      return String.valueOf(m_CurrValue);
    }

    public void setMeasureOnly(boolean measureOnly)
    {
      m_measureOnly = measureOnly;
    }

    public boolean getMeasureOnly()
    {
      return m_measureOnly;
    }

    /**
     * Defaults used until a loader sets the fields.
     */
    boolean m_measureOnly = false;
    String m_CurrValue = "0";
    String m_objValue = "0";
    String m_ObjType = "";
    String m_Rank = "";
    String m_perfClassName = "";
  }

  /**
   * One row of the server-pool table. Current values come from pool status; override values are
   * text from the policy or the request and are parsed only on save or validation.
   */
  class ServerGrpOverride
  {
    public ServerGrpOverride(String svrPoolName)
    {
      m_svrPoolName = svrPoolName;
    }

    public String getSPName()
    {
      return m_svrPoolName;
    }

    public void setMinCurrvalue(int minCurrvalue)
    {
      m_minCurrvalue = minCurrvalue;
    }

    public String getMinCurrvalue()
    {
      return String.valueOf(m_minCurrvalue);
    }

    public void setMinOvervalue(String minOvervalue)
    {
      m_minOvervalue = minOvervalue;
    }

    public String getMinOvervalue()
    {
      return String.valueOf(m_minOvervalue);
    }

    public void setMaxOvervalue(String maxOvervalue)
    {
      m_maxOvervalue = maxOvervalue;
    }

    public String getMaxOvervalue()
    {
      return String.valueOf(m_maxOvervalue);
    }

    /**
     * Kept as an Object so that whatever getMaxSize returns is stored as is and rendered through
     * String.valueOf.
     */
    public void setMaxCurrvalue(Object maxCurrvalue)
    {
      m_maxCurrvalue = maxCurrvalue;
    }

    public String getMaxCurrvalue()
    {
      return String.valueOf(m_maxCurrvalue);
    }

    public void setCurrSPValue(int currSPValue)
    {
      m_CurrSPValue = currSPValue;
    }

    public int getCurrSPValue()
    {
      return m_CurrSPValue;
    }

    public void setImpCurrValue(Object impCurrValue)
    {
      m_ImpCurrValue = impCurrValue;
    }

    public String getImpCurrValue()
    {
      return String.valueOf(m_ImpCurrValue);
    }

    public void setImpOverValue(String impOverValue)
    {
      m_ImpOverValue = impOverValue;
    }

    public String getImpOverValue()
    {
      return String.valueOf(m_ImpOverValue);
    }

    String m_ImpOverValue = "";
    Object m_ImpCurrValue = "0";

    int m_CurrSPValue = 0;
    Object m_maxCurrvalue = "0";
    String m_maxOvervalue = "";

    String m_minOvervalue = "";
    int m_minCurrvalue = 0;
    String m_svrPoolName = "";
  }

  String m_polName = "";
  PolicyObject m_polObj = null;
  String m_polDesc = "";
  /**
   * Keyed by performance class name; the request and save paths use this key to match rows.
   */
  HashMap<String, PerfDefObj> perfDefObjects = new HashMap();

  /**
   * Keyed by server pool name; loadSPOverFromPS replaces it and loadSPObjFromReq updates it.
   */
  HashMap<String, ServerGrpOverride> spOverrideObjects = new HashMap();

  PolicyMode m_polMode = null;
  /**
   * Log category shared by every stack trace logged in this class.
   */
  Category s_log = Category.getInstance("db.rac");
}
