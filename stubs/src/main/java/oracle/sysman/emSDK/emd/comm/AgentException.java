/* Stand-in for oracle.sysman.emSDK.emd.comm.AgentException: a request to the management agent failed; the base of the agent client's exceptions. */
package oracle.sysman.emSDK.emd.comm;

import java.util.Locale;

public class AgentException extends Exception
{
  public AgentException()
  {
    super();
  }

  public AgentException(String message)
  {
    super(message);
  }

  /** The agent's error message. */
  public String getErrMsg()
  {
    return getMessage();
  }

  /** The message for the user's locale (the agent's messages are not translated). */
  public String getTranslatedMessage(Locale locale)
  {
    return getMessage();
  }
}
