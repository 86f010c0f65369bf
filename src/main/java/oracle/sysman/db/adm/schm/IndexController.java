/*
 * Runs the index pages of a schema administration console: creating, viewing and editing an index,
 * plus its storage, options, spatial, partition, space-usage and size-estimate pages. Request
 * parameters (event, source, pageName, value) decide which cached bean receives submitted form
 * values, which beans are put on the request for rendering, and which page path comes next. The
 * Index bean is cached under "objectBean", and the column, join-column, segment and spatial beans
 * are built from it and cached under their own keys, so resetBean must clear them together before
 * another index is opened. Partition and space-usage work goes to helper controllers that are
 * created on first use, which is why many methods check them for null. handleEvent resets the
 * cache for opening events before the superclass runs, and onEvent then picks the page.
 */
package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.IndexMsg;
import oracle.sysman.db.rsc.schm.SchemaMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.rsc.stor.UnitsMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.index.IndexAttributes;
import oracle.sysman.emo.adm.schema.index.IndexColumnDataSource;
import oracle.sysman.emo.adm.schema.index.IndexSegment;
import oracle.sysman.emo.adm.schema.index.IndexSpatial;
import oracle.sysman.emo.adm.schema.index.JoinIndexColumnsDataSource;
import oracle.sysman.emo.adm.schema.index.PathUIDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataPartSPartDataSource;
import oracle.sysman.emo.adm.schema.utilities.EstimateSizeUI;

/**
 * Keeps no beans in fields: every bean lives in the cache reached through getCachedObject and
 * setCachedObject, under the keys declared at the end of the class. The only instance state is the
 * two helper controllers.
 */
public
class IndexController extends    SchemaObjectController
{
  /*  Static Definitions  */

  public static final String    INDEX_CLASS = oracle.sysman.emo.adm.schema.index.Index.class.getName();

  /*  Access Routines  */

  protected Object
    getBean(PageInfo pageInfo)
  {
    // Picks the bean that a submitted page writes into. The page number comes from "value" when
    // the navigator tab sent the request, and otherwise from the exact page path.
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    String event = request.getParameter("event");
    // Stays "" when pageName names none of the listed pages, so such requests fall through to the
    // Index bean at the end.
    String pageNum = "";

    if (event == null)
      event = "";

    if ((source != null) && source.equals("IndexNav"))
      pageNum = request.getParameter("value");
    else
    {
      String pageName = request.getParameter("pageName");

     // A missing pageName counts as the general page and gives "1".
     if((pageName != null) && (!pageName.equals("/database/schema/index/generalPage")))
        {
        // For example, pageName "/database/schema/index/storagePage" gives "2", which returns the
        // segment bean below. The options page ("3") also maps to the segment bean, because its
        // checkboxes are copied into the segment in onSubmitForm.
        if(pageName.equals("/database/schema/index/storagePage"))
          pageNum = "2";
        else if(pageName.equals("/database/schema/index/optionsPage"))
          pageNum = "3";        
        else if(pageName.equals("/database/schema/utilities/spaceUsagePage"))
          pageNum = "4";
         else if(pageName.equals("/database/schema/index/createSpatialPage"))
               pageNum = "6"; 
         else if(pageName.equals("/database/schema/index/partitionsViewPage"))
               pageNum = "7";         
        else if(pageName.equals("/database/schema/partitions/indexPartitions") || pageName.equals("/database/schema/partitions/indexSubpartitions"))
          pageNum = "5";
        }
      else
        pageNum = "1";
    }

    // On the general page, a "goto" event scrolls the columns table, so it gets the column data
    // source rather than the Index.
    if (pageNum.equals("1"))
    {
      if (event.equals("goto"))
        return getIndexColumnBean(pageInfo);
      else
        return getIndexBean(pageInfo);
    }
    else if (pageNum.equals("2"))
      return getIndexSegmentBean(pageInfo);
    else if (pageNum.equals("3"))
      return getIndexSegmentBean(pageInfo);
    else if (pageNum.equals("5") && (m_partitionsController != null))
      return m_partitionsController.getDataPartitionsBean(pageInfo);
    else if (pageNum.equals("6"))
      return getIndexSpatialBean(pageInfo);
   else if (pageNum.equals("7"))
   {
     // Chooses between the two partition beans from the showPartitions value that onEvent sets for
     // showPartDetails and showSubPartDetails. Other values fall through to the Index bean.
     String showPartitions = getIndexBean(pageInfo).getShowPartitions();
     if(showPartitions == "1")
      return m_partitionsController.getDataPartitionsBean(pageInfo);
     else if(showPartitions == "2")
      return m_partitionsController.getDataPartSPartitionBean(pageInfo);
    }


    // Also reached for page "4", for page "5" when no partitions controller exists yet, and for
    // unmatched pages.
    return getIndexBean(pageInfo);
  }

  protected String
    getDefaultPage()
  {
    // Page used when no other page is chosen.
    return "/database/schema/index/generalPage";
  }

