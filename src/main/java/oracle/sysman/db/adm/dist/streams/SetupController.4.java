package oracle.sysman.db.adm.dist.streams;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.adm.LovController;
import oracle.sysman.db.rsc.streams.ApplyMsg;
import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.SchemaList;
import oracle.sysman.emo.dist.streams.StreamSetupBean;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.emo.dist.streams.TableList;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

public class SetupController extends StreamsController
{

    /**
     * Unlike the other page constants, this is a console URL carrying an event, not a page name.
     */
    private static String WIZARD_PAGE1             = "/console/database/dist/streams/setup?event=showOptions";
    /**
     * Has the same value as GLOBAL_EXCLUDE_PAGE, so a global replication choice in onSetupStreams
     * matches this name in updateTableList.
     */
    private static String GLOBAL_PAGE             = "/database/dist/streams/setup/globalRule";
    private static String SCHEDULE_PAGE           = "/database/dist/streams/setup/schedule";
    private static String CONFIG_DOWNSTREAM_PAGE  = "/database/dist/streams/setup/configdownstream";
    private static String SCHEMA_PAGE             = "/database/dist/streams/setup/schemaRule";
    private static String TABLE_PAGE              = "/database/dist/streams/setup/tableRule";
    private static String TTS_PAGE                = "/database/dist/streams/setup/ts";
    private static String GLOBAL_EXCLUDE_PAGE     = "/database/dist/streams/setup/globalRule";

    private static String SHOW_CAPTURE            = "showCaptureProc";

    /**
     * Set only by onSetupStreams; until then the log-parameter link built in
     * verifyDownstreamParams carries null target and type.
     */
    private String target = null;
    private String type = null;

    /**
     * Returns an error table that is empty when downstream capture is off or nothing is wrong.
     * Grid Control needs a source target; otherwise host, port and SID are all required. The
     * remote log-destination lookup runs only when no field is missing, the event is not
     * showCaptureProc and no log archive destination parameter is set yet.
     */
    public Hashtable verifyDownstreamParams(PageInfo pageInfo)
    {
        StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        // When downstream is on and every required field is filled, the event parameter is
        // dereferenced below, so such requests must carry one.
        String event = request.getParameter("event");

        Hashtable errors = new Hashtable();

        boolean hasError = false;

        ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

        if (bean.getUsingDownstream())
        {
            if (bean.getDwnSrcUser() == null ||
                bean.getDwnSrcUser().trim().equals(""))
            {
                hasError = true;

                String error = rb.getString("MISSING_DWNSRCUSER");

                setErrorMessage(request, error, "error", rb.getString("ERROR"), errors);
            }

            if (bean.getDwnSrcPass() == null ||
                bean.getDwnSrcPass().trim().equals(""))
            {
                hasError = true;

                String error = rb.getString("MISSING_DWNSRCPASS");

                setErrorMessage(request, error, "error", rb.getString("ERROR"), errors);
            }

            if (isGridControl(pageInfo))
            {
                if (bean.getDwnSrcTarget() == null || bean.getDwnSrcTarget().trim().equals(""))
                {
                    hasError = true;
                    String error = rb.getString("MISSING_DWNTAR");
                    setErrorMessage(request, error, "error", "target is null", errors);
                }
            }
            else
            {
                if (bean.getDwnSrcHost() == null || bean.getDwnSrcHost().trim().equals(""))
                {
                    hasError = true;
                    String error = rb.getString("MISSING_DWNTAR");
                    setErrorMessage(request, error, "error", "host is null", errors);
                }

                if (bean.getDwnSrcPort() == null || bean.getDwnSrcPort().trim().equals(""))
                {
                    hasError = true;
                    String error = rb.getString("MISSING_DWNTAR");
                    setErrorMessage(request, error, "error", "port is null", errors);
                }

                if (bean.getDwnSrcSid() == null || bean.getDwnSrcSid().trim().equals(""))
                {
                    hasError = true;
                    String error = rb.getString("MISSING_DWNTAR");
                    setErrorMessage(request, error, "error", "sid is null", errors);
                }
            }

            if (!hasError &&
                !event.equals(SHOW_CAPTURE) &&
                (bean.getLogArchiveDestParam() == null ||
                 bean.getLogArchiveDestParam().equals("")))
            {
                StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();

                // Without a downstream descriptor the lookup is skipped and no error is added.
                if (bean.getDwnDescriptor() != null)
                {
                    String host = bean.getDwnDescriptor().getHostName();
                    String port = bean.getDwnDescriptor().getPort();
                    String service_name = bean.getDwnDescriptor().getServiceName();

                    String logParamUsed = handler.getLogDestName(getEMConnection(pageInfo),
                                                                 host,
                                                                 port,
                                                                 service_name);

                    // An empty result means the downstream database has no log destination set;
                    // the message names the target in Grid Control and the SID otherwise.
                    if (logParamUsed == null || logParamUsed.equals(""))
                    {
                        MessageFormat msgFmt = new MessageFormat(rb.getString("LOG_PARAMS_NOT_SET"));

                        Object[] args = new Object[1];
                        args[0] = isGridControl(pageInfo) ? bean.getDwnSrcTarget() : bean.getDwnSrcSid();

                        String errmsg = msgFmt.format(args);

                        setErrorMessage(request, errmsg, "error", rb.getString("ERROR"), errors);

                        // Recording a parameter name here makes the lookup condition false on the
                        // next verification, so the missing-log-destination error and its link
                        // appear only once per bean.
                        bean.setLogArchiveDestParam("LOG_ARCHIVE_DEST_STATE_1");

                        String link = rb.getString("SHOW_CURR_LOG_PARAMS_SET");

                        // Links to the init parameters page filtered on "log_", with a back URL
                        // that returns to the setup options page.
                        HashMap parameter = new HashMap();
                        parameter.put("target", target);
                        parameter.put("type", type);
                        parameter.put("initParamName", "log_");
                        parameter.put("event", "findParameter");
                        parameter.put("backURL",
                                      "/em/console/database/dist/streams/setup?event=showOptions&previousPage=dbMain"
                                              + "&type=" + type + "&target=" + target);

                        Hashtable urls = new Hashtable();

                        String url = URLUtil.getURL(request.getContextPath()
                                                    + "/console/database/instance/initParameters",
                                                    parameter);

                        urls.put(link, url);

                        // The empty entry keyed by the link text makes the link show in the error
                        // table; the URL is found in msgUrls under the same key, so both keys must
                        // stay identical.
                        errors.put(link, "");

                        setReqAttribute(request, "msgUrls", urls);
                    }

                }
            }
        }

        return errors;
    }

