package oracle.sysman.dbTarget.db.changemgr.controller.synch;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.sysman.dbTarget.db.changemgr.emo.comm.ListComm;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The version pages whose bean is the version's ListComm (the impact report and the script):
 * the bean cached per guid and version, the request's action context, and the version's
 * pending actions, continued through the synch step page.
 */
public abstract class SynchListCommController extends SynchVersionController
{
  @Override
  protected ListComm getVersionBean( PageInfo pageInfo )
  {
    Object bean = getBean( pageInfo );
    return ( bean instanceof ListComm ) ? (ListComm)bean : null;
  }

  @Override
  protected boolean renewBean( Object listComm, PageInfo pageInfo )
  {
    if ( ! ( listComm instanceof ListComm ) )
      return false;
    ( (ListComm)listComm ).setRequestContext( pageInfo.getServletRequest(),
                                              pageInfo.getServletContext() );
    return true;
  }

  /*
   * The action context of the request: its actionCtx (a regeneration), the execution for
   * initContinueExecution and the continued execution's pages, else VIEW.
   */
  protected String getActionContext( PageInfo pageInfo )
  {
    String actionCtx = CMUIUtils.getParameterValue( pageInfo, "actionCtx" );
    if ( actionCtx != null )
      return actionCtx;
    if ( "initContinueExecution".equals( CMUIUtils.getParameterValue( pageInfo, "event" ) ) ||
         getDefaultPage( pageInfo ).indexOf( "ContinueExecution" ) != -1 )
      return "EXECUTE_SCRIPT";
    return "VIEW";
  }

  @Override
  protected void setRequestAttributes( PageInfo pageInfo )
  {
    super.setRequestAttributes( pageInfo );
    if ( getVersionBean( pageInfo ) == null )
      return;
    String actionCtx = getActionContext( pageInfo );
    if ( "EXECUTE_SCRIPT".equals( actionCtx ) )
      setRequestAttributesForExecution( pageInfo );
    else if ( "REGENERATE_SCRIPT".equals( actionCtx ) ||
              "REGENERATE_EXECUTE_SCRIPT".equals( actionCtx ) )
      setRequestAttributesForRegeneration( pageInfo );
  }

  @Override
  protected String onEvent( String event,
                            PageInfo pageInfo )
    throws ServletException, IOException
  {
    if ( ! startVersionEvent( event, pageInfo, "initContinueExecution" ) )
      return null;

    String result = super.onEvent( event, pageInfo );
    if ( result != null )
      return result;

    if ( "continueContinueExecution".equals( event ) )
    {
      return handleContinueContinueExecution( pageInfo, "EXECUTE_SCRIPT" );
    }
    else if ( "continueContinueRegeneration".equals( event ) )
    {
      return handleContinueContinueRegeneration( pageInfo, getActionContext( pageInfo ) );
    }
    return null;
  }
}
