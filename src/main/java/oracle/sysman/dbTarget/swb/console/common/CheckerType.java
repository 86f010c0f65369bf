/*
 * Holds a checker type id and its help topic, set once by the constructor and only read through
 * getters.
 */
package oracle.sysman.dbTarget.swb.console.common;

public class CheckerType
{
  private String typeId;
  private String helpTopic;

  public CheckerType(String typeId, String helpTopic)
  {
    this.typeId = typeId;
    this.helpTopic = helpTopic;
  }

  public String getTypeId()
  {
    return typeId;
  }

  public String getHelpTopic()
  {
    return helpTopic;
  }
}
