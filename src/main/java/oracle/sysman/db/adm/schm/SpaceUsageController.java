package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.SubController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.SchemaMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.mview.MView;
import oracle.sysman.emo.adm.schema.mvlog.MViewLog;
import oracle.sysman.emo.adm.schema.spaceusage.SpaceUsage;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.utilities.RelatedSegmentAttrs;
import oracle.sysman.emo.adm.schema.utilities.RelatedSegments;
import oracle.sysman.emo.adm.schema.utilities.RelatedSegmentsUI;

/**
 * The @c SpaceUsageController controller class that generates the space usage statistics
 * for the tablesegments.
 */

public class SpaceUsageController extends SubController
{
  /**
   * One key names both the cached bean and the request attribute the page reads, so the page
   * always sees the cached instance.
   */
  private static final String SPACE_USAGE_BEAN = "spaceUsageBean";

  /**
   * Creates an instance of @c SpaceUsageController
   * @param mainController  the main controller for this sub-controller
   */
  SpaceUsageController(DBController mainController)
  {
    super(mainController);
  }

  /**
   * Sets the attributes for a page that renders the table segment space usage
   * statistics.
   * @param pageInfo the page's information
   */
  @Override
  public void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    SpaceUsage spaceBean = getSpaceUsageBean(pageInfo);
    request.setAttribute(SPACE_USAGE_BEAN, spaceBean);
    request.setAttribute("relatedSegsBean", getRelatedSegsTableBean(pageInfo));
  }

  /**
   * Retrieve the space usage bean for the page.
   * @param pageInfo the page's information.
   */
  public SpaceUsage getSpaceUsageBean(PageInfo pageInfo)
  {
    // The cached bean is reused across requests until resetBean removes it, so its segment stays
    // fixed until then.
    SpaceUsage bean = (SpaceUsage)getCachedObject(pageInfo, SPACE_USAGE_BEAN);

    // a cached bean only needs its locale refreshed from the client.
    if(bean != null)
    {
      bean.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
      return bean;
    }

    pageInfo.getServletRequest();

    String segSchema     = null;
    String segName       = null;
    String segDependName = null;

    RelatedSegmentsUI uiBean = getRelatedSegsTableBean(pageInfo);
    // With no selected segment, seg is null and the bean is built with null schema, name and
    // dependent name.
    RelatedSegmentAttrs seg = uiBean.getSegment(uiBean.getSelectedIndex());

    if(seg != null)
    {
      segSchema     = seg.getSchemaName();
      segName       = seg.getObjectName();
      segDependName = seg.getDependentSegName();
    }

    SchemaObject schemaObjectBean = getSchemaObjectBean(pageInfo);
    uiBean.getBackendBean();
    SpaceUsage suBean = new SpaceUsage(schemaObjectBean, segSchema, segName, RelatedSegments.getFinalSegmentType(seg), segDependName);
    // Cached before returning so later calls on the same page skip the rebuild and keep any chart
    // state.
    setCachedObject(pageInfo, SPACE_USAGE_BEAN, suBean);
    return suBean;

  }

  /**
   * Initialize the chart data base information.
   */
  public void initChartData(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RelatedSegmentsUI uiBean = getRelatedSegsTableBean(pageInfo);

    int      index         = 0;
    // The selected row defaults to 0 when the parameter is absent; a non-numeric value throws
    // NumberFormatException here, outside the try below.
    String selectValue = request.getParameter("relatedSegsTable:selected");

    if(selectValue != null)
      index = Integer.parseInt(selectValue);

    // nothing to chart without segments
    if(uiBean.getSegmentsCount() == 0)
    {
      return;
    }

    RelatedSegmentAttrs seg = (RelatedSegmentAttrs)
        uiBean.getSegmentsList().getItem(index).selectValue(null, "relatedSegment");
    String segSchema     = null;
    String segName       = null;
    String segDependName = null;

    if(seg != null)
    {
      segSchema     = seg.getSchemaName();
      segName       = seg.getObjectName();
      segDependName = seg.getDependentSegName();
    }

    // SQL and runtime failures while loading chart data are turned into a "chartInfo" message for
    // the page instead of propagating.
    try
    {
      SpaceUsage spaceUsageBean = getSpaceUsageBean(pageInfo);
      uiBean.getBackendBean();
      spaceUsageBean.initChartData(segSchema, segName,
                                   RelatedSegments.getFinalSegmentType(seg), segDependName);
    }
    catch (SQLException e)
    {
      setChartInitSQLError(pageInfo, e.getMessage());
    }
    catch (RuntimeException e)
    {
      setChartInitRuntimeError(pageInfo, e.getMessage());
    }
  }

  /**
   * Delegate getting bean for related segments table.
   * @param pageInfo the page information
   */
  public RelatedSegmentsUI getRelatedSegsTableBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SchemaObject obj           = getSchemaObjectBean(pageInfo);

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());

    // Build only once
    if(getCachedObject(pageInfo, "relatedSegsBean") == null)
    {
      String objName = obj.getOrigObjName();
      if(objName == null)
        objName = obj.getName();

      RelatedSegmentsUI uiBean = new RelatedSegmentsUI(NLSUtil.getClientLocale(request),
                                ((SchemaAttributes)obj.getCurrentAttributes()).getSchemaName(),
                                objName,
                                obj.getDBObjectType(),
                                obj.getEMConnection(), true);
      // check if space creation failed, show error.
      Hashtable errors = new Hashtable();
      String initErr = uiBean.getInitFailedError();
      if(initErr != null)
      {
        // ORA-00942 is reported as information with a privilege message rather than as an SQL
        // error.
        if(initErr.indexOf("ORA-00942") != -1)
        {
          ResourceBundle schmRb = NLSUtil.getBundle(SchemaMsg.class.getName(), request);
          initErr = schmRb.getString("SPACE_USAGE_INFO_NONE_PRIV_USER");
          errors.put("titleText", rb.getString("INFORMATION"));
        }
        else
          errors.put("titleText", rb.getString("SQL_ERROR"));

        errors.put("mainText", initErr);
      }

      // The "info" attribute is set only on the building request; later requests reuse the cached
      // bean without repeating it.
      if(errors.size() != 0)
        request.setAttribute("info", errors);

      uiBean.setMultiSelectUsed(false);
      uiBean.setSpaceColsUsed(true); // we want space columns for this one.
      uiBean.initColumnsInfo();
      setCachedObject(pageInfo, "relatedSegsBean", uiBean);
      // A freshly built table starts with its first row selected.
      setSingleTableSelectionToRequest(pageInfo, 0);
    }

    return (RelatedSegmentsUI)getCachedObject(pageInfo, "relatedSegsBean");
  }

  /*
   * getSchemaObjectBean -> get correct object based on current page, really
   *  just jumps to the correct controller
   */
  private SchemaObject getSchemaObjectBean(PageInfo pageInfo)
  {
    // Dispatches on the cached "objectBean" type to the matching controller's getter; returns null
    // if it is none of the four types or absent.
    pageInfo.getServletRequest();
    SchemaObject schemaObject = (SchemaObject)getCachedObject(pageInfo, "objectBean");

    if (schemaObject instanceof Table)
    {
      // Assumes the main controller is the controller for that object type; otherwise the cast
      // throws ClassCastException.
      return ((TableController)getMainController()).getTableBean(pageInfo);
    }
    if (schemaObject instanceof Index)
    {
      return ((IndexController)getMainController()).getIndexBean(pageInfo);
    }
    if (schemaObject instanceof MView)
    {
      return ((MViewController)getMainController()).getMViewBean(pageInfo);
    }
    if (schemaObject instanceof MViewLog)
    {
      return ((MViewLogController)getMainController()).getMViewLogBean(pageInfo);
    }
    return null;
  }

  @Override
  public String getPageName()
  {
    return "/database/schema/utilities/spaceUsageInclude";
  }

  /*
   * handleSort -> Handle related segments table sort.
   * @param pageInfo the page's information.
   */
  protected String handleSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // get ui bean
    RelatedSegmentsUI uiBean = getRelatedSegsTableBean(pageInfo);

    // do sorting
    uiBean.onSort(pageInfo);

    // we are sorting, make first table item the selected one.
    setSingleTableSelectionToRequest(pageInfo, 0);

    return pageInfo.getServletRequest().getParameter("pageName");
  }

  /**
   * Handle goto action.
   * @param pageInfo the page information
   */
  @Override
  public String handleGoto(PageInfo pageInfo)
  {
    // get request object and page name
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    // get table bean to do goto
    RelatedSegmentsUI uiBean = getRelatedSegsTableBean(pageInfo);
    if( uiBean == null)
    {
      return pageName;
    }

    // select the first item and let the table bean handle the goto.
    setSingleTableSelectionToRequest(pageInfo, 0);
    uiBean.onGoto(pageInfo);

    return pageName;
  }

  /*
   * onEvent - Handle refresh trend button related events.
   * @param pageInfo the page's information.
   */
  @Override
  public String onEvent(String event, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    //Validate Input
    Hashtable errors = new Hashtable();

    // Request values are copied into both beans first, so the date check below sees the submitted
    // dates.
    onSubmitForm(pageInfo, errors);

    if(event.equals("refreshTrend"))
    {
      // Get Space usage bean.
      SpaceUsage bean = getSpaceUsageBean(pageInfo);
      if(bean == null)
        return null;

      // An invalid date clears the chart and returns early with a validation message under
      // "chartInfo".
      if(bean.isDateInvalid())
      {
        ResourceBundle rb =
           ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
        ResourceBundle schmRb =
           ResourceBundle.getBundle(SchemaMsg.class.getName(), NLSUtil.getClientLocale(request));
        bean.resetChartData();
        Hashtable error = new Hashtable();
        error.put("titleText", rb.getString("VALIDATION_ERROR"));
        error.put("mainText", schmRb.getString("SPACE_USAGE_INVALID_DATE"));
        request.setAttribute("chartInfo", error);
        return pageName;
      }

      // Set before the segment checks, so the chart is flagged for display even when no row is
      // selected or the table is empty.
      bean.setShowChart(true);

      // Get the segment's UI bean.
      RelatedSegmentsUI uiBean = getRelatedSegsTableBean(pageInfo);

      try
      {
        String selectValue = request.getParameter("relatedSegsTable:selected");
        if(selectValue == null)
          return pageName;

        // An empty table means there is no row for the index to address.
        if(uiBean.getSegmentsCount() == 0)
          return pageName;

        int index = Integer.parseInt(selectValue);
        RelatedSegmentAttrs seg = (RelatedSegmentAttrs)uiBean.getSegmentsList().getItem(index).selectValue(
                                 null, "relatedSegment");

        if(seg != null)
        {
          String schemaName = seg.getSchemaName();
          String objectName = seg.getObjectName();
          uiBean.getBackendBean();
          bean.initChartData(schemaName,  objectName, RelatedSegments.getFinalSegmentType(seg),
                             seg.getDependentSegName());
        }
      }
      catch (SQLException e)
      {
          setChartInitSQLError(pageInfo, e.getMessage());
      }
      catch (RuntimeException e)
      {
          setChartInitRuntimeError(pageInfo, e.getMessage());
      }

      // Construct the segment usage title
      if(uiBean != null && uiBean.getSegmentsCount() > 0)
      {
        // The title is built only for a non-blank selection; e.g. a Table row becomes the title
        // pattern filled with "Table" and "schema.object".
        int row          = 0;
        String selectValue   = request.getParameter("relatedSegsTable:selected");
        if((selectValue != null) && (selectValue.trim().length() > 0))
        {
          row          = Integer.parseInt(selectValue);
          String schema   = uiBean.getSchemaName(row);
          String oname    = uiBean.getObjectName(row);
          String otype    = uiBean.initCap(uiBean.getObjectType(row));
          String fullName = schema + "." + oname;

          ResourceBundle rb = ResourceBundle.getBundle(SchemaMsg.class.getName(),
                               NLSUtil.getClientLocale(request));
          MessageFormat msgFmt = new MessageFormat(rb.getString("SPACE_USAGE_TREND_TITLE"));
          Object[] args = { (Object)otype, (Object)fullName };
          uiBean.setSegmentUsageTrendTitle(msgFmt.format(args));
        }
      }

      // Keeps the posted row selected when the page is redrawn.
      setSingleTableSelectionToRequest(pageInfo);

      if(errors.size() != 0)
        request.setAttribute("errors", errors);
    }

    return pageName;
  }

  // If an SQL exception occurs while building the chart, tell client here
  private void setChartInitSQLError(PageInfo pageInfo, String sqlErr)
   {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ResourceBundle schmRb = NLSUtil.getBundle(SchemaMsg.class.getName(), request);
    Hashtable errors = new Hashtable();

    // A null message leaves "chartInfo" unset, so the page shows no message.
    if(sqlErr != null)
    {
      if(sqlErr.indexOf("ORA-00942") != -1)
      {
        sqlErr = schmRb.getString("SPACE_USAGE_TREND_NONE_PRIV_USER");
        errors.put("titleText", rb.getString("INFORMATION"));
      }
      else
        errors.put("titleText", rb.getString("SQL_ERROR"));

        errors.put("mainText", sqlErr);
      }

      if(errors.size() != 0)
        request.setAttribute("chartInfo", errors);
   }


  // If a runtime exception occurs while building the chart, tell client here
  private void setChartInitRuntimeError(PageInfo pageInfo, String rtError)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    Hashtable errors = new Hashtable();

    if(rtError != null)
    {
        // Runtime failures are always titled as information, unlike SQL failures.
        errors.put("titleText", rb.getString("INFORMATION"));
        errors.put("mainText", rtError);
        request.setAttribute("chartInfo", errors);
    }
  }


  /**
   * Explicitly setup selection to the current selected table item.
   * @param pageInfo the page information
   */
  public void setSingleTableSelectionToRequest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String selectValue = request.getParameter("relatedSegsTable:selected");
    // A blank or absent selection maps to row 0; "3" maps to row 3.
    if(selectValue != null && !selectValue.trim().equals(""))
      request.setAttribute("selectedIndex", new Integer(Integer.parseInt(selectValue)));
    else
      request.setAttribute("selectedIndex", new Integer(0));
  }

  /**
   * Explicitly setup selection to the given table item.
   * @param pageInfo the page information
   */
  private void setSingleTableSelectionToRequest(PageInfo pageInfo,
                                                int selectedIndex)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Overrides whatever selection was posted; used after sort, goto and a new build to point at
    // the given row.
    request.setAttribute("selectedIndex", new Integer(selectedIndex));
  }

  /**
   * Saves the single selection of the related segments table.
   */
  public void saveSingleTableSelection(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RelatedSegmentsUI uiBean = getRelatedSegsTableBean(pageInfo);
    if( uiBean == null)
      return;
    String key = "relatedSegsTable:selected";
    String selectValue = request.getParameter(key);
    if( selectValue != null && !selectValue.trim().equals(""))
    {
      // select the current selection, offset by the table's start index
      uiBean.setSelectedIndex(Integer.parseInt(selectValue) + uiBean.getStartIndex()-1);
    }
  }


  /**
   * Overriding this method and set the properties from request.
   * @param pageInfo the page information
   * @param errors the errors hashtable for error messages.
   */
  @Override
  public void onSubmitForm(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getParameter("pageName");

    // Get the table UI bean
    RelatedSegmentsUI uiBean = getRelatedSegsTableBean(pageInfo);
    if( uiBean == null)
    {
      return;
    }

    // Table properties are set before the space bean is fetched, since a new space bean is built
    // from the table's selected segment.
    BeanUtils.setPropertiesFromRequest(uiBean, request, errors);

    // Get Space usage bean.
    SpaceUsage bean = getSpaceUsageBean(pageInfo);
    BeanUtils.setPropertiesFromRequest(bean, request, errors);
  }

  /*
   * resetBean - Remove any objects associated with get*Bean( page info ) from the cache.
   * @param pageInfo the page information
   */
  @Override
  public void resetBean(PageInfo pageInfo)
  {
    // Removing both keys makes the next request rebuild the table and the space usage bean from
    // the current object bean.
    removeCachedObject(pageInfo, SPACE_USAGE_BEAN);
    removeCachedObject(pageInfo, "relatedSegsBean");
  }

}