  protected void
    setRequestAttributes(PageInfo pageInfo)
  {
    // Puts everything the next page renders on the request. The superclass attributes are set
    // first, so the assignments below override any that share a name.
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    if (event == null)
      event = "";

    setLOVDestOnRequest(pageInfo);//set appropriate LOV destinations based on current page on session
    // The same Index bean is published under three names, because different page definitions look
    // it up under different names.
    request.setAttribute("mainEmoBean", getIndexBean(pageInfo));
    request.setAttribute("defaultBean", getIndexBean(pageInfo));
    request.setAttribute("objectBean", getIndexBean(pageInfo));
    // Each getter builds its bean on first call and caches it, so these calls may create the
    // column, join-column and spatial beans.
    request.setAttribute(IndexController.INDEX_COLUMN_BEAN, getIndexColumnBean(pageInfo));
    request.setAttribute(IndexController.JOIN_INDEX_COLUMNS_BEAN, getJoinIndexColumnsBean(pageInfo));
    request.setAttribute(IndexController.INDEX_SPATIAL_BEAN, getIndexSpatialBean(pageInfo));
   
    // Estimate Index Size bean from cache, if one was stored
    if(getIndexBean(pageInfo).isCreatingAndVersionHigher10())
    {
        // Republishes the estimate bean that onEvent cached for "estimateIndexSize", but only
        // while isCreatingAndVersionHigher10 holds.
        EstimateSizeUI estimateSizeUIBean = (EstimateSizeUI)getCachedObject(pageInfo,"indexEstimateSizeUIBean");
        if(estimateSizeUIBean != null)
          request.setAttribute("indexEstimateSizeUIBean", estimateSizeUIBean);
     }

    // The segment bean is left off for create, edit and populate events; later in this method,
    // page "2" may still publish it.
    if (!event.equals("create") && !event.equals("edit") && !event.equals("populate"))
      request.setAttribute(INDEX_SEGMENT_BEAN, getIndexSegmentBean(pageInfo));

    // partitions attributes are not set on create, edit or view
    if (m_partitionsController != null)
      if (!event.equals("create") && !event.equals("edit") && !event.equals("view"))
        m_partitionsController.setRequestAttributes(pageInfo);

    // Uses the file name of pageInfo, while the page number below comes from the request's
    // pageName parameter.
    String pageName = pageInfo.getFileName();
    if (m_spaceUsageController != null && pageName != null && pageName.equals("/database/schema/utilities/spaceUsagePage"))
      m_spaceUsageController.setRequestAttributes(pageInfo);

    // store information on the current page into HttpServletRequest; this assists
    //  in LOV processing
    String source = request.getParameter("source");
    // Works the page number out again, matching parts of the path this time, unlike the exact
    // paths used in getBean.
    String pageNum = null;
    //pageName is declared above already

    pageName = request.getParameter("pageName");
    if ((source != null) && source.equals("IndexNav"))
      pageNum = request.getParameter("value");
    // Page Number will be null unless this is navigation by Navigator Tab
    if (pageNum== null)
      {
         // When the tablespace list-of-values page is shown outside the Partitions tab, it gets
         // its destination, and pageNum stays null. As a result, the general beans below are
         // published again.
         if((pageName != null) && (pageName.indexOf("generalPage") < 0))
          {
              if(pageName.indexOf("storagePage") >= 0)
                 pageNum = "2";
              else if(pageName.indexOf("optionsPage") >= 0)
                 pageNum = "3";         
              else if(!getOnPartitionsTab(pageInfo) && pageName.equals("/database/schema/selectTablespacePage"))
                  request.setAttribute("selectTablespaceDestination", getTablespaceDestination());
          }
        else
        pageNum = "1";
     }

      // Pages "1" and "3" and the null case all republish the general-page beans, so the column
      // tables render with current data.
      if((pageNum == null) || pageNum.equals("1") || pageNum.equals("3"))
      {
          request.setAttribute("defaultBean", getIndexBean(pageInfo));
          request.setAttribute(IndexController.INDEX_COLUMN_BEAN, getIndexColumnBean(pageInfo));
          request.setAttribute(IndexController.JOIN_INDEX_COLUMNS_BEAN, getJoinIndexColumnsBean(pageInfo));
      }
    else if(pageNum.equals("2"))
        request.setAttribute(INDEX_SEGMENT_BEAN, getIndexSegmentBean(pageInfo));

    // Republishes the destination that onSelectSchemaAndObjectName cached, so the object picker
    // can be redrawn on later requests.
    if(pageName != null && pageName.equals("/database/schema/selectSchemaObjectPage"))
        request.setAttribute("selectSchemaObjectDestination", getCachedObject(pageInfo, "selectSchemaObjectDestination"));

    if(pageName != null && pageName.equals("/database/schema/selectSchemaPage"))
        request.setAttribute("selectSchemaDestination", getSelectSchemaDestination());

    // A partitioned index gets full partition attributes on the view page. Any other index gets
    // the placeholder bean from initDummyDataPartitionsBean, so the partition area still has a
    // bean to bind to.
    if("view".equals(event))
    {
      if (getIndexBean(pageInfo).isPartitioned())
        initAttributesForViewEditPage(pageInfo);
      else
        initDummyPartitionBean(pageInfo);

    }


    //Registering the Resource Bundles

    request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
    // These attributes carry bundle class names as strings. The "uix" ones below carry the bundles
    // loaded for the request's locale, wrapped as data objects.
    request.setAttribute("IndexBundle", IndexMsg.class.getName());
    request.setAttribute("unitsBundle", UnitsMsg.class.getName());
    request.setAttribute("tablespaceBundle", TablespaceMsg.class.getName());

    request.setAttribute("uixDBObjectBundle",
      new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
      request.setAttribute("uixSchemaBundle",
      new BundleDataObject(NLSUtil.getBundle(SchemaMsg.class.getName(), request)));
    request.setAttribute("uixIndexBundle",
      new BundleDataObject(NLSUtil.getBundle(IndexMsg.class.getName(), request)));
    request.setAttribute("uixUnitsBundle",
      new BundleDataObject(NLSUtil.getBundle(UnitsMsg.class.getName(), request)));
    request.setAttribute("uixTablespaceBundle",
      new BundleDataObject(NLSUtil.getBundle(TablespaceMsg.class.getName(), request)));
  }

   protected void
   initAttributesForViewEditPage(PageInfo pageInfo)
   {
      // Creates the partitions controller on first use, with this controller as its parent.
      // Attributes are set before the partition and subpartition bean is initialized, and that
      // order is kept here.
      if (m_partitionsController == null)
      m_partitionsController = new IndexPartitionsController(this);

      m_partitionsController.setRequestAttributes(pageInfo);
      m_partitionsController.initIndexPartSPartitionBean(pageInfo);
   }

   protected void
   initDummyPartitionBean(PageInfo pageInfo)
   {
     // Also creates the controller on first use, so later partition calls find one.
     if(m_partitionsController == null)
       m_partitionsController = new IndexPartitionsController(this);
     m_partitionsController.initDummyDataPartitionsBean(pageInfo);
   }

  private void
    setLOVDestOnRequest(PageInfo pageInfo)
  {
    // Registers list-of-values destinations for the page being served. Only the general and
    // spatial pages get any, and every destination returns to the general page, including the
    // spatial page's tablespace list.
    String pageName = pageInfo.getFileName();

    if ("/database/schema/index/generalPage".equals(pageName))
    {
      setNonModalLOVDest(pageInfo, "schemalovdest","/database/schema/index" ,"selectSchema", "/database/schema/index/generalPage", null);
      setNonModalLOVDest(pageInfo, "tblspclovdest",  "/database/schema/index", "selectTablespace", "/database/schema/index/generalPage", null);
      setNonModalLOVDest(pageInfo, "tablelovdest","/database/schema/index" , "selectSchemaAndObject", "/database/schema/index/generalPage", null);
      
    }

    if ("/database/schema/index/createSpatialPage".equals(pageName))
    {
    setNonModalLOVDest(pageInfo, "tblspclovdest", "/database/schema/index", "selectTablespace", "/database/schema/index/generalPage", null);
    }
  }

  //OBJECT INSTANTIATION CODE

  protected AdminObject
    instantiateBean(PageInfo pageInfo, String event) throws AdminObjectException
  {
    // The "createIndex" event builds a fresh Index from the factory, without going through the
    // superclass. The "sname" parameter is used as both the index's schema and the indexed
    // object's schema, and "oname" names the indexed object. The connection and locale are set
    // before initialize, in that order.
    Index bean = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    if (event.equals("createIndex"))
    {
      bean = (Index) AdminObjectFactory.getObjectForCreate(INDEX_CLASS);

      String sname = request.getParameter("sname");
      String oname = request.getParameter("oname");

      bean.setEMConnection(getEMConnection(pageInfo));
      bean.setSchemaName(sname);
      bean.setOnSchemaName(sname);
      bean.setOnObjectName(oname);
      bean.setLocale(NLSUtil.getClientLocale(request));

      bean.initialize();
    }
    else
      bean = (Index) super.instantiateBean(pageInfo, event);

    return bean;
  }

  public Index
    getIndexBean(PageInfo pageInfo)
  {
    // Returns the cached "objectBean" when there is one, so every getter in this class shares one
    // Index per session cache until resetBean or onView removes it.
    HttpServletRequest request = pageInfo.getServletRequest();
    Index bean = (Index) getCachedObject(pageInfo, "objectBean");

    if (bean != null)
      return bean;

    // Without an event parameter no bean is built, and callers get null.
    String event = request.getParameter("event");
    if (event == null)
      return null;

    bean = (Index) super.getBean(pageInfo);
    if (bean != null)
    {
      // Mode follows the event: create and createLike give 0, edit gives 1 and view gives 2. Other
      // events keep whatever mode the bean already has.
      bean.setEventType(event);

      if ("create".equals(event) || "createLike".equals(event))
        bean.setMode(0);
      else if ("view".equals(event))
        bean.setMode(2);
      else if ("edit".equals(event))
        bean.setMode(1);

      // The bean is cached before the locale is set; both refer to the same object.
      setCachedObject(pageInfo, "objectBean", bean);

      bean.setLocale(NLSUtil.getClientLocale(request));
    }

    return bean;
  }

  private IndexColumnDataSource
    getIndexColumnBean(PageInfo pageInfo)
  {
    // Rebuilds the column data source when the index has switched between table and cluster since
    // the last call. For example, with lastOnTable true and isOnTable now false, a new data source
    // is cached and lastOnTable is set to false, so the next call reuses it.
    IndexColumnDataSource ds = null;
    Index index = getIndexBean(pageInfo);

    if (index.getLastOnTable() == index.isOnTable())
    {
      ds = (IndexColumnDataSource) getCachedObject(pageInfo, IndexController.INDEX_COLUMN_BEAN);
      if (ds == null)
      {
        ds = getIndexBean(pageInfo).getIndexColumnDS();
        setCachedObject(pageInfo, IndexController.INDEX_COLUMN_BEAN, ds);
      }
    }
    else
    {
      ds = getIndexBean(pageInfo).getIndexColumnDS();
      setCachedObject(pageInfo, IndexController.INDEX_COLUMN_BEAN, ds);

      index.setLastOnTable(index.isOnTable());
    }

    return ds;
  }

  private JoinIndexColumnsDataSource
    getJoinIndexColumnsBean(PageInfo pageInfo)
  {
    // Built once from the Index and reused; only resetBean removes it.
    JoinIndexColumnsDataSource ds =
      (JoinIndexColumnsDataSource) getCachedObject(pageInfo, IndexController.JOIN_INDEX_COLUMNS_BEAN);

      if (ds == null)
      {
        ds = getIndexBean(pageInfo).getJoinIndexColumnsDS();
        setCachedObject(pageInfo, IndexController.JOIN_INDEX_COLUMNS_BEAN, ds);
      }

    return ds;
  }

  private IndexSegment
    getIndexSegmentBean(PageInfo pageInfo)
  {
    // A cached "segmentBean" that is not an IndexSegment, such as a segment left by another
    // controller, is treated as missing.
    SchemaObjectSegment segment =
      (SchemaObjectSegment) getCachedObject(pageInfo, "segmentBean");

    if(!(segment instanceof IndexSegment))
      segment = null;

    if (segment == null)
    {
      Index index = getIndexBean(pageInfo);
      segment = index.getIndexSegment();
      try
      {
        // If initialize fails, the error goes on the request and the segment is not cached, so the
        // next call tries again. This call still returns the uninitialized segment.
        segment.initialize(); 
        setCachedObject(pageInfo, "segmentBean", segment);
      }
      catch (AdminObjectException e)
      {
        putInitError(pageInfo, e);
      }
    }

    IndexSegment indexSegment = (IndexSegment) segment;
    // populate the path data source on every refresh of the page
    HttpServletRequest request = pageInfo.getServletRequest();
    // The path rows are repopulated from the request on every call. This includes the calls made
    // from onSubmitForm, onAddRows and onDeleteRow.
    PathUIDataSource pathUIDataSource = indexSegment.getPathUIDataSource();
    pathUIDataSource.populatePathUIDataSource ( request );
    
    return indexSegment;
  }
  
  private PathUIDataSource
  getPathUIDataSource(PageInfo pageInfo)
  {
    // Goes through getIndexSegmentBean, so the path data source has already been repopulated from
    // the current request.
    IndexSegment indexSegment = getIndexSegmentBean(pageInfo);
    PathUIDataSource pathUIDataSource = indexSegment.getPathUIDataSource();
    return pathUIDataSource;
  }

  private IndexSpatial
    getIndexSpatialBean(PageInfo pageInfo)
  {
    // Same caching pattern as the segment bean: when initialize fails, the error goes on the
    // request and the bean stays uncached, so it is retried on the next call.
    IndexSpatial spatial = (IndexSpatial) getCachedObject(pageInfo, IndexController.INDEX_SPATIAL_BEAN);
    if(!(spatial instanceof IndexSpatial))
      spatial = null;

    if (spatial == null)
    {
      Index index = getIndexBean(pageInfo);
      spatial  =index.getIndexSpatial();
      try
      {
        spatial.initialize();
        setCachedObject(pageInfo, IndexController.INDEX_SPATIAL_BEAN, spatial);
      }
      catch (AdminObjectException e)
      {
        putInitError(pageInfo, e);
      }
    }

    return spatial;
  }

  private void putInitError(PageInfo pageInfo, AdminObjectException e)
  {
    // A new table replaces any "errors" attribute already on the request. The title comes from the
    // localized SQL_ERROR text and the body is the exception message.
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    errors.put("titleText", rb.getString("SQL_ERROR"));
    errors.put("mainText", e.getMessage());
    request.setAttribute("errors", errors);
  }

  private static String escapeScriptValue(String value)
  {
    if (value == null)
      return null;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_')
        sb.append(c);
      else
      {
        String hex = Integer.toHexString(c);
        sb.append("\\u").append("0000".substring(hex.length())).append(hex);
      }
    }
    return sb.toString();
  }
  //FUNCTIONS THAT HANDLE UI TASK RESPONSES

