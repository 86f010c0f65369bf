package oracle.sysman.dbTarget.db.changemgr.controller.synch;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.sysman.dbTarget.db.changemgr.emo.comm.ListComm;
import oracle.sysman.dbTarget.db.changemgr.emo.synch.SynchObjectList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Controller of the objects of a synchronization version (/database/changemgr/synch/synchObjectList):
 * viewed, or chosen before the script is generated (initContinueGeneration) or generated again
 * (initContinueRegeneration, actionCtx REGENERATE_SCRIPT or REGENERATE_EXECUTE_SCRIPT).
 */
public class SynchObjectListController extends SynchVersionController
{
  @Override
  protected String getDefaultCMBeanName()
  {
    return "synchObjectListBean";
  }

  /**
   * Returns the page the request names (the object list, or its continued generation or
   * regeneration page).
   */
  @Override
  protected String getDefaultPage( PageInfo pageInfo )
  {
    String uri = pageInfo.getServletRequest().getRequestURI();
    int idx = ( uri == null ) ? -1 : uri.indexOf( "/database/changemgr/synch/" );
    return ( idx == -1 ) ? "/database/changemgr/synch/synchObjectList" : uri.substring( idx );
  }

  @Override
  protected int getSubTabIndex()
  {
    return 0;
  }

  @Override
  protected ListComm getVersionBean( PageInfo pageInfo )
  {
    Object bean = getBean( pageInfo );
    return ( bean instanceof SynchObjectList ) ? ( (SynchObjectList)bean ).getListComm() : null;
  }

  /**
   * Returns the object list of the version, from the cache or built for the request's
   * guid, version and action context.
   */
  @Override
  protected Object getBean( PageInfo pageInfo )
  {
    Object listBean = getCachedObject( pageInfo, getDefaultCMBeanName() );
    if ( listBean instanceof SynchObjectList )
    {
      ( (SynchObjectList)listBean ).updateRequest( pageInfo.getServletRequest() );
      ( (SynchObjectList)listBean ).updateContext( pageInfo.getServletContext() );
      return listBean;
    }
    listBean = null;
    try
    {
      String guid = CMUIUtils.getParameterValue( pageInfo, "guid" );
      int version = Integer.parseInt( CMUIUtils.getParameterValue( pageInfo, "version" ) );
      listBean = new SynchObjectList( pageInfo.getServletRequest(),
                                      pageInfo.getServletContext(),
                                      guid, version, getActionContext( pageInfo ) );
    }
    catch ( Throwable t )
    {
      if ( s_log.isDebugEnabled() )
        t.printStackTrace();
    }
    if ( listBean != null )
      setCachedObject( pageInfo, getDefaultCMBeanName(), listBean );
    return listBean;
  }

  /*
   * The action context of the request: generation for initContinueGeneration and the
   * continued generation's page, the
   * request's actionCtx for a regeneration, else VIEW.
   */
  private String getActionContext( PageInfo pageInfo )
  {
    String event = CMUIUtils.getParameterValue( pageInfo, "event" );
    if ( "initContinueGeneration".equals( event ) ||
         getDefaultPage( pageInfo ).indexOf( "ContinueGeneration" ) != -1 )
      return "GENERATE_SCRIPT";
    String actionCtx = CMUIUtils.getParameterValue( pageInfo, "actionCtx" );
    return ( actionCtx != null ) ? actionCtx : "VIEW";
  }

  @Override
  protected void setRequestAttributes( PageInfo pageInfo )
  {
    super.setRequestAttributes( pageInfo );
    Object bean = getBean( pageInfo );
    if ( ! ( bean instanceof SynchObjectList ) )
      return;
    pageInfo.getServletRequest().setAttribute( getDefaultCMBeanName(), bean );
    String actionCtx = ( (SynchObjectList)bean ).getActionContext();
    if ( "REGENERATE_SCRIPT".equals( actionCtx ) ||
         "REGENERATE_EXECUTE_SCRIPT".equals( actionCtx ) )
      setRequestAttributesForRegeneration( pageInfo );
  }

  @Override
  protected String onEvent( String event,
                            PageInfo pageInfo )
    throws ServletException, IOException
  {
    // a new view or step of the version starts from a new object list
    if ( event == null ||
         "initContinueGeneration".equals( event ) ||
         "initContinueRegeneration".equals( event ) )
    {
      removeCachedObject( pageInfo, getDefaultCMBeanName() );
    }

    Object bean = getBean( pageInfo );
    if ( ! ( bean instanceof SynchObjectList ) )
    {
      // no bean available
      return null;
    }
    SynchObjectList synchObjectList = (SynchObjectList)bean;
    if ( ! allowEvent( event, pageInfo ) )
      return null;

    String result = super.onEvent( event, pageInfo );
    if ( result != null )
      return result;

    if ( "initContinueGeneration".equals( event ) )
    {
      initSearchFromRequest( pageInfo, synchObjectList );
      return null;
    }
    else if ( "initContinueRegeneration".equals( event ) )
    {
      return handleInitContinueRegeneration( pageInfo, synchObjectList );
    }
    else if ( "continueContinueRegeneration".equals( event ) )
    {
      return handleContinueContinueRegeneration( pageInfo,
                                                 synchObjectList.getActionContext() );
    }
    return null;
  }

  @Override
  protected String getCMCompartmentKey( PageInfo pageInfo )
  {
    return CMUIUtils.getParameterValue( pageInfo.getServletRequest(), "guid" ) +
      ":" +
      CMUIUtils.getParameterValue( pageInfo.getServletRequest(), "version" );
  }

  private static Category s_log = Category.getInstance( SynchObjectListController.class );
}