    /**
     * Searches the include list for schema rules and the exclude list otherwise, then returns the
     * requesting page so it is shown again with the results.
     */
    public String onSchemaSearch(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = getReqParameter(request, "pageName");

        try
        {

            StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
            StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();

            SchemaList schemalist = bean.isSchemaRule() ? bean.getIncludeSchemaDataSource() : bean.getExcludeSchemaDataSource();

            String schemaName = getReqParameter(request, "searchSchemaName");

            setReqAttribute(request, "searchedSchema", schemaName);
            schemalist.populate(handler.populateSchemaList(getEMConnection(pageInfo), schemaName));
        }
        catch (AdminObjectException ex)
        {
            Hashtable errors = new Hashtable();

            errors.put("EXCEPTION", ex.toString());

            ResourceBundle rb = NLSUtil.getBundle(ApplyMsg.class.getName(), request);

            setErrorMessage(request, rb.getString("EXCEPTION"), "error", rb.getString("ERROR"),
                            errors);
        }

        return pageName;
    }

    /**
     * Copies bean state into request attributes as the values of the form's radio groups; both
     * configlogparams and its negation are set so each radio button has its own flag. A null bean
     * still yields the downstream page.
     */
    private String onConfigDownstream(PageInfo pageInfo)
    {
        StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        if (bean != null)
        {
            String dwnmode = bean.isRealTime()?"realtime":"archivedlog";
            setReqAttribute(request, "dwnmode", dwnmode);
            setReqAttribute(request, "isrealmode", new Boolean(bean.isRealTime()));

            String assignlogmode = bean.isImplicitLogFile()?"implicitlog":"explicitlog";
            setReqAttribute(request, "assignlogmode", assignlogmode);

            setReqAttribute(request, "configlogparams", new Boolean(bean.isConfigLogParams()));
            setReqAttribute(request, "noConfiglogparams", new Boolean(!bean.isConfigLogParams()));

            String srcdbtype =bean.isSrcDbATarget()?"targetdb":"otherdb";
            setReqAttribute(request, "srcdbtype", srcdbtype);

            bean.setConfigDownstream(true);
        }

        return CONFIG_DOWNSTREAM_PAGE;
    }

