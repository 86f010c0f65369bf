package oracle.sysman.dbTarget.swb.console.common;

import java.util.HashMap;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.SwbPageHandlerBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**  Command class to react on a table row selection.
 *   The command is identified by the event name, it initializes basic properties
 *   and then passes control to the controller distributing the work further
 */
public class CmdSelection implements ICommand
{
    /**
     * One instance per table selection event. The table, column and parameter ids and the extra
     * args are fixed here and passed unchanged on every execution.
     */
    public CmdSelection(SwbPageHandlerBase controller, String ev, SwbUrlFactory.PageID pageForward, String tableId, 
            String colid, String paramId, HashMap<String, String> args) {
        m_controller = controller;
        m_evName = ev;
        m_pageForward = pageForward;
        m_tableId = tableId;
        m_args = args;
        m_colId = colid;
        m_paramId = paramId;
    }

    /** {@inheritDoc} */
    public boolean match( String path, String event, PageInfo pageInfo )
    {
        // Matches on the event name alone; path and page info are ignored.
        return m_evName.equals(event);
    }
    
    /** {@inheritDoc}
     */
    public PageForward execute( PageInfo pageInfo ) throws DiagException
    {
        // Delegates all work to the controller with the values fixed at construction.
        return m_controller.handleSelected(pageInfo, m_tableId, m_pageForward, m_colId, m_paramId, m_args);
    }
    
    private SwbPageHandlerBase m_controller;
    private String m_tableId;
    private String m_evName;
    private SwbUrlFactory.PageID m_pageForward;
    private String m_colId;
    private String m_paramId;
    private HashMap<String, String> m_args;
}
