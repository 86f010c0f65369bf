/*
 * Serves a search-and-select page for software update components, with a library search through
 * ComponentUtil.findComponents and a remote patch search through an ARUConnection. handleEvent
 * dispatches on the "event" parameter and, for go and select, on the metalinkOrLibrary choice.
 * Results go into a session SoftCompSegBean, which is rendered as a table segment. A session
 * SearchSoftCompBean holds the search lists, the calling table name and the message state. Select
 * and cancel forward back to the selUpdtComponent page and clear both session beans; prepareData
 * fills in default release and platform choices from the repository.
 */
package oracle.sysman.db.pa.ui.ctlrs;

import java.io.IOException;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.action.FirePartialAction;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.pa.ui.PatchAdvisorObject;
import oracle.sysman.db.pa.ui.PatchAdvisorUtil;
import oracle.sysman.db.pa.ui.beans.SearchSoftCompBean;
import oracle.sysman.db.pa.ui.beans.SoftCompSegBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emgc.provision.component.Component;
import oracle.sysman.emgc.provision.component.ComponentSummary;
import oracle.sysman.eml.ecm.patch.ARUConnection;
import oracle.sysman.eml.ecm.patch.ARUPatchData;
import oracle.sysman.eml.ecm.patch.ComponentUtil;
import oracle.sysman.eml.ecm.patch.repaccess.ARUSearchCriteriaSql;
import oracle.sysman.eml.ecm.patch.repaccess.ParametersSql;
import oracle.sysman.eml.ecm.patch.repaccess.TargetsSql;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.xml.sax.SAXException;

/**
 * Page handler whose per-user state lives only in the session, under SEARCH_BEAN and SEG_BEAN, or
 * in request attributes. Every field is a static final constant, so one handler object can serve
 * any number of requests.
 */
public class SearchSoftCompCtlr extends PageHandler
{
  /**
   * Session key built by replacing each slash with an underscore, giving
   * "database_pa_searchSoftComp". SEG_BEAN appends "segBean" to it, so the two keys stay distinct
   * but share one prefix.
   */
  private static final String SEARCH_BEAN            = "database/pa/searchSoftComp".replace('/','_');
  private static final String SEG_BEAN               = SEARCH_BEAN + "segBean";
  /**
   * Request attribute under which prepareData publishes the session search bean for rendering.
   */
  private static final String SEARCH_SOFT_COMP_BEAN  = "dbSearchSoftCompBean";
  private static final String PAGE_HEADER            = "pageHeader";
  private static final String TABLE_NAME             = "softCompTable";

  /**
   * Request parameter names of the seven search form fields; searchOraUpdtComp, doMetalinkSearch
   * and setFormSelValues all read this same set.
   */
  private static final String PATCH_NUMBER           = "patchNumber";
  private static final String PROD_FAMILY            = "prodFamily";
  private static final String PRODUCT                = "product";
  private static final String RELEASE                = "release";
  private static final String PATCH_TYPE             = "patchType";
  private static final String PLATFORM               = "platform";
  private static final String LANGUAGE               = "language";

  /**
   * Request attribute names that echo each field's current value back into the form.
   * setFormSelValues sets all seven; prepareData may also set the release and platform ones.
   */
  private static final String PATCH_NUMBER_SEL_VAL   = "patchNumberSelVal";
  private static final String PROD_FAMILY_SEL_VAL    = "prodFamilySelVal";
  private static final String PRODUCT_SEL_VAL        = "productSelVal";
  private static final String RELEASE_SEL_VAL        = "releaseSelVal";
  private static final String PATCH_TYPE_SEL_VAL     = "patchTypeSelVal";
  private static final String PLATFORM_SEL_VAL       = "platformSelVal";
  private static final String LANGUAGE_SEL_VAL       = "languageSelVal";

  /**
   * Values of the "event" parameter. handleEvent also matches "hide" and "show" as literals, and
   * populatePageSegmentBeans handles "reset".
   */
  private static final String EVENT_GO               = "go";
  private static final String EVENT_SELECT           = "select";
  private static final String EVENT_CANCEL           = "cancel";
  private static final String EVENT_CHANGE_PROD_FAMILY = "changeProdFamily";
  private static final String EVENT_CHANGE_PRODUCT   = "changeProduct";


  private static final String CALLING_PAGE_URL       = "callingPageURL";
  /**
   * Keys of the msgInfo map built by setErrorMsg and setErrorMsgWithDetails and published as the
   * MSG_INFO request attribute; ERROR and WARNING are the two msgType values used.
   */
  private static final String MSG                    = "msg";
  private static final String ERROR                  = "error";
  private static final String WARNING                = "warning";

  private static final String RENDERED               = "rendered";
  private static final String MSG_TYPE               = "msgType";
  private static final String MSG_INFO               = "msgInfo";
  private static final String DETAIL_TXT             = "hideShowDetailText";
  private static final String DISCLOSED_TXT          = "hideShowDisclosedText";
  private static final String UNDISCLOSED_TXT        = "hideShowUndisclosedText";
  private static final String HIDE_SHOW_RENDERED     = "hideShowRendered";
  private static final String HIDE_SHOW_DISCLOSED    = "hideShowDisclosed";

  /**
   * Query parameter that carries the search choice. handleEvent treats the value "metalink" as the
   * remote search and any other value as the library search.
   */
  private static final String SEARCH_CHC             = "metalinkOrLibrary";
  private static final String OVERWRITE_CHC          = "overWriteOrNot";

  private static final String COMPONENT_URN          = "componentURN";
  /**
   * Column keys read from the DictionaryData rows of the result table. COMPONENT holds a remote
   * result's ARUPatchData, and COL_COMP_NAME holds the name passed to changeSource.
   */
  private static final String COMPONENT              = "component";
  private static final String COL_COMP_NAME          = "compName";
  private static final String SOURCE                 = "source";
  private static final String TARGET_NAME            = "target_name";

  /**
   * Finds the ARU_PLATFORM_ID property values of the inventory containers recorded in the
   * snapshots of the host that runs the named target. The only bind is the target name taken from
   * the session. Even with DISTINCT several rows can come back, and prepareData keeps the last one
   * read.
   */
  private static final String PLATFORM_QUERY = "SELECT DISTINCT home_con_prop.property_value " +
      "FROM " +
      "MGMT_TARGETS tgt, " +
      "MGMT_TARGETS host_tgt, " +
      "MGMT_ECM_SNAPSHOT snap, " +
      "MGMT_INV_CONTAINER home,  " +
      "MGMT_INV_CONTAINER_PROPERTY home_con_prop " +
      "WHERE tgt.target_name = ? " +
      "AND tgt.host_name=host_tgt.target_name " +
      "AND host_tgt.target_type = 'host' " +
      "AND host_tgt.target_name = snap.target_name " +
      "AND snap.target_type = 'host' " +
      "AND home.snapshot_guid = snap.snapshot_guid " +
      "AND home.container_guid = home_con_prop.container_guid " +
      "AND home_con_prop.property_name = 'ARU_PLATFORM_ID'";


