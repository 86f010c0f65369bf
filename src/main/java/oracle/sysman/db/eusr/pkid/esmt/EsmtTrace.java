package oracle.sysman.db.eusr.pkid.esmt;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * The EsmtTrace class contains functions to output debug/trace messages to the
 * console for the servlets/jsps that are run on the web server.
 *
 */

public class EsmtTrace
{

  // Set the value of debugOnFlag to true to get debug messages on the console
  // Set the value of debugOnFlag to false to suppress the debug messages

  private static boolean debugOnFlag = true;

  /**
   * Outputs trace message on the console
   *
   * @param  message trace message to be displayed on the console
   */
  public static void writeTrace(String message)
  {
    // The flag is private and never changed in this class, so tracing stays as initialised.
    if (debugOnFlag)
      System.out.println(message);
  }

  /**
   * Displays the query string that is passed in to the servlet/ jsp
   *
   * @param  request servletrequest object passed to the servlet
   */
  public static void debugRequest( ServletRequest request )
  {
    if( debugOnFlag )
    {
      // A null request prints nothing. Any other request must be an HttpServletRequest or the cast
      // throws ClassCastException. A request without a query string prints null.
      if( request != null)
        System.out.println( ((HttpServletRequest)request).getQueryString() );
    }
  }

}