    /**
     * Stores the downstream form in the bean without validating it. Nothing is stored unless the
     * dwnmode parameter is present.
     */
    private void saveDownstreamForm(PageInfo pageInfo)
    {
        StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        //get the following stuff
        String dwnmode =  getReqParameter(request, "dwnmode");
        String redofileloc = getReqParameter(request, "redofileloc");
        getReqParameter(request, "assignlogmode");
        String dwnsrctarget = getReqParameter(request, "dwnsrctarget");
        String dwnsrcuser = getReqParameter(request, "dwnsrcuser");
        String dwnsrcpass = getReqParameter(request, "dwnsrcpass");
        String configlogparams = getReqParameter(request, "configlogparams");
        String logparamname = getReqParameter(request, "logparamname");
        String captureName =  getReqParameter(request, "capture_name");
        String dwnhost =  getReqParameter(request, "dwnsrchost");
        String dwnport =  getReqParameter(request, "dwnsrcport");
        String dwnsid =  getReqParameter(request, "dwnsrcsid");

        if (bean != null && dwnmode != null)
        {
            bean.setConfigDownstream(true);

            bean.setRealTime(dwnmode.equals("realtime"));
            bean.setStandbyRedoLoc(redofileloc);
            bean.setCaptureName(captureName);

            if (!bean.isRealTime())
            {
                // The implicit-log flag is taken from dwnmode, not from assignlogmode, and is left
                // unchanged in real-time mode.
                bean.setImplicitLogFile(dwnmode.equals("implicitlog"));
            }

            // The source database is always marked as a target here.
            bean.setSrcDbATarget(true);
            bean.setDwnSrcUser(dwnsrcuser);
            bean.setDwnSrcPass(dwnsrcpass);

            if (isGridControl(pageInfo))
            {
                bean.setDwnSrcTarget(dwnsrctarget);
            }
            else
            {
                System.out.println("-------setting hostportsid : "+dwnhost+dwnport+dwnsid);
                bean.setDwnSrcHost(dwnhost);
                bean.setDwnSrcPort(dwnport);
                bean.setDwnSrcSid(dwnsid);
            }

            // Any non-empty configlogparams value turns log configuration on and stores the
            // parameter name; otherwise the stored name is left as it was.
            if (configlogparams != null && !configlogparams.equals(""))
            {
                bean.setConfigLogParams(true);
                bean.setLogArchiveDestParam(logparamname);
            }
            else
            {
                bean.setConfigLogParams(false);
            }
        }
    }