  /**
   * Maps a release name to its release id. prepareData binds the session's target_version and
   * keeps the last id returned, or the name itself when no row matches.
   */
  private static final String RELEASE_ID_QUERY = "SELECT release_id FROM mgmt_aru_releases WHERE release_name=?";

  /**
   * Fallback that setFormSelValues uses for both the product family and the product selection when
   * the request leaves them blank.
   */
  private static final String DEFAULT_PROD_FAMILY = "9480";

  /**
   * Dispatches on the "event" parameter. The go and select branches expect the metalinkOrLibrary
   * parameter to be present, because equals is called on it. Go, the list changes and hide/show
   * return null, so the same page is rendered again. Only cancel, select and the superclass
   * fallback can produce a forward, and select still returns null when nothing is selected or a
   * warning is raised.
   */
  protected PageForward handleEvent( PageInfo pageInfo ) throws IOException, ServletException
  {
    PageForward pageForward = null;
    Map         params = pageInfo.getQueryParams();
    String      event = (String)params.get( "event" );
    String      searchChoice = (String) params.get(SEARCH_CHC);
    HttpServletRequest request = pageInfo.getServletRequest();
    // On the first visit of a session, fetching the bean also creates it and loads its search
    // lists.
    SearchSoftCompBean bean = getBean( pageInfo );
    String breadCrumbTxt = request.getParameter("breadCrumbTxt");

    // Only some requests carry breadcrumb text. Keeping it in the session bean lets
    // getNavigatorPath show it on later requests that omit it.
    if ( breadCrumbTxt != null )
    {
      bean.setBreadCrumbTxt(breadCrumbTxt);
    }
    if ( EVENT_GO.equals(event) )
    {

      // The choice is stored on the session bean before the search runs, so it is still there on
      // later requests.
      if (searchChoice.equals("metalink"))
      {
        bean.setChoice("metalink");
        doMetalinkSearch(pageInfo);
      }
      else
      {
        bean.setChoice("library");
        searchOraUpdtComp(pageInfo);
      }
    }
    else if ( EVENT_CANCEL.equals(event) )
    {
      pageForward = doCancel(pageInfo);
    }
    else if ( EVENT_SELECT.equals(event) )
    {
      // Remote and library selections go back in different forms: doSelPatchComp passes whole
      // table rows, and doSelOraUpdtComp passes only component URNs.
      if (searchChoice.equals("metalink"))
      {
        pageForward = doSelPatchComp(pageInfo);
      }
      else
      {
      pageForward = doSelOraUpdtComp(pageInfo);
      }
    }
    else if ( EVENT_CHANGE_PROD_FAMILY.equals(event) )
    {
      // Partial-page events from the product family and product lists refresh the dependent lists
      // held in the session bean; prepareData sets up the matching FirePartialAction objects.
      handleChangeProdFamily( pageInfo );
    }
    else if ( EVENT_CHANGE_PRODUCT.equals(event) )
    {
      handleChangeProduct( pageInfo );
    }
    else if ( "hide".equals(event) )
    {
      // Flips only the disclosure flag of the message already stored in the bean and republishes
      // that map. A detail warning raised by doSelPatchComp therefore stays on screen while its
      // details fold or unfold.
      HashMap msgInfo = bean.getMsgInfo();
      msgInfo.put( HIDE_SHOW_DISCLOSED, Boolean.FALSE );
      bean.setMsgInfo( msgInfo );
      request.setAttribute( MSG_INFO, msgInfo );
    }
    else if ( "show".equals(event) )
    {
      // Same as hide, with the disclosure flag set to true.
      HashMap msgInfo = bean.getMsgInfo();
      msgInfo.put( HIDE_SHOW_DISCLOSED, Boolean.TRUE );
      bean.setMsgInfo( msgInfo );
      request.setAttribute( MSG_INFO, msgInfo );
    }
    else
    {
      // Any other event, including a request with no event at all, goes to the superclass handler.
      pageForward = super.handleEvent( pageInfo );
    }
    // Runs after every branch, including those that return a forward, so the form fields echo the
    // values just submitted.
    setFormSelValues( request );

    return pageForward;
  }

  /**
   * Attaches the session SoftCompSegBean to the "softCompSegment" page segment, creating and
   * configuring it on first use. A "reset" event drops both session beans first. A fresh, empty
   * segment bean is then built below, and the search bean is rebuilt on its next getBean call.
   */
  protected void populatePageSegmentBeans( HttpServletRequest request,
                                           boolean            allowPrivateCache )
  {
    String event = request.getParameter( "event" );
    if ( "reset".equals(event) )
    {
      resetBeans( request );
    }
    // Get seg bean from session
    SoftCompSegBean segBean = (SoftCompSegBean)PatchAdvisorUtil.getFromSession(request, SEG_BEAN);
    if ( segBean == null )
    {
      // Configured once as a search table: rows can be selected and readme links are shown, while
      // the add, remove, SQL step and input box controls are hidden.
      segBean = new SoftCompSegBean( request );
      segBean.setTableNameAndID( TABLE_NAME );

      segBean.renderAddBtn(false);

      segBean.renderReadMeColumn(true);


      segBean.renderSqlStep(false);
      segBean.renderRemBtn(false);
      segBean.renderOraUpdtCompInputBox(false);
      segBean.renderDeleteIcon(false);  // Don't show deletion icon in SoftCompSeg because it is not a
      // sql step.
      PatchAdvisorUtil.setInSession(request,
                                    SEG_BEAN,
                                    segBean);
    }
    // Binding happens on every call, so the segment always renders the session copy that the event
    // handlers updated.
    PageSegmentContext psc = getPageSegmentContext( request, "softCompSegment", null );
    psc.setPageSegmentBean( segBean );
  }

