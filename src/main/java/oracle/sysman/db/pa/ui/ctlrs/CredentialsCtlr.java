/*
 * Runs a wizard step that gathers host and Oracle home credentials and a job schedule for a
 * deployment procedure. prepareData loads the selected targets, groups the hosts and homes needing
 * credentials through getUsedLists, and builds paged tables kept in the shared Steps object.
 * handleEvent serves radio, option-list and table-paging events, keeping typed values in Steps so
 * they survive redisplay. doNext validates input, writes credentials onto TargetListData, Host and
 * Home objects, may save home credentials, and checks the schedule segment before advancing.
 * doNext and the event handlers depend on Steps keys that prepareData must set first.
 */
package oracle.sysman.db.pa.ui.ctlrs;

import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sysman.db.common.ui.sch.beans.ProvCommonScheduleSegBean;
import oracle.sysman.db.pa.DeplProcedure;
import oracle.sysman.db.pa.DeplTargetList;
import oracle.sysman.db.pa.PatchInfo;
import oracle.sysman.db.pa.ui.PatchAdvisorUIConstants;
import oracle.sysman.db.pa.ui.PatchAdvisorUtil;
import oracle.sysman.db.pa.ui.beans.Home;
import oracle.sysman.db.pa.ui.beans.Host;
import oracle.sysman.db.pa.ui.beans.TargetListData;
import oracle.sysman.db.pa.ui.beans.TargetsBean;
import oracle.sysman.db.pa.ui.targetSel.SelectedTarget;
import oracle.sysman.db.pa.ui.targetSel.TargetSelPageSegBean;
import oracle.sysman.db.pa.ui.targetSel.TargetSelUtil;
import oracle.sysman.emSDK.job.ui.JobUIUtil;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.TimeZoneInfo;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.hostpatch.HostPatchManager;
import oracle.sysman.eml.ecm.patch.repaccess.TargetsSql;
import oracle.sysman.eml.ecm.wizard.StepPage;
import oracle.sysman.eml.ecm.wizard.Steps;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;

public class CredentialsCtlr extends PatchAdvisorTrainWizCtlr
{
  /**
   * Event names posted by the page; handleEvent compares the event parameter with the same strings
   * written as literals, so the two must stay identical.
   */
  private static final String EVENT_CLK_USE_PREF = "clkUsePref";
  private static final String EVENT_CLK_OVERRIDE_PREF = "clkOverridePref";
  private static final String EVENT_CHANGE_HOST_OPTION = "changeHostOption";
  /**
   * Values of the host option list built by getHostOptionList and parsed back from the posted
   * hostOptionsList parameter: 0 means one credential for all hosts, 1 means one table row per
   * host.
   */
  private static final int ALL_HOSTS = 0;
  private static final int EACH_HOST = 1;
  /**
   * Keys for request parameters, Steps entries and table row fields; the methods below repeat
   * these strings as literals, so renaming a key means changing it in both places.
   */
  private static final String TARGET_NAME = "targetName";
  private static final String ON = "on";
  private static final String SET_CRED_COL_HEADER = "setCredColHeader";
  private static final String HOST_CRED_TYPE = "hostCredType";
  private static final String HOST_CRED_TYPE_VAL = "hostCredTypeVal";
  private static final String HOST_CRED_TYPE_LIST = "hostCredTypeList";
  private static final String PREF_HOST_CRED_TYPE = "prefHostCredType";
  private static final String HOST_CRED_TYPE_SEL_VAL = "hostCredTypeSelVal";
  private static final String PREF_HOST_CRED_TYPE_LIST = "prefHostCredTypeList";
  /**
   * Values of the preferred host credential list; doNext treats 0 as preferred normal credentials
   * and any other posted value as preferred privileged ones.
   */
  private static final int PREF_NORMAL_HOST_CRED = 0;
  private static final int PREF_PRIV_HOST_CRED = 1;
  private static final int EXPLICIT_CRED = 2;
  /**
   * Codes stored under hostCredsToUse and homeCredsToUse that record whether preferred normal,
   * preferred privileged or typed-in credentials apply to the step.
   */
  private static final int USE_PREF_NORM_CREDS = 0;
  private static final int USE_PREF_PRIV_CREDS = 1;
  private static final int USE_OVERRIDDEN_CREDS = 2;
  /**
   * Identify which paged table raised a goto event; handleEvent picks one from the posted source
   * name, and doTableGoto collects posted rows only for the first two.
   */
  private static final int TABLE_GOTO_ON_SETCRED = 0;
  private static final int TABLE_GOTO_ON_SETOHCRED = 1;
  private static final int TABLE_GOTO_ON_OHCRED = 2;
  private static final String HOST_OPTION = "hostOption";
  private static final String HOST_OPTION_VAL = "hostOptionVal";
  private static final String HOST_OPTIONS_LIST = "hostOptionsList";
  private static final String HOST_OPTION_SEL_VAL = "hostOptionSelVal";
  private static final String USE_PREF_RD_BTN = "usePrefRdBtn";
  private static final String OVERRIDE_PREF_RD_BTN = "overridePrefRdBtn";
  private static final String IS_OVERRIDE_PREF_CLKD = "isOverridePrefClkd";
  private static final String USERNAME = "username";
  private static final String PASSWORD = "password";
  private static final String CFM_PASSWORD = "cfmPassword";
  private static final String SAVE_CRED_CHK_BX = "saveCredChkBx";
  private static final String USERNAME_MSG = "usernameMsg";
  private static final String PASSWORD_MSG = "passwordMsg";
  private static final String CFM_PASSWORD_MSG = "cfmPasswordMsg";
  private static final String USERNAME_MSG_TYPE = "usernameMsgType";
  private static final String PASSWORD_MSG_TYPE = "passwordMsgType";
  private static final String CFM_PASSWORD_MSG_TYPE = "cfmPasswordMsgType";
  private static final String HOST = "host";
  /**
   * Credential kind names passed to HostPatchManager.getHostsCredsNotSet when preferred host
   * credentials are chosen.
   */
  private static final String HOST_CREDS_PRIV = "HostCredsPriv";
  private static final String HOST_CREDS_NORMAL = "HostCredsNormal";
  private static final String JOB_CRED_RECORD = "jobCredRecord";
  private static final String CREDS_TO_USE = "credsToUse";
  private static final String SET_CRED = "setCred";
  private static final String SET_CRED_MIN_VALUE = "setCredMinValue";
  private static final String SET_CRED_MAX_VALUE = "setCredMaxValue";
  private static final String SET_CRED_CURR_VALUE = "setCredCurrValue";
  private static final String SET_CRED_BLOCK_SIZE = "setCredBlockSize";
  private static final String IS_EACH_HOST_SELECTED = "isEachHostSelected";
  private static final String ALL_TARGET_LIST_DATA = "allTargetListData";
  private static final String HOST_CREDENTIALS_REQUIRED = "hostCredRqd";
  private static final String HOME_CREDENTIALS_REQUIRED = "homeCredRqd";
  private static final String REQUIRED_HOST_CREDS = "requiredHostCreds";
  private static final String REQUIRED_HOME_CREDS = "requiredHomeCreds";
  /**
   * Oracle home counterparts of the host events, option values and keys above, used by the home
   * credential section of the page.
   */
  private static final String EVENT_CLK_USE_OH_PREF = "clkUseOHPref";
  private static final String EVENT_CLK_OVERRIDE_OH_PREF = "clkOverrideOHPref";
  private static final String EVENT_CHANGE_HOME_OPTION = "changeHomeOption";
  private static final int ALL_HOMES = 0;
  private static final int EACH_HOME = 1;
  private static final String SET_OH_CRED_COL_HEADER = "setOHCredColHeader";
  private static final String OH_CRED_COL_HEADER = "OHCredColHeader";
  private static final String HOME_OPTION = "homeOption";
  private static final String HOME_OPTION_VAL = "homeOptionVal";
  private static final String HOME_OPTIONS_LIST = "homeOptionsList";
  private static final String HOME_OPTION_SEL_VAL = "homeOptionSelVal";
  private static final String USE_OH_PREF_RD_BTN = "useOHPrefRdBtn";
  private static final String OVERRIDE_OH_PREF_RD_BTN = "overrideOHPrefRdBtn";
  private static final String IS_OVERRIDE_OH_PREF_CLKD = "isOverrideOHPrefClkd";
  private static final String USERNAME_OH = "usernameOH";
  private static final String PASSWORD_OH = "passwordOH";
  private static final String CFM_PASSWORD_OH = "cfmPasswordOH";
  private static final String SAVE_OH_CRED_CHK_BX = "saveOHCredChkBx";
  private static final String SAVE_OH_CRED_CHK_BX_VALUE = "saveOHCredChkBxValue";
  private static final String USERNAME_OH_MSG = "usernameOHMsg";
  private static final String PASSWORD_OH_MSG = "passwordOHMsg";
  private static final String CFM_PASSWORD_OH_MSG = "cfmPasswordOHMsg";
  private static final String USERNAME_OH_MSG_TYPE = "usernameOHMsgType";
  private static final String PASSWORD_OH_MSG_TYPE = "passwordOHMsgType";
  private static final String CFM_PASSWORD_OH_MSG_TYPE = "cfmPasswordOHMsgType";
  private static final String SET_OH_CRED = "setOHCred";
  private static final String SET_OH_CRED_MIN_VALUE = "setOHCredMinValue";
  private static final String SET_OH_CRED_MAX_VALUE = "setOHCredMaxValue";
  private static final String SET_OH_CRED_CURR_VALUE = "setOHCredCurrValue";
  private static final String SET_OH_CRED_BLOCK_SIZE = "setOHCredBlockSize";
  /**
   * Keys for the read-only home table, which lists each home with its stored username and a masked
   * password when home credentials are needed.
   */
  private static final String OH_CRED = "OHCred";
  private static final String OH_CRED_MIN_VALUE = "OHCredMinValue";
  private static final String OH_CRED_MAX_VALUE = "OHCredMaxValue";
  private static final String OH_CRED_CURR_VALUE = "OHCredCurrValue";
  private static final String OH_CRED_BLOCK_SIZE = "OHCredBlockSize";
  private static final String IS_EACH_HOME_SELECTED = "isEachHomeSelected";
  private static final String STAGING_DIR = "stagingDir";
  private static final String TARGET = "target";
  private static final String ORACLE_HOME = "oracleHome";
  private static final String FORM_NAME = "pageForm";
  private static final String SCHEDULE_SEGMENT_BEAN = "dbScheduleSegmentBean";
  private static final String TARGET_LIST = "targetList";
  /**
   * Steps key whose value, when present, must be numeric text; when it is absent prepareData first
   * loads database targets from the repository.
   */
  private static final String DP_TYPE = "Procedure Type";

  /**
   * Dispatches page events: a goto on a known table pages that table, the six radio and option
   * events update Steps and return a null forward, and anything else goes to the superclass. After
   * a host-side event the home fields are saved, and after a home-side event the host fields, so
   * values typed in the other section are kept on redisplay. The Boolean keys hostCredRqd and
   * homeCredRqd must already hold values set by prepareData; a missing one fails when unboxed.
   */
  @Override
  protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException
  {
    PageForward pageForward = null;

    Steps steps = getSteps(pageInfo);

    Map params = pageInfo.getQueryParams();

    String event = (String)params.get("event");
    // Name of the paged table that posted the event; if it matches none of setCred, setOHCred or
    // OHCred, table stays null and a goto is left to the superclass.
    String tableName = (String)params.get("source");

    GenDataObjectList table = null;
    int tableIdentifier = 0;

    if ((tableName != null) && (tableName.equals("setCred")))
    {
      table = (GenDataObjectList)steps.getData("setCred");
      tableIdentifier = TABLE_GOTO_ON_SETCRED;
    }

    if ((tableName != null) && (tableName.equals("setOHCred")))
    {
      table = (GenDataObjectList)steps.getData("setOHCred");
      tableIdentifier = TABLE_GOTO_ON_SETOHCRED;
    }

    if ((tableName != null) && (tableName.equals("OHCred")))
    {
      table = (GenDataObjectList)steps.getData("OHCred");
      tableIdentifier = TABLE_GOTO_ON_OHCRED;
    }

    getCurrentPage(pageInfo);

    if ("goto".equals(event))
    {
      if (table == null)
      {
        // A goto with no matching table uses the superclass navigation and returns its forward.
        pageForward = super.doGoto(pageInfo);
      }
      else
      {
        // The posted rows are collected and the table start moved; no forward is returned, as with
        // each event handled locally.
        doTableGoto(pageInfo, table, tableIdentifier);

        pageForward = null;
      }

    }
    else if ("clkUsePref".equals(event))
    {
      // Host mode switches to preferred credentials; the home section is then saved only if this
      // procedure needs home credentials.
      doClkUsePref(pageInfo);

      Boolean homeCredsUsed = (Boolean)steps.getData("homeCredRqd");

      if (homeCredsUsed.booleanValue())
      {
        saveHomeCredsForPageDisplay(pageInfo);
      }

      pageForward = null;
    }
    else if ("clkOverridePref".equals(event))
    {
      doClkOverridePref(pageInfo);

      Boolean homeCredsUsed = (Boolean)steps.getData("homeCredRqd");

      if (homeCredsUsed.booleanValue())
      {
        saveHomeCredsForPageDisplay(pageInfo);
      }

      pageForward = null;
    }
    else if ("changeHostOption".equals(event))
    {
      doChangeHostOption(pageInfo);

      Boolean homeCredsUsed = (Boolean)steps.getData("homeCredRqd");

      if (homeCredsUsed.booleanValue())
      {
        saveHomeCredsForPageDisplay(pageInfo);
      }

      pageForward = null;
    }
    else if ("clkUseOHPref".equals(event))
    {
      // Home mode switches to preferred credentials; the host section is then saved only if this
      // procedure needs host credentials.
      doClkUseOHPref(pageInfo);

      Boolean hostCredsUsed = (Boolean)steps.getData("hostCredRqd");

      if (hostCredsUsed.booleanValue())
      {
        saveHostCredsForPageDisplay(pageInfo);
      }

      pageForward = null;
    }
    else if ("clkOverrideOHPref".equals(event))
    {
      doClkOverrideOHPref(pageInfo);

      Boolean hostCredsUsed = (Boolean)steps.getData("hostCredRqd");

      if (hostCredsUsed.booleanValue())
      {
        saveHostCredsForPageDisplay(pageInfo);
      }

      pageForward = null;
    }
    else if ("changeHomeOption".equals(event))
    {
      doChangeHomeOption(pageInfo);

      Boolean hostCredsUsed = (Boolean)steps.getData("hostCredRqd");

      if (hostCredsUsed.booleanValue())
      {
        saveHostCredsForPageDisplay(pageInfo);
      }

      pageForward = null;
    }
    else
    {
      // Events not matched above are left to the train wizard superclass, which supplies the
      // forward.
      pageForward = super.handleEvent(pageInfo);
    }
    return pageForward;
  }

