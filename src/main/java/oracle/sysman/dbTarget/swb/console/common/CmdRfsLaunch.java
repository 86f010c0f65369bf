/*
 * Two commands drive a popup for choosing a remote file. The outer command handles
 * "handleRfsLaunch". It builds a URL to the remote file selector page that carries the current
 * target and type plus the event "launch". It copies the request's return event, header,
 * instruction, current directory and browse criterion into an RfsMsgBean. That bean is appended to
 * the URL as an InterPageMessage through the session's MessageManager, and the page forward uses
 * redirect mode. The nested CmdLaunch then handles "launch", fills in target and type where they
 * are missing, and redirects to the URL built by HostAdminUtils.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.page.rfs.RfsMsgBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.host.admin.HostAdminUtils;
import oracle.sysman.util.servlet.ServletUtil;

/**
 * Brings up the remote file selector popup, passing in integration specific parameters
 */
public class CmdRfsLaunch implements ICommand
{
    
    /**
     * Event carried by the selector URL built in execute and matched by CmdLaunch, which ties the
     * two commands together.
     */
    private final static String EV_LAUNCH      = "launch";
    private final static String EV_RFSLAUNCH   = "handleRfsLaunch";

    public boolean match( String path, String event, PageInfo pageInfo )
    {
        return EV_RFSLAUNCH.equals(event);
    }
    
    public PageForward execute( PageInfo pageInfo ) throws DiagException
    {
        // build config in HTTP req
        HttpServletRequest request = pageInfo.getServletRequest();
        
         // obtain target and type for the page about to be popped up...
        HashMap  pageProps = (HashMap)pageInfo.getProperties();
        // Either value is null when the page properties lack it, and that null is then put into
        // propsMap unchanged.
        String targetName = (String)pageProps.get( "target" );
        String targetType = (String)pageProps.get( "type"   );
        
        // prepare props and events for inner page
        HashMap propsMap = new HashMap();  
        HashMap eventsMap = new HashMap();
        
        propsMap.put( "target"  ,  targetName                            );
        propsMap.put( "type"    ,  targetType                            );
        eventsMap.put( "event", EV_LAUNCH                                );

        String rfsPageURL = URLUtil.getURL(ServletUtil.getServletContextPath(request, "page/rfs/remoteFileSelector"), propsMap, eventsMap);
        
        // read the parameters specific to the given control
        request.getParameter("credChoice");
        request.getParameter("hostUserName");
        request.getParameter("hostPassword");

        String retEvent = request.getParameter("retEvent");
        String header = request.getParameter("header");

        String instruction = request.getParameter("instruction");
        String curDir = request.getParameter("curDir");
        String browseCriterion = request.getParameter("browseCriterion");


        // store these settings to a Message Bean to send along via URL params
        RfsMsgBean rfsMsgData = new RfsMsgBean();
        // Settings below are fixed for every launch, while those further down come from the
        // request.
        rfsMsgData.setLovName("fileName");
        rfsMsgData.setUseHostPrefCredsOfHostTgt(true);
        rfsMsgData.setFetchFileType(browseCriterion);
        rfsMsgData.setCurDir(curDir);
        
        rfsMsgData.setPageHeader(header);
        rfsMsgData.setPageInstruction(instruction);
        rfsMsgData.setRetEvent(retEvent);
        
        // The key is the class name, so every launch from this command uses the same key.
        rfsMsgData.setCacheKey(getClass().getName());
        rfsMsgData.setUseCachedCreds(false);

        
        MessageManager mm = MessageManager.getInstance( request.getSession() );
        InterPageMessage ipm = new InterPageMessage();
        ipm.setBody(rfsMsgData);
                
        // attach the message to the URL of the new page
        rfsPageURL = mm.appendToURL(rfsPageURL, ipm);
        
        return new PageForward( rfsPageURL, /*isRedirect=*/true );
    }
    
    
    public static class CmdLaunch implements ICommand
    {
        
    	public boolean match( String path, String event, PageInfo pageInfo )
        {
            return EV_LAUNCH.equals(event);
        }
        
        public PageForward execute( PageInfo pageInfo ) throws DiagException
        {
            
            // make sure target and type are present in the page properties
            HashMap pageProps = (HashMap)pageInfo.getProperties();
            
            // Values are looked up before the checks below, but they are used only for keys that
            // are absent.
            String targetName = SwbUrlFactory.getTargetName(pageInfo);
            String targetType = SwbUrlFactory.getTargetType(pageInfo);

            // The test is on the key, not the value, so an existing "target" entry is kept even if
            // its value is null.
            if (!pageProps.containsKey("target") ) 
                pageProps.put("target", targetName);

            if (!pageProps.containsKey("type") ) 
                pageProps.put("type", targetType);
            
            // Hashtable rejects null keys and values, so copying a map that holds a null target or
            // type throws NullPointerException.
            String url = HostAdminUtils.getUrl(pageInfo, new Hashtable(pageProps));

            return new PageForward( url, true);


            }
        }


    }