  /**
   * Construct the navigator path.  This should include the "SelectionLink"
   * entries for each of the links that appear in the navigator path to the
   * current page (not including the current page), along with a "Link"
   * entry for the current page.
   */
  public Link[] getNavigatorPath (PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SearchSoftCompBean pageBean = getBean(pageInfo);
    String breadCrumbTxt = pageBean.getBreadCrumbTxt();
    // Four entries: two fixed selection links, a link back to the calling page labelled with the
    // stored breadcrumb text, and a last entry with empty text and name for the current page.
    Link[] paths = new Link[4];
    paths[0] = new SelectionLink("functions");
    paths[1] = new SelectionLink("Provisioning Advisor");

    SearchSoftCompBean bean = getBean( pageInfo );
    String callingPageURL = PatchAdvisorUtil.getURL(request,"database/pa/selUpdtComponent");
    // bean is the same session object as pageBean. The anchor is the calling table name saved by
    // prepareData, so the link returns to the table the search was opened from.
    String callingPageURLWithAnchor = callingPageURL +"#"+ bean.getSource();
    Link aLink = new Link();
    aLink.setName(breadCrumbTxt);
    aLink.setText(breadCrumbTxt);
    aLink.setDestination(callingPageURLWithAnchor);
    paths[2] = aLink;
    String text = "";
    aLink = new Link();
    aLink.setText(text);
    aLink.setName(text);
    paths[3] = aLink;
    return( paths );
  }

  /**
   * Publishes the session bean and the partial-page actions. When the request lacks release or
   * platform values, it fills default selections from the repository. Both lookups share one
   * connection, which is closed before the call to the superclass. An SQL failure sets an error
   * message. The release default is then whatever value release held when the failure occurred;
   * the platform default is not set at all.
   */
  protected PageForward prepareData( PageInfo pageInfo )
    throws IOException,
           ServletException
  {
    SearchSoftCompBean bean = getBean( pageInfo );
    HttpServletRequest request = pageInfo.getServletRequest();
    // The calling table name is sent only on some requests. Keeping the last non-null value lets
    // later requests, and the forwards back, anchor to it.
    String source = request.getParameter("callingTable");
    if ( source != null )
      bean.setSource(source);
    Help.setHelpTopic(request,"patadv_cs_software_updates_search");
    request.setAttribute( SEARCH_SOFT_COMP_BEAN, bean );
    // A product family change refreshes the release and product lists by partial rendering; a
    // product change refreshes only the release list. The event names match
    // EVENT_CHANGE_PROD_FAMILY and EVENT_CHANGE_PRODUCT in handleEvent.
    FirePartialAction prodFamilyFPA =
      new FirePartialAction("changeProdFamily", true, new String[]{"releaseID", "productID"});
    request.setAttribute("onChangeProdFamily", prodFamilyFPA);
    FirePartialAction productFPA =
      new FirePartialAction("changeProduct", true, new String[]{"releaseID"});
    request.setAttribute("onChangeProduct", productFPA);

    Connection conn = PatchAdvisorUtil.getConnection(request);

    // With no release parameter, the default comes from the target version stored in the session.
    // Example: if target_version matches one row, the attribute gets that row's release_id; if it
    // matches none, the name itself is used.
    String release = request.getParameter("release");
    if (release == null)
    {
      release = (String)PatchAdvisorUtil.getFromSession(request, "target_version");
      PreparedStatement pStmt = null;
      ResultSet rs = null;
      try
      {
        pStmt = conn.prepareStatement( RELEASE_ID_QUERY );
        pStmt.setString( 1, release );
        rs = pStmt.executeQuery();
        while( rs.next() )
        {
          release = rs.getString(1);
        }
        // Closing here and nulling the references means the finally block gets nulls on success
        // and only closes what was opened when a failure occurs.
        rs.close();
        pStmt.close();
        rs = null;
        pStmt = null;
      }
      catch(SQLException ex)
      {
        setErrorMsg(request, "ERR_GET_RELEASE");
        PatchAdvisorUtil.logError("SearchSoftCompCtlr.prepareData: ", ex);
      }
      finally
      {
        JDBCUtil.close(pStmt, rs);
        rs = null;
        pStmt = null;
      }
      // Set even when the lookup failed, so the list then preselects whatever value release holds.
      request.setAttribute(RELEASE_SEL_VAL, release);
    }

    // Same pattern for the platform: the default is the ARU_PLATFORM_ID found through the host of
    // the session's target_name. With no matching row the attribute is set to null; on SQL failure
    // it is not set.
    String platform = request.getParameter("platform");
    if (platform == null)
    {
      PreparedStatement pStmt = null;
      ResultSet rs = null;
      try
      {
        String platformName = null;
        String tgtName = (String)PatchAdvisorUtil.getFromSession(request, TARGET_NAME);

        pStmt = conn.prepareStatement(PLATFORM_QUERY);
        pStmt.setString(1, tgtName);
        rs = pStmt.executeQuery();
        while ( rs.next() )
        {
          platformName = rs.getString(1);
        }
        request.setAttribute(PLATFORM_SEL_VAL, platformName);
        rs.close();
        pStmt.close();
        rs = null;
        pStmt = null;
      }
      catch(SQLException ex)
      {
        setErrorMsg(request, "ERR_GET_PLATFORM");
        PatchAdvisorUtil.logError("SearchSoftCompCtlr.prepareData: ", ex);
      }
      finally
      {
        JDBCUtil.close(pStmt, rs);
        rs = null;
        pStmt = null;
      }
    }
    // Closed only here, after both lookups and their finally blocks have run.
    JDBCUtil.close(conn);
    return super.prepareData( pageInfo );
  }

  /**
   * The header comes from the key SEARCH_AND_SELECT_ORA_PTCH_COMP and is also stored under
   * PAGE_HEADER on the request. ResourceBundle.getString throws MissingResourceException if the
   * key is absent; unlike setErrorMsg, no fallback is given here.
   */
  protected String getPageHeader( PageInfo pageInfo )
  {
    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle( pageInfo.getServletRequest() );
    String pageHeader = paRB.getString("SEARCH_AND_SELECT_ORA_PTCH_COMP");
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute( PAGE_HEADER, pageHeader );
    return( pageHeader );
  }

  /**
   * Returns the session SearchSoftCompBean, building it on first use with search lists loaded from
   * the repository. If loading fails, the bean is stored anyway with whatever lists were set, and
   * the raw exception text is shown. It is not rebuilt on later requests until resetBeans clears
   * it.
   */
  private SearchSoftCompBean getBean( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SearchSoftCompBean bean = (SearchSoftCompBean)PatchAdvisorUtil.getFromSession(request, SEARCH_BEAN);
    if ( bean == null )
    {
      ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle( pageInfo.getServletRequest() );
      Connection conn = PatchAdvisorUtil.getConnection( request );
      bean = new SearchSoftCompBean( paRB );

      try
      {
        bean.setSearchLists( conn );
      }
      catch(SQLException sqe)
      {
        setErrorMsg(request, sqe.toString() );
        PatchAdvisorUtil.logError("SearchSoftCompCtlr.getBean: ", sqe);
      }
      finally
      {
        JDBCUtil.close(conn);
      }
      PatchAdvisorUtil.setInSession(request,
                                    SEARCH_BEAN,
                                    bean);
    }
    return( bean );
  }