  /**
   * Reads the database version from the site map object returned by emd_database.getDBSiteMapInfo,
   * called with the fixed type names database and oracle_database. Only attribute index 8 of the
   * returned STRUCT is used, converted with toString. Returns null when the connection is null,
   * the call fails, or that attribute is null or absent; errors are only logged.
   */
  private String getDBInstanceVersion(Connection con)
  {
    String dbVersion = null;
    OracleCallableStatement stmt = null;
    try
    {
      // A null connection is turned into a SQLException so that the single catch block logs it and
      // returns null.
      if (con == null)
        throw new SQLException();

      stmt = (OracleCallableStatement)con.prepareCall("begin emd_database.getDBSiteMapInfo(?,?,?); end;");

      stmt.setString(1, "database");
      stmt.setString(2, "oracle_database");
      // The third argument is an OUT object of the database type SMP_EMD_DBSITEMAP_OBJ, read back
      // below as a STRUCT.
      stmt.registerOutParameter(3, OracleTypes.STRUCT, "SMP_EMD_DBSITEMAP_OBJ");

      stmt.execute();

      STRUCT dbSiteMapObject = stmt.getSTRUCT(3);
      Object[] dbSiteMapAttributes = dbSiteMapObject.getAttributes();

      // Every attribute is visited but the switch keeps only index 8; a failure converting one
      // attribute is logged and the loop goes on.
      for (int i = 0; i < dbSiteMapAttributes.length; i++)
      {
        if (dbSiteMapAttributes[i] != null)
        {
          try
          {
            switch (i)
            {
            case 8:
              // attribute 8 of the site map object holds the database version
              dbVersion = dbSiteMapAttributes[i].toString();
              break;
            default:
              break;
            }
          }
          catch (Exception ex)
          {
            PatchAdvisorUtil.logError("CredentialsCtlr.getDBInstanceVersion: ", ex);
          }
        }
      }
    }
    catch (SQLException e)
    {
      PatchAdvisorUtil.logError("CredentialsCtlr.getDBInstanceVersion: ", e);
      return dbVersion;
    }
    finally
    {
      // Closing here also covers the early return from the catch block.
      JDBCUtil.close(stmt);
    }
    return dbVersion;
  }

