package oracle.sysman.dbTarget.db.changemgr.controller.synch;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.db.changemgr.emo.comm.ListComm;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.dbTarget.db.changemgr.emo.synch.SynchScriptLine;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Controller of the script of a synchronization version (/database/changemgr/synch/synchScript,
 * and its pages in a continued execution or regeneration): the script lines the generator
 * stored for the version, one line's details (synchScriptLine, SynchScriptLine) and the
 * version's pending actions, continued through the synch step page.
 */
public class SynchScriptController extends SynchVersionController
{
  private static final String PAGE = "/database/changemgr/synch/synchScript";

  @Override
  protected String getDefaultCMBeanName()
  {
    return "synchScriptBean";
  }

  /**
   * Returns the page the request names (the script, a line of it, or its continued execution
   * or regeneration page).
   */
  @Override
  protected String getDefaultPage( PageInfo pageInfo )
  {
    String uri = pageInfo.getServletRequest().getRequestURI();
    int idx = ( uri == null ) ? -1 : uri.indexOf( "/database/changemgr/synch/" );
    return ( idx == -1 ) ? PAGE : uri.substring( idx );
  }

  @Override
  protected int getSubTabIndex()
  {
    return 2;
  }

  @Override
  protected ListComm getVersionBean( PageInfo pageInfo )
  {
    Object bean = getBean( pageInfo );
    return ( bean instanceof ListComm ) ? (ListComm)bean : null;
  }

  /**
   * Returns the version's ListComm for the script, from the cache or built for the
   * request's guid, version and action context.
   */
  @Override
  protected Object getBean( PageInfo pageInfo )
  {
    Object listComm = getCachedObject( pageInfo, getDefaultCMBeanName() );
    if ( listComm instanceof ListComm )
    {
      ( (ListComm)listComm ).setRequestContext( pageInfo.getServletRequest(),
                                                pageInfo.getServletContext() );
      return listComm;
    }
    listComm = null;
    try
    {
      String guid = CMUIUtils.getParameterValue( pageInfo, "guid" );
      int version = Integer.parseInt( CMUIUtils.getParameterValue( pageInfo, "version" ) );
      listComm = new ListComm( pageInfo.getServletRequest(), pageInfo.getServletContext(),
                               guid, SpecType.SYNCHRONIZATIONS, version,
                               getActionContext( pageInfo ) );
    }
    catch ( Throwable t )
    {
      if ( s_log.isDebugEnabled() )
        t.printStackTrace();
    }
    if ( listComm != null )
      setCachedObject( pageInfo, getDefaultCMBeanName(), listComm );
    return listComm;
  }

  /*
   * The action context of the request: its actionCtx (a regeneration), the execution for
   * initContinueExecution and the continued execution's pages, else VIEW.
   */
  private String getActionContext( PageInfo pageInfo )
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

    // the details of the script line the request names
    String lineNo = CMUIUtils.getParameterValue( pageInfo, "scriptLineNo" );
    if ( lineNo != null )
    {
      try
      {
        ListComm listComm = getVersionBean( pageInfo );
        SynchScriptLine lineBean =
          new SynchScriptLine( pageInfo.getServletRequest(), pageInfo.getServletContext(),
                               listComm.getGuid(), Integer.parseInt( listComm.getVersion() ),
                               Integer.parseInt( lineNo ) );
        pageInfo.getServletRequest().setAttribute( "synchScriptLineBean", lineBean );
      }
      catch ( Throwable t )
      {
        if ( s_log.isDebugEnabled() )
          t.printStackTrace();
      }
    }
  }

  @Override
  protected String onEvent( String event,
                            PageInfo pageInfo )
    throws ServletException, IOException
  {
    // a new view or step of the version starts from a new bean
    if ( event == null ||
         "initContinueExecution".equals( event ) ||
         "initContinueRegeneration".equals( event ) )
    {
      removeCachedObject( pageInfo, getDefaultCMBeanName() );
    }

    if ( getVersionBean( pageInfo ) == null )
    {
      // no bean available
      return null;
    }
    if ( ! allowEvent( event, pageInfo ) )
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

  @Override
  protected String getCMCompartmentKey( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return CMUIUtils.getParameterValue( request, "guid" ) +
      ":" +
      CMUIUtils.getParameterValue( request, "version" );
  }

  private static Category s_log = Category.getInstance( SynchScriptController.class );
}
