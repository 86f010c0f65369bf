/*
 * Static helpers for the workspace manager: filling SQL templates and joining statements into one
 * script, formatting row values and dates, looking up localized messages for choice lists, and
 * building navigation links. doSubstitutionInSQL and concatSQLs turn WorkspaceSQLList templates
 * into text that can run; no helper keeps state between calls.
 */
package oracle.sysman.emo.adm.workspacemgr;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.workspacemgr.WorkspaceObjectMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

import org.apache.log4j.Category;

/* ROLE                : Utility methods used across the workspace manager
*/
public class WorkspaceUtils implements WorkspaceConstants
{

  private static final Category logger = Category.getInstance("db.adm.workspacemgr");

  /*
   * Performs substitution in the given sqlStatement with the provided 'bindings'. No SQL based bindings.
   * A binding that fills a quoted literal ('%s') has its single quotes doubled.
   *
   * NOTE : When bindings is null, returns sqlStatement as it is.
   */
  public static String doSubstitutionInSQL(String sqlStatement, String[] bindings)
  {

    // Replaces the n-th %s with bindings[n] from left to right; the template CreateWorkspace(
    // '%s',%s,'%s') with {"A'B","TRUE","x"} yields CreateWorkspace( 'A''B',TRUE,'x').
    if (bindings != null)
    {
      StringBuffer newStr = new StringBuffer();
      int startPos = 0;
      int subPos = sqlStatement.indexOf("%s", startPos);
      int whichSub = 0;

      while (subPos != -1)
      {
        newStr.append(sqlStatement.substring(startPos, subPos));
        // A slot past the last binding gets nothing and disappears, and extra bindings are
        // ignored; StringBuffer writes a null binding as the text null.
        if (whichSub < bindings.length)
        {
          // A slot counts as a literal only when a quote sits directly on both sides, so %s.%s or
          // an unquoted %s is inserted unchanged.
          boolean inLiteral = subPos > 0 &&
                  sqlStatement.charAt(subPos - 1) == '\'' &&
                  subPos + 2 < sqlStatement.length() &&
                  sqlStatement.charAt(subPos + 2) == '\'';
          newStr.append(inLiteral ? quoteLiteralValue(bindings[whichSub]) : bindings[whichSub]);
        }
        startPos = subPos + 2;
        // The scan resumes in the template, not in the output, so a binding that itself contains
        // %s is not substituted again.
        subPos = sqlStatement.indexOf("%s", startPos);
        whichSub++;
      }
      newStr.append(sqlStatement.substring(startPos));
      sqlStatement = newStr.toString();
    }
    return sqlStatement;
  }

  private static String quoteLiteralValue(String value)
  {
    return (value == null) ? null : value.replace("'", "''");
  }

  /*
   * returns WorkspaceObjectMsg resource bundle message
   * using the messageID and locale.
   *
   */
  public static String getWorkspaceResourceBundleMessage(String messageID, java.util.Locale locale)
  {

    // getBundle and getString throw MissingResourceException for an absent bundle or key, and
    // nothing here catches it.
    ResourceBundle rb = ResourceBundle.getBundle(WorkspaceObjectMsg.class.getName(), locale);

    return rb.getString(messageID);
  }

  public static boolean isEmptyOrNull(String input)
  {
    boolean retVal = false;
    // Whitespace-only input also counts as empty, so "  " gives true.
    if (input == null || input.trim().equals(""))
    {
      retVal = true;
    }

    return retVal;
  }

  /**
   * Joins with " | " inside brackets, so {"a","b"} gives [a | b], and a null element shows as
   * null.
   */
  public static String getDebugStringFromStringArray(String[] arr)
  {
    String result = "";
    result = "[";
    for (int i = 0; i < arr.length; i++)
    {
      if (i == 0)
      {
        result += arr[i];
      }
      else
      {
        result += " | " + arr[i];
      }
    }
    result += "]";

    return result;
  }

  /**
   * Each row is joined with " | " and ended by a newline, so {{"a","b"},{"c"}} gives "[a |
   * b\nc\n]".
   */
  public static String getDebugStringFromStringArray(String[][] arr)
  {
    String result = "";
    result = "[";
    for (int i = 0; i < arr.length; i++)
    {
      for (int j = 0; j < arr[i].length; j++)
      {
        if (j == 0)
        {
          result += arr[i][j];
        }
        else
        {
          result += " | " + arr[i][j];
        }
      }
      result += "\n";
    }
    result += "]";

    return result;
  }

  /**
   * The separator is " , " with spaces, so {"a","b"} gives "a , b", and an empty array gives "".
   */
  public static String getCommaSepratedStringFrom(String[] arr)
  {
    String result = "";
    for (int i = 0; i < arr.length; i++)
    {
      if (i == 0)
      {
        result += arr[i];
      }
      else
      {
        result += " , " + arr[i];
      }
    }

    return result;
  }

  public static String getCommaSepratedStringFrom(List arr)
  {
    // toArray into a String[] throws ArrayStoreException if the list holds a non-String element.
    return getCommaSepratedStringFrom((String[]) arr.toArray(new String[arr.size()]));
  }

