package oracle.sysman.db.adm.dist.streams;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.StreamSetupBean;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.emo.dist.streams.StreamSetupSQLGenerator;
import oracle.sysman.emo.dist.streams.StreamsCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

public class SetupController extends StreamsController
{
  /**
   * Wizard page paths. getPreviousPage and setCurrentPageIndex compare request values against
   * these by equality, so each path must stay distinct.
   */
  private static String SUMMARY_PAGE = "/database/dist/streams/setup/summaryPage";
  private static String SCHEDULE_PAGE = "/database/dist/streams/setup/schedule";
  private static String EDIT_SCRIPTS_PAGE = "/database/dist/streams/setup/editScripts";
  private static String DEST_OPT_DBC_PAGE = "/database/dist/streams/setup/destDBControl";
  private static String SCHEMA_PAGE = "/database/dist/streams/setup/schemaRule";
  private static String TABLE_PAGE = "/database/dist/streams/setup/tableRule";
  private static String DEST_OPT_PAGE = "/database/dist/streams/setup/destDB";
  private static String REPLN_OPT_PAGE = "/database/dist/streams/setup/configRepln";
  private static String TTS_PAGE = "/database/dist/streams/setup/ts";
  private static String GLOBAL_EXCLUDE_PAGE = "/database/dist/streams/setup/globalRule";
  /**
   * Accepted values of the "value" request parameter in getPreviousPage. Any other value maps to
   * no page.
   */
  private static String ONE = "1";
  private static String TWO = "2";
  private static String THREE = "3";
  private static String FOUR = "4";

  private static String RECOVER_FROM_PREV_ERROR = "recover_from_prev_error";

  StreamSetupSQLGenerator sqlGen = null;
  
  private String target = null;
  private String type = null;
  
  /**
   * Sets the setup wizard's current page index on the bean
   * according to the given page name.
   */
  private void setCurrentPageIndex(String pageName, StreamSetupBean bean)
  {
      // A null bean or page name leaves the index unchanged. Pages not listed here, such as the
      // rule and tablespace pages, also leave it unchanged.
      if (bean != null && pageName!=null)
      {
          // The summary and edit-scripts pages share index 5. The schedule, replication and
          // destination pages step down from 4 to 2.
          if (pageName.equals(SUMMARY_PAGE) || pageName.equals(EDIT_SCRIPTS_PAGE))
          {
              bean.setCurrentPageIndex(5);
          }
          if (pageName.equals(SCHEDULE_PAGE))
          {
              bean.setCurrentPageIndex(4);
          }
          else if (pageName.equals(REPLN_OPT_PAGE))
              bean.setCurrentPageIndex(3);
          else if(pageName.equals(DEST_OPT_PAGE) ||
                  pageName.equals(DEST_OPT_DBC_PAGE))
              bean.setCurrentPageIndex(2);
      }
  }
  
  /**
   * Gets the name of the wizard page that belongs to the page
   * number given in the "value" request parameter.
   *
   * @param pageInfo The PageInfo
   * @return The previous page
   */
  private String getPreviousPage(PageInfo pageInfo)
  {
      String pageName = null;
      HttpServletRequest request = pageInfo.getServletRequest();
      // A missing parameter, or one outside "1" to "4", makes this method return null.
      String pageNumber = getReqParameter(request, "value");
      if (pageNumber != null)
      {
          if (pageNumber.equals(ONE))
          {
              StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
              
              /*
               * If the bean is null, do nothing
               */
              if (bean == null)
              {
                  return null;
              }
              
              // Only the first matching rule type is used, checked in the order global, schema,
              // table, tablespace. If none match, page "1" yields null.
              if (bean.isGlobalRule())
              {
                  pageName = GLOBAL_EXCLUDE_PAGE;
              }
              else if (bean.isSchemaRule())
                  pageName = SCHEMA_PAGE;
              else if (bean.isTableRule())
                  pageName = TABLE_PAGE;
              else if (bean.isTTS())
                  pageName = TTS_PAGE;
          }
          else if (pageNumber.equals(TWO))
          {
              // Page "2" has two variants, one for Grid Control and one for Database Control,
              // chosen by the console in use.
              if (isGridControl(pageInfo))
              {
                  pageName = DEST_OPT_PAGE;
              }
              else 
                  pageName = DEST_OPT_DBC_PAGE;
          }
          else if (pageNumber.equals(THREE))
          {
              pageName = REPLN_OPT_PAGE;
          }
          else if (pageNumber.equals(FOUR))
          {
              pageName = SCHEDULE_PAGE;
          }
      }
      return pageName;
  }
  
