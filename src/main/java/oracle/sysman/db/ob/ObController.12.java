package oracle.sysman.db.ob;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.ob.JobItem;
import oracle.sysman.emo.ob.OSBJobObject;
import oracle.sysman.emo.ob.ReportItem;
import oracle.sysman.emo.ob.ReportObject;
import oracle.sysman.emo.ob.VolumeObject;
import oracle.sysman.emo.ob.VolumesItem;
import oracle.sysman.emo.util.EMLogger;

/*
 * Page handler for the Oracle Secure Backup pages: it builds return links,
 * opens the volume, transcript, report, run-job and rotation pages, and
 * fills the related data source beans.
 */
public class ObController extends PageHandler
{
    /**
     * Builds the link back to the database backup management page from values held in the bean.
     * They are appended as they are, so each must already be fit for a query string.
     */
    protected String onReturnDBReports(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        ObBean obBean = (ObBean)getBean(pageInfo);
        pageInfo.getServletRequest();

        StringBuffer returnUrl = new StringBuffer();

        returnUrl.append(pageInfo.getServletRequest().getContextPath());

        returnUrl.append("/console/database/rec/bkpMgmt?event=");

        returnUrl.append(obBean.getDBEvent());

        returnUrl.append("&objType=");

        returnUrl.append(obBean.getDBObjType());

        returnUrl.append("&redirect=true&type=");

        returnUrl.append(obBean.getDatabaseType());

        returnUrl.append("&target=");

        returnUrl.append(obBean.getDatabaseName());

        returnUrl.append("&jobName=");

        returnUrl.append(obBean.getOcn());

        if (obBean.getDBSKey() != null)
        {
            returnUrl.append("&jobName=");

            returnUrl.append(obBean.getOcn());
        }

        setPageForward(pageInfo, new PageForward(returnUrl.toString(), true));

        return null;
    }

    protected String onDBVolumes(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);

        VolumesItem[] vp;

        ObBean obBean = (ObBean)getBean(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ArrayList ar;
        JobDS ds = null;
        JobItem jobItem = null;

        String event = request.getParameter("event");

        obBean.setCurrentPage("obDBVolumes");
        obBean.setPrev("dbreports");

        // Expects an event parameter. A sort request keeps the volumes list built by an earlier
        // request and only renders the page again.
        if (!event.equals("sort"))
        {
            try
            {
                // Index 2 is the job list behind the database reports page, the same one
                // onViewTranscript uses when the previous page is "dbreports".
                ds = (JobDS)getJobDataSourceBean(pageInfo, 2);

                // The "all" filter is used here instead of the job bean's filter, so the selection
                // is read from the full job list.
                ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
                        obBean.getAdminHostOSUser(),
                        obBean.getAdminHostOSPass(),
                        getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                        getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                        obBean.getRealPath(),
                        "all",
                        request.getParameter("viewOptions"));

                jobItem = ds.getSelectedElements(pageInfo, "jobUI");
                obBean.getJobBean().setJobItem(jobItem);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // A missing data source or selection sends the user back to the database reports page
            // with the error attached.
            if ((ds == null) ||
                (jobItem == null))
            {
                Hashtable errors = new Hashtable();

                errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                errors.put("mainText", obBundle.getString("ERR_SELECT_JOB"));

                request.setAttribute("errors", errors);

                return getDBReportsPage(pageInfo);
            }

            VolumeObject vo = new VolumeObject(obBean.getRepConn(),
                    obBundle,
                    obBean.getAdminHost(),
                    obBean.getAdminHostOSUser(),
                    obBean.getAdminHostOSPass(),
                    getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                    obBean.getRealPath(),
                    new EMLogger("em.ob"));

            ar = new ArrayList();

            vp = vo.initializeVolumes(jobItem.getVolumes());

            // A null result from initializeVolumes gives an empty list, so the page still renders.
            for (int i=0; (vp != null) && (i < vp.length); i++)
            {
                ar.add(vp[i]);
            }

            populateVolumesDataSourceBean(pageInfo, ar);
        }

        return "database/ob/obDBVolumes.jsp";
    }

