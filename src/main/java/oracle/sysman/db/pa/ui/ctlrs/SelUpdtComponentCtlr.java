/*
 * Drives one wizard page on which the user picks software components for each out-of-box patching
 * step of a deployment procedure, then checks those choices before the wizard moves on.
 * prepareData, or doFirstTime when bFeature is set, loads the procedure and builds one
 * SoftCompSegBean per step along with header texts, all kept in the wizard Steps object.
 * instantiatePageSegmentContexts and populatePageSegmentBeans then rebuild matching
 * "softCompSegment" contexts from those beans on each request. handleEvent merges components
 * returned in an inter-page message through updateCompTable. doNext turns each bean's selection
 * into PatchInfo records on the procedure's steps and blocks advance on any error. The fields
 * firstTime, bFeature and ipMsg carry state from instantiatePageSegmentContexts into prepareData,
 * handleEvent and updateCompTable.
 */
package oracle.sysman.db.pa.ui.ctlrs;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.action.FireAction;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.pa.DeplProcedure;
import oracle.sysman.db.pa.DeplTargetList;
import oracle.sysman.db.pa.OOBPatch;
import oracle.sysman.db.pa.PAUtils;
import oracle.sysman.db.pa.PatchAdvisor;
import oracle.sysman.db.pa.PatchInfo;
import oracle.sysman.db.pa.SQLStep;
import oracle.sysman.db.pa.UserInsertedPatchingStep;
import oracle.sysman.db.pa.ui.PatchAdvisorUIConstants;
import oracle.sysman.db.pa.ui.PatchAdvisorUtil;
import oracle.sysman.db.pa.ui.beans.SoftCompSegBean;
import oracle.sysman.db.pa.ui.beans.TargetsBean;
import oracle.sysman.db.pa.ui.targetSel.SelectedTarget;
import oracle.sysman.db.pa.ui.targetSel.TargetSelPageSegBean;
import oracle.sysman.db.pa.ui.targetSel.TargetSelUtil;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emgc.provision.URN;
import oracle.sysman.emgc.provision.component.Component;
import oracle.sysman.emgc.provision.component.ComponentManager;
import oracle.sysman.emgc.provision.component.ComponentManagerFactory;
import oracle.sysman.eml.ecm.patch.ComponentUtil;
import oracle.sysman.eml.ecm.wizard.StepPage;
import oracle.sysman.eml.ecm.wizard.Steps;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

/**
 * Patch Advisor Train Wizard's SelUpdtComponentCtlr controller for handling events.
 */

public class SelUpdtComponentCtlr extends PatchAdvisorTrainWizCtlr {
  private static final String OUT_OF_BOX_BEAN = "dbOutOfBoxBean";

  /**
   * Prefix of each out-of-box step's table ID, e.g. "dbOutOfBoxStep_0". updateCompTable splits a
   * returned source on "_" and compares the first part with this value to choose the out-of-box
   * bean array.
   */
  private static final String OUT_OF_BOX_STEP = "dbOutOfBoxStep";

  private static final String USER_INSERTED_STEP = "userInsertedStep";

  /**
   * Message keys passed to setErrorMsg by doNext when no stage directory is given.
   */
  private static final String STAGE_DIR_MSG = "stageDirMsg";

  private static final String STAGE_DIR_MSG_TYPE = "stageDirMsgType";

  private static final String COMPONENT_URN = "componentURN";

  private static final String COMPONENT = "component";

  private static final String COL_COMP_NAME = "compName";

  /**
   * Query parameter read by doGoto; only the value "wizardNavigationBar" lets a goto proceed.
   */
  private static final String SOURCE = "source";

  /**
   * Script value stored in doNext when a step applies SQL without a script location and default
   * SQL is not explicitly Boolean.FALSE.
   */
  private static final String S_DEFAULT_SQL = "defaultSqlScript";

  private static final String DEFAULT_SQL = "defaultSql";

  private static final String APPLY_DEFAULT_SQL = "applyDefaultSql";

  private static final String TARGET_LIST = "targetList";

  /**
   * Steps key holding the patch type of the last out-of-box step built, as a decimal string. Each
   * loop pass overwrites it, and doNext runs the version check only when it parses to 2.
   */
  private static final String DP_TYPE = "Procedure Type";

  /**
   * Returns the InstanceName property of every oracle_database target that the rac_database target
   * bound to the single parameter contains.
   */
  private static final String INSTANCE_NAME_QUERY = "SELECT property_value FROM mgmt$target_properties WHERE property_name='InstanceName' AND target_name IN (SELECT distinct assoc_target_name FROM mgmt$target_associations WHERE source_target_type='rac_database' AND source_target_name= ? AND assoc_def_name='contains' AND assoc_target_type='oracle_database' AND association_type='contains')";
  /**
   * Lists every rac_database target; getThisTargetList keeps only the name from the last row
   * returned.
   */
  private static final String GET_RAC_TARGET_QUERY = "SELECT target_name FROM MGMT$TARGET WHERE target_type='rac_database'";
  private static final String GET_RAC_TYPE_DISPLAY_NAME = "SELECT DISTINCT TYPE_DISPLAY_NAME FROM MGMT_TARGETS WHERE TARGET_TYPE='rac_database'";
  /**
   * Replacing '/' with '_' turns "database/pa/searchSoftComp" into "database_pa_searchSoftComp".
   */
  private static final String SEARCH_BEAN = "database/pa/searchSoftComp".replace('/', '_');
  /**
   * Evaluates to "database_pa_searchSoftCompsegBean".
   */
  private static final String SEG_BEAN = SEARCH_BEAN + "segBean";
  /**
   * False when contexts were rebuilt from stored beans, true when they came from super.
   * handleEvent merges the pending message only when bFeature is set and this is false.
   */
  private boolean         firstTime     = true;
  /**
   * Set from the "bFeature" request parameter whenever no steps exist. When true, prepareData
   * loads through doFirstTime and updateCompTable reuses ipMsg rather than consuming a new
   * message. handleEvent clears it after merging.
   */
  private boolean         bFeature = false;
  /**
   * Inter-page message holding selected components: consumed in instantiatePageSegmentContexts
   * when bFeature is set, otherwise consumed in updateCompTable.
   */
  private InterPageMessage ipMsg = null;

  /**
   * Decides how many page segment contexts this request needs. When steps are kept, it makes one
   * context per stored out-of-box and user-inserted bean, named "softCompSegment0",
   * "softCompSegment1" and so on. For example, two out-of-box beans plus one user-inserted bean
   * give three contexts. These names match the ones populatePageSegmentBeans looks up. With no
   * steps, or with two empty arrays, the super implementation decides.
   */
  @Override
  protected PageSegmentContext[] instantiatePageSegmentContexts(final String path,
                                                                HttpServletRequest request,
                                                                HttpServletResponse response) {
    HttpSession session = request.getSession();

    ServletContext context = session.getServletContext();

    PageInfo pageInfo = new PageInfo(path, null, null, context, request, null);

    Steps steps = (Steps)getSteps(pageInfo);

    String firstAxs = request.getParameter("bFirstAxs");
    String dpGUID = request.getParameter("proc_guid");
    // Boolean(String) is true only for "true", ignoring case, so a missing parameter reads as
    // false.
    boolean bFirstAxs = (new Boolean(firstAxs)).booleanValue();
    // A first-access flag or any explicit procedure GUID discards the stored wizard steps so the
    // page starts over.
    if (bFirstAxs || dpGUID != null) {
      destroySteps(pageInfo);
      steps = null;
    }

    if (steps == null) {
      String feature = request.getParameter("bFeature");
      bFeature = (new Boolean(feature)).booleanValue();
      // The message is consumed here, before handleEvent runs, so updateCompTable can merge it
      // later without consuming again.
      if (bFeature) {
        // load data from session
        ipMsg = MessageManager.consumeMessage(request);
        firstTime = true;
      }
      return super.instantiatePageSegmentContexts(path, request, response);
    } // if (steps == null)
    else {
      // Marks a return visit; handleEvent relies on this to merge a message carried over in ipMsg.
      firstTime = false;
      PatchAdvisorUtil.logMsg("steps in  not null");
      SoftCompSegBean[] oobStepBeans = (SoftCompSegBean[])steps.getData("dbOutOfBoxStepBeans");
      SoftCompSegBean[] userInsertedStepBeans =
        (SoftCompSegBean[])steps.getData("dbUserInsertedStepBeans");
      int noOfOOBSteps = 0;
      if (oobStepBeans != null)
        noOfOOBSteps = oobStepBeans.length;

      int noOfUserInsertedSteps = 0;
      if (userInsertedStepBeans != null)
        noOfUserInsertedSteps = userInsertedStepBeans.length;

      int noOfPageSegCtx = noOfOOBSteps + noOfUserInsertedSteps;
      
      // If both arrays are missing or empty, control falls through to the super call at the end.
      if (noOfPageSegCtx > 0) {
        PageSegmentContext[] psCtx = new PageSegmentContext[noOfPageSegCtx];
        for (int i = 0; i < noOfPageSegCtx; i++) {
          String psType = "softCompSegment";
          String instance = psType + i;
          psCtx[i] = new PageSegmentContext(request, response, psType, instance);
        }
        return psCtx;
      }
    }
    
    return super.instantiatePageSegmentContexts(path, request, response);
  }
  