  /**
   * Library search: passes the form values to ComponentUtil.findComponents under the fixed type
   * "SUB_OraSoftUpdate" and loads the matching components into the session segment bean. Only the
   * patch number is normalised; the other fields are passed as submitted. Any exception sets an
   * error message and leaves the table as it was.
   */
  private void searchOraUpdtComp( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String patchNo    = request.getParameter(PATCH_NUMBER);
    String prodFamily = request.getParameter(PROD_FAMILY);
    String product    = request.getParameter(PRODUCT);
    String release    = request.getParameter(RELEASE);
    String patchType  = request.getParameter(PATCH_TYPE);
    String platform   = request.getParameter(PLATFORM);
    String language   = request.getParameter(LANGUAGE);
    // Example: a patch number of "  " trims to empty and is searched as "Any", the same token the
    // lists use when no choice is made.
    if ( patchNo == null || patchNo.trim().length() == 0 )
    {
      patchNo = "Any";
    }
    Connection conn = PatchAdvisorUtil.getConnection( request );
    String user = LoginUtil.getUserName(request);
    ComponentUtil compUtil = new ComponentUtil(conn,user);
    try
    {
      ComponentSummary[] compSumm = compUtil.findComponents("SUB_OraSoftUpdate",
                                                            "Any",
                                                            patchNo,
                                                            patchType,
                                                            prodFamily,
                                                            release,
                                                            platform,
                                                            language,
                                                            product);
      Component[]     comps = compUtil.getComponentsFromSummary(compSumm);
      SoftCompSegBean segBean = (SoftCompSegBean)PatchAdvisorUtil.getFromSession(request,
                                                                                 SEG_BEAN);
      // Reads the segment bean that populatePageSegmentBeans creates and stores in the session.
      segBean.setData(comps, pageInfo, true);
    }
    catch ( Exception e )
    {
      setErrorMsg( request, e.toString() );
      PatchAdvisorUtil.logError("SearchSoftCompCtlr.searchOraUpdtComp: ", e);
      return;
    }
    finally
    {
      JDBCUtil.close( conn );
    }

  }

  /**
   * Reloads the product list and the release list for the chosen product family. "Any" maps to id
   * -1. Any other value must parse as a long, or NumberFormatException leaves this method. A
   * missing parameter does nothing.
   */
  private void handleChangeProdFamily( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String prodFamilySelValStr = request.getParameter(PROD_FAMILY);
    if ( prodFamilySelValStr != null )
    {
      long prodFamilyID;
      if ( "Any".equals(prodFamilySelValStr) )
      {
        prodFamilyID = -1;
      }
      else
      {
        prodFamilyID = Long.parseLong(prodFamilySelValStr);
      }
      SearchSoftCompBean bean = getBean( pageInfo );
      Connection         conn = PatchAdvisorUtil.getConnection( request );
      try
      {
        bean.setProductList( conn, prodFamilyID );
        bean.setReleaseListOfProdFamily( conn, prodFamilyID );
      }
      catch ( SQLException sqe )
      {
        setErrorMsg( request, sqe.toString() );
        PatchAdvisorUtil.logError("SearchSoftCompCtlr.handleChangeProdFamily: ", sqe);
        return;
      }
      finally
      {
        JDBCUtil.close( conn );
      }
    }
  }

  /**
   * Counterpart of handleChangeProdFamily for the product list: only the release list is reloaded,
   * with product id -1 when "Any" is chosen.
   */
  private void handleChangeProduct( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String productSelValStr = request.getParameter(PRODUCT);
    if ( productSelValStr != null )
    {
      long productID;
      if ( "Any".equals(productSelValStr) )
      {
        productID = -1;
      }
      else
      {
        productID = Long.parseLong(productSelValStr);
      }
      SearchSoftCompBean bean = getBean( pageInfo );
      Connection         conn = PatchAdvisorUtil.getConnection( request );
      try
      {
        bean.setReleaseList( conn, productID );
      }
      catch ( SQLException sqe )
      {
        setErrorMsg( request, sqe.toString() );
        PatchAdvisorUtil.logError("SearchSoftCompCtlr.handleChangeProduct: ", sqe);
        return;
      }
      finally
      {
        JDBCUtil.close( conn );
      }
    }
  }

  /**
   * Clears both session beans. The next request rebuilds them through populatePageSegmentBeans and
   * getBean, which drops the search results, lists, source table and stored message.
   */
  private void resetBeans(HttpServletRequest request)
  {
    PatchAdvisorUtil.setInSession(request,
                                  SEG_BEAN,
                                  null);
    PatchAdvisorUtil.setInSession(request,
                                  SEARCH_BEAN,
                                  null );
  }

  /**
   * Copies the seven submitted field values into the SelVal request attributes. A blank or missing
   * product family or product falls back to DEFAULT_PROD_FAMILY; the other fields are copied
   * unchanged, null included. Example: a request without prodFamily gets prodFamilySelVal "9480".
   */
  private void setFormSelValues( HttpServletRequest request )
  {
    String patchNo    = request.getParameter(PATCH_NUMBER);
    String prodFamily = request.getParameter(PROD_FAMILY);
    String product    = request.getParameter(PRODUCT);
    String release    = request.getParameter(RELEASE);
    String patchType  = request.getParameter(PATCH_TYPE);
    String platform   = request.getParameter(PLATFORM);
    String language   = request.getParameter(LANGUAGE);
    if ( prodFamily == null || prodFamily.trim().length() == 0 )
    {
      prodFamily = DEFAULT_PROD_FAMILY;
    }
    if ( product == null || product.trim().length() == 0 )
    {
      product = DEFAULT_PROD_FAMILY;
    }

    request.setAttribute( PATCH_NUMBER_SEL_VAL, patchNo );
    request.setAttribute( PROD_FAMILY_SEL_VAL, prodFamily );
    request.setAttribute( PRODUCT_SEL_VAL, product );
    request.setAttribute( RELEASE_SEL_VAL, release );
    request.setAttribute( PATCH_TYPE_SEL_VAL, patchType );
    request.setAttribute( PLATFORM_SEL_VAL, platform );
    request.setAttribute( LANGUAGE_SEL_VAL, language );
  }

  /**
   * Builds the return URL from the calling page and the stored source anchor before calling
   * resetBeans, since resetting drops the bean that holds the source. No selection is passed back.
   */
  private PageForward doCancel( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SearchSoftCompBean bean = getBean(pageInfo);
    String callingPageURL = PatchAdvisorUtil.getURL(request,"database/pa/selUpdtComponent");
    String callingPageURLWithAnchor = callingPageURL+"#"+bean.getSource();
    PageForward pageForward = new PageForward(callingPageURLWithAnchor,true);
    resetBeans( request );
    return( pageForward );
  }