 /**
  * Loads candidate targets through MGMT_DBTS_PKG.get_dbtargets and publishes them in Steps. The
  * version and platform arguments are overwritten inside: version becomes the connected database's
  * version followed by %, and platform, name and host are all %, so besides the version prefix
  * only type narrows the query. Each cursor row becomes a SelectedTarget; together they form a
  * TargetsBean stored under targetList, and TARGET_LIST_CHANGED is set so prepareData rebuilds its
  * tables. On SQLException the error is shown and logged and the method returns.
  */
 private void getTargetList( Connection conn, PageInfo pageInfo,Steps steps, String version,String platform, String type)
  {
    String SQL = "BEGIN ? := MGMT_DBTS_PKG.get_dbtargets( ?, ?, ?, ?, ?); END;";
    ArrayList selectedTgtList = new ArrayList();

    OracleCallableStatement cStmt = null;
    ResultSet rs = null;

    try
    {
      version = getDBInstanceVersion(conn);
      version = version + "%";
      platform = "%";
      String name = "%";
      String onHost = "%";
      HttpServletRequest request = pageInfo.getServletRequest();

      cStmt = (OracleCallableStatement)conn.prepareCall(SQL);
      cStmt.clearParameters();

      // Argument 1 is the returned cursor; arguments 2 to 6 are type, name, host, version and
      // platform in that order.
      cStmt.registerOutParameter(1, OracleTypes.CURSOR);
      cStmt.setString(2, type);
      cStmt.setString(3, name);
      cStmt.setString(4, onHost);
      cStmt.setString(5, version);
      cStmt.setString(6, platform);

      cStmt.execute();
      rs = (ResultSet)cStmt.getObject(1);

      ArrayList displayTargetDetails = new ArrayList();

      // Columns are read by position: 1 guid, 2 type, 3 type display name, 4 name, 5 name display
      // name, 6 host, 7 emdURL, 8 time zone region, 9 status, 10 version.
      while ((rs != null) && (rs.next()))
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
        // The cursor's type display name is replaced by what TargetSelUtil returns for this
        // request and target type.
        tgtTypeDispName = TargetSelUtil.getTgtTypeDispName(request, tgtType, tgtTypeDispName);

        SelectedTarget selTarget =
          new SelectedTarget(guid, tgtType, tgtTypeDispName, tgtName, tgtNameDispName, onHostVal, emdURL, timezoneRegion, status);

        selectedTgtList.add(selTarget);

        // Builds a three-line text block of name, version and host per target; TargetDetails is
        // overwritten every row, so after the loop it holds only the last target's block, while
        // DisplayTargets holds all of them.
        String toDisplayTargets = "Target Name :  " + tgtNameDispName + "\n" + "Target Version : " + tgtVersion + "\n" + "Host Name :  " + onHostVal;
        displayTargetDetails.add(toDisplayTargets + "\n");
        steps.setData("TargetDetails", toDisplayTargets);
      }

      steps.setData("DisplayTargets", (String[])displayTargetDetails.toArray(new String[displayTargetDetails.size()]));

      // Every row becomes a table entry of the bean, and its interview type is the type argument,
      // which prepareData later compares with host.
      TargetsBean tgtBean = new TargetsBean(pageInfo);

      String interviewType = type;
      tgtBean.addTableData(pageInfo, selectedTgtList, conn, interviewType);
      steps.setData("targetList", tgtBean);
      // Setting this flag makes the next prepareData rebuild the host and home tables; prepareData
      // removes the flag once it has read it.
      steps.setData(PatchAdvisorUIConstants.TARGET_LIST_CHANGED, "true");

      // Builds or reuses the target selection segment beans; that method opens and closes its own
      // connection.
      createTargetSelPageSegBean(conn,pageInfo);

    }
    catch (SQLException ex)
    {
      showMessageWithDetails(pageInfo, "error", ex.toString(), PatchAdvisorUtil.getStackTrace(ex));
      PatchAdvisorUtil.logError("SelectTargetListCtlr.doNext: ", ex);
      return;
    }
    finally
    {
      JDBCUtil.close(cStmt, rs);
    }
  }

  /**
   * Builds one TargetSelPageSegBean per target list of the procedure and stores them with their
   * descriptions under DB_SA_TARGET_LISTS_BEANS and SA_TARGET_LISTS_HDRS. Existing beans are kept
   * unless PATCH_INFO_MODIFIED is TRUE; the flag is reset to FALSE before rebuilding. The
   * connection argument is replaced by a new one from the request, which the finally block closes,
   * leaving the caller's connection to the caller.
   */
  private void  createTargetSelPageSegBean(Connection conn,PageInfo pageInfo)
  {
     Steps steps = getSteps(pageInfo);
     TargetSelPageSegBean[] targetListBeans = (TargetSelPageSegBean[])steps.getData("DB_SA_TARGET_LISTS_BEANS");
     HttpServletRequest request = pageInfo.getServletRequest();

     Boolean patchInfoModified = (Boolean)steps.getData("PATCH_INFO_MODIFIED");
     // Example: beans present with the flag null or FALSE returns at once; beans absent always
     // leads to a rebuild.
     if ((targetListBeans != null) && (!Boolean.TRUE.equals(patchInfoModified)))
         return; 
     steps.setData("PATCH_INFO_MODIFIED",Boolean.FALSE);
     try{
     conn = PatchAdvisorUtil.getConnection(request);
     DeplProcedure proc = getDeplProcedure(pageInfo);
     setDeplContext(conn,pageInfo);

     // If the procedure has no target lists nothing new is stored, and beans from an earlier build
     // stay in Steps.
     DeplTargetList[] targetLists = proc.getTargetLists();

     if (targetLists != null)
     {
       int noOfTgtLists = targetLists.length;
       targetListBeans = new TargetSelPageSegBean[noOfTgtLists];
       String[] tgtListHdrs = new String[noOfTgtLists];

       for (int tgtListIdx = 0; tgtListIdx < noOfTgtLists; tgtListIdx++)
       {
         DeplTargetList aTL = targetLists[tgtListIdx];

         aTL.getInterviewTargetType();
         // Headers and beans share the target list's index, so each header pairs with the table at
         // the same position.
         tgtListHdrs[tgtListIdx] = aTL.getDescription();

         TargetSelPageSegBean segBean = new TargetSelPageSegBean(request, conn, 5);

         String tableName = aTL.getName();
         // A list without a name gets a generated one, for example tableName0 for the first list,
         // so every table still gets a name and ID.
         if (tableName == null)
         {
           tableName = "tableName" + tgtListIdx;
         }
         segBean.setTableNameAndID(tableName);

         segBean.setSrchPageReturnURL(request, "database/pa/targetList");

         // Patch details stored under FOR_FILTER_PURPOSE plus the list name fix the search page to
         // that patch's platform and release and disable the platform choice.
         PatchInfo patchInfo = (PatchInfo)steps.getData("FOR_FILTER_PURPOSE" + aTL.getName());
         if (patchInfo != null)
         {
           String platformName = patchInfo.getPatchPlatform();
           String release = patchInfo.getPatchRelease();
           segBean.setSrchPagePlatformSelValUsingPltformName(request, platformName);
           segBean.setSrchPageVersionText(release);
           segBean.setSrchPagePlatformDisable(true);

           String patchType = patchInfo.getPatchType();
           // For a patch whose type is Patchset, compared ignoring case, the search page is told
           // to use a less-than operator when comparing versions.
           if ((patchType != null) && (patchType.equalsIgnoreCase("Patchset")))
           {
             segBean.setSrchPageUseLessThanOptrForVerComp(true);
           }
         }

         targetListBeans[tgtListIdx] = segBean;
       }

       steps.setData("SA_TARGET_LISTS_HDRS", tgtListHdrs);
       steps.setData("DB_SA_TARGET_LISTS_BEANS", targetListBeans);
     }
   }catch(SQLException ex){
     showMessageWithDetails(pageInfo, "error", ex.toString(), PatchAdvisorUtil.getStackTrace(ex));
     PatchAdvisorUtil.logError("CredentialsCtlr.createTargetSelPageSegBean: ", ex);
   }finally{
     JDBCUtil.close(conn);
   }
 }

  /**
   * Builds everything the page shows before rendering. It ensures a target list exists, turns the
   * selected targets into one TargetListData per target list, asks getUsedLists which credentials
   * are needed and groups the hosts and homes, then builds the setCred, setOHCred and OHCred
   * tables with their paging values. Tables are rebuilt only when the target list changed, except
   * OHCred, which is also built when missing. It ends by storing allTargetListData and the
   * schedule segment bean for doNext and returns the superclass result.
   */
  @Override
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    StepPage page = getCurrentPage(pageInfo);

    Steps steps = getSteps(pageInfo);
    if (steps != null)
    {
      steps.setData("rendered", "false");
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    // When present, the procedure type must parse as an integer, otherwise NumberFormatException
    // ends the request; the parsed number itself is not kept.
    String dp_type = (String)steps.getData("Procedure Type");
    if (dp_type != null)
    {
      Integer.parseInt(dp_type);
    }
    // Without a procedure type, database targets of the bundle's ORA_DB product type are loaded;
    // getTargetList ignores the two % arguments and sets its own patterns.
    if (dp_type == null)
    {
      ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(request);
      String productType = paRB.getString("ORA_DB");
      String paddedVersion = "%";
      String platformID = "%";
      Connection conn = PatchAdvisorUtil.getConnection(request);
      try
      {
        getTargetList(conn, pageInfo, steps,paddedVersion,platformID,productType);
      }
      finally
      {
        JDBCUtil.close(conn);
      }
    }


    PatchAdvisorUtil.getResourceBundle(request);

    Connection conn = PatchAdvisorUtil.getConnection(request);
    try
    {
      String repUser = LoginUtil.getUserName(request);

      boolean tlValueChanged = false;
      // The flag is consumed here, so the tables below are rebuilt once per target list change and
      // kept unchanged across later renders.
      String tlValChangedStr = (String)steps.getData(PatchAdvisorUIConstants.TARGET_LIST_CHANGED);
      if (tlValChangedStr != null)
      {
        tlValueChanged = tlValChangedStr.trim().equals("true");
        steps.removeData(PatchAdvisorUIConstants.TARGET_LIST_CHANGED);
      }

      DeplProcedure proc = getDeplProcedure(pageInfo);

      try
      {
        // A failure to set the deployment context is shown and logged, but the page still builds
        // from what the procedure returns.
        setDeplContext(conn, pageInfo);
      }
      catch (Exception e)
      {
        showMessageWithDetails(pageInfo, "error", e.toString(), PatchAdvisorUtil.getStackTrace(e));

        PatchAdvisorUtil.logError("CredentialsCtlr.prepareData1: ", e);
        e.printStackTrace();
      }

      DeplTargetList[] tgtList = proc.getTargetLists();

      Vector aTLDataforAllTLs = new Vector();
      TargetListData tlData;
      // Every target list reads the same targetList bean, so each TargetListData is built from the
      // same selected targets; an entry is null when no bean exists, which keeps positions aligned
      // with the procedure's target lists for getUsedLists.
      for (int i = 0; i < tgtList.length; i++)
      {
        DeplTargetList aTL = tgtList[i];
        aTL.getName();
        TargetsBean targets = null;

        targets = (TargetsBean)steps.getData("targetList");

        ArrayList aTargets = (targets != null) ? targets.getSelectedTargets() : null;
        tlData = null;

        if (targets != null)
        {
          // For host interviews only Host objects are made; otherwise each target's home directory
          // is fetched and paired with the target by position.
          if (targets.getInterviewType().equals("host"))
            tlData = prepareTargetListDataForHost(aTargets);
          else
          {
            ArrayList aHomes = getCorrespondingHomes(conn, aTargets, targets.getInterviewType());

            tlData = prepareTargetListData(aTargets, aHomes);
          }
        }
        aTLDataforAllTLs.addElement(tlData);
      }

      Vector aRequiredHostCreds = new Vector(0);
      Vector aRequiredHomeCreds = new Vector(0);

      // Fills the two Vectors with groups of hosts and of homes, and returns whether host and home
      // credentials are needed, in that order.
      Boolean[] usedLists = getUsedLists(proc, aRequiredHostCreds, aRequiredHomeCreds, aTLDataforAllTLs);

      boolean hostCredReq = usedLists[0].booleanValue();
      boolean homeCredReq = usedLists[1].booleanValue();

      steps.setData("hostCredRqd", usedLists[0]);
      steps.setData("homeCredRqd", usedLists[1]);

      steps.setData("requiredHostCreds", aRequiredHostCreds);
      steps.setData("requiredHomeCreds", aRequiredHomeCreds);

      ListDataObjectList prefHostCredTypeList = getPrefHostCredTypeList(pageInfo);
      page.setData("prefHostCredTypeList", prefHostCredTypeList);

      ListDataObjectList hostOptionList = getHostOptionList(pageInfo);
      page.setData("hostOptionsList", hostOptionList);

      // On the first visit both sections default to override mode, so the typed-credential fields
      // are shown.
      Boolean overridePrefRdBtn = (Boolean)steps.getData("overridePrefRdBtn");
      if (overridePrefRdBtn == null)
      {
        steps.setData("overridePrefRdBtn", new Boolean(true));
        steps.setData("isOverridePrefClkd", new Boolean(true));
      }

      ListDataObjectList homeOptionList = getHomeOptionList(pageInfo);
      page.setData("homeOptionsList", homeOptionList);

      Boolean overrideOHPrefRdBtn = (Boolean)steps.getData("overrideOHPrefRdBtn");
      if (overrideOHPrefRdBtn == null)
      {
        steps.setData("overrideOHPrefRdBtn", new Boolean(true));
        steps.setData("isOverrideOHPrefClkd", new Boolean(true));
      }

      GenDataObjectList setCredTable = (GenDataObjectList)steps.getData("setCred");
      if (tlValueChanged)
      {
        // One row per host group holding only the host name; the group's first Host stands for
        // every Host of that name. Row order matches requiredHostCreds, which doNext relies on
        // when it copies row i's values to group i.
        if (hostCredReq)
        {
          setCredTable = new GenDataObjectList(false, 5);

          int noOfHosts = aRequiredHostCreds.size();

          for (int n = 0; n < noOfHosts; n++)
          {
            Vector aHosts = (Vector)aRequiredHostCreds.get(n);

            Host host = (Host)aHosts.get(0);
            String hostName = host.getName();
            host.getCredUsername();
            host.getCredPassword();

            DictionaryData credDict = new DictionaryData();

            credDict.put(TARGET_NAME, hostName);

            setCredTable.addItem(credDict);
          }

          steps.setData(SET_CRED, setCredTable);
          DataObjectList credTableColHeader = setCredTable.getColumnData();
          // Column headers are set only when the table has none, and the table is then put into
          // piece-meal mode.
          if (credTableColHeader == null)
            setCredTableColHeader(pageInfo, setCredTable);
          setCredTable.setPieceMeal(true);

          steps.setData(SET_CRED_COL_HEADER, setCredTable.getColumnData());
          // Paging values are one-based: a start of 0 shows as 1 and min also adds 1, while max is
          // passed through, so 12 rows give the range 1 to 12.
          page.setData("setCredCurrValue", new Integer(getCurrValue(setCredTable)));
          page.setData("setCredMinValue", new Integer(getMinValue(setCredTable)));
          page.setData("setCredMaxValue", new Integer(getMaxValue(setCredTable)));
          page.setData("setCredBlockSize", new Integer(setCredTable.getBlockSize()));
        }

      }

      GenDataObjectList setOHCredTable = (GenDataObjectList)steps.getData("setOHCred");
      // The local table always starts empty; Steps is updated only inside the branch below, so
      // without a list change the previously stored setOHCred table remains in Steps.
      setOHCredTable = new GenDataObjectList(false, 5);
      if (tlValueChanged)
      {
        if (homeCredReq)
        {
          setOHCredTable = new GenDataObjectList(false, 5);

          int noOfDifferentHomes = aRequiredHomeCreds.size();
          Vector aHostNames = new Vector();
          Vector aHomeNames = new Vector();
          String directory;
          String hostName;
          Vector allUniqueTargets;
          String targets;
          Vector aTargets = new Vector();

          // Each group of homes shares a directory and host; the targets of all its homes are
          // merged without duplicates, keeping first-seen order.
          for (int n = 0; n < noOfDifferentHomes; n++)
          {
            targets = null;

            Vector aHomes = (Vector)aRequiredHomeCreds.get(n);

            Home firstHome = (Home)aHomes.get(0);

            directory = firstHome.getDirectory();
            hostName = firstHome.getHost();

            int noOfHomes = aHomes.size();
            allUniqueTargets = new Vector();
            for (int i = 0; i < noOfHomes; i++)
            {
              Home home = (Home)aHomes.get(i);
              Vector targetsInThisHome = home.getTargets();

              for (int j = 0; j < targetsInThisHome.size(); j++)
              {
                String placeThisTarget = (String)targetsInThisHome.get(j);

                int alreadyCollectedTargetSize = allUniqueTargets.size();
                boolean bAddThisTarget = true;

                // Linear check against the targets already collected; a name already present is
                // skipped.
                for (int k = 0; k < alreadyCollectedTargetSize; k++)
                {
                  if (placeThisTarget.equals(allUniqueTargets.get(k)))
                  {
                    bAddThisTarget = false;

                    break;
                  }
                }

                if (bAddThisTarget) {
                  allUniqueTargets.addElement(placeThisTarget);
                }
              }

            }

            // comma-separated list of the targets in this home
            for (int iTgt = 0; iTgt < allUniqueTargets.size(); iTgt++)
            {
              // Example: unique targets db1 and db2 give the string db1, db2; a group with no
              // targets leaves the string null.
              if (iTgt != 0)
              {
                targets = targets + ", ";
                targets = targets + (String)allUniqueTargets.get(iTgt);
              } else {
                targets = (String)allUniqueTargets.get(iTgt);
              }
            }

            aHomeNames.addElement(directory);
            aHostNames.addElement(hostName);
            aTargets.addElement(targets);
          }

          // One slot per group; fetchHomeCredentials fills the slots by result position and leaves
          // null where nothing is stored.
          String[] aUserNames = new String[aHostNames.size()];
          String[] aPasswords = new String[aHostNames.size()];

          // A failed lookup is shown and logged, and the rows are still added without stored
          // credentials.
          try
          {
            fetchHomeCredentials(conn, repUser, aHostNames, aHomeNames, aUserNames, aPasswords);
          }
          catch (Exception e)
          {
            showMessageWithDetails(pageInfo, "error", e.toString(), PatchAdvisorUtil.getStackTrace(e));

            PatchAdvisorUtil.logError("CredentialsCtlr.prepareData2: ", e);
            e.printStackTrace();
          }

          for (int i = 0; i < aHostNames.size(); i++)
          {
            DictionaryData credDict = new DictionaryData();

            // The directory goes under stagingDir in this editable table, but under oracleHome in
            // the read-only OHCred table below.
            credDict.put("stagingDir", aHomeNames.get(i));
            credDict.put("host", aHostNames.get(i));
            credDict.put("target", aTargets.get(i));

            if (aUserNames[i] != null)
            {
              credDict.put("usernameOH", aUserNames[i]);
            }

            if (aPasswords[i] != null)
            {
              credDict.put("passwordOH", aPasswords[i]);
            }

            setOHCredTable.addItem(credDict);
          }

          steps.setData("setOHCred", setOHCredTable);
          DataObjectList credTableColHeader1 = setOHCredTable.getColumnData();
          if (credTableColHeader1 == null)
            setOHCredTableColHeader(pageInfo, setOHCredTable);
          setOHCredTable.setPieceMeal(true);

          steps.setData("setOHCredColHeader", setOHCredTable.getColumnData());
          page.setData("setOHCredCurrValue", new Integer(getCurrValue(setOHCredTable)));
          page.setData("setOHCredMinValue", new Integer(getMinValue(setOHCredTable)));
          page.setData("setOHCredMaxValue", new Integer(getMaxValue(setOHCredTable)));
          page.setData("setOHCredBlockSize", new Integer(setOHCredTable.getBlockSize()));
        }

      }

      // The read-only table is rebuilt when the list changed or it was never built, and only when
      // home credentials are needed; its rows come from the setOHCred table in Steps, which must
      // exist at that point.
      GenDataObjectList OHCredTable = (GenDataObjectList)steps.getData("OHCred");
      if (((tlValueChanged) || (OHCredTable == null)) && (homeCredReq))
      {
        OHCredTable = new GenDataObjectList(false, 5);

        Vector aHostNames = new Vector();
        Vector aHomeNames = new Vector();
        Vector aTargets = new Vector();
        GenDataObjectList credOHTable = (GenDataObjectList)steps.getData("setOHCred");
        // getMax serves as the row count here, the same value the paging max reports.
        int credOHTableLen = credOHTable.getMax();
        for (int i = 0; i < credOHTableLen; i++)
        {
          DictionaryData credOHDict = (DictionaryData)credOHTable.getItem(i);

          String dir = (String)credOHDict.selectValue(null, "stagingDir");
          String host = (String)credOHDict.selectValue(null, "host");
          String target = (String)credOHDict.selectValue(null, "target");

          aHostNames.addElement(host);
          aHomeNames.addElement(dir);
          aTargets.addElement(target);
        }

        String[] aUserNames = new String[aHostNames.size()];
        String[] aPasswords = new String[aHostNames.size()];

        try
        {
          // Stored credentials are fetched again so this table shows what the repository holds for
          // the logged-in user.
          fetchHomeCredentials(conn, repUser, aHostNames, aHomeNames, aUserNames, aPasswords);
        }
        catch (Exception e)
        {
          showMessageWithDetails(pageInfo, "error", e.toString(), PatchAdvisorUtil.getStackTrace(e));

          PatchAdvisorUtil.logError("CredentialsCtlr.prepareData2: ", e);
          e.printStackTrace();
        }

        for (int i = 0; i < aHostNames.size(); i++)
        {
          DictionaryData credDict = new DictionaryData();

          credDict.put("oracleHome", aHomeNames.get(i));
          credDict.put("host", aHostNames.get(i));
          credDict.put("target", aTargets.get(i));

          if (aUserNames[i] != null)
          {
            credDict.put("usernameOH", aUserNames[i]);
          }

          if (aPasswords[i] != null)
          {
            // only a mask is shown for stored passwords
            credDict.put("passwordOH", "******");
          }

          OHCredTable.addItem(credDict);
        }

        steps.setData("OHCred", OHCredTable);
        DataObjectList credTableColHeader2 = OHCredTable.getColumnData();
        if (credTableColHeader2 == null)
          OHCredTableColHeader(pageInfo, OHCredTable);
        OHCredTable.setPieceMeal(true);

        steps.setData("OHCredColHeader", OHCredTable.getColumnData());
        page.setData("OHCredCurrValue", new Integer(getCurrValue(OHCredTable)));
        page.setData("OHCredMinValue", new Integer(getMinValue(OHCredTable)));
        page.setData("OHCredMaxValue", new Integer(getMaxValue(OHCredTable)));
        page.setData("OHCredBlockSize", new Integer(OHCredTable.getBlockSize()));
      }

      // doNext reads this to record which credentials each target list uses.
      steps.setData("allTargetListData", aTLDataforAllTLs);

      // The schedule bean from the page segment is kept in Steps so populatePageSegmentBeans can
      // reuse it on later requests.
      PageSegmentContext psc = getPageSegmentContext(pageInfo.getServletRequest(), "DBEC_PAGE_SEGMENT_TYPE_PROV_SCHEDULE", null);

      ProvCommonScheduleSegBean scheduleSegmentBean = (ProvCommonScheduleSegBean)psc.getPageSegmentBean();

      steps.setData("dbScheduleSegmentBean", scheduleSegmentBean);
    }
    finally
    {
      JDBCUtil.close(conn);
    }

    return super.prepareData(pageInfo);
  }

  /**
   * Validates the step and records the chosen credentials. The host section runs only when
   * hostCredRqd is true and the home section only when homeCredRqd is true; each handles preferred
   * credentials, one credential for all, or a table with one credential per host or home. Any
   * error keeps the page by returning a null forward, as does any error from the schedule segment;
   * only with no error at all is the superclass doNext called. Needs the Steps entries prepareData
   * set.
   */
  @Override
  protected PageForward doNext(PageInfo pageInfo) throws IOException, ServletException
  {
    boolean anError = false;

    getCurrentPage(pageInfo);
    Steps steps = getSteps(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    Connection conn = PatchAdvisorUtil.getConnection(request);

    PageForward pageForward = null;
    try
    {
      String repUser = LoginUtil.getUserName(request);

      LoginUtil.getUserName(request);

      boolean usernameError = false;
      boolean usernameOHError = false;
      boolean passwordError = false;
      boolean passwordOHError = false;
      // These flags make the page-level username and password messages appear at most once, even
      // when both the host and home sections fail.
      boolean userErrorShown = false;
      boolean passwordErrorShown = false;

      Map params = pageInfo.getQueryParams();
      GenDataObjectList credTable;
      GenDataObjectList credOHTable;
      String usePrefRdBtn = (String)params.get("usePrefRdBtn");

      ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(pageInfo.getServletRequest());

      String usernameErrorMsg = paRB.getString("USERNAME_CANNOT_BE_EMPTY");
      String passwordErrorMsg = paRB.getString("PASSWORD_CANNOT_BE_EMPTY");

      Vector allTargetListData = (Vector)steps.getData("allTargetListData");

      Boolean hostCredsRequired = (Boolean)steps.getData("hostCredRqd");
      Boolean homeCredsRequired = (Boolean)steps.getData("homeCredRqd");

      Vector aVVofHosts = (Vector)steps.getData("requiredHostCreds");
      Vector aVVofHomes = (Vector)steps.getData("requiredHomeCreds");

      DictionaryData credDict;
      if (hostCredsRequired.booleanValue())
      {
        // Preferred mode is chosen only when the radio posts the value on; a missing parameter
        // means override mode.
        if ((usePrefRdBtn != null) && ("on".equals(usePrefRdBtn)))
        {
          String prefHostCredTypeStr = (String)params.get("prefHostCredType");

          // The preferred type parameter must be present and numeric, otherwise Integer.parseInt
          // throws.
          int prefHostCredType = Integer.parseInt(prefHostCredTypeStr);

          int credsToUse = USE_PREF_PRIV_CREDS;

          boolean bPrefNormalUsed;
          boolean bPrefPrivUsed;
          String hostCredsUsed;
          if (prefHostCredType == PREF_NORMAL_HOST_CRED)
          {
            credsToUse = USE_PREF_NORM_CREDS;
            bPrefNormalUsed = true;
            bPrefPrivUsed = false;
            hostCredsUsed = "HostCredsNormal";
          }
          else
          {
            bPrefNormalUsed = false;
            bPrefPrivUsed = true;
            hostCredsUsed = "HostCredsPriv";
          }

          // Each target list that needs host credentials is marked to use preferred ones of the
          // chosen kind; the flags of the other lists are cleared.
          for (int i = 0; i < allTargetListData.size(); i++)
          {
            TargetListData tlData = (TargetListData)allTargetListData.get(i);

            if (tlData.isHostCredsRequired())
            {
              tlData.setHostCredsUsed(true);

              tlData.setPreferredNormalUsed(bPrefNormalUsed);
              tlData.setPreferredPriviligedUsed(bPrefPrivUsed);
            }
            else
            {
              tlData.setHostCredsUsed(false);

              tlData.setPreferredNormalUsed(false);
              tlData.setPreferredPriviligedUsed(false);
            }
          }

          steps.setData("jobCredRecord", null);
          steps.setData("hostCredsToUse", new Integer(credsToUse));
          steps.setData("usePrefRdBtn", new Boolean(true));

          // One name per host group, taken from its first Host, is checked against the stored
          // preferred credentials.
          int noOfHosts = aVVofHosts.size();

          String[] hostNames = new String[noOfHosts];

          for (int i = 0; i < noOfHosts; i++)
          {
            Vector aSameHosts = (Vector)aVVofHosts.get(i);

            Host host = (Host)aSameHosts.get(0);

            hostNames[i] = new String(host.getName());
          }

          HostPatchManager hpm = HostPatchManager.getInstance();
          try
          {
            // A non-null result lists the hosts lacking the chosen kind of preferred credentials;
            // that marks an error and shows the hosts, one per line.
            String[] hostCredsNotSet = hpm.getHostsCredsNotSet(conn, hostNames, hostCredsUsed);

            String displayString = "";
            if (hostCredsNotSet != null)
            {
              anError = true;

              for (int i = 0; i < hostCredsNotSet.length; i++)
              {
                // Example: hosts h1 and h2 give the detail text h1, newline, h2, newline.
                displayString = displayString.concat(hostCredsNotSet[i]).concat("\n");
              }

              String msgText = paRB.getString("PREF_CREDS_NOT_SET");

              // The show and hide labels differ only by which credential kind is missing.
              if (hostCredsUsed.equals("HostCredsNormal"))
              {
                String showText = "SHOW_HOSTS_WITHOUT_NORM_CREDS";

                String hideText = "HIDE_HOSTS_WITHOUT_NORM_CREDS";

                showMessageWithDetails(pageInfo, "error", msgText, displayString, hideText, showText);
              }
              else
              {
                String showText = "SHOW_HOSTS_WITHOUT_PRIV_CREDS";

                String hideText = "HIDE_HOSTS_WITHOUT_PRIV_CREDS";

                showMessageWithDetails(pageInfo, "error", msgText, displayString, hideText, showText);
              }
            }
          }
          catch (SQLException se)
          {
            showMessageWithDetails(pageInfo, "error", se.toString(), PatchAdvisorUtil.getStackTrace(se));
            PatchAdvisorUtil.logError("CredentialsCtlr.doNext: ", se);
          }

        }
        else
        {
          // Override mode: the radio state is stored so the page shows the same choice on
          // redisplay.
          steps.setData("usePrefRdBtn", new Boolean(false));

          steps.setData("overridePrefRdBtn", new Boolean(true));
          steps.setData("isOverridePrefClkd", new Boolean(true));

          int credsToUse = USE_OVERRIDDEN_CREDS;

          steps.setData("hostCredsToUse", new Integer(credsToUse));

          // The posted host option must be numeric; 0 means one credential for all hosts, anything
          // else a row per host.
          int hostOption = Integer.parseInt((String)params.get("hostOptionsList"));
          if (hostOption == ALL_HOSTS)
          {
            for (int i = 0; i < allTargetListData.size(); i++)
            {
              TargetListData tlData = (TargetListData)allTargetListData.get(i);

              if (tlData.isHostCredsRequired())
              {
                tlData.setHostCredsUsed(false);
                tlData.setOverrideHostCredsWithSingle(true);
              }
              else
              {
                tlData.setHostCredsUsed(false);
                tlData.setOverrideHostCredsWithSingle(false);
              }

            }

            steps.setData("isEachHostSelected", new Boolean(false));
            steps.setData("hostOptionSelVal", new Integer(ALL_HOSTS));

            // Values are stored in Steps before validation so the form shows them again if an
            // error keeps the page.
            String username = (String)params.get("username");
            String password = (String)params.get("password");
            String cfmPassword = (String)params.get("cfmPassword");

            // a masked value means the previously entered password is kept
            if ((password != null) && (password.equals("******")))
            {
              password = (String)steps.getData("password");
            }

            if ((cfmPassword != null) && (cfmPassword.equals("******")))
            {
              cfmPassword = (String)steps.getData("cfmPassword");
            }

            steps.setData("username", username);
            steps.setData("password", password);
            steps.setData("cfmPassword", cfmPassword);

            String title = null;
            String error = null;
            String infoMsg = null;

            // Because && binds tighter than ||, a null username is always flagged, while a blank
            // one is flagged only if no username message was shown yet; at this point that flag is
            // still false, so both are flagged.
            if (username == null || username.trim().length() == 0 &&
              (!userErrorShown))
            {
              anError = true;
              userErrorShown = true;

              title = "USERNAME";
              error = "USERNAME_IS_EMPTY";
              infoMsg = "USERNAME_CANNOT_BE_EMPTY";

              setErrorMsg(pageInfo, title, error, "usernameMsg", infoMsg, "usernameMsgType");
            }

            // The confirmation is checked only when the password itself passed, so an empty
            // password yields a single message.
            boolean cfmErrorToBeCheck = true;
            if ((password == null) || 
              (password.trim().length() == 0 && (!passwordErrorShown)))
            {
              anError = true;
              cfmErrorToBeCheck = false;
              passwordErrorShown = true;

              title = "PASSWORD";
              error = "PASSWORD_IS_EMPTY";
              infoMsg = "PASSWORD_CANNOT_BE_EMPTY";

              setErrorMsg(pageInfo, title, error, "passwordMsg", infoMsg, "passwordMsgType");
            }

            if (cfmErrorToBeCheck)
            {
              if ((cfmPassword == null) || (cfmPassword.trim().length() == 0))
              {
                anError = true;

                title = "CONFIRM_PWD";
                error = "CFM_PASSWORD_IS_EMPTY";
                infoMsg = "CFM_PASSWORD_CANNOT_BE_EMPTY";

                setErrorMsg(pageInfo, title, error, "cfmPasswordMsg", infoMsg, "cfmPasswordMsgType");
              }
              else if ((password != null) && (password.trim().length() != 0) && 
                (!password.equals(cfmPassword)))
              {
                anError = true;

                title = "CONFIRM_PWD";
                error = "PASSWORD_DOES_NOT_MATCH_THE_ORIGINAL";
                infoMsg = error;

                setErrorMsg(pageInfo, title, error, "cfmPasswordMsg", infoMsg, "cfmPasswordMsgType");
              }
            }

            // The single credential is copied only to target lists that need host credentials, and
            // only if this section found no error.
            if (!(anError))
            {
              for (int i = 0; i < allTargetListData.size(); i++)
              {
                TargetListData tlData = (TargetListData)allTargetListData.get(i);

                if (!(tlData.isHostCredsRequired())) continue;
                tlData.setHostUserName(username);
                tlData.setHostPassword(password);
              }
            }
          }
          else
          {
            // Both branches clear the same flags; per-host credentials are set on the Host objects
            // below instead.
            for (int i = 0; i < allTargetListData.size(); i++)
            {
              TargetListData tlData = (TargetListData)allTargetListData.get(i);

              if (tlData.isHostCredsRequired())
              {
                tlData.setHostCredsUsed(false);
                tlData.setOverrideHostCredsWithSingle(false);
              }
              else
              {
                tlData.setHostCredsUsed(false);
                tlData.setOverrideHostCredsWithSingle(false);
              }

            }

            steps.setData("isEachHostSelected", new Boolean(true));
            steps.setData("hostOptionSelVal", new Integer(EACH_HOST));

            credTable = (GenDataObjectList)steps.getData("setCred");

            // Copies the posted rows into the setCred table; errors[0] and errors[1] report an
            // empty username and an empty password among the posted rows.
            boolean[] errors = collectCredentials(pageInfo);

            // With the posted rows valid, each row up to getMax is checked again, whether or not
            // it was posted in this request.
            if ((!errors[0]) && (!errors[1]))
            {
              int credTableLen = credTable.getMax();

              usernameError = false;
              passwordError = false;

              boolean blockChanged = false;
              int newStart = 1;

              credTable.setStart(0);

              for (int i = 0; i < credTableLen; i++)
              {
                boolean error = false;
                credDict = (DictionaryData)credTable.getItem(i);

                String hostName = (String)credDict.selectValue(null, "targetName");
                String username = (String)credDict.selectValue(null, "username");
                String password = (String)credDict.selectValue(null, "password");
                String saveCredChkBx = (String)credDict.selectValue(null, "saveCredChkBx");

                if ((username == null) || (username.trim().length() == 0))
                {
                  error = true;
                  usernameError = true;

                  credDict.put("usernameMsg", usernameErrorMsg);
                  credDict.put("usernameMsgType", "error");
                }

                if ((password == null) || (password.trim().length() == 0))
                {
                  error = true;
                  passwordError = true;

                  credDict.put("passwordMsg", passwordErrorMsg);
                  credDict.put("passwordMsgType", "error");
                }

                if (error)
                {
                  credTable.setItem(credDict, i);

                  // start of the 5-row block holding the first faulty row
                  if (!blockChanged)
                  {
                    // Example: with the first faulty row at index 12, the table start becomes 10,
                    // so the page reopens on the block holding that row.
                    newStart = i / 5 * 5;
                    blockChanged = true;
                  }

                }
                else
                {
                  // Row i maps to host group i because prepareData built the table in that order;
                  // every Host in the group gets the row's username and password.
                  Vector aSetCredsForTheseHosts = (Vector)aVVofHosts.get(i);
                  int noOfHosts = aSetCredsForTheseHosts.size();

                  for (int j = 0; j < noOfHosts; j++)
                  {
                    Host host = (Host)aSetCredsForTheseHosts.get(j);

                    host.setCredUsername(username);
                    host.setCredPassword(password);
                  }
                }

              }

              if ((usernameError) && (!userErrorShown))
              {
                userErrorShown = true;
                showUsernameError(pageInfo);
                anError = true;
              }

              if ((passwordError) && (!passwordErrorShown))
              {
                passwordErrorShown = true;
                showPasswordError(pageInfo);
                anError = true;
              }

              // The start is moved only on error; on success it stays at 0 from the reset above.
              if (anError)
                credTable.setStart(newStart);
            }
            else
            {
              // Errors in the posted rows block the step; the row messages were already set by
              // collectCredentials.
              anError = true;

              if ((errors[0]) && (!userErrorShown))
              {
                userErrorShown = true;
                showUsernameError(pageInfo);
              }

              if ((errors[1] & (!passwordErrorShown)))
              {
                passwordErrorShown = true;
                showPasswordError(pageInfo);
              }
            }
          }
        }
      }
      if (homeCredsRequired.booleanValue())
      {
        String useOHPrefRdBtn = (String)params.get("useOHPrefRdBtn");

        // Preferred home credentials: every group must already have a stored username and password
        // in the OHCred table.
        if ((useOHPrefRdBtn != null) && ("on".equals(useOHPrefRdBtn)))
        {
          int credsToUse = USE_PREF_NORM_CREDS;

          for (int i = 0; i < allTargetListData.size(); i++)
          {
            TargetListData tlData = (TargetListData)allTargetListData.get(i);

            if (tlData.isHomeCredsRequired())
            {
              tlData.setHomeCredsUsed(true);
            }
            else
            {
              tlData.setHomeCredsUsed(false);
            }
          }

          // The group count bounds the loop; OHCred has the same number of rows because its rows
          // come from setOHCred, built one per group.
          int tableOHLen = aVVofHomes.size();

          credOHTable = (GenDataObjectList)steps.getData("OHCred");

          Vector aHomesWithoutCreds = new Vector();

          for (int i = 0; i < tableOHLen; i++)
          {
            DictionaryData selTargetDict = (DictionaryData)credOHTable.getActualItem(i);

            String username = (String)selTargetDict.selectValue(null, "usernameOH");
            String password = (String)selTargetDict.selectValue(null, "passwordOH");
            String home = (String)selTargetDict.selectValue(null, "oracleHome");

            // A row missing a stored username or password adds its home directory to the error
            // list.
            if ((username == null) || (password == null))
            {
              String homeName = new String(home);

              aHomesWithoutCreds.addElement(homeName);
            }
          }

          if (aHomesWithoutCreds.size() > 0)
          {
            anError = true;

            String displayString = "";

            String[] homesWithoutCreds = new String[aHomesWithoutCreds.size()];

            homesWithoutCreds = (String[])aHomesWithoutCreds.toArray(homesWithoutCreds);

            for (int i = 0; i < homesWithoutCreds.length; i++)
            {
              displayString = displayString.concat(homesWithoutCreds[i]).concat("\n");
            }

            String msgText = paRB.getString("HOME_CREDS_NOT_SET");

            String showText = "SHOW_HOMES_WITHOUT_CREDS";

            String hideText = "HIDE_HOMES_WITHOUT_CREDS";

            showMessageWithDetails(pageInfo, "error", msgText, displayString, hideText, showText);
          }

          // The choice is recorded even when homes lack credentials, so the page redisplays in
          // preferred mode.
          steps.setData("homeCredsToUse", new Integer(credsToUse));

          steps.setData("useOHPrefRdBtn", new Boolean(true));
        }
        else
        {
          int credsToUse = USE_OVERRIDDEN_CREDS;

          steps.setData("useOHPrefRdBtn", new Boolean(false));
          steps.setData("overrideOHPrefRdBtn", new Boolean(true));
          steps.setData("isOverrideOHPrefClkd", new Boolean(true));
          steps.setData("homeCredsToUse", new Integer(credsToUse));

          // The posted home option must be numeric; 0 means one credential for all homes, anything
          // else a row per home.
          int homeOption = Integer.parseInt((String)params.get("homeOptionsList"));
          if (homeOption == ALL_HOMES)
          {
            for (int i = 0; i < allTargetListData.size(); i++)
            {
              TargetListData tlData = (TargetListData)allTargetListData.get(i);

              if (tlData.isHomeCredsRequired())
              {
                tlData.setHomeCredsUsed(false);
                tlData.setOverrideHomeCredsWithSingle(true);
              }
              else
              {
                tlData.setHomeCredsUsed(false);
                tlData.setOverrideHomeCredsWithSingle(false);
              }

            }

            steps.setData("isEachHomeSelected", new Boolean(false));
            steps.setData("homeOptionVal", new Integer(ALL_HOMES));

            String usernameOH = (String)params.get("usernameOH");
            String passwordOH = (String)params.get("passwordOH");
            String cfmPasswordOH = (String)params.get("cfmPasswordOH");

            if ((passwordOH != null) && (passwordOH.equals("******")))
            {
              passwordOH = (String)steps.getData("passwordOH");
            }

            if ((cfmPasswordOH != null) && (cfmPasswordOH.equals("******")))
            {
              cfmPasswordOH = (String)steps.getData("cfmPasswordOH");
            }

            steps.setData("usernameOH", usernameOH);
            steps.setData("passwordOH", passwordOH);
            steps.setData("cfmPasswordOH", cfmPasswordOH);

            String title = null;
            String error = null;
            String infoMsg = null;

            // A null home username is always flagged; a blank one is not flagged here when the
            // host section already showed the username message, because of how && and || group.
            if (usernameOH == null || usernameOH.trim().length() == 0 &&
              (!userErrorShown))
            {
              anError = true;
              userErrorShown = true;

              title = "USERNAME";
              error = "USERNAME_IS_EMPTY";
              infoMsg = "USERNAME_CANNOT_BE_EMPTY";

              setErrorMsg(pageInfo, title, error, "usernameOHMsg", infoMsg, "usernameOHMsgType");
            }

            boolean cfmErrorToBeCheck = true;
            // The same grouping applies: a blank home password is not flagged when the password
            // message was already shown, and the confirmation check then still runs.
            if ((passwordOH == null) || 
              (passwordOH.trim().length() == 0 && (!passwordErrorShown)))
            {
              anError = true;
              passwordErrorShown = true;
              cfmErrorToBeCheck = false;

              title = "PASSWORD";
              error = "PASSWORD_IS_EMPTY";
              infoMsg = "PASSWORD_CANNOT_BE_EMPTY";

              setErrorMsg(pageInfo, title, error, "passwordOHMsg", infoMsg, "passwordOHMsgType");
            }

            if (cfmErrorToBeCheck)
            {
              if ((cfmPasswordOH == null) || (cfmPasswordOH.trim().length() == 0))
              {
                anError = true;

                title = "CONFIRM_PWD";
                error = "CFM_PASSWORD_IS_EMPTY";
                infoMsg = "CFM_PASSWORD_CANNOT_BE_EMPTY";

                setErrorMsg(pageInfo, title, error, "cfmPasswordOHMsg", infoMsg, "cfmPasswordOHMsgType");
              }
              else if ((passwordOH != null) && (passwordOH.trim().length() != 0) && 
                (!passwordOH.equals(cfmPasswordOH)))
              {
                anError = true;

                title = "CONFIRM_PWD";
                error = "PASSWORD_DOES_NOT_MATCH_THE_ORIGINAL";
                infoMsg = error;

                setErrorMsg(pageInfo, title, error, "cfmPasswordOHMsg", infoMsg, "cfmPasswordOHMsgType");
              }
            }

            // anError may already be set by the host section, in which case the single home
            // credential is not copied either.
            if (!(anError))
            {
              for (int i = 0; i < allTargetListData.size(); i++)
              {
                TargetListData tlData = (TargetListData)allTargetListData.get(i);

                if (!(tlData.isHomeCredsRequired())) continue;
                tlData.setHomeUsername(usernameOH);
                tlData.setHomePassword(passwordOH);
              }
            }

          }
          else
          {
            for (int i = 0; i < allTargetListData.size(); i++)
            {
              TargetListData tlData = (TargetListData)allTargetListData.get(i);

              if (tlData.isHomeCredsRequired())
              {
                tlData.setHomeCredsUsed(false);
                tlData.setOverrideHomeCredsWithSingle(false);
              }
              else
              {
                tlData.setHomeCredsUsed(false);
                tlData.setOverrideHomeCredsWithSingle(false);
              }

            }

            steps.setData("isEachHomeSelected", new Boolean(true));
            steps.setData("homeOptionSelVal", new Integer(EACH_HOME));

            // Copies the posted home rows into setOHCred and reports an empty username and an
            // empty password among them.
            boolean[] errors = collectCredentialsForHomes(pageInfo);

            if ((!errors[0]) && (!errors[1]))
            {
              credOHTable = (GenDataObjectList)steps.getData("setOHCred");

              int credOHTableLen = credOHTable.getMax();

              usernameOHError = false;
              passwordOHError = false;

              boolean blockOHChanged = false;
              int newOHStart = 1;

              credOHTable.setStart(0);

              // One save flag per row; all are filled whenever no row has an error, which is the
              // only case in which they are used.
              Boolean[] saveCred = new Boolean[credOHTableLen];

              for (int i = 0; i < credOHTableLen; i++)
              {
                boolean error = false;
                DictionaryData credOHDict = (DictionaryData)credOHTable.getItem(i);

                String stagingDir = (String)credOHDict.selectValue(null, "stagingDir");
                String host = (String)credOHDict.selectValue(null, "host");
                String target = (String)credOHDict.selectValue(null, "target");
                String usernameOH = (String)credOHDict.selectValue(null, "usernameOH");
                String passwordOH = (String)credOHDict.selectValue(null, "passwordOH");
                // Set only by collectCredentialsForHomes when the save box was on and the password
                // was not empty; null means the row is not saved.
                Boolean saveOHCredChkBxVal = (Boolean)credOHDict.selectValue(null, "saveOHCredChkBxValue");

                if ((usernameOH == null) || (usernameOH.trim().length() == 0))
                {
                  error = true;
                  usernameOHError = true;

                  credOHDict.put("usernameOHMsg", usernameErrorMsg);
                  credOHDict.put("usernameOHMsgType", "error");
                }

                if ((passwordOH == null) || (passwordOH.trim().length() == 0))
                {
                  error = true;
                  passwordOHError = true;

                  credOHDict.put("passwordOHMsg", passwordErrorMsg);
                  credOHDict.put("passwordOHMsgType", "error");
                }

                if (error)
                {
                  credOHTable.setItem(credOHDict, i);

                  if (!blockOHChanged)
                  {
                    newOHStart = i / 5 * 5;
                    blockOHChanged = true;
                  }

                }
                else
                {
                  // Row i maps to home group i, as prepareData built the rows in group order; each
                  // Home in the group gets the row's values.
                  Vector aSetCredsForTheseHomes = (Vector)aVVofHomes.get(i);
                  int noOfHomes = aSetCredsForTheseHomes.size();

                  for (int j = 0; j < noOfHomes; j++)
                  {
                    Home home = (Home)aSetCredsForTheseHomes.get(j);

                    home.setUsername(usernameOH);
                    home.setPassword(passwordOH);
                  }

                  if (saveOHCredChkBxVal != null && saveOHCredChkBxVal.booleanValue())
                  {
                    saveCred[i] = new Boolean(true);
                  }
                  else
                  {
                    saveCred[i] = new Boolean(false);
                  }

                }

              }

              // Home credentials are saved only when every row is complete; a database error here
              // is shown and logged but does not set anError, so the step can still advance.
              if ((!usernameOHError) && (!passwordOHError))
              {
                try
                {
                  saveHomeCredentials(aVVofHomes, saveCred, conn, repUser);
                }
                catch (SQLException e)
                {
                  showMessageWithDetails(pageInfo, "error", e.toString(), PatchAdvisorUtil.getStackTrace(e));

                  PatchAdvisorUtil.logError("CredentialsCtlr.doNext: ", e);
                }
              }

              if ((usernameOHError) && (!userErrorShown))
              {
                userErrorShown = true;
                showUsernameError(pageInfo);
                anError = true;
              }

              if ((passwordOHError) && (!passwordErrorShown))
              {
                passwordErrorShown = true;
                showPasswordError(pageInfo);
                anError = true;
              }

              if (anError)
                credOHTable.setStart(newOHStart);
            }
            else
            {
              anError = true;

              if ((errors[0]) && (!userErrorShown))
              {
                userErrorShown = true;
                showUsernameError(pageInfo);
              }

              if ((errors[1]) && (!passwordErrorShown))
              {
                passwordErrorShown = true;
                showPasswordError(pageInfo);
              }
            }
          }
        }
      }

      // The objects under these keys were changed in place above; storing them again keeps the
      // keys pointing at the updated objects.
      if (!(anError))
      {
        steps.setData("allTargetListData", allTargetListData);

        steps.setData("requiredHostCreds", aVVofHosts);
        steps.setData("requiredHomeCreds", aVVofHomes);

      }

      // The schedule segment is checked after the credentials; its errors are shown one by one and
      // keep the page whatever the credential result.
      PageSegmentContext psc = getPageSegmentContext(request, "DBEC_PAGE_SEGMENT_TYPE_PROV_SCHEDULE", null);

      ProvCommonScheduleSegBean scheduleSegmentBean = (ProvCommonScheduleSegBean)psc.getPageSegmentBean();

      DataObject errors = scheduleSegmentBean.getErrors(request);

      if (errors != null)
      {
        request.setAttribute("errors", errors);

        // The errors object must carry an errorList table whose rows hold label and message
        // values.
        GenDataObjectList errorList = (GenDataObjectList)errors.selectValue(null, "errorList");

        int noOfErrors = errorList.getMax();

        for (int i = 0; i < noOfErrors; i++)
        {
          DictionaryData errorDict = (DictionaryData)errorList.getItem(i);

          String title = (String)errorDict.selectValue(null, "label");
          String errorMsg = (String)errorDict.selectValue(null, "message");

          setErrorMsg(pageInfo, title, errorMsg);
        }

        pageForward = null;
      }
      else
      {
        // Without schedule errors the schedule is built and stored under scheduleObject, and then
        // the credential result decides whether to advance.
        Schedule schedule = JobUIUtil.getSchedule(scheduleSegmentBean);

        steps.setData("scheduleObject", schedule);
        ServletContext context = pageInfo.getServletContext();
        schedule.toString(request, context, "<br>");

        if (anError)
        {
          pageForward = null;
        }
        else
        {
          pageForward = super.doNext(pageInfo);
        }
      }
    }
    finally
    {
      JDBCUtil.close(conn);
    }

    return pageForward;
  }

  /**
   * Rebuilds rows of the setCred table from parameters named setCred:username:i and
   * setCred:password:i, for i from 0 to the posted setCred:length minus 1. Each row is replaced by
   * a new dictionary with the host name and, for each field, either its value or an error message.
   * A masked password keeps the value already in row i. Returns {username empty, password empty}
   * over the posted rows; with no length parameter no row is read and both stay false.
   */
  private boolean[] collectCredentials(PageInfo pageInfo)
  {
    boolean[] errors = { false, false };

    int tableLen = 0;
    Steps steps = getSteps(pageInfo);
    Map params = pageInfo.getQueryParams();

    String credTableLenParam = "setCred:length";

    String tableLenStr = (String)params.get(credTableLenParam);
    if (tableLenStr != null)
    {
      tableLen = Integer.parseInt(tableLenStr);
    }

    boolean usernameError = false;

    boolean passwordError = false;

    GenDataObjectList setCredTable = (GenDataObjectList)steps.getData("setCred");

    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(pageInfo.getServletRequest());

    String usernameErrorMsg = paRB.getString("USERNAME_CANNOT_BE_EMPTY");
    String passwordErrorMsg = paRB.getString("PASSWORD_CANNOT_BE_EMPTY");

    for (int i = 0; i < tableLen; i++)
    {
      DictionaryData selTargetDict = (DictionaryData)setCredTable.getItem(i);

      String hostName = (String)selTargetDict.selectValue(null, "targetName");

      // The new row keeps only the host name and the fields checked below, so messages left on the
      // old row are dropped.
      DictionaryData credDict = new DictionaryData();
      credDict.put("targetName", hostName);

      String username = (String)params.get("setCred:username:" + i);
      String password = (String)params.get("setCred:password:" + i);
      String saveCredChkBx = (String)params.get("setCred:saveCredChkBx:" + i);

      // a masked value means the stored password is kept
      if ((password != null) && (password.equals("******")))
      {
        DictionaryData storedDict = (DictionaryData)setCredTable.getItem(i);

        password = (String)storedDict.selectValue(null, "password");
      }

      if ((username == null) || (username.trim().length() == 0))
      {
        errors[0] = true;
        usernameError = true;

        credDict.put("usernameMsg", usernameErrorMsg);
        credDict.put("usernameMsgType", "error");
      }
      else
      {
        credDict.put("username", username);
      }

      if ((password == null) || (password.trim().length() == 0))
      {
        errors[1] = true;
        passwordError = true;

        credDict.put("passwordMsg", passwordErrorMsg);
        credDict.put("passwordMsgType", "error");
      }
      else
      {
        credDict.put("password", password);
      }

      setCredTable.setItem(credDict, i);
    }

    steps.setData("setCred", setCredTable);

    return errors;
  }

  /**
   * Home version of collectCredentials: rows of setOHCred are rebuilt from setOHCred:usernameOH:i,
   * setOHCred:passwordOH:i and the save box, keeping the directory, host and targets of row i. The
   * save flag saveOHCredChkBxValue is stored only when the box posted on and the password is not
   * empty. Returns {username empty, password empty}; the row count comes from setOHCred:length and
   * defaults to 0.
   */
  private boolean[] collectCredentialsForHomes(PageInfo pageInfo)
  {
    boolean[] errors = { false, false };

    int tableLen = 0;
    Steps steps = getSteps(pageInfo);
    Map params = pageInfo.getQueryParams();

    boolean usernameError = false;
    boolean passwordError = false;

    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(pageInfo.getServletRequest());

    String usernameErrorMsg = paRB.getString("USERNAME_CANNOT_BE_EMPTY");
    String passwordErrorMsg = paRB.getString("PASSWORD_CANNOT_BE_EMPTY");

    int tableOHLen = 0;

    String credOHTableLenParam = "setOHCred:length";

    String tableOHLenStr = (String)params.get(credOHTableLenParam);
    if (tableOHLenStr != null)
    {
      tableOHLen = Integer.parseInt(tableOHLenStr);
    }

    boolean usernameOHError = false;
    boolean passwordOHError = false;

    GenDataObjectList setOHCredTable = (GenDataObjectList)steps.getData("setOHCred");

    for (int i = 0; i < tableOHLen; i++)
    {
      DictionaryData selTargetDict = (DictionaryData)setOHCredTable.getItem(i);

      String hostName = (String)selTargetDict.selectValue(null, "host");
      String homeName = (String)selTargetDict.selectValue(null, "stagingDir");
      String targetName = (String)selTargetDict.selectValue(null, "target");

      DictionaryData credOHDict = new DictionaryData();
      credOHDict.put("stagingDir", homeName);
      credOHDict.put("host", hostName);
      credOHDict.put("target", targetName);

      String usernameOH = (String)params.get("setOHCred:usernameOH:" + i);
      String passwordOH = (String)params.get("setOHCred:passwordOH:" + i);
      String saveOHCredChkBx = (String)params.get("setOHCred:saveOHCredChkBx:" + i);

      if ((passwordOH != null) && (passwordOH.equals("******")))
      {
        DictionaryData storedDict = (DictionaryData)setOHCredTable.getItem(i);

        passwordOH = (String)storedDict.selectValue(null, "passwordOH");
      }

      if ((usernameOH == null) || (usernameOH.trim().length() == 0))
      {
        errors[0] = true;
        usernameOHError = true;

        credOHDict.put("usernameOHMsg", usernameErrorMsg);
        credOHDict.put("usernameOHMsgType", "error");
      }
      else
      {
        credOHDict.put("usernameOH", usernameOH);
      }

      if ((passwordOH == null) || (passwordOH.trim().length() == 0))
      {
        errors[1] = true;
        passwordOHError = true;

        credOHDict.put("passwordOHMsg", passwordErrorMsg);
        credOHDict.put("passwordOHMsgType", "error");
      }
      else
      {
        credOHDict.put("passwordOH", passwordOH);

        if ((saveOHCredChkBx != null) && (saveOHCredChkBx.equals("on")))
        {
          credOHDict.put("saveOHCredChkBxValue", new Boolean(true));
        }

      }

      setOHCredTable.setItem(credOHDict, i);
    }

    steps.setData("setOHCred", setOHCredTable);

    return errors;
  }

  /**
   * Two choices labelled from the resource bundle, with values 0 for normal and 1 for privileged
   * preferred credentials; doNext reads the chosen value from prefHostCredType.
   */
  private ListDataObjectList getPrefHostCredTypeList(PageInfo pageInfo)
  {
    String[] hostCredType = new String[2];
    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(pageInfo.getServletRequest());
    hostCredType[0] = paRB.getString("PREF_NORM_CREDS");
    hostCredType[1] = paRB.getString("PREF_PRIV_CREDS");
    int[] hostCredTypeVal = { PREF_NORMAL_HOST_CRED, PREF_PRIV_HOST_CRED };

    ListDataObjectList prefHostCredTypeList = new ListDataObjectList();

    for (int i = 0; i < hostCredType.length; i++)
    {
      DictionaryData aDict = new DictionaryData();
      aDict.put("hostCredType", hostCredType[i]);
      aDict.put("hostCredTypeVal", new Integer(hostCredTypeVal[i]));
      prefHostCredTypeList.addItem(aDict);
    }

    return prefHostCredTypeList;
  }

  /**
   * Builds the all-hosts or each-host list on every call; unlike the home list it is not cached in
   * Steps and sets no default selection.
   */
  private ListDataObjectList getHostOptionList(PageInfo pageInfo)
  {
    String[] hostOptions = new String[2];
    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(pageInfo.getServletRequest());
    hostOptions[0] = paRB.getString("ALL_HOSTS");
    hostOptions[1] = paRB.getString("EACH_HOST");
    int[] hostOptionsVal = { ALL_HOSTS, EACH_HOST };

    ListDataObjectList hostOptionList = new ListDataObjectList();

    for (int i = 0; i < hostOptions.length; i++)
    {
      DictionaryData aDict = new DictionaryData();
      aDict.put("hostOption", hostOptions[i]);
      aDict.put("hostOptionVal", new Integer(hostOptionsVal[i]));
      hostOptionList.addItem(aDict);
    }

    return hostOptionList;
  }

  /**
   * Sets the three radio keys so preferred host credentials show as chosen; doNext later reads the
   * posted radio value rather than these keys.
   */
  private void doClkUsePref(PageInfo pageInfo)
  {
    Steps steps = getSteps(pageInfo);

    steps.setData("usePrefRdBtn", new Boolean(true));
    steps.setData("overridePrefRdBtn", new Boolean(false));
    steps.setData("isOverridePrefClkd", new Boolean(false));
  }

  /**
   * Mirror of doClkUsePref, marking override mode as chosen.
   */
  private void doClkOverridePref(PageInfo pageInfo)
  {
    Steps steps = getSteps(pageInfo);

    steps.setData("usePrefRdBtn", new Boolean(false));
    steps.setData("overridePrefRdBtn", new Boolean(true));
    steps.setData("isOverridePrefClkd", new Boolean(true));
  }

  /**
   * Reads hostOptionsList straight from the servlet request; a missing value means all hosts and
   * any number other than 1 is treated as all hosts, while a non-numeric value throws
   * NumberFormatException.
   */
  private void doChangeHostOption(PageInfo pageInfo)
  {
    Steps steps = getSteps(pageInfo);

    int hostOptionSelVal = ALL_HOSTS;

    HttpServletRequest request = pageInfo.getServletRequest();

    String hostOptionSelValStr = request.getParameter("hostOptionsList");

    if (hostOptionSelValStr != null)
    {
      hostOptionSelVal = Integer.parseInt(hostOptionSelValStr);
    }

    if (hostOptionSelVal == EACH_HOST)
    {
      steps.setData("isEachHostSelected", new Boolean(true));
      steps.setData("hostOptionSelVal", new Integer(EACH_HOST));
    }
    else
    {
      steps.setData("isEachHostSelected", new Boolean(false));
      steps.setData("hostOptionSelVal", new Integer(ALL_HOSTS));
    }
  }

  /**
   * Collects the posted rows of the table that raised the goto, then moves its start to the
   * requested row if collection found no empty field. The OHCred table has nothing to collect, so
   * it always pages. The value parameter is one-based: 6 gives a start of 5; 0 or less leaves the
   * start as it was, and a missing or non-numeric value throws NumberFormatException.
   */
  private void doTableGoto(PageInfo pageInfo, GenDataObjectList table, int tableId)
  {
    boolean[] errors = { false, false };

    if (tableId == TABLE_GOTO_ON_SETOHCRED)
    {
      errors = collectCredentialsForHomes(pageInfo);
    }

    if (tableId == TABLE_GOTO_ON_SETCRED)
    {
      errors = collectCredentials(pageInfo);
    }

    if ((!errors[0]) && (!errors[1]))
    {
      Map params = pageInfo.getQueryParams();

      String currentValue = (String)params.get("value");

      int startIdx = Integer.parseInt(currentValue);

      if (startIdx > 0)
      {
        table.setStart(startIdx - 1);
        table.setPieceMeal(true);
      }
    }
  }

  /**
   * One-based position of the first row shown, for example 1 when the start is 0.
   */
  private int getCurrValue(GenDataObjectList table)
  {
    return table.getStart() + 1;
  }

  /**
   * One-based lower bound of the table's range, so a min of 0 shows as 1.
   */
  private int getMinValue(GenDataObjectList table)
  {
    return table.getMin() + 1;
  }

  /**
   * Upper bound reported as the table's max without adjustment, which as a one-based position is
   * the number of the last row.
   */
  public int getMaxValue(GenDataObjectList table)
  {
    return table.getMax();
  }

  /**
   * Four column headers in row order: host name, username, password and save flag, labelled from
   * the resource bundle.
   */
  private void setCredTableColHeader(PageInfo pageInfo, GenDataObjectList setCred)
  {
    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(pageInfo.getServletRequest());
    ColumnInfo[] colInfo = new ColumnInfo[4];

    colInfo[0] = new ColumnInfo(paRB.getString("NAME"), null, false);
    colInfo[1] = new ColumnInfo(paRB.getString("USERNAME"), null, false);
    colInfo[2] = new ColumnInfo(paRB.getString("PASSWORD"), null, false);
    colInfo[3] = new ColumnInfo(paRB.getString("SAVE_CRED"), null, false);

    setCred.setColumnInfo(colInfo);
  }

  /**
   * Page-level message using the same title and message keys as the single-credential check in
   * doNext.
   */
  private void showUsernameError(PageInfo pageInfo)
  {
    String title = "USERNAME";
    String error = "USERNAME_IS_EMPTY";

    setErrorMsg(pageInfo, title, error);
  }

  private void showPasswordError(PageInfo pageInfo)
  {
    String title = "PASSWORD";
    String error = "PASSWORD_IS_EMPTY";

    setErrorMsg(pageInfo, title, error);
  }

  /**
   * Builds the all-homes or each-home list once and caches it in Steps under homeOptionsList; on
   * that first build the selection defaults to each home. Later calls return the cached list and
   * leave the selection alone.
   */
  private ListDataObjectList getHomeOptionList(PageInfo pageInfo)
  {
    Steps steps = getSteps(pageInfo);

    ListDataObjectList homeOptionList = (ListDataObjectList)steps.getData("homeOptionsList");

    if (homeOptionList == null)
    {
      homeOptionList = new ListDataObjectList();

      String[] homeOptions = new String[2];
      ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(pageInfo.getServletRequest());
      homeOptions[0] = paRB.getString("ALL_HOMES");
      homeOptions[1] = paRB.getString("EACH_HOME");
      int[] homeOptionsVal = { ALL_HOMES, EACH_HOME };

      for (int i = 0; i < homeOptions.length; i++)
      {
        DictionaryData aDict = new DictionaryData();
        aDict.put("homeOption", homeOptions[i]);
        aDict.put("homeOptionVal", new Integer(homeOptionsVal[i]));
        homeOptionList.addItem(aDict);
      }

      steps.setData("homeOptionsList", homeOptionList);

      steps.setData("isEachHomeSelected", new Boolean(true));
      steps.setData("homeOptionSelVal", new Integer(EACH_HOME));
    }

    return homeOptionList;
  }

  /**
   * Home counterpart of doClkUsePref, setting the three OH radio keys.
   */
  private void doClkUseOHPref(PageInfo pageInfo)
  {
    Steps steps = getSteps(pageInfo);

    steps.setData("useOHPrefRdBtn", new Boolean(true));
    steps.setData("overrideOHPrefRdBtn", new Boolean(false));
    steps.setData("isOverrideOHPrefClkd", new Boolean(false));
  }

  private void doClkOverrideOHPref(PageInfo pageInfo)
  {
    Steps steps = getSteps(pageInfo);

    steps.setData("useOHPrefRdBtn", new Boolean(false));
    steps.setData("overrideOHPrefRdBtn", new Boolean(true));
    steps.setData("isOverrideOHPrefClkd", new Boolean(true));
  }

  /**
   * Home counterpart of doChangeHostOption: a missing value means all homes, 1 means each home,
   * and any other number all homes.
   */
  private void doChangeHomeOption(PageInfo pageInfo)
  {
    Steps steps = getSteps(pageInfo);

    int homeOptionSelVal = ALL_HOMES;

    HttpServletRequest request = pageInfo.getServletRequest();

    String homeOptionSelValStr = request.getParameter("homeOptionsList");

    if (homeOptionSelValStr != null)
    {
      homeOptionSelVal = Integer.parseInt(homeOptionSelValStr);
    }

    if (homeOptionSelVal == EACH_HOME)
    {
      steps.setData("isEachHomeSelected", new Boolean(true));
      steps.setData("homeOptionSelVal", new Integer(EACH_HOME));
    }
    else
    {
      steps.setData("isEachHomeSelected", new Boolean(false));
      steps.setData("homeOptionSelVal", new Integer(ALL_HOMES));
    }
  }

  /**
   * Six headers: home, host, targets, username, password and save flag, matching the fields of
   * each setOHCred row.
   */
  private void setOHCredTableColHeader(PageInfo pageInfo, GenDataObjectList setOHCred)
  {
    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(pageInfo.getServletRequest());
    ColumnInfo[] colInfo = new ColumnInfo[6];

    colInfo[0] = new ColumnInfo(paRB.getString("ORACLE_HOME"), null, false);
    colInfo[1] = new ColumnInfo(paRB.getString("HOST"), null, false);
    colInfo[2] = new ColumnInfo(paRB.getString("TARGET_NAME"), null, false);
    colInfo[3] = new ColumnInfo(paRB.getString("USERNAME"), null, false);
    colInfo[4] = new ColumnInfo(paRB.getString("PASSWORD"), null, false);
    colInfo[5] = new ColumnInfo(paRB.getString("SAVE_OH_CRED"), null, false);

    setOHCred.setColumnInfo(colInfo);
  }

  /**
   * Same as the setOHCred headers without the save column, since OHCred only shows stored values.
   */
  private void OHCredTableColHeader(PageInfo pageInfo, GenDataObjectList OHCred)
  {
    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(pageInfo.getServletRequest());
    ColumnInfo[] colInfo = new ColumnInfo[5];

    colInfo[0] = new ColumnInfo(paRB.getString("ORACLE_HOME"), null, false);
    colInfo[1] = new ColumnInfo(paRB.getString("HOST"), null, false);
    colInfo[2] = new ColumnInfo(paRB.getString("TARGET_NAME"), null, false);
    colInfo[3] = new ColumnInfo(paRB.getString("USERNAME"), null, false);
    colInfo[4] = new ColumnInfo(paRB.getString("PASSWORD"), null, false);

    OHCred.setColumnInfo(colInfo);
  }

  /**
   * Groups the selected targets by host name into Host objects, each holding one Home per target.
   * homes is read at the same position as targets, so it needs an entry for every target;
   * getCorrespondingHomes returns them in cursor order. Example: t1 and t3 on hA and t2 on hB give
   * host hA with t1's home, then t3's home added through updateHomeList, and host hB with t2's
   * home.
   */
  private TargetListData prepareTargetListData(ArrayList targets, ArrayList homes)
  {
    TargetListData tlData = new TargetListData();

    Vector aHosts = new Vector();

    Iterator targetsIter = targets.iterator();

    int i = 0;

    while (targetsIter.hasNext())
    {
      SelectedTarget target = (SelectedTarget)targetsIter.next();
      String hostName = target.getHostName();

      boolean bHostExists = false;

      Iterator hostIter = aHosts.iterator();

      while (hostIter.hasNext())
      {
        Host existingHost = (Host)hostIter.next();

        // Only the first Host with a matching name takes the new home, after which the loop stops.
        if (!(hostName.equals(existingHost.getName())))
          continue;
        Home home = new Home((String)homes.get(i));

        Vector aTargetList = new Vector();

        aTargetList.addElement(target.getName());
        home.setTargets(aTargetList);
        home.setHost(hostName);

        existingHost.updateHomeList(home, target.getName());

        bHostExists = true;

        break;
      }

      if (!(bHostExists))
      {
        Host host = new Host(hostName);

        Home home = new Home((String)homes.get(i));

        Vector aTargetList = new Vector();

        aTargetList.addElement(target.getName());
        home.setTargets(aTargetList);
        home.setHost(hostName);

        Vector aHomeVector = new Vector();

        aHomeVector.addElement(home);

        host.setHomes(aHomeVector);

        aHosts.addElement(host);
      }
      // Advances with the target so homes.get(i) stays paired with the current target.
      i++;
    }
    tlData.setHosts(aHosts);

    return tlData;
  }

  /**
   * For host interviews each target becomes its own Host with no homes; hosts with the same name
   * are merged later by getUsedLists.
   */
  private TargetListData prepareTargetListDataForHost(ArrayList targets)
  {
    TargetListData tlData = new TargetListData();

    Vector aHosts = new Vector();

    Iterator targetsIter = targets.iterator();

    while (targetsIter.hasNext())
    {
      SelectedTarget target = (SelectedTarget)targetsIter.next();
      String hostName = target.getHostName();

      Host host = new Host(hostName);

      aHosts.addElement(host);
    }
    tlData.setHosts(aHosts);

    return tlData;
  }

  /**
   * Passes all target names as one VARCHAR2_TABLE array to PA_PKG.get_home_dir with the interview
   * type and returns column 1 of each cursor row in cursor order. Any failure is logged and the
   * list gathered so far is returned, possibly empty.
   */
  private ArrayList getCorrespondingHomes(Connection conn, ArrayList aTargets, String interviewType)
  {
    String SQL = "BEGIN ? := PA_PKG.get_home_dir(?,?);END;";
    ArrayList aHomes = new ArrayList();

    OracleCallableStatement stmt = null;
    ResultSet home_dir_rs = null;

    int i = 0;
    String[] home_dir_names = new String[aTargets.size()];

    String[] targetNames = new String[aTargets.size()];

    // Target names are copied in list order so the returned homes can be matched back to targets
    // by position.
    Iterator targetsItr = aTargets.iterator();

    while (targetsItr.hasNext())
    {
      SelectedTarget target = (SelectedTarget)targetsItr.next();

      targetNames[i] = target.getName();

      i++;
    }

    ARRAY target_names_to_pass = null;
    try
    {
      // The array descriptor describes the database collection type VARCHAR2_TABLE on this
      // connection.
      ArrayDescriptor desc = ArrayDescriptor.createDescriptor("VARCHAR2_TABLE", conn);

      target_names_to_pass = new ARRAY(desc, conn, targetNames);

      stmt = (OracleCallableStatement)conn.prepareCall("BEGIN ? := PA_PKG.get_home_dir(?,?);END;");

      stmt.registerOutParameter(1, OracleTypes.CURSOR);
      stmt.setArray(2, target_names_to_pass);
      stmt.setString(3, interviewType);
      stmt.execute();
      home_dir_rs = (ResultSet)stmt.getObject(1);

      while ((home_dir_rs != null) && (home_dir_rs.next()))
      {
        aHomes.add(home_dir_rs.getString(1));
      }
    }
    catch (Exception e)
    {
      PatchAdvisorUtil.logError("CredentialsCtlr.getCorrespondingHomes: ", e);
    }
    finally
    {
      JDBCUtil.close(stmt, home_dir_rs);
    }

    return aHomes;
  }

  /**
   * Decides which credential kinds the procedure needs and groups the hosts and homes that need
   * them. For target list i it uses entry i of aTLDataForAllTLs: host credentials are needed when
   * the list's credential type is host and it is used in a non-phase step; home credentials when
   * the first nested list has type home and is used. Hosts are grouped by name and homes by
   * directory plus host into Vectors of Vectors appended to the two arguments, and each
   * TargetListData is flagged. Returns {host needed, home needed}.
   */
  private Boolean[] getUsedLists(DeplProcedure proc, Vector requiredHostCreds, Vector requiredHomeCreds, Vector aTLDataForAllTLs)
  {
    Boolean[] listsUsed = new Boolean[2];

    boolean bHostCredsUsed = false;
    boolean bHomeCredsUsed = false;

    new Vector();

    DeplTargetList[] tgtList = proc.getTargetLists();

    if (tgtList != null)
    {
      for (int i = 0; i < tgtList.length; i++)
      {
        DeplTargetList aTL = tgtList[i];

        String outerName = aTL.getName();
        boolean isOuterTargetUsed = proc.isTargetDeclListUsedInNonPhaseStep(outerName);

        String outerCredType = aTL.getCredentialType();
        TargetListData tlData = (TargetListData)aTLDataForAllTLs.get(i);

        if ((outerCredType.equals("host")) && (isOuterTargetUsed))
        {
          bHostCredsUsed = true;

          Vector aHostsInTL = tlData.getHosts();

          int iHostsInTL = aHostsInTL.size();

          // group hosts of the same name so one credential covers them all
          for (int j = 0; j < iHostsInTL; j++)
          {
            // Example: hosts hA, hB, hA give the groups [hA, hA] and [hB]; each group later
            // becomes one row of the setCred table.
            boolean bHostWithSameNameExists = false;

            Host placeThisHost = (Host)aHostsInTL.get(j);

            int noOfHosts = requiredHostCreds.size();

            for (int n = 0; n < noOfHosts; n++)
            {
              Vector aSameHostList = (Vector)requiredHostCreds.get(n);

              Host host = (Host)aSameHostList.get(0);

              String hostName = host.getName();

              // Groups have distinct names, so at most one group matches, although the loop scans
              // them all.
              if (!(hostName.equals(placeThisHost.getName())))
                continue;
              aSameHostList.addElement(placeThisHost);
              bHostWithSameNameExists = true;
            }

            if (!(bHostWithSameNameExists))
            {
              Vector aSameHostList = new Vector();

              aSameHostList.addElement(placeThisHost);
              requiredHostCreds.addElement(aSameHostList);
            }
          }

          tlData.setHostCredsRequired(true);
        }
        else
        {
          tlData.setHostCredsRequired(false);
        }

        DeplTargetList[] nestedTL = aTL.getNestedTargetLists();

        if (nestedTL != null)
        {
          // Only the first nested target list is examined; with no nested lists the home flag of
          // this TargetListData is left unchanged.
          DeplTargetList bTL = nestedTL[0];

          String innerName = bTL.getName();
          boolean isInnerTargetUsed = proc.isTargetDeclListUsed(innerName);

          String innerCredType = bTL.getCredentialType();
          if ((innerCredType.equals("home")) && (isInnerTargetUsed))
          {
            bHomeCredsUsed = true;

            Vector aHomesInTL = tlData.getHomes();

            int iHomesInTL = aHomesInTL.size();

            for (int j = 0; j < iHomesInTL; j++)
            {
              boolean bHomeWithSameNameExists = false;

              Home placeThisHome = (Home)aHomesInTL.get(j);

              int noOfHomes = requiredHomeCreds.size();

              for (int n = 0; n < noOfHomes; n++)
              {
                Vector aSameHomeList = (Vector)requiredHomeCreds.get(n);

                Home home = (Home)aSameHomeList.get(0);

                String homeName = home.getDirectory();
                String homesHost = home.getHost();

                // A home joins a group only when both its directory and its host match, so the
                // same path on two hosts gives two groups.
                if ((!(homeName.equals(placeThisHome.getDirectory()))) || (!(homesHost.equals(placeThisHome.getHost())))) continue;
                aSameHomeList.addElement(placeThisHome);
                bHomeWithSameNameExists = true;
              }

              if (!(bHomeWithSameNameExists))
              {
                Vector aSameHomeList = new Vector();

                aSameHomeList.addElement(placeThisHome);
                requiredHomeCreds.addElement(aSameHomeList);
              }
            }

            tlData.setHomeCredsRequired(true);
          }
          else
          {
            tlData.setHomeCredsRequired(false);
          }
        }
      }
    }

    listsUsed[0] = new Boolean(bHostCredsUsed);
    listsUsed[1] = new Boolean(bHomeCredsUsed);

    return listsUsed;
  }

  /**
   * Takes directory, host, username and password from the first Home of each group whose save flag
   * is true and writes them in one call to TargetsSql.setTargetCredentials with target type host.
   * saveCreds is indexed like vvofHomes, so it needs an entry for every group and none may be
   * null. With no group flagged the call is still made, with empty lists.
   */
  private void saveHomeCredentials(Vector vvofHomes, Boolean[] saveCreds, Connection conn, String repUser)
    throws SQLException
  {
    Vector aHosts = new Vector();
    Vector aHomes = new Vector();
    Vector aUserName = new Vector();
    Vector aPassword = new Vector();

    int noOfHomes = vvofHomes.size();

    for (int i = 0; i < noOfHomes; i++)
    {
      if (!(saveCreds[i].booleanValue()))
        continue;
      Vector aSameHomes = (Vector)vvofHomes.get(i);

      Home home = (Home)aSameHomes.get(0);

      aHomes.addElement(home.getDirectory());
      aHosts.addElement(home.getHost());
      aUserName.addElement(home.getCredUsername());
      aPassword.addElement(home.getCredPassword());
    }

    TargetsSql.setTargetCredentials(conn, aHosts, "host", repUser, aUserName, aPassword, aHomes);
  }

  /**
   * Looks up stored credentials for each host and home pair for the repository user through
   * GET_HOMES_ALL.get_target_credentials, passing hosts and homes as two VARCHAR2_TABLE arrays.
   * Cursor row j is written to slot j of aUserNames and aPasswords, so results match inputs by
   * position: rows must come back in input order and be no more than the inputs. Null columns
   * leave the slot untouched.
   */
  private void fetchHomeCredentials(Connection conn, String repUser, Vector aHostNames, Vector aHomeNames, String[] aUserNames, String[] aPasswords)
    throws SQLException
  {
    OracleCallableStatement stmt = null;

    String sql = "BEGIN ? := GET_HOMES_ALL.get_target_credentials(?,?,?); END; ";
    ResultSet rs = null;
    try
    {
      ArrayDescriptor descriptor = ArrayDescriptor.createDescriptor("VARCHAR2_TABLE", conn);

      String[] hosts = new String[aHostNames.size()];
      // aHostNames and aHomeNames are parallel: index k of each names one home on one host.
      String[] homes = new String[aHomeNames.size()];

      hosts = (String[])aHostNames.toArray(hosts);
      homes = (String[])aHomeNames.toArray(homes);

      ARRAY hosts_to_pass = new ARRAY(descriptor, conn, hosts);
      ARRAY homes_to_pass = new ARRAY(descriptor, conn, homes);

      stmt = (OracleCallableStatement)conn.prepareCall(sql);

      stmt.registerOutParameter(1, OracleTypes.CURSOR);
      stmt.setArray(2, hosts_to_pass);
      stmt.setArray(3, homes_to_pass);
      stmt.setString(4, repUser);

      stmt.execute();

      rs = (ResultSet)stmt.getObject(1);

      String user = null;
      String password = null;
      int j = 0;
      while (rs.next())
      {
        user = rs.getString(1);
        password = rs.getString(2);

        if (user != null)
        {
          aUserNames[j] = new String(user);
        }

        if (password != null)
        {
          aPasswords[j] = new String(password);
        }

        j++;
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Keeps what the user typed in the host section when a home-section event redisplays the page.
   * In override mode with option 0 the single username and passwords are stored, a masked password
   * keeping the stored one; with any other option the table rows are collected and their errors
   * ignored. In preferred mode nothing is saved; otherwise hostOptionsList must be posted and
   * numeric.
   */
  private void saveHostCredsForPageDisplay(PageInfo pageInfo)
  {
    getCurrentPage(pageInfo);

    Steps steps = getSteps(pageInfo);

    Map params = pageInfo.getQueryParams();

    String usePrefRdBtn = (String)params.get("usePrefRdBtn");

    if ((usePrefRdBtn == null) || (!("on".equals(usePrefRdBtn))))
    {
      int hostOption = Integer.parseInt((String)params.get("hostOptionsList"));

      if (hostOption == 0)
      {
        String username = (String)params.get("username");
        String password = (String)params.get("password");
        String cfmPassword = (String)params.get("cfmPassword");

        if ((password != null) && (password.equals("******")))
        {
          password = (String)steps.getData("password");
        }

        if ((cfmPassword != null) && (cfmPassword.equals("******")))
        {
          cfmPassword = (String)steps.getData("cfmPassword");
        }

        steps.setData("username", username);
        steps.setData("password", password);
        steps.setData("cfmPassword", cfmPassword);
      }
      else
      {
        collectCredentials(pageInfo);
      }
    }
  }

  /**
   * Home counterpart of saveHostCredsForPageDisplay, keyed on useOHPrefRdBtn and homeOptionsList
   * and storing the OH fields.
   */
  private void saveHomeCredsForPageDisplay(PageInfo pageInfo)
  {
    getCurrentPage(pageInfo);

    Steps steps = getSteps(pageInfo);

    Map params = pageInfo.getQueryParams();

    String usePrefRdBtn = (String)params.get("useOHPrefRdBtn");

    if ((usePrefRdBtn == null) || (!("on".equals(usePrefRdBtn))))
    {
      int homeOption = Integer.parseInt((String)params.get("homeOptionsList"));

      if (homeOption == 0)
      {
        String username = (String)params.get("usernameOH");
        String password = (String)params.get("passwordOH");
        String cfmPassword = (String)params.get("cfmPasswordOH");

        if ((password != null) && (password.equals("******")))
        {
          password = (String)steps.getData("passwordOH");
        }

        if ((cfmPassword != null) && (cfmPassword.equals("******")))
        {
          cfmPassword = (String)steps.getData("cfmPasswordOH");
        }

        steps.setData("usernameOH", username);
        steps.setData("passwordOH", password);
        steps.setData("cfmPasswordOH", cfmPassword);
      }
      else
      {
        collectCredentialsForHomes(pageInfo);
      }
    }
  }

  /**
   * Supplies the schedule segment bean before the segment is used. It builds a PageInfo for the
   * schedule path only to reach the wizard Steps; without Steps the superclass does the work with
   * private caching off. Otherwise the bean prepareData stored under dbScheduleSegmentBean is
   * reused, or a new one is made with its header disclosed and default settings, and it is set on
   * the schedule page segment context.
   */
  @Override
  protected void populatePageSegmentBeans(HttpServletRequest request, boolean allowPrivateCache)
  {
    String path = "database/pa/schedule";

    HttpSession session = request.getSession();
    ServletContext context = session.getServletContext();

    PageInfo pageInfo = new PageInfo(path, null, null, context, request, null);

    Steps steps = getSteps(pageInfo);
    if (steps == null)
    {
      super.populatePageSegmentBeans(request, false);
      return;
    }

    ProvCommonScheduleSegBean scheduleSegmentBean = (ProvCommonScheduleSegBean)steps.getData("dbScheduleSegmentBean");
    if (scheduleSegmentBean == null)
    {
      // A new bean is not stored in Steps here; prepareData later stores the bean it finds in the
      // segment context.
      scheduleSegmentBean = new ProvCommonScheduleSegBean(request);
      scheduleSegmentBean.setHideShowHeaderDisclosed("true");

      initializeScheduleSegmentBean(scheduleSegmentBean, pageInfo);
    }

    PageSegmentContext psc = getPageSegmentContext(request, "DBEC_PAGE_SEGMENT_TYPE_PROV_SCHEDULE", null);

    psc.setPageSegmentBean(scheduleSegmentBean);
  }

  /**
   * Defaults for a new schedule: start now, no repeat-until choices, the page form named pageForm,
   * duration shown as a grace period, and a one-entry time zone list.
   */
  protected void initializeScheduleSegmentBean(ProvCommonScheduleSegBean sch, PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    sch.setStartType("now");
    sch.setShowRepeatUntilOptions(false);
    sch.setFormName("pageForm");
    sch.setShowDurationAsGracePeriod(true);

    setTimezoneList(sch, pageInfo);
  }

  /**
   * The list holds a single TimeZoneInfo made with its no-argument constructor.
   */
  private void setTimezoneList(ProvCommonScheduleSegBean sch, PageInfo pageInfo)
  {
    List tzList = null;
    tzList = new ArrayList();
    tzList.add(new TimeZoneInfo());
    TimeZoneInfo[] tzInfo = new TimeZoneInfo[tzList.size()];
    tzInfo = (TimeZoneInfo[])tzList.toArray(tzInfo);

    sch.setTimezoneList(tzInfo);
  }

  /**
   * Creates the single page segment context this page uses, of the schedule type that prepareData,
   * doNext and populatePageSegmentBeans look up by the same name.
   */
  @Override
  protected PageSegmentContext[] instantiatePageSegmentContexts(String path, HttpServletRequest request, HttpServletResponse response)
  {
    PageSegmentContext[] ctx = new PageSegmentContext[1];
    ctx[0] = new PageSegmentContext(request, response, "DBEC_PAGE_SEGMENT_TYPE_PROV_SCHEDULE", null);
    return ctx;
  }
}
