package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.osm.DiskGroup;
import oracle.sysman.emo.adm.osm.DiskGroupAttributes;
import oracle.sysman.emo.adm.osm.MemberDisksDataSource;
import oracle.sysman.emo.adm.osm.MemberTemplate;
import oracle.sysman.emo.adm.osm.OsmConst;
import oracle.sysman.emo.adm.osm.OsmProcess;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.emo.adm.osm.SelectDiskDataSource;
import oracle.sysman.emo.adm.osm.SelectDiskUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;

public class DiskGroupController extends OsmController implements OsmConst, JspConstants
{

  protected Hashtable onAddApply(PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Retrieve the DiskGroup bean
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    String             oname = "";
    String             pageName = (String)request.getParameter("pageName");
    DiskGroup dgBean = (DiskGroup)getBean(pageInfo);

    boolean   validation_error = false;

    try
    {
      // Apply changes to controller bean.
      Object bean = this.getBean(pageInfo);

      if(!(bean instanceof AdminObject))
      {
        return null;
      }
      
      DiskGroupAttributes diskGrpAttr = (DiskGroupAttributes)dgBean.getCurrentAttributes();
      
      if (dgBean.isVersionGte11gSmartScan())
      {
        short typeOfCurrentDisks = ((MemberDisksDataSource)dgBean.getMemberDisksDataSource()).getTypeOfDisks(true);
        short typeOfAddedDisks   = ((SelectDiskDataSource)dgBean.getSelectDiskDataSource()).getTypeOfDisks(true);
        
        // Mixing disk types is refused in two cases. The first is a group whose current disks
        // report type 0, when added disks of another type arrive and smart scan capability is
        // "TRUE". The second is a group of type 2 getting other disks while the capability is
        // "NOT_DEFINED".
        if (typeOfCurrentDisks == 0 &&
            typeOfAddedDisks != 0 && 
            dgBean.getSmartScanCapability().equalsIgnoreCase("TRUE"))
        {
          // Set before throwing so the catch block titles the message as a validation error rather
          // than an SQL error.
          validation_error = true;
          String msg = MessageFormat.format(NLSUtil.getBundle(OsmObjectMsg.class.getName(),  request).getString("SMART_SCAN_CELL_TO_MIXED"),
                                            null);
          throw new AdminObjectException(msg);
        }
        else if ( typeOfCurrentDisks == 2 && 
                  typeOfAddedDisks != 2 &&
                  dgBean.getSmartScanCapability().equalsIgnoreCase("NOT_DEFINED"))
        {
          validation_error = true;
          String msg = MessageFormat.format(NLSUtil.getBundle(OsmObjectMsg.class.getName(),  request).getString("SMART_SCAN_SYSTEM_TO_MIXED"),
                                            null);
          throw new AdminObjectException(msg);
        }
      }
            
      // Apply changes to AdminObject.
      AdminObject object = (AdminObject)bean;
      // The name is read before commit because the redirect below carries it as "oname".
      oname = ((AdminObject)object).getName();
      object.commit();
      
    }
    catch (AdminObjectException e)
    {
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),  request);
      if(validation_error)
      {
        errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      }
      else
      {
        errors.put("titleText", rb.getString("SQL_ERROR"));
      }
      errors.put("mainText", e.getMessage());
      request.setAttribute("errors", errors);