  /**
   * Looks up the procedure GUID registered under the name 'PatchOracleDBSoftware'. If several rows
   * match, the last one wins. If no row matches or any exception occurs, the hard-coded default
   * below is returned. The method opens and closes its own connection, apart from any connection
   * the caller holds.
   */
  private String getDPGuid(HttpServletRequest request) {
    Connection conn = PatchAdvisorUtil.getConnection(request);
    String prereqSQL = "SELECT PROCEDURE_GUID from MGMT_FBP_PATCHING_GUIDS WHERE NAME='PatchOracleDBSoftware'";
    String guid = "168FF85D57E5DEC2E040578C20016BA7";
    PreparedStatement pStmt = null;
    ResultSet rs = null;
    try {
      pStmt = conn.prepareStatement(prereqSQL);
      rs = pStmt.executeQuery();
      while(rs.next()) {
        guid = rs.getString(1);
      }
    }catch(Exception ex) {
      // Returning from the catch still runs the finally block, so the statement and connection are
      // closed on failure too.
      return guid;
    }finally {
      JDBCUtil.close(pStmt, rs);
      JDBCUtil.close(conn);
    }
    return guid;
  }

  /**
   * Binds each stored out-of-box bean to its context "softCompSegment<i>" and publishes four
   * parallel arrays as request attributes for the page. It dereferences both bean arrays, relying
   * on prepareData or doFirstTime having stored them together. It does nothing when no steps
   * exist.
   */
  @Override
  protected void populatePageSegmentBeans(HttpServletRequest request,
                                          final boolean allowPrivateCache) {
    String path = "database/pa/selUpdtComponent";
    HttpSession session = request.getSession();
    ServletContext context = session.getServletContext();
    PageInfo pageInfo = new PageInfo(path, null, null, context, request, null);
    SoftCompSegBean[] oobStepBeans = null;
    SoftCompSegBean[] userInsertedStepBeans = null;
    Steps steps = (Steps)getSteps(pageInfo);
    if (steps != null) {
      oobStepBeans = (SoftCompSegBean[])steps.getData("dbOutOfBoxStepBeans");
      userInsertedStepBeans = (SoftCompSegBean[])steps.getData("dbUserInsertedStepBeans");
      int noOfOOBSteps = oobStepBeans.length;
      int noOfUserInsertedSteps = userInsertedStepBeans.length;

      String psType = "softCompSegment";
      // Only out-of-box beans are bound to contexts here; the user-inserted slots get no bean.
      for (int i = 0; i < noOfOOBSteps; i++) {
        String instance = psType + i;
        PageSegmentContext psCtx =
          getPageSegmentContext(request, psType, instance);
        psCtx.setPageSegmentBean(oobStepBeans[i]);
      }
      
      int totalPageSeg = noOfOOBSteps + noOfUserInsertedSteps;
      // The arrays are sized for all steps, but text entries past the out-of-box count stay null.
      // With two out-of-box steps and one user-inserted step, index 2 gets only a reference ID.
      String[] refIDs = new String[totalPageSeg];
      String[] hdrTxts = new String[totalPageSeg];
      String[] descTxts = new String[totalPageSeg];
      String[] stageApplyTxts = new String[totalPageSeg];
      
      ListDataObjectList paStepsHdrAndDesc =
        (ListDataObjectList)steps.getData("paStepsHdrAndDesc");
      for (int i = 0; i < totalPageSeg; i++) {
        String instance = psType + i;
        // Reference IDs take the form "softCompSegment_softCompSegment1", joining the segment type
        // and the instance name.
        refIDs[i] = psType + "_" + instance;
        if (i >= noOfOOBSteps)
          continue;
        // Item i matches oobStepBeans[i] because both lists were filled in the same loop in
        // prepareData or doFirstTime.
        DictionaryData aStepInfo =
          (DictionaryData)paStepsHdrAndDesc.getItem(i);
        String hdrTxt = (String)aStepInfo.selectValue(null, "hdrTxt");
        String descTxt = (String)aStepInfo.selectValue(null, "descTxt");
        String stageApplyTxt =
          (String)aStepInfo.selectValue(null, "stageApplyTxt");
        hdrTxts[i] = hdrTxt;
        descTxts[i] = descTxt;
        stageApplyTxts[i] = stageApplyTxt;
      }
      request.setAttribute("refIDs", refIDs);
      request.setAttribute("hdrTxts", hdrTxts);
      request.setAttribute("descTxts", descTxts);
      request.setAttribute("stageApplyTxts", stageApplyTxts);
    } // if (steps != null)
  }