  protected String
    handleSubmitJob(PageInfo pageInfo) throws ServletException, IOException
  {
     // Keeps the page chosen by the superclass and only adds the destination attribute.
     String pageName = super.handleSubmitJob(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    request.setAttribute("destination", "/console/database/schema/index");

    return pageName;
  }

  protected String
    handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    // Sorting of the related segments table goes to the space-usage controller, but only once that
    // controller exists.
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    if (source.equals("relatedSegsTable") && m_spaceUsageController != null)
      return m_spaceUsageController.handleSort(pageInfo);
    else
      return super.handleSort(pageInfo);
  }

  protected String
    handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    // The checks run in order, and the first match decides. Table paging on the general and
    // options pages redisplays the submitted page. Object paging returns to the object picker, and
    // tablespace paging on the Partitions tab goes to the partitions controller.
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    String page = request.getParameter("pageName");

    if (source.equals("relatedSegsTable") && m_spaceUsageController != null)
      return m_spaceUsageController.handleGoto(pageInfo);
    else if (source.equals("columnsTableUI") || source.equals("schemaDataSource")|| "pathUIDataSource".equalsIgnoreCase(source) )
    {  
      // The superclass handles the paging, and the submitted page is redrawn instead of its
      // result.
      super.handleGoto(pageInfo);
      return request.getParameter("pageName");
    }
    else if (source.equals("schemaObjectUIDataSource"))
    {
      super.handleGoto(pageInfo);
      request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
      return "/database/schema/selectSchemaObjectPage";
    }
    else if (getOnPartitionsTab(pageInfo) &&
            source.equals("tablespaceDataSource"))
    {
      super.handleGoto(pageInfo);
      if (m_partitionsController != null)
        return m_partitionsController.onSelectTablespace(pageInfo);
    }
    // The partition details page reads its beans from the request, so the cached ones are
    // republished before the superclass handles the goto.
    if(page.equals("/database/schema/index/partitionsViewPage"))
    {   
     request.setAttribute("dataPartitionSubPartitionBean",getCachedObject(pageInfo, "dataPartitionSubPartitionBean"));
     request.setAttribute("dataPartitionsBean",getCachedObject(pageInfo, "dataPartitionsBean"));
     request.setAttribute("partitionColsBean",getCachedObject(pageInfo, "partitionColsBean"));
    }
    return super.handleGoto(pageInfo);
  }

  protected Hashtable
    onSubmitForm(PageInfo pageInfo)
  {
    // Copies submitted values into the cached beans that the submitted page owns, and validates
    // them. It returns an error table, which is empty on success, or null for sort events and when
    // there is no Index bean. Callers check for both.
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable errors = new Hashtable();
    String event = request.getParameter("event");
    if (event == null)
      event = "";
    if (event.equals("sort"))
      return null;
    
    Index bean = getIndexBean(pageInfo);
    if (bean == null)
      return null;
    // Read before the request is copied in, so a change of indexed object can be detected below.
    String prevIndexedObject = bean.getOnSchemaAndObject();

    // First copy into the Index, with no checkbox list. The general page copies again below with
    // one.
    BeanUtils.setPropertiesFromRequest(bean, request, errors);
    bean.setEventType(event);

    Vector checkboxNames = null;

    if (pageName != null)
    {
      if (pageName.equals("/database/schema/index/generalPage"))
      {
        String sRows = request.getParameter("columnsTableUI:length");

        Index index = getIndexBean(pageInfo);
        if(index.isCreating())
        {
           String indexedObject = index.getOnSchemaAndObject();
           // Detects a new indexed object, for example "S.T1" changing to "S.T2". The columns and
           // partitions are reset, and sRows is cleared so the old table's cells are not copied
           // into the reset column data source.
           if (prevIndexedObject == null || !(prevIndexedObject.equalsIgnoreCase(indexedObject)))
           {
              resetIndexColumns(pageInfo);
              sRows = null;
              if (m_partitionsController != null)
                m_partitionsController.resetPartitions(pageInfo);
            }

            // Copies again, passing "bitmapJoinIndex" as a checkbox name to the BeanUtils overload
            // that takes a list of them.
            checkboxNames = new Vector();
            checkboxNames.addElement("bitmapJoinIndex");
            BeanUtils.setPropertiesFromRequest(index, request, errors, checkboxNames);
         }

        // Column cells are copied only while creating, when the columns table was on the form, and
        // not for "populate", which fills the columns from the database.
        if (sRows != null && index.isCreating() && !(event.equals("populate")) )
        {
          BeanUtils.setPropertiesFromRequest(getIndexColumnBean(pageInfo), request, errors);
          BeanUtils.setTableCellsFromRequest(getIndexColumnBean(pageInfo), "columnsTableUI", request, errors);
        }
          // BeanUtils can put this English text into the error table. It is swapped for the
          // localized message. Only the first key whose value matches is replaced.
          String VALID_NUMBER_STRING = "Please enter a valid number";

        if( errors.containsValue(VALID_NUMBER_STRING))
         {
           // replace the hard-coded message with a localized one
           String  reqdKey = null;
           System.out.println("IndexController.onSubmitForm >> contains hard-coded value");
           for(Enumeration enumKeys = errors.keys(); enumKeys.hasMoreElements();)
           {
                 String nextKey = (String)enumKeys.nextElement();
                 if (((String)errors.get(nextKey)).equals(VALID_NUMBER_STRING))
                 {
                   reqdKey = nextKey;
                   break;
                 }
           }
           System.out.println("IndexController.onSubmitForm >> reqdKey >> " + reqdKey);
           ResourceBundle rb = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
           errors.put(reqdKey, rb.getString("ERROR_ENTER_VALID_NUMBER"));
         }

        IndexColumnDataSource ds = getIndexColumnBean(pageInfo);

        // Column validation is skipped for the listed events, because they only redraw or reshape
        // the general page.
        if (ds != null && index.isOnTable() && index.isCreating() && !(event.equals("populate")) && !(event.equals("insert"))
            && !(event.equals("delete")) && !(event.equals("checkBitmapOption")) && !(event.equals("toggleJoinIndexOption"))
            && !(event.equals("goto")) && !(event.equals("createOnTable")) && !(event.equals("createOnCluster")) 
            && !(event.equals("showSpatial")) && !(event.equals("dontShowSpatial")))
        {

            // The selected row is handed to the data source before validation, so spatial checks
            // apply to that row.
            if(ds.isspatial() && ds.isShowSpatial())
               ds.setSelectedIndex(getSelectedIndex(pageInfo));

             if (bean.isSpatial())
                validateSpatialParams(pageInfo,errors);

          ds.validate(errors);
        }
        // Moving to the spatial tab validates the spatial column. The selected row is only taken
        // from the request while creating.
        if( event.equals("subTabSpatial"))
          {
           if(index.isCreating())
               ds.setSelectedIndex(getSelectedIndex(pageInfo));
             ds.validateSpatial(errors);

         }
      }
      else if (pageName.equals("/database/schema/index/storagePage"))
        BeanUtils.setPropertiesFromRequest( getIndexSegmentBean(pageInfo), request, errors);
      else if(pageName.equals("/database/schema/index/createSpatialPage"))
        BeanUtils.setPropertiesFromRequest( getIndexSpatialBean(pageInfo), request, errors);
      else if (pageName.equals("/database/schema/index/optionsPage"))
       {
            // Each name here is passed as a checkbox to the copy into the segment bean, which is
            // also the bean getBean returns for page "3".
            checkboxNames = new Vector();

            checkboxNames.addElement("unique");
            checkboxNames.addElement("reverse");
            checkboxNames.addElement("parallel");
            checkboxNames.addElement("indexCompress");
            checkboxNames.addElement("overrideDefaultLogging");
            checkboxNames.addElement("logging");
            checkboxNames.addElement("online");
            checkboxNames.addElement("computeStatistics");
            checkboxNames.addElement("nosort");
            checkboxNames.addElement("pathSubsettingRequired");
            checkboxNames.addElement("pathTableRequired");
            checkboxNames.addElement("pathTablespaceRequired");
            checkboxNames.addElement("asynchronousIndex");
            IndexSegment idx_seg = getIndexSegmentBean(pageInfo);

            BeanUtils.setPropertiesFromRequest( idx_seg, request, errors, checkboxNames);

        }
      else if ( pageName.equals("/database/schema/partitions/indexPartitions") ||
              pageName.equals("/database/schema/partitions/indexSubpartitions"))
      {
        // Partition pages are copied and validated by the partitions controller into the same
        // error table.
        if (m_partitionsController != null)
          m_partitionsController.onSubmitForm(pageInfo, errors);
      }

      else if(pageName.equals("/database/schema/index/estimateIndexSizePage"))
      {
         Object  estimateBean = null;
        try
      {
             // If the estimate bean cannot be obtained, the SQL error goes into the table and the
             // copy below still runs.
             estimateBean = getEstimateSizeUIBean(pageInfo);
        }
        catch(AdminObjectException e)
        {
           ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
           errors.put("titleText", rb.getString("SQL_ERROR"));
           errors.put("mainText", e.getMessage());
        }
        BeanUtils.setPropertiesFromRequest( estimateBean , request, errors);
      }
      //SPATIAL
      if( event.equals("checkBitmapOption") ||
          event.equals("toggleJoinIndexOption") ||
          event.equals("showSpatial") ||
          event.equals("dontShowSpatial") ||
          event.equals(""))
       {

       }
       else
      {
         // Every event except the listed ones, including tab switches, validates the whole Index.
         // An empty event also skips validation.
         bean.validate(errors);

        if (bean.isSpatial())
          validateSpatialParams(pageInfo,errors);
        if( event.equals("subTabSpatial"))
        {
          IndexColumnDataSource ds = getIndexColumnBean(pageInfo);
          // An info message, not an error, is shown when validateSpatial returns false and no
          // errors were found, provided the spatial bean reports geodetic data with more than two
          // dimensions.
          if (!ds.validateSpatial(errors) && errors.size() == 0)
         {
           ResourceBundle rb_index = NLSUtil.getBundle(IndexMsg.class.getName(), request);
           IndexSpatial spatialBean = getIndexSpatialBean(pageInfo);
           if( spatialBean.isGeodetic() && spatialBean.isNoOfDimensionGreater2())
           {
             Hashtable infohash = new Hashtable ();
             String infoText = rb_index.getString("INDEX_DIMS_FOR_GEODETIC_COLUMN");
             infohash.put("mainText", infoText);
             request.setAttribute("info", infohash);
           }

         }
        }
       }
       //SPATIAL
       if (event.equals("showSpatial"))
       {
         // Tells the user the chosen column is spatial, using the same message that
         // populateIndexColumns shows.
         ResourceBundle rb_index = NLSUtil.getBundle(IndexMsg.class.getName(), request);
         String infoText = rb_index.getString("INDEX_ON_SPATIAL_COLUMN");
         Hashtable infoHash = new Hashtable ();
         infoHash.put("mainText", infoText);
         request.setAttribute ("info", infoHash);

      }
      // END SPATIAL
    }
    // Runs even when pageName is null; in that case the table holds only errors from the first
    // copy. The table is put on the request before the title keys are added, and the request still
    // sees them because it holds the same Hashtable object.
    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
    }

    return errors;
  }

  protected int
    getSelectedIndex(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Gives -1 when the columns table has no selected row. A non-numeric value throws
    // NumberFormatException to the caller.
    int index = -1;
    String selectedIndex = request.getParameter("columnsTableUI:selected");
    if(selectedIndex != null)
    {
        index = Integer.parseInt(selectedIndex);
    }
    return index;
  }
  protected void
    resetBean(PageInfo pageInfo)
  {
    // Clears every cache entry tied to the current index, so the next getIndexBean builds a new
    // one. The helper controllers clear their own entries last.
    super.resetBean(pageInfo);

    removeCachedObject(pageInfo, "index");
    removeCachedObject(pageInfo, "mainEmoBean");
    removeCachedObject(pageInfo, "defaultBean");
    removeCachedObject(pageInfo, "objectBean");
    removeCachedObject(pageInfo, "defaultBean");
    removeCachedObject(pageInfo, IndexController.INDEX_COLUMN_BEAN);
    removeCachedObject(pageInfo, IndexController.JOIN_INDEX_COLUMNS_BEAN);
    removeCachedObject(pageInfo, INDEX_SEGMENT_BEAN);
    removeCachedObject(pageInfo, "errors");
    removeCachedObject(pageInfo, "sqlError");
    removeCachedObject(pageInfo, "pageName");
    removeCachedObject(pageInfo, IndexController.INDEX_SPATIAL_BEAN);
    removeCachedObject(pageInfo, "indexEstimateSizeUIBean");

    if (m_partitionsController != null)
      m_partitionsController.resetBean(pageInfo);
    if (m_spaceUsageController != null)
      m_spaceUsageController.resetBean(pageInfo);
  }

  protected PageForward
    handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    // the index as the list opens it: read anew, or a new one (not the one an earlier create made)
    String opened = pageInfo.getServletRequest().getParameter("event");
    // The cache is cleared before the superclass handles the event, so the bean it builds is the
    // new one.
    if ("view".equals(opened) || "edit".equals(opened) || "create".equals(opened) || "createLike".equals(opened))
      resetBean(pageInfo);
    PageForward pgFwd = super.handleEvent(pageInfo);

    // Without a bean, for example when there is no event parameter, the superclass result is
    // returned unchanged.
    if(getIndexBean(pageInfo) == null)
      return pgFwd;

    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    if (event == null)
      event = "";

    if (event.equals("view"))
    {
      // The view page links to the indexed table, so the link is built once when the view opens.
      String urlForIndexedTable = prepareUrlForIndexedTable(pageInfo);
      getIndexBean(pageInfo).setIndexedTablePage(urlForIndexedTable);
    }

    if("createLike".equals(event))
    {
      // Create-like turns spatial detection on and fills the columns from the indexed object;
      // populateIndexColumns also runs onSubmitForm.
      getIndexBean(pageInfo).setShowSpatial(true);
      populateIndexColumns(pageInfo);
    }
    else if ("edit".equals(event) || "view".equals(event))
      setSpatialTable(pageInfo);

    setupChoiceBeanInfo(pageInfo);

    return pgFwd;
  }

  protected void
    resetIndexColumns(PageInfo pageInfo)
  {
    // Called when the indexed object changes. It clears the columns and both spatial flags, so
    // detection starts again for the new object.
    IndexColumnDataSource ds = getIndexColumnBean(pageInfo);

    ds.removeColumns();
    Index index = getIndexBean(pageInfo);
    index.setShowSpatial(false);
    index.setIsSpatial(false);
  }

