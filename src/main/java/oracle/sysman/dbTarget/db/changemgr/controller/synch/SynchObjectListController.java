/*
 * Serves the object list of a synchronization version and its continued generation and
 * regeneration pages. newBean builds the version's bean as a SynchObjectList that carries the
 * action context of the request that built it, and renewBean points an existing one at the current
 * request and context. getVersionBean reaches the version's ListComm inside that list. onEvent
 * lets startVersionEvent decide whether the event may go on, then lets the base handle its events,
 * and only the generation and regeneration events reach this class. Regeneration request
 * attributes and the continued regeneration both follow the context stored in the bean, not the
 * current request.
 */
package oracle.sysman.dbTarget.db.changemgr.controller.synch;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.sysman.dbTarget.db.changemgr.emo.comm.ListComm;
import oracle.sysman.dbTarget.db.changemgr.emo.synch.SynchObjectList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.PageInfo;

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
    return getRequestedPage( pageInfo, "/database/changemgr/synch/synchObjectList" );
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
    // Null both when there is no bean and when the cached bean is of another type.
    return ( bean instanceof SynchObjectList ) ? ( (SynchObjectList)bean ).getListComm() : null;
  }

  @Override
  protected boolean renewBean( Object listBean, PageInfo pageInfo )
  {
    // Any other object is left unchanged and reported with false.
    if ( ! ( listBean instanceof SynchObjectList ) )
      return false;
    ( (SynchObjectList)listBean ).updateRequest( pageInfo.getServletRequest() );
    ( (SynchObjectList)listBean ).updateContext( pageInfo.getServletContext() );
    return true;
  }

  @Override
  protected Object newBean( PageInfo pageInfo, String guid, int version )
    throws Exception
  {
    return new SynchObjectList( pageInfo.getServletRequest(),
                                pageInfo.getServletContext(),
                                guid, version, getActionContext( pageInfo ) );
  }

  /*
   * The action context of the request: generation for initContinueGeneration and the
   * continued generation's page, the
   * request's actionCtx for a regeneration, else VIEW.
   */
  private String getActionContext( PageInfo pageInfo )
  {
    String event = CMUIUtils.getParameterValue( pageInfo, "event" );
    // Generation is tested before actionCtx, so a request with event initContinueGeneration and
    // actionCtx REGENERATE_SCRIPT gets GENERATE_SCRIPT. A request with neither, such as a plain
    // view of the list, gets VIEW.
    if ( "initContinueGeneration".equals( event ) ||
         getDefaultPage( pageInfo ).indexOf( "ContinueGeneration" ) != -1 )
      return "GENERATE_SCRIPT";
    String actionCtx = CMUIUtils.getParameterValue( pageInfo, "actionCtx" );
    return ( actionCtx != null ) ? actionCtx : "VIEW";
  }

  /*
   * Whether the version's object list is there.
   */
  @Override
  protected boolean hasVersionBean( PageInfo pageInfo )
  {
    return getBean( pageInfo ) instanceof SynchObjectList;
  }

  @Override
  protected void setRequestAttributes( PageInfo pageInfo )
  {
    super.setRequestAttributes( pageInfo );
    Object bean = getBean( pageInfo );
    if ( ! ( bean instanceof SynchObjectList ) )
      return;
    pageInfo.getServletRequest().setAttribute( getDefaultCMBeanName(), bean );
    // The context fixed when newBean built the bean, so later requests without actionCtx still get
    // the regeneration attributes.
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
    if ( ! startVersionEvent( event, pageInfo, "initContinueGeneration" ) )
      return null;
    SynchObjectList synchObjectList = (SynchObjectList)getBean( pageInfo );

    // A non-null result means the base handled the event and this class adds nothing.
    String result = super.onEvent( event, pageInfo );
    if ( result != null )
      return result;

    if ( "initContinueGeneration".equals( event ) )
    {
      // Only fills the list's search from the request and names no page.
      initSearchFromRequest( pageInfo, synchObjectList );
      return null;
    }
    else if ( "initContinueRegeneration".equals( event ) )
    {
      return handleInitContinueRegeneration( pageInfo, synchObjectList );
    }
    else if ( "continueContinueRegeneration".equals( event ) )
    {
      // Uses the context the bean was built with, so the continued regeneration keeps its kind
      // even when this request carries no actionCtx.
      return handleContinueContinueRegeneration( pageInfo,
                                                 synchObjectList.getActionContext() );
    }
    return null;
  }
}
