/* Stand-in for oracle.sysman.eml.ecm.HelpNoTopicFoundException: no help topic is registered for a
   search page. */
package oracle.sysman.eml.ecm;

public class HelpNoTopicFoundException extends Exception
{
  public HelpNoTopicFoundException(String message)
  {
    super(message);
  }
}
