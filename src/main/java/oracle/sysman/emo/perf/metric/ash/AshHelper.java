/*
 * Translates between wait-class names, wait-event names or numbers, and the small integer
 * wait-state indices used to bucket sampled activity, and holds index constants for dimensions and
 * levels. An event lookup uses WaitsList with the caller's connection to find the event's wait
 * class, then getWaitStateIndexForClass turns that class name into an index, and
 * getClassForWaitStateIndex maps an index back to a label. CPU is index 0, the classes take 1
 * through 13, and the overview pseudo-state sits apart at 100.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.util.jdbc.EMConnection;

public class AshHelper
{
  /**
   * Wait-state indices; these values are also the case labels in getClassForWaitStateIndex, so
   * each must stay distinct.
   */
  public static final int SCHEDULER_IDX = 1;
  public static final int USER_IO_IDX = 2;
  public static final int SYSTEM_IO_IDX = 3;
  public static final int CONCURRENCY_IDX = 4;
  public static final int APPLICATION_IDX = 5;
  public static final int COMMIT_IDX = 6;
  public static final int CONFIGURATION_IDX = 7;
  public static final int ADMINISTRATIVE_IDX = 8;
  public static final int NETWORK_IDX = 9;
  public static final int QUEUEING_IDX = 10;
  public static final int CLUSTER_IDX = 11;
  public static final int OTHER_IDX = 12;
  public static final int IDLE_IDX = 13;
  public static final int CPU_IDX = 0;
  public static final int OVERVIEW_IDX = 100;
  /**
   * 13 is the number of indices from 0 to 12, that is CPU plus the twelve classes that sit below
   * IDLE_IDX.
   */
  public static final int NON_IDLE_WAIT_STATES = 13;
  public static final int OVERVIEW_CLASS_COUNT_NO_CLUSTER = 12;
  public static final int OVERVIEW_CLASS_COUNT_WITH_CLUSTER = 13;
  /**
   * Label returned for CPU_IDX; getWaitStateIndexForClass accepts it too, so this label maps back
   * to 0.
   */
  public static final String CPU = "CPU + CPU Wait";
  public static final String OVERVIEW = "Overview";
  /**
   * Dimension ids run from 0 to 7 with no gaps, which makes TOTAL_DIMENSION_COUNT equal to 8.
   */
  public static final int SQL_DIMENSION = 0;
  public static final int SESSION_DIMENSION = 1;
  public static final int FILE_DIMENSION = 2;
  public static final int OBJ_DIMENSION = 3;
  public static final int SMA_DIMENSION = 4;
  public static final int CLIENT_DIMENSION = 5;
  public static final int PLSQL_DIMENSION = 6;
  public static final int INSTANCE_DIMENSION = 7;
  public static final int TOTAL_DIMENSION_COUNT = 8;
  /**
   * Level ids 0 to 3; the dimensions below stack their event, class and system levels in this same
   * order.
   */
  public static final int EVENT_LEVEL = 0;
  public static final int CLASS_LEVEL = 1;
  public static final int SYSTEM_LEVEL = 2;
  public static final int DATABASE_LEVEL = 3;
  public static final long INVALID_SQL_PLAN_HASH = -1L;
  /**
   * Boxed form of INVALID_SQL_PLAN_HASH, holding the same -1 value.
   */
  public static final Long INVALID_SQL_PLAN_HASH_OBJ = new Long(-1L);

  public static int getWaitStateIndexForEvent(int eventNum, EMConnection conn)
  {
    // Event number -1 is treated as CPU and returns 0 without any WaitsList lookup or use of the
    // connection.
    if (eventNum == -1)
    {
      return CPU_IDX;
    }
    
    // Two lookups on the same connection: the event number to its name, then that name to its
    // wait-class name.
    String eventName = WaitsList.getEventNameFromNum(eventNum, conn);
    String className = WaitsList.getWaitClass(eventName, conn);
    
    return getWaitStateIndexForClass(className);
  }

  public static int getWaitStateIndexForEvent(String eventName, EMConnection conn)
  {
    // The literal name CPU short-circuits to index 0 before any class lookup.
    if ("CPU".equals(eventName))
    {
      return CPU_IDX;
    }

    String className = WaitsList.getWaitClass(eventName,conn);
    
    return getWaitStateIndexForClass(className);
  }

  public static int getWaitStateIndexForClass(String className)
  {
    // Exact, case-sensitive comparisons with the literal first, so a null className matches none
    // of them and ends in the final else.
    if ("Administrative".equals(className))
    {
      return ADMINISTRATIVE_IDX;
    }
    else if ("Application".equals(className))
    {
      return APPLICATION_IDX;
    }
    else if ("Cluster".equals(className))
    {
      return CLUSTER_IDX;
    }
    else if ("Commit".equals(className))
    {
      return COMMIT_IDX;
    }
    else if ("Concurrency".equals(className))
    {
      return CONCURRENCY_IDX;
    }
    else if ("Configuration".equals(className))
    {
      return CONFIGURATION_IDX;
    }
    else if ("Network".equals(className))
    {
      return NETWORK_IDX;
    }
    else if ("Other".equals(className))
    {
      return OTHER_IDX;
    }
    else if ("Queueing".equals(className))
    {
      return QUEUEING_IDX;
    }
    else if ("Scheduler".equals(className))
    {
      return SCHEDULER_IDX;
    }
    else if ("System I/O".equals(className))
    {
      return SYSTEM_IO_IDX;
    }
    else if ("User I/O".equals(className))
    {
      return USER_IO_IDX;
    }
    else if ("Idle".equals(className))
    {
      return IDLE_IDX;
    }
    else if ("CPU Used".equals(className))
    {
      // Three spellings all give CPU_IDX: CPU Used, the CPU constant (CPU + CPU Wait) and plain
      // CPU.
      return CPU_IDX;
    }
    else if (CPU.equals(className))
    {
      return CPU_IDX;
    }
    else if ("CPU".equals(className))
    {
      return CPU_IDX;
    }
    else if (OVERVIEW.equals(className))
    {
      return OVERVIEW_IDX;
    }
    else
    {
      // Any unrecognized or null name falls into Other; for example the label Unknown, which
      // getClassForWaitStateIndex returns for a bad index, maps to 12 here.
      return OTHER_IDX;
    }
  }

  public static String getClassForWaitStateIndex(int waitStateIdx)
  {
    String waitStateName = null;
    
    // Turns each defined index back into the class name that getWaitStateIndexForClass accepts for
    // it.
    switch(waitStateIdx) {
    case SCHEDULER_IDX:
      waitStateName = "Scheduler";
      break;
    case USER_IO_IDX:
      waitStateName = "User I/O";
      break;
    case SYSTEM_IO_IDX:
      waitStateName = "System I/O";
      break;
    case CONCURRENCY_IDX:
      waitStateName = "Concurrency";
      break;
    case APPLICATION_IDX:
      waitStateName = "Application";
      break;
    case COMMIT_IDX:
      waitStateName = "Commit";
      break;
    case CONFIGURATION_IDX:
      waitStateName = "Configuration";
      break;
    case ADMINISTRATIVE_IDX:
      waitStateName = "Administrative";
      break;
    case NETWORK_IDX:
      waitStateName = "Network";
      break;
    case QUEUEING_IDX:
      waitStateName = "Queueing";
      break;
    case CLUSTER_IDX:
      waitStateName = "Cluster";
      break;
    case OTHER_IDX:
      waitStateName = "Other";
      break;
    case IDLE_IDX:
      waitStateName = "Idle";
      break;
    case CPU_IDX:
      // Index 0 yields the CPU + CPU Wait label, not plain CPU.
      waitStateName = CPU;
      break;
    case OVERVIEW_IDX:
      waitStateName = OVERVIEW;
      break;
    default:
      // Any index outside 0 to 13 other than 100 gets the label Unknown rather than null.
      waitStateName = "Unknown";
    }
    
    return waitStateName;
  }
}