  public static String getDateString(Calendar calendar, Locale locale)
  {
    if (calendar == null)
    {
      return "";
    }

    DateFormat df = null;

    // A null locale falls back to the JVM default locale; both date and time use the MEDIUM style.
    if (locale != null)
    {
      df = DateFormat.getDateTimeInstance(
              DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
    }
    else
    {
      df = DateFormat.getDateTimeInstance(
              DateFormat.MEDIUM, DateFormat.MEDIUM);
    }
    // The formatter takes the calendar's time zone and calendar system instead of the default
    // ones.
    df.setCalendar(calendar);


    String dateString = df.format(calendar.getTime());
    return dateString;

  }

  public static String getDateString(Date date, Locale locale)
  {
    if (date == null)
    {
      return "";
    }

    DateFormat df = null;

    if (locale != null)
    {
      df = DateFormat.getDateTimeInstance(
              DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
    }
    else
    {
      df = DateFormat.getDateTimeInstance(
              DateFormat.MEDIUM, DateFormat.MEDIUM);
    }


    String dateString = df.format(date);
    return dateString;

  }

  public static String formatStringValue(String input)
  {
    if (input == null)
    {
      return "";
    }
    return input.trim();
  }

  /**
   * Each parameter prints only its first value; everything goes to System.out except the parameter
   * header, which goes to the given logger at debug level.
   */
  public static void dumpRequest(HttpServletRequest request,
          Category logger)
  {
    Enumeration attributeNames = request.getAttributeNames();
    System.out.println("--------------REQUEST ATTRBS------------------");
    while (attributeNames.hasMoreElements())
    {
      String name = (String) attributeNames.nextElement();
      System.out.println("NAME->" + name + " VALUE->" + request.getAttribute(name));
    }
    Enumeration parameterNames = request.getParameterNames();
    logger.debug("--------------REQUEST PARAMS------------------");
    while (parameterNames.hasMoreElements())
    {
      String name = (String) parameterNames.nextElement();
      String value = request.getParameter(name);
      System.out.println("NAME->" + name + " VALUE->" + value);
    }
    System.out.println("-----------------------------------------------");
  }

  public static ListDataObjectList getWorkspaceActionsList(Locale locale)
  {

    String[] wkMsgIDs = WorkspaceConstants.WORKSPACE_ACRIONS_LIST;

    // These labels come from DBObjectMsg, while the other lookups use WorkspaceObjectMsg; each
    // message ID also becomes its item's value.
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), locale);
    String texts[] = new String[wkMsgIDs.length];

    for (int i = 0; i < wkMsgIDs.length; i++)
    {
      texts[i] = rb.getString(wkMsgIDs[i]);
    }

    return buildDataObjectList( wkMsgIDs, texts );
  }

  public static ListDataObjectList getLocaleDataObjectList(String[] wkMsgIDs, Locale locale)
  {

    ResourceBundle rb = ResourceBundle.getBundle(WorkspaceObjectMsg.class.getName(), locale);

    String texts[] = new String[wkMsgIDs.length];

    for (int i = 0; i < wkMsgIDs.length; i++)
    {
      texts[i] = rb.getString(wkMsgIDs[i]);
    }

    return buildDataObjectList( wkMsgIDs, texts );
  }

  /**
   * values and texts are parallel: item i gets valueKey values[i] and textKey texts[i], so texts
   * must be at least as long as values.
   */
  private static ListDataObjectList buildDataObjectList(String values[], String texts[])
  {
    ListDataObjectList dataObjList = new ListDataObjectList();

    for (int i = 0; i < values.length; i++)
    {
      DictionaryData data = new DictionaryData();
      data.put("valueKey", values[i]);
      data.put("textKey", texts[i]);
      dataObjList.addItem(data);
    }

    return dataObjList;
  }

  /**
   * Appends the non-blank entries with no separator, relying on each statement's own terminator;
   * {null," ","A;\n"} gives "A;\n", and input with no non-blank entry gives null, not "".
   */
  public static String concatSQLs(String[] strSQLs)
  {
    StringBuffer strSQL = new StringBuffer();
    boolean added = false;
    for (int i = 0; i < strSQLs.length; i++)
    {
      Object str = strSQLs[i];
      if( str == null || isEmptyOrNull((String)str) ){
        continue;
      }
      strSQL.append(strSQLs[i]);
      added = true;
    }
    if( !added ){
      return null;
    }
    return strSQL.toString();
  }

  public static String concatSQLs(List strSQLs)
  {
    return concatSQLs((String[]) strSQLs.toArray(new String[strSQLs.size()]));
  }

  public static int getIntFrom(String strOperationId)
  {
    // Any parse failure yields Integer.MAX_VALUE: "12" gives 12, while null, "abc", " 12" and
    // "3000000000" all give MAX_VALUE.
    int intVal = Integer.MAX_VALUE;
    try
    {
      intVal = new Integer(strOperationId);
    } catch (Exception ex)
    {
    }

    return intVal;
  }

  public static void addWorkspaceLinkToNavigationPath(PageInfo pageInfo, Vector links)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(WorkspaceObjectMsg.class.getName(), request);

    // Builds the workspace hierarchy page URL with event=redisplay and otype=WORKSPACE_OBJECT
    // under the request's context and servlet path, then passes it to ParamUtil.appendParams with
    // the names target,type.
    String dest = ParamUtil.appendParams(request.getContextPath() + request.getServletPath() +
            "/" + "database/workspacemgr/workspaceHgrid" + "?" +
            "event" + "=" + "redisplay" + "&" + "otype" + "=" + "WORKSPACE_OBJECT", "target,type", request);

    Link tmpLink = createLinkInNavigationPath(rb.getString("LINK_WORKSPACE_MANAGER"), dest);

    links.addElement(tmpLink);
  }

  public static Link createLinkInNavigationPath(String displayText, String linkDestination)
  {
    Link tmpLink = new Link();
    tmpLink.setName(displayText);
    tmpLink.setText(displayText);
    tmpLink.setDestination(linkDestination);

    return tmpLink;
  }

  public static Link createLinkInNavigationPath(String displayText)
  {
    return createLinkInNavigationPath(displayText, "");
  }

}
