/*
 * Guards against duplicate form submission with a random token kept in the session: saveToken
 * stores a new random long under SESSION_KEY and exposes it as a request attribute for the page to
 * send back, isValidTokens compares the session value with the request parameter REQUEST_KEY, and
 * resetToken clears both.
 */
package oracle.sysman.db.adm.sec.eus;

import java.security.SecureRandom;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Category;

/**
 * EntDBSec Duplicate preventer for Prevent Multiple submission of FORM
 */

public class EntDBSecDuplicatePreventer
{
  private static EntDBSecDuplicatePreventer instance = null;

  public static final String SESSION_KEY = "session.duplicate.prevent.id";

  public static final String REQUEST_KEY = "request.duplicate.prevent.id";

  private static final Category s_log
      = Category.getInstance("eus.EntDBSecDuplicatePreventer");

  private static final SecureRandom s_random = new SecureRandom();

  private EntDBSecDuplicatePreventer()
  {

  }

  public static EntDBSecDuplicatePreventer getInstance()
  {
    if (instance == null)
    {
      instance = new EntDBSecDuplicatePreventer();
    }

    return instance;
  }

  // put token
  public void saveToken(HttpServletRequest request, HttpSession session)
  {
    String token = String.valueOf(generateToken());

    session.setAttribute(SESSION_KEY, token);

    request.setAttribute(REQUEST_KEY, token);

  }

  // reset token
  public void resetToken(HttpServletRequest request, HttpSession session)
  {
    session.removeAttribute(SESSION_KEY);

    request.removeAttribute(REQUEST_KEY);

  }

  // check wheather tokens are Valid
  public boolean isValidTokens(HttpServletRequest request, HttpSession session)
  {
    boolean isValid = false;
    String sesId = (String) session.getAttribute(SESSION_KEY);
    String reqId = "";

    if ((request.getParameter(REQUEST_KEY)) != null)
    {
      reqId = request.getParameter(REQUEST_KEY);
    }

    s_log.error(" sesId " + sesId + " reqId " + reqId);

    // With no token in the session, any request passes; otherwise the parameter must match
    // exactly, and a missing parameter compares as the empty string and fails.
    if (sesId == null || sesId.equals(reqId))
    {
      isValid = true;
    }

    return isValid;

  }

  private synchronized long generateToken()
  {

    return s_random.nextLong();

  }
}