  /**
   * Helper method to check if a streams setup job is running
   * on the host database.
   * @param pageInfo
   * @return boolean flag on whether another streams setup is running or not
   */
  public boolean isPreviousSetupRunning(PageInfo pageInfo)
  {
    boolean isPreviousSetupRunning = false;
    StreamsCommandHandler handler = null;
    try
      {
        if (handler == null)
        {
          handler = StreamsCommandHandler.getInstance();          
        }
        // Any failure in the check is reported as a request error and the method answers false, so
        // the caller carries on as if no setup were running.
        isPreviousSetupRunning  = handler.isSetupInProgress(getEMConnection(pageInfo));
      }
    catch (Exception ex)
      {
        Hashtable<String, String> errors = new Hashtable<String, String>();
        ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(),pageInfo.getServletRequest());
        setErrorMessage(pageInfo.getServletRequest(), ex.getMessage(), "error", rb.getString("ERROR"), errors);
      }
    return isPreviousSetupRunning;
  }
  
  /**
   * Sets the request attributes of the setup options page.
   */
  protected void setShowOptionsRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable<String, String> errors = new Hashtable<String, String>();
    Hashtable<String, String> warnings = new Hashtable<String, String>();
    Hashtable<String, String> info = new Hashtable<String, String>();
    Hashtable<String, String> urls = new Hashtable<String, String>();
    
    Object bean = getBean(pageInfo);
    // A placeholder object keeps the page's bean attributes non-null when the session holds no
    // setup bean.
    if(bean == null)
    {
      bean = new Object();
    }
    setReqAttribute(request, "defaultBean", bean);
    setReqAttribute(request, "objectBean", bean);
    
    ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(),request);
    setReqAttribute(request, "STREAMS", getWindowTitleText(pageInfo)+rb.getString("STREAMS"));
    // By default the wizard choices are selectable and recovery options are hidden. Both branches
    // below flip the two flags together.
    Boolean showRecoveryOptions = new Boolean(false);
    Boolean selectWizards = new Boolean(true);
    
    // Now check on the connection(database version + avail) etc.
    EMConnection conn = getEMConnection(pageInfo);
    // Recovery and concurrency checks run only against 10.2.0 or later. For older or missing
    // connections, both flags keep their defaults.
    if ((conn != null) &&  
        conn.isVersionEqualOrHigher("10.2.0"))
    {
      // Check for failed setup jobs from a previous invocation
      Vector vLastSetupError = checkLastSetupIssues(pageInfo);
      // A recorded failure from a previous setup takes precedence. The running-job check is made
      // only when there is none.
      if ((vLastSetupError != null) && (vLastSetupError.size() > 0 ))
      {
        // We have some error conditions
        showRecoveryOptions = new Boolean(true);
        selectWizards = new Boolean(false);
        
        String errInfo = rb.getString("INFO_RECOVER_FROM_PREV_ERROR");
        
        ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(),request);
        info.put("titleText", dbrb.getString("INFORMATION"));
        info.put("mainText", errInfo);
        
        String link = rb.getString("RECOVER_FROM_PREV_ERROR");
 
        HashMap parameter = new HashMap();
        // The recovery link returns to this controller with the current target and type and the
        // recover event.
        parameter.put("target", target);
        parameter.put("type", type);
        parameter.put("event", RECOVER_FROM_PREV_ERROR);

        String url = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/setup", parameter);
        urls.put(link, url);
        info.put(link, "");    
      } // Have some error conditions from a previous setup
      else if (isPreviousSetupRunning(pageInfo))
      {
        // Another setup job is running, wait for it to either complete or 
        // be cancelled.
        showRecoveryOptions = new Boolean(true);
        selectWizards = new Boolean(false);
        
        String errInfo = rb.getString("ALREADY_SETUP_RUNNING_ERROR");

        ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(),request);
        info.put("titleText", dbrb.getString("INFORMATION"));
        info.put("mainText", errInfo);
        String link = rb.getString("SHOW_STRM_JOBS");

        HashMap parameter = new HashMap();
        // The job filter is fixed in the query string, so the parameter map stays empty.
        String url = URLUtil.getURL(request.getContextPath()+"/console/jobs/jobsTable?filterStatus=-990&runsOrExecutionsChoice=run&filterName=STREAM_SETUP_JOB&startRow=1&doSearch=go&showAdvSearch=false", parameter);
        urls.put(link, url);
        info.put(link, "");
      } // Check if a different streams setup is running

    } // Check if the 10g onwards connection is ok

    // The create-admin link and the dvEnabled attribute are set only when both target and type are
    // known.
    if (target!=null && type!=null) 
    {
        Hashtable hash = new Hashtable();
        if(hash!=null) hash.put("type", type);
        if(hash!=null) hash.put("target", target);
        
        hash.put("event", "createStrmAdmin");
        hash.put("previousPage", "setupMain");
        
        // Check if Database vault is enabled.
        // If Database Vault is enabled, disable the Create Default Admin link
        boolean dvEnabled = false;
        // The create-admin link is left out only when Database Vault is installed and option 26 is
        // supported. Otherwise the link is built and dvEnabled is false.
        if(getEMConnection(pageInfo).isDatabaseVaultInstalled() && getEMConnection(pageInfo).isOptionSupported((short)26))
        {
            dvEnabled = true;
        }
        else
        {
            String strmAdminURL = request.getContextPath() +
                        URLUtil.getURL("/console/database/dist/streams/setup",hash);
            setReqAttribute(request, "createStrmAdmin", strmAdminURL);
            dvEnabled = false;
        }
        
        request.setAttribute("dvEnabled",new Boolean(dvEnabled));
        
    }
    
    if (bean != null && bean instanceof StreamSetupBean)
    {
      StreamSetupBean setupBean = (StreamSetupBean)bean;
      String source = setupBean.getSrcStrmUser();
      // The warning is keyed by the upper-cased user name, the same form passed to the admin
      // check.
      if(source!=null && getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
      {
        boolean isLocalStrmAdmin = false;

        StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();

        if (handler != null)
        {
          isLocalStrmAdmin = handler.isLocalStrmAdmin(setupBean.getEMConnection(), source.toUpperCase());
        }

        if(!isLocalStrmAdmin)
        {
          ResourceBundle res = NLSUtil.getBundle(StrmSetupMsg.class.getName(),request);
          String message = res.getString("NOT_STRM_ADMIN_MESSAGE");   
          
          warnings.put(source.toUpperCase(), message);
        }      
      }
    }
    
    setReqAttribute(request, "SHOW_RECOVERY_OPTIONS", showRecoveryOptions);
    setReqAttribute(request, "SELECT_WIZARDS", selectWizards);
    
    if (errors.size()>0)
      setReqAttribute(request, "errors", errors);
    if (warnings.size()>0)
      setReqAttribute(request, "warning", warnings);
    if (info.size()>0)
      setReqAttribute(request, "info", info);
    if (urls.size()>0)
      setReqAttribute(request, "msgUrls", urls);
    
    setReqAttribute(request, "credsBean", getHostCredsBean(pageInfo));
    
    ResourceBundle res = NLSUtil.getBundle(StreamsMsg.class.getName(),pageInfo.getServletRequest());
    MessageFormat msgFmt = new MessageFormat(res.getString("STREAM_ADMIN_WARNING1"));
    // The message is formatted with an empty string as its only argument.
    Object[] args = new Object[] {""};
    String strmCreateInfo = msgFmt.format(args);
    setReqAttribute(request, "strmCreateInfo", strmCreateInfo);
  }
  
  
  /**
   * Sets the request attributes of the recovery page.
   */
  protected void setRecoveryPageRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // The cancel link goes back to the options page for the same target and type.
    String cancelUrl = 
    request.getContextPath()+"/console/database/dist/streams/setup?event=showOptions&target="+target+"&type="+type;
    

    Hashtable<String, String> errors = new Hashtable<String, String>();
    Hashtable<String, String> warnings = new Hashtable<String, String>();
    Hashtable<String, String> info = new Hashtable<String, String>();
    Hashtable<String, String> urls = new Hashtable<String, String>();
    
    setReqAttribute(request, "defaultBean", new Object());
    setReqAttribute(request, "objectBean", new Object());

    setReqAttribute(request, "CANCELURL", cancelUrl);
    
    // Now check on the connection(database version + avail) etc.
    EMConnection conn = getEMConnection(pageInfo);
    String version = null;
    Boolean is10g = new Boolean(true);
    // The connection must be non-null here. It is dereferenced without a check.
    if (conn.isVersionEqualOrHigher("10.1.0"))
    {
      version = "10g";
    }
    else
    {
      version = "9i";
      is10g = new Boolean(false);
    }
    
    ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(),request);
    setReqAttribute(request, "STREAMS", getWindowTitleText(pageInfo)+rb.getString("STREAMS"));
    Boolean showRecoveryOptions = new Boolean(false);
    Boolean selectWizards = new Boolean(true);
    
    if (conn.isVersionEqualOrHigher("10.2.0"))
    {
      // Check for failed setup jobs from a previous invocation
      Vector vLastSetupError = checkLastSetupIssues(pageInfo);
      // When non-empty, the vector must hold at least three entries. Their order must match the
      // three attributes set below.
      if (vLastSetupError.size() > 0 )
      {
        // We have some error conditions
        showRecoveryOptions = new Boolean(true);
        selectWizards = new Boolean(false);
        setReqAttribute(request, "LAST_SETUP_ERROR_SCRID", vLastSetupError.elementAt(0));
        setReqAttribute(request, "LAST_SETUP_ERROR_BLKNM", vLastSetupError.elementAt(1));
        setReqAttribute(request, "LAST_SETUP_ERROR_MSG", vLastSetupError.elementAt(2));
      } // Have some error conditions from a previous setup
    } // Check if the 10g onwards connection is ok  
    
    setReqAttribute(request, "SHOW_RECOVERY_OPTIONS", showRecoveryOptions);
    
    if (errors.size()>0)
      setReqAttribute(request, "errors", errors);
    if (warnings.size()>0)
      setReqAttribute(request, "warning", warnings);
    if (info.size()>0)
      setReqAttribute(request, "info", info);
    if (urls.size()>0)
      setReqAttribute(request, "msgUrls", urls);
    
  }
  
  /**
   * Collects non-blocking warnings for the summary page, each keyed by a title. A later warning
   * with the same key replaces an earlier one, so a source and destination admin with the same
   * name yield one entry.
   */
  private void validateSetupData(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable<String, String> warnings = new Hashtable<String, String>();
    ResourceBundle res = NLSUtil.getBundle(StrmSetupMsg.class.getName(),request);
    StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
    
    if (bean != null)
    {
      Connection destConn = null;
      
      try
      {
        StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
        
        EMConnection srcConn = bean.getEMConnection();
        destConn = handler.getDestConnection(bean, pageInfo);
        
        // Check for cyclic dependency
        String source = bean.getDBName();
        String dest = bean.getDestGlobalName();
        if (source != null && dest != null)
        {
          // Source and destination with the same global name are reported as a cyclic dependency.
          if (source.equals(dest))
          {
            String err = res.getString("CYCLIC_DEP");
            String message = res.getString("CYCLIC_DEP_MESSAGE");   
            
            warnings.put(err, message);
          }
        }
        
        // Check for domain name mismatch
        if (source != null && dest != null)
        {
          // Warns when exactly one name has no domain part. For example, "db1" (1 token) against
          // "db2.dom" (2 tokens) warns, while "a.b" against "c.d.e" does not.
          int d=0, s=0;
          StringTokenizer srcTokens = new StringTokenizer(source, ".");
          if (srcTokens != null)
            s = srcTokens.countTokens();
          StringTokenizer destTokens = new StringTokenizer(dest, ".");
          if (destTokens != null)
            d = destTokens.countTokens();
          
          if ((s == 1 && d != 1) || (d == 1 && s != 1))
          {
            String err = res.getString("DOMAIN_NAME");
            String message = res.getString("DOMAIN_NAME_MESSAGE");   
            
            warnings.put(err, message);        
          }
        }
        
        // Check if source user is stream admin
        source = bean.getSrcStrmUser();
        
        if (source != null && getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
        {
          boolean isLocalStrmAdmin = false;

          if (handler != null)
          {
            isLocalStrmAdmin = handler.isLocalStrmAdmin(bean.getEMConnection(), source.toUpperCase());
          }

          if(!isLocalStrmAdmin)
          {   
            String err = source.toUpperCase();
            String message = res.getString("NOT_STRM_ADMIN_MESSAGE");   
            
            warnings.put(err, message);
          }      
        }

        // Check if dest user is stream admin
        dest = bean.getDestStrmUser();
        
        sqlGen = StreamSetupSQLGenerator.getInstance();

        // Checked only for destinations at 10g or later.
        if(dest!=null && sqlGen.isVersionEqualOrHigherTo10g(bean.getDestVersion()))
        {
          boolean isLocalStrmAdmin = false;

          if (handler != null && destConn != null)
          {
            isLocalStrmAdmin = handler.isLocalStrmAdmin(destConn, dest.toUpperCase());
            // The destination connection is closed right after this check. The tablespace check
            // below opens a new one if it needs it.
            destConn.close();
            destConn = null;
          }

          if(!isLocalStrmAdmin)
          {   
            String err = dest.toUpperCase();
            String message = res.getString("NOT_STRM_ADMIN_MESSAGE");   
            
            warnings.put(err, message);
          }      
        }
        source = bean.getSrcVersion();
        dest = bean.getDestVersion();
        
        String srcPass = bean.getSrcStrmPwd();
        String destPass = bean.getDestStrmPwd();
        
        // Applies only when exactly one side is 11g or later. Then that side's password must be
        // all upper case, so "Secret" warns but "SECRET" does not.
        if (isVersionEqualOrHigherTo11g(source) && (!isVersionEqualOrHigherTo11g(dest)))
        {
          if (!srcPass.toUpperCase().equals(bean.getSrcStrmPwd()))
          {
            String err = res.getString("SRSC_STRM_ADMIN_PASSWD");
            String message = res.getString("PASSWD_LOWER_CASE_ERR");
            warnings.put(err, message);
          }
        }
        else if ((!isVersionEqualOrHigherTo11g(source)) && isVersionEqualOrHigherTo11g(dest))
        {
          if (!destPass.toUpperCase().equals(bean.getDestStrmPwd()))
          {
            String err = res.getString("DST_STRM_ADMIN_PASSWD");
            String message = res.getString("PASSWD_LOWER_CASE_ERR");
            warnings.put(err, message);
          }
        }

        // Check for DMP file
        if (srcConn != null && handler != null)
        {
          if (sqlGen == null)
          {
            sqlGen = StreamSetupSQLGenerator.getInstance();  
          }
          sqlGen.setFileParameters(bean);
          
          String srcPath;
          
          if (bean.isUsingDirObject())
          {
            srcPath = handler.getDirectoryPath(srcConn, bean.getSourceDirectoryObject());
          }
          else 
          {
            srcPath = bean.getSourceDirectoryObject();
          }
          
          String remoteFile;
          // Joins directory and file name. A trailing separator is kept as is; a path with any
          // backslash is joined with "\", otherwise with "/". For example, "/u01/dump" and "x.dmp"
          // give "/u01/dump/x.dmp".
          if (srcPath.endsWith("/"))
            remoteFile = srcPath + bean.getDmpFile();
          else if (srcPath.endsWith("\\"))
            remoteFile = srcPath + bean.getDmpFile();
          else if (srcPath.indexOf("\\") >= 0)
            remoteFile = srcPath + "\\" + bean.getDmpFile();
          else
            remoteFile = srcPath + "/" + bean.getDmpFile();
          
          // The page info is set on the bean before it is passed to the remote check.
          bean.setPageInfo(pageInfo);
          if(handler.remoteFileExists(bean, remoteFile, bean.getHostUsername(), bean.getHostPassword(), bean.getTargetName()))
          {   
            // Warning message
            String err = res.getString("DMP_FILE");
            MessageFormat msgFmt = new MessageFormat(res.getString("DMP_FILE_EXISTS"));
            Object[] args = new Object[] {remoteFile};
            String message = msgFmt.format(args);
            
            warnings.put(err, message);
          }
        }
        
        // Check for missing tablespace in destination
        if (bean.isTableRule())
        {
          if (destConn == null)
          {
            destConn = handler.getDestConnection(bean, pageInfo);
          }
          ArrayList unavailTblspc = handler.getUnavailableTablespaceList(bean, destConn);
          
          if (unavailTblspc != null && unavailTblspc.size() > 0)
          {
            StringBuffer missingTts = new StringBuffer();
            
            // Builds a comma-separated list with no spaces, for example "USERS,TOOLS".
            for (int i=0; i<unavailTblspc.size(); i++)
            {
              if (i == 0)
                missingTts.append(unavailTblspc.get(i));
              else
              {
                missingTts.append(",");
                missingTts.append(unavailTblspc.get(i));
              }
            }
            
            String err = res.getString("MISSING_TTS");
            MessageFormat msgFmt = new MessageFormat(res.getString("MISSING_DEST_TTS"));
            Object[] args = new Object[] {missingTts.toString()};
            String message = msgFmt.format(args);
            
            warnings.put(err, message);
          }
          
          // Check for missing schemas in destination
          ArrayList unavailSchemas = handler.getUnavailableSchemaList(bean, destConn);
          
          if (unavailSchemas != null && unavailSchemas.size() > 0)
          {
            StringBuffer missingSch = new StringBuffer();
            
            for (int i=0; i<unavailSchemas.size(); i++)
            {
              if (i == 0)
                missingSch.append(unavailSchemas.get(i));
              else
              {
                missingSch.append(",");
                missingSch.append(unavailSchemas.get(i));
              }
            }
            
            String err = res.getString("MISSING_SCHEMAS");
            MessageFormat msgFmt = new MessageFormat(res.getString("MISSING_DEST_SCHEMAS"));
            Object[] args = new Object[] {missingSch.toString()};
            String message = msgFmt.format(args);
            
            warnings.put(err, message);
          }
        }
        
        // Closing here covers the normal path. The close after the catch covers a connection left
        // open by an exception.
        if (destConn != null)
        {
          destConn.close();
          destConn = null;
        }
      }
      catch (Exception e)
      {
        // Exceptions are printed and swallowed. Warnings gathered before the failure are still
        // shown.
        e.printStackTrace();
      }
      
      if (destConn != null)
      {
        try
        {
          destConn.close();
        }
        catch (SQLException se)
        {
          // ignore another exception
        }
        destConn = null;
      }
    }
   
    
    // The title and main text are added only when at least one warning exists, so an empty table
    // never reaches the page.
    if (warnings.size()>0)
    {
      String warning = res.getString("SUMMARY_WARNING");
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      warnings.put("titleText", rb.getString("WARNING"));
      warnings.put("mainText", warning); 
      setReqAttribute(request, "warning", warnings);
    }
  }

}
