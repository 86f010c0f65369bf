/*
 * Plain holder for one handler entry's operation type, handler name and handler type.
 * HandlerList.populate reads its three getters into one table row; the fields start null and each
 * setter stores its value as given.
 */
package oracle.sysman.emo.dist.streams.apply;

public class HandlerObject implements Cloneable 
{

  /*
   ********* Member Variables ***********************
   */

  // OperationType
  private String operationType;

  // HandlerName
  private String handlerName;

  // HandlerType
  private String handlerType;


  /* ***********Operation Type Getter/Setter *************/
  public String getOperationType() {
    return operationType;
  }

  public void setOperationType(String name) {
    operationType = name;
  }

  /* ***********HandlerName Getter/Setter *************/
  public String getHandlerName() {
    return handlerName;
  }

  public void setHandlerName(String name) {
    handlerName = name;
  }

  /* ***********HandlerType Getter/Setter *************/
  public String getHandlerType() {
    return handlerType;
  }

  public void setHandlerType(String name) {
    handlerType = name;
  }

}