    protected String onViewTranscript(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        pageInfo.getServletContext();

    request.getParameter("event");
    String level  = request.getParameter("level");
    String reply  = request.getParameter("reply");
    ObBean obBean = (ObBean)getBean(pageInfo);
        JobDS ds = null;
        String oc = null;

        Help.setHelpTopic(request, "oembkup_cs_osb_media_jobs_view_transcript_page");

        obBean.setCurrentPage("obViewTranscript");

        if (request.getParameter("prevpage") != null)
        {
            obBean.setPrev(request.getParameter("prevpage"));
        }

    OSBJobObject jobObject = new OSBJobObject(obBean.getRepConn(),
                      obBundle,
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                  getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
              obBean.getRealPath(),
                    new EMLogger("em.ob"));

        // With no level parameter, the job is taken from the list selection. With a level, the
        // request comes from the transcript page itself, and the id already kept in the bean is
        // reused.
        if (level == null)
        {
            try
            {
                // The previous page decides which job list the selection is read from: 2 for
                // "dbreports", 1 for "brjobs", 0 otherwise. onRunJob uses the same mapping.
                if ((obBean.getPrev() != null) && (obBean.getPrev().equals("dbreports")))
                {
                    ds = (JobDS)getJobDataSourceBean(pageInfo, 2);
                }
                else if ((obBean.getPrev() != null) && (obBean.getPrev().equals("brjobs")))
                {
                    ds = (JobDS)getJobDataSourceBean(pageInfo, 1);
                }
                else
                {
                    ds = (JobDS)getJobDataSourceBean(pageInfo, 0);
                }

                ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
                        obBean.getAdminHostOSUser(),
                        obBean.getAdminHostOSPass(),
                        getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                        getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                        obBean.getRealPath(),
                        obBean.getJobBean().getFilter(),
                        request.getParameter("viewOptions"));

                // If no row is selected, this call throws; the catch below leaves oc null, which
                // the following check reports as a selection error.
                oc = ds.getSelectedElements(pageInfo, "jobUI").getId();
                obBean.getJobBean().setJobItem(ds.getSelectedElements(pageInfo, "jobUI"));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            if ((ds == null) || (oc== null))
            {
                Hashtable errors = new Hashtable();

                errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                errors.put("mainText",  obBundle.getString("ERR_SELECT_JOB"));

                request.setAttribute("errors", errors);

                return onOkTranscript(pageInfo);
            }
        }
        else
        {
            oc = obBean.getSelected();
        }

        // Any reply is sent before the transcript is read below. An empty reply string sends
        // nothing.
        if ((reply != null) && (reply.length() > 0))
        {
            jobObject.replyJob(oc, reply);

            if (jobObject.getErrors().size() > 0)
            {
                request.setAttribute("errors", jobObject.getErrors());
            }
            else
            if (jobObject.getWarnings().size() > 0)
            {
                request.setAttribute("errors", jobObject.getErrors());
            }
        }

        // When no level is given, "4" is used. It is saved on the job bean below, so later
        // requests keep it.
        if (level == null)
        {
            level = "4";
        }

        obBean.setText(jobObject.getTranscript(oc, level));

        if (jobObject.getErrors().size() > 0)
        {
            request.setAttribute("errors", jobObject.getErrors());
        }
        else
        if (jobObject.getWarnings().size() > 0)
        {
            request.setAttribute("errors", jobObject.getErrors());
        }

        obBean.setSelected(oc);
        obBean.getJobBean().setSelected(oc);
        obBean.getJobBean().setLevel(level);

        // Caching the bean keeps the selected id and level for the next request from this page.
        setCachedObject(pageInfo, "obBean", obBean);

        return "database/ob/obViewTranscript.jsp";
    }