    /**
     * Validates the downstream form into errors keyed by field, yet stores the values in the bean
     * either way. Returns the downstream page when anything is missing and the schedule page
     * otherwise; the special connection is closed in both cases.
     */
    private String onOkDownstream(PageInfo pageInfo)
    {
        StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        //get the following stuff
        String dwnmode = getReqParameter(request, "dwnmode");
        String redofileloc = getReqParameter(request, "redofileloc");
        getReqParameter(request, "assignlogmode");
        String dwnsrctarget = getReqParameter(request, "dwnsrctarget");
        String dwnsrcuser = getReqParameter(request, "dwnsrcuser");
        String dwnsrcpass = getReqParameter(request, "dwnsrcpass");
        String configlogparams = getReqParameter(request, "configlogparams");
        String logparamname = getReqParameter(request, "logparamname");
        String captureName = getReqParameter(request, "capture_name");
        String dwnhost = getReqParameter(request, "dwnsrchost");
        String dwnport = getReqParameter(request, "dwnsrcport");
        String dwnsid = getReqParameter(request, "dwnsrcsid");

        Hashtable errors = new Hashtable();

        boolean hasError = false;

        ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

        if (dwnsrcuser == null || dwnsrcuser.trim().equals(""))
        {
            errors.put("dwnsrcuser", rb.getString("MISSING_DWNSRCUSER"));
            hasError = true;
        }

        if (dwnsrcpass == null || dwnsrcpass.trim().equals(""))
        {
            errors.put("dwnsrcpass", rb.getString("MISSING_DWNSRCPASS"));
            hasError = true;
        }

        if (redofileloc == null || redofileloc.trim().equals(""))
        {
            errors.put("redofileloc", rb.getString("MISSING_REDOFILELOC"));
            hasError = true;
        }

        if (isGridControl(pageInfo))
        {
            if (dwnsrctarget == null || dwnsrctarget.trim().equals(""))
            {
                errors.put("dwnsrctarget", rb.getString("MISSING_DWNTAR"));
                hasError = true;
            }
        }
        else
        {
            if (dwnhost == null || dwnhost.trim().equals(""))
            {
                errors.put("dwnhost", rb.getString("MISSING_DWNTAR"));
                hasError = true;
            }

            if (dwnport == null || dwnport.trim().equals(""))
            {
                errors.put("dwnport", rb.getString("MISSING_DWNTAR"));
                hasError = true;
            }

            if (dwnsid == null || dwnsid.trim().equals(""))
            {
                errors.put("dwnsid", rb.getString("MISSING_DWNTAR"));
                hasError = true;
            }

        }

        StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();

        boolean privUser = false;

        if (bean != null && dwnmode != null)
        {
            bean.setConfigDownstream(true);

            bean.setRealTime(dwnmode.equals("realtime"));
            bean.setStandbyRedoLoc(redofileloc);

            try
            {
                // The source streams credentials come from the current EM connection; if reading
                // them fails the error is shown and saving continues.
                bean.setSrcStrmUser(getEMConnection(pageInfo).getUserName());
                bean.setSrcStrmPwd(getEMConnection(pageInfo).getPassword());
            }
            catch (SQLException ex)
            {
                ex.printStackTrace();

                errors.put("EXCEPTION", ex.toString());

                ResourceBundle rba = NLSUtil.getBundle(ApplyMsg.class.getName(), request);

                setErrorMessage(request, rba.getString("EXCEPTION"), "error", rba.getString("ERROR"),
                                errors);
            }

            bean.setCaptureName(captureName);

            if (!bean.isRealTime())
            {
                bean.setImplicitLogFile(dwnmode.equals("implicitlog"));
            }

            bean.setSrcDbATarget(true);
            bean.setDwnSrcUser(dwnsrcuser);
            bean.setDwnSrcPass(dwnsrcpass);

            if (isGridControl(pageInfo))
            {
                // The bean keeps the target exactly as entered, including quotes; only the lookup
                // below uses the unquoted name.
                bean.setDwnSrcTarget(dwnsrctarget);

                // Host, port and SID are resolved only when target, user and password are all
                // present.
                if (dwnsrctarget != null && dwnsrcuser != null && dwnsrcpass != null)
                {
                    // A quoted target name is unwrapped before lookup, so "DB1" in quotes becomes
                    // DB1.
                    if (dwnsrctarget.startsWith("\"") && dwnsrctarget.endsWith("\""))
                    {
                        dwnsrctarget = dwnsrctarget.substring(1, dwnsrctarget.length() - 1);
                    }

                    boolean valid = false;

                    // The returned array holds host, port and SID at indexes 0, 1 and 2, which are
                    // copied into the bean in that order.
                    String[] dwndb = handler.getTargetInfo(dwnsrctarget,
                                                           "oracle_database",
                                                           pageInfo);
                    bean.setDwnSrcHost(dwndb[0]);
                    bean.setDwnSrcPort(dwndb[1]);
                    bean.setDwnSrcSid(dwndb[2]);
                }
            }
            else
            {
                bean.setDwnSrcHost(dwnhost);
                bean.setDwnSrcPort(dwnport);
                bean.setDwnSrcSid(dwnsid);
            }

            if (configlogparams != null && !configlogparams.equals(""))
            {
                bean.setConfigLogParams(true);
                bean.setLogArchiveDestParam(logparamname);
            }
            else
            {
                bean.setConfigLogParams(false);
            }

        }


        // We no longer need this special connection, so close it if it is open.
        EMConnection conn = LovController.getSpecialEMConnection(pageInfo);
        if ( conn != null )
        {
            try
            {
                // Failures while closing are ignored so they cannot block navigation.
                if ( ! conn.isClosed() ) conn.close();
            }
            catch (SQLException se)
            {}
        }

        if (hasError)
        {
            // The per-field messages are already in the error table, so the main text is empty.
            setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
            return CONFIG_DOWNSTREAM_PAGE;
        }

        return SCHEDULE_PAGE;
    }