  /**
   * Library select: takes the URNs of the selected rows and, if there are any, sends them with the
   * source table name and sourceType "library" to selUpdtComponent. The URL carries event=reset
   * and the message appended by MessageManager, with the anchor last. With nothing selected, an
   * error is shown and the null forward keeps the user on this page.
   */
  private PageForward doSelOraUpdtComp( PageInfo pageInfo )
  {
    PageForward pageForward = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    SoftCompSegBean segBean = (SoftCompSegBean)PatchAdvisorUtil.getFromSession(request,
                                                                               SEG_BEAN);
    ArrayList selCompURN = segBean.getSelCompURN(request);
    if ( selCompURN.size() == 0 )
    {
      setErrorMsg( request, "NO_COMP_SEL_ERR_MSG" );
      pageForward = null;
    }
    else
    {
      SearchSoftCompBean bean = getBean( pageInfo );
      InterPageMessage ipMsg = new InterPageMessage();
      String source = bean.getSource();
      HashMap         data   = new HashMap();
      data.put(SOURCE,source);
      data.put("selCompURNList",selCompURN);
      data.put("sourceType","library");
      ipMsg.setBody(data);
      MessageManager msgMgr = MessageManager.getInstance(request);
      HashMap params = new HashMap();
      params.put("event","reset");
      String callingPageURL = PatchAdvisorUtil.getURL(request,"database/pa/selUpdtComponent",null,params);
      String callingPageURLWithData = msgMgr.appendToURL(callingPageURL,ipMsg);
      // The anchor goes after the appended message so that it stays the URL fragment.
      String callingPageURLWithDataAndAnchor = callingPageURLWithData +"#"+ source;
      // source was read above because this call discards the bean that holds it.
      resetBeans( request );
      pageForward = new PageForward(callingPageURLWithDataAndAnchor,true);
    }
    return( pageForward );
  }

  /**
   * Remote select in two passes, guarded by the segment bean's warned flag. On the first pass each
   * selected patch is looked up in the library. If any already exists, the table switches to those
   * components and a warning is shown without leaving the page; otherwise the selected rows go
   * back at once. On the next select the flag is cleared, and the rows of the current request,
   * each tagged with a source, are added to those saved by the first pass and sent back.
   */
  private PageForward doSelPatchComp( PageInfo pageInfo )

  {
    PageForward pageForward = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    SoftCompSegBean segBean = (SoftCompSegBean)PatchAdvisorUtil.getFromSession(request,SEG_BEAN);
    ArrayList selComp = segBean.getSelComp(request);
    ArrayList noselComp = segBean.getnoSelComp(request);
    ArrayList alreadyExistComps = new ArrayList(); //Components which already exist in the DB
    ArrayList selPatch  = new ArrayList(); //List of Components That have to be passed on

    if ( selComp.size() == 0 )
    {
      setErrorMsg( request, "NO_COMP_SEL_ERR_MSG" );
      pageForward = null;
    }
    else
    {
      // First pass. The flag is set before any lookup, so the next select takes the else branch
      // even if a lookup below fails.
      if ( segBean.getWarned() == false)
      {
        segBean.setWarned(true);
        Component [] comps = null;
        Connection conn = PatchAdvisorUtil.getConnection( request );
        try
        {

          String user = LoginUtil.getUserName(request);
          ComponentUtil compUtil = new ComponentUtil(conn,user);

          // Each selected row holds the ARUPatchData of a remote result, and its fields become the
          // findComponents criteria, with numbers converted by String.valueOf. Example: bug number
          // 1234 is searched as patch name "1234" under type "SUB_OraSoftUpdate".
          for ( int i = 0; i < selComp.size(); i++ )
          {
            DictionaryData aRow = (DictionaryData)selComp.get(i);
            ARUPatchData pd        = (ARUPatchData)
              (aRow.selectValue(null,COMPONENT));
            String language = String.valueOf(pd.getLanguage());
            String  family  = String.valueOf(pd.getFamily());
            String  patchType = pd.getType();
            String patchName = String.valueOf(pd.getBugNo());
            String product = String.valueOf(pd.getProduct());
            String platform = String.valueOf(pd.getPlatform());
            String release = pd.getRelease();
            try
            {
              ComponentSummary[] compSumm =
                compUtil.findComponents("SUB_OraSoftUpdate",
                                        "Any",
                                        patchName,
                                        patchType,
                                        family,
                                        release,
                                        platform,
                                        language,
                                        product);
              comps = compUtil.getComponentsFromSummary(compSumm);
            }
            catch ( Exception e )
            {
              // A failed lookup counts as not found: comps becomes null, so the row is queued to
              // be passed on, and an error message is set.
              comps = null;
              setErrorMsg( request, "SEARCH_SOFT_UPDT_ERR_MSG" );
              pageForward = null;
              PatchAdvisorUtil.logError("SearchSoftCompCtlr.doSelPatchComp: ", e);
            }

            // Only the first matching component of each patch is kept. Rows with no match are
            // unchecked and queued in selPatch, which is saved into the segment bean after each
            // row so the second pass can read it back.
            if ( comps != null && comps.length != 0 )
            {
              alreadyExistComps.add(comps[0]);
            }
            else
            {
              aRow.put("rowSelected", Boolean.FALSE);
              selPatch.add(aRow);
            }
            segBean.setSelected(selPatch);
          }
          // If any selected patch already exists, the table is replaced by the existing components
          // and a warning with a disclosable detail region is raised. The unmatched rows stay
          // saved for the second pass.
          if ( alreadyExistComps.size() != 0 )
          {
            String detailTxt = "<pre>";
            detailTxt += "</pre>";
            setErrorMsgWithDetails( pageInfo, request,
                                    "COMP_EXIST_ERR_MSG", detailTxt,
                                    "ERROR_HIDE_COMPONENTS", "ERROR_SHOW_COMPONENTS");
            segBean.setData(alreadyExistComps,true);
            pageForward = null;
          }
          else
          {
            //pass the component and go back to the calling page
            InterPageMessage ipMsg = new InterPageMessage();
            SearchSoftCompBean bean = getBean( pageInfo );
            String source = bean.getSource();
            HashMap         data   = new HashMap();
            data.put(SOURCE,source);
            // Unlike the library path, the list holds whole table rows rather than URNs,
            // sourceType is "metalink", and no anchor is appended to the URL.
            data.put("selCompURNList",selPatch);
            data.put("sourceType","metalink");
            ipMsg.setBody(data);
            MessageManager msgMgr = MessageManager.getInstance(request);
            HashMap params = new HashMap();
            params.put("event","reset");
            String callingPageURL = PatchAdvisorUtil.getURL(request,
                                                            "database/pa/selUpdtComponent",
                                                            null,
                                                            params);
            String callingPageURLWithData = msgMgr.appendToURL(callingPageURL,ipMsg);
            resetBeans( request );
            pageForward = new PageForward(callingPageURLWithData,true);
          }
        }
        finally {
          JDBCUtil.close(conn);
        }
      }
      else
      {
        // Second pass. Clearing the flag means the select after this one starts with the lookup
        // again.
        segBean.setWarned(false);
        selPatch = segBean.getSelected();
        // Rows from getSelComp are marked as "library" sources and rows from getnoSelComp as
        // "metalink" sources. Each is marked both in the segment bean through changeSource and in
        // the row itself, then appended to the rows saved by the first pass.
        for ( int i = 0; i < selComp.size(); i++ )
        {
          DictionaryData aRow = (DictionaryData)selComp.get(i);
          String compName = (String)aRow.selectValue(null,COL_COMP_NAME);
          segBean.changeSource(compName,"library");
          aRow.put(SOURCE,"library");
          selPatch.add(aRow);
        }

        for ( int i = 0; i < noselComp.size(); i++ )
        {
          DictionaryData aRow = (DictionaryData)noselComp.get(i);
          String compName = (String)aRow.selectValue(null,COL_COMP_NAME);
          segBean.changeSource(compName,"metalink");
          aRow.put(SOURCE,"metalink");
          selPatch.add(aRow);
        }
        segBean.setSelected(selPatch);
        SearchSoftCompBean bean = getBean( pageInfo );
        String source = bean.getSource();
        InterPageMessage ipMsg = new InterPageMessage();
        HashMap         data   = new HashMap();
        data.put(SOURCE,source);
        data.put("selCompURNList",selPatch);
        data.put("sourceType","metalink");
        ipMsg.setBody(data);
        // Sent back the same way as on the first pass, but with the combined list.
        MessageManager msgMgr = MessageManager.getInstance(request);
        HashMap params = new HashMap();
        params.put("event","reset");
        String callingPageURL = PatchAdvisorUtil.getURL(request,
                                                        "database/pa/selUpdtComponent",
                                                        null,
                                                        params);
        String callingPageURLWithData = msgMgr.appendToURL(callingPageURL,ipMsg);
        resetBeans( request );
        pageForward = new PageForward(callingPageURLWithData,true);
      }

    }
    return( pageForward );
  }