    protected String onViewReport(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        pageInfo.getServletContext();
        String event  = request.getParameter("event");
        String oldEvent  = request.getParameter("oldEvent");
        ObBean obBean = (ObBean)getBean(pageInfo);
    JobDS ds = null;
    String oc = null;

    // A sort only renders the page again with the report data source cached by an earlier request.
    // That is why it returns before any state changes.
    if ((event != null) && event.equals("sort"))
    {
        return "database/ob/obViewReport.jsp";
    }

        if (request.getParameter("prevpage") != null)
        {
            obBean.setPrev(request.getParameter("prevpage"));
        }

        obBean.setCurrentPage("obViewReport");

        Help.setHelpTopic(request, "oembkup_cs_osb_media_jobs_view_report_page");

        // Keeping oldEvent lets later requests that carry another event still show a pick report
        // rather than a dist report.
        obBean.setOldEvent(oldEvent);

        // A jid parameter names the job directly and skips the list. In that case the duplication
        // check below reads the job item left in the bean by an earlier request.
        if (request.getParameter("jid") == null)
        {

        try
        {
            ds = (JobDS)getJobDataSourceBean(pageInfo, 0);

            ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
                    obBean.getAdminHostOSUser(),
                    obBean.getAdminHostOSPass(),
                    getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                    obBean.getRealPath(),
                    obBean.getJobBean().getFilter(),
                    request.getParameter("viewOptions"));

            oc = ds.getSelectedElements(pageInfo, "jobUI").getId();
            obBean.getJobBean().setJobItem(ds.getSelectedElements(pageInfo, "jobUI"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        }
        else
        {
            oc = request.getParameter("jid");
        }

    if (oc == null)
    {
       Hashtable errors = new Hashtable();

       errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
       errors.put("mainText",  obBundle.getString("ERR_SELECT_JOB"));

       request.setAttribute("errors", errors);

       return getJobsPage(pageInfo);
    }

    // Duplication jobs have no report to show, so the user is sent back to the jobs page.
    if (obBean.getJobBean().getJobItem().getType().indexOf("duplication") != -1)
    {
    Hashtable errors = new Hashtable();

    errors.put("titleText", obBundle.getString("ERROR"));
    errors.put("mainText",  obBundle.getString("DUP_REPORT_ERR"));

    request.setAttribute("errors", errors);

    return getJobsPage(pageInfo);
    }

    ReportObject ro = new ReportObject(obBean.getRepConn(),
                       obBundle,
                   obBean.getAdminHost(),
                   obBean.getAdminHostOSUser(),
                   obBean.getAdminHostOSPass(),
                   getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                   getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                obBean.getRealPath(),
                       new EMLogger("em.ob"));

    String xml = null;

    // A pick report is shown when either the current or the remembered event is "pickReport";
    // otherwise a dist report is shown.
    if ((event != null && event.equals("pickReport")) ||
        (oldEvent != null && oldEvent.equals("pickReport")))
        {
            xml = ro.catReport(oc, "pick");
        }
        else
        {
            xml = ro.catReport(oc, "dist");
        }

        ro.parseXML(xml);

        ReportDS rds= null;

        if ((event != null && event.equals("pickReport")) ||
            (oldEvent != null && oldEvent.equals("pickReport")))
        {
            rds = new ReportDS(ro.getRows(), "pick", obBundle, request);
        }
        else
        {
            rds = new ReportDS(ro.getRows(), "dist", obBundle, request);
        }

    request.setAttribute("reportDataSourceBean", rds);

    ReportItem objItem = new ReportItem();

    // Header fields that are null or empty are shown as the localized "not specified" text.
    if ((ro.getProduct() != null) && (ro.getProduct().length() > 0))
        objItem.setProduct(ro.getProduct());
    else
        objItem.setProduct(obBundle.getString("NOT_SPECIFIED"));

    if ((ro.getReportType() != null) && (ro.getReportType().length() > 0))
        objItem.setReportType(ro.getReportType());
    else
        objItem.setReportType(obBundle.getString("NOT_SPECIFIED"));

    if ((ro.getLocation() != null) && (ro.getLocation().length() > 0))
        objItem.setLocation(ro.getLocation());
    else
        objItem.setLocation(obBundle.getString("NOT_SPECIFIED"));

    if ((ro.getCustomerID() != null) && (ro.getCustomerID().length() > 0))
        objItem.setCustomerID(ro.getCustomerID());
    else
        objItem.setCustomerID(obBundle.getString("NOT_SPECIFIED"));

    objItem.setRowList(ro.getRows());

    objItem.setId(oc);

    if(event.equals("pickReport"))
    {
        objItem.setType("pick");
        obBean.setText(obBundle.getString("PICK_REPORT"));
    }
    else
    {
        objItem.setType("dist");
        obBean.setText(obBundle.getString("DIST_REPORT"));
    }

    obBean.getJobBean().setReportItem(objItem);

    if (ro.getErrors().size() > 0)
    {
        request.setAttribute("errors", ro.getErrors());
    }
    else
    if (ro.getWarnings().size() > 0)
    {
        request.setAttribute("errors", ro.getErrors());
    }

    obBean.getJobBean().setRows(ro.getRows());
        obBean.getJobBean().setReportDataSource(rds);
    request.setAttribute("reportDataSourceBean", rds);
        // Cached so that a later sort request can render the page without reading the report
        // again.
        setCachedObject(pageInfo, "reportDataSourceBean", rds);
        setCachedObject(pageInfo, "obBean", obBean);

        return "database/ob/obViewReport.jsp";
    }

    protected String onDoRunJob(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ObBean obBean = (ObBean)getBean(pageInfo);
    // The job id comes from the job bean, where onRunJob stored it when it opened the run page,
    // not from this request.
    String oc = obBean.getJobBean().getSelected();
    String priority = request.getParameter("priority");
    String drive = request.getParameter("drive");
    String runjob = request.getParameter("runjob");

        Help.setHelpTopic(request, "oembkup_cs_osb_media_jobs_run_movement_page");

    OSBJobObject jobObject = new OSBJobObject(obBean.getRepConn(),
                 obBundle,
             obBean.getAdminHost(),
                     obBean.getAdminHostOSUser(),
             obBean.getAdminHostOSPass(),
                 getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
             getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                     obBean.getRealPath(),
                     new EMLogger("em.ob"));

        jobObject.runJob(oc, drive, priority, runjob, null);

        // Only one message kind is set, in this order of precedence: errors, then warnings, then
        // info, then a default success message.
        if (jobObject.getErrors().size() > 0)
        {
        request.setAttribute("errors", jobObject.getErrors());
        }
        else
    if (jobObject.getWarnings().size() > 0)
    {
        request.setAttribute("warnings", jobObject.getWarnings());
    }
    else
    if (jobObject.getInfo().size() > 0)
    {
        request.setAttribute("info", jobObject.getInfo());
    }
    else
    {
            request.setAttribute("info", jobObject.getErrors());

            Hashtable info = new Hashtable();

        info.put("titleText", obBundle.getString("SUCCESS"));
        info.put("mainText",  obBundle.getString("OSB_BACKUP_JOB_DESC"));

        request.setAttribute("info", info);
    }

    // Errors and success both end on the same page, with the messages set above.
    return onOkTranscript(pageInfo);
    }

    protected String onRunJob(PageInfo pageInfo)
    {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    pageInfo.getServletContext();
    request.getParameter("event");
    ObBean obBean = (ObBean)getBean(pageInfo);
    JobDS ds = null;
    String oc = null;

    obBean.setCurrentPage("obRunJob");

        try
        {
            if ((obBean.getPrev() != null) && (obBean.getPrev().equals("dbreports")))
            {
                ds = (JobDS)getJobDataSourceBean(pageInfo, 2);
            }
            else if ((obBean.getPrev() != null) && (obBean.getPrev().equals("brjobs")))
            {
                ds = (JobDS)getJobDataSourceBean(pageInfo, 1);
            }
            else
            {
            ds = (JobDS)getJobDataSourceBean(pageInfo, 0);
        }

        ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
                    obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
                    getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                    obBean.getRealPath(),
                    obBean.getJobBean().getFilter(),
                    request.getParameter("viewOptions"));

            oc = ds.getSelectedElements(pageInfo, "jobUI").getId();
            obBean.getJobBean().setJobItem(ds.getSelectedElements(pageInfo, "jobUI"));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // The run page opens only when a job list and a selected job id are both present;
            // otherwise the code falls through to the selection error.
            if ((ds != null) && (oc != null))
        {
       DeviceObject deviceObject = new DeviceObject(obBean.getRepConn(),
                                                        obBundle,
                                                            obBean.getAdminHost(),
                                                            obBean.getAdminHostOSUser(),
                                                            obBean.getAdminHostOSPass(),
                                                            getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                                                        getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                                                            obBean.getRealPath(),
                                                        new EMLogger("em.ob"));

        // The drive choices offered on the run page are the tape device names.
        obBean.getJobBean().setDrives(deviceObject.getDeviceNames("tape"));

            if (deviceObject.getErrors().size() > 0)
            {
            request.setAttribute("errors", deviceObject.getErrors());
        }
            else
        if (deviceObject.getWarnings().size() > 0)
        {
            request.setAttribute("errors", deviceObject.getErrors());
        }

        // Stored here so that onDoRunJob, on the next submit, knows which job to run.
        obBean.getJobBean().setSelected(oc);
            request.setAttribute("jobDataSourceBean", ds);
            // The data source and the bean are cached so that the run page and its submit work on
            // the same selection.
            setCachedObject(pageInfo, "jobDataSourceBean", ds);
            setCachedObject(pageInfo, "obBean", obBean);
            return "database/ob/obRunJob.jsp";
            }

        Hashtable errors = new Hashtable();

            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText",  obBundle.getString("ERR_SELECT_JOB"));

            request.setAttribute("errors", errors);
        return onOkTranscript(pageInfo);
    }

    /**
     * Each rotation page method below sets the help topic and the bean's current page name, then
     * hands the request to the matching handler.
     */
    public String getRemoveRotationPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        Help.setHelpTopic(request, "oembkup_cs_osb_rotation_policies_page");

    ObBean obBean = (ObBean)getBean(pageInfo);

    obBean.setCurrentPage("obRotations");

        return getConfirmRemoveRotationPage(pageInfo);
    }

    public String getRotationsPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        Help.setHelpTopic(request, "oembkup_cs_osb_rotation_policies_page");

    ObBean obBean = (ObBean)getBean(pageInfo);

    obBean.setCurrentPage("obRotations");

        return onRotation(pageInfo);
    }