    /**
     * Turns a comma-separated index list into the data source's selection, e.g. "0,3,5" gives {0,
     * 3, 5}. Empty tokens are skipped, so "0,,3" gives {0, 3}. A null parameter or data source
     * leaves the selection as it was.
     */
    private void setCurrentPageTableSelection(HttpServletRequest request, UIXDataSource ds)
    {
        String selectedValues = getReqParameter(request,
                                                "ToBeAddedSubComponentsIndexes");

        if (selectedValues != null && ds != null)
        {

            StringTokenizer tokens = new StringTokenizer(selectedValues, ",");

            Vector v = new Vector();

            while (tokens.hasMoreTokens())
            {
                try
                {
                    v.add(tokens.nextToken());
                }
                catch (NullPointerException ne)
                {
                }
            }

            int rows = v.size();

            int[] selIndices = new int[rows];

            for (int i = 0; i < rows; i++)
            {
                try
                {
                    int row = Integer.parseInt((String) v.get(i));
                    selIndices[i] = row;
                }
                catch (NumberFormatException ne)
                {
                }
            }

            ds.setSelected(selIndices);
        }
    }

    /**
     * Chooses the destination list by page name and fills it from the tables selected in the table
     * LOV. If the page name matches none of the three pages, the LOV selection is still updated
     * but no list is filled.
     */
    private void updateTableList(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = getReqParameter(request, "pageName");

        try
        {

            StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

            TableList tableList = null;

            if (GLOBAL_PAGE.equals(pageName))
            {
                tableList = bean.getExcludeTableGlobalRuleDataSource();
            }
            else if (SCHEMA_PAGE.equals(pageName))
            {
                tableList = bean.getExcludeTableSchemaRuleDataSource();
            }
            else if (TABLE_PAGE.equals(pageName))
            {
                tableList = bean.getIncludeTableDataSource();
            }

            TableList ts = bean.getTableLOVList();

            if (ts != null)
            {
                setCurrentPageTableSelection(request, ts);

                Vector selectedTableList = ts.getSelectedTables();

                Vector v = new Vector();

                for (int i = 0; i < selectedTableList.size(); i++)
                {
                    // Entries have the form SCHEMA.TABLE; quotes around either part are removed,
                    // so quoted HR and quoted EMP become {HR, EMP}.
                    StringTokenizer tok = new StringTokenizer((String) selectedTableList.get(i),
                                                              ".");

                    if (tok != null)
                    {
                        String schemaName = tok.nextToken();
                        String tableName = tok.nextToken();

                        String[] element = new String[2];

                        if (schemaName != null && schemaName.startsWith("\"") &&
                            schemaName.endsWith("\""))
                        {
                            element[0] = schemaName.substring(1, schemaName.length() - 1);
                        }
                        else
                        {
                            element[0] = schemaName;
                        }

                        if (tableName != null && tableName.startsWith("\"") &&
                            tableName.endsWith("\""))
                        {
                            element[1] = tableName.substring(1, tableName.length() - 1);
                        }
                        else
                        {
                            element[1] = tableName;
                        }

                        v.addElement(element);
                    }
                }

                if (tableList != null)
                {
                    tableList.populate(v);
                }
            }

            // Cleared after every list update.
            bean.setUnsupportedErrorShown(false);
        }
        catch (SQLException ex)
        {
            Hashtable errors = new Hashtable();

            errors.put("EXCEPTION", ex.toString());

            ResourceBundle rb = NLSUtil.getBundle(ApplyMsg.class.getName(), request);

            setErrorMessage(request, rb.getString("EXCEPTION"), "error", rb.getString("ERROR"),
                            errors);
        }

    }

