package oracle.sysman.emo.rac.commands;

import java.util.HashMap;
import java.util.HashSet;

import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.db.rac.util.CRSEventUtils;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;

import org.apache.log4j.Category;

/**
 *
 * This class is an entry point for processing GPNP Event
 * It registers the handler classes for each event type.
 * Then all processing logic is handled by individual classes and it is suppose to inherit common code
 * present in base class EventBasedTargetHandler
 */

public class EventBasedProcessing implements CommandExecutor
{
  /**
   * Keyed by Interest; lookups only match if Interest.getInstance yields equal keys for the same
   * action and target type pair.
   */
  private static HashMap<Interest, HashSet<Class>> callBackMap = null ;
  private static HashMap<Interest, Class> handlerMap = null ;
  /**
   * Chosen once, when the class loads, from RECONFIG_PROCESSING_ENABLE, so changing that flag has
   * no effect until the class is loaded again.
   */
  private static Executor exec=null ;
  
  private static final Category s_log = Category.getInstance("em.rac.gpnp");

  static {
  
    // check for the value of event processiong enable from RacConstants Class
    if( s_log.isDebugEnabled())
      s_log.debug("is event based precessing enable ?" + RacConstants.RECONFIG_PROCESSING_ENABLE);
    // check if event based processing is enabled
    if( RacConstants.RECONFIG_PROCESSING_ENABLE)
      exec = new EventProcessor(); 
    else
      //create an executor that skips event processing
      exec = new Executor () {
        public int[] run(String commName, HashMap<String, String> commParams, CommandManager mgr) {
          // The element pair is status then halt flag. This is the same reply given below for an
          // event with no action, no type or no handler.
          return new int[] {3, 1};
        }
      };
      
    // The maps must exist before the registrations below, since registerEventHandler puts into
    // handlerMap directly.
    callBackMap = new HashMap<Interest, HashSet<Class>>();
    handlerMap = new HashMap<Interest, Class>();

    Interest aspect = null;

    // Add the target update handlers
    aspect = Interest.getInstance( "update", "oracle_database");
    // handlerMap keeps one class per Interest, so a later registration for the same action and
    // type replaces this one.
    registerEventHandler(UpdateRacTargetStatus.class, aspect);

    // AddRacInstanceTarget
    aspect = Interest.getInstance( "add", "oracle_database");
    registerEventHandler(AddRacInstanceTarget.class, aspect);

    //RelocateRacTarget
    aspect = Interest.getInstance( "relocate", "oracle_database");
    registerEventHandler(RelocateRacTarget.class, aspect);

    //CleanTargeDefAgent
    aspect = Interest.getInstance( "remove", "oracle_database");
    registerEventHandler(CleanTargeDefAgent.class, aspect);

    //Listener target status update
    aspect = Interest.getInstance( "update", "oracle_listener");
    registerEventHandler(UpdateTargetStatus.class, aspect);

    //ModifyTarget
    aspect = Interest.getInstance( "modify", "oracle_listener");
    registerEventHandler(ModifyTarget.class, aspect);

    //AddListenerTarget
    aspect = Interest.getInstance( "add", "oracle_listener");
    registerEventHandler(AddListenerTarget.class, aspect);
    
    //RelocateListener
    aspect = Interest.getInstance( "relocate", "oracle_listener");
    registerEventHandler(RelocateListener.class, aspect);
    
    //Asm target status update 
    aspect = Interest.getInstance( "update", "osm_instance");
    // The same handler class serves listener and ASM status updates; only the target type in the
    // Interest differs.
    registerEventHandler(UpdateTargetStatus.class, aspect);
    
    //AddAsmInstanceTarget
    aspect = Interest.getInstance( "add", "osm_instance");
    registerEventHandler(AddASMTarget.class, aspect);

    //AddHostToClusterTarget
    aspect = Interest.getInstance( "add", "host");
    registerEventHandler(AddHostToClusterTarget.class, aspect);

    //ChangeRacServerPool
    aspect = Interest.getInstance( RacConstants.SERVER_POOL_SIZE_CHANGE, "cluster");
    registerEventHandler(ServerPoolChangeHandler.class, aspect);

    //ChangeRacDbNodes
    aspect = Interest.getInstance( RacConstants.DB_SERVER_POOL_ADD_REMOVE, "cluster");
    // Both cluster server pool actions go to one handler class, under separate Interest keys.
    registerEventHandler(ServerPoolChangeHandler.class, aspect);
  }