  /**
   * Builds one SoftCompSegBean per out-of-box step and stores the beans and their header texts in
   * steps. A fresh connection is opened only when none is passed; the connection is closed in finally. A
   * SQLException is shown to the user and null is returned.
   */
  private PageForward doFirstTime(PageInfo pageInfo, Steps steps, Connection conn) throws IOException, ServletException {
    
    PageForward pageForward = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    // The GUID comes from the request when present; otherwise it comes from the registered lookup.
    String dpGUID = request.getParameter("proc_guid");
    if (dpGUID == null)
        dpGUID = getDPGuid(request);
    try {
      if (conn == null)
        conn = PatchAdvisorUtil.getConnection(request);

      // The order matters: the advisor instance is set, then the procedure is loaded by GUID, and
      // only then is dp fetched and its context set.
      setPatchAdvisorInstance(pageInfo);
      
      setDeplProcedure(conn, pageInfo, dpGUID);
      DeplProcedure dp = getDeplProcedure(pageInfo);
      
      setDeplContext(conn, pageInfo);

      String procName = null;
      String procNameID = dp.getName();
      // The display name is resolved through the procedure type's bundle, falling back to the raw
      // name ID when the key is missing.
      ResourceBundle rb = dp.getRBForProcType(request);
      try {
        procName = rb.getString(procNameID);
      } catch (MissingResourceException mre) {
        procName = procNameID;
      }

      steps.setText(procName);
      
      StepPage currPage = getCurrentPage(pageInfo);

      String wizText = steps.getText();

      // Breadcrumb text is the wizard title, then ": ", then the current page's title.
      String currPageHdrTxt = wizText + ": " + currPage.getText();

      // The deployment context is set again just before the step lists are read.
      setDeplContext(conn, pageInfo);
      OOBPatch[] oobSteps = dp.getOOBPatchSteps(true);

      UserInsertedPatchingStep[] userInsertedSteps =
        dp.getUserInsertedPatchingSteps(true);

      // Either step array may be null; its count then stays 0, and empty bean arrays are stored.
      int noOfOOBSteps = 0;
      if (oobSteps != null)
        noOfOOBSteps = oobSteps.length;
      int noOfUserInsertedSteps = 0;
      if (userInsertedSteps != null)
        noOfUserInsertedSteps = userInsertedSteps.length;

      ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(request);
      SoftCompSegBean[] oobStepBeans = new SoftCompSegBean[noOfOOBSteps];
      ListDataObjectList paStepsHdrAndDesc = new ListDataObjectList();
      
      for (int i = 0; i < noOfOOBSteps; i++) {
        OOBPatch aOOBStep = oobSteps[i];
        SoftCompSegBean bean = new SoftCompSegBean(request, 5);
        // Table ID such as "dbOutOfBoxStep_2"; updateCompTable later parses the index back from
        // it.
        String source = OUT_OF_BOX_STEP + "_" + i;
        bean.setTableNameAndID(source);
        bean.setBreadCrumbTxt(currPageHdrTxt);
        bean.renderDeleteIcon(true);
        bean.renderMulSel(false);
        boolean toStage = aOOBStep.isStageEnabled();
        boolean toApply = aOOBStep.isPatchEnabled();
        boolean sqlStepEnabled = aOOBStep.isApplySqlEnabled();

        // The label follows the step's stage, apply and SQL flags across seven combinations. With
        // all three false it stays "". Only the SQL-only case hides the component table, which
        // makes doNext skip component checks for that step.
        String stageApplyTxt = "";
        if (toStage && toApply && sqlStepEnabled) {
          stageApplyTxt = paRB.getString("STAGE_APPLY_AND_SQL_TXT");
        } else if (toStage && toApply && !sqlStepEnabled) {
          stageApplyTxt = paRB.getString("STAGE_AND_APPLY_TXT");
        } else if (toStage && !toApply && sqlStepEnabled) {
          stageApplyTxt = paRB.getString("STAGE_AND_SQL_TXT");
        } else if (toStage && !toApply && !sqlStepEnabled) {
          stageApplyTxt = paRB.getString("STAGE_ONLY_TXT");
        } else if (!toStage && toApply && sqlStepEnabled) {
          stageApplyTxt = paRB.getString("APPLY_AND_SQL_STEP");
        } else if (!toStage && toApply && !sqlStepEnabled) {
          stageApplyTxt = paRB.getString("APPLY_ONLY_TXT");
        } else if (!toStage && !toApply && sqlStepEnabled) {
          stageApplyTxt = paRB.getString("SQL_TXT_ONLY");
          bean.renderSoftCompTable(false);
        }
        
        oobStepBeans[i] = bean;

        String hdrTxt = null;
        String descTxt = null;
        // DP_TYPE is overwritten on each pass, so after the loop it holds the last step's patch
        // type.
        int patchType = aOOBStep.getPatchType();
        String patchTypeForDP = new Integer(patchType).toString();
        steps.setData(DP_TYPE, patchTypeForDP);
        // Every bean is set to render the SQL step, whatever isApplySqlEnabled returned above.
        sqlStepEnabled = true;
        bean.renderSqlStep(true);
        
        DictionaryData aStepInfo = new DictionaryData();
        // Type 1 leaves both texts null. Types 2 to 5 get their own keys, and any other value gets
        // PATCH_HDR_TXT and PATCH_DESC_TXT.
        switch(patchType) {
        
        case 1:
          break;
        case 2:
          hdrTxt = paRB.getString("PATCHES");
          descTxt = paRB.getString("SADB_PATCH_DESC_TXT");
          break;
        case 3:
          hdrTxt = paRB.getString("RAC_PATCH_HDR_TXT");
          descTxt = paRB.getString("RAC_PATCH_DESC_TXT");
          break;
        case 4:
          hdrTxt = paRB.getString("CRS_PATCH_HDR_TXT");
          descTxt = paRB.getString("CRS_PATCH_DESC_TXT");
          break;
        case 5:
          hdrTxt = paRB.getString("ASM_PATCH_HDR_TXT");
          descTxt = paRB.getString("ASM_PATCH_DESC_TXT");
          break;
        default:             
          hdrTxt = paRB.getString("PATCH_HDR_TXT");      
          descTxt = paRB.getString("PATCH_DESC_TXT");
          break;
        }
      
        aStepInfo.put("hdrTxt", hdrTxt);
        aStepInfo.put("descTxt", descTxt);
        aStepInfo.put("stageApplyTxt", stageApplyTxt);
        paStepsHdrAndDesc.addItem(aStepInfo);
      } // for (int i = 0 ; i < noOfOOBSteps; i++)

      steps.setData("dbOutOfBoxStepBeans", oobStepBeans);
      // The user-inserted array has the right length, but its elements are left null.
      SoftCompSegBean[] userInsertedStepBeans =
        new SoftCompSegBean[noOfUserInsertedSteps];

      steps.setData("dbUserInsertedStepBeans", userInsertedStepBeans);
      steps.setData("paStepsHdrAndDesc", paStepsHdrAndDesc);
      
      String page = "database/pa/selUpdtComponent";
      String url = PatchAdvisorUtil.getURL(request, page);
      boolean httpRedirect = true;
      // Redirects to this same page so it renders from the freshly stored beans.
      pageForward = new PageForward(url, httpRedirect);
    }  catch (SQLException se) {
      showMessageWithDetails(pageInfo,"error", se.toString(), PatchAdvisorUtil.getStackTrace(se));
      PatchAdvisorUtil.logError("SelUpdtComponentCtlr.prepareData: ", se);
      return pageForward;
    } finally {
      JDBCUtil.close(conn);
    }
    
    return pageForward;

  }
  
