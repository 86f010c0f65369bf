package oracle.sysman.emo.perf.bean.wait;

import java.util.Map;

import oracle.bali.share.collection.ArrayMap;
import oracle.sysman.emSDK.nav.ContextUtil;
import oracle.sysman.util.cabo.PageUtil;

public class WaitEventDrilldowns
{
  private static final String CONTEXT_PATH="/em/console/";

  /**
   * Builds a drilldown link for a wait event. The context is copied into the parameters first, and
   * the target and type are added on top of it.
   */
  protected static String generateDrilldown(String targetName, String typeName, Map context,
                                            String eventName)
  {
    ArrayMap al = new ArrayMap();
    ContextUtil.setContext(al, context);
    al.put("target", targetName);
    al.put("type", typeName);
    // Event names of zero or one character are left out of the parameters.
    if ((eventName != null) && eventName.length() > 1)
        al.put("wait",eventName);
    // The page event parameter "doLoad" is passed separately from the page parameters.
    ArrayMap al2= new ArrayMap(1);
    al2.put("event", "doLoad");

    return (getTimeDrilldownLink(eventName, al, al2));
  }

  private static String getTimeDrilldownLink(String event, ArrayMap al, ArrayMap al2)
  {
    String dest = null;
    // Special pages are tried in order: redo, latches, then locks. Each returns null when the name
    // does not match, and matching is exact and case-sensitive.
    if (event != null)
    {
      dest = checkGotoRedoAnalysis(event, al, al2);
      if (dest == null)
        dest = checkGotoLatchAnalysis(event, al, al2);
      if (dest == null)
        dest = checkGotoLocks(event, al, al2);
    }
    // A null or unmatched event falls back to top consumers, viewed by SQL disk use and physical
    // reads.
    if(dest == null)
    {
      String page = CONTEXT_PATH+"database/topConsumers";
      al.put("tsqlvb", "sqlDisk");
      al.put("tsvb", "physical reads");
      dest = PageUtil.getDestination(page, al, al2);
    }
    return dest;
  }

  /*
   * Oracle Top Activity Drilldown:  Objects waiting for these wait events
   *  db file sequential read (User I/O)
   *  db file scattered read (User I/O)
   *  direct path read (User I/O)
   *  direct path write (User I/O)
   *  buffer read retry (User I/O)
   *  buffer busy waits (Concurrency)
   *  free buffer waits (Concurrency)
   */
  private static String checkGotoObjectsWait(String event, ArrayMap al, ArrayMap al2)
  {
    String dest = null;
    if(event.equals("db file sequential read") ||
       event.equals("direct path read") || event.equals("direct path write") || event.equals("buffer read retry") ||
       event.equals("db file scattered read") || event.equals("buffer busy waits") || event.equals("free buffer waits"))
    {
      String page = CONTEXT_PATH+"database/objectsWaitFor";
      dest = PageUtil.getDestination(page, al, al2);
    }
    return dest;
  }

  /*
   * Oracle Top Activity Drilldown:  Redo generated stats
   *  log buffer space  (Configuration)
   *  log file space/switch  (Configuration)
   *  log file sync  (Commit)
   *  log file parallel write (System I/O)
   *  log file switch completion  (Configuration)
   *  write complete waits  (Configuration)
   *  checkpoint completed (Configuration)
   */
  private static String checkGotoRedoAnalysis(String event, ArrayMap al, ArrayMap al2)
  {
    String dest = null;
    if( event.equals("log buffer space") || event.equals("log file space/switch") ||
        event.equals("log file sync") || event.equals("log file parallel write") ||
        event.equals("log file switch completion") || event.equals("write complete waits") ||
        event.equals("checkpoint completed"))
    {
      String page = CONTEXT_PATH+"database/redoAnalysis";
      // The event name is added only on a match, so a later fallback link carries no stray
      // metricId.
      al.put("metricId", event);
      dest = PageUtil.getDestination(page, al, al2);
    }
    return dest;
  }

  /*
   * Oracle Top Activity Drilldown:  Latches
   * latch free  (Concurrency)
   */
  private static String checkGotoLatchAnalysis(String event, ArrayMap al, ArrayMap al2)
  {
    String dest = null;
    if(event.equals("latch free"))
    {
      String page = CONTEXT_PATH+"database/latchAnalysis";
      dest = PageUtil.getDestination(page, al, al2);
    }
    return dest;
  }

  /*
   * Oracle Top Activity Drilldown:  Blocking Locks
   * enqueue (Application)
   */
  private static String checkGotoLocks(String event, ArrayMap al, ArrayMap al2)
  {
    String dest = null;
    if(event.equals("enqueue"))
    {
      String page = CONTEXT_PATH+"database/instance/lock";
      // Opens the lock page on the blocking-locks view.
      al.put("viewBy", "blockingLocks");
      dest = PageUtil.getDestination(page, al, al2);
    }
    return dest;
  }
}