  /**
   * Looks the argument up as a resource key and shows the localized text, or the argument itself
   * when no such key exists; callers pass both keys and raw exception text. The map is placed only
   * on the request, so the error shows for this response alone, unlike setErrorMsgWithDetails,
   * which also stores it in the bean.
   */
  private void setErrorMsg( HttpServletRequest request,
                            String error )
  {
    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle( request );
    String errorNLS    = null;
    try
    {
      errorNLS = paRB.getString(error);
    }
    catch( MissingResourceException mre )
    {
      errorNLS = error;
    }
    HashMap msgInfo = new HashMap();
     msgInfo.put(MSG_TYPE,ERROR);
    msgInfo.put(MSG,errorNLS);
    msgInfo.put(RENDERED,Boolean.TRUE);
    request.setAttribute(MSG_INFO,msgInfo);
  }
  /**
   * Builds a warning with a hide/show detail region, disclosed at first. It is stored both on the
   * request and in the session bean, so the hide and show events can toggle it later. The three
   * keys are looked up together, and if any one is missing, all three fall back to the raw key
   * strings.
   */
  private void setErrorMsgWithDetails(PageInfo pageInfo,
                                      HttpServletRequest request,
                                      String error,
                                      String detailText,
                                      String disclosedText,
                                      String undisclosedText)
  {
    ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle( request );
    String errorNLS         = null;
    String disclosedTextNLS = null;
    String undisclosedTextNLS = null;
    try
    {
      errorNLS = paRB.getString(error);
      disclosedTextNLS      = paRB.getString(disclosedText);
      undisclosedTextNLS    = paRB.getString(undisclosedText);
    }
    catch( MissingResourceException mre )
    {
      errorNLS          = error;
      disclosedTextNLS  = disclosedText;
      undisclosedTextNLS = undisclosedText;
    }
    SearchSoftCompBean bean = getBean( pageInfo );
    HashMap msgInfo = new HashMap();
    msgInfo.put(MSG_TYPE,WARNING);
    msgInfo.put(MSG,errorNLS);
    msgInfo.put(RENDERED,Boolean.TRUE);
    msgInfo.put(DETAIL_TXT, detailText);
    msgInfo.put(DISCLOSED_TXT,disclosedTextNLS);
    msgInfo.put(UNDISCLOSED_TXT, undisclosedTextNLS);
    msgInfo.put(HIDE_SHOW_RENDERED, Boolean.TRUE);
    msgInfo.put( HIDE_SHOW_DISCLOSED, Boolean.TRUE);
    bean.setMsgInfo( msgInfo );
    request.setAttribute(MSG_INFO,msgInfo);
  }
  /**
   * Remote search. Copies the form values into the PatchAdvisorObject's search criteria, runs
   * doLookup and loads the results into the segment bean. "Any" becomes "-1" for the numeric
   * fields and "All" for the patch type. Every parameter except the patch number must be present,
   * since equals is called on each. Each result's family is set to the chosen product family.
   */
  private void doMetalinkSearch(PageInfo pageInfo)
  {
    final String S_INIT = "init";
    final String S_BUGNO = "bugNo";

    // -1 is also doLookup's default for an id that is not given, so "Any" and an empty field lead
    // to the same search.
    long id = -1;
    ArrayList res = null;

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    PatchAdvisorObject pao = PatchAdvisorObject.getHandle(session);

    Connection conn = PatchAdvisorUtil.getConnection( request );

    try
    {
      String patchNo    = request.getParameter(PATCH_NUMBER);
      String prodFamily = request.getParameter(PROD_FAMILY);
      String product    = request.getParameter(PRODUCT);
      String release    = request.getParameter(RELEASE);
      String patchType  = request.getParameter(PATCH_TYPE);
      String platform   = request.getParameter(PLATFORM);
      String language   = request.getParameter(LANGUAGE);

      // Example: prodFamily "Any" is stored as "-1", which doLookup parses back to familyId -1.
      if ( prodFamily.equals("Any") )
      {
          prodFamily = Long.toString(id);
      }
      if ( product.equals("Any") )
      {
          product = Long.toString(id);
      }
      if ( release.equals("Any") )
      {
          release = Long.toString(id);
      }
      if ( platform.equals("Any") )
      {
          platform = Long.toString(id);
      }
      if ( language.equals("Any") )
      {
          language = Long.toString(id);
      }
      if ( patchType.equals("Any") )
      {
          patchType = "All";
      }
      // These keys are the ones doLookup reads back. sinceTS and untilTS are not written here, so
      // doLookup uses whatever values the session object already holds for them.
      pao.setItemSearchCriteria(S_BUGNO, patchNo); // This is bugno
      pao.setItemSearchCriteria("product_family", prodFamily);
      pao.setItemSearchCriteria("product", product);
      pao.setItemSearchCriteria("release", release);
      pao.setItemSearchCriteria("patchType", patchType);
      pao.setItemSearchCriteria("platform", platform);
      pao.setItemSearchCriteria("language", language);

      if(res == null)
      {
        res = doLookup(pao, pageInfo);
        /* Returned a PatchData, we want a Component
           So lets Convert/Translate it
        */
        ArrayList comps = new ArrayList();

        if(res != null)
        {
          for(int idx = 0; idx < res.size(); idx++)
          {
            ARUPatchData pd =  (ARUPatchData) res.get(idx);
            // parseLong works here because "Any" was already replaced by "-1". A non-numeric
            // family throws NumberFormatException out of this method.
            pd.setFamily( Long.parseLong(prodFamily) );

            comps.add(pd);
          }
        }
        else
        {
          // A null result means no ARU connection or a failed search. The table is still cleared
          // below with the empty list.
          setErrorMsg(request, "SEARCH_SOFT_UPDT_ERR_MSG");
        }
        SoftCompSegBean segBean = (SoftCompSegBean)
        PatchAdvisorUtil.getFromSession(request,SEG_BEAN);
        segBean.setData(comps, pageInfo, true);
      }
    }
    finally {
      JDBCUtil.close(conn);
    }


  }
    /**
     * Turns the stored criteria into numeric ids, obtains an ARUConnection and fetches patch data.
     * A valid bug number fetches only that bug, for the given platform, language and release.
     * Otherwise patches and patchsets are fetched by family, product and release, optionally
     * within a time window, and merged with the patchsets first. A non-empty result is also
     * recorded in the PatchAdvisorObject. Non-numeric family, product, platform, language or
     * release criteria throw NumberFormatException out of this method; only the bug number is
     * tolerated.
     */
    private static ArrayList doLookup(PatchAdvisorObject pao, PageInfo pageInfo)
    {

        HttpServletRequest request = pageInfo.getServletRequest();

        ARUConnection aruConn = null;

        ArrayList ARUPatches = null;

        Connection conn = PatchAdvisorUtil.getConnection( request );

        try
        {

            // -1 marks a criterion that was not given; releaseId -1 later selects the all-releases
            // path.
            int familyId = -1;
            int productId = -1;
            int releaseId = -1;
            int platformId = -1;
            int languageId = -1;
            int bugId = -1;

            String sinceTS = null;
            String untilTS = null;
            String patch_type = "all";

            // Get Bug#
            String bugNo = pao.getItemSearchCriteria("bugNo");

            // A non-numeric bug number is logged and ignored, leaving bugId at -1. Example: "12ab"
            // is logged, and the family/product search runs instead.
            if(bugNo != null && bugNo.trim().length() > 0)
                try
                {
                    bugId = Integer.parseInt(bugNo.trim());
                }
                catch(
                      NumberFormatException e
                      )
                {
                    PatchAdvisorUtil.logError("SearchSoftCompCtlr.doLookup: ", e);
                }

            // Get Product Family
            String product_family = pao.getItemSearchCriteria("product_family");

            if (product_family != null && product_family.trim().length() > 0)
            {
                familyId = Integer.parseInt(product_family.trim());
            }

            // Get Product
            String product = pao.getItemSearchCriteria("product");

            if (product != null && product.trim().length() > 0)
            {
                productId = Integer.parseInt(product.trim());
            }

            // Get platform
            String platform = pao.getItemSearchCriteria("platform");

            if(platform != null && platform.trim().length() > 0)
            {
                platformId = Integer.parseInt(platform.trim());
            }
            // Get language
            String language = pao.getItemSearchCriteria("language");
            if(language != null && language.trim().length() > 0)
            {
                languageId = Integer.parseInt(language.trim());
            }

            // Get Release
            String release = pao.getItemSearchCriteria("release");

            if(release != null && release.trim().length() > 0)
            {
                releaseId = Integer.parseInt(release.trim());
            }

            // Without an ARUConnection every lookup is skipped and the method returns null.
            aruConn = getARUConnection(conn, pageInfo);

            if(aruConn != null)
            {
                // Because the list starts empty, a bug lookup that throws returns an empty list
                // rather than null, since the catch below discards the error.
                ARUPatches = new ArrayList();

                // Do lookup
                if ( bugId != -1 )
                {
                    try
                    {
                        ARUPatches = aruConn.getPatchData(bugId, platformId,
                                                                      languageId, releaseId);
                    }

                    catch(Throwable t)
                    {
                    }
                }
                else
                {
                    try
                    {

                        Timestamp ts_since = null;
                        Timestamp ts_until = null;

                        boolean validRelease;
                        validRelease = true;
                        sinceTS = pao.getItemSearchCriteria("sinceTS");
                        untilTS = pao.getItemSearchCriteria("untilTS");

                        // With only a since value, the window ends at the current time; with only
                        // an until value, it starts at a fixed earliest time. Both must be in
                        // Timestamp.valueOf format "yyyy-mm-dd hh:mm:ss". Anything else throws
                        // IllegalArgumentException, which the Throwable catch logs before any
                        // query, and a null result is returned.
                        if ( sinceTS != null && sinceTS.trim().length() > 0)
                        {
                            ts_since = Timestamp.valueOf(sinceTS);
                            if ( untilTS == null )
                            {
                                ts_until = new Timestamp(new Date().getTime());
                            }
                        }
                        if ( untilTS != null && untilTS.trim().length() > 0)
                        {
                            ts_until = Timestamp.valueOf(untilTS);
                            if ( sinceTS == null )
                            {
                                ts_since = Timestamp.valueOf("1988-01-01 00:00:00");
                            }
                        }
                        String patchTypeSel = (pao.getItemSearchCriteria("patchType"));

                        if (releaseId == -1)    //Means "All"
                        {
                            validRelease = false;
                        }
                        if ( patchTypeSel == null )
                                patchTypeSel = "All";
                        ArrayList patchsetIds = null;
                        ArrayList agtPatchsetIds = null;

                        // Patchset ids are collected only for a specific release when the type is
                        // not "Patch". For product 12383, a second set is collected under product
                        // 9801, with 12383 passed as the last argument.
                        if ( validRelease  && ( !( patchTypeSel.equals("Patch") ) ) )
                        {
                            patchsetIds = ARUSearchCriteriaSql.getPatchsetIds(conn,familyId,productId,releaseId, -1);
                            if ( productId == 12383 )
                            {
                              agtPatchsetIds = ARUSearchCriteriaSql.getPatchsetIds(conn,familyId,9801,releaseId,12383);
                            }
                        }
                        // Sets patch_type for the main query. "Patchset" and "Patch" map directly.
                        // Otherwise a specific release gives "patch", because its patchsets come
                        // from the separate patchset query, and no release gives "all". Example:
                        // release 5 with type "All" gives patch_type "patch" plus a patchset query
                        // over that release's patchset ids.
                        if (patchTypeSel.equals("Patchset"))
                        {
                          patch_type = "patchset";
                        }
                        else if (patchTypeSel.equals("Patch"))
                        {
                          patch_type = "patch";
                        }
                        else if ( validRelease )
                        {
                            patch_type = "patch";
                        }
                        else
                        {
                          patch_type = "all";
                        }
                        // The main query is skipped only for a specific release with type
                        // "Patchset", where only the patchset queries below run. It searches the
                        // single release id, which is "-1" when no release was chosen.
                        if ( !(validRelease && patchTypeSel.equals("Patchset") ) )
                        {
                          ArrayList ar = new ArrayList();
                          ar.add(Long.toString(releaseId));
                          ARUPatches = aruConn.getPatchData(familyId, productId, ar,
                                                            platformId, languageId,
                                                            patch_type, ts_since, ts_until);
                          // With no specific release and product 12383, patches under product 9801
                          // are fetched with the same filters. They are appended to the main
                          // result, or replace it when the main query found nothing.
                          if ( !validRelease && !(patchTypeSel.equals("Patch")) &&
                               productId == 12383 )
                          {
                            ArrayList ARUAgentPatches = aruConn.getPatchData(familyId, 9801, ar,
                                                              platformId, languageId,
                                                              patch_type, ts_since, ts_until);
                            if (ARUAgentPatches != null)
                            {
                                if ( ARUPatches != null && ARUPatches.size() > 0 )
                                    ARUPatches.addAll(ARUAgentPatches);
                                else
                                    ARUPatches = ARUAgentPatches;
                            }
                          }
                        }
                        // Patchset results go first: the earlier patches are appended to the
                        // patchset list, which then becomes the result. If the patchset query
                        // finds nothing, the earlier result stands.
                        if ( patchsetIds != null && patchsetIds.size() > 0 )
                        {
                          ArrayList ARUPatchsets = null;
                          ARUPatchsets = aruConn.getPatchData(familyId, productId,
                                                              patchsetIds, platformId,
                                                              languageId, "patchset",
                                                              ts_since, ts_until);

                          if ( ARUPatchsets != null && ARUPatchsets.size() > 0 )
                          {
                            if ( ARUPatches != null && ARUPatches.size() > 0 )
                            {
                              for(int i = 0; i < ARUPatches.size(); i++)
                              {
                                  ARUPatchsets.add(ARUPatches.get(i));
                              }
                            }
                            ARUPatches = ARUPatchsets;
                          }
                        }
                        // The same merge for the product 9801 patchsets, which therefore end up
                        // ahead of everything collected above.
                        if( agtPatchsetIds != null && agtPatchsetIds.size() > 0 )
                        {
                          ArrayList ARUPatchsets = null;
                          ARUPatchsets = aruConn.getPatchData(familyId, 9801,
                                                                             agtPatchsetIds,
                                                                           platformId,
                                                                            languageId,
                                                                            "patchset", ts_since, ts_until);
                          if ( ARUPatchsets != null && ARUPatchsets.size() > 0 )
                          {
                            if ( ARUPatches != null && ARUPatches.size() > 0 )
                            {
                              for(int i = 0; i < ARUPatches.size(); i++)
                              {
                                  ARUPatchsets.add(ARUPatches.get(i));
                              }
                            }
                            ARUPatches = ARUPatchsets;
                          }
                        }
                    }

                    catch( SAXException s)
                    {
                        // SAX, parse and I/O errors are logged and keep whatever list was built so
                        // far. Any other error, including a malformed timestamp, is logged by the
                        // last catch, which also nulls the result.
                        PatchAdvisorUtil.logError("SearchSoftCompCtlr.doLookup: ", s);

                    }
                    catch( ParseException p)
                    {
                        PatchAdvisorUtil.logError("SearchSoftCompCtlr.doLookup: ", p);

                    }
                    catch(IOException i)
                    {
                        PatchAdvisorUtil.logError("SearchSoftCompCtlr.doLookup: ", i);
                    }

                    catch(Throwable t)
                    {
                        PatchAdvisorUtil.logError("SearchSoftCompCtlr.doLookup: ", new Exception(t));
                        ARUPatches = null;
                    }

                }

                // Only a non-empty result replaces the lookup patches kept in the session object;
                // an empty or null result leaves the earlier ones in place.
                if (ARUPatches != null  && ARUPatches.size() > 0)
                {
                    pao.setARULookupPatches(ARUPatches);
                }

            }
        }
        finally {
          JDBCUtil.close(conn);
        }

        return ARUPatches;
    }

