package oracle.sysman.emo.perf.bean.searchsess;

/**
 * this is a list of the sql queries used to search sessions and of the columns
 * of the result.
 */

public class SearchSessionsSQLList
{

  /********************************************************************
  * this section contains information about the result columns.
  * changes are needed here if you add a column before the specified order.
  *********************************************************************/
  //column indices (no. orders) of the query result.
  public static final int COLUMN_SID         = 1;
  public static final int COLUMN_USERNAME    = 2;
  public static final int COLUMN_PROGRAM     = 3;
  public static final int COLUMN_SERVICE     = 4;
  public static final int COLUMN_MODULE      = 5;
  public static final int COLUMN_ACTION      = 6;
  public static final int COLUMN_CLIENT      = 7;
  public static final int COLUMN_MACHINE     = 8;
  public static final int COLUMN_OSUSER      = 9;
  public static final int COLUMN_SERIAL      = 10;
  public static final int COLUMN_SIZE        = 10;
    
  //sql query used to select the columns altogether in order we get the result in same order.
  public final static String searchQuery = "SELECT sid, username, program, service_name, module, action, client_info, machine, osuser, SERIAL# FROM v$session ";
  //In 9i, there is no column 'service_name' so will select null instead.
  public final static String searchQuery9i = "SELECT sid, username, program, '', module, action, client_info, machine, osuser,SERIAL# FROM v$session ";
}
