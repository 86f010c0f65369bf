package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.osm.DiskGroup;
import oracle.sysman.emo.adm.osm.MemberTemplate;
import oracle.sysman.emo.adm.osm.OsmConst;
import oracle.sysman.emo.adm.osm.OsmUtil;

/**
 * Handles disk group pages: disk selection, adding disks, templates, file and alias edits, disk
 * properties and performance charts, progress and apply, show-SQL, and cancel navigation.
 */
public class DiskGroupController extends OsmController implements OsmConst,
                                                                  JspConstants 
{
  protected String handleHeaderFilter(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // The form result is ignored here. The call only copies the submitted values into the bean
    // before the disk list is refreshed.
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String searchCriteria = request.getParameter("searchCriteria");
    if ("/database/osm/createDG".equals(request.getParameter("pageName")))
    {
      request.setAttribute("cancelURL",request.getParameter("cancelURL"));
    }
    else
    {
      Hashtable params = new Hashtable();
      params.put("event", "disksTab");
      // Hashtable rejects null values, so the cached bean must exist and have a non-null name
      // here.
      params.put("oname", ((DiskGroup)getBean(pageInfo)).getName());
      String cancelURL = OsmUtil.getURL(request.getContextPath() +
                                        "/console/database/osm/diskGroup", 
                                        pageInfo.getProperties(), params);
      request.setAttribute("cancelURL", cancelURL);
    }

    Hashtable errors = new Hashtable();
    try
    {
      DiskGroup diskGroup = (DiskGroup) getBean(pageInfo);
      if (diskGroup != null)
      {
        // The rebalance power from the request is kept while the selectable disks are refetched
        // with the current search criteria.
        diskGroup.setRebalancePower(request.getParameter("rebalancePower"));
        diskGroup.refreshSelectDisks(searchCriteria);
      }
    }
    catch (AdminObjectException e)
    {
      // The raw key "SQL_ERROR" is stored here, not text from a resource bundle.
      errors.put("titleText", "SQL_ERROR");
      String errorString = "FAILED_TO_INITIALIZE" + e.getMessage();
      errors.put("mainText", errorString);
    }

    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }

    return request.getParameter("pageName");
  }

  protected String handleShowSql(PageInfo pageInfo) throws ServletException,
                                                           IOException
  {
    Hashtable errors = onSubmitForm(pageInfo);
    Vector sql = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    if (errors == null || errors.isEmpty())
    {
      onShowSql(pageInfo);
      Object bean = getBean(pageInfo);
      String pageName = request.getParameter("pageName");
      // The file name is used only for the template check. The value returned below is still the
      // raw request parameter, which may be null.
      if (pageName == null)
        pageName = pageInfo.getFileName();
      // for all the oSM templates
      if (pageName != null &&
          (pageName.equals("/database/osm/editTemplate") ||
            pageName.equals("/database/osm/createTemplate")))
      {
        // Template pages take their SQL from the template details, not from the disk group itself.
        if(bean instanceof DiskGroup) {
            DiskGroup dg = (DiskGroup)bean;
            MemberTemplate templateBean = dg.getTemplateDetails();
            sql = templateBean.getSqlList();
        }
      }
      else
      {
        if (bean instanceof DBObject)
        {
          DBObject object = (DBObject) bean;
          sql = object.getSqlList();
        }
      }
      // A list holding only one empty string counts as "no SQL", the same as an empty list.
      if (sql != null &&
          (!sql.isEmpty() && !(sql.size() == 1 && sql.elementAt(0).equals(""))))
      {
        return "/database/showSQL";
      }
      else
      {
        // With no SQL to show, the page is redisplayed with an information message instead of the
        // SQL page. Any existing map is reused for that message.
        ResourceBundle rb =
          NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        if (errors == null)
        {
          errors = new Hashtable();
        }
        errors.put("titleText", rb.getString("INFORMATION"));
        errors.put("mainText", rb.getString("RESTORED_ORIGINAL"));
        request.setAttribute("info", errors);
        return request.getParameter("pageName");
      }
    }

    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }
    return request.getParameter("pageName");
  }

  protected void onShowSql(PageInfo pageInfo) throws ServletException,
                                                     IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DiskGroup object = (DiskGroup) getBean(pageInfo);
    AdminObjectContext context = getContextForOperation(pageInfo);
    String pageName = pageInfo.getServletRequest().getParameter("pageName");

    // Template pages expose the template details as the main bean, not the disk group.
    if ("/database/osm/createTemplate".equals(pageName) ||
        "/database/osm/editTemplate".equals(pageName))
    {
      // for all the oSM templates
      request.setAttribute("mainEmoBean", object.getTemplateDetails());
    }
    else if ("/database/osm/aliasPage".equals(pageName))
    {
      // Alias and file pages need the operation context set on the bean before it is exposed.
      object.setContext(context);
      request.setAttribute("mainEmoBean", object);
    }
    else if ("/database/osm/editFile".equals(pageName))
    {
      object.setContext(context);
      request.setAttribute("mainEmoBean", object);
    }
    else
    {
      request.setAttribute("mainEmoBean", object);
    }
    request.setAttribute("backURL", getBackURL(pageInfo));
  }

  @Override
  protected String getBackURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdminObjectContext context = getContextForOperation(pageInfo);
    String sPrevPage = request.getParameter("pageName");
    String sCancelURL = request.getParameter("cancelURL");
    String optionChoice = request.getParameter("optionChoice");

    // A HashMap is used, so request parameters that are absent can be stored as null values. A
    // Hashtable would throw NullPointerException on them.
    HashMap params = new HashMap();
    params.put("event", "finishShowSql");
    DiskGroup bean = (DiskGroup)getBean(pageInfo);
    if(bean != null) 
    {
      ((DiskGroup)bean).setObjectType((String)context.getContextAttribute("otype"));
      // ONLINE and OFFLINE sit outside the null check. This makes no difference, because equals on
      // a null choice is false. All five choices return through the confirmation page.
      if((optionChoice != null)&&("CHECK".equals(optionChoice)||"RESIZE".equals(optionChoice)||"DELETE".equals(optionChoice)) || "ONLINE".equals(optionChoice) || "OFFLINE".equals(optionChoice))
      {    
		    params.put("oname", request.getParameter("oname"));
		    params.put("otype", request.getParameter("otype"));
		    params.put("optionChoice", request.getParameter("optionChoice"));
        	
		    params.put("mname", request.getParameter("mname"));
                    
		    sCancelURL = "/database/osm/osmConfirmation";
      }
      if((optionChoice != null)&&("createAlias".equals(optionChoice) || "CREATE_DIRECTORY".equals(optionChoice) || "RENAME_DIRECTORY".equals(optionChoice) || "RENAME_ALIAS".equals(optionChoice))) 
      {
		    params.put("oname", request.getParameter("oname"));
		    params.put("otype", request.getParameter("otype"));
		    params.put("optionChoice", request.getParameter("optionChoice"));
		    params.put("mname", request.getParameter("mname"));
		    params.put("newValue", request.getParameter("newValue"));
		    params.put("otype", request.getParameter("otype"));
		    params.put("index", request.getParameter("index"));
      }
    }
        
    // This runs even when no bean is cached. The disk-group branches above need a bean.
    if((optionChoice != null)&&("EDIT_FILE".equals(optionChoice))) 
    {
		    params.put("oname", request.getParameter("oname"));
		    params.put("otype", request.getParameter("otype"));
		    params.put("optionChoice", request.getParameter("optionChoice"));
		    params.put("mname", request.getParameter("mname"));
    }
    
    if((optionChoice != null)&&("editAdvancedAttributes".equals(optionChoice))) 
    {
        params.put("optionChoice", request.getParameter("optionChoice"));
    }
	
    // handleFinishShowSql later reads "prevPage" back to decide where to return.
    params.put("prevPage", sPrevPage);
    params.put("cancelURL", sCancelURL);
    return (OsmUtil.getURL(request.getContextPath() +
                           "/console/database/osm/diskGroup", 
                           pageInfo.getProperties(), params, true));
  }

  /**
   * Returns to the page recorded as "prevPage" by getBackURL.
   */
  protected String handleFinishShowSql(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getParameter("prevPage");
  }
  
  protected String handleAdd(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    params.put("event", "disksTab");
    params.put("oname", ((DiskGroup)getBean(pageInfo)).getName());
    String cancelURL = OsmUtil.getURL(request.getContextPath() +
                                      "/console/database/osm/diskGroup", 
                                      pageInfo.getProperties(), params);
    request.setAttribute("cancelURL", cancelURL);
    request.setAttribute("lastEvent", "disksTab");
    
    Hashtable errors = new Hashtable();
    try
    {
      DiskGroup diskGroup = (DiskGroup) getBean(pageInfo);
      if (diskGroup != null)
      {
        // Opening the add-disks page clears the rebalance power and lists disks without search
        // criteria.
        diskGroup.setRebalancePower("");
        diskGroup.refreshSelectDisks();
      }
    }
    catch (AdminObjectException e)
    {
      errors.put("titleText", "SQL_ERROR");
      String errorString = "FAILED_TO_INITIALIZE" + e.getMessage();
      errors.put("mainText", errorString);
    }

    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }

    return "/database/osm/addDisks";
  }
  
  protected String handleFileProp(PageInfo pageInfo) throws ServletException, IOException
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getParameter("fileNum");
    request.getParameter("fileName");
    request.getParameter("isDir");
    request.getParameter("isSystem");
    
    // The bean receives the page info, so the file property page can read its request values
    // through it.
    DiskGroup dgBean = (DiskGroup)getBean(pageInfo);
    dgBean.setPageInfo(pageInfo);
    if (errors != null && !errors.isEmpty()) {
        request.setAttribute("errors", errors);
    }
    return "/database/osm/fileProp";
  }
  
  protected String handleDiskProp(PageInfo pageInfo) throws ServletException, IOException
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();

    DiskGroup diskGrp = (DiskGroup) getBean(pageInfo);
   
    if (errors == null || errors.isEmpty()) 
    {
        try 
        {
            diskGrp.setPageInfo(pageInfo);
            diskGrp.populateDiskDetails(request.getParameter("mname"));
            // Instance IDs are loaded only when no rolling migration is in progress. The
            // performance tab loads them every time.
            if (!diskGrp.getRollingMigrationStatus()) 
            {
                diskGrp.populateInstanceIDs();
            }
        } 
        catch (AdminObjectException e) 
        {
            errors.put("titleText", "SQL_ERROR");
            String errorString = "FAILED_TO_INITIALIZE" + e.getMessage();
            errors.put("mainText", errorString);
        }
    
    }

    if (errors != null && !errors.isEmpty()) 
    {
        request.setAttribute("errors", errors);
    } 
    else 
    {
      // One composite key row for the page, e.g. keys = [[groupName, diskName]], matching keyCols
      // (dg_name, disk_name).
      ArrayList keyCols = new ArrayList();
      keyCols.add("dg_name");
      keyCols.add("disk_name");
      request.setAttribute("keyCols", keyCols);
      ArrayList keys = new ArrayList();
      ArrayList compkeys = new ArrayList();
      compkeys.add(diskGrp.getName());
      compkeys.add(diskGrp.getDiskDetails().getName());
      keys.add(compkeys);
      request.setAttribute("keys", keys);
    }
    return "/database/osm/diskGeneralPage";
  }

  protected String handleDiskPerfTab(PageInfo pageInfo) throws ServletException, IOException
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();

    DiskGroup diskGrp = (DiskGroup) getBean(pageInfo);
    try 
    {
        diskGrp.setPageInfo(pageInfo);
        diskGrp.populateDiskDetails(request.getParameter("mname"));
        diskGrp.populateInstanceIDs();
    } 
    catch (AdminObjectException e) 
    {
        errors.put("titleText", "SQL_ERROR");
        String errorString = "FAILED_TO_INITIALIZE" + e.getMessage();
        errors.put("mainText", errorString);
    }
   
    if (errors != null && !errors.isEmpty()) 
    {
        request.setAttribute("errors", errors);
    } 
    else 
    {
      ArrayList keyCols = new ArrayList();
      keyCols.add("dg_name");
      keyCols.add("disk_name");
      request.setAttribute("keyCols", keyCols);
      ArrayList keys = new ArrayList();
      ArrayList compkeys = new ArrayList();
      compkeys.add(diskGrp.getName());
      compkeys.add(diskGrp.getDiskDetails().getName());
      keys.add(compkeys);
      request.setAttribute("keys", keys);
    }
    
    request.setAttribute("pageRefreshRate",diskGrp.getPageRefreshRate());
    // Drops the cached history bean so the history chart is rebuilt for this disk.
    if(diskGrp.isHistChartOption())
      removeCachedObject(pageInfo, "diskHistPerfBean");
    
    ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);
    
    EmChartImageMapDataSource timeSeries1DataSourceImageMapDSresp = new EmChartImageMapDataSource();
    // The same map is reused for all three legend links. Each put replaces "event", so each URL is
    // built before the next put.
    Hashtable params = new Hashtable();
    params.put("event", "ioResponseByInstance");
    String ioURL = OsmUtil.getURL(request.getContextPath() +
                                        "/console/database/osm/diskGroup", 
                                        pageInfo.getProperties(), params);
    params.put("event", "readResponseByInstance");
    String readURL = OsmUtil.getURL(request.getContextPath() +
                                      "/console/database/osm/diskGroup", 
                                      pageInfo.getProperties(), params);

    params.put("event", "writeResponseByInstance");
    String writeURL = OsmUtil.getURL(request.getContextPath() +
                                      "/console/database/osm/diskGroup", 
                                      pageInfo.getProperties(), params);


    // Legend order is total, read, write. Each item links to the per-instance breakdown for that
    // measure.
    EmChartImageMapItem[] timeSeries1LegendItemsresp = { 
        new EmChartImageMapItem(osmrb.getString("IO_RESPONSE_TIME"), ioURL),  
        new EmChartImageMapItem(osmrb.getString("READ_RESPONSE_TIME"), readURL),  
        new EmChartImageMapItem(osmrb.getString("WRITE_RESPONSE_TIME"), writeURL)
    };
    
    timeSeries1DataSourceImageMapDSresp.setLegendItems(timeSeries1LegendItemsresp);
    request.setAttribute("responseImageDataSource", timeSeries1DataSourceImageMapDSresp);

    // Each chart gets its own parameter map, so events from one chart do not leak into another.
    EmChartImageMapDataSource timeSeries1DataSourceImageMapDSop = new EmChartImageMapDataSource();
    Hashtable paramsOp = new Hashtable();
    paramsOp.put("event", "ioOperationsByInstance");
    ioURL = OsmUtil.getURL(request.getContextPath() +
                                        "/console/database/osm/diskGroup", 
                                        pageInfo.getProperties(), paramsOp);
    paramsOp.put("event", "readOperationsByInstance");
    readURL = OsmUtil.getURL(request.getContextPath() +
                                      "/console/database/osm/diskGroup", 
                                      pageInfo.getProperties(), paramsOp);

    paramsOp.put("event", "writeOperationsByInstance");
    writeURL = OsmUtil.getURL(request.getContextPath() +
                                      "/console/database/osm/diskGroup", 
                                      pageInfo.getProperties(), paramsOp);


    EmChartImageMapItem[] timeSeries1LegendItemsop = { 
      new EmChartImageMapItem(osmrb.getString("IO_PS"), ioURL),  
      new EmChartImageMapItem(osmrb.getString("READS_PS"), readURL),  
      new EmChartImageMapItem(osmrb.getString("WRITES_PS"), writeURL)
    };
  
    timeSeries1DataSourceImageMapDSop.setLegendItems(timeSeries1LegendItemsop);
    request.setAttribute("operationsImageDataSource", timeSeries1DataSourceImageMapDSop);
    
    EmChartImageMapDataSource timeSeries1DataSourceImageMapDSTrpt = new EmChartImageMapDataSource();
    Hashtable paramsTrpt = new Hashtable();
    paramsTrpt.put("event", "ioThroughputByInstance");
    ioURL = OsmUtil.getURL(request.getContextPath() +
                                        "/console/database/osm/diskGroup", 
                                        pageInfo.getProperties(), paramsTrpt);
    paramsTrpt.put("event", "readThroughputByInstance");
    readURL = OsmUtil.getURL(request.getContextPath() +
                                      "/console/database/osm/diskGroup", 
                                      pageInfo.getProperties(), paramsTrpt);

    paramsTrpt.put("event", "writeThroughputByInstance");
    writeURL = OsmUtil.getURL(request.getContextPath() +
                                      "/console/database/osm/diskGroup", 
                                      pageInfo.getProperties(), paramsTrpt);


    EmChartImageMapItem[] timeSeries1LegendItemsTrpt = { 
      new EmChartImageMapItem(osmrb.getString("IO_THROUGHPUT"), ioURL),  
      new EmChartImageMapItem(osmrb.getString("READ_THROUGHPUT"), readURL),  
      new EmChartImageMapItem(osmrb.getString("WRITE_THROUGHPUT"), writeURL)
    };
    timeSeries1DataSourceImageMapDSTrpt.setLegendItems(timeSeries1LegendItemsTrpt);
    request.setAttribute("throughputImageDataSource", timeSeries1DataSourceImageMapDSTrpt);
    
    EmChartImageMapDataSource timeSeries1DataSourceImageMapDSSize = new EmChartImageMapDataSource();
    Hashtable paramsSize = new Hashtable();
    paramsSize.put("event", "ioSizeByInstance");
    ioURL = OsmUtil.getURL(request.getContextPath() +
                                        "/console/database/osm/diskGroup", 
                                        pageInfo.getProperties(), paramsSize);
    paramsSize.put("event", "readSizeByInstance");
    readURL = OsmUtil.getURL(request.getContextPath() +
                                      "/console/database/osm/diskGroup", 
                                      pageInfo.getProperties(), paramsSize);

    paramsSize.put("event", "writeSizeByInstance");
    writeURL = OsmUtil.getURL(request.getContextPath() +
                                      "/console/database/osm/diskGroup", 
                                      pageInfo.getProperties(), paramsSize);


    EmChartImageMapItem[] timeSeries1LegendItemsSize = { 
      new EmChartImageMapItem(osmrb.getString("IO_SIZE"), ioURL),  
      new EmChartImageMapItem(osmrb.getString("READ_SIZE"), readURL),  
      new EmChartImageMapItem(osmrb.getString("WRITE_SIZE"), writeURL)
    };
    
    timeSeries1DataSourceImageMapDSSize.setLegendItems(timeSeries1LegendItemsSize);
    request.setAttribute("sizeImageDataSource", timeSeries1DataSourceImageMapDSSize);
    
    return "/database/osm/diskProp";
  }


  protected String handleProgress(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");
    // When validation fails, the same page is shown again with its cancel URL kept.
    Hashtable errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      request.setAttribute("cancelURL", 
                           request.getParameter("cancelURL"));
      return pageName;
    }
    
    ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);
    // The progress page finishes at this URL. It sends the "apply" event with the same page name
    // and cancel URL, so handleApply does the real work.
    HashMap params = new HashMap();
    params.put("event", "apply");
    params.put("pageName", pageName);
    params.put("cancelURL", request.getParameter("cancelURL"));
    request.setAttribute("completedUrl",
                         OsmUtil.getURL(request.getContextPath() +
                                        "/console/database/osm/diskGroup", 
                                        pageInfo.getProperties(), params,
                                        true));
    // Every page other than disk group creation is described as adding disks.
    if("/database/osm/createDG".equals(pageName))
    {    
      request.setAttribute("progressDescription", osmrb.getString("CREATE_DG_IN_PROGRESS"));
    }
    else
    {
      request.setAttribute("progressDescription", osmrb.getString("ADD_DISK_IN_PROGRESS"));
    }

    return "/database/osm/osmProgress";
  }

  protected String handleApply(PageInfo pageInfo) throws ServletException,
                                                         IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable errors = null;
    // Each form page has its own apply step. Any other page name leaves errors null.
    if ("/database/osm/createDG".equals(pageName))
    {
      errors = onCreateApply(pageInfo);
    }
    else if ("/database/osm/addDisks".equals(pageName))
    {
      errors = onAddApply(pageInfo);
    }
    else if ("/database/osm/editTemplate".equals(pageName) ||
             "/database/osm/createTemplate".equals(pageName))
    {
      errors = onEditCreateTemplateApply(pageInfo);
    }
    else if ("/database/osm/editFile".equals(pageName))
    {
      errors = onEditFileApply(pageInfo);
    }
    else if ("/database/osm/editAdvanceAttributes".equals(pageName))
    {
      errors =onEditAdvancedAttributesApply(pageInfo);
    }

    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      String title = (String)errors.get("titleText");
   
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      // When the apply step only reports information, it is moved from "errors" to "info" and the
      // cached SQL error is dropped. An SQL error's main text is cached instead.
      if (title != null && title.equals(rb.getString("INFORMATION")))
      {
        removeCachedObject(pageInfo, "sqlError");
        request.setAttribute("errors", null);
        request.setAttribute("info", errors);
      }
      else if(title != null && title.equals(rb.getString("SQL_ERROR")))
      {
        setCachedObject(pageInfo, "sqlError", errors.get("mainText"));
      }
      return pageName;
    }
    else
    {
      removeCachedObject(pageInfo, "sqlError");
    }
    
    // Null is returned only when every apply step succeeded, or when the page name matched none of
    // the branches above.
    return null;
  }
  
  @Override
  protected PageForward onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String cancelURL = request.getParameter("cancelURL");
    // Any cancel URL that is not a local path is ignored, and the inherited cancel handling is
    // used instead.
    if (!isLocalPath(cancelURL))
    {
      return super.onCancel(pageInfo);
    }
    
    return new PageForward(cancelURL, true);
  }

  /**
   * Accepts only a path on this server: it must start with a single "/". A value like
   * "//example.com/x" is read by browsers as another host, and a backslash may be turned into "/"
   * by browsers, so both are refused. Control characters are refused so the value cannot break the
   * redirect header. Null is refused.
   */
  private static boolean isLocalPath(String url)
  {
    if (url == null || !url.startsWith("/") || url.startsWith("//"))
      return false;
    for (int i = 0; i < url.length(); i++)
    {
      char c = url.charAt(i);
      if (c == '\\' || Character.isISOControl(c))
        return false;
    }
    return true;
  }
  
  /**
   * Builds a redirect to bad block recovery for the given disk in the cached disk group.
   */
  protected PageForward handleBadBlockRecovery(PageInfo pageInfo, String diskName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    DiskGroup dgBean = (DiskGroup)getBean(pageInfo);
    params.put("event", "badBlockRecovery");
    if(dgBean!=null)
      params.put("oname", dgBean.getName());
    // Hashtable rejects null values, so diskName must not be null. The group name is added only
    // when a bean is cached.
    params.put("diskName", diskName);
    
    String fwdURL = OsmUtil.getURL(request.getContextPath() +
                                   "/console/database/osm/badBlckRcvy", 
                                   pageInfo.getProperties(), params);
    return new PageForward(fwdURL,true);
  }
}