    /**
     * Builds an ARUConnection from the stored credential pair and the Patch_Search_URL parameter.
     * It returns null when either credential or the URL is missing, when the URL is malformed, or
     * when any step throws an Exception. Errors are logged and no Exception leaves this method.
     */
    public static ARUConnection getARUConnection(Connection conn, PageInfo pageInfo)
    {
        ARUConnection ARUconn = null;

        HttpServletRequest request = pageInfo.getServletRequest();

        HttpSession session = request.getSession();

        ServletContext context = session.getServletContext();

        try
        {
            // We need Metalink credentials.
            String[] cred = TargetsSql.getMetalinkCredentials(conn);

            if (cred[0] == null || cred[1] == null)
                return ARUconn; // No Metalink credentials configured

            String aruURL = ParametersSql.getParameterValue(conn,"Patch_Search_URL");
            if(aruURL == null)
            {
                return  ARUconn;
            }

            try{
                // new URL serves only as a format check; a malformed value throws, is logged, and
                // null is returned before any connection object is built.
                new URL(aruURL);

            }catch(Exception e)
            {
                PatchAdvisorUtil.logError("SearchSoftCompCtlr.getARUConnection: ", e);
                return ARUconn;
            }

            ARUconn = new ARUConnection(aruURL, cred[0], cred[1], context);

        }
        catch(Exception e)
        {
            PatchAdvisorUtil.logError("SearchSoftCompCtlr.doLookup: ", e);
        }

        return ARUconn;
    }


}