/** SPATIAL **/
  protected boolean
    checkSpatialExists(PageInfo pageInfo) throws ServletException, IOException
  {
    // Asks the spatial bean, which getIndexSpatialBean may create and initialize first.
    IndexSpatial spatialBean = this.getIndexSpatialBean(pageInfo);
    return (spatialBean.checkSpatialExists());
  }

  protected String populateIndexColumns(PageInfo pageInfo) throws ServletException,
                                                                IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The form is copied and validated first, and the columns are only filled when that produces
    // no errors.
    Hashtable errors = this.onSubmitForm(pageInfo);
    String event = request.getParameter("event");
    if (errors.size() != 0)
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
    }
    else
    {
            try
            {
              
              IndexColumnDataSource ds = getIndexColumnBean(pageInfo);
              // Only create-like on a functional index also fills column expressions. For that,
              // the data source needs the source index's schema and name from "sname" and "oname".
              boolean populateColExpr = event.equals("createLike") &&
                                        getIndexBean(pageInfo).isFunctionalIndex();
              if(populateColExpr)
              {
                 String oname = request.getParameter("oname");
                 String sname = request.getParameter("sname");
                 ds.setSchemaName(sname);
                 ds.setIndexName(oname);
              }
              ds.populateTableColumns(populateColExpr); // If create like and it is a functional index populate COL_EXP


              // Spatial detection runs only while showSpatial is on; otherwise the isSpatial flag
              // keeps its value.
              if (getIndexBean(pageInfo).isShowSpatial())
                 getIndexBean(pageInfo).setIsSpatial(ds.checkForSpatialColumn());
              if(ds.isspatial() && event.equals("populate"))
              {
                ResourceBundle rb_index = NLSUtil.getBundle(IndexMsg.class.getName(), request);
                String infoText = rb_index.getString("INDEX_ON_SPATIAL_COLUMN");
                Hashtable infoHash = new Hashtable ();
                infoHash.put("mainText", infoText);
                request.setAttribute ("info", infoHash);
              }

              // An object with no columns that is not an XML table is reported as invalid, and the
              // general page is shown again with that error.
              if (ds.isTableColumnsEmpty() && !ds.isXmlTable())
                {
                 ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                 ResourceBundle rb_index = NLSUtil.getBundle(IndexMsg.class.getName(), request);
                 errors.put("invalidObj",rb_index.getString("INVALID_OBJ"));
                }

            }
            catch (SQLException e)
            {
              // A database failure while filling the columns becomes an SQL error on the same
              // page.
              ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
              errors.put("titleText", rb.getString("SQL_ERROR"));
              errors.put("mainText", e.getMessage());
            }
    }
    if (errors.size() != 0)
        request.setAttribute("errors", errors);

     // Every outcome returns to the general page.
     return "/database/schema/index/generalPage";
  }

  private String prepareUrlForIndexedTable(PageInfo pageInfo)
  {
    String urlPrepared = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    // Builds a link that views the indexed table. Its cancelURL returns to the index view page,
    // and the current request's "target" and "type" parameters are appended.
    final String url = request.getContextPath() + "/console/database/schema/table";
    final String schema = getIndexBean(pageInfo).getOnSchemaName();
    final String oname = getIndexBean(pageInfo).getOnObjectName();
    final String cancelURL = request.getContextPath() + "/console/database/schema/index/viewPage.jsp";

    Hashtable props = new Hashtable();
    props.put("sname", schema);
    props.put("oname", oname);
    props.put("otype", "TABLE");
    props.put("event", "view");
    props.put("cancelURL", cancelURL);

    String dest = URLUtil.getURL(url, props);
    urlPrepared = ParamUtil.appendParams(dest, "target, type", pageInfo.getServletRequest() );

    return urlPrepared;
  }

 private void setSpatialTable (PageInfo pageInfo)
 {
  // Sets isSpatial from what the database reports for this index, used when an existing index is
  // edited or viewed.
  Index index = getIndexBean(pageInfo);
  IndexSpatial indexSpatial = getIndexSpatialBean(pageInfo);

  boolean spatialExists = indexSpatial.checkSpatialExists();
  index.setIsSpatial(spatialExists);
 }
