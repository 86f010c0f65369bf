package oracle.sysman.dbTarget.swb.console.common;

import java.util.Map;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbTableControllerBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Base class for dialog pages. It registers commands for the cancel, ok and progress events, so
 * subclasses only override the on* hooks.
 */
public abstract class SwbDialogController
    extends SwbTableControllerBase
{

    private static Logger s_logger =
        Logger.getLogger(SwbDialogController.class);

    public SwbDialogController(
        SwbUrlFactory.PageID pageId)
    {
        super(pageId);
        // The three commands match disjoint event names, so at most one of them takes a given
        // event.
        addCommand(new CmdCancel());
        addCommand(new CmdOK());
        addCommand(new CmdProcess()); 
    }

    /**
     * Handles the OK event and returns a PageForward to transition
     * to another page. Subclasses override this to perform the work of
     * the dialog. The default implementation returns null.
     * 
     * @param    pageInfo    The PageInfo.
     */
    public PageForward onOK(
        PageInfo pageInfo)
        throws DiagException
    {
        return null;
    }

    /**
     * Handles the Cancel event and returns a PageForward to transition
     * to another page. If this returns null, the page forwards to the
     * return URL, if there is one. The default implementation returns null.
     * 
     * @param   pageInfo    The PageInfo.
     */
    public PageForward onCancel(
        PageInfo pageInfo)
        throws DiagException
    {
    	return null;
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    // INTERNAL
    //
    ///////////////////////////////////////////////////////////////////////////

    private class CmdCancel implements ICommand
    {
        @Override
        public boolean match(
            String basePath,
            String event,
            PageInfo pageInfo)
        {
            return "cancel".equals(event);
        }

        @Override
        public PageForward execute(
            PageInfo pageInfo)
            throws DiagException
        {
            try
            {
                // SwbDialogController.this refers to this class and not CmdCancel

                PageForward f = SwbDialogController.this.onCancel(pageInfo);
                // A non-null forward from the subclass wins. Otherwise the return URL is used, and
                // with none the command returns null.
                if (f != null)
                    return f;

                String returnUrl = SwbUrlFactory.getReturnUrl(pageInfo);
                if (returnUrl == null)
                {
                    return null;
                }
                else
                {
                    return new PageForward(returnUrl, true);
                }
            }
            catch (DiagException e)
            {
                // A DiagException from the hook is logged and passed to the view's error handling.
                // With no view, the command returns null. Other exceptions propagate.
                s_logger.error(e);
                ISwbPageView view = SwbDialogController.this.getView(pageInfo);
                if (view != null)
                {
                    return view.handleError(pageInfo, e);
                }
                else
                {
                    return null;
                }
            }
        }
    }

    private class CmdOK implements ICommand
    {
        @Override
        public boolean match(
            String basePath,
            String event,
            PageInfo pageInfo)
        {
            return "ok".equals(event);
        }

        @Override
        public PageForward execute(
            PageInfo pageInfo)
            throws DiagException
        {
            try
            {
                // SwbDialogController.this refers to this class and not CmdOK
                return SwbDialogController.this.onOK(pageInfo);
            }
            catch (DiagException e)
            {
                // Same error path as cancel: log, then hand the error to the view if there is one.
                s_logger.error(e);
                ISwbPageView view = SwbDialogController.this.getView(pageInfo);
                if (view != null)
                {
                    return view.handleError(pageInfo, e);
                }
                else
                {
                    return null;
                }
            }

        }
    }
    
    /**
     * Method called when a progress process is cancelled. 
     * Subclasses may override to actually handle the cancellation.
     * 
     * @param pageInfo A PageInfo object.
     * @return A page forward.
     */
    protected PageForward onCancelProcess(PageInfo pageInfo)
    {
        
        return null;
    }

    /**
     * Called when a progress workflow finishes. 
     * 
     * @param pageInfo A PageInfo object.
     * @param event The progress namespace event indicating the status. 
     * @param success True if the operation succeeded.
     * @return The data for the confirmation page.
     */
    protected ConfirmationModel onEndProcess(
        PageInfo pageInfo,
        String event,
        boolean success)
    {
        return null;
    }

    
    
    private class CmdProcess implements ICommand
    {


        public boolean match(
            String basePath,
            String event,
            PageInfo pageInfo)
        {
            // Only progressReturn is matched ignoring case. The other three events must match
            // exactly.
            return "progressSuccess".equals(event) || 
                "progressError".equals(event) ||
                "progressCancel".equals(event) ||
                "progressReturn".equalsIgnoreCase(event);
        }

        public PageForward execute(
            PageInfo pageInfo)
            throws DiagException
        {
            Map queryParams = pageInfo.getQueryParams();
            // The event is read again from the query parameters, so a mixed-case progressReturn
            // reaches onEndProcess as it was sent.
            String event = (String) queryParams.get("event");

            // Only progressSuccess counts as success. progressError and progressReturn both reach
            // onEndProcess with success false.
            boolean success = "progressSuccess".equals(event) ; 
            
            if ("progressCancel".equals(event))
            {
                return SwbDialogController.this.onCancelProcess(pageInfo);
            }
            else
            {
                // let the controller handle the done state
                ConfirmationModel cpData =
                    SwbDialogController.this.onEndProcess(
                        pageInfo,
                        event,
                        success);

                // The default onEndProcess returns null, and that null is passed on to
                // showConfirmation unchanged.
                return SwbUtil.showConfirmation(pageInfo, cpData);
            }

        }
    }


}