  /**
   * This is entry method where all parameters are passed and this method
   * is suppose to call exec.run which performs all logic of processing event.
   * 
   * @param commandName of the job
   * @param commandParameters - is HashMap of all parameters passed by GPNP Event
   * @param manager - CommandManager object
   * 
   * @return return array of int with first element return value and second element halt flag
   */
  public int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager)
  {
    if( s_log.isDebugEnabled())
       s_log.debug("Execute command");
    
    // Delegates to the executor fixed at class load, either the real processor or the one that
    // skips every event.
    return(exec.run(commandName, commandParameters, manager));
  }

  private static class EventProcessor implements Executor {
  public int[] run(String commandName, HashMap<String, String> commandParameters, CommandManager manager) {
    // The agent is pinged before anything else, so an unreachable agent ends the job with halt
    // flag 0 and no handler runs.
    String emdUrl = commandParameters.get("emdUrl");
    EMDClient client = EMDClient.createRemoteEMDClient(emdUrl);
    try {
      boolean val = client.ping();
      if( s_log.isDebugEnabled())
        s_log.debug("Agent Up ?" + val);
  
      if (!val)
        return new int[] { 1, 0 };
    } catch (CommException e) {
      return manager.handleCommException(e);
    }
    
    String action = commandParameters.get("action");  
    String targetType = commandParameters.get("type"); 
    
    // Both action and type are needed to build the lookup key.
    if ((action == null) || (targetType == null))
      return new int[] { 3, 1 };
    
    Interest aspect = Interest.getInstance( action, targetType);
    
    EventBasedTargetHandler handler = getEventHandler(aspect);

    
    // Null means no class is registered for the pair, or it could not be instantiated.
    if( handler == null) 
      return new int[] { 3, 1 };

    // A special value from the first handler is stored in the caller's parameter map, so a
    // redirected handler and the callbacks both see it.
    CRSEventUtils.CommandResult result = handler.process(commandName, commandParameters, manager);
    // check if the result contain some relevent info to continue
    if( result.getSpecialVal() != null)
      commandParameters.put("crsdAtrrs", result.getSpecialVal());
    
    // A handler may pass the event on to the update or modify handler of the same target type.
    // Only one pass is followed, and aspect is reassigned, so callbacks are looked up under the
    // new action.
    if (CRSEventUtils.CommandResult.ACTION_UPDATE.equals(result))
    {
      action = "update";
      aspect = Interest.getInstance( action, targetType);
      handler = getEventHandler(aspect);
      result = handler.process(commandName, commandParameters, manager);
    }
    else if(CRSEventUtils.CommandResult.ACTION_MODIFY.equals(result))
    {
      action = "modify";
      aspect = Interest.getInstance( action, targetType);
      handler = getEventHandler(aspect);
      result = handler.process(commandName, commandParameters, manager);
    }

    // check if result is success 
    //if yes then check if call back registered
    
    if( CRSEventUtils.CommandResult.SUCCESS.equals(result))
    {
      // Callbacks are found only through registerCallback; the static block registers none.
      HashSet<Class> classList = callBackMap.get(aspect);
      if( null != classList)
      {
        for( Class exec: classList)
        {
          // launch a new Thread
          Thread callExecTh = new Thread(getRunableInstance(exec, commandParameters));
          callExecTh.start();
        }
      }
    }
    
    // A handled event always reports halt flag 0, whatever its status.
    return new int[] { result.getStatus(), 0 };
  }
  
  private Runnable getRunableInstance(final Class execClass, final HashMap<String, String> params)
  {
    return new Runnable() {
      public void run()
      {
        try
        {
          // A new instance is made for every run, so the class needs an accessible no-argument
          // constructor. Failures only print a stack trace.
          CallbackExecutor ex = (CallbackExecutor)execClass.newInstance();
          ex.execute(params);
        }
        catch( Exception e)
        {
          e.printStackTrace();
        }
      }
    };
  }
  
  // get handler based on property
    private EventBasedTargetHandler getEventHandler(Interest aspect)
    {
      // A missing map entry throws inside the try and ends as null, the same as a failed
      // instantiation; the caller treats null as unhandled.
      EventBasedTargetHandler handler = null;
      try 
      {
        Class cls = handlerMap.get(aspect);
        handler = (EventBasedTargetHandler) cls.newInstance();
      }
      catch (Exception e)
      {
      }
      return handler;
    }
  
  }
  
  /**
   * Method to store the information of handler callback
   * each class to call it's callback by value
   * 
   * @param  execClass Class of type CallbackExecutor 
   * @param  aspect - Intrest object
   * @return  true on success
   * 
   */
  public static boolean registerCallback(Class execClass, Interest aspect)
  {
    // This always returns true.
    boolean retVal = true;
    HashSet<Class> callBackList = callBackMap.get(aspect);
    if( callBackList == null)
      callBackList = new HashSet<Class>(3);
    
    // A HashSet means registering the same class twice for an Interest still runs it once.
    callBackList.add(execClass);
    
    callBackMap.put(aspect, callBackList);
    
    return retVal;
  }
  
  /**
   * Method store the information of class implementing EventBasedTargetHandler 
   * to give control to correct class based on Intrest object
   * @param handlerClass Class of type EventBasedTargetHandler
   * @param aspect  - Intrest object
   * @return  true on success
   * 
   */
  public static boolean registerEventHandler(Class handlerClass, Interest aspect)
  {
    boolean retVal = true;
    
    // This replaces any class already registered for the Interest. It always returns true.
    handlerMap.put(aspect, handlerClass);
    
    return retVal;
  }
  
  private interface Executor
  {
    public int[] run(String commandName, HashMap<String, String> commandParameters, CommandManager manager);
  }
}