      return errors;
    }

    // Redirect to top-level page
    String cancelUrl = getCancelURL(request, request.getParameter("cancelURL"));

    // The parameters are appended with "&" when the cancel URL already has a query after its first
    // character, and with "?" otherwise. Example: "/console/x?a=1" gets "&".
    String token = "?";
    if(null != cancelUrl && cancelUrl.indexOf("?") > 0)
    {
      token = "&";
    }
    // Only the create page adds "event=dgTab" to the redirect.
    if ("/database/osm/createDG".equals(pageName))
    {
    setPageForward(pageInfo, new PageForward(cancelUrl
                                       + token
                                       + "event=dgTab&"
                                       + "oname" + "=" + URLUtil.encode(oname)
                                       + "&" + "otype" + "=" + "DISK"
                                       + "&" + "createOK" + "=true",  true));
    }
    else
    {  
       setPageForward(pageInfo, new PageForward(cancelUrl
                                          + token
                                          + "oname" + "=" + URLUtil.encode(oname)
                                          + "&" + "otype" + "=" + "DISK"
                                          + "&" + "createOK" + "=true",  true));
    }
    return null;
  }

  protected Hashtable onApply(PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Retrieve the DiskGroup bean
    HttpServletRequest request = pageInfo.getServletRequest();

    request.getSession(true);

    Hashtable          errors = null;

    try
    {
      // Apply changes to controller bean.
      Object bean = getBean(pageInfo);
      if(!(bean instanceof AdminObject))
      {
        return errors;
      }

      // Apply changes to AdminObject.
      AdminObject object = (AdminObject)bean;

      // The mode is stored before commit so a page rendered after a failed commit still knows
      // whether it was creating or editing.
      if (((AdminObject)object).isCreating())
      {
        request.setAttribute("mode", "create");
      }
      else
      {
        request.setAttribute("mode", "edit");
      }

      object.commit();
    }
    catch (AdminObjectInfoException e)
    {
      errors = catchAdminObjectInfoException(e, pageInfo);
    }
    catch (AdminObjectException e)
    {
      errors = new Hashtable();

      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
    }
    // Null or an empty table means the commit succeeded; callers redirect only in that case.
    return errors;
  }

  /**
   * Information exceptions get an "INFORMATION" title instead of the SQL error title used for
   * other AdminObjectException failures.
   */
  @Override
  protected Hashtable catchAdminObjectInfoException(AdminObjectInfoException e,
                                                    PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    errors.put("titleText", rb.getString("INFORMATION"));
    errors.put("mainText", e.getMessage());
    return errors;
  }

  protected Hashtable onCreateApply(PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Retrieve the DiskGroup bean
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    String             oname = "";
    String             pageName = (String)request.getParameter("pageName");

    // execute the onSubmitForm method to get the errors
    Hashtable          errors = onSubmitForm(pageInfo);
    // Validation errors stop creation before any process is started.
    if (errors != null && !errors.isEmpty())
    {
      return errors;
    }
    DiskGroup dgBean = (DiskGroup)getBean(pageInfo);
    OsmProcess processBean = dgBean.getProcessBean();
    // While the process bean reports unfinished processing, no new run is started; the user is
    // sent back to the disk group tab instead.
    if (!processBean.processingDone())
    {
      String cancelUrl = getCancelURL(request, request.getParameter("cancelURL"));
      String token = "?";
      if(null != cancelUrl && cancelUrl.indexOf("?") > 0)
      {
        token = "&";
      }
      setPageForward(pageInfo, new PageForward(cancelUrl +
                                               token +
                                               "event=dgTab&" +
                                               "oname" + "=" + URLUtil.encode(oname) +
                                               "&" + "createOK" + "=true",  true));
      return null;
    }

    //at this point process has successfully completed

    ResourceBundle rb1 = NLSUtil.getBundle(OsmObjectMsg.class.getName(),  request);

    Vector instances = new Vector();
    Vector instConnections = new Vector();
    String thisInstanceName = OsmUtil.getTargetName(pageInfo);

    // get target instance connection
    if(dgBean.getRacAsm() && dgBean.isMountAllOnCreate())
    {
      instances = dgBean.getFilterInstances();

      for(int i = 0; i < instances.size(); i++)
      {
        EMConnection conn = null;
        try
        {
          conn = this.getInstConnection(pageInfo, (String)(instances.elementAt(i)));
        }
        catch(Exception e){}
        instConnections.addElement(conn);
      }
    }
    else
    {
      // Otherwise only the current instance is processed, with a null connection.
      instances.addElement(thisInstanceName);
      instConnections.addElement(null);
    }

    String              optionChoice = "create";

    AdminObjectContext context = new AdminObjectContext();
    context.setContextAttribute("oname", dgBean.getName());

    // start processing
    processBean.setInstConnections(instConnections);
    processBean.setInstNames(instances);
    processBean.setContext(context);
    processBean.setOptionChoice(optionChoice);
    processBean.setDiskGroupBeanForCreate(dgBean);
    processBean.setCurrentInstanceName(thisInstanceName);
    processBean.startProcessing();
    Hashtable params = new Hashtable();
    params.put("event", "startProcessing");
    String fwdURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/diskGroup",
                                   pageInfo.getProperties(),
                                   params);
    setPageForward(pageInfo, new PageForward(fwdURL,  true));
    return null;
  }

  protected Hashtable onEditCreateTemplateApply(PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Retrieve the DiskGroup bean
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    String             oname = "";
    String             mname = "";

    // Apply changes to controller bean
    Hashtable          errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      return errors;
    }

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),  request);
    ResourceBundle rb1 = NLSUtil.getBundle(OsmObjectMsg.class.getName(),  request);
    String pageName = (String)request.getParameter("pageName");

    // Apply changes to OSM
    try
    {
      DiskGroup bean = (DiskGroup)getBean(pageInfo);
      // Runs the template operation and then resyncs the bean's template attributes; either
      // failure returns errors without redirecting.
      bean.doTemplateOperation();
      bean.syncTemplateAttr();
    }
    catch (AdminObjectInfoException e)
    {
      errors = catchAdminObjectInfoException(e, pageInfo);
      return errors;
    }
    catch (AdminObjectException e)
    {
      errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
      return errors;
    }

    // Redirect to the Disk Group page

    String cancelUrl = (String)request.getParameter("cancelURL");

    // Falls back to the cached cancel URL when the request has none or only blanks.
    if (cancelUrl == null  || cancelUrl.trim().length() == 0)
    {
      cancelUrl = (String)this.getCachedObject(pageInfo, "cancelURL");
    }
    cancelUrl = getCancelURL(request, cancelUrl);

    if ("/database/osm/createTemplate".equals(pageName))
    {
     setPageForward(pageInfo, new PageForward(cancelUrl
                                              + "&" + "oname" + "=" + URLUtil.encode(oname)
                                              + "&" + "mname" + "=" + URLUtil.encode(mname)
                                              + "&" + "otype" + "=" + "TEMPLATE"
                                              + "&" + "createOK" + "=true",  true));
    }
    else
    {
       setPageForward(pageInfo, new PageForward(cancelUrl
                                          + "&" + "oname" + "=" + URLUtil.encode(oname)
                                          + "&" + "mname" + "=" + URLUtil.encode(mname)
                                          + "&" + "otype" + "=" + "TEMPLATE"
                                          + "&" + "updateOK" + "=" + "MODIFY",  true));
    }
    return null;
  }

  protected Hashtable onEditFileApply(PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Retrieve the DiskGroup bean
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    String             oname = "";
    String             mname = "";

    // Retrieve the form and copy properties to disk group bean
    Hashtable          errors = onSubmitForm(pageInfo);
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),  request);
    ResourceBundle rb1 = NLSUtil.getBundle(OsmObjectMsg.class.getName(),  request);
    String pageName = (String)request.getParameter("pageName");

    DiskGroup dgBean = (DiskGroup)getBean(pageInfo);

    if(null != dgBean)
    {
      Hashtable info = new Hashtable();

      // Check for any errors or info
      if(null != info && !info.isEmpty())
      {
        request.setAttribute("info", info);

        request.setAttribute("cancelURL", request.getParameter("cancelURL"));
        setEditFilePageAttribute(pageInfo);
        return info;
      }
    }

    // Redirect back to the cancel URL

   
    setPageForward(pageInfo, new PageForward(getCancelURL(request, request.getParameter(
            "cancelURL"))
                                             + "&" +
                                             "oname" + "=" +
                                             URLUtil.encode(oname)	
                                             + "&" +
                                             "mname" + "=" +
                                             URLUtil.encode(mname) + "&" +
                                             "otype" + "=" + "FILE" +
                                             "&" + "updateOK" + "=" +
                                             "MODIFY",  true));

    return null;
  }

  protected Hashtable onEditAdvancedAttributesApply(PageInfo pageInfo)
      throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    Hashtable          info = null;
    // Form validation runs first. The commit through onApply happens only if it found nothing, and
    // the redirect only if the commit returned no errors.
    Hashtable          errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      return errors;
    }

    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    info = new Hashtable();
    errors = onApply(pageInfo);
    if (errors == null || errors.isEmpty())
    {
      setPageForward(pageInfo, new PageForward(getCancelURL(request, request.getParameter("cancelURL")) + "&" + "updateOK" + "=" + "ATTRIBUTES" + "&" + "otype" + "=" + "ATTRIBUTES",  true));
    }

    return errors;
  }

  /**
   * Passes a null or local URL through unchanged. Any other target is replaced by the disk group
   * page under this context path, so redirects built from the request parameter never leave this
   * server.
   */
  private static String getCancelURL(HttpServletRequest request, String url)
  {
    if (url == null || isLocalURL(request, url))
    {
      return url;
    }
    return request.getContextPath() + "/console/database/osm/diskGroup";
  }

  /**
   * Decides whether a redirect target stays on this server. Relative paths count as local.
   * Absolute URLs count only with an http or https scheme, a "//" authority, and a host equal to
   * request.getServerName() (case ignored). Any other scheme, including an "http:" without "//",
   * is refused.
   */
  private static boolean isLocalURL(HttpServletRequest request, String url)
  {
    // Drops spaces and control characters and turns backslashes into slashes before parsing.
    // Without this, a leading space, an embedded tab or a "\\" could hide a "//" host prefix from
    // the checks below.
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < url.length(); i++)
    {
      char c = url.charAt(i);
      if (c > ' ')
      {
        sb.append(c == '\\' ? '/' : c);
      }
    }
    String u = sb.toString();
    int colon = u.indexOf(':');
    String rest = u;
    // A colon counts as a scheme separator only if it comes before the first '/', '?' or '#'. So
    // "/page?a=b:c" stays a local path, while "javascript:x" is read as a scheme and refused.
    if (colon >= 0 && colon < componentEnd(u, 0))
    {
      String scheme = u.substring(0, colon);
      rest = u.substring(colon + 1);
      if ((!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme))
          || !rest.startsWith("//"))
      {
        return false;
      }
    }
    // With no "//" left (e.g. "/console/x" or "page?a=1"), the target is on this server.
    if (!rest.startsWith("//"))
    {
      return true;
    }
    // The authority is the text between "//" and the next '/', '?' or '#'. For "//h:80/p" this is
    // "h:80".
    String authority = rest.substring(2, componentEnd(rest, 2));
    // Only the part after the last '@' is the host, so "user@other@host" compares "host".
    int at = authority.lastIndexOf('@');
    if (at >= 0)
    {
      authority = authority.substring(at + 1);
    }
    int port = authority.lastIndexOf(':');
    // A port is cut only when its colon follows any ']', which keeps IPv6 literals whole.
    // "[::1]:8080" becomes "[::1]", and "[::1]" is left as is.
    if (port >= 0 && authority.indexOf(']') < port)
    {
      authority = authority.substring(0, port);
    }
    return authority.equalsIgnoreCase(request.getServerName());
  }

  /**
   * Returns the index of the first '/', '?' or '#' at or after "from", or s.length() if there is
   * none. Example: componentEnd("//h/p", 2) is 3.
   */
  private static int componentEnd(String s, int from)
  {
    for (int i = from; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '/' || c == '?' || c == '#')
      {
        return i;
      }
    }
    return s.length();
  }

 
  public String getTemplateHeader(PageInfo pageInfo)
  {
    String msgID = "EDIT_TEMPLATE";
    MemberTemplate bean = ((DiskGroup)getBean(pageInfo)).getTemplateDetails();
    Object[] args = new Object[1];
    args[0]= bean.getName();
    MessageFormat msgFmt = new MessageFormat(getString(msgID, pageInfo));
    String label = msgFmt.format(args);

    return label;

  }

  @Override
  public String getPageHeader(PageInfo pageInfo){
    return getHeader(pageInfo);
  }

  public String getHeader(PageInfo pageInfo)
  {
    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    if(null != bean)
    {
      ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), pageInfo.getServletRequest());

      // for diskperformance tab
      if("/database/osm/diskPerformanceByInstance".equals(pageInfo.getFileName())
         || "/database/osm/diskGroupPerformanceByInstance".equals(pageInfo.getFileName()))
      {
        return((DiskGroup)getBean(pageInfo)).getDiskPerfHeader();
      }
      else if("/database/osm/diskProp".equals(pageInfo.getFileName())
              || "/database/osm/diskGeneralPage".equals(pageInfo.getFileName()))
      {
        return((DiskGroup)getBean(pageInfo)).getDiskHeader();
      }
      else if("/database/osm/osmProcess".equals(pageInfo.getFileName()))
      {
        return ((DiskGroup)getBean(pageInfo)).getProcessBean().getHeader();
      }
      else if("/database/osm/addDisks".equals(pageInfo.getFileName()))
      {
        return osmrb.getString("ADD_DISK_S");
      }
      else if("/database/osm/createTemplate".equals(pageInfo.getFileName()))
      {
        return osmrb.getString("CREATE_TEMPLATE");
      }
      else if("/database/osm/editTemplate".equals(pageInfo.getFileName()))
      {
        return getTemplateHeader(pageInfo);
      }
      else if("/database/osm/osmForceOptions".equals(pageInfo.getFileName()))
      {
        // The force and resize pages use a title placed in the request when one is present;
        // otherwise they fall through to the disk group header.
        if((String)pageInfo.getServletRequest().getAttribute("forceOptionsTitle") != null)
        {
          return (String)pageInfo.getServletRequest().getAttribute("forceOptionsTitle");
        }
      }
      else if("/database/osm/osmResizeOptions".equals(pageInfo.getFileName()))
      {
        if((String)pageInfo.getServletRequest().getAttribute("resizeOptionsTitle") != null)
        {
          return (String)pageInfo.getServletRequest().getAttribute("resizeOptionsTitle");
        }
      }
    }

    return getDiskGroupHeader(pageInfo);

  }

  /**
   * Uses "CREATE_DG" while the bean is being created and "EDIT_DG" otherwise. The disk group name
   * is the single argument, or "" when there is no bean.
   */
  public String getDiskGroupHeader(PageInfo pageInfo)
  {
    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    String msgID = "EDIT_DG";

    if(null != bean && bean.isCreating())
    {
      msgID = "CREATE_DG";
    }

    Object[] args = new Object[1];
    if(null != bean)
    {
      args[0]= bean.getDiskGroupName();
    }
    else
    {
      args[0]="";
    }

    String label = "";
    MessageFormat msgFmt = null;
    if(null != msgID)
    {
      msgFmt = new MessageFormat(getString(msgID, pageInfo));
    }
    if(null != msgFmt)
    {
      label = msgFmt.format(args);
    }

    return label;

  }

  // validates the values set into the DiskGroup bean
  @Override
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    if(null == bean)
    {
      return null;
    }

    String type = (String)pageInfo.getProperties().get("type");
    // On osm_instance targets the SQL issued by the bean is marked with the "EM" tag.
    if(bean instanceof DBObject  &&  type.equals("osm_instance"))
    {
      ((DBObject)bean).setTargetSqlTagged(true);
      ((DBObject)bean).setTargetTag("EM");
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    String optionChoice = request.getParameter("optionChoice");

    Hashtable errors = new Hashtable();
    if ("RESIZE".equals(optionChoice))
    {
      handleSetAdvOptions(pageInfo, errors);
    }

    String pageName = (String)request.getParameter("pageName");

    // set SelectedForAdd and related fields false if in Create Disk Group or Add Disks page for the rows which are on the current page
    if ("/database/osm/createDG".equals(pageName) || "/database/osm/addDisks".equals(pageName))
    {
      SelectDiskUIDataSource selectDiskUIDataSource = (SelectDiskUIDataSource)bean.getSelectDiskUIDataSource();

      // when filters apply, go back to the first row
      if ("headerFilter".equals(request.getParameter("event")))
      {
        selectDiskUIDataSource.setIndexOfFirstVisibleRow(0);
      }

      int firstRow = selectDiskUIDataSource.getIndexOfFirstVisibleRow();
      // Clamps the visible range to the row count. Example: first row 20, block size 10 and 25
      // rows give rows 20 to 24.
      int lastRow = (selectDiskUIDataSource.getRowCount() > firstRow+selectDiskUIDataSource.getBlockSize()) ? firstRow+selectDiskUIDataSource.getBlockSize() : selectDiskUIDataSource.getRowCount();
      for (int i=firstRow; i<lastRow; i++)
      {
          selectDiskUIDataSource.setDataAt(i, SelectDiskDataSource.SELECT_INDEX, "false");
          selectDiskUIDataSource.setDataAt(i, SelectDiskDataSource.FORCE_USAGE_INDEX, "false");
          selectDiskUIDataSource.setDataAt(i, SelectDiskDataSource.QUORUM_INDEX, "false");

      }
    }

    // update the bean
    Vector ckBox = new Vector();
    String event  = null;

    // The create page lists its checkbox properties ("mountAllOnCreate" only on RAC ASM, and
    // "startup") for BeanUtils. Advanced attributes are validated only from 11g on.
    if("/database/osm/createDG".equals(pageName))
    {
      if(bean.getRacAsm())
      {
        ckBox.add("mountAllOnCreate");
      }
      ckBox.add("startup");
      BeanUtils.setPropertiesFromRequest(bean, request, errors, ckBox);

      // validate advanced attributes
      if (bean.isVersionGte11g())
      {
        bean.validateAdvancedAttributes(errors);
      }
    }
    else
    {
      String inputReturnVal = request.getParameter("rebalancePower");
      if(inputReturnVal != null)
      {
        bean.setRebalancePower(inputReturnVal);
      }
      String option = request.getParameter("forceOption");
      if(option != null)
      {
        // Any forceOption other than "FORCE" clears the force flag for dropping disks.
        bean.setDropDiskForce("FORCE".equals(option));
      }
      BeanUtils.setPropertiesFromRequest(bean, request, errors);
    }

    if(!"/database/osm/createDG".equals(pageName) && !"/database/osm/addDisks".equals(pageName) )
    {
      if("/database/osm/templates".equals(pageName))
      {
        bean.validateTemplate(errors);
      }
      else if("/database/osm/memberDisks".equals(pageName))
      {
        ServletRequestDataSet selectDS =  new ServletRequestDataSet(request, "memberDisksDataSource");
        int[] selections = SelectionUtils.getSelectedIndices(selectDS);

        MemberDisksDataSource ds = bean.getMemberDisksDataSource();
        ds.setSelected(selections);
        setCachedObject(pageInfo, "viewOption", bean.getFilterCriteria());
        event = request.getParameter("event");
        if (event == null) event = "";
        //do not execute disk drop for ASM disk
        if (!bean.isDiskFilterCriteria() && (event.equals("delete") || event.equals("OFFLINE")) && getMemberType(pageInfo).equals("DISKGROUP")) {
                errors = new Hashtable();
                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),  request);
                ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(),  request);
                errors.put("titleText", rb.getString("VALIDATION_ERROR"));
                errors.put("mainText", osmrb.getString("INVALID_OP_FOR_DG"));
                return errors;
        }
      }
      else if("/database/osm/editAdvanceAttributes".equals(pageName))
      {
        bean.validateAdvancedAttributes(errors);
        bean.validateDiskRepairTime(errors);
      }
      else if ("/database/osm/createTemplate".equals(pageName))
      {
        bean.validateCreateTemplate(errors);
      }
      else if ("/database/osm/aliasPage".equals(pageName))
      {
        String newValue = request.getParameter("newValue");
        // A null or blank new name replaces any errors gathered so far. The field message depends
        // on whether a directory or an alias is being created or renamed.
        if (newValue == null || "".equals(newValue.trim()))
        {
          errors = new Hashtable();
          ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),  request);
          ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(),  request);
          errors.put("titleText", rb.getString("VALIDATION_ERROR"));
          errors.put("mainText", rb.getString("CORRECT_ERROR"));
          if ("CREATE_DIRECTORY".equals(optionChoice) || "RENAME_DIRECTORY".equals(optionChoice) )
            errors.put("Name", osmrb.getString("ERROR_NEED_DIRECTORY_NAME"));
          else
          {
            if ("createAlias".equals(optionChoice) || "RENAME_ALIAS".equals(optionChoice))
              errors.put("Name", osmrb.getString("ERROR_NEED_ALIAS_NAME"));
          }
        }
      }
    }
    else
    {
      DiskGroup dgBean = (DiskGroup)getBean(pageInfo);

      // store the previously selected disk details into the datasource
      SelectDiskDataSource selectDiskDataSource = (SelectDiskDataSource)dgBean.getSelectDiskDataSource();
      HashMap selectedDiskDetials = selectDiskDataSource.getSelectedDiskDetails();
      selectDiskDataSource.setSelectedDiskDetails(selectedDiskDetials);
      // check whether any disks were selected for add
      String searchCriteria = request.getParameter("searchCriteria");
      // The member-disk flag is set only when a header filter on "CANDIDATES" runs while member
      // disks are selected; every other request clears it.
      if(selectDiskDataSource.isMemberDiskSelected() && "CANDIDATES".equals(searchCriteria) && "headerFilter".equals(request.getParameter("event")))
      {
        dgBean.setMemberDiskSelected(true);
      }
      else
      {
        dgBean.setMemberDiskSelected(false);
      }

      // Filtering a table only redraws the page, so full validation is skipped for header filter
      // events.
      if (!"headerFilter".equals(request.getParameter("event")))
      {
        bean.validate(errors);
      }

    }

      // Any non-empty error table gets the shared validation title and main text, replacing keys
      // set earlier under those names.
      if (errors != null && !errors.isEmpty())
      {
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),  request);
        errors.put("titleText", rb.getString("VALIDATION_ERROR"));
        errors.put("mainText", rb.getString("EXAMINE_AND_CORRECT"));
      }

    // set attributes
    request.setAttribute("cancelURL",
                         request.getParameter("cancelURL"));

    return errors;
  }
}