    /**
     * Returns true when the handler reports any table with unsupported types; that table itself is
     * passed as the error details. SQLException reaches the caller.
     */
    public boolean checkUnsupportedDatatypes(PageInfo pageInfo) throws SQLException
    {
        HttpServletRequest request    = pageInfo.getServletRequest();
        StreamSetupBean bean          = (StreamSetupBean) getBean(pageInfo);
        StreamSetupCommandHandler hdl = StreamSetupCommandHandler.getInstance();
        boolean containsUnsupported   = false;

        Hashtable unsupportedTables = hdl.checkUnsupportedDatatypes(bean);

        if ( !unsupportedTables.isEmpty() )
        {
            containsUnsupported = true;

            ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

            setErrorMessage(request, rb.getString("UNSUPPORTED_DTT_MSG"), "error",
                            rb.getString("UNSUPPORTED_DTT"), unsupportedTables);
        }

        return containsUnsupported;
    }

    /**
     * Entry point of the wizard. It stores target and type for URLs built later, clears cached
     * display flags and caches the invocation page only when one is supplied.
     */
    private String onSetupStreams(PageInfo pageInfo)
    {

        HttpServletRequest request = pageInfo.getServletRequest();

        String dbMode = "ARCHIVELOG";

        String invocationPage = getReqParameter(request, "previousPage");

        String pageName = getReqParameter(request, "pageName");

        String repType = getReqParameter(request, "replType");

        target = getReqParameter(request,"target");
        type = getReqParameter(request,"type");

        ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

        //remove objects from cache
        removeCachedObject(pageInfo, "invocationPage");
        removeCachedObject(pageInfo, "showAdvRepOpt");
        removeCachedObject(pageInfo, "showSchemaExcHeader");
        removeCachedObject(pageInfo, "showExcludeTableHeader");
        removeCachedObject(pageInfo, "showObjList");
        removeCachedObject(pageInfo, "showAdvSumOpt");

        if (invocationPage != null)
        {

            setCachedObject(pageInfo, "invocationPage", invocationPage);

        }

        // If the database is not in archive log mode, this returns a full options-page URL with an
        // error and a link to the recovery page, instead of a page name.
        if (!isArchiveLogMode(pageInfo))
        {
            Hashtable errors = new Hashtable();

            errors.put("titleText", rb.getString("ERROR"));

            errors.put("mainText", rb.getString("CONFIG_PROBLEM_MSG"));

            setReqAttribute(request, "errors", errors);

            String link = rb.getString("ENABLE_ARCHIVE_LOG_MODE");

            HashMap parameter = new HashMap();
            parameter.put("target",target);
            parameter.put("type", type);


            Hashtable urls = new Hashtable();

            String url = URLUtil.getURL(request.getContextPath() + "/console/database/instance/recovery", parameter);

            urls.put(link, url);

            errors.put(link, "");

            setReqAttribute(request, "msgUrls", urls);

            Hashtable map = new Hashtable();
            map.put("target",getReqParameter(request, "target"));
            map.put("type",getReqParameter(request, "type"));
            map.put("event","showOptions");
            map.put("previousPage","dbMain");

            String optPage = URLUtil.getURL(request.getContextPath() + "/console/database/dist/streams/setup", map);

            return optPage;
        }

        StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

        // An unknown non-empty type keeps the page name sent with the request; an empty or absent
        // type starts the wizard.
        if (repType != null && !repType.equals(""))
        {
            if (repType.equals("global"))
            {
                if (isGridControl(pageInfo))
                {
                    pageName = GLOBAL_EXCLUDE_PAGE;
                }
                else
                {
                    pageName = GLOBAL_EXCLUDE_PAGE;
                }
            }
            else if (repType.equals("schema"))
            {
                pageName = SCHEMA_PAGE;
            }
            else if (repType.equals("table"))
            {
                pageName = TABLE_PAGE;
            }
            else if (repType.equals("tts"))
            {
                pageName  = TTS_PAGE;
            }
        }
        else
        {
            pageName = WIZARD_PAGE1;
        }

        // Stored even when null or empty.
        bean.setReplicationMode(repType);

        return pageName;
    }

}