    public String getCreateRotationPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        Help.setHelpTopic(request, "oembkup_cs_osb_rotation_policies_add_page");

    ObBean obBean = (ObBean)getBean(pageInfo);

    obBean.setCurrentPage("obCreateRotation");

        return onCreateRotation(pageInfo);
    }

    public String getEditRotationPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        Help.setHelpTopic(request, "oembkup_cs_osb_rotation_policies_edit_page");

    ObBean obBean = (ObBean)getBean(pageInfo);

    // The edit page uses the same current-page name as the create page.
    obBean.setCurrentPage("obCreateRotation");

        return onEditRotation(pageInfo);
    }

    public String getSubmitRotationPage(PageInfo pageInfo)
    {
    pageInfo.getServletRequest();

    ObBean obBean = (ObBean)getBean(pageInfo);

    obBean.setCurrentPage("obRotations");

    return onSubmitRotation(pageInfo);
    }

    protected String onRotation(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        updateResourceBundle(pageInfo);
        ObBean obBean = (ObBean)getBean(pageInfo);
        String refresh = request.getParameter("refreshButton");

        // A refresh drops the cached rotation and rule data sources, so the populate call below
        // builds them anew.
        if ((refresh != null) && request.getParameter("refreshButton").equals("yes"))
        {
            request.setAttribute("rotationDataSourceBean", null);
            setCachedObject(pageInfo, "rotationDataSourceBean", null);
            obBean.getRotationBean().setRotationDataSource(null);
            request.setAttribute("ruleDataSourceBean", null);
            setCachedObject(pageInfo, "ruleDataSourceBean", null);
        }

        String event = request.getParameter("event");

        // A missing event or a sort leaves the data sources as they are and renders only the page.
        if ((event != null) && (!event.equals("sort")))
        {
            populateRotationDataSourceBean(pageInfo);
        }

        return "database/ob/obRotations.jsp";
    }

    /**
     * Clears the cached rotation and rule data sources before the list page is shown, so that page
     * rebuilds them whenever its event calls for a populate.
     */
    protected String onCancelRotation(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        updateResourceBundle(pageInfo);
        ObBean obBean = (ObBean)getBean(pageInfo);

        request.setAttribute("rotationDataSourceBean", null);
        request.setAttribute("ruleDataSourceBean", null);

        setCachedObject(pageInfo, "rotationDataSourceBean", null);
        setCachedObject(pageInfo, "ruleDataSourceBean", null);
        obBean.getRotationBean().setRotationDataSource(null);
        setCachedObject(pageInfo, "obBean", obBean);

        return getRotationsPage(pageInfo);
    }

}
