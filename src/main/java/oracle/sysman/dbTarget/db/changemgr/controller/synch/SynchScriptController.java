package oracle.sysman.dbTarget.db.changemgr.controller.synch;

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
public class SynchScriptController extends SynchListCommController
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
    return getRequestedPage( pageInfo, PAGE );
  }

  @Override
  protected int getSubTabIndex()
  {
    return 2;
  }

  @Override
  protected Object newBean( PageInfo pageInfo, String guid, int version )
    throws Exception
  {
    return new ListComm( pageInfo.getServletRequest(), pageInfo.getServletContext(),
                         guid, SpecType.SYNCHRONIZATIONS, version,
                         getActionContext( pageInfo ) );
  }

  @Override
  protected void setRequestAttributes( PageInfo pageInfo )
  {
    super.setRequestAttributes( pageInfo );
    if ( getVersionBean( pageInfo ) == null )
      return;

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
        s_log.error( "Failed to load script line " + lineNo, t );
      }
    }
  }

  private static Category s_log = Category.getInstance( SynchScriptController.class );
}