/** SPATIAL End**/

  protected String
    onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    // Main event router. The order of the branches matters: helper and special events come first,
    // then the list-of-values pages, partition pages, view, edit and search. After those come
    // events that stay on or near the general page, then tab switches, and finally general-page
    // events, with the superclass handling anything left.
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    String pageName = request.getParameter("pageName");

    // A request without pageName, such as a fresh open, is treated as not being on the Partitions
    // tab.
    if (pageName == null)
      setOnPartitionsTab(pageInfo, false);

    Index index = getIndexBean(pageInfo);
    // Without an event or an Index bean, null is returned and no page is chosen here.
    if ((event != null) && index!=null)
    {
      if(m_spaceUsageController != null && event.equals("refreshTrend"))
        return m_spaceUsageController.onEvent(event, pageInfo);
      else if ("addRows".equalsIgnoreCase(event))
        return onAddRows(pageInfo);
      else if ("delRow".equals(event))
        return onDeleteRow(pageInfo);
      else if(event.equals("estimateIndexSize") &&
              getIndexBean( pageInfo ).isCreatingAndVersionHigher10())
      {
        // Estimating size needs a valid form and an initialized segment. Either failure returns to
        // the general page.
        errors = onSubmitForm( pageInfo );
        if(errors != null && !errors.isEmpty())
          return "/database/schema/index/generalPage";

        IndexSegment seg = getIndexSegmentBean(pageInfo) ;
        if(!seg.isInitialized()){
          try
          {
            seg.initialize();
          }
          catch(AdminObjectException e)
          {
            putInitError(pageInfo, e);
            return "/database/schema/index/generalPage";
          }
        }
       EstimateSizeUI estimateBean = null;
      try
      {
         estimateBean = getEstimateSizeUIBean(pageInfo);
      }
      catch(AdminObjectException e)
      {
         // The error table is the one onSubmitForm returned, which is empty here, and is filled
         // after being put on the request. The estimate page is still shown, with a null bean
         // cached.
         request.setAttribute("errors", errors);
         ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
         errors.put("titleText", rb.getString("SQL_ERROR"));
         errors.put("mainText", e.getMessage());
      }
      setCachedObject(pageInfo, "indexEstimateSizeUIBean", estimateBean);
       return "/database/schema/index/estimateIndexSizePage";
     }
     else  if(event.equals("cancelEstimateIndexSize") || event.equals("redisplayGeneral"))
        return "/database/schema/index/generalPage";
     else if (pageName != null && pageName.equals("/database/schema/selectSchemaPage"))
        return onSelectSchemaPageEvent(event, pageInfo);
     else if (pageName != null && pageName.equals("/database/schema/selectTablespacePage"))
     {
        // The tablespace picker serves both the general page and the Partitions tab, so the tab
        // flag chooses its handler.
        if (!getOnPartitionsTab(pageInfo) )
        return onSelectTablespacePageEvent(event, pageInfo);
        else
         return m_partitionsController.onEvent(event, pageInfo);
     }
     else if (pageName != null &&
            (  pageName.equals("/database/schema/partitions/indexPartitions")
            || pageName.equals("/database/schema/partitions/dataPartitionsStorage")
            || pageName.equals("/database/schema/partitions/dataPartitionsStats")
            || pageName.equals("/database/schema/partitions/indexSubpartitions")
            || pageName.equals("/database/schema/partitions/deleteIndexPartitionConfirmation")
            || pageName.equals("/database/schema/partitions/addIndexPartitionConfirmation")
            || pageName.equals("/database/schema/partitions/coalesceIdxConfirmation")
            || pageName.equals("/database/schema/partitions/indexPMOP")  ) )
      {
        // A null result means the partitions controller left the event alone, and routing
        // continues below.
        String page = m_partitionsController.onEvent(event, pageInfo);
        if (page != null)
          return page;
      }

      if (event.equals("view"))
      {
        // Resets showPartitions so the view page opens without partition details.
        index.setShowPartitions("0");// reset when landing on the view page
        return onView(pageInfo);
      }
      else if (event.equals("edit"))
        return onEdit(pageInfo);
      else if (event.equals("searchSchemaObject"))
      {
        onSubmitForm(pageInfo);
        return onSelectSchemaObject(pageInfo);
      }
      // If we make it here, then we weren't trying to view, edit or create
      else if (!(event.equals("subTabGeneral")
              || event.equals("subTabSpaceUsage")
              || event.equals("subTabStorage")
              || event.equals("subTabOptions")
              || event.equals("subTabSpatial")
              || event.equals("subTabPartitions")
              || event.equals("subTabStats")))
      {
          // showPartitions "1" or "2" is what getBean reads on the partition details page to pick
          // its bean. The cached partition beans are republished for that page.
          if (event.equals("showPartDetails") || event.equals("showSubPartDetails"))
            {
                   index.setViewPartitions(true);
                   if(event.equals("showPartDetails"))
                      index.setShowPartitions("1");
                   else if(event.equals("showSubPartDetails"))
                      index.setShowPartitions("2");

                   // show "No of Partitions" as plain text
                   DataPartSPartDataSource pDS = (DataPartSPartDataSource) getCachedObject(pageInfo, "dataPartitionSubPartitionBean");

                   // Shows the partition count as plain text on the details page;
                   // backToGenViewPage turns the link back on.
                   if(pDS != null)
                     pDS.setShowNumPartsAsLink(false);

                   request.setAttribute("dataPartitionSubPartitionBean", pDS);
                   request.setAttribute("dataPartitionsBean", getCachedObject(pageInfo, "dataPartitionsBean"));
                   request.setAttribute("partitionColsBean", getCachedObject(pageInfo, "partitionColsBean"));
                   return "/database/schema/index/partitionsViewPage"; 
            }
          else if(event.equals("backToGenViewPage"))
            {
                   index.setViewPartitions(false);    

                   //Making "No of Partitions" as Link
                   DataPartSPartDataSource pDS = (DataPartSPartDataSource) getCachedObject(pageInfo, "dataPartitionSubPartitionBean");

                   if(pDS != null)
                     pDS.setShowNumPartsAsLink(true);

                    request.setAttribute("dataPartitionSubPartitionBean", pDS);
                    request.setAttribute("dataPartitionsBean", getCachedObject(pageInfo, "dataPartitionsBean"));
                    request.setAttribute("partitionColsBean", getCachedObject(pageInfo, "partitionColsBean")); 

                   return "/database/schema/index/viewPage";
            }
          else if(event.equals("checkBitmapOption")) //redirect to the general page
            {
                  // These events only reread the form and redraw the general page.
                  // checkBitmapOption and toggleJoinIndexOption skip validation in onSubmitForm,
                  // while createOnTable and createOnCluster still run bean.validate.
                  onSubmitForm(pageInfo);
                   return "/database/schema/index/generalPage";
            }
         else if(event.equals("toggleJoinIndexOption")) //redirect to the general page
            {
                  onSubmitForm(pageInfo);
                   return "/database/schema/index/generalPage";
            }

          else if(event.equals("createOnTable")) //redirect to the general page
          {
              onSubmitForm(pageInfo);
              return "/database/schema/index/generalPage";
          }
         else if(event.equals("createOnCluster")) //redirect to the general page
         {
           onSubmitForm(pageInfo);
           return "/database/schema/index/generalPage";
        }
        // Turning spatial on or off refills the columns, so detection follows the new setting.
        // Events that match nothing in this branch fall through to the general-page handling
        // below.
        if(event.equals("showSpatial"))
         {
            onSubmitForm(pageInfo);
            index.setShowSpatial(true);
            populateIndexColumns(pageInfo);
           return "/database/schema/index/generalPage";
         }

       if(event.equals("dontShowSpatial"))
        {
          onSubmitForm(pageInfo);
          index.setShowSpatial(false);
          populateIndexColumns(pageInfo);
         return "/database/schema/index/generalPage";
        }
      }
      else
      {
        // validate when going from one tab to another
        setOnPartitionsTab(pageInfo, false);
        // Switching tabs validates the current page first. On errors the user stays on the
        // submitted page, or on the general page if none was given.
        errors = onSubmitForm(pageInfo);

        if (errors != null && !errors.isEmpty())
        {
          pageName = request.getParameter("pageName");
          if (pageName == null)
          {
            pageName = "/database/schema/index/generalPage";
          }

          return pageName;
        }

        if (event.equals("subTabGeneral"))
        {
          index.setSelectedTab(getSubTabIndex(index, event));
          return "/database/schema/index/generalPage";
        }
        else if (event.equals("subTabStorage"))
        {
           try
          {
             // Any initialize failure is ignored here, because getIndexSegmentBean has already
             // reported it on the request.
             getIndexSegmentBean(pageInfo).initialize();
          }
          catch (AdminObjectException e) {}
          index.setSelectedTab(getSubTabIndex(index, event));
          return "/database/schema/index/storagePage";
        }
        else if (event.equals("subTabOptions"))
        {
          index.setSelectedTab(getSubTabIndex(index, event));
          return "/database/schema/index/optionsPage";
        }
        else if (event.equals("subTabSpatial"))
        {
          index.setSelectedTab(getSubTabIndex(index, event));
          return "/database/schema/index/createSpatialPage";
        }
       else if (event.equals("subTabStats"))
      {
         index.setSelectedTab(getSubTabIndex(index, event));
         return "/database/schema/index/statisticsViewPage";
       }
       else if (event.equals("subTabSpaceUsage"))
      {
         // The space-usage controller is created on first use, and chart data is loaded every time
         // the tab opens.
         if(m_spaceUsageController == null)
           m_spaceUsageController = new SpaceUsageController(this);
          m_spaceUsageController.initChartData(pageInfo);
          index.setSelectedTab(getSubTabIndex(index, event));
          return "/database/schema/utilities/spaceUsagePage";
       }
       else if (event.equals("subTabPartitions"))
       {
        // set flag to indicate we are on the Partitions tab
        setOnPartitionsTab(pageInfo, true);

        // Sets the Partitions-tab flag before setup, because the tablespace picker and handleGoto
        // consult it.
        if (m_partitionsController == null)
        m_partitionsController = new IndexPartitionsController(this);
        m_partitionsController.doPartitionSetup(pageInfo);
        index.setSelectedTab(getSubTabIndex(index, event));
        return "/database/schema/partitions/indexPartitions";
       }
      }

      String returnPage = null;
      // General-page events are handled only when the request came from that page or named none;
      // an empty result falls back to the superclass.
      if (pageName == null || pageName.equals("/database/schema/index/generalPage"))
        returnPage = onGeneralPageEvent(event, pageInfo);

      if (returnPage == null || returnPage.length() == 0)
        returnPage = super.onEvent(event, pageInfo);

      return returnPage;
    }
    return null;
  }



  private String onDeleteRow(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    // A row is removed only when the form is valid, and the options page is shown again either
    // way. The "delIndx" parameter names the row.
    errors = onSubmitForm( pageInfo );
    if(errors == null || errors.isEmpty())
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      PathUIDataSource pathUIDataSource = this.getPathUIDataSource(pageInfo);
      pathUIDataSource.deleteRow(request.getParameter("delIndx"));
    }
    return "/database/schema/index/optionsPage";
  }

  private String onAddRows(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    // Adds the number of path rows the data source reports from the form, again only when the form
    // is valid.
    errors = onSubmitForm( pageInfo );
    if(errors == null || errors.isEmpty())
    {
      PathUIDataSource pathUIDataSource = this.getPathUIDataSource(pageInfo);
      pathUIDataSource.addRows(pathUIDataSource.getAddRows());
    }
    return "/database/schema/index/optionsPage";
  }

  protected int getSubTabIndex(Index index, String tabName)
  {
    // Each known tab name maps to a position, for example "subTabSpatial" to 5. Any other name
    // gives 10.
    int tabIdx = 10;

    if ("subTabGeneral".equals(tabName))
      tabIdx = 0;
    if ("subTabStorage".equals(tabName))
      tabIdx = 1;
    if ("subTabOptions".equals(tabName))
      tabIdx = 2;
    if ("subTabPartitions".equals(tabName))
      tabIdx = 3;
    if ("subTabSpaceUsage".equals(tabName))
      tabIdx = 4;
    if("subTabSpatial".equals(tabName))
      tabIdx = 5;
    if ("subTabStats".equals(tabName))
      tabIdx = 6;

    return tabIdx;
  }

  protected String
    onSelectSchemaPageEvent(String event, PageInfo pageInfo)
  {
    if (event.equals("changeSchemaSearchCriteria"))
    {
      // Changing the schema search criteria saves the form and clears the schema list, so the
      // search runs again with the new criteria.
      onSubmitForm(pageInfo);
      Index bean = getIndexBean(pageInfo); 
      if(bean != null)
         bean.resetSchemaDataSource();
      pageInfo.getServletRequest().setAttribute("selectSchemaDestination", getSelectSchemaDestination());
      return "/database/schema/selectSchemaPage";
    }

    return null;
  }

  public EstimateSizeUI getEstimateSizeUIBean(PageInfo pageInfo) throws AdminObjectException
  {
        // Delegates to the cached Index, which must exist; an AdminObjectException passes to the
        // caller.
        Index bean = this.getIndexBean(pageInfo);
        return bean.getEstimateSizeUIBean();
  }

  public void validateSpatialParams(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    // Only the spatial page carries the free-slots field, so other pages add nothing.
    if (!"/database/schema/index/createSpatialPage".equals(pageName))
      return;
    IndexSpatial spatialBean = getIndexSpatialBean(pageInfo);
    if (spatialBean == null)
      return;

    if (errors == null)
      errors = new Hashtable();

    ResourceBundle rb_index = NLSUtil.getBundle(IndexMsg.class.getName(), request);

    int freeSlots = 10;
    try
    {
      // The value is trimmed and then parsed. For example, " 20 " passes, "abc" records
      // FREE_SLOTS_INDEX_TREE and stops, and "60" records PCT_FREE_SLOTS, because 0 to 50
      // inclusive is allowed.
      freeSlots = Integer.parseInt(spatialBean.getpctFreeSlotsinIndex().trim());
    }
    catch (NumberFormatException nfe)
    {
      errors.put("pctFreeSlotsinIndex", rb_index.getString("FREE_SLOTS_INDEX_TREE"));
      return;
    }

    if (freeSlots < 0 || freeSlots > 50)
    {
      errors.put("pctFreeSlotsinIndex",rb_index.getString("PCT_FREE_SLOTS"));
    }
  }

  protected Hashtable onApply(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = null;

    try
    {
      Index bean = getIndexBean(pageInfo);

      // Spatial parameters are checked before anything is committed. On errors they are returned,
      // and the commit and partition cleanup below are skipped.
      if (bean.isSpatial())
      {
        errors = new Hashtable();
        validateSpatialParams(pageInfo,errors);
        if (errors.size() > 0 )
          return errors;
      }
      String cancelurl = "";
      // The "mode" attribute records whether this apply creates or edits, and it is read back
      // after the commit.
      if (bean.isCreating())
        request.setAttribute("mode","create");
      else
        request.setAttribute("mode", "edit");

      bean.commit();
      if(request.getAttribute("mode").equals("create"))
      {

          // After a create, the user is redirected to the cancel URL from the request when it is a
          // local path, and otherwise to the cached one. createOK, sname and oname are appended so
          // that page can report the new index.
          cancelurl =  request.getParameter("cancelURL");
          if (!isLocalPath(cancelurl))
            cancelurl = (String)getCachedObject(pageInfo,"cancelURL");
          cancelurl = appendURLParam(cancelurl, "createOK", "true");
          cancelurl = appendURLParam(cancelurl, "sname", bean.getSchemaName());
          cancelurl = appendURLParam(cancelurl, "oname", bean.getName());

          setPageForward( pageInfo, new PageForward(cancelurl,true) );
      }
    }
    catch (AdminObjectInfoException e )
    {
        // Info exceptions go through the superclass handler. Other failures become an SQL error
        // with the exception message.
        errors = catchAdminObjectInfoException(e, pageInfo);
    }
    catch (AdminObjectException e)
    {
      errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
    }

    // Pending partition status is cleared after a commit attempt, whether or not it succeeded.
    if (m_partitionsController != null)
      m_partitionsController.clearPendingStatusColumn(pageInfo);

    return errors;
  }

  protected void onRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    Index index = getIndexBean(pageInfo);
    IndexSpatial spatial = (IndexSpatial) getCachedObject(pageInfo, IndexController.INDEX_SPATIAL_BEAN);
    IndexColumnDataSource ds = getIndexColumnBean(pageInfo);

    // For an existing index on a table, the original attributes get the spatial flag currently
    // held by the column data source before super.onRevert runs.
    if(ds != null && index.isOnTable() && !index.isCreating() )
      ((IndexAttributes)index.getOriginalAttributes()).setIsSpatial(ds.isspatial());

    // Partition state is prepared before the superclass revert and restored after it, in that
    // order.
    if (m_partitionsController != null)
      m_partitionsController.preRevert(pageInfo);

    super.onRevert(pageInfo);

    if (m_partitionsController != null)
      m_partitionsController.onRevert(pageInfo);
  }
  //NAVIGATOR EVENT HANDLING

  protected String onView(PageInfo pageInfo)
  {
    // Unless an XML init was requested, the cached Index is dropped and onSubmitForm rebuilds it
    // through getIndexBean, so the view shows values read fresh.
    if (!isXmlInitRequested(pageInfo))
    {
      removeCachedObject(pageInfo, "objectBean");
      onSubmitForm(pageInfo);
    }

    return "/database/schema/index/viewPage";
  }

  protected String
    onEdit(PageInfo pageInfo) throws ServletException, IOException
  {
    return "/database/schema/index/generalPage";
  }

  //ACTION ROUTINES

  private String
    onGeneralPageEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    // The form is saved before any general-page event. Insert and delete save it again before
    // changing the columns.
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    Index bean = getIndexBean(pageInfo);

    if (bean == null)
      return null;

    Hashtable errors = new Hashtable();

    // Create and createLike only redisplay the general page; handleEvent has already set them up.
    if (event.equals("create") || event.equals("createLike"))
      return "/database/schema/index/generalPage";

    else if (event.equals("populate") || event.equals("createIndex"))
    {
       bean.setShowSpatial(true);
      //SPATIAL
      return populateIndexColumns(pageInfo);
      //SPATIAL END
    }
    else if (event.equals("selectSchema"))
    {
      request.setAttribute("selectSchemaDestination", getSelectSchemaDestination());
      bean.resetSchemaDataSource();
      return "/database/schema/selectSchemaPage";
    }
    else if (event.equals("selectTablespace"))
    {
      request.setAttribute("selectTablespaceDestination", getTablespaceDestination());
      return "/database/schema/selectTablespacePage";
    }

    else if (event.equals("selectOnSchema"))
    {
      // This destination fills the onSchemaName field of the index form, not the index's own
      // schema field.
      request.setAttribute("selectSchemaDestination", "javascript:lovSelect(window.opener.document.indexForm.onSchemaName)");
      return "/database/schema/selectSchemaPage";
    }
    else if (event.equals("insert"))
    {
      onSubmitForm(pageInfo);
      getIndexColumnBean(pageInfo).addColumnExpression();
      return "/database/schema/index/generalPage";
    }
    else if (event.equals("delete"))
    { // delete column expression
        onSubmitForm(pageInfo);
        int selectedIndex = getSelectedIndex(pageInfo);

        ResourceBundle rb = NLSUtil.getBundle(IndexMsg.class.getName(), request);
        // Only rows whose datatype equals the localized COL_EXP text, that is column expressions,
        // can be deleted; other selected rows are left as they are.
        if(selectedIndex >= 0 && getIndexColumnBean(pageInfo).getTableColumnAt(selectedIndex).m_datatype.equals(rb.getString("COL_EXP")))
         getIndexColumnBean(pageInfo).removeColumnExpressionAt(selectedIndex);

         return "/database/schema/index/generalPage";
    }
    else if (event.equals("selectSchemaAndObject"))
    {
      onSubmitForm(pageInfo);
      String type = bean.isOnTable() ? "TABLE" : "CLUSTER";

      bean.setSearchObjectType(type);
      return onSelectSchemaAndObjectName(pageInfo);
    }
    else if (event.equals("selectTable"))
    {
      return onSelectTable(pageInfo);
    }

    // Unknown events return null, so onEvent passes them to the superclass.
    return null;
  }

  protected String onSelectTable (PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     String event = request.getParameter("event");
     // The table cell's row and column are remembered in the cache, so later requests that lack
     // them, such as paging the picker, still target the same cell.
     String row = request.getParameter("tableRow");
     if(row != null)
        setCachedObject(pageInfo, "tableRow", row);
     else
     row = (String)getCachedObject(pageInfo, "tableRow");

     String col = request.getParameter("tableCol");
     if(col != null)
       setCachedObject(pageInfo, "tableCol", col);
   else
     col = (String)getCachedObject(pageInfo, "tableCol");

     request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination(event,col,row));
     return "/database/schema/selectSchemaObjectPage";

  }

  protected String
    onSelectSchemaAndObjectName(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Index bean = getIndexBean(pageInfo);

    // An empty search schema falls back to the bean's default user before the object picker opens.
    String schema = bean.getSearchSchemaName();
    if(schema == null || schema.equals(""))
    {
      schema = bean.getDefaultUser(pageInfo);
    }
    bean.setSearchSchemaName(schema);
    request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
    // Cached as well as put on the request, so setRequestAttributes can republish it when the
    // picker page is redrawn.
    setCachedObject (pageInfo, "selectSchemaObjectDestination", getDestSchemaObjectDestination ());
    return "/database/schema/selectSchemaObjectPage";
  }
  protected String getDestSchemaObjectDestination()
  {
    return "javascript:lovSelect(window.opener.document.indexForm.onSchemaAndObject)";
  }

  private String
    getDestSchemaObjectDestination(String event, String col, String row)
  {
    // For a join-index table cell, the field name includes the escaped column and row. For
    // example, col "2" and row "0" give indexForm['joinIndexColumnsUIDS:2:0']. Any other event
    // targets the onSchemaAndObject field.
    if (event.equals("selectTable"))
      return "javascript:lovSelect(window.opener.document.indexForm['joinIndexColumnsUIDS:" + escapeScriptValue(col) + ":" + escapeScriptValue(row) + "'" +"])";
    else
      return "javascript:lovSelect(window.opener.document.indexForm.onSchemaAndObject)";
  }
  protected String
    getTablespaceDestination()
  {
    return "javascript:lovSelect(window.opener.document.indexForm.tablespace)";
  }

  protected String
    onSelectSchemaObject(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
    String schema = request.getParameter("searchSchemaName");
    String object = request.getParameter("searchObjectName");
    request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
    Index bean = getIndexBean(pageInfo);
    // The search terms come from the request, the result list is rebuilt and results are shown.
    bean.setSearchSchemaName(schema);
    bean.setSearchObjectName(object);
    bean.resetSchemaObjectDS();
    bean.setShowSearchResults(true);
    return "/database/schema/selectSchemaObjectPage";
  }
  public Link[]
    getNavigatorPath (PageInfo pageInfo)
  {

   // XML-init requests use the change-management path. Otherwise the breadcrumb is built from
   // target links, the search-result link and a final link naming the page.
   if (isXmlInitRequested(pageInfo))
      return CMLinkUtils.getCMNavigatorPath(pageInfo,"INDEX");

    Vector links = new Vector();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());

    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 5);

    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");

    DBObjectLinkFactory.addSearchResultLink(pageInfo, links);

   // Creating shows a create link, labelled for the estimate page when that event is active.
   // Viewing partition details gets its own label, and every other view or edit gets the plain
   // index label.
   if (getIndexBean(pageInfo).isCreating())
   {
      if (event.equals("estimateIndexSize"))
              DBObjectLinkFactory.addCreateSchemaIndexLink(pageInfo, links,
                  rb.getString("ESTIMATE_INDEX_SIZE"));
      else
              DBObjectLinkFactory.addCreateSchemaObjectLink(pageInfo, links, rb.getString("INDEX"));
   }
   else
     if(event.equals("showPartDetails"))
        DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links,rb.getString("INDEX_PARTITIONS"));
      else
        DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links, rb.getString("INDEX"));

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  protected String getSelectSchemaDestination()
  {
    return "javascript:lovSelect(window.opener.document.indexForm.schemaName)";
  }

 private String
   onSelectTablespacePageEvent(String event, PageInfo pageInfo)
 {
  if (event.equals("changeTablespaceSearchCriteria"))
  {
      getIndexBean(pageInfo).getTablespaceDataSource().setIndexOfFirstVisibleRow(0);
      onSubmitForm(pageInfo);
    return "/database/schema/selectTablespacePage";
  }

  return null;
 }

  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    // Reads the page from the cache rather than the request. XML indexes get their own topics for
    // the general and options pages, and pages not listed here are passed to the partitions
    // controller.
    String pageName = (String)getCachedObject(pageInfo, "pageName");
    boolean isXMLIndex = getIndexBean(pageInfo).isXMLIndex();
    if (pageName == null)
      return helpTopic;

    if (pageName.equals("/database/schema/index/generalPage"))
      helpTopic = !isXMLIndex  ? "oemdba_consens_index_general_page":"xmldb_cs_xdb_xmlindex_page";
    else if (pageName.equals("/database/schema/index/storagePage"))
      helpTopic = "oemdba_consens_index_storage_page";
    else if(pageName.equals("/database/schema/index/optionsPage"))
      helpTopic =  !isXMLIndex  ?"oemdba_consens_index_options_page":"xmldb_cs_xdb_xmlindex_options_page";
      else if (pageName.equals("/database/schema/index/viewPage"))
        helpTopic = "oemdba_consens_index_view_page";
      else if(pageName.equals("/database/schema/index/estimateIndexSizePage"))
       helpTopic = "oemdba_consens_estimate_index_size_page";
      else if (pageName.equals("/database/schema/utilities/spaceUsagePage"))
                  helpTopic = "oemdba_consens_index_segments_page";
      else if (pageName.equals("/database/schema/index/createSpatialPage"))
          helpTopic = "oemdba_consens_index_spatial_page";

    else if(m_partitionsController != null)
      helpTopic = m_partitionsController.getHelpTopic(pageInfo);

    return helpTopic;
  }
  protected String getGraphLayoutPage( )
  {
    return "/database/schema/index/indexStorageLayout";
  }

  private boolean getOnPartitionsTab(PageInfo pageInfo)
  {
  Boolean onPartTab;
  // A missing flag is stored as false before being read, so later reads find a value.
  onPartTab = (Boolean)getCachedObject(pageInfo, IndexController.ON_PARTITIONS_TAB);
  if (onPartTab == null)
      setCachedObject(pageInfo, IndexController.ON_PARTITIONS_TAB, new Boolean(false));
   return ((Boolean)getCachedObject(pageInfo, IndexController.ON_PARTITIONS_TAB)).booleanValue();
  }

  private void setOnPartitionsTab(PageInfo pageInfo, boolean onPartTab)
  {
    // Stored in the cache rather than a field, so it lasts across requests from the same session.
    setCachedObject(pageInfo, IndexController.ON_PARTITIONS_TAB, new Boolean(onPartTab));
  }

  protected String
    getPageHeader(PageInfo pageInfo)
  {
    // Only the partitions controller supplies a header; without it the superclass is not consulted
    // and null is returned.
    String header = null;
    if(m_partitionsController != null)
      header = m_partitionsController.getPageHeader(pageInfo);
    return header;
  }

  // Private Data Members
  private IndexPartitionsController m_partitionsController = null;
  /**
   * Both helper controllers are created on first use in onEvent or the partition init methods, and
   * then kept for the life of this controller.
   */
  private SpaceUsageController m_spaceUsageController = null;
  /**
   * Cache key for the Partitions-tab flag read and written by getOnPartitionsTab and
   * setOnPartitionsTab.
   */
  private static String ON_PARTITIONS_TAB = "indexOnPartTab";

  // Page/Pane ID constants
  private static String INDEX_COLUMN_BEAN = "indexColumnBean";  // bean name
  private static final String JOIN_INDEX_COLUMNS_BEAN = "joinIndexColumnsBean";
  private static final String JOIN_INDEX_TABLES_BEAN = "joinIndexTablesBean";
  private static final String JOIN_INDEX_JOIN_COLUMNS_BEAN = "joinIndexJoinColumnsBean";
  /**
   * Same string that getIndexSegmentBean uses as a literal, so both refer to one cache entry.
   */
  private static final String INDEX_SEGMENT_BEAN = "segmentBean";
  /**
   * Key under which getIndexSpatialBean caches the spatial bean; resetBean and onRevert use it
   * too.
   */
  private static final String INDEX_SPATIAL_BEAN = "spatialBean";

}