  /**
   * Prepares the page. When no PatchAdvisor instance exists, or bFirstAxs is true, the procedure
   * is reloaded: through doFirstTime when bFeature is set, otherwise inline with the same bean
   * building plus shared-home detection. On later visits with beans present, it fills target
   * details, flags a shared home and defers to super. With no beans, it disables this page and
   * advances. Both paths end by recording the stage directory and the removeAll action.
   */
  @Override
  protected PageForward prepareData(PageInfo pageInfo) throws IOException,
                                                              ServletException {
    Connection conn = null;
    PageForward pageForward = null;
    Steps steps = (Steps)getSteps(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    PatchAdvisor pa = getPatchAdvisorInstance(pageInfo);
    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(request);
    boolean isShared = false;
    
    if (steps != null) {
      // The "rendered" marker is reset to "false" on every call.
      steps.setData("rendered", "false");
    }

    String firstAxs = request.getParameter("bFirstAxs");
    boolean bFirstAxs = (new Boolean(firstAxs)).booleanValue();
    if (bFirstAxs)
      pa = null;
    if (pa == null) {
      // This connection is handed to doFirstTime, which closes it in its finally block.
      conn = PatchAdvisorUtil.getConnection(request);
      if (bFeature) {
        pageForward = doFirstTime(pageInfo, steps, conn);
      } else {
        String dpGUID = request.getParameter("proc_guid");
        if (dpGUID == null)
            dpGUID = getDPGuid(request);
        try {
          if (conn == null) {
            conn = PatchAdvisorUtil.getConnection(request);
          }
          setPatchAdvisorInstance(pageInfo);
          
          setDeplProcedure(conn, pageInfo, dpGUID);
          DeplProcedure dp = getDeplProcedure(pageInfo);
          
          setDeplContext(conn, pageInfo);
    
          String procName = null;
          String procNameID = dp.getName();
          ResourceBundle rb = dp.getRBForProcType(request);
          try {
            procName = rb.getString(procNameID);
          } catch (MissingResourceException mre) {
            procName = procNameID;
          }
    
          steps.setText(procName);
          
          StepPage currPage = getCurrentPage(pageInfo);
    
          String wizText = steps.getText();
    
          // Builds the same breadcrumb as doFirstTime, e.g. wizard title + ": " + page title.
          String currPageHdrTxt = wizText + ": " + currPage.getText();
    
          setDeplContext(conn, pageInfo);
          OOBPatch[] oobSteps = dp.getOOBPatchSteps(true);
          
          UserInsertedPatchingStep[] userInsertedSteps = dp.getUserInsertedPatchingSteps(true);
            
          int noOfOOBSteps = 0;
          if (oobSteps != null)
            noOfOOBSteps = oobSteps.length;
          int noOfUserInsertedSteps = 0;
          if (userInsertedSteps != null)
            noOfUserInsertedSteps = userInsertedSteps.length;
    
          SoftCompSegBean[] oobStepBeans = new SoftCompSegBean[noOfOOBSteps];
          ListDataObjectList paStepsHdrAndDesc =
            new ListDataObjectList();
          
          for (int i = 0; i < noOfOOBSteps; i++) {
            OOBPatch aOOBStep = oobSteps[i];
            // Each bean gets a table ID of the form "dbOutOfBoxStep_<i>", which updateCompTable
            // later parses back into an index.
            SoftCompSegBean bean = new SoftCompSegBean(request, 5);
            String source = OUT_OF_BOX_STEP + "_" + i;
            bean.setTableNameAndID(source);
            bean.setBreadCrumbTxt(currPageHdrTxt);
            bean.renderDeleteIcon(true);
            bean.renderMulSel(false);
            boolean toStage = aOOBStep.isStageEnabled();
            boolean toApply = aOOBStep.isPatchEnabled();
            boolean sqlStepEnabled = aOOBStep.isApplySqlEnabled();
    
            // The three step flags select the label. The SQL-only case hides the component table,
            // so doNext later skips component validation for that step.
            String stageApplyTxt = "";
            if (toStage && toApply && sqlStepEnabled) {
              stageApplyTxt = paRB.getString("STAGE_APPLY_AND_SQL_TXT");
            } else if (toStage && toApply && !sqlStepEnabled) {
              stageApplyTxt = paRB.getString("STAGE_AND_APPLY_TXT");
            } else if (toStage && !toApply && sqlStepEnabled) {
              stageApplyTxt = paRB.getString("STAGE_AND_SQL_TXT");
            } else if (toStage && !toApply && !sqlStepEnabled) {
              stageApplyTxt = paRB.getString("STAGE_ONLY_TXT");
            } else if (!toStage && toApply && sqlStepEnabled) {
              stageApplyTxt = paRB.getString("APPLY_AND_SQL_STEP");
            } else if (!toStage && toApply && !sqlStepEnabled) {
              stageApplyTxt = paRB.getString("APPLY_ONLY_TXT");
            } else if (!toStage && !toApply && sqlStepEnabled) {
              stageApplyTxt = paRB.getString("SQL_TXT_ONLY");
              bean.renderSoftCompTable(false);
            }
            
    
            oobStepBeans[i] = bean;
    
            String hdrTxt = null;
            String descTxt = null;
            // As in doFirstTime, DP_TYPE ends up holding the last step's patch type.
            int patchType = aOOBStep.getPatchType();
            String patchTypeForDP = new Integer(patchType).toString();
            steps.setData(DP_TYPE, patchTypeForDP);
            sqlStepEnabled = true;
            bean.renderSqlStep(true);
            
            DictionaryData aStepInfo = new DictionaryData();
            switch(patchType) {
            
            case 1:
              break;
            case 2:
              hdrTxt = paRB.getString("PATCHES");
              descTxt = paRB.getString("SADB_PATCH_DESC_TXT");
              break;
            case 3:
              hdrTxt = paRB.getString("RAC_PATCH_HDR_TXT");
              descTxt = paRB.getString("RAC_PATCH_DESC_TXT");
              break;
            case 4:
              hdrTxt = paRB.getString("CRS_PATCH_HDR_TXT");
              descTxt = paRB.getString("CRS_PATCH_DESC_TXT");
              break;
            case 5:
              hdrTxt = paRB.getString("ASM_PATCH_HDR_TXT");
              descTxt = paRB.getString("ASM_PATCH_DESC_TXT");
              break;
            // Here unknown patch types get the "PATCHES" header, where doFirstTime uses
            // PATCH_HDR_TXT.
            default:             
              hdrTxt = paRB.getString("PATCHES");      
              descTxt = paRB.getString("PATCH_DESC_TXT");
              break;
            } //end of switch
          
            aStepInfo.put("hdrTxt", hdrTxt);
            aStepInfo.put("descTxt", descTxt);
            aStepInfo.put("stageApplyTxt", stageApplyTxt);
            paStepsHdrAndDesc.addItem(aStepInfo);
          } // for (int i = 0 ; i < noOfOOBSteps; i++)
    
          steps.setData("dbOutOfBoxStepBeans", oobStepBeans);
          // The user-inserted array is allocated at full length, but its elements stay null.
          SoftCompSegBean[] userInsertedStepBeans =
            new SoftCompSegBean[noOfUserInsertedSteps];
    
          steps.setData("dbUserInsertedStepBeans", userInsertedStepBeans);
          steps.setData("paStepsHdrAndDesc", paStepsHdrAndDesc);
          
          String page = "database/pa/selUpdtComponent";
          String url = PatchAdvisorUtil.getURL(request, page);
          boolean httpRedirect = true;
          pageForward = new PageForward(url, httpRedirect);
          /*
           * Shared Oracle Home detection: checks whether any Oracle Home
           * is used by more than one database target.
           */
          
          isShared = isOHShared(conn);
          if(isShared)
            PatchAdvisorUtil.logMsg("Shared Oracle Home has been detected");
          else
            PatchAdvisorUtil.logMsg("This is not a shared Oracle Home");
          PatchAdvisorUtil.logMsg("Setting the value of isSharedOHCluster to " + isShared + " in steps");
          steps.setData("isSharedOHCluster", isShared);
        } catch (SQLException se) {
          showMessageWithDetails(pageInfo,"error", se.toString(), PatchAdvisorUtil.getStackTrace(se));
          PatchAdvisorUtil.logError("SelUpdtComponentCtlr.prepareData: ", se);
        } finally {
          JDBCUtil.close(conn);
        }
      }

    } // if (pa == null)
    else {
      // Reaching this branch means an earlier load stored both bean arrays, so they are
      // dereferenced directly.
      SoftCompSegBean[] oobStepBeans =
        (SoftCompSegBean[])steps.getData("dbOutOfBoxStepBeans");
      SoftCompSegBean[] userInsertedStepBeans =
        (SoftCompSegBean[])steps.getData("dbUserInsertedStepBeans");
      int noOfOOBStepBeans = oobStepBeans.length;
      int noOfUserInsertedStepBeans = userInsertedStepBeans.length;
      // With no steps at all, the page is disabled, "selUpdtCompPageRendered" is recorded as
      // false, and the wizard advances straight to the next page.
      if (noOfOOBStepBeans == 0 && noOfUserInsertedStepBeans == 0) {
        StepPage page = getCurrentPage(pageInfo);
        page.setEnabled(false);
        steps.setData("selUpdtCompPageRendered", Boolean.valueOf(false));
        return super.doNext(pageInfo);
     
      }
      if (conn == null) {
        conn = PatchAdvisorUtil.getConnection(request);
      }

      try {
        // getThisTargetList handles its own SQL errors; the finally block closes the connection
        // either way.
        getThisTargetList(conn, pageInfo, steps);
      } finally {
        JDBCUtil.close(conn);
      }
      
      /*
       * Shared Oracle Home logic
       */
      
      Boolean bShared = (Boolean)steps.getData("isSharedOHCluster");
      // A missing value means shared-home detection never ran, and it counts as not shared.
      if (bShared != null) {
        isShared = bShared.booleanValue();
      }
      if(isShared) {
        PatchAdvisorUtil.logMsg("Shared Oracle Home has been detected");
        String title = paRB.getString("SHARED_OH");
        String error = paRB.getString("SHARED_OH_MSG");
        // The error is shown, but the page still renders; doNext refuses to advance while the flag
        // is set.
        setErrorMsg(pageInfo, title, error);
      }
      else {
        PatchAdvisorUtil.logMsg("This is not a shared Oracle Home");
      }
      
      pageForward = super.prepareData(pageInfo);
    } // if (pa == null) ... else

    // The stage directory is copied into steps only when the parameter is present, so an earlier
    // value survives requests that omit it.
    String stageDirLoc = request.getParameter("stageDirLoc");

    if (stageDirLoc != null)
      steps.setData("stageDirLoc", stageDirLoc);

    initPagePartialActions(pageInfo);
    
    return pageForward;
  } // prepareData()

  /**
   * Publishes a FireAction for the "removeAll" event as a request attribute of the same name for
   * the page to bind.
   */
  private void initPagePartialActions(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    FireAction removeAllAction = new FireAction("removeAll", true);
    request.setAttribute("removeAll", removeAllAction);
  }

  /**
   * Merges returned components in two cases. The first is a return visit while bFeature is set,
   * which uses the ipMsg consumed earlier. The second is a "reset" event, which consumes a fresh
   * message. Both set PATCH_INFO_MODIFIED so createTargetSelPageSegBean rebuilds the target list
   * beans. Event handling then goes to super.
   */
  @Override
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException,
                                                              IOException {
    PageForward pageForward = null;
    Steps steps = (Steps)getSteps(pageInfo);
    Map params = pageInfo.getQueryParams();

    String event = (String)params.get("event");

    HttpServletRequest request = pageInfo.getServletRequest();
    if(bFeature && !firstTime) {
        updateCompTable(pageInfo);
        steps.setData("PATCH_INFO_MODIFIED",true);
        bFeature = false; //reset flag so that next component selection from MS should be treated as fresh request
    }
    // If both branches run in one request, bFeature has already been cleared, so updateCompTable
    // consumes a new message here.
    if ("reset".equals(event)) { 
        updateCompTable(pageInfo);
        steps.setData("PATCH_INFO_MODIFIED",true);
    }
    pageForward = super.handleEvent(pageInfo);
    return pageForward;
  } // handleEvent()

  /**
   * Only gotos started from the wizard navigation bar are passed on. Any other source returns
   * null, which keeps the user on this page.
   */
  @Override
  protected PageForward doGoto(PageInfo pageInfo) throws IOException,
                                                         ServletException {
    PageForward pageForward = null;
    Map params = pageInfo.getQueryParams();

    String source = (String)params.get(SOURCE);
    if ("wizardNavigationBar".equals(source)) {
      pageForward = super.doGoto(pageInfo);
    } else {
      pageForward = null;
    }
    return pageForward;
  }

  /**
   * Checks every out-of-box step and writes the chosen patches, SQL script and stage directory
   * onto the procedure's steps. Failures are gathered in flags instead of stopping early, so every
   * error message is shown at once. The wizard advances only when no flag is set and the home is
   * not shared. The connection opened here is closed in the outer finally block.
   */
  @Override
  protected PageForward doNext(PageInfo pageInfo) throws IOException,
                                                         ServletException {
    boolean sqlError = false;
    boolean softUpdtError = false;
    boolean stageApplyError = false;
    boolean stageDirError = false;
    boolean bVersionMismatch = false;
    boolean deplCtxError = false;
    boolean isShared = false;
    PageForward pageForward = null;
    Steps steps = (Steps)getSteps(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(request);

    Connection conn = PatchAdvisorUtil.getConnection(request);
        
    try {
      //first validate if stage directory is provided      
      String stageDirLoc = request.getParameter("stageDirLoc");
      // The value is stored even when blank so the page can show it again with the error.
      steps.setData("stageDirLoc", stageDirLoc);
      if (stageDirLoc == null || stageDirLoc.trim().length() == 0) {
        stageDirError = true;
      }
      
      SoftCompSegBean[] oobStepBeans = (SoftCompSegBean[])steps.getData("dbOutOfBoxStepBeans");
      SoftCompSegBean[] userInsertedStepBeans =
        (SoftCompSegBean[])steps.getData("dbUserInsertedStepBeans");

      int noOfOOBStepBeans = oobStepBeans.length;
      int noOfUserInsertedStepBeans = userInsertedStepBeans.length;
      
      for (int i = 0; i < noOfOOBStepBeans; i++) {
        PatchInfo patchInfo[] = null;
        boolean softCompTableRendered = true;
        // For SQL-only steps with the component table hidden, component checks are skipped and
        // patchInfo stays null.
        if (!oobStepBeans[i].getSoftCompTableRendered()) {
          softCompTableRendered = false;
        }
        else {
          ArrayList selCompURNList = oobStepBeans[i].getCurrURNList();
          // An empty or missing selection marks the bean's own error text and blocks advance.
          if(selCompURNList == null || selCompURNList.size()==0) {
            oobStepBeans[i].setSoftUpdtErrMsg();
            softUpdtError = true;
          }
          else {
              
          // build the patchInfo from the list passed in each SoftCompSegBean
          int noOfSelComp = selCompURNList.size();
          patchInfo = new PatchInfo[noOfSelComp];
          String user = LoginUtil.getUserName(request);
          ComponentUtil util = new ComponentUtil(conn,user);
          ComponentManagerFactory compFactory = ComponentUtil.COMP_FACTORY;
          for(int j=0;j<noOfSelComp;j++) {
            int patchSrc = 0;
            // Each entry is a list. When element 0 is "library", element 1 is a component URN.
            // Otherwise elements 1 to 6 hold ID, data, type, product, platform and release.
            ArrayList ar = (ArrayList)selCompURNList.get(j);
            if(ar.get(0).equals("library")) {
              URN compUrn = (URN)ar.get(1);
              try {
                ComponentManager compMgr = compFactory.getComponentManager();
                Component comp = compMgr.getComponent(compUrn);
                String patchID = (String)comp.getProductName();
                // A source code of 0 marks library components; 1 marks the other list form.
                patchSrc = 0;
                String patchData = compUrn.toString();
                patchInfo[j] = new PatchInfo();
                // The configuration properties are looked up under a null key, which yields the
                // map holding the NAME_* entries read below.
                Map props = (Map)comp.getConfigurationProperties().get(null);
                String type = (String)props.get("NAME_ProductType");
                String product = (String)props.get("NAME_ProductId");
                String platform = (String)props.get("NAME_Platform");
                String release = (String)props.get("NAME_Release");
                PatchInfo pi = new PatchInfo();
                patchInfo[j] = pi;
                pi.setPatchID(patchID);
                pi.setPatchSrc(patchSrc);
                pi.setPatchData(patchData); 
                pi.setPatchType(type);
                pi.setPatchProduct(product);
                pi.setPatchPlatform(platform);
                pi.setPatchRelease(release);
              }
              catch(Exception e) {
                showMessageWithDetails(pageInfo,"error", e.toString(), PatchAdvisorUtil.getStackTrace(e));
                PatchAdvisorUtil.logError("SelUpdtComponentCtlr.doNext: ", e);
                softUpdtError = true;
              }
            }
            else {
              try {
                patchSrc = 1;
                PatchInfo pi = new PatchInfo();
                patchInfo[j] = pi;
                // A null ID leaves the PatchInfo ID unset.
                if((String)ar.get(1) != null) {
                    pi.setPatchID((String)ar.get(1));
                }
                pi.setPatchSrc(patchSrc);
                pi.setPatchData((String)ar.get(2));
                pi.setPatchType((String)ar.get(3));
                // A null product falls back to the ORADB bundle text, which is later normalized
                // before the version check.
                if((String)ar.get(4) == null) {
                    pi.setPatchProduct(paRB.getString("ORADB"));
                }
                else {
                    pi.setPatchProduct((String)ar.get(4));
                }
                pi.setPatchPlatform((String)ar.get(5));
                pi.setPatchRelease((String)ar.get(6));
              }
              catch(Exception e) {
                showMessageWithDetails(pageInfo,"error", e.toString(), PatchAdvisorUtil.getStackTrace(e));
                PatchAdvisorUtil.logError("SelUpdtComponentCtlr.doNext: ", e);
              }
            }
          } //end fo reach patch
        } //if a patch has been selected
      } //if the softcompTable was rendered or not
        // When SQL is applied without a script location, an explicit Boolean.FALSE default is an
        // error. TRUE or null falls back to S_DEFAULT_SQL.
        String sqlScriptLoc = null;
        boolean sqlStepRendered = false;
        if (oobStepBeans[i].getSqlStepRendered()) {
          sqlStepRendered = true;
          sqlScriptLoc = oobStepBeans[i].getSqlScriptLoc();
          if (oobStepBeans[i].getApplySql() && sqlScriptLoc == null) {
              if (Boolean.FALSE.equals(oobStepBeans[i].getDefaultSql())){
              oobStepBeans[i].setSqlStepErrMsg();
              sqlError = true;
            } else {
              sqlScriptLoc = S_DEFAULT_SQL;
            }
          }
        }
        // The procedure is fetched and its context reset on each pass, and step i of its
        // out-of-box list is matched to bean i.
        DeplProcedure dp = getDeplProcedure(pageInfo);
  
        try {
          setDeplContext(conn, pageInfo);
          OOBPatch[] oobSteps = dp.getOOBPatchSteps(true);
          OOBPatch aOOBPatchStep = oobSteps[i];
          
          // softUpdtError accumulates across steps, so once one step fails, later steps' patch
          // data is no longer stored either.
          if(softCompTableRendered  &&  !softUpdtError) {
            aOOBPatchStep.setPatchData(patchInfo);
            
            DeplTargetList aDeplTgtList = aOOBPatchStep.getTargetList();
            String name = aDeplTgtList.getName();
            // The first selected patch is stored under "FOR_FILTER_PURPOSE" plus the target list
            // name; createTargetSelPageSegBean uses it to preset platform and version filters.
            steps.setData("FOR_FILTER_PURPOSE" + name, patchInfo[0]);
  
            String version = patchInfo[0].getPatchRelease();
            String platform = patchInfo[0].getPatchPlatform();
            String type = patchInfo[0].getPatchType();
            String productType = patchInfo[0].getPatchProduct();
            // The ORADB bundle text is replaced by the ORA_DB text so it can match the product
            // names checkMismatch accepts.
            if(productType.equals(paRB.getString("ORADB"))) {
                productType = paRB.getString("ORA_DB");
            }
            String platformID = getPlatformID(conn, platform);
            
            String paddedVersion = TargetSelUtil.padVersionToFourDots(version);
            
            // Only the last step's type is known. The version check runs only when that value is
            // 2, and a missing value counts as 0.
            String dp_type = (String)steps.getData(DP_TYPE);
            int dpType=0;
            
            if(dp_type!= null)
                dpType = Integer.parseInt(dp_type);
            
            if (dpType == 2){
                bVersionMismatch = checkMismatch(steps, paddedVersion, platformID, productType, type);
            }
            
          }
          
          // The script location is set on the step and also wrapped in a new SQLStep attached to
          // it.
          if (sqlStepRendered  &&  !sqlError) {
            aOOBPatchStep.setSQLScript(sqlScriptLoc);
            SQLStep sqlStep = new SQLStep();
            sqlStep.setSQLScript(sqlScriptLoc);
            aOOBPatchStep.setSqlStep(sqlStep);
          }

          // The stage directory is applied whenever it is non-null, even when it is blank.
          if (stageDirLoc != null) {
            aOOBPatchStep.setStageDir(stageDirLoc);
          }
        } catch (SQLException se) {
          deplCtxError = true;
          showMessageWithDetails(pageInfo,"error", se.toString(), PatchAdvisorUtil.getStackTrace(se));
          PatchAdvisorUtil.logError("SelUpdtComponentCtlr.doNext: ", se);
        }

      } // for (int i = 0 ; i < noOfOOBStepBeans; i++)
      // Key names are passed here, together with the stage message constants, whereas the other
      // branches pass resolved bundle text.
      if (stageDirError) {
        String title = "STAGE_DIRECTORY";
        String error = "STAGE_DIR_LOC_NOT_PROV";
        String msg = "STAGE_DIR_ERR_MSG";
        setErrorMsg(pageInfo, title, error, STAGE_DIR_MSG, msg,
                    STAGE_DIR_MSG_TYPE);
      }
      if (softUpdtError) {
        String title = paRB.getString("PATCHES");
        String error = paRB.getString("NO_ORA_UPDT_COMP_SEL");
        setErrorMsg(pageInfo, title, error);
      }
      if (sqlError) {
        String title = paRB.getString("SQL_SCRIPT_LOCATION");
        String error = paRB.getString("SQL_SCRIPT_LOC_NOT_PROV");
        setErrorMsg(pageInfo, title, error);
      }
      if (stageApplyError) {
        String title = paRB.getString("STAGE_APPLY_OPTION");
        String error = paRB.getString("STAGE_APPLY_OPTION_NOT_PROV");
        setErrorMsg(pageInfo, title, error);
      }

      
      //shared target detection logic
      
      Boolean bShared = (Boolean)steps.getData("isSharedOHCluster");
      // A missing value counts as not shared; a shared home blocks advance without adding a
      // message here.
      if (bShared != null) {
        isShared = bShared.booleanValue();
      }
      
      if(bVersionMismatch) {
         String error = paRB.getString("TARGET_VERSION_MISMATCH_MSG");
         String title = paRB.getString("TARGET_VERSION_MISMATCH");
         
         setErrorMsg(pageInfo, title, error);
      }
      
      // Every flag must be clear; otherwise null is returned and the page is shown again with its
      // messages.
      if (!stageDirError && !softUpdtError && !sqlError && !stageApplyError && !bVersionMismatch && !isShared && !deplCtxError) {
        pageForward = super.doNext(pageInfo);
      } else {
        pageForward = null;
      }
    } finally {
      JDBCUtil.close(conn);
    }
    return pageForward;
  } // doNext()
  
  /**
   * Gathers database targets and publishes review details. It reads the version from v$instance,
   * keeping the last row. It then looks for rac_database targets, where the last name wins and any
   * row sets RAC mode. It calls MGMT_DBTS_PKG.get_dbtargets to list targets. In RAC mode it joins
   * instance names and fetches the cluster type name. Results go to request attributes, the
   * session and steps, then a TargetsBean and the target list beans are built. The caller owns
   * conn and closes it.
   */
  private void getThisTargetList(Connection conn, PageInfo pageInfo, Steps steps) {
    // Parameter 1 is the returned cursor; parameters 2 to 6 are type, name, host, version and
    // platform.
    String SQL = "BEGIN ? := MGMT_DBTS_PKG.get_dbtargets( ?, ?, ?, ?, ?); END;";
    ArrayList selectedTgtList = new ArrayList();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(request);
    OracleCallableStatement cStmt = null;
    String thisTgtName = null;
    ResultSet rs = null;
    String type = "oracle_database";
    boolean isRAC = false;
    try {
      //Get version from v$instance
      String version = null;
      String verSQL = "SELECT version from v$instance";
      Statement verStmt = conn.createStatement();
      ResultSet verRs = null;
      try {
        verRs = verStmt.executeQuery(verSQL);
        while (verRs.next())
        {
          version = verRs.getString("version");
        }
      } finally {
        if (verRs != null)
          verRs.close();
        verStmt.close();
      }

      //Get Target Name
      Statement racStmt = null;
      ResultSet racRs = null;
      try
      {
        racStmt = conn.createStatement();
        racRs = racStmt.executeQuery(GET_RAC_TARGET_QUERY);        
        while (racRs.next())
        {
          thisTgtName = racRs.getString("TARGET_NAME");
        }
      // Any rac_database row switches on RAC mode, which changes how the displayed names are built
      // below.
      if(thisTgtName!=null)
        isRAC = true;
    
      }
      catch (SQLException sqle)
      {
        setErrorMsg(pageInfo, paRB.getString("VALUE_NOT_FOUND"), paRB.getString("ERR_GET_TARGET_NAME"));
        PatchAdvisorUtil.logError("SelectTargetListCtlr.getThisTargetList: ", sqle);
      }
      finally
      {
        if (racRs != null)
          racRs.close();
        if (racStmt != null)
          racStmt.close();
      }     
        // The name, host and platform filters are all passed as "%".
        String platform = "%";
        String name = "%";
        String onHost = "%";

        /*
         * The call to package mgmt_dbts_pkg.get_dbtargets should not be replaced by
         * the call to Patch Mgmt View. Since there might be situations wherein there
         * are oracle_homes for which there are no targets associated.
         * */
        cStmt = (OracleCallableStatement) conn.prepareCall(SQL);
        cStmt.clearParameters();
        cStmt.registerOutParameter(1, OracleTypes.CURSOR);
        cStmt.setString(2, type);
        cStmt.setString(3, name);
        cStmt.setString(4, onHost);
        cStmt.setString(5, version);
        cStmt.setString(6, platform);
        cStmt.execute();
        rs = (ResultSet) cStmt.getObject(1);
        int noOfTargets = rs.getFetchSize();
        int index = 0;

        String[] displayTargetDetails = new String[noOfTargets];
        String revDisplayTargets = "";
        String revDisplayTargetHost = "";
        String revDisplayTargetHostLink = "";
        String revDisplayTargetsLink = "";
        String revDisplayTargetVersion = "";
        String revDisplayTargetType = "";
        String revDisplayDBLink = "";
        int cnt = 0;

        while (rs != null && rs.next()) 
          {
            boolean showThisTgt = true;

            String guid = rs.getString(1);
            String tgtType = rs.getString(2);
            String tgtTypeDispName = rs.getString(3);
            String tgtName = rs.getString(4);
            String tgtNameDispName = rs.getString(5);
            String onHostVal = rs.getString(6);
            String emdURL = rs.getString(7);
            String timezoneRegion = rs.getString(8);
            int status = rs.getInt(9);
            String tgtVersion = rs.getString(10);

            //Get Target Type Display Name.
            tgtTypeDispName = TargetSelUtil.getTgtTypeDispName(request, tgtType, tgtTypeDispName);

            SelectedTarget selTarget = new SelectedTarget(guid, tgtType, tgtTypeDispName, tgtName, tgtNameDispName, onHostVal,
                    emdURL, timezoneRegion, status);

            selectedTgtList.add(selTarget);
            // Outside RAC mode each row overwrites the target name and display name, so the last
            // row wins. Host, version, type and links always come from the last row.
            if(!isRAC)
            {
              thisTgtName = tgtName;
              revDisplayTargets = tgtNameDispName;
            }
            revDisplayTargetVersion = tgtVersion; 
            revDisplayTargetHost = onHostVal;
            
            Hashtable props = new Hashtable();
            props.put("target", revDisplayTargetHost);
            props.put("type", "host");
            
            revDisplayTargetHostLink = PageUtil.getDestination(ServletUtil.getServletContextPath(request, "monitoring/hostOverview"), props, null);
            
            // The link puts the target display name directly into the query string, with type
            // "oracle_database".
            revDisplayTargetsLink = PageUtil.getDestination(ServletUtil.getServletContextPath(request, "database/instance/instanceProperties?event=doLoad&target=" + tgtNameDispName + "&type=" + type), null, null);
            
            revDisplayTargetType = tgtTypeDispName;
          }
        // In RAC mode revDisplayTargets is still "" from its initial value, and instance names are
        // appended with ", ", so rows A and B give "A, B".
        if(isRAC)
        {
          PreparedStatement pStmt = null;
          ResultSet instRs = null;
          try 
          {
            pStmt = conn.prepareStatement(INSTANCE_NAME_QUERY);
            pStmt.setString(1, thisTgtName);
            instRs = pStmt.executeQuery();
            while(instRs.next()) {
            if(cnt!=0) 
              revDisplayTargets = revDisplayTargets + ", " + instRs.getString(1);
            else 
              revDisplayTargets = revDisplayTargets + instRs.getString(1); 
            cnt++;
             }
          } catch (SQLException sqle) {
                setErrorMsg(pageInfo, paRB.getString("VALUE_NOT_FOUND"), paRB.getString("ERR_GET_INSTANCE_NAME"));
                PatchAdvisorUtil.logError("SelectTargetListCtlr.getThisTargetList: ", sqle);
          } finally {
                if (instRs != null)
                  instRs.close();
                if (pStmt != null)
                  pStmt.close();
          }

          pStmt = null;
                ResultSet typeRs = null;
          try 
            {
              //Get DB Type Display Name
              pStmt = conn.prepareStatement(GET_RAC_TYPE_DISPLAY_NAME);
              typeRs = pStmt.executeQuery();
              while(typeRs.next()) {
                    revDisplayTargetType = typeRs.getString(1);
              }
          } catch (SQLException sqle) {
                // If the lookup fails, the literal "Cluster Database" is used as the type name.
                revDisplayTargetType = "Cluster Database";
                PatchAdvisorUtil.logError("SelectTargetListCtlr.getThisTargetList: ", sqle);
          } finally {
                if (pStmt != null)
                  pStmt.close();
                if (typeRs != null)
                  typeRs.close();
          }
          // The link points to the cluster sitemap for the last rac_database name found.
          revDisplayDBLink = PageUtil.getDestination(ServletUtil.getServletContextPath(request, 
                              "rac/racSitemap?event=doLoad&target=" + thisTgtName + "&type=rac_database"), 
                       null, null);
        }
        request.setAttribute("dbrevDisplayTargets", revDisplayTargets);
        request.setAttribute("dbrevDisplayTargetsLink", revDisplayTargetsLink);
        request.setAttribute("dbrevDisplayTargetHost", revDisplayTargetHost);
        request.setAttribute("dbrevDisplayTargetHostLink", revDisplayTargetHostLink);
        request.setAttribute("dbrevDisplayTargetVersion", revDisplayTargetVersion);
        request.setAttribute("dbrevDisplayTargetType", revDisplayTargetType);
        // The mode is published as the string "true" or "false".
        request.setAttribute("racMode", Boolean.toString(isRAC));
        request.setAttribute("dbrevDisplayDBLink", revDisplayDBLink);
        request.setAttribute("dbrevDisplayDB", thisTgtName);
            
        // The version and name are also kept in the session, apart from the request and steps
        // copies.
        PatchAdvisorUtil.setInSession(request, "target_version", revDisplayTargetVersion);
        PatchAdvisorUtil.setInSession(request, "target_name", thisTgtName);        
        
        steps.setData("revDisplayTargets", revDisplayTargets);
        steps.setData("revDisplayTargetHost", revDisplayTargetHost);
        steps.setData("revDisplayTargetVersion", revDisplayTargetVersion);
        steps.setData("revDisplayTargetType", revDisplayTargetType);
        
      TargetsBean tgtBean = new TargetsBean(pageInfo);
      //populates targetSelSegmentContainerBean
      String interviewType = type;
      tgtBean.addTableData(pageInfo, selectedTgtList, conn, interviewType);
      steps.setData(TARGET_LIST, tgtBean);
      // Marks the target list as changed after the new TargetsBean is stored.
      steps.setData(PatchAdvisorUIConstants.TARGET_LIST_CHANGED, "true");

      // This call opens and closes its own connection rather than using conn.
      createTargetSelPageSegBean(conn, pageInfo);

    } // try
    catch (SQLException ex) {
      showMessageWithDetails(pageInfo,"error",ex.toString(), PatchAdvisorUtil.getStackTrace(ex));
      PatchAdvisorUtil.logError("SelectTargetListCtlr.getThisTargetList: ", ex);
    }
    finally {
      // Only the callable statement and cursor are closed here; conn stays open for the caller.
      JDBCUtil.close(cStmt, rs);
    }
  } // getThisTargetList
  
    /**
     * Returns true when the selected patch does not fit the target version stored in steps. As
     * called from doNext, type receives the product name and patchType receives the patch type.
     * Products other than "oracle_database", or "Oracle Database" in any case, always mismatch.
     * For patch type "patch" the versions must be equal strings. Any other type requires
     * compareVersion to report ver1 as greater.
     */
    private boolean checkMismatch(Steps steps, String version, String platform, String type, String patchType) {
            
           boolean bMismatch = false;
           String tgtVersion = (String) steps.getData("revDisplayTargetVersion");
           
           
           if(!type.equals("oracle_database") && !type.equalsIgnoreCase("Oracle Database"))  {
               bMismatch = true; 
           }
           
           else  {
           
                if(!patchType.equalsIgnoreCase("patch")) {
                    if(!compareVersion(version, tgtVersion))
                        bMismatch = true;
                }
                else  {
                    if(!version.equals(tgtVersion)) {
                        bMismatch = true;     
                    }
               
                }
               
           }
           
           return bMismatch;
           
    }

    /**
     * Returns true when comparePaddedVersions gives 1 for the two padded versions, when ver2 is
     * null, or when padding or comparing throws. A null ver1 returns false, which checkMismatch
     * turns into a mismatch.
     */
    private boolean compareVersion(String ver1, String ver2)  {
        boolean bGreater = false;
        
        if(ver1 != null)  {
        String copyVer1 = new String(ver1);        
        if((ver2 != null))  {
    
        try  {
            String copyVer2 = new String(ver2);        
            String padver1 = TargetSelUtil.padVersionToFourDots(copyVer1);
            String padver2 = TargetSelUtil.padVersionToFourDots(copyVer2);
            int cmp = TargetSelUtil.comparePaddedVersions(padver1, padver2);
            if( cmp == 1) {
                bGreater = true;
            }
        }
        catch(Exception e)  {
            bGreater = true;
        }
        
        }
        else  {
            bGreater = true;
        }
        }
        
        return bGreater;
        
    }
    
  /**
   * Rebuilds one TargetSelPageSegBean per procedure target list, but only when none are stored or
   * PATCH_INFO_MODIFIED is TRUE. The flag is cleared first and set back to true on SQLException so
   * the next call retries. It opens and closes its own connection. When the procedure has no
   * target lists, nothing is stored.
   */
  private void createTargetSelPageSegBean(Connection conn, PageInfo pageInfo) {
    Steps steps = getSteps(pageInfo);
    TargetSelPageSegBean[] targetListBeans = (TargetSelPageSegBean[])steps.getData("DB_SA_TARGET_LISTS_BEANS");
    HttpServletRequest request = pageInfo.getServletRequest();
    Boolean patchInfoModified = (Boolean)steps.getData("PATCH_INFO_MODIFIED");

    if(targetListBeans == null  ||  Boolean.TRUE.equals(patchInfoModified)) {
      steps.setData("PATCH_INFO_MODIFIED",false);
      try {
        conn= PatchAdvisorUtil.getConnection(request);
        DeplProcedure proc = getDeplProcedure(pageInfo);
        setDeplContext(conn, pageInfo);
        DeplTargetList[] targetLists = proc.getTargetLists();
        if (targetLists != null) {
          int noOfTgtLists = targetLists.length;
          targetListBeans = new TargetSelPageSegBean[noOfTgtLists];
          String[] tgtListHdrs = new String[noOfTgtLists];
          
          for (int tgtListIdx = 0; tgtListIdx < noOfTgtLists; tgtListIdx++) {
            DeplTargetList aTL = targetLists[tgtListIdx];
            aTL.getInterviewTargetType();
            tgtListHdrs[tgtListIdx] = aTL.getDescription();
            TargetSelPageSegBean segBean = new TargetSelPageSegBean(request,conn,5);
            String tableName = aTL.getName();
            // A list without a name gets the table name "tableName<index>", e.g. "tableName0".
            if(tableName == null)
              tableName = "tableName"+tgtListIdx;
            segBean.setTableNameAndID(tableName);
            segBean.setSrchPageReturnURL(request,"database/pa/targetList");
            // The lookup uses the list's raw name, so an unnamed list finds only a patch stored
            // under "FOR_FILTER_PURPOSE" followed by the text "null".
            PatchInfo patchInfo = (PatchInfo)steps.getData("FOR_FILTER_PURPOSE" + aTL.getName());
            if(patchInfo != null) {
              String platformName = patchInfo.getPatchPlatform();
              String release = patchInfo.getPatchRelease();
              segBean.setSrchPagePlatformSelValUsingPltformName(request,platformName);
              segBean.setSrchPageVersionText(release);
              segBean.setSrchPagePlatformDisable(true); //disable platform
              String patchType = patchInfo.getPatchType();
              // Only "Patchset" patches, in any case, switch the version search to a less-than
              // comparison.
              if(patchType != null && patchType.equalsIgnoreCase("Patchset")) {
                segBean.setSrchPageUseLessThanOptrForVerComp(true);
              }
            }
            targetListBeans[tgtListIdx] = segBean;
          }
          steps.setData("SA_TARGET_LISTS_HDRS", tgtListHdrs);
          steps.setData("DB_SA_TARGET_LISTS_BEANS", targetListBeans);
        }
      }
      catch(SQLException ex) {
        steps.setData("PATCH_INFO_MODIFIED",true);
        showMessageWithDetails(pageInfo,"error",ex.toString(), PatchAdvisorUtil.getStackTrace(ex));
        PatchAdvisorUtil.logError("SelUpdtComponentCtlr.createTargetSelPageSegBean: ", ex);
      }
      finally {
        JDBCUtil.close(conn);
      }
    } // if(targetListBeans == null  || )
  } // createTargetSelPageSegBean(PageInfo pageInfo)
  
  
  /**
   * Loads every platform row into a name-to-ID map, then returns the ID for platName as a decimal
   * string. Rows come in name order, so for a duplicate name the later row's ID wins. If no name
   * matches, or the query throws SQLException and leaves the map empty, the result is null.
   */
  private String getPlatformID(Connection conn, String platName) {
        
        String platformID = null;
        PreparedStatement pStmt = null;
        ResultSet rs = null;
        HashMap platformList = new HashMap();
  
        try {
            pStmt =
                    conn.prepareStatement("SELECT platform_id, platform_name FROM mgmt_aru_platforms ORDER BY platform_name");
            rs = pStmt.executeQuery();
            while (rs.next()) {
                long platformId = rs.getLong(1);
                String platformName = rs.getString(2);

                // map platform name to its id
                platformList.put(platformName, new Long(platformId).toString());

            }

        } catch (SQLException ex) {
        } finally {
            JDBCUtil.close(pStmt, rs);
            
        }
        
        platformID = (String)platformList.get(platName);
        
        return platformID;
    }

  /**
   * Merges components from an inter-page message into the bean that sent it. When bFeature is
   * false it consumes a fresh message; otherwise it uses the ipMsg taken in
   * instantiatePageSegmentContexts. With no message it does nothing.
   */
  private void updateCompTable(PageInfo pageInfo) {
        Steps steps = getSteps(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        
        if(!bFeature)  {
            ipMsg = null;
            ipMsg = MessageManager.consumeMessage(request);   
        }
      
        Connection conn = null;
        if(ipMsg != null) {
          HashMap data=(HashMap)ipMsg.getBody();
          String src = (String) data.get("sourceType");
          String source = (String)data.get("source");
          ArrayList selCompURN = (ArrayList)data.get("selCompURNList");
          SoftCompSegBean[] stepBeans = null;
          SoftCompSegBean bean = null;
          if(source != null) {
            // A source such as "dbOutOfBoxStep_1" splits into the step type and index "1". Any
            // type other than OUT_OF_BOX_STEP selects the user-inserted array.
            String[] arr  = source.split("_");
            String stepType = arr[0];
            String index = arr[1];
            if(OUT_OF_BOX_STEP.equals(stepType)) {
              stepBeans = (SoftCompSegBean[])steps.getData("dbOutOfBoxStepBeans");
            }
            else {
              stepBeans = (SoftCompSegBean[])steps.getData("dbUserInsertedStepBeans");
            }
            if (stepBeans != null) 
              bean = stepBeans[Integer.parseInt(index)];
          }
          //if patch selected from metalink, directly set the beans
          if(src.equals("metalink"))
          {
              // For a "metalink" source type the list is filtered by the bean and set directly,
              // without opening a connection.
              ArrayList selPatch=(ArrayList)data.get("selCompURNList");
              ArrayList compsToAdd = bean.filterComp(selPatch);
              bean.setData(compsToAdd, false, true);
          }
          else
          {
                  // Other sources are resolved through the component factory with a fresh
                  // connection, which is closed in the finally block.
                  if(conn==null)
                    conn= PatchAdvisorUtil.getConnection(request);
                  try {
                    String user = LoginUtil.getUserName(request);
                    ComponentUtil util = new ComponentUtil(conn,user);
                    bean.addComp(ComponentUtil.COMP_FACTORY, selCompURN);
                  } finally {
                    JDBCUtil.close(conn);
                  }
          }
        }
        
    }
    
    /**
     * Reads the host and OracleHome property of every oracle_database target and resolves each
     * pair to a GUID through PAUtils.getOHGuid. It returns true at the first GUID already seen.
     * For example, if rows 0 and 2 give the same GUID, the loop stops at row 2. All rows are read
     * and the statement is closed before any lookup. SQLExceptions propagate to prepareData's
     * catch.
     */
    private boolean isOHShared(Connection conn) throws SQLException {
        
        ArrayList hostList = new ArrayList();
        ArrayList ohList = new ArrayList();
        PreparedStatement pStmt = null;
        ResultSet rs = null;
        Set guids = new HashSet();
        boolean isShared = false;
        try  {
        pStmt=conn.prepareStatement("select tgt.HOST_NAME, prop.PROPERTY_VALUE FROM mgmt_targets tgt, mgmt_target_properties prop WHERE tgt.target_type='oracle_database' AND tgt.target_guid=prop.target_guid AND  prop.property_name='OracleHome'");
        rs = pStmt.executeQuery();
        while(rs.next()) {
            String aHost = rs.getString(1);
            String aOH = rs.getString(2);
            hostList.add(aHost);
            ohList.add(aOH);
        }
            
        }
        finally  {
            JDBCUtil.close(pStmt, rs);
        }
        
        for(int i=0; i< hostList.size(); i++) {
            String guid = PAUtils.getOHGuid(conn, (String)hostList.get(i), (String)ohList.get(i)); 
            if(guids.contains(guid)) {
                isShared = true;
                break;
            }
            else {
                guids.add(guid);
            }
        }
        
        return isShared;
    }
  
} // SelUpdtComponentCtlr controller class
