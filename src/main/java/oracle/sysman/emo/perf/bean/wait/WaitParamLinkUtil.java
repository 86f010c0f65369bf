/*
 * Builds console links and display text for wait-event parameter values. getURLFor and
 * getURLForEm2go act only on values flagged as translated whose type is not "redundant". Data file
 * names become a datafile page URL, and in getURLFor alone, schema objects encoded as
 * "type.owner.name" are split up and passed to getObjectURL, which maps the numeric object type to
 * a type name for LinkingUtil. Any exception while building a link is logged with its stack trace,
 * and the method then returns null. getUserVisibleParamVal shortens the same values for display.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.sysman.db.adm.LinkingUtil;

import org.apache.log4j.Category;

public class WaitParamLinkUtil
{
    // Prevent instantiation.
    private WaitParamLinkUtil()
    {
        super();
    }
    
    
    /**
     * Returns null when the value is not translated, when its type is redundant or unrecognized,
     * or when a schema object lacks two dots.
     */
    public static String getURLFor(String translatedParam, String isTranslated, 
            String paramType, String contextPath, String targetName, 
            String targetType, String waitEvent)
    {
        String urlToDataObject = null;

        try
        {
            // Comparing from the literal side keeps a null isTranslated or paramType from
            // throwing.
            if ("true".equals(isTranslated)
                    && !"redundant".equals(paramType))
            {
                if ("dataFileName".equals(paramType))
                {
                    urlToDataObject = getDatafileURL(
                            contextPath, 
                            targetName, 
                            targetType,
                            translatedParam);
                }
                else if ("schemaObject".equals(paramType))
                {
                    // Splits at the first two dots only: "2.SCOTT.EMP" gives type 2, owner SCOTT
                    // and name EMP, while "2.A.B.C" gives name "B.C". A non-numeric type prefix,
                    // or a null value, throws, and the catch below turns that into null.
                    int dotIdx = translatedParam.indexOf(".");
                    int nextDotIdx = -1;
                    if (dotIdx != -1)
                    {
                        nextDotIdx = translatedParam.indexOf(".", dotIdx + 1);
                    }
                    if (nextDotIdx != -1)
                    {
                        int objType = Integer.parseInt(
                          translatedParam.substring(0, dotIdx));
                        String owner = translatedParam.substring(dotIdx + 1, 
                                nextDotIdx);
                        String name = translatedParam.substring(nextDotIdx + 1);
                        urlToDataObject = 
                            getObjectURL(objType, owner, name, contextPath, 
                                    targetName, targetType, waitEvent);
                    }
                }
            }
        }
        catch(Exception e)
        {
            logStackTrace(e);
        }
        
        return urlToDataObject;
    }

    
    /**
     * Same entry rules as getURLFor, but only data file names get a link here; schema objects
     * always yield null.
     */
    public static String getURLForEm2go(String translatedParam, 
            String isTranslated, 
            String paramType, String contextPath, String targetName, 
            String targetType, String waitEvent)
    {
        String urlToDataObject = null;

        try
        {
            if ("true".equals(isTranslated)
                    && !"redundant".equals(paramType))
            {
                if ("dataFileName".equals(paramType))
                {
                    urlToDataObject = getDatafileEm2goURL(
                            contextPath, 
                            targetName, 
                            targetType,
                            translatedParam);
                }
            }
        }
        catch(Exception e)
        {
            logStackTrace(e);
        }
        
        return urlToDataObject;
    }

    
    /**
     * Types 0 and below, 3, 10, 13 to 27, 30 to 46 and above 48 are rejected, which leaves 1, 2, 4
     * to 9, 11, 12, 28, 29, 47 and 48 to be named below.
     */
    private static String getObjectURL(int objectType, 
            String ownerName, 
            String objectName, 
            String contextPath,
            String targetName,
            String targetType,
            String waitEvent)
    {
        String objURL = null;
        
        // Only some object types get a link.
        if (objectType <= 0
                || objectType == CLUSTER
                || objectType == 10
                || (objectType >= TYPE 
                        && objectType <= 27)
                || (objectType >= JAVA_RESOURCE 
                        && objectType <= 46)
                || objectType > CONSUMER_GROUP)
        {
            return null;
        }
        
        String objectTypeName = "";
        
        if (objectType == OBJ_INDEX 
                || objectType == OBJ_TABLE 
                || (objectType >= VIEW 
                        && objectType <= PACKAGE) 
                || objectType == TRIGGER)
        {
            // These types use the single-word table names as they are, for example 4 gives "VIEW"
            // and 7 gives "PROCEDURE"; the multi-word types below get underscore forms in place of
            // the table's spaced names.
            objectTypeName = s_objectTypes[objectType];
        }
        else if (objectType == PACKAGE_BODY)
        {
            objectTypeName = "PACKAGE_BODY";
        }
        else if (objectType == TABLE_PARTITION || objectType == TABLE_SUBPARTITION)
        {
            objectTypeName = "TABLE";
        }
        else if (objectType == INDEX_PARTITION 
                || objectType == INDEX_SUBPARTITION)
        {
            objectTypeName = "INDEX";
        }
        else if (objectType == JAVASOURCE)
        {
            objectTypeName = "JAVASOURCE";
        }
        else if (objectType == JAVACLASS)
        {
            objectTypeName = "JAVACLASS";
        }
        else if (objectType == RESOURCE_PLAN)
        {
            objectTypeName = "RESOURCE_PLAN";
        }
        else if (objectType == CONSUMER_GROUP)
        {
            // Consumer group (48) is sent as "RESOURCE_GROUP", not as the table's "CONSUMER
            // GROUP".
            objectTypeName = "RESOURCE_GROUP";
        }
        
        // The URL of the waiting-sessions page for the same wait event is built first and handed
        // to LinkingUtil as the last argument.
        objURL = LinkingUtil.getObjectURL("view", ownerName, objectName, 
                objectTypeName, contextPath, 
                LinkingUtil.getWaitingSessionsURLForWaitEvent(contextPath,
                        targetName, targetType, waitEvent));

        return objURL;
    }

    
    /**
     * Builds a "view" event URL for the datafile page, with each argument appended as given.
     */
    private static String getDatafileURL(String contextPath,
            String targetName,
            String targetType,
            String datafile)
    {
        StringBuilder url = new StringBuilder();
        url.append(contextPath).append("/console/database/storage/datafile");
        url.append("?event=view");
        url.append("&otype=DATAFILE");
        url.append("&target=").append(targetName);
        url.append("&type=").append(targetType);
        url.append("&oname=").append(datafile);
        
        return url.toString();
    }

    /**
     * Opens the datafile page with an "edit" event. The cancelURL value has its ? and = already
     * percent-encoded (%3F, %3D), so it stays a single query parameter.
     */
    private static String getDatafileEm2goURL(String contextPath,
            String targetName,
            String targetType,
            String datafile)
    {
        StringBuilder url = new StringBuilder();
        url.append(contextPath).append("/console/database/em2go/storage/datafile");
        url.append("?otype=DATAFILE");
        url.append("&event=edit");
        url.append("&target=").append(targetName);
        url.append("&type=").append(targetType);
        url.append("&oname=").append(datafile);
        url.append("&cancelURL=/console/databaseObjectSearch%3Fevent%3Dredisplay");
        
        return url.toString();
    }

  // This method converts the value to be displayed to the user.
  // For a schema object the leading part up to the first dot is dropped.
  // For a long data file name the user will see
  // first 25 chars, then ..., then last 12 chars
  public static final String getUserVisibleParamVal(String translatedParam, 
                      String paramType)
  {
    // Other parameter types, and a null data file name, come back unchanged; a null schemaObject
    // value throws NullPointerException.
    String userVisibleParam = translatedParam;
    
    if ("schemaObject".equals(paramType))
    {
      // When there is no dot, indexOf gives -1 and +1 gives 0, so the whole string is kept;
      // "2.SCOTT.EMP" becomes "SCOTT.EMP".
      userVisibleParam = translatedParam.substring(translatedParam.indexOf(".") + 1);
    }
    else if ("dataFileName".equals(paramType))
    {
      // A 50-character name becomes its first 25 characters, then "...", then its last 12, for 40
      // characters in all; names of 40 characters or fewer are left as they are.
      if (translatedParam != null && translatedParam.length() > FILE_NAME_LENGTH_LIMIT)
      {
        // Truncate the file name
        userVisibleParam = 
          translatedParam.substring(0, FILE_NAME_PREFIX_LENGTH) + 
          "..." + 
          translatedParam.substring(translatedParam.length() - FILE_NAME_POSTFIX_LENGTH);
      }
    }
    
    return userVisibleParam;
  }
  
  /**
   * Indexed by object type number, with empty strings at unused numbers. getObjectURL reads it
   * only for types 1, 2, 4 to 9 and 12.
   */
  private static final String s_objectTypes[] = {
            "NEXT OBJECT",
            "INDEX",
            "TABLE",
            "CLUSTER",
            "VIEW",
            "SYNONYM",
            "SEQUENCE",
            "PROCEDURE",
            "FUNCTION",
            "PACKAGE",
            "",
            "PACKAGE BODY",
            "TRIGGER",
            "TYPE",
            "TYPE BODY",
            "",
            "",
            "",
            "",
            "TABLE PARTITION",
            "INDEX PARTITION",
            "",
            "LIBRARY",
            "DIRECTORY",
            "QUEUE",
            "",
            "",
            "",
            "JAVA SOURCE",
            "JAVA CLASS", 
            "JAVA RESOURCE", 
            "", 
            "INDEXTYPE", 
            "OPERATOR",
            "TABLE SUBPARTITION",
            "INDEX SUBPARTITION",
      "",
      "",
      "",
      "LOB PARTITION",
      "LOB SUBPARTITION",
      "",
      "",
      "DIMENSION",
      "CONTEXT",
      "",
      "",
      "RESOURCE PLAN",
      "CONSUMER GROUP",
      "",
      "",
      "SUBSCRIPTION",
      "LOCATION",
            "UNDEFINED" // OBJ_UNDEFINED
                                        };

    private static Category s_log = Category.getInstance("em.db.perf.waits");

    /**
     * Renders the stack trace into a string so that it is logged as one error entry under
     * em.db.perf.waits.
     */
    private static final void logStackTrace(Throwable t)
    {
        StringWriter sw = new StringWriter(1000);
        t.printStackTrace(new PrintWriter(sw));
        s_log.error(sw.toString());
    }


  /* Object type numbers, matching the indexes into s_objectTypes */
  private static final int OBJ_INDEX = 1;
  private static final int OBJ_TABLE = 2;
  private static final int CLUSTER = 3;
  private static final int VIEW = 4;
  private static final int PACKAGE = 9;
  private static final int PACKAGE_BODY = 11;
  private static final int TRIGGER = 12;
  private static final int TYPE = 13;
  private static final int TABLE_PARTITION = 19;
  private static final int INDEX_PARTITION = 20;
  private static final int JAVASOURCE = 28;
  private static final int JAVACLASS = 29;
  private static final int JAVA_RESOURCE = 30;
  private static final int TABLE_SUBPARTITION = 34;
  private static final int INDEX_SUBPARTITION = 35;
  private static final int RESOURCE_PLAN = 47;
  private static final int CONSUMER_GROUP = 48;
  
  /**
   * 25 + 3 + 12 equals this limit, so a truncated name is exactly 40 characters long.
   */
  private static final int FILE_NAME_LENGTH_LIMIT = 40;
  private static final int FILE_NAME_PREFIX_LENGTH = 25;
  private static final int FILE_NAME_POSTFIX_LENGTH = 12;
}
