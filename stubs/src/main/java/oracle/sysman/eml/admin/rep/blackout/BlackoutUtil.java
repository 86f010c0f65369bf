/* Stand-in for oracle.sysman.eml.admin.rep.blackout.BlackoutUtil: the blackouts of targets, which
   the management service's blackout pages set up and keep in the repository and the session.
   Those pages are not part of this console, so no blackout details are known. */
package oracle.sysman.eml.admin.rep.blackout;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class BlackoutUtil
{
  private BlackoutUtil()
  {
  }

  /** The details of the target's active blackout, or null when none is known. */
  public static HashMap getBlackoutForTarget(String targetName, String targetType, HttpServletRequest request,
                                             ServletContext context)
  {
    return null;
  }

  /** Clears what the blackout pages keep in the session; they keep nothing in this console. */
  public static void clearSessionProperties(HttpSession session)
  {
  }
}
